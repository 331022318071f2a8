package com.velvivio.zcbproject.bean

/**
 * The card product a web page asks the app to pay for.
 */
class PayBean {
    var productId: Int = 0
    var orderNo: String = ""
}
