package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 免疫信息查询参数
 */
public class ImmuneInfoModel extends BaseReq {
}
