package com.velvivio.lbpet.base.bean;

/**
 * 首页问诊列表
 */
public class IndexInqueryBean {
}
