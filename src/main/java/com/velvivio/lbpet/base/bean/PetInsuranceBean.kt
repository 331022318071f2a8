/*
 * Serializable insurance record; type defaults to 0, the other fields stay null until set.
 */
package com.velvivio.lbpet.base.bean

import java.io.Serializable

class PetInsuranceBean: Serializable {

    var type: Int = 0

    //保单详情链接
    var policyDetailUrl: String? = null

    //宠物产品类型
    var productType: Int? = null
}
