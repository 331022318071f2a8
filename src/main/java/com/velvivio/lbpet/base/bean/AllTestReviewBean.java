package com.velvivio.lbpet.base.bean;

/**
 * 推荐评测列表（条目同知识库列表）
 */
public class AllTestReviewBean extends AllKnowledgeDataBean {
}
