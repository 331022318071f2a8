package com.velvivio.lbpet.base.event;

/**
 * Description: 消息提示刷新事件
 */
public class NotifyMessageHintEvent {
}
