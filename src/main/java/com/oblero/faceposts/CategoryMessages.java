/*
 * Shows one category's posts: onCreate reads the id from the launching intent, loads that
 * category's posts through SQLiteAdapter, closes the adapter and binds the rows to a vertical
 * RecyclerView.
 */
package com.oblero.faceposts;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.oblero.faceposts.Adapters.SmsRecyclerAdapter;
import com.oblero.faceposts.DB.SQLiteAdapter;
import com.oblero.faceposts.Model.mSMS;

import java.util.ArrayList;

/**
 * Lists the posts of the category whose id comes as the "mID" extra.
 */
public class CategoryMessages extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_messages);

        SQLiteAdapter datasource = new SQLiteAdapter(this);
        // With no "mID" extra the id falls back to 0, which matches no category, so the list opens
        // empty.
        ArrayList<mSMS> msgs = datasource.getMSGbyCatID(getIntent().getLongExtra("mID", 0));
        datasource.close();

        RecyclerView rv_msgs = findViewById(R.id.rv_msgs);
        rv_msgs.setLayoutManager(new LinearLayoutManager(this));
        rv_msgs.setAdapter(new SmsRecyclerAdapter(this, msgs));
    }
}
