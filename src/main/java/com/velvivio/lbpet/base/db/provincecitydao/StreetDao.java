package com.velvivio.lbpet.base.db.provincecitydao;

/**
 * 街道接口类
 */

public interface StreetDao extends BaseProvinceDao {


    /** 建表语句 */
    final static String SQL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS street_table(" +
            ID + " TEXT," +
            PID + " TEXT," +
            NAME + " TEXT," +
            SHORTNAME + " TEXT," +
            LEVEL + " TEXT);";

    /** 销毁表 */
    final static String SQL_TABLE_DROP = String.format(
            "DROP TABLE IF EXISTS %s;", "street_table");

}
