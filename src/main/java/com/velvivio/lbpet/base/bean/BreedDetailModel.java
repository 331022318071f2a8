/*
 * Request parameter carrying only a list of Integer ids, which is null until setIdList is called;
 * the elements are boxed, so a null entry is possible.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 品种详情请求参数
 */
public class BreedDetailModel {
    private List<Integer> idList;

    public List<Integer> getIdList() {
        return idList;
    }

    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }
}
