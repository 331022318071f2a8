/*
 * Reads and writes message rows through one SQLiteDatabase taken from the DBUtils singleton at
 * construction. Every method takes the table name per call, so one instance can work against any
 * table built from the shared column layout, such as notice_table, punish_table or warn_table.
 * Writes copy each ContentBean field into ContentValues under the BaseMsgDao column names and
 * leave id to the table's autoincrement. Reads map cursor columns back by the fixed INDEX_
 * positions. Most methods log failures and return -1, 0, null or an empty list instead of
 * throwing.
 */
package com.velvivio.lbpet.base.db.msgdao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.velvivio.lbpet.base.db.DBUtils;
import com.velvivio.lbpet.base.dto.NoticeListDto;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import java.util.ArrayList;
import java.util.Locale;

public class NoticeCenterDaoImp implements BaseMsgDao {
    private final static String TAG = "NoticeCenterDaoImp";
    /**
     * Handle from DBUtils; it stays null when that lookup fails, since the constructor only logs
     * the failure.
     */
    private SQLiteDatabase mDb;

    public NoticeCenterDaoImp(Context context) {
        this.mDb = DBUtils.getInstance(context).getDB();
        if (this.mDb == null) {
            LogUtils.e(TAG, "init SQLiteDatabase failed ");
        }
    }

    /**
     * Returns the same handle, which is null when construction could not obtain it.
     */
    public SQLiteDatabase getmDb() {
        return mDb;
    }

