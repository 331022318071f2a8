package com.velvivio.lbpet.base.model;

/**
 * 搜索条件
 */
public class SearchCondition {
    private String keyword;
    private int indexType;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getIndexType() {
        return indexType;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }
}
