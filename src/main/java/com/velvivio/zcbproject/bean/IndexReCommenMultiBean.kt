/*
 * Wraps a pet behavior item and an inquiry bean as one list entry. Its item type selects how a
 * multi-item adapter lays it out.
 */
package com.velvivio.zcbproject.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class IndexReCommenMultiBean : MultiItemEntity{
    var petBehaviorItem = PetBehaviorItem()
    var inqueryBean = InqueryContentBean()
    var _itemType = 100


    /**
     * Only the five codes below change the type; any other value leaves the previous one, which is
     * 100 on a new bean.
     */
    fun setData(type:Int){
        when(type){
            Recommen_OneImg -> _itemType = type
            Recommen_ThridImg -> _itemType = type
            Consult_OneImg -> _itemType = type
            Consult_ThridImg -> _itemType = type
            Consult_Video ->{
                _itemType = type
            }
        }
    }

    override fun getItemType(): Int {
        return _itemType
    }

    companion object {
        /**
         * Codes 1 and 2 are recommendation layouts, and codes 3 to 5 are consultation layouts.
         */
        val Recommen_OneImg = 1
        val Recommen_ThridImg = 2

        val Consult_OneImg = 3
        val Consult_ThridImg = 4
        val Consult_Video = 5
    }
}
