/*
 * Holds one page of a list result: items of type T plus a page number and a total, with no checks
 * tying them together.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class PageDto<T> implements Serializable {
    private List<T> content;
    private int pageNo;
    private int total;

    public List<T> getContent() {
        return content;
    }

    /**
     * Stores the given list reference itself, so later edits to that list show through getContent.
     */
    public void setContent(List<T> content) {
        this.content = content;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
