/*
 * Opens the msg_db SQLite database through a private SQLiteOpenHelper subclass and hands out the
 * SQLiteDatabase via getDB. DatabaseHelper.onCreate builds three message tables with autoincrement
 * ids, a user table keyed by easeMobUsername and five area tables with no key. onUpgrade recreates
 * only the message tables and leaves the rest in place. Callers take the object from getInstance,
 * read getDB and may call close, after which the next getInstance opens the database afresh;
 * finalize also calls close.
 */
package com.velvivio.lbpet.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velvivio.lbpet.base.db.msgdao.NoticeMsgDao;
import com.velvivio.lbpet.base.db.msgdao.PunishMsgDao;
import com.velvivio.lbpet.base.db.msgdao.WarnMsgDao;

/**
 * Holds the single process-wide handle to the msg_db database. getInstance creates it once, again
 * while opening fails, and close clears it so that the next call builds a new one.
 */
public class DBUtils {

    private static final String TAG = DBUtils.class.getSimpleName();

    /**
     * Opening can fail with SQLiteException, which is only logged. mDB then stays null, so getDB
     * returns null and the next getInstance call builds a new instance and tries again.
     */
    private DBUtils(Context context) {
        try {
            if (mDbHelper == null) {
                mDbHelper = new DatabaseHelper(context);
            }
            if (mDB == null) {
                mDB = mDbHelper.getWritableDatabase();
            }
        } catch (SQLiteException ex) {
            Log.w(TAG, "GetWritableDatabase error.\n info=" + ex.getMessage());
        }
    }

    private static String DATABASE_NAME = "msg_db";

    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on an existing file the next time
     * it is opened, which empties the message tables.
     */
    private static final int DATABASE_VERSION = 6;

    private SQLiteDatabase mDB;

    private DatabaseHelper mDbHelper;

    private static DBUtils mInstance;

    /**
     * Synchronized so that concurrent first calls build only one instance. The context passed
     * after the first call is ignored unless the database failed to open.
     */
    public static synchronized DBUtils getInstance(Context context) {
        // A cached instance is replaced when its database failed to open, so a first call that hit
        // SQLiteException does not leave a dead handle for later callers.
        if (mInstance == null || mInstance.mDB == null) {
            mInstance = new DBUtils(context);
        }
        return mInstance;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            // A null factory means the default cursor type is used.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS notice_table(id INTEGER PRIMARY KEY AUTOINCREMENT,type INTEGER,subType TEXT,content TEXT,cityId TEXT,relevanceId TEXT,noticeTime TEXT,isRead TEXT,mid TEXT,userId TEXT);");
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS punish_table(id INTEGER PRIMARY KEY AUTOINCREMENT,type INTEGER,subType TEXT,content TEXT,cityId TEXT,relevanceId TEXT,noticeTime TEXT,isRead TEXT,mid TEXT,userId TEXT);");
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS warn_table(id INTEGER PRIMARY KEY AUTOINCREMENT,type INTEGER,subType TEXT,content TEXT,cityId TEXT,relevanceId TEXT,noticeTime TEXT,isRead TEXT,mid TEXT,userId TEXT);");
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS user_info_table(easeMobUsername TEXT PRIMARY KEY,userNickname TEXT,userHeadId TEXT,status INTEGER);");
            // The area tables have no primary key, so inserting the same row twice stores two
            // copies.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS province_table(id TEXT,pid TEXT,name TEXT,shortname TEXT,level TEXT);");
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS city_table(id TEXT,pid TEXT,name TEXT,shortname TEXT,level TEXT);");
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS district_table(id TEXT,pid TEXT,name TEXT,shortname TEXT,level TEXT);");
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS street_table(id TEXT,pid TEXT,name TEXT,shortname TEXT,level TEXT);");
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS street_sq(id TEXT,pid TEXT,name TEXT,shortname TEXT,level TEXT);");
        }

        @Override
        public synchronized SQLiteDatabase getWritableDatabase() {
            return super.getWritableDatabase();
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i(TAG, "DB Upgrade,oldversion=" + oldVersion + ",newVersion=" + newVersion);
            if (newVersion != oldVersion) {
                // Message tables are dropped and recreated; the others are created if missing.
                db.execSQL(NoticeMsgDao.SQL_TABLE_DROP);
                db.execSQL(PunishMsgDao.SQL_TABLE_DROP);
                db.execSQL(WarnMsgDao.SQL_TABLE_DROP);
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS notice_table(id INTEGER PRIMARY KEY AUTOINCREMENT,type INTEGER,subType TEXT,content TEXT,cityId TEXT,relevanceId TEXT,noticeTime TEXT,isRead TEXT,mid TEXT,userId TEXT);");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS punish_table(id INTEGER PRIMARY KEY AUTOINCREMENT,type INTEGER,subType TEXT,content TEXT,cityId TEXT,relevanceId TEXT,noticeTime TEXT,isRead TEXT,mid TEXT,userId TEXT);");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS warn_table(id INTEGER PRIMARY KEY AUTOINCREMENT,type INTEGER,subType TEXT,content TEXT,cityId TEXT,relevanceId TEXT,noticeTime TEXT,isRead TEXT,mid TEXT,userId TEXT);");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS user_info_table(easeMobUsername TEXT PRIMARY KEY,userNickname TEXT,userHeadId TEXT,status INTEGER);");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS province_table(id TEXT,pid TEXT,name TEXT,shortname TEXT,level TEXT);");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS city_table(id TEXT,pid TEXT,name TEXT,shortname TEXT,level TEXT);");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS district_table(id TEXT,pid TEXT,name TEXT,shortname TEXT,level TEXT);");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS street_table(id TEXT,pid TEXT,name TEXT,shortname TEXT,level TEXT);");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS street_sq(id TEXT,pid TEXT,name TEXT,shortname TEXT,level TEXT);");
            }
        }
    }

    /**
     * Null when the constructor's attempt to open the database failed.
     */
    public SQLiteDatabase getDB() {
        return mDB;
    }

    /**
     * Closes the database, then the helper, then clears the shared instance. The identity check
     * stops an older instance from clearing a newer one that getInstance has since created. After
     * close, getDB on this object still returns the now-closed handle, because mDB is not reset.
     */
    public void close() {
        if (mDB != null) {
            mDB.close();
        }

        mDbHelper.close();
        // Locks the same monitor that the static synchronized getInstance uses, so the clear
        // cannot interleave with a rebuild.
        synchronized (DBUtils.class) {
            if (mInstance == this) {
                mInstance = null;
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        Log.i(TAG, "---DB close!");
        close();

        super.finalize();
    }
}
