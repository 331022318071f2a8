package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 首页问诊参数
 */
public class IndexInqueryModel extends BaseReq {
}
