/*
 * SQLite helper for the local file information.db at version 1. Its single table stores an
 * autoincrement id and a text content column.
 */
package com.jaldatec.SQLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地消息数据库
 */
public class MyNewSQLite extends SQLiteOpenHelper {

    public MyNewSQLite(Context context) {
        super(context, "information.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE information (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT)");
    }

    /**
     * The upgrade step is empty, so raising the version leaves the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
