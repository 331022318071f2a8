/*
 * Condition for linked merchants: a boxed city id that may stay null and a title string, with no
 * base class.
 */
package com.velvivio.lbpet.base.model;

/**
 * 关联商家条件
 */
public class MerchantSpiderPaggingModel {
    private Integer cityId;
    private String title;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
