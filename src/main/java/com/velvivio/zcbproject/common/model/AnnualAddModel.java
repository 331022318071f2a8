/*
 * Bean extending EmptyRequestBody that groups five String values: pet id, order time, phone, name
 * and card number. Each getter and setter passes its value through with no validation or
 * formatting, so null or an empty string is kept as given.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class AnnualAddModel extends EmptyRequestBody {

    private String petId;
    /**
     * Order time is held as a String, so no date format is enforced here.
     */
    private String orderTime;
    private String phone;
    private String name;
    private String cardNo;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
