package com.velvivio.lbpet.base.model;

/**
 * 审批消息文案参数（同公共提示文案参数）
 */
public class ApprovalMsgContentModel extends CommenlityHintContentModel {
}
