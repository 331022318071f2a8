/*
 * Holds the detail of one fine record: the owner's identity and contact data, the address,
 * creation time, violation type name, description text, fine amount and a list of picture strings.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class JNFineRecordDto implements Serializable {
    /**
     * ownerName and realname are separate fields with separate accessors, and nothing in the class
     * copies one into the other.
     */
    private String ownerName;
    private String realname;
    private String ownerCardNo;
    private String phone;
    private String contact;
    private String address;
    /**
     * createTime is a boxed Long, so an absent time reads null; fine below is a primitive int and
     * reads 0 instead.
     */
    private Long createTime;
    private String violationTypeName;
    private String content;
    /**
     * fine holds whatever int it is given, because the class applies no range check.
     */
    private int fine;
    /**
     * pictures is stored and returned by reference and starts as null, so callers must check for
     * null before iterating.
     */
    private List<String> pictures;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getOwnerCardNo() {
        return ownerCardNo;
    }

    public void setOwnerCardNo(String ownerCardNo) {
        this.ownerCardNo = ownerCardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getViolationTypeName() {
        return violationTypeName;
    }

    public void setViolationTypeName(String violationTypeName) {
        this.violationTypeName = violationTypeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFine() {
        return fine;
    }

    public void setFine(int fine) {
        this.fine = fine;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
