/*
 * Groups six strings, url, payKey, payCode, sign, signType and pictureUrl, held side by side with
 * no logic joining them.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PetManageBuildInvoiceInfoDto implements Serializable {
    private String url;
    /**
     * payKey and payCode are independent strings; payCode shares its name with the field in
     * PetManageOrderPaggingDto rows, but no link exists between them.
     */
    private String payKey;
    private String payCode;
    /**
     * sign and signType are stored exactly as set; nothing here computes sign or checks it against
     * the other fields, so whatever fills them must keep them matched.
     */
    private String sign;
    private String signType;
    private String pictureUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
