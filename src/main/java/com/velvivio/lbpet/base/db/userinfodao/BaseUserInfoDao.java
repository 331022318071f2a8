/*
 * Column names and matching zero-based cursor positions for the user info table; each INDEX
 * constant must equal its column's place in UserInfoDao's create statement.
 */
package com.velvivio.lbpet.base.db.userinfodao;

/**
 * 用户信息数据库接口类
 */
public interface BaseUserInfoDao {
    /** 字段 */
    final static String EASEMOBUSERNAME = "easeMobUsername";
    final static String USERNICKNAME = "userNickname";
    final static String USERHEADID = "userHeadId";
    final static String STATUS = "status";

    /** 索引 */
    final static int INDEX_EASEMOBUSERNAME = 0;
    final static int INDEX_USERNICKNAME = 1;
    final static int INDEX_USERHEADID = 2;
    final static int INDEX_STATUS = 3;


}
