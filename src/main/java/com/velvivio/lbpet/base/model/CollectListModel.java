/*
 * Condition holding one int optType, which reads 0 until set; the class extends no other class.
 */
package com.velvivio.lbpet.base.model;

/**
 * 收藏列表条件
 */
public class CollectListModel {
    private int optType;

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }
}
