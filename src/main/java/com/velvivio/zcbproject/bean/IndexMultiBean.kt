/*
 * Wraps one index-page row for a multi-type list adapter via MultiItemEntity. getItemType returns
 * _itemType, which stays 100 until setData or setNewListData receives a constant that setter
 * accepts. The two setters accept disjoint sets of the constants above, and only the new type also
 * takes firstpageNewList from an IndexNewBean.
 */
package com.velvivio.zcbproject.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class IndexMultiBean:MultiItemEntity {

    companion object{
        val Index_Header_TYPE = 0x00000001
        val Index__New_TYPE = 0x00000002
        val Index_Banner_TYPE = 0x00000003
        val Index_Know_Header = 0x00000004
        val Index_Know_Type = 0x00000005
        val Index_Inquery_Header = 0x00000006
        val Index_Inquery_Type = 0x00000007
    }
    var firstpageNewListBean= mutableListOf<IndexNewBean.FirstpageNewListBean>()
    var knowledgeBaseListBean= IndexNewBean.RecommendList()
    var inquiryListBean= IndexNewBean.ChosenInquiryListBean()
    var indexTabBean= mutableListOf<IndexTabBean>()

    var indexBanner= mutableListOf<IndexNewBean.IndexBanner>()

    fun setData(itemType:Int){
        if (itemType == Index_Header_TYPE) {
            _itemType=itemType
        }else if (itemType == Index_Banner_TYPE) {
            _itemType=itemType
        }else if (itemType == Index_Know_Type) {
            _itemType=itemType
        }else if (itemType == Index_Inquery_Type) {
            _itemType=itemType
        }

    }

    /**
     * Fallback type for unrecognized input; e.g. setData(Index__New_TYPE) leaves 100, since only
     * setNewListData accepts that constant.
     */
    var _itemType = 100
    override fun getItemType(): Int = _itemType

    fun setNewListData(itemType:Int,indexNewBean: IndexNewBean){
        if (itemType == Index__New_TYPE) {
            // Shares the list instance, so later edits through either bean show in both.
            firstpageNewListBean=indexNewBean.firstpageNewList
            _itemType=itemType
        }else if (itemType == Index_Know_Header) {
            _itemType=itemType
        }else if (itemType == Index_Inquery_Header) {
            _itemType=itemType
        }

    }


}
