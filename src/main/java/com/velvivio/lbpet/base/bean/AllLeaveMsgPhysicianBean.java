/*
 * Holds the list of message consultations under content. Each entry is an empty subclass of
 * FirstPageBean.ChosenInquiryListBean and carries exactly its fields.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 全部留言咨询列表（条目同首页精选问诊）
 */
public class AllLeaveMsgPhysicianBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean extends FirstPageBean.ChosenInquiryListBean {
    }
}
