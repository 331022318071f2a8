/*
 * Stores and reads EMUserInfoDto records in the SQLite table named by each call, through the
 * DBUtils database handle taken once in the constructor. Columns are read by the fixed positions
 * in BaseUserInfoDao, which follow the column order of the create statement in UserInfoDao. That
 * table's primary key is easeMobUsername, so add replaces the row when a username is added again.
 * The query methods differ only in scope: every row, a LIMIT window, or the single row for one
 * username.
 */
package com.velvivio.lbpet.base.db.userinfodao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velvivio.lbpet.base.db.DBUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 用户信息的实现类
 */

public class UserInfoDaoImp implements BaseUserInfoDao {
        private final static String TAG = "NoticeCenterDaoImp";

    /** DB */
    private SQLiteDatabase mDb;

    public UserInfoDaoImp(Context context){
        mDb = DBUtils.getInstance(context).getDB();

        if (mDb == null) {
            LogUtils.e(TAG,"init SQLiteDatabase failed ");
        }
    }

    public SQLiteDatabase getmDb() {
        return mDb;
    }

    /**
     * Unlike the address DAO, this does not check for an existing row first. CONFLICT_REPLACE
     * resolves a duplicate key by deleting the old row and inserting the new one. Returns the row
     * id, or -1 for a null argument or a failed insert.
     */
    public long add(EMUserInfoDto emUserInfoDto, String table) {
        if (emUserInfoDto == null) {
            LogUtils.w(TAG, "Add sensor:sensorBean is null!");
            return -1;
        }

        ContentValues values = new ContentValues();
        values.put(BaseUserInfoDao.EASEMOBUSERNAME, emUserInfoDto.getEaseMobUsername());
        values.put(BaseUserInfoDao.USERNICKNAME, emUserInfoDto.getUserNickname());
        values.put(BaseUserInfoDao.USERHEADID, emUserInfoDto.getUserHeadId());
        values.put(BaseUserInfoDao.STATUS, emUserInfoDto.getStatus());

        //冲突时替换已有记录
        return mDb.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns them. Any exception
     * is logged, and the rows collected up to that point are returned.
     */
    public ArrayList<EMUserInfoDto> queryAll(String table) {
        Cursor cursor = null;
        ArrayList<EMUserInfoDto> infoList = new ArrayList<>();

        try {
            cursor = mDb.query(table, null, null, null, null, null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String tempEM = cursor.getString(INDEX_EASEMOBUSERNAME);
                    String tempNickname = cursor.getString(INDEX_USERNICKNAME);
                    String tempHeadID = cursor.getString(INDEX_USERHEADID);
                    int tempStatus = cursor.getInt(INDEX_STATUS);


                    EMUserInfoDto note = new EMUserInfoDto(tempEM, tempNickname, tempHeadID, tempStatus);
                    infoList.add(note);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Query all note failed!" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return infoList;
    }

    /**
     * offset counts from 1: it is decreased by one and passed as SQLite's 'skip,count' LIMIT form.
     * For offset 3 and limit 10 the clause is '2,10', which returns rows 3 to 12; offset 1 starts
     * at the first row. Without an ORDER BY, which rows fall in a window depends on SQLite's scan
     * order.
     */
    public ArrayList<EMUserInfoDto> queryAll(int offset, int limit, String table) {
        Cursor cursor = null;
        ArrayList<EMUserInfoDto> infoList = new ArrayList<>();

        String pageOffset = String.format("%s,%s",
                offset - 1, limit);

        try {
            cursor = mDb.query(table, null, null, null, null, null,
                    null, pageOffset);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String tempEM = cursor.getString(INDEX_EASEMOBUSERNAME);
                    String tempNickname = cursor.getString(INDEX_USERNICKNAME);
                    String tempHeadID = cursor.getString(INDEX_USERHEADID);
                    int tempStatus = cursor.getInt(INDEX_STATUS);


                    EMUserInfoDto em = new EMUserInfoDto(tempEM, tempNickname, tempHeadID, tempStatus);
                    infoList.add(em);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Query all note failed!" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return infoList;
    }

    /**
     * Returns null for an empty name, for no matching row, or for a caught exception. Only the
     * first matching row is read, and the returned object takes the argument as its username
     * rather than the stored column.
     */
    public EMUserInfoDto queryForEM(String easeMobUserName, String table) {
        Cursor cursor = null;
        EMUserInfoDto infoDto = null;

        if (TextUtils.isEmpty(easeMobUserName)) {
            LogUtils.w(TAG, "query easeMobUserName = " + easeMobUserName);
            return null;
        }

        String sql = String.format(Locale.US, "%s=?",
                EASEMOBUSERNAME);
        String[] selectionArgs = {
                easeMobUserName
        };

        try {
            cursor = mDb.query(table, null, sql, selectionArgs, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String tempNickname = cursor.getString(INDEX_USERNICKNAME);
                String tempHeadID = cursor.getString(INDEX_USERHEADID);
                int tempStatus = cursor.getInt(INDEX_STATUS);

                infoDto = new EMUserInfoDto(easeMobUserName, tempNickname, tempHeadID, tempStatus);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "---Query failed!" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return infoDto;
    }


}
