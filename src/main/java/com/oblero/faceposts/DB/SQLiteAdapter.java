/*
 * Reads and updates a prebuilt SQLite database of categories and messages, and turns the rows into
 * category, sms and mSMS model objects. The constructor creates the database through
 * DataBaseHelper and opens it. Every query method then calls open() itself to refresh the database
 * field before running its SQL. Queries are built by joining the table and column name fields into
 * strings. Each method copies its whole cursor into a new list and closes the cursor, and returns
 * an empty list when no row matches.
 */
package com.oblero.faceposts.DB;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.oblero.faceposts.Model.category;
import com.oblero.faceposts.Model.mSMS;
import com.oblero.faceposts.Model.sms;

import java.io.IOException;
import java.util.ArrayList;

public class SQLiteAdapter {

    private SQLiteDatabase database;
    private DataBaseHelper dbHelper;

    /**
     * This string names the category table, and it also names the message table's foreign-key
     * column in getCat_Msg, because both are MSG_CAT.
     */
    private String Category_Table_Name = "MSG_CAT";
    private String Msg_Table_Name = "MESSAGES";

    /**
     * Order matters: index 0 is the key and index 1 is the name, and getCat_Msg and
     * cursorToCategory rely on these positions.
     */
    private String[] all_Category_Columns = {"ID", "NAME",};
    private String[] all_Msg_Columns = {"ID", "MESSAGE", "FAV"};

    SharedPreferences save;
    SharedPreferences.Editor editor;

    Context context;

