package com.velvivio.zcbproject.common.event;

/**
 * 首页消息悬浮按钮点击事件
 */

public class HomeMsgCountClickEvent {
}
