package com.velvivio.lbpet.base.event;

/**
 * Description: 添加问诊成功事件
 */
public class AddInquiryEvent {
}
