package com.velvivio.lbpet.base.event;

/**
 * Description: 返回首页事件
 */
public class BackHomeEvent {
}
