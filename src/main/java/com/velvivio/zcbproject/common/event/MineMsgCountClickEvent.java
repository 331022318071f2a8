package com.velvivio.zcbproject.common.event;

/**
 * 我的消息悬浮按钮点击事件
 */

public class MineMsgCountClickEvent {
}
