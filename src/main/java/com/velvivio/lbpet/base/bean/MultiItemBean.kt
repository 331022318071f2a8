/*
 * Wraps any dto with a view type; setItemType returns the same instance so it can be chained after
 * construction.
 */
package com.velvivio.lbpet.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiItemBean<T> : MultiItemEntity {
    var dto: T? =null
    private var _itemType =0
    fun setItemType(type:Int): MultiItemBean<T> {
        _itemType = type
        return this
    }
    override fun getItemType(): Int {

        return _itemType
    }

}
