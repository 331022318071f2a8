package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 宠物走失参数
 */
public class PetLostModel extends BaseReq {
}
