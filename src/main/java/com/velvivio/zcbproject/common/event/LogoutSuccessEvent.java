package com.velvivio.zcbproject.common.event;

/**
 * 退出登录成功事件
 */

public class LogoutSuccessEvent {
}
