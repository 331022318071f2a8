package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 问诊评价标签参数
 */
public class InqueryCommentTagModel extends BaseReq {
}
