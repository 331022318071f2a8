/*
 * Request body for paged list queries, holding the page number and size plus optional filter and
 * sort objects that stay null unless set.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

import java.util.ArrayList

/**
 * 通用分页入参
 */
class CommonPagingModel: BaseHttpRequestModel() {

    var condition: ConditionBean? = null
    /**
     * Pages start at 1 and default to 20 rows.
     */
    var pageNo = 1
    var pageSize = 20
    var sorting: SortingBean? = null

    //排序参数
    class SortingBean {
    }

    class ConditionBean {
        /**
         * 审核状态
         * 0=待审核 1=待认领 2=已拒绝 3=已认领
         */
        var status: Int? = null
        /**
         * 审核状态
         * 0=待审核 1=待认领 2=已拒绝 3=已认领
         */
        var statusList: ArrayList<Int>? = null
        var checkStatus: Int? = null
        var checkStatusList: ArrayList<Int>? = null
        var petNo: String? = null
        var petStatus: Int? = null
        var openCityId: String? = null
    }
}
