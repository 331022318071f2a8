package com.velvivio.lbpet.base.event;

/**
 * Description: 变更记录提交成功事件
 */
public class ChangeRecordSubmitSuccess {
}
