package com.velvivio.lbpet.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.dto.ContactUsDto

class ContactUsBean : MultiItemEntity {
    var dto: ContactUsDto? = null
    private var _itemType = 0

    // The item type follows the type of the wrapped dto, 0 when there is none
    override fun getItemType(): Int {
        // Recomputed on every read, so the stored field always mirrors the current dto.
        _itemType = dto?.type ?: 0
        return _itemType
    }

}
