package com.velvivio.zcbproject.common.dto;

/**
 * 头条分类
 */
public class HeadlineTypeDto {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
