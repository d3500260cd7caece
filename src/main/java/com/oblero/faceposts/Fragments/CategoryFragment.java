/*
 * Shows the category list handed over by the hosting activity in a two-column grid, without
 * touching the database.
 */
package com.oblero.faceposts.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblero.faceposts.Adapters.CategoriesRecyclerAdapter;
import com.oblero.faceposts.Model.category;
import com.oblero.faceposts.R;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {


    public CategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // The list arrives as a Parcelable extra under CATS_DATA on the activity's intent, so
        // every instance of this fragment reads the list the activity was started with.
        ArrayList<category> cats2 = getActivity().getIntent().getParcelableArrayListExtra("CATS_DATA");

        RecyclerView rv_cats = view.findViewById(R.id.rv_cats);
        // With nested scrolling off, the grid scrolls along with an enclosing scroll container
        // rather than on its own.
        rv_cats.setNestedScrollingEnabled(false);
        rv_cats.setLayoutManager(new GridLayoutManager(getContext(), 2));

        CategoriesRecyclerAdapter catsAdpter = new CategoriesRecyclerAdapter(getContext(), cats2);
        rv_cats.setAdapter(catsAdpter);
        rv_cats.setHasFixedSize(true);

        return view;
    }

}
