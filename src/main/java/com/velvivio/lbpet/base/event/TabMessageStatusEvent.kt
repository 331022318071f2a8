package com.velvivio.lbpet.base.event

/**
 * 底部tab消息角标, type 0=隐藏 1=显示
 */
class TabMessageStatusEvent(var type: Int, var count: Int) {
}
