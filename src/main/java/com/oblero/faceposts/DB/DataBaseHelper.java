/*
 * Installs and opens the bundled SQLite file. createDataBase copies the asset of the same name
 * into the app's database path unless a file is already there, and openDataBase then opens that
 * file through SQLiteOpenHelper. createDataBase has to run first: opening creates an empty file at
 * that path, and after that the existence check would skip the copy.
 */
package com.oblero.faceposts.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Opens the prebuilt database that ships in the assets, copying it into the app's databases folder
 * on first run only, so an installed database keeps its favourites.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "faceposts.db";
    private static final int DB_VERSION = 1;

    private final Context myContext;

    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.myContext = context;
    }

    public void createDataBase() throws IOException {
        File dbFile = myContext.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        // On a fresh install the databases folder may not exist yet, and FileOutputStream would
        // fail without it.
        dbFile.getParentFile().mkdirs();

        InputStream myInput = myContext.getAssets().open(DB_NAME);
        OutputStream myOutput = new FileOutputStream(dbFile);
        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1024-byte chunks until read signals the end of the asset.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.close();
        myInput.close();
    }

    public void openDataBase() throws SQLException {
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the copied database.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
