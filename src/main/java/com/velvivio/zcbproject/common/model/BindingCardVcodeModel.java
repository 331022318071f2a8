/*
 * Bean extending EmptyRequestBody holding three Strings, barcode, code and pet number, each with a
 * plain getter and setter.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class BindingCardVcodeModel extends EmptyRequestBody {

    private String barcode;
    private String code;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Declared after the other accessors but otherwise like the other fields; it stays null unless
     * setPetNo is called.
     */
    private String petNo;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }
}
