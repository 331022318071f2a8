package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 在线咨询医生列表
 */
public class ProfressToLinePhysicianBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
