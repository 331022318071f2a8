/*
 * Shared string constants naming the province, city, district and street tables, plus a street_sq
 * name, for database code to refer to.
 */
package com.velvivio.lbpet.base.config;

/**
 * @Description :Database data table name
 */
public class DBConfig {
    public static final String PROVINCE_TABLE = "province_table";
    public static final String CITY_TABLE = "city_table";
    public static final String DISTRICT_TABLE = "district_table";
    public static final String STREET_TABLE = "street_table";

    public static final String STREET_SQ = "street_sq";
}
