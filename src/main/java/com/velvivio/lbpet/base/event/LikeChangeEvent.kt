package com.velvivio.lbpet.base.event

/**
 * 点赞状态变化: 内容id, 操作(1=点赞 0=取消), 点赞数
 */
class LikeChangeEvent(var id: Long, var operate: Int, var likeCount: Int) {

    constructor(id: Int, operate: Int, likeCount: Int) : this(id.toLong(), operate, likeCount)
}
