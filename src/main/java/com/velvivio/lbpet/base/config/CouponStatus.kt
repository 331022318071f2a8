/*
 * Maps integer coupon status codes to constants; getByStatus scans each constant in turn and
 * returns unknown (-1) when no code matches.
 */
package com.velvivio.lbpet.base.config

enum class CouponStatus(val status: Int) {
    unknown(-1),
    useable(0),
    used(1),
    invalid(2);

    companion object{
        fun getByStatus(status: Int): CouponStatus {
            for (item in values()) {
                if (item.status == status) {
                    return item
                }
            }
            return unknown
        }
    }
}
