package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

/**
 * 评论回复入参
 */
class CommentReplyModel : BaseHttpRequestModel() {
    /**
     * 业务ID
     */
    var businessId: Long = 0

    /**
     * 业务类型 1随便写写 2悄悄话 3新闻 4活动
     */
    var businessType = 0

    /**
     * userId defaults to 0 like businessId. Unlike parentId, it cannot be null.
     */
    var userId: Long = 0

    /**
     * 评论内容
     */
    var content: String = ""

    //父类评论ID
    var parentId: Long? = 0

}
