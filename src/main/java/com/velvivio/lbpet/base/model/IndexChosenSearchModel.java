package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 首页精选搜索参数
 */
public class IndexChosenSearchModel extends BaseReq {
}
