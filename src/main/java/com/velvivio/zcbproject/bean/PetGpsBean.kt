/*
 * Mutable holder for a GPS status snapshot: device counters plus a list of nested location
 * entries.
 */
package com.velvivio.zcbproject.bean

class PetGpsBean {

    /**
     * realtimeStatus : 0
     * deviceSchema : 0
     */
    var realtimeStatus: Int = 0
    var deviceSchema: Int = 0
    var signalPower: Int = 0
    var electricQuantity: Int = 0//电量
    var stepNum: Int = 0//步数
    /**
     * Starts empty and mutable, so callers can append without a null check.
     */
    var locationList: MutableList<LocationListBean> = ArrayList()

    class LocationListBean {
        var isAmapFlag: String = ""
        var type: String = "1"
        var deviceId: String = ""
        var id: String? = null
        var commondId: String? = null
        var date: String? = null
        var time: String? = null
        // Nullable Doubles starting as null, unlike the footprint bean's text coordinates.
        var longitude: Double? = null
        var latitude: Double? = null
        var electricQuantity: String? = null
        var lbs: String? = null
        var imei: String? = null
        var cardNo: String? = null
        var footprintFlag: String? = null
        var timestamp: Long = 0
    }
}
