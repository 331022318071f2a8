/*
 * Carries a list of image URLs and a topN count for one-to-many nose-print recognition.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.List;

/**
 * 鼻纹1:N识别参数
 */
public class DetectOneToManyModel extends BaseReq {
    /**
     * The setter keeps the caller's list object, not a copy, so later changes to that list show
     * here.
     */
    private List<String> imageUrlList;
    private int topN;

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public int getTopN() {
        return topN;
    }

    public void setTopN(int topN) {
        this.topN = topN;
    }
}
