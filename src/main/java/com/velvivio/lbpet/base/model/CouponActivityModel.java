package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 优惠券活动参数
 */
public class CouponActivityModel extends BaseReq {
}
