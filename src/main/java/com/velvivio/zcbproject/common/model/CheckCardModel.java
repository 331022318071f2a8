/*
 * Bean extending EmptyRequestBody carrying one String card number, null until setCardNo is called,
 * with no format check.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class CheckCardModel extends EmptyRequestBody {

    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
