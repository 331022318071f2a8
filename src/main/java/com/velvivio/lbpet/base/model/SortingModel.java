/*
 * Holds one sort string that is passed through unchanged.
 */
package com.velvivio.lbpet.base.model;

/**
 * 排序参数
 */
public class SortingModel {
    private String sort;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
