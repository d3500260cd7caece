/*
 * Shows favourite messages in a RecyclerView, each row with its text, category name, a favourite
 * checkbox, a copy icon and a share icon. The constructor opens one SQLiteAdapter, and every
 * holder's checkbox listener uses it to write the favourite flag by message ID. Unchecking a row
 * stores 0 and also drops the message from the shared list, so the row disappears. Copy and share
 * read the row's displayed text, not the list.
 */
package com.oblero.faceposts.Adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.oblero.faceposts.DB.SQLiteAdapter;
import com.oblero.faceposts.Model.mSMS;
import com.oblero.faceposts.R;

import java.util.ArrayList;

/**
 * Provide views to RecyclerView with data from the favourite messages list.
 */
public class FavRecyclerAdapter extends RecyclerView.Adapter<FavRecyclerAdapter.CustomViewHolder> {

    /**
     * The caller's own list, not a copy, so removals made when a row is unchecked also change it
     * for the caller.
     */
    private ArrayList<mSMS> data;
    final ClipboardManager clipboardManager;
    private Context mContext;
    /**
     * Opened once in the constructor and shared by every row's checkbox listener.
     */
    SQLiteAdapter datasource;

    /**
     * Provide a reference to the type of views you are using (custom ViewHolder)
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_sms, tv_sms_cat;
        public CheckBox cbx_fav;
        public ImageView iv_copy, iv_share;
        SharedPreferences sharedPreferences;

        public CustomViewHolder(View view) {
            super(view);
            // Define click listeners for the ViewHolder's views.
            tv_sms = view.findViewById(R.id.tv_sms);
            tv_sms_cat = view.findViewById(R.id.tv_sms_cat);
            cbx_fav = view.findViewById(R.id.cbx_fav);
            iv_copy = view.findViewById(R.id.iv_copy);
            iv_share = view.findViewById(R.id.iv_share);

            sharedPreferences = mContext.getSharedPreferences("data",
                    Context.MODE_PRIVATE);

            // Attached once per holder, so the message is found by the holder's position when the
            // box changes, not the position it was first bound to. Binding a favourite row to an
            // unchecked box checks it, which runs this listener and stores 1 again.
            cbx_fav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        datasource.Update_Fav_Msg(data.get(getLayoutPosition()).getmID(), 1);

                    } else if (!isChecked) {
                        // The 0 is stored first, while the position still points at this message;
                        // after the removal below, the same position would point at the next one.
                        datasource.Update_Fav_Msg(data.get(getLayoutPosition()).getmID(), 0);
                        // The item is removed before the notice, so the count the RecyclerView
                        // reads afterwards is already one less.
                        data.remove(getAdapterPosition());
                        notifyItemRemoved(getAdapterPosition());
                    }
                }
            });

            iv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Copies the row's displayed text under the label "copy", then confirms with a
                    // short toast.
                    ClipData clip = ClipData.newPlainText("copy", tv_sms.getText());
                    clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(mContext, "تم النسخ", Toast.LENGTH_SHORT).show();
                }
            });

            iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The message, a blank line, a fixed Arabic line, and a Play Store link built
                    // from the running app's package name.
                    String shareStr = tv_sms.getText() +
                            "\n\nحمل أجمل تطبيق منشورات فيسبوك الجديد من هنا :\n" +
                            "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();

                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.putExtra(android.content.Intent.EXTRA_TEXT, shareStr.toString());
                    share.setType("text/plain");
                    mContext.startActivity(share);
                }
            });
        }
    }

    public FavRecyclerAdapter(Context context, ArrayList<mSMS> dataSet) {
        data = dataSet;
        mContext = context;

        clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        datasource = new SQLiteAdapter(mContext);
        datasource.open();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.msgs_row_item, viewGroup, false);

        return new CustomViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final CustomViewHolder viewHolder, final int i) {

        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        viewHolder.tv_sms.setText(data.get(i).getmMESSAGE() + "");
        viewHolder.tv_sms_cat.setText(data.get(i).getMcNAME() + "");
        // Only a flag of 1 changes the box here; any other value leaves it as it is.
        if (data.get(i).getmFAV() == 1) {
            viewHolder.cbx_fav.setChecked(true);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an error.
        return (data != null ? data.size() : 0);
    }
}
