/*
 * Binds each reissue record row: the item is cast to ReissueRecodeListDto.ContentDTO, its service
 * point name, address and phone and its apply and card binding times go into the row binding, and
 * the status picks the status label, its color and whether the binding-time row shows.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.dto.ReissueRecodeListDto
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaItemReissueLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil

class STAReissueCardAdapter(data: List<com.chad.library.adapter.base.entity.MultiItemEntity>) :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.sta_item_reissue_layout, data) {
    override fun convert(helper: BaseViewHolder, o: MultiItemEntity) {
        // The binding is rebuilt from the recycled item view on every bind, so each field below
        // must be set again for every position or old values would stay on screen.
        val staItemReissueLayoutBinding = StaItemReissueLayoutBinding.bind(helper.itemView)

        o as ReissueRecodeListDto.ContentDTO
        staItemReissueLayoutBinding.tvMyd.text = o.conveniencePointDTO?.name?:""
        // A missing time is passed to DateUtil.getFromTime as 0L rather than null, and the same
        // holds for the binding time below.
        staItemReissueLayoutBinding.tvApplyTime.text = DateUtil.getFromTime(o.createTime?:0L)
        staItemReissueLayoutBinding.tvAddress.text = o.conveniencePointDTO?.address?:""
        staItemReissueLayoutBinding.tvPhone.text = o.conveniencePointDTO?.tel?:""

        staItemReissueLayoutBinding.tvBindTime.text = DateUtil.getFromTime(o.tiedCardTime?:0L)
        // Status 0 means pending and hides the binding row, and status 1 means done and shows it.
        // Any other value, such as 2, clears the label and hides the row.
        when (o.status) {
            0 -> {
                staItemReissueLayoutBinding.tvApplyStatus.text = "待补办"
                staItemReissueLayoutBinding.tvApplyStatus.setTextColor(
                    mContext.resources.getColor(R.color.my_color_F05972)
                )
                staItemReissueLayoutBinding.llBind.visibility=View.GONE
            }
            1 -> {
                staItemReissueLayoutBinding.tvApplyStatus.text = "已补办"
                staItemReissueLayoutBinding.tvApplyStatus.setTextColor(
                    mContext.resources.getColor(R.color.my_color_598BFE)
                )
                staItemReissueLayoutBinding.llBind.visibility=View.VISIBLE
            }
            else -> {
                staItemReissueLayoutBinding.tvApplyStatus.text = ""
                staItemReissueLayoutBinding.llBind.visibility=View.GONE
            }
        }

    }
}
