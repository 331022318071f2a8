/*
 * Holds one fine record: owner name, contact and card number, writ fields, creation time,
 * violation type name and remark, a mendDay count and a list of photo references. Every field is a
 * plain property; PicBean wraps a single photoId, so pictures arrive as a list of objects rather
 * than bare strings.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class CSFineRecordDto implements Serializable {
    private String ownerName;
    private String contact;
    private String ownerCardNo;
    private String writFair;
    private String writDuty;
    private String writNum;
    /**
     * Boxed Long, so createTime can be null; assigning getCreateTime() to a primitive long unboxes
     * it and throws NullPointerException when it is null.
     */
    private Long createTime;
    private String violationTypeName;
    /**
     * Primitive int, so an unset mendDay reads as 0.
     */
    private int mendDay;
    private String violationTypeRemark;
    /**
     * Null until setPic runs; each PicBean carries only a photoId.
     */
    private List<PicBean> pic;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getOwnerCardNo() {
        return ownerCardNo;
    }

    public void setOwnerCardNo(String ownerCardNo) {
        this.ownerCardNo = ownerCardNo;
    }

    public String getWritFair() {
        return writFair;
    }

    public void setWritFair(String writFair) {
        this.writFair = writFair;
    }

    public String getWritDuty() {
        return writDuty;
    }

    public void setWritDuty(String writDuty) {
        this.writDuty = writDuty;
    }

    public String getWritNum() {
        return writNum;
    }

    public void setWritNum(String writNum) {
        this.writNum = writNum;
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

    public int getMendDay() {
        return mendDay;
    }

    public void setMendDay(int mendDay) {
        this.mendDay = mendDay;
    }

    public String getViolationTypeRemark() {
        return violationTypeRemark;
    }

    public void setViolationTypeRemark(String violationTypeRemark) {
        this.violationTypeRemark = violationTypeRemark;
    }

    public List<PicBean> getPic() {
        return pic;
    }

    public void setPic(List<PicBean> pic) {
        this.pic = pic;
    }

    /**
     * Same shape as CSPagerFineRecordDto.ContentBean.PicBean but a distinct class, so a list of
     * one cannot be assigned to a field typed with the other.
     */
    public static class PicBean implements Serializable {
        private String photoId;

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }
    }
}
