package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

/**
 * 通用操作：点赞，取消点赞
 */
class CommonOperateModel : BaseHttpRequestModel() {
    /**
     * 业务ID
     */
    var businessId: Long? = null

    /**
     * 业务类型
     */
    var businessType: Int? = null
}
