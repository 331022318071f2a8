package com.velvivio.zcbproject.common.event;

/**
 * 消息悬浮按钮点击事件
 */

public class MsgCountClickEvent {
}
