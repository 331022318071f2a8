package com.velvivio.lbpet.base.event;

/**
 * Description: 重新定位事件
 */
public class ReLoactionEvent {
}
