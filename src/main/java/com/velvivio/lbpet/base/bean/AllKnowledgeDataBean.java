/*
 * Holds one page of knowledge entries under content. ContentBean adds nothing to
 * KnowledgeClassBean; it only names the list's item type.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 知识库列表
 */
public class AllKnowledgeDataBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean extends KnowledgeClassBean {
    }
}
