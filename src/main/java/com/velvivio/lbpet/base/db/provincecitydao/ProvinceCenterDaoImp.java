/*
 * Reads and writes address rows in whichever SQLite table name each call passes in, using the
 * database handle that DBUtils supplies once in the constructor. Each row holds an id, a parent
 * id, a name, a short name and a level. Rows are mapped to AddressDto by the fixed column
 * positions from BaseProvinceDao, so a table used here needs those five columns in that order, as
 * the create statements in this package define them. queryByPid returns the rows whose pid equals
 * a given value, which are the children of one entry. add checks for an existing id before
 * inserting, while update and delete match on the id converted to text.
 */
package com.velvivio.lbpet.base.db.provincecitydao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.velvivio.lbpet.base.db.DBUtils;
import com.velvivio.lbpet.base.dto.AddressDto;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 地点实现类
 */

public class ProvinceCenterDaoImp implements BaseProvinceDao {
    private final static String TAG = "ProvinceCenterDaoImp";

    /** DB */
    private SQLiteDatabase mDb;

    /**
     * If DBUtils yields no database, the failure is only logged; the constructor does not throw,
     * and the instance keeps a null mDb.
     */
    public ProvinceCenterDaoImp(Context context){
        mDb = DBUtils.getInstance(context).getDB();

        if (mDb == null) {
            LogUtils.e(TAG,"init SQLiteDatabase failed ");
        }
    }

    public SQLiteDatabase getmDb() {
        return mDb;
    }

