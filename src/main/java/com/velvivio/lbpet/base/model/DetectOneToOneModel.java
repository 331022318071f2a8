package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 鼻纹1:1识别参数
 */
public class DetectOneToOneModel extends BaseReq {
}
