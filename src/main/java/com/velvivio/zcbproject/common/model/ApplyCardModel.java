/*
 * Bean extending EmptyRequestBody that collects a pet id, an int reason, a contact name and phone,
 * and an address given as both an id and free-text detail. Every member is a plain getter and
 * setter pair without validation.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class ApplyCardModel extends EmptyRequestBody {

    private String petId;
    /**
     * reason is a primitive int, so it reads 0 when never set rather than null, and an unset value
     * cannot be told from an explicit 0.
     */
    private int reason;
    private String name;
    private String phone;
    private String addressId;
    private String addressDetail;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }
}
