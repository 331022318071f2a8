package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 根据id获取详情参数
 */
public class ByIdGetDetailModel extends BaseReq {
}
