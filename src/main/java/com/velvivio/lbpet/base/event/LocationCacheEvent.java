package com.velvivio.lbpet.base.event;

/**
 * Description: 定位缓存更新事件
 */
public class LocationCacheEvent {
}
