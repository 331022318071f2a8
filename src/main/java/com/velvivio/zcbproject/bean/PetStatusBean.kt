/*
 * Holds a card status code and card number, defaulting to 0 and empty.
 */
package com.velvivio.zcbproject.bean

class PetStatusBean {
    var cardStatus: Int = 0
    var cardNo: String = ""
}
