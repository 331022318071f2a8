package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 密码重置参数
 */
public class PwdResetModel extends BaseReq {
}
