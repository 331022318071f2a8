package com.velvivio.lbpet.base.bean;

/**
 * 知识库分类标签
 */
public class KnowledgeClassBean {
}
