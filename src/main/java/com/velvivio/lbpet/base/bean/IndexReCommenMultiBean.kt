/*
 * A feed entry holding both a behavior item and an inquiry item, with a view type that setData
 * changes only for the five codes in the companion object.
 */
package com.velvivio.lbpet.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class IndexReCommenMultiBean : MultiItemEntity {
    var petBehaviorItem: PetBehaviorItem = PetBehaviorItem()
    var inqueryBean: InqueryContentBean = InqueryContentBean()
    var _itemType = 100
    override fun getItemType(): Int {
        return _itemType
    }

    /**
     * Any other code, such as 3, is ignored and the type stays as it was, 100 by default.
     */
    fun setData(itemType: Int) {
        if (itemType == Recommen_OneImg) {
            _itemType = itemType
        } else if (itemType == Recommen_ThridImg) {
            _itemType = itemType
        } else if (itemType == Consult_OneImg) {
            _itemType = itemType
        } else if (itemType == Consult_ThridImg) {
            _itemType = itemType
        } else if (itemType == Consult_Video) {
            _itemType = itemType
        }
    }

    companion object {
        val Recommen_OneImg = 1
        val Recommen_ThridImg = 2
        val Consult_OneImg = 4
        val Consult_ThridImg = 5
        val Consult_Video = 6
    }
}
