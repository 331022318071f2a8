package com.velvivio.lbpet.base.db.userinfodao;

/**
 * 用户信息数据库接口类
 */
public interface UserInfoDao extends BaseUserInfoDao {

    /** 建表语句 */
    final static String SQL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS user_info_table(" +
            EASEMOBUSERNAME + " TEXT PRIMARY KEY," +
            USERNICKNAME + " TEXT," +
            USERHEADID + " TEXT," +
            STATUS + " INTEGER);";

    /** 销毁表 */
    final static String SQL_TABLE_DROP = String.format(
            "DROP TABLE IF EXISTS %s;", "user_info_table");

}
