package com.velvivio.lbpet.base.bean;

/**
 * 我收藏的知识库
 */
public class MyCollectKnowLgeBean {
}
