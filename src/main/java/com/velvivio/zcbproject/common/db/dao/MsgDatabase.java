/*
 * Keeps notices in three SQLite tables of the same shape. Each row holds one notice serialized to
 * JSON with Gson and is tagged with the logged-in phone number. saveNotice writes under the stored
 * phone, and queryNotices reads back one phone's notices, highest id first. clearTable empties a
 * table for all phones, and every method checks the table name against TABLES.
 */
package com.velvivio.zcbproject.common.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.velvivio.lbpet.base.dto.NoticeListDto;
import com.velvivio.zcbproject.common.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消息数据库：通知、警告、处罚各一张表，按登录手机号保存
 */
public class MsgDatabase extends SQLiteOpenHelper {
    private static final List<String> TABLES = Arrays.asList("notice_table", "warn_table", "punish_table");
    private static final String DB_NAME = "notice_msg.db";
    private static final int DB_VERSION = 1;
    private final Gson gson = new Gson();

    public MsgDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            // The key is id plus phone, so one notice id kept for two phone numbers gives two
            // rows, while saving it again under the same phone replaces the row.
            db.execSQL("CREATE TABLE " + table + " (id INTEGER, phone TEXT, notice TEXT, PRIMARY KEY (id, phone))");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public void saveNotice(NoticeListDto.ContentBean bean, String table) {
        ContentValues values = new ContentValues();
        values.put("id", bean.getId());
        // The phone is read from SpUtils on each save; with no stored phone, the row is saved
        // under "".
        values.put("phone", SpUtils.getInstance().getString("user_phone", ""));
        values.put("notice", gson.toJson(bean));
        getWritableDatabase().insertWithOnConflict(checked(table), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<NoticeListDto.ContentBean> queryNotices(String phone, String table) {
        ArrayList<NoticeListDto.ContentBean> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(checked(table), new String[]{"notice"}, "phone = ?", new String[]{phone}, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                // Rows arrive ordered by id descending, so ids 3, 7, 5 come back as 7, 5, 3.
                list.add(gson.fromJson(cursor.getString(0), NoticeListDto.ContentBean.class));
            }
        }
        return list;
    }

    public void clearTable(String table) {
        // Deletes the rows of every phone, not just the current one.
        getWritableDatabase().delete(checked(table), null, null);
    }

    private static String checked(String table) {
        // Only the three listed names pass, because the name is concatenated into the SQL; any
        // other name throws IllegalArgumentException.
        if (!TABLES.contains(table)) {
            throw new IllegalArgumentException("no table " + table);
        }
        return table;
    }
}
