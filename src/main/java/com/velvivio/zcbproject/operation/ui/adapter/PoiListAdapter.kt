/*
 * Lists places by name and address and hands the tapped PoiDto to an optional listener. When no
 * listener is set, taps do nothing.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.dto.PoiDto
import com.velvivio.zcbproject.operation.R

class PoiListAdapter(datas: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    companion object{
        const val TYPE_BASIC = 0
    }

    var listener : Listener? = null

    init {
        addItemType(TYPE_BASIC, R.layout.operation_recycle_item_poi_basic)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Only TYPE_BASIC rows are bound, and each of them must be a PoiDto or the cast below
        // throws.
        when (item.itemType) {
            TYPE_BASIC -> setDefaultItemType(helper, item)
        }
    }

    private fun setDefaultItemType(helper: BaseViewHolder, item: MultiItemEntity) {
        val obj = item as PoiDto
        val tvName = helper.getView<TextView>(R.id.tvName)
        val tvAddress = helper.getView<TextView>(R.id.tvAddress)

        tvName.text = obj.name
        tvAddress.text = obj.address

        // The click lambda captures this row's item and is replaced on each bind, so a recycled
        // row reports its current item.
        helper.itemView.setOnClickListener {
            listener?.onItemClick(obj)
        }
    }

    interface Listener {
        fun onItemClick(poiDto: PoiDto)
    }
}
