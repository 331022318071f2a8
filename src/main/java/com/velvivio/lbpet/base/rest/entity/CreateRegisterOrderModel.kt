/*
 * Creates a registration order for a pet, with a product id and an insurance product id. Both ids
 * are boxed and can be null.
 */
package com.velvivio.lbpet.base.rest.entity

/**
 * 创建登记订单
 */
class CreateRegisterOrderModel : BaseReq() {
    var productId: Int? = null
    var insuranceProductId: Int? = null
    var petNo: String? = null
}
