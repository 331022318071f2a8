/*
 * Renders diary rows, where each item's type from 1 to 7 selects one of seven layouts. Each row
 * shows either a log entry with date and text or only a flower image, depending on whether its
 * bean carries a dto. convert looks up the same view ids for every type, so each of the seven
 * layouts must contain them.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.IvyDiaryDetailDTO
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.DateUtil

class IvyListAdapter(datas: List<MultiItemBean<IvyDiaryDetailDTO>>) :
    BaseMultiItemQuickAdapter<MultiItemBean<IvyDiaryDetailDTO>, BaseViewHolder>(datas) {
    override fun convert(helper: BaseViewHolder, item: MultiItemBean<IvyDiaryDetailDTO>) {
        val llLog = helper.getView<View>(R.id.llLog)
        val ivFlower = helper.getView<View>(R.id.ivFlower)
        // Both visibilities are set in each branch because reused holders may still show the other
        // state.
        if (item.dto != null) {
            llLog.visibility = View.VISIBLE
            ivFlower.visibility = View.GONE
            val date = helper.getView<TextView>(R.id.tvDate)
            val content = helper.getView<TextView>(R.id.tvContent)
            val detailDTO = item.dto
            if (null != detailDTO) {
                // A createTime of 0 leaves the date blank; any other value is formatted by
                // DateUtil.getmmddDate.
                date.text = if (detailDTO.createTime == 0L) "" else DateUtil.getmmddDate(detailDTO.createTime)
                content.text = detailDTO.content
            }
        } else {
            llLog.visibility = View.GONE
            ivFlower.visibility = View.VISIBLE
        }
    }

    init {
        // An item reporting a type outside 1 to 7 has no layout registered here.
        addItemType(1, R.layout.operation_layout_ivy_item1)
        addItemType(2, R.layout.operation_layout_ivy_item2)
        addItemType(3, R.layout.operation_layout_ivy_item3)
        addItemType(4, R.layout.operation_layout_ivy_item4)
        addItemType(5, R.layout.operation_layout_ivy_item5)
        addItemType(6, R.layout.operation_layout_ivy_item6)
        addItemType(7, R.layout.operation_layout_ivy_item7)
    }
}
