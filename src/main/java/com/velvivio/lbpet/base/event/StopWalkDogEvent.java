package com.velvivio.lbpet.base.event;

/**
 * Description: 结束遛狗事件
 */
public class StopWalkDogEvent {
}
