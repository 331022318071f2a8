package com.velvivio.lbpet.base.bean;

/**
 * 优惠券列表
 */
public class DiscountListBean {
}
