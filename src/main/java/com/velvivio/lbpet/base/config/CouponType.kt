/*
 * Maps integer coupon type codes to constants and to display labels; both lookups compare the
 * given code against the type field of each constant.
 */
package com.velvivio.lbpet.base.config

enum class CouponType(val type: Int) {
    unknown(-1),
    FullCoupon(1),
    DiscountCoupon(2),
    CashCoupon(3);

    companion object {
        fun getByType(type: Int): CouponType {
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            return unknown
        }

        fun getTypeText(type: Int): String{
            // This matches on the raw code, so unknown's -1 and any unlisted code, such as 0 or 4,
            // get an empty label.
            return when(type){
                FullCoupon.type ->{
                    "抵用券"
                }
                DiscountCoupon.type -> {
                    "折扣券"
                }
                CashCoupon.type -> {
                    "免单券"
                }
                else->{
                    ""
                }
            }
        }
    }
}
