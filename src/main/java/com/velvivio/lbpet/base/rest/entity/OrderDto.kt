/*
 * Holds the orderNo string returned for a registration order. It stays null until filled.
 */
package com.velvivio.lbpet.base.rest.entity

/**
 * 登记订单
 */
class OrderDto {
    var orderNo: String? = null
}
