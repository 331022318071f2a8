/*
 * Looks up cities in city_table of the database that DBUtils provides. The first matching row is
 * turned into a CityBean; if the handle is null or no row matches, the result is null.
 */
package com.velvivio.lbpet.base.city.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvivio.lbpet.base.db.DBUtils;

/**
 * 本地城市表（city_table）的查询
 */
public class DBManager {
    private final SQLiteDatabase mDb;

    public DBManager(Context context) {
        mDb = DBUtils.getInstance(context).getDB();
    }

    /** 按城市 id 查城市；表里没有时返回 null */
    public CityBean getCityBeanByCityId(int cityId) {
        if (mDb == null) {
            return null;
        }
        // try-with-resources closes the cursor on every exit path, including the return inside the
        // block.
        try (Cursor cursor = mDb.query("city_table", new String[]{"id", "name", "shortname"}, "id=?",
                new String[]{String.valueOf(cityId)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                // The id column is read as text and parsed, so a non-numeric value throws
                // NumberFormatException. If several rows share one id, only the first is used.
                return new CityBean(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2));
            }
        }
        return null;
    }
}
