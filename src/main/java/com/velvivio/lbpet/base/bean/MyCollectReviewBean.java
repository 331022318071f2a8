package com.velvivio.lbpet.base.bean;

/**
 * 我收藏的评测
 */
public class MyCollectReviewBean {
}
