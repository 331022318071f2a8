/*
 * Carries one hospital present coupon flag, which defaults to false.
 */
package com.velvivio.lbpet.base.dto

class HospitalPresentCouponInfoDto {
    var hospitalPresentCouponFlag : Boolean = false

}
