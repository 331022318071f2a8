/*
 * Holds a consultation list page whose rows reuse the chosen-inquiry entry type.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 在线咨询列表（条目同首页精选问诊）
 */
public class ProfressToLinePhysicianBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Declares nothing of its own, so each row has exactly the parent's fields.
     */
    public static class ContentBean extends FirstPageBean.ChosenInquiryListBean {
    }
}
