/*
 * Holds one card's binding type, status, serial, IMEI, Bluetooth label and version data as a
 * serializable list entry whose view type is set explicitly.
 */
package com.velvivio.lbpet.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.dto.CardInfoListDto
import java.io.Serializable

class CardBean : MultiItemEntity, Serializable {
    var cardInfoListDto: CardInfoListDto? = null

    /** 绑卡类型 */
    var cardBindType = 0

    /** 状态 */
    var cardStatus = 0

    /** sn号 */
    var cardNo: String? = null
    var imei: String? = null

    /** 蓝牙标识 */
    var bluetoothLabel: String? = null

    var cardVersionName: String? = null
    var cardVersion =0
    var isFirst=false
    private var _itemType =0


    override fun getItemType(): Int {
        return _itemType
    }

    /**
     * The stored view type stays 0 until this is called.
     */
    fun setItemType(itemType: Int) {
        _itemType = itemType
    }

}
