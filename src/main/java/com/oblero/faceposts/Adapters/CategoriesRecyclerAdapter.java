package com.oblero.faceposts.Adapters;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblero.faceposts.CategoryMessages;
import com.oblero.faceposts.Model.category;
import com.oblero.faceposts.R;

import java.util.ArrayList;

/**
 * Provide views to RecyclerView with data from the category list.
 */
public class CategoriesRecyclerAdapter extends RecyclerView.Adapter<CategoriesRecyclerAdapter.CustomViewHolder> {

    private ArrayList<category> data;
    SharedPreferences sharedPreferences;
    final ClipboardManager clipboardManager;
    private Context mContext;
    ArrayList<Integer> ids;

    /**
     * Provide a reference to the type of views you are using (custom ViewHolder)
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_catName,tv_catCount;
        public CardView main_card;

        public CustomViewHolder(View view) {
            super(view);
            tv_catName = view.findViewById(R.id.tv_catName);
            tv_catCount = view.findViewById(R.id.tv_catCount);
            main_card = view.findViewById(R.id.main_card);
        }
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show here after a
     * notify. context must not be null because system services and preferences are read from it.
     */
    public CategoriesRecyclerAdapter(Context context, ArrayList<category> dataSet) {
        data = dataSet;
        mContext = context;
        clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ids = new ArrayList<Integer>();
        // Opens the app-private preferences file named "data", the same file the message adapters'
        // holders open.
        sharedPreferences = mContext.getSharedPreferences("data",
                Context.MODE_PRIVATE);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cats_row_item, viewGroup, false);

        return new CustomViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final CustomViewHolder viewHolder, final int i) {

        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        viewHolder.tv_catName.setText(data.get(i).getCategoryName() + "");
        // Appending an empty string makes the count text. An int passed to setText is read as a
        // string resource id instead.
        viewHolder.tv_catCount.setText(data.get(i).getSms_count() + "");

        //View Category
        viewHolder.main_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens CategoryMessages with the tapped category's id under the key "mID"; the
                // receiving screen must read that same key.
                Intent intent = new Intent(mContext, CategoryMessages.class);
                // i is the position captured when this row was bound, so the id comes from that
                // position in the list.
                intent.putExtra("mID", data.get(i).getCategoryID());
                Log.e("mIDclick", data.get(i).getCategoryID() + "");
                mContext.startActivity(intent);
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return (data != null ? data.size() : 0);
    }
}
