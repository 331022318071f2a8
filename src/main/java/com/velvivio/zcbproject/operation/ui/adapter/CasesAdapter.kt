/*
 * Binds merchant doctor case records into a list, one row per case using the
 * operation_recycle_item_merchant_case layout. For each row, convert loads the case's before and
 * after images into their ImageViews through GlideUtils with rounded corners and shows the case's
 * service name as the title.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.DoctorInfoDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class CasesAdapter(datas: MutableList<DoctorInfoDto.MerchantDoctorCaseDTOSBean>) : BaseQuickAdapter<DoctorInfoDto.MerchantDoctorCaseDTOSBean, BaseViewHolder>(R.layout.operation_recycle_item_merchant_case,datas) {
    /**
     * BaseQuickAdapter calls this for each row it binds, so when a row is recycled both images are
     * loaded again for the new item.
     */
    override fun convert(helper: BaseViewHolder, item: DoctorInfoDto.MerchantDoctorCaseDTOSBean) {
        val context = helper.itemView.getContext()
        val ivBefore = helper.getView<ImageView>(R.id.ivBefore)
        val ivAfter = helper.getView<ImageView>(R.id.ivAfter)
        val tvCaseName = helper.getView<TextView>(R.id.tvCaseName)
        val corner = DisplayUtil.dp2px(context, 10f)
        GlideUtils.getInstances().loadRoundCornerImg(context, ivBefore, 4f, item.beforeImgUrl)
        GlideUtils.getInstances().loadRoundCornerImg(context, ivAfter, 4f, item.afterImgUrl)
        tvCaseName.setText(item.serviceName)

    }
}
