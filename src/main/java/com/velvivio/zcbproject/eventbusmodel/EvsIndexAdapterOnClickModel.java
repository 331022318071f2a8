/*
 * Event payload holding a single int id, which reads 0 until set.
 */
package com.velvivio.zcbproject.eventbusmodel;

/**
 * 首页列表点击：id 为被点击的入口
 */
public class EvsIndexAdapterOnClickModel {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
