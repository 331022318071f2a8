/*
 * Serializable record with a long id, contact name and phone, three int flags, a price kept as
 * text, description, city, creation time and status. Every member is a plain field with a getter
 * and a setter.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class CuteFunctionalpageInfoDto implements Serializable {
    private long id;
    private String userName;
    private String phone;
    /**
     * The three flags are independent ints rather than one choice, so any combination can be set,
     * and each reads 0 when unset.
     */
    private int isDog;
    private int isCat;
    private int isOther;
    /**
     * The price is a string, so nothing here parses or checks it as a number.
     */
    private String priceStr;
    private String description;
    private String city;
    /**
     * A long with no unit handled here; it reads 0 until set.
     */
    private long createTime;
    private int status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsDog() {
        return isDog;
    }

    public void setIsDog(int isDog) {
        this.isDog = isDog;
    }

    public int getIsCat() {
        return isCat;
    }

    public void setIsCat(int isCat) {
        this.isCat = isCat;
    }

    public int getIsOther() {
        return isOther;
    }

    public void setIsOther(int isOther) {
        this.isOther = isOther;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
