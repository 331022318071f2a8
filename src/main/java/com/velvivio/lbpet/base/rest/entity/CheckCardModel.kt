/*
 * Requests a check of a card number and its type. firstRegister is left null unless it is set.
 */
package com.velvivio.lbpet.base.rest.entity

/**
 * 证件号校验
 */
class CheckCardModel : BaseReq() {
    var cardNo: String? = null
    var cardType: Int? = null
    /** 1 表示首次注册 */
    var firstRegister: Int? = null
}
