/*
 * A city row whose final fields are set once in the constructor and only read afterwards. A bean
 * never changes after DBManager or any other caller builds it.
 */
package com.velvivio.lbpet.base.city.db;

/**
 * 本地城市表里的一座城市：id、名称、简称
 */
public class CityBean {
    private final int id;
    private final String name;
    private final String shortname;

    public CityBean(int id, String name, String shortname) {
        this.id = id;
        this.name = name;
        this.shortname = shortname;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortname() {
        return shortname;
    }
}
