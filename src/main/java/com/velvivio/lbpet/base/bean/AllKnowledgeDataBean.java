package com.velvivio.lbpet.base.bean;

/**
 * 知识库列表
 */
public class AllKnowledgeDataBean {
}
