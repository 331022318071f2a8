/*
 * Request fields for a food category query, with paging that starts at page 1 with 20 items per
 * page.
 */
package com.velvivio.zcbproject.common.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class PetFoodCategoryIdModel : BaseReq() {
    var food_category_id: Int = 0
    var condition: Map<Any, Any> = HashMap()
    var pageNo: Int = 1
    var pageSize: Int = 20
}
