/*
 * One mutable pet number entry holding stock, logistics and selection fields, each defaulting to
 * zero, false or an empty string.
 */
package com.velvivio.lbpet.base.bean

class PetNoListBean {
    var id: Int = 0
    var isSelect: Boolean = false

    var status: Int = 0

    /**
     * Without declared types, Kotlin infers Int here and String for the fields below.
     */
    var useStatus = 0
    var createTime = ""
    var updateTime = ""
    var bluetoothLabel = ""
    var cardNo = ""
    var code = ""
    var chipNo = ""

    var stockId = ""

    //商品id
    var skuId = ""

    //生产出库批次
    var godownEntryId = ""

    //物流批次
    var deliveryId = ""

    //商品skuName
    var skuName = ""
}
