/*
 * Stores chat contacts in one SQLite table keyed by user name. saveUser inserts or replaces a
 * whole row, while queryUser and queryAll read rows back into ChatUserInfo through read. Every
 * method that takes a table name passes it through checked first, so only USER_TABLE is accepted.
 * Cursors are closed by try-with-resources.
 */
package com.velvivio.zcbproject.common.db.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * 聊天对象数据库：表 user_info_table
 */
public class UserDbHelper extends SQLiteOpenHelper {
    public static final String USER_TABLE = "user_info_table";
    private static final String DB_NAME = "chat_user.db";
    private static final int DB_VERSION = 1;

    public UserDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // user_name is the primary key, so saving the same name again replaces that row instead of
        // adding a second one.
        db.execSQL("CREATE TABLE " + USER_TABLE + " (user_name TEXT PRIMARY KEY, nickname TEXT, avatar TEXT, mute_state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public void saveUser(ChatUserInfo info, String table) {
        ContentValues values = new ContentValues();
        values.put("user_name", info.getUserName());
        values.put("nickname", info.getNickname());
        values.put("avatar", info.getAvatar());
        values.put("mute_state", info.getMuteState());
        // CONFLICT_REPLACE deletes the old row with this user name and inserts the new one, so
        // every column, mute state included, takes the new values.
        getWritableDatabase().insertWithOnConflict(checked(table), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ChatUserInfo queryUser(String userName, String table) {
        if (userName == null) {
            // A null name returns null without touching the database.
            return null;
        }
        try (Cursor cursor = getReadableDatabase().query(checked(table), null, "user_name = ?", new String[]{userName}, null, null, null)) {
            // At most one row can match because of the primary key; no match gives null.
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public ArrayList<ChatUserInfo> queryAll(String table) {
        ArrayList<ChatUserInfo> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(checked(table), null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(read(cursor));
            }
        }
        // An empty table gives an empty list, never null.
        return list;
    }

    private static ChatUserInfo read(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
        return new ChatUserInfo(cursor.getString(cursor.getColumnIndexOrThrow("user_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("nickname")),
                cursor.getString(cursor.getColumnIndexOrThrow("avatar")),
                cursor.getInt(cursor.getColumnIndexOrThrow("mute_state")));
    }

    /**
     * Table names are concatenated into the SQL rather than bound as arguments, so only the one
     * known name is let through. Anything else, null included, throws IllegalArgumentException.
     */
    private static String checked(String table) {
        if (!USER_TABLE.equals(table)) {
            throw new IllegalArgumentException("no table " + table);
        }
        return table;
    }
}
