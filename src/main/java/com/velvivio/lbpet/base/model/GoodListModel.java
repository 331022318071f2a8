/*
 * List request model that extends BaseReq rather than BaseHttpRequestModel, carrying an attribute
 * flag, a city id and a use type.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

public class GoodListModel extends BaseReq {

    private int attributeFlag = 1; //	属性标识:1:shopping2 :healthy3:training	Integer
    private String cityId; //	cityId
    /**
     * useType has no initializer, so it is 0 until setUseType is called, while attributeFlag
     * starts at 1.
     */
    private int useType;

    public int getAttributeFlag() {
        return attributeFlag;
    }

    public void setAttributeFlag(int attributeFlag) {
        this.attributeFlag = attributeFlag;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }
}