    /**
     * Inserts a new row and returns the row id that insert reports. id is not put, so the table
     * assigns the next autoincrement value. A null bean returns -1 without touching the database,
     * the same value insert returns for a failed write.
     */
    public long add(NoticeListDto.ContentBean bean, String tableNmae) {
        if (bean == null) {
            LogUtils.w(TAG, "Add sensor:sensorBean is null!");
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put(TYPE, bean.getType());
        values.put(SUBTYPE, bean.getSubType());
        values.put(CONTENT, bean.getContent());
        values.put(CITYID, bean.getCityId());
        values.put(RELEVANCEID, bean.getRelevanceId());
        values.put(NOTICETIME, bean.getNoticeTime());
        values.put(ISREAD, bean.getIsRead());
        values.put(MID, bean.getMid());
        values.put(USERID, bean.getUserId());
        return mDb.insert(tableNmae, null, values);
    }

    /**
     * Overwrites every column except id in the row with this id and returns how many rows changed.
     * A negative id or a null bean returns 0 at once, and a caught exception also yields 0, so
     * callers cannot tell a miss from a failure.
     */
    public int update(long id, NoticeListDto.ContentBean bean, String tableNmae) {
        int count = 0;
        if (id < 0||bean == null) {
            LogUtils.w(TAG, "update sensor,id = " + id);
            return count;
        }

        // The id is bound as a selection argument rather than written into the SQL text.
        String where = String.format("%s=?", ID);
        String[] whereValue = {String.valueOf(id)};
        ContentValues values = new ContentValues();
        values.put(TYPE, bean.getType());
        values.put(SUBTYPE, bean.getSubType());
        values.put(CONTENT, bean.getContent());
        values.put(CITYID, bean.getCityId());
        values.put(RELEVANCEID, bean.getRelevanceId());
        values.put(NOTICETIME, bean.getNoticeTime());
        values.put(ISREAD, bean.getIsRead());
        values.put(MID, bean.getMid());
        values.put(USERID, bean.getUserId());
        try {
            count = mDb.update(tableNmae, values, where, whereValue);
        } catch (Exception ex) {
            LogUtils.e(TAG, "update sensor table error! count = " + 0);
        }
        return count;
    }

    /**
     * Removes the row with this id and returns how many rows went. A negative id, no match and a
     * caught failure all give 0.
     */
    public int delete(long id, String tableName) {
        int result = 0;
        if (id < 0) {
            LogUtils.w(TAG, "query sensor,id = " + id);
            return result;
        }
        String where = String.format("%s=?", ID);
        String[] whereValue = {String.valueOf(id)};
        try {
            result = mDb.delete(tableName, where, whereValue);
        } catch (Exception ex) {
            LogUtils.e(TAG, "delete sensor table error! id =0");
        }
        return result;
    }

    /**
     * A null where clause makes delete act on every row in the table.
     */
    public int deleteAll( String tableName) {
        int result = 0;

        try {
            result = mDb.delete(tableName, null, null);
        } catch (Exception ex) {
            LogUtils.e(TAG, "delete sensor table error! id =0");
        }
        return result;
    }

    /**
     * Loads the row with this id, or returns null for a negative id, no match or a
     * SQLiteException. The bean is built without its id, unlike the beans from the list queries.
     */
    public NoticeListDto.ContentBean query(long id, String tableName) {
        if (id < 0) {
            LogUtils.w(TAG, "query id = " + id);
            return null;
        }
        NoticeListDto.ContentBean item = null;
        // The long goes straight into the clause, so id 42 gives id='42'; Locale.US keeps the
        // digits ASCII.
        String sql = String.format(Locale.US, "%s='%s'", ID, id);
        Cursor cursor = null;
        try {
            cursor = mDb.query(tableName, null, sql, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Columns are read by position, so these reads depend on the create statements
                // keeping the order the INDEX_ constants give.
                String type = cursor.getString(INDEX_TYPE);
                int subType = cursor.getInt(INDEX_SUBTYPE);
                String content = cursor.getString(INDEX_CONTENT);
                String cityId = cursor.getString(INDEX_CITYID);
                String relevanceId = cursor.getString(INDEX_RELEVANCEID);
                long noticeTime = cursor.getLong(INDEX_NOTICETIME);
                int isRead = cursor.getInt(INDEX_ISREAD);
                long mid = cursor.getLong(INDEX_MID);
                String userId = cursor.getString(INDEX_USERID);
                item = new NoticeListDto.ContentBean(type, subType, content, cityId, relevanceId, noticeTime, isRead,
                        mid,userId);
            }
        } catch (SQLiteException ex) {
            LogUtils.e(TAG, "---Query failed!" + ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return item;
    }

    /**
     * Returns page number page (1-based) of pageSize rows, highest id first. Returns an empty list
     * for an empty table, a page past the end or a failed query.
     */
    public ArrayList<NoticeListDto.ContentBean> queryAll(int page, int pageSize, String tableName) {
        ArrayList<NoticeListDto.ContentBean> items = new ArrayList<NoticeListDto.ContentBean>();
        // Here LIMIT takes offset,count: page 3 with pageSize 20 gives 40,20, which is rows 41 to
        // 60 in id-descending order.
        String limit = String.format("%s,%s", (page - 1) * pageSize, pageSize);
        // Newest rows come first, because AUTOINCREMENT ids only grow.
        String orderBy = String.format("%s DESC", ID);
        Cursor cursor = null;
        try {
            cursor = mDb.query(
                    tableName, null, null, null, null, null, orderBy, limit);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(INDEX_ID);

                    String type = cursor.getString(INDEX_TYPE);
                    int subType = cursor.getInt(INDEX_SUBTYPE);
                    String content = cursor.getString(INDEX_CONTENT);
                    String cityId = cursor.getString(INDEX_CITYID);
                    String relevanceId = cursor.getString(INDEX_RELEVANCEID);
                    long noticeTime = cursor.getLong(INDEX_NOTICETIME);
                    int isRead = cursor.getInt(INDEX_ISREAD);
                    long mid = cursor.getLong(INDEX_MID);
                    String userId = cursor.getString(INDEX_USERID);
                    NoticeListDto.ContentBean item = new NoticeListDto.ContentBean(id, type,
                            subType, content, cityId, relevanceId, noticeTime, isRead, mid,userId);
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException ex) {
            LogUtils.e(TAG, "Query all note failed!" + ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    /**
     * Counts the table's rows with COUNT(id), a query that returns one row, which the loop reads.
     * Unlike the other methods it has no try block, so a failed query throws to the caller.
     */
    public int getCount(String tableName) {
        String sql = "SELECT COUNT(" + ID + ") FROM " + tableName;
        Cursor cursor = mDb.rawQuery(sql, null);
        cursor.moveToFirst();
        int count = 0;
        while (!cursor.isAfterLast()) {
            count = cursor.getInt(0);
            cursor.moveToNext();
        }
        cursor.close();

        return count;
    }

    /**
     * Returns every row whose userId equals userName, newest first, with no paging. String.valueOf
     * turns a null userName into the text "null", which only matches rows that store that text.
     */
    public ArrayList<NoticeListDto.ContentBean> queryAllByUserId(String userName, String tableName) {
        ArrayList<NoticeListDto.ContentBean> items = new ArrayList<NoticeListDto.ContentBean>();
        String sql = String.format("%s=?", USERID);
        String[] selectionArgs = {String.valueOf(userName)};

        String orderBy = String.format("%s DESC", ID);
        Cursor cursor = null;
        try {
            cursor = mDb.query(
                    tableName, null, sql, selectionArgs, null, null, orderBy);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(INDEX_ID);
                    String type = cursor.getString(INDEX_TYPE);
                    int subType = cursor.getInt(INDEX_SUBTYPE);
                    String content = cursor.getString(INDEX_CONTENT);
                    String cityId = cursor.getString(INDEX_CITYID);
                    String relevanceId = cursor.getString(INDEX_RELEVANCEID);
                    long noticeTime = cursor.getLong(INDEX_NOTICETIME);
                    int isRead = cursor.getInt(INDEX_ISREAD);
                    long mid = cursor.getLong(INDEX_MID);
                    String userId = cursor.getString(INDEX_USERID);
                    NoticeListDto.ContentBean item = new NoticeListDto.ContentBean(id, type,
                            subType, content, cityId, relevanceId, noticeTime, isRead, mid,userId);
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException ex) {
            LogUtils.e(TAG, "Query all note failed!" + ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    /**
     * Deletes every row for one user and returns how many went. A null or empty userName returns 0
     * without deleting, so this method cannot remove rows whose userId is empty.
     */
    public  int deleteByUserName(String userName, String tableName) {
        int result = 0;
        if (TextUtils.isEmpty(userName)) {
            LogUtils.w(TAG, "query sensor,id = " + userName);
            return result;
        }
        String where = String.format("%s=?", USERID);
        String[] whereValue = {String.valueOf(userName)};
        try {
            result = mDb.delete(tableName, where, whereValue);
        } catch (Exception ex) {
            LogUtils.e(TAG, "delete sensor table error! id =0");
        }
        return result;
    }
}