    public SQLiteAdapter(Context context) {
        this.context = context;
        dbHelper = new DataBaseHelper(context);

        // create DB
        try {
            // An IOException here becomes an Error, which ends construction instead of returning
            // an adapter with no database.
            dbHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        // open DB
        try {
            dbHelper.openDataBase();
        } catch (SQLException sqle) {
            // android.database.SQLException is unchecked and is rethrown as is. The checked
            // java.sql.SQLException below is only printed, and construction then continues.
            throw sqle;
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every query method calls this first. Each call fetches the database from the helper again
     * and stores it in the database field.
     */
    public void open() throws SQLException {
        database = dbHelper.getReadableDatabase();
        Log.e("Path ", database.getPath());
    }

    public void close() {
        dbHelper.close();
    }

    // 1- Get All Categories
    public ArrayList<category> getAllCategory() {
        open();
        ArrayList<category> Allcategory_Info = new ArrayList<>();

        Cursor cursor = database.query(Category_Table_Name, all_Category_Columns,
                null, null, null, null, null);

        // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            category One_category_Info = cursorToCategory(cursor);
            Allcategory_Info.add(One_category_Info);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return Allcategory_Info;
    }

    private category cursorToCategory(Cursor cursor) {
        category One_category_Info = new category();
        One_category_Info.setCategoryID(cursor.getInt(0));
        One_category_Info.setCategoryName(cursor.getString(1));
        // This runs a separate count query for each category while the outer cursor is still open,
        // so N categories cost N+1 queries.
        One_category_Info.setSmsCount(getCat_Msg_count(One_category_Info.getCategoryID()));
        return One_category_Info;
    }

    // 2- Get Msg Category Count
    public int getCat_Msg_count(long MSG_CAT) {
        open();

        // count(*) always returns exactly one row, even for an unknown category, where the value
        // is 0. That is why getInt(0) needs no emptiness check. Example: MSG_CAT 3 gives "where
        // MSG_CAT = 3".
        String SQL_Count = "SELECT count(*) FROM " + Msg_Table_Name + " where MSG_CAT = " + MSG_CAT;
        Cursor cursor = database.rawQuery(SQL_Count, null);
        cursor.moveToFirst();
        int cnt = cursor.getInt(0);
        cursor.close();
        return cnt;
    }

    // 3- Select Msg by msg Category
    public ArrayList<sms> getCat_Msg(long MSG_CAT) {
        ArrayList<sms> AllCat_Msg = new ArrayList<>();
        open();

        // The join lets cursorToSms read the category NAME. The WHERE clause uses
        // Category_Table_Name as the column name, and this matches the message column because both
        // are MSG_CAT. Example: MSG_CAT 2 ends with "WHERE a.MSG_CAT =2".
        String selectQuery = "SELECT a." + all_Msg_Columns[0]
                + ",a." + all_Msg_Columns[1]
                + ",a." + all_Msg_Columns[2]
                + ",b." + all_Category_Columns[1]
                + " FROM " + Msg_Table_Name + " a  JOIN "
                + Category_Table_Name + " b ON a.MSG_CAT=b." + all_Category_Columns[0]
                + " WHERE a." + Category_Table_Name + " =" + MSG_CAT;


        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            sms One_Sms_Info = cursorToSms(cursor);
            AllCat_Msg.add(One_Sms_Info);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return AllCat_Msg;
    }

    public ArrayList<sms> get_Fav_Msg() {
        ArrayList<sms> AllFav_Msg = new ArrayList<>();
        open();
        sms One_Sms_Info;

        // Names are written inline here rather than taken from the fields. FAV = 1 matches the
        // rows that Update_Fav_Msg set with Flag 1.
        String selectQuery = "SELECT msg.ID,msg.MESSAGE,msg.Fav,cat.NAME FROM Messages msg  JOIN  msg_cat cat ON msg.MSG_CAT=cat.ID WHERE  msg.FAV = 1";


        Log.e("select fav", selectQuery);

        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Log.e("11", "11 : " + cursor.getCount());
            One_Sms_Info = cursorToSms(cursor);
            Log.e("Fav : ", One_Sms_Info.toString());
            AllFav_Msg.add(One_Sms_Info);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return AllFav_Msg;
    }

    public ArrayList<sms> get_SPiceal_Msg() {
        ArrayList<sms> AllSpiceal_Msg = new ArrayList<>();
        open();
        sms One_Sms_Info;

        // The join is done in the WHERE clause, and IS_NEW = 1 keeps only the rows flagged that
        // way.
        String selectQuery = "SELECT a.ID,a.MESSAGE,a.Fav,b.NAME FROM MESSAGES a , MSG_CAT b WHERE a.MSG_CAT = b.ID AND a.IS_NEW = 1";


        Log.e("select fav", selectQuery);

        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Log.e("11", "11 : " + cursor.getCount());
            One_Sms_Info = cursorToSms(cursor);
            Log.e("Fav : ", One_Sms_Info.toString());
            AllSpiceal_Msg.add(One_Sms_Info);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return AllSpiceal_Msg;
    }

    public void Update_Fav_Msg(long id, int Flag) {
        open();

        // Example: id 7 and Flag 1 produce "update MESSAGES set FAV =1 where ID = 7". An id with
        // no row changes nothing.
        String updateQuery = "update " + Msg_Table_Name + " set " + all_Msg_Columns[2]
                + " =" + Flag + " where " + all_Msg_Columns[0] + " = " + id;
        database.execSQL(updateQuery);
        Log.e("result : ", updateQuery + "");
    }

    public ArrayList<sms> get_Spi_Msg(ArrayList<Integer> SpiIds) {
        ArrayList<sms> AllSpi_Msg = new ArrayList<>();
        sms One_Sms_Info;

        open();

        // One query runs per id, so results follow the list order. A duplicated id adds its
        // message twice, and an id with no matching row adds nothing.
        for (int i = 0; i < SpiIds.size(); i++) {
            String selectQuery = "SELECT a." + all_Msg_Columns[0]
                    + ",a." + all_Msg_Columns[1]
                    + ",a.Fav"
                    + ",b." + all_Category_Columns[1]
                    + " FROM " + Msg_Table_Name + " a  JOIN "
                    + Category_Table_Name + " b ON a.MSG_CAT=b." + all_Category_Columns[0]
                    + " WHERE  a." + all_Msg_Columns[0] + " = " + String.valueOf(SpiIds.get(i));

            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                One_Sms_Info = cursorToSms(cursor);
                AllSpi_Msg.add(One_Sms_Info);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return AllSpi_Msg;
    }

    /**
     * Columns are found by name, not by position. A SELECT that feeds this method may order its
     * columns freely, but it must return ID, MESSAGE, FAV and the category NAME.
     */
    private sms cursorToSms(Cursor cursor) {
        sms One_Sms_Info = new sms();
        One_Sms_Info.setSmsID(cursor.getInt(cursor.getColumnIndex(all_Msg_Columns[0])));
        One_Sms_Info.setSmsTxt(cursor.getString(cursor.getColumnIndex(all_Msg_Columns[1])));
        One_Sms_Info.setisFav(cursor.getInt(cursor.getColumnIndex(all_Msg_Columns[2])));
        One_Sms_Info.setSmsCategory(cursor.getString(cursor.getColumnIndex(all_Category_Columns[1])));
        return One_Sms_Info;
    }

    public ArrayList<mSMS> getSPi() {
        open();
        ArrayList<mSMS> AllMsg_Info = new ArrayList<>();

        // SELECT * leaves the column order to the tables. The reads below take positions 0 to 4
        // from MESSAGES as ID, MESSAGE, FAV, IS_NEW and MSG_CAT, and positions 5 and 6 from
        // MSG_CAT as ID and NAME. LIKE '%1%' matches any IS_NEW whose text contains a 1, such as 1
        // or 10, but not 0.
        String selectQuery = " SELECT * FROM MESSAGES m JOIN MSG_CAT mc WHERE mc.ID = m.MSG_CAT AND IS_NEW like '%1%' ";


        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            mSMS One_Msg_Info = new mSMS();
            One_Msg_Info.setmID(cursor.getInt(0));
            One_Msg_Info.setmMESSAGE(cursor.getString(1));
            One_Msg_Info.setmFAV(cursor.getInt(2));
            One_Msg_Info.setmIS_NEW(cursor.getInt(3));
            One_Msg_Info.setmCATid(cursor.getInt(4));
            One_Msg_Info.setMcID(cursor.getInt(5));
            One_Msg_Info.setMcNAME(cursor.getString(6));
            AllMsg_Info.add(One_Msg_Info);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();

        Log.d("NameAndId", AllMsg_Info.toString() + "");
        return AllMsg_Info;
    }

    public ArrayList<mSMS> getFAV() {
        open();
        ArrayList<mSMS> AllMsg_Info = new ArrayList<>();

        // Same positional mapping as getSPi. The LIKE filter keeps rows whose FAV text contains a
        // 1.
        String selectQuery = " SELECT * FROM MESSAGES m JOIN MSG_CAT mc WHERE mc.ID = m.MSG_CAT AND FAV like '%1%' ";


        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            mSMS One_Msg_Info = new mSMS();
            One_Msg_Info.setmID(cursor.getInt(0));
            One_Msg_Info.setmMESSAGE(cursor.getString(1));
            One_Msg_Info.setmFAV(cursor.getInt(2));
            One_Msg_Info.setmIS_NEW(cursor.getInt(3));
            One_Msg_Info.setmCATid(cursor.getInt(4));
            One_Msg_Info.setMcID(cursor.getInt(5));
            One_Msg_Info.setMcNAME(cursor.getString(6));
            AllMsg_Info.add(One_Msg_Info);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();

        Log.d("NameAndId", AllMsg_Info.toString() + "");
        return AllMsg_Info;
    }

    public ArrayList<mSMS> getMSGbyCatID(long MSG_CAT) {
        open();
        ArrayList<mSMS> AllMsg_Info = new ArrayList<>();

        // Same positional mapping as getSPi, limited to one category. Unlike getCat_Msg, this
        // returns mSMS objects that also carry IS_NEW and both ids.
        String selectQuery = " SELECT * FROM MESSAGES m JOIN MSG_CAT mc WHERE mc.ID = m.MSG_CAT AND m.MSG_CAT = " + MSG_CAT + " ";


        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            mSMS One_Msg_Info = new mSMS();
            One_Msg_Info.setmID(cursor.getInt(0));
            One_Msg_Info.setmMESSAGE(cursor.getString(1));
            One_Msg_Info.setmFAV(cursor.getInt(2));
            One_Msg_Info.setmIS_NEW(cursor.getInt(3));
            One_Msg_Info.setmCATid(cursor.getInt(4));
            One_Msg_Info.setMcID(cursor.getInt(5));
            One_Msg_Info.setMcNAME(cursor.getString(6));
            AllMsg_Info.add(One_Msg_Info);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();

        Log.d("NameAndId", AllMsg_Info.toString() + "");
        return AllMsg_Info;
    }

}
