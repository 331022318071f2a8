package com.velvivio.zcbproject.common.event;

/**
 * 登录成功事件
 */

public class LoginSuccessEvent {
}
