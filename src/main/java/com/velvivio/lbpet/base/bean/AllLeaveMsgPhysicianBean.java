package com.velvivio.lbpet.base.bean;

/**
 * 全部留言咨询医生列表（条目同知识库列表）
 */
public class AllLeaveMsgPhysicianBean extends AllKnowledgeDataBean {
}
