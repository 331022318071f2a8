/*
 * Pairs a card number with its binding status code, defaulting to 0 and empty.
 */
package com.velvivio.lbpet.base.bean

class PetStatusBean{
    /**
     * 卡绑定状态
     */
    var cardStatus: Int = 0
    var cardNo: String = ""
}
