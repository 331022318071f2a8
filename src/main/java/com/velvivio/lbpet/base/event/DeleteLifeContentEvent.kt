package com.velvivio.lbpet.base.event

/**
 * 删除生活内容事件
 */
class DeleteLifeContentEvent(var id: Long) {
}
