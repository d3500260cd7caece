package com.oblero.faceposts.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.oblero.faceposts.DB.SQLiteAdapter;
import com.oblero.faceposts.Model.mSMS;
import com.oblero.faceposts.R;

import java.util.ArrayList;

public class SmsListViewAdapter extends ArrayAdapter {

    private ArrayList<mSMS> mylist;
    private Context context;
    private SQLiteAdapter datasource;

    /**
     * Resource id 0 is passed because getView inflates its own layout. One database adapter is
     * opened here and shared by every row's listener.
     */
    public SmsListViewAdapter(Context c, ArrayList<mSMS> l) {
        super(c, 0, l);
        mylist = l;
        context = c;
        datasource = new SQLiteAdapter(context);
        datasource.open();
    }

    @Override
    public int getCount() {
        // Counts the same list that was handed to the superclass.
        return mylist.size();// returns total of items in the list
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.msgs_row_item, parent, false);
        TextView conMsg = rowView.findViewById(R.id.tv_sms);
        TextView conName = rowView.findViewById(R.id.tv_sms_cat);
        // The checkbox is restored before its listener is attached, so showing the saved state
        // writes nothing back.
        final CheckBox cbx_fav = rowView.findViewById(R.id.cbx_fav);

        conMsg.setText(mylist.get(position).getmMESSAGE());
        conName.setText(mylist.get(position).getMcNAME());
        if (mylist.get(position).getmFAV() == 1) {
            cbx_fav.setChecked(true);
        }

        cbx_fav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // position is captured for this row, so the write goes to the message it was built
                // for. b is the new checked state: 1 is stored when checked, 0 when unchecked, in the
                // list too, so the row is rebuilt with it.
                mylist.get(position).setmFAV(b ? 1 : 0);
                if (b) {
                    datasource.Update_Fav_Msg(mylist.get(position).getmID(), 1);

                } else if (!b) {
                    datasource.Update_Fav_Msg(mylist.get(position).getmID(), 0);
                }
            }
        });
        return rowView;
    }
}
