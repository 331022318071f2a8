/*
 * Request body for replying to a complaint, holding its id and the reply text.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

class ComplainReplyModel : BaseHttpRequestModel() {
    var complaintId: Long? = null// 投诉Id
    var replyContent: String? = null// 投诉回复内容
}
