/*
 * Request body for a comment on a complaint; all three fields are nullable and start unset.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

class ComplainCommentModel : BaseHttpRequestModel() {
    var commentId: Long? = null// 评论id
    var complaintId: Long? = null// 投诉id
    var content: String? = null// 评论内容
}
