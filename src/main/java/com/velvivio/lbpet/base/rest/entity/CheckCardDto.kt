/*
 * Holds the result of a card number check: identity details, card data, pet binding and times.
 * Every time and date is kept as an unparsed String.
 */
package com.velvivio.lbpet.base.rest.entity

/**
 * 证件号校验结果
 */
class CheckCardDto {
    var realname: String? = null
    var birthday: String? = null
    var sex: Int? = null
    var cardType: Int? = null
    var cardNo: String? = null
    /**
     * status is a non-null Boolean that defaults to false, so a response without it reads as
     * false.
     */
    var status = false
    var petNo: String? = null
    var bluetoothLabel: String? = null
    var bindTime: String? = null
    var createTime: String? = null
    var reason: String? = null
    var checkTime: String? = null
}
