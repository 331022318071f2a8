package com.velvivio.lbpet.base.bean;

/**
 * 推荐评测列表
 */
public class AllTestReviewBean {
}
