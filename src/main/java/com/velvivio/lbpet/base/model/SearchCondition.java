/*
 * Holds a keyword and an index type, both strings that stay null until set. It neither extends
 * BaseReq nor implements Serializable.
 */
package com.velvivio.lbpet.base.model;

/**
 * 搜索条件
 */
public class SearchCondition {
    private String keyword;
    private String indexType;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }
}
