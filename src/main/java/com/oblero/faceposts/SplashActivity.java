/*
 * Has no layout of its own: onCreate loads every category through SQLiteAdapter, closes it,
 * attaches the list to the intent for MainActivity and finishes at once.
 */
package com.oblero.faceposts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oblero.faceposts.DB.SQLiteAdapter;
import com.oblero.faceposts.Model.category;

import java.util.ArrayList;

/**
 * Launcher: installs the database on first run, reads the categories with their post counts and
 * hands them to MainActivity as "CATS_DATA".
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SQLiteAdapter datasource = new SQLiteAdapter(this);
        ArrayList<category> cats = datasource.getAllCategory();
        datasource.close();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putParcelableArrayListExtra("CATS_DATA", cats);
        startActivity(intent);
        // Finishing drops the launcher from the back stack, so Back from the main screen leaves
        // the app.
        finish();
    }
}
