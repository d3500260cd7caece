/*
 * Loads the messages whose FAV value contains a 1 and lists them one per row. It opens and closes
 * its own SQLiteAdapter inside onCreateView.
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

import com.oblero.faceposts.Adapters.FavRecyclerAdapter;
import com.oblero.faceposts.DB.SQLiteAdapter;
import com.oblero.faceposts.Model.mSMS;
import com.oblero.faceposts.R;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class FavoriteFragment extends Fragment {


    public FavoriteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_favorite, container, false);

        // The constructor already creates and opens the database. The open() below, and the one
        // inside getFAV, only fetch the database handle again.
        SQLiteAdapter datasource = new SQLiteAdapter(getContext());
        datasource.open();
        ArrayList<mSMS> msgs = datasource.getFAV();

        RecyclerView rv_fav = view.findViewById(R.id.rv_fav);
        rv_fav.setNestedScrollingEnabled(false);
        rv_fav.setLayoutManager(new LinearLayoutManager(getContext()));

        FavRecyclerAdapter favAdpter = new FavRecyclerAdapter(getContext(), msgs);
        rv_fav.setAdapter(favAdpter);
        rv_fav.setHasFixedSize(true);

        Log.e("mSpicItems", "FRAG : " + msgs.size());
        // getFAV copied every row into msgs before returning, so closing the database here does
        // not empty the displayed list.
        datasource.close();

        return view;
    }

}
