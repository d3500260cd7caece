/*
 * Lists the messages whose IS_NEW value contains a 1, reading them through its own SQLiteAdapter.
 * It shuffles them so the order changes each time the view is built.
 */
package com.oblero.faceposts.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblero.faceposts.Adapters.SpicealRecyclerAdapter;
import com.oblero.faceposts.DB.SQLiteAdapter;
import com.oblero.faceposts.Model.mSMS;
import com.oblero.faceposts.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A simple {@link Fragment} subclass.
 */
public class SpicealFragment extends Fragment {


    public SpicealFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_spiceal, container, false);

        SQLiteAdapter datasource = new SQLiteAdapter(getContext());
        datasource.open();
        ArrayList<mSMS> msgs = datasource.getSPi();
        // The list is shuffled in place before it reaches the adapter. A rebuilt view, for example
        // after rotation, therefore shows a new random order.
        Collections.shuffle(msgs);

        RecyclerView rv_spiceal = view.findViewById(R.id.rv_spiceal);
        rv_spiceal.setNestedScrollingEnabled(false);
        rv_spiceal.setLayoutManager(new LinearLayoutManager(getContext()));

        SpicealRecyclerAdapter spicealAdpter = new SpicealRecyclerAdapter(getContext(), msgs);
        rv_spiceal.setAdapter(spicealAdpter);
        rv_spiceal.setHasFixedSize(true);

        Log.e("mSpicItems", "FRAG : " + msgs.size());
        // getSPi copied every row into msgs, so the adapter's data stays valid after the database
        // is closed.
        datasource.close();

        return view;
    }

}
