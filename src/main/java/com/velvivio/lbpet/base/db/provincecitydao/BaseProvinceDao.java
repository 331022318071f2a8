/*
 * Column names and zero-based cursor positions shared by every address table; the INDEX values
 * assume columns are created in the order id, pid, name, shortname, level.
 */
package com.velvivio.lbpet.base.db.provincecitydao;

/**
 * 地点接口类
 */

public interface BaseProvinceDao {
    /** 字段 */
    final static String ID = "id";
    final static String PID = "pid";
    final static String NAME = "name";
    final static String SHORTNAME = "shortname";
    final static String LEVEL = "level";

    /** 索引 */
    final static int INDEX_ID = 0;
    final static int INDEX_PID = 1;
    final static int INDEX_NAME = 2;
    final static int INDEX_SHORTNAME = 3;
    final static int INDEX_LEVEL = 4;
}
