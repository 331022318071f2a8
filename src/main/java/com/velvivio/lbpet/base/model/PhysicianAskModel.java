/*
 * Carries a question to a physician: an order number, an int type, a title, content, an optional
 * pet id and a list of inquiry files. Only petId is boxed, so it alone can be left null. type
 * stays 0 when unset, and the text fields and the file list stay null.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.List;

/**
 * 医生提问参数
 */
public class PhysicianAskModel extends BaseReq {

    private String orderNo;
    private int type;
    private String title;
    private String content;
    /**
     * Integer rather than int, so the request can omit a pet, which a primitive could not.
     */
    private Integer petId;
    private List<InquiryFilesBean> inquiryFiles;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getPetId() {
        return petId;
    }

    public void setPetId(Integer petId) {
        this.petId = petId;
    }

    public List<InquiryFilesBean> getInquiryFiles() {
        return inquiryFiles;
    }

    public void setInquiryFiles(List<InquiryFilesBean> inquiryFiles) {
        this.inquiryFiles = inquiryFiles;
    }

    /**
     * Extends the nested bean from PhysicianDetailBean and adds nothing, so it has exactly the
     * same fields under a name local to this model.
     */
    public static class InquiryFilesBean extends com.velvivio.lbpet.base.bean.PhysicianDetailBean.InquiryFilesBean {
    }
}
