package com.velvivio.lbpet.base.event

/**
 * 定位权限事件
 */
class GpsPermissionEvent(var type: Int) {
}
