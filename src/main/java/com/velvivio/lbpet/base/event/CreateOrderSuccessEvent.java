package com.velvivio.lbpet.base.event;

/**
 * Description: 创建订单成功事件
 */
public class CreateOrderSuccessEvent {
}
