/*
 * Keeps two SQLite tables in callername.db: saved STD lookups as city and code, and blocked
 * numbers as number and name. Each add or delete gets the writable database itself, and each
 * listing reads rows in insertion order by _id. listBlockedNumbers joins each pair into
 * "number;name", the form BlockListAdapter splits at its first semicolon.
 */
package com.garletra.callername.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garletra.callername.Model.StdCode;

import java.util.ArrayList;

/**
 * Saved STD lookups (city, code) and blocked numbers (number, name).
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String STD_TABLE = "std_code";
    private static final String BLOCK_TABLE = "block_list";

    public DbHelper(Context context) {
        // Version 1 with no cursor factory; onCreate runs only when the database file does not
        // exist yet.
        super(context, "callername.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + STD_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, city TEXT, code TEXT)");
        db.execSQL("CREATE TABLE " + BLOCK_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addStdCodeDetail(String city, String code) {
        ContentValues values = new ContentValues();
        values.put("city", city);
        values.put("code", code);
        getWritableDatabase().insert(STD_TABLE, null, values);
    }

    public ArrayList<StdCode> getStdDetails() {
        ArrayList<StdCode> stdCodes = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(STD_TABLE, new String[]{"city", "code"}, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            stdCodes.add(new StdCode(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return stdCodes;
    }

    /**
     * Removes every row whose city matches exactly, so repeated saves of one city all go at once.
     */
    public void deleteByCity(String city) {
        getWritableDatabase().delete(STD_TABLE, "city = ?", new String[]{city});
    }

    public void addBlockedNumber(String number, String name) {
        ContentValues values = new ContentValues();
        values.put("number", number);
        values.put("name", name);
        getWritableDatabase().insert(BLOCK_TABLE, null, values);
    }

    public String[] listBlockedNumbers() {
        Cursor cursor = getReadableDatabase().query(BLOCK_TABLE, new String[]{"number", "name"}, null, null, null, null, "_id");
        // Sized from getCount before the loop, so there is one slot per row. With no rows the
        // result is an empty array, not null.
        String[] numbers = new String[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            numbers[i] = cursor.getString(0) + ";" + cursor.getString(1);
        }
        cursor.close();
        return numbers;
    }

    /**
     * Deletes every row with this exact number, including any duplicate inserts.
     */
    public void deleteEntry(String number) {
        getWritableDatabase().delete(BLOCK_TABLE, "number = ?", new String[]{number});
    }
}
