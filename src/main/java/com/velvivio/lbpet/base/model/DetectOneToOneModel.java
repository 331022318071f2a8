/*
 * Pairs one pet number with a list of image URLs for one-to-one nose-print recognition.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.List;

/**
 * 鼻纹1:1识别参数
 */
public class DetectOneToOneModel extends BaseReq {
    private String petNo;
    /**
     * The setter keeps the caller's list object itself, so edits made to it afterwards reach this
     * model too.
     */
    private List<String> imageUrlList;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }
}
