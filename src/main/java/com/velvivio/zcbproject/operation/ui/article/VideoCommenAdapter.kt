/*
 * Binds each comment in the list to a row of operation_recycle_item_commen. The author's avatar is
 * loaded with rounded corners into ivCommenUser, and the content, nickname and formatted creation
 * time fill the three text views.
 */
package com.velvivio.zcbproject.operation.ui.article

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.EvalutionKnowledgeBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MyDateUtils

class VideoCommenAdapter(list: List<EvalutionKnowledgeBean.ContentBean>) : BaseQuickAdapter<EvalutionKnowledgeBean.ContentBean, BaseViewHolder>(R.layout.operation_recycle_item_commen, list) {
    override fun convert(helper: BaseViewHolder, item: EvalutionKnowledgeBean.ContentBean) {
        val ivCommenUser = helper.getView<ImageView>(R.id.ivCommenUser)
        GlideUtils.getInstances().loadRoundImg(mContext, ivCommenUser, item.userHeadId)
        helper.setText(R.id.tvCommenContent, item.content)
        helper.setText(R.id.tvCommenUser, item.userNickname)
        // createTime goes through toLong before it is formatted by
        // MyDateUtils.getTimeFormatMillsn.
        helper.setText(R.id.tvCommenTime, MyDateUtils.getTimeFormatMillsn(item.createTime.toLong()))
    }
}
