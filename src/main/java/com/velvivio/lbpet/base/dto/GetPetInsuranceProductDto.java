/*
 * Holds one insurance product entry: a product type plus its creation time, status text and detail
 * link, each kept in a plain field with a getter and setter.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class GetPetInsuranceProductDto implements Serializable {
    private int productType;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * createTime is a boxed Long, so it reads null when never set, while productType, a primitive
     * int, reads 0.
     */
    private Long createTime;
    private String prolicyStatusStr;
    private String policyDetailUrl;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getProlicyStatusStr() {
        return prolicyStatusStr;
    }

    public void setProlicyStatusStr(String prolicyStatusStr) {
        this.prolicyStatusStr = prolicyStatusStr;
    }

    public String getPolicyDetailUrl() {
        return policyDetailUrl;
    }

    public void setPolicyDetailUrl(String policyDetailUrl) {
        this.policyDetailUrl = policyDetailUrl;
    }
}
