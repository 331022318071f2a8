package com.velvivio.lbpet.base.event

/**
 * 蓝牙围栏开关事件
 */
class BleServiceOffEvent(var off: Boolean) {
}
