package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 医生提问参数
 */
public class PhysicianAskModel extends BaseReq {
}
