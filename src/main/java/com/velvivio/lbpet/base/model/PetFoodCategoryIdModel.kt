/*
 * Paged request for items in one food category, with a free-form condition map; by default it asks
 * for page 1 with 20 items.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class PetFoodCategoryIdModel: BaseReq() {
    var condition:MutableMap<Any,Any> = HashMap()
    var food_category_id = 0
    var pageNo = 1
    var pageSize = 20
}
