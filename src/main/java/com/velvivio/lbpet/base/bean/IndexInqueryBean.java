/*
 * Home inquiry list result holding an error message and a list of InqueryContentBean entries.
 */
package com.velvivio.lbpet.base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页问诊列表
 */
public class IndexInqueryBean {
    /**
     * Starts as "", and the getter maps a null passed to setErrorMsg back to "", so getErrorMsg
     * never returns null.
     */
    private String errorMsg = "";
    /**
     * Starts as an empty list, but setContent stores whatever it receives, including null, so
     * getContent can return null after a set.
     */
    private List<InqueryContentBean> content = new ArrayList<>();

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<InqueryContentBean> getContent() {
        return content;
    }

    public void setContent(List<InqueryContentBean> content) {
        this.content = content;
    }
}
