package com.velvivio.lbpet.base.bean;

/**
 * 评测标签
 */
public class TagBean {
}
