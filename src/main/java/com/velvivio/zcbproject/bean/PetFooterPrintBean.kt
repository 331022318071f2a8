/*
 * Plain mutable holder for one pet footprint record; unlike the category bean it is not
 * Serializable.
 */
package com.velvivio.zcbproject.bean

/*
宠物脚印
 */
class PetFooterPrintBean {

    var isAmapFlag: String? = ""
    var id: String = ""
    var commondId: String = ""
    var date: String = ""
    var time: String = ""
    /**
     * Coordinates are kept as text and default to the string "0.0" rather than null.
     */
    var longitude: String = "0.0"
    var latitude: String = "0.0"
    var electricQuantity: String = ""
    var lbs: String = ""
    var imei: String = ""
    var cardNo: String = ""
    var footprintFlag: String = ""
    var timestamp: Long = 0
    var type: String = ""
    var formattedAddress: String? = null
    var address: String? = null
    var locationType: Int = 0
    var stepNum: String = ""
    var deviceId: String = ""
    var signalPower: Int = 0

}
