/*
 * Holds one row of a fine record list: a long id, a type number, a violation message string, a
 * creation time, content and an address.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class JNPagerFineRecordDto implements Serializable {
    /**
     * id and createTime are primitive longs, so both read 0 when unset, unlike the boxed
     * createTime in JNFineRecordDto.
     */
    private long id;
    /**
     * type is a bare int, and the class attaches no named constants or checks to it.
     */
    private int type;
    private String violationTypeIdMessage;
    private long createTime;
    private String content;
    private String address;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getViolationTypeIdMessage() {
        return violationTypeIdMessage;
    }

    public void setViolationTypeIdMessage(String violationTypeIdMessage) {
        this.violationTypeIdMessage = violationTypeIdMessage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
