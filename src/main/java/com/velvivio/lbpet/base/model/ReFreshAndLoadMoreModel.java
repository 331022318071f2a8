package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 刷新加载参数
 */
public class ReFreshAndLoadMoreModel extends BaseReq {
}
