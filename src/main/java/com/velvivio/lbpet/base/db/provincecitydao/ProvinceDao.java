package com.velvivio.lbpet.base.db.provincecitydao;

/**
 * 省份接口类
 */

public interface ProvinceDao extends BaseProvinceDao {


    /** 建表语句 */
    final static String SQL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS province_table(" +
            ID + " TEXT," +
            PID + " TEXT," +
            NAME + " TEXT," +
            SHORTNAME + " TEXT," +
            LEVEL + " TEXT);";

    /** 销毁表 */
    final static String SQL_TABLE_DROP = String.format(
            "DROP TABLE IF EXISTS %s;", "province_table");
}
