/*
 * Binds each doctor of a merchant into a fixed row layout: name, round cover image, a title and
 * work-year line, and a video marker. Rows are padded on the left by 15 dp.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.MerChanDetailDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class StaffAdapter(data: MutableList<MerChanDetailDto.MerchantDoctorDTOListBean>) :
    BaseQuickAdapter<MerChanDetailDto.MerchantDoctorDTOListBean, BaseViewHolder>(
        R.layout.operation_recycle_item_staff,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: MerChanDetailDto.MerchantDoctorDTOListBean) {
        val context = helper.itemView.context
        val llRoot = helper.getView<LinearLayout>(R.id.llRoot)
        val ivAvator = helper.getView<ImageView>(R.id.ivAvator)
        helper.setText(R.id.tvDoctorName, item.name)
        // 15 dp is converted to pixels for the row's context and truncated to Int.
        val padding = DisplayUtil.dp2px(context, 15f).toInt()

        val ivVideo = helper.getView<ImageView>(R.id.ivVideo)
        // Visibility is set in both branches because recycled rows keep the previous item's state.
        if (item.haveVideo){
            ivVideo.visibility = View.VISIBLE
        }else{
            ivVideo.visibility = View.GONE
        }

        // A null picCover is passed as an empty string.
        GlideUtils.getInstances().loadRoundImg(context, ivAvator, item.picCover ?: "")

        // For example, title "A" with workYear 8 shows "A 8年".
        helper.getView<TextView>(R.id.tvdutyAndYeas).text = "${item.title} ${item.workYear}年"

        // the last item also gets padding on the right
        if (helper.adapterPosition == itemCount - 1) {
            llRoot.setPadding(padding, 0, padding, 0)
        } else {
            llRoot.setPadding(padding, 0, 0, 0)
        }

    }

}