    /**
     * Returns -1 for a null argument and also for an id already present in the table, so a
     * repeated add leaves the stored row unchanged. Otherwise it returns the new row id from
     * insertWithOnConflict, which is also -1 if the insert fails.
     */
    public long add(AddressDto addressBean, String tablename) {
        if (addressBean == null) {
            LogUtils.w(TAG, "Add sensor:sensorBean is null!");
            return -1;
        }
        //判断当前地址是否存在
        if (searchCityExist(addressBean.getId(),tablename)) {
            return -1;
        }

        ContentValues values = new ContentValues();
        values.put(ID, addressBean.getId());
        values.put(PID, addressBean.getPid());
        values.put(NAME, addressBean.getName());
        values.put(SHORTNAME, addressBean.getShortname());
        values.put(LEVEL, addressBean.getLevel());
        //冲突时替换已有记录
        return mDb.insertWithOnConflict(tablename, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     *
     * @param table 相应的数据表
     */
    private boolean searchCityExist(String id,String table){
        // Returns true as soon as one row has the given id. A SQLiteException is logged and
        // reported as false, so add then goes ahead with the insert. The finally block closes the
        // cursor on every path, including the early return.
        String where = String.format(Locale.US, "%s=?",
                ID);
        String[] whereArgs = {
                id
        };

        Cursor cursor = null;
        try {
            cursor = mDb.query(table, null, where, whereArgs, null, null, null);
            if (cursor.moveToNext()) {
                return true;
            }
        } catch (SQLiteException e) {
            LogUtils.e(TAG, "---Query failed!" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Matches rows on the long id turned into text, so 110000 becomes '110000' and compares equal
     * to a TEXT id stored that way. All five columns are overwritten, id included, taken from
     * addressBean. Returns the number of rows changed, or 0 for a negative id, a null bean or a
     * caught error.
     */
    public int update(long id, AddressDto addressBean, String table) {
        if ((id < 0) || (addressBean == null)) {
            LogUtils.w(TAG, "update sensor,id = " + id);
            return 0;
        }

        String where = String.format("%s=?",
                ID);
        String[] whereArgs = {
                String.valueOf(id)
        };

        ContentValues values = new ContentValues();

        values.put(ID, addressBean.getId());
        values.put(PID, addressBean.getPid());
        values.put(NAME, addressBean.getName());
        values.put(SHORTNAME, addressBean.getShortname());
        values.put(LEVEL, addressBean.getLevel());

        int count = 0;

        try {
            count = mDb.update(table, values, where, whereArgs);
        } catch (Exception e) {
            LogUtils.e(TAG, "update sensor table error! count = " + count);
        }

        return count;
    }

    /**
     * Uses the same text match on id as update. Returns the number of rows removed, or 0 for a
     * negative id or a caught exception.
     */
    public int delete(long id,String table) {
        if (id < 0 ) {
            LogUtils.w(TAG,"query sensor,id = " + id);
            return 0;
        }

        int count = 0;
        String where = String.format("%s=?",
                ID);
        String[] whereArgs = {
                String.valueOf(id)
        };

        try {
            count = mDb.delete(table, where, whereArgs);
        } catch (Exception e) {
            LogUtils.e(TAG, "delete sensor table error! id =" + count);
        }
        return count;
    }

    /**
     * The null where clause removes every row of the table; the return value is the number of rows
     * removed.
     */
    public int deleteAll(String table) {
        int count = 0;

        try {
            count = mDb.delete(table, null, null);
        } catch (Exception e) {
            LogUtils.e(TAG, "delete sensor table error! id =" + count);
        }
        return count;
    }


    /**
     * Returns null, not an empty list, when pid is null or empty. A pid with no matching rows, or
     * a failed query, yields an empty list instead, so callers must handle both results.
     */
    public ArrayList<AddressDto> queryByPid(String pid, String table) {
        Cursor cursor = null;
        ArrayList<AddressDto> addressBeanList = new ArrayList<>();

        if (TextUtils.isEmpty(pid)) {
            LogUtils.w(TAG, "query id = " + pid);
            return null;
        }

        String sql = String.format(Locale.US, "%s=?",
                PID);
        String[] selectionArgs = {
                pid
        };

        try {
            cursor = mDb.query(table, null, sql, selectionArgs, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String tempId = cursor.getString(INDEX_ID);
                    String tempPid = cursor.getString(INDEX_PID);
                    String tempName = cursor.getString(INDEX_NAME);
                    String tempShortname = cursor.getString(INDEX_SHORTNAME);
                    // The create statements declare level as TEXT; getInt relies on SQLite
                    // converting the stored text, for example '2' to 2.
                    int tempLevel = cursor.getInt(INDEX_LEVEL);

                    AddressDto addressBean = new AddressDto(tempId, tempPid, tempName, tempShortname, tempLevel);

                    addressBeanList.add(addressBean);
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException e) {
            LogUtils.e(TAG, "---Query failed!" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return addressBeanList;
    }


    /**
     * Orders by id descending. With TEXT ids this is string order, so '9' comes before '10'. A
     * failed query is logged and returns the rows collected so far.
     */
    public ArrayList<AddressDto> queryAll(String table) {
        Cursor cursor = null;
        ArrayList<AddressDto> addressBeanList = new ArrayList<>();

        try {
            cursor = mDb.query(table, null, null, null, null, null,
                    String.format("%s DESC", ID));
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String tempId = cursor.getString(INDEX_ID);
                    String tempPid = cursor.getString(INDEX_PID);
                    String tempName = cursor.getString(INDEX_NAME);
                    String tempShortname = cursor.getString(INDEX_SHORTNAME);
                    int tempLevel = cursor.getInt(INDEX_LEVEL);


                    AddressDto addressBean = new AddressDto(tempId, tempPid, tempName, tempShortname, tempLevel);
                    addressBeanList.add(addressBean);
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException e) {
            LogUtils.e(TAG, "Query all note failed!" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return addressBeanList;
    }
    /**
     * COUNT yields exactly one row, so the loop reads that single value. Nothing here catches
     * exceptions, so a missing table reaches the caller as a SQLiteException.
     */
    public int getCount(String table){
        String countQuery="SELECT COUNT("+ID+") FROM "+table;
        Cursor cursor=mDb.rawQuery(countQuery,null);
        cursor.moveToFirst();
        int count=0;

        while (!cursor.isAfterLast()){
            count=cursor.getInt(0);
            cursor.moveToNext();
        }

        cursor.close();

        return count;
    }
}
