/*
 * Shows consultation history rows. Each MultiItemBean that wraps a ConsultationRecordDto is bound
 * to the pet's avatar and nickname, the question text, the reply and the creation time. Any other
 * item binds nothing.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.ConsultationRecordDto
import com.velvivio.zcbproject.common.widgets.CustomImageView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class InquiryHistoryAdapter(datas: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    init {
        // Only itemType 0 has a layout, so every history item must report type 0.
        addItemType(0, R.layout.operation_recycle_item_inquiry_history)


    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item is MultiItemBean<*> && item.dto is ConsultationRecordDto) {
            val dto = item.dto as ConsultationRecordDto

            // Because dto is statically a ConsultationRecordDto, this call resolves to the private
            // overload, not back to the override.
            convert(helper, dto)

        }
    }

    private fun convert(
        helper: BaseViewHolder,
        dto: ConsultationRecordDto
    ) {
        val context = helper.itemView.context
        val ivAvator = helper.getView<CustomImageView>(R.id.ivAvator)
        val tvNickname = helper.getView<TextView>(R.id.tvNickname)
        val tvQuestionDesc = helper.getView<TextView>(R.id.tvQuestionDesc)
        val tvAnswer = helper.getView<TextView>(R.id.tvAnswer)
        val tvTime = helper.getView<TextView>(R.id.tvTime)

        GlideUtils.getInstances().loadNormalImg(context, ivAvator,dto.petAttributeDTO.headId)

        tvNickname.text = dto.petAttributeDTO.nickname
        tvQuestionDesc.text = dto.content

        // TextUtils.isEmpty is true for both null and "". In either case the row shows a fixed
        // message saying the consultation ended without a doctor's answer.
        if (TextUtils.isEmpty(dto.replyContent)){
            tvAnswer.text = "问诊已结束，医生未作出回答"
        }else{
            tvAnswer.text = dto.replyContent
        }

        tvTime.text = DateUtil.times2Date(dto.createTime)
    }
}
