package com.velvivio.lbpet.base.bean;

/**
 * 最热评测
 */
public class HotReViewBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
