package com.velvivio.lbpet.base.event;

/**
 * Description: 完成问诊事件
 */
public class CompleteInquiryEvent {
}
