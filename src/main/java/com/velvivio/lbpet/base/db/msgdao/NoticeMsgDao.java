/*
 * Create and drop SQL for notice_table. The create statement lists the shared columns in the order
 * the BaseMsgDao INDEX_ constants expect, with id as the autoincrement key.
 */
package com.velvivio.lbpet.base.db.msgdao;

public interface NoticeMsgDao extends BaseMsgDao {
    String SQL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS notice_table("
            + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + TYPE + " INTEGER,"
            + SUBTYPE + " TEXT,"
            + CONTENT + " TEXT,"
            + CITYID + " TEXT,"
            + RELEVANCEID + " TEXT,"
            + NOTICETIME + " TEXT,"
            + ISREAD + " TEXT,"
            + MID + " TEXT,"
            + USERID + " TEXT);";
    String SQL_TABLE_DROP = String.format("DROP TABLE IF EXISTS %s;", "notice_table");
}
