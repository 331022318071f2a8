/*
 * Shows a list of question-option beans in a single row layout. Each row's
 * InquiryConsultInfoLayout does all the rendering from setData.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.InquiryHelperQuestionOptionsBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.widget.InquiryConsultInfoLayout

class InquiryHelperInfoFilterAdapter(mData: List<InquiryHelperQuestionOptionsBean>) :
    BaseQuickAdapter<InquiryHelperQuestionOptionsBean, BaseViewHolder>(
        R.layout.operation_item_inquery_helper_info_filter_layout,
        mData
    ) {

    override fun convert(helper: BaseViewHolder?, item: InquiryHelperQuestionOptionsBean?) {
        val inquiryEvaluateLayout = helper?.getView<InquiryConsultInfoLayout>(R.id.inquiryPetInfoFilter)
        // When either the holder or the item is null, binding is skipped and the row keeps
        // whatever it showed before.
        if (item != null && inquiryEvaluateLayout!=null) {
            inquiryEvaluateLayout.setData(item)
        }
    }


}
