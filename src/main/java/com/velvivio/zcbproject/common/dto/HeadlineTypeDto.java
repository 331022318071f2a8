/*
 * One headline category with an int id and a name, both read-only.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 头条分类
 */
public class HeadlineTypeDto {
    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
