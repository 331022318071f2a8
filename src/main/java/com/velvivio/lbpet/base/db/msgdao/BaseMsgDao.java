/*
 * Column names and cursor positions shared by the message tables; each INDEX_ value is that
 * column's position in the create statements below, which list id first.
 */
package com.velvivio.lbpet.base.db.msgdao;

public interface BaseMsgDao{
    // Column names
    String ID = "id";
    String TYPE = "type";
    String SUBTYPE = "subType";
    String CONTENT = "content";
    String CITYID = "cityId";
    String RELEVANCEID = "relevanceId";
    String NOTICETIME = "noticeTime";
    String ISREAD = "isRead";
    String MID = "mid";
    String USERID = "userId";

    // Indexs
    int INDEX_ID = 0;
    int INDEX_TYPE = 1;
    int INDEX_SUBTYPE = 2;
    int INDEX_CONTENT = 3;
    int INDEX_CITYID = 4;
    int INDEX_RELEVANCEID = 5;
    int INDEX_NOTICETIME = 6;
    int INDEX_ISREAD = 7;
    int INDEX_MID = 8;
    int INDEX_USERID = 9;
}
