/*
 * Binds article comments to the leave-message row with SuperAdapter. Each row shows a round
 * avatar, a display name, the content and a formatted time. The name falls back to a label built
 * from the comment id, and the time comes from createTime read as a millisecond count.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.zcbproject.common.dto.XkaArticleCommentDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MyDateUtils
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class XkaCommentAdapter(
    context: Context,
    items: MutableList<XkaArticleCommentDto.ContentBean>
) :
    SuperAdapter<XkaArticleCommentDto.ContentBean>(
        context,
        items,
        R.layout.operation_item_leavemessage_layout
    ) {
    override fun onBind(
        holder: SuperViewHolder,
        viewType: Int,
        layoutPosition: Int,
        item: XkaArticleCommentDto.ContentBean
    ) {
        // A null avatar id is passed as an empty string instead of null.
        GlideUtils.getInstances()
            .loadRoundImg(context, holder.findViewById(R.id.iv_leavemsg) as ImageView, item.userHeadId ?: "")
        // This text is overwritten by the branch below, which decides the final name.
        holder.setText(R.id.tv_leavemsg_name, item.userNickname ?: "")
        holder.setText(R.id.tv_leavemsg_content, item.content ?: "")
        // When the nickname is null or empty, the id is used instead; for example, id 42 shows "用户
        // 42".
        if (!StringUtils.isNotEmpty(item.userNickname)) {
            holder.setText(R.id.tv_leavemsg_name, "用户 ${item.id}")
        } else {
            holder.setText(R.id.tv_leavemsg_name, item.userNickname)
        }
        // With no time, the time view is cleared.
        if (item.createTime == null || item.createTime.isEmpty()) {
            holder.setText(R.id.tv_leavemsg_time, "")
            return
        }
        // createTime must be a plain number string. Any other text throws NumberFormatException,
        // which is caught and printed, and the time view keeps whatever text it already held.
        try {
            holder.setText(
                R.id.tv_leavemsg_time,
                MyDateUtils.getTimeFormatMillsn(java.lang.Long.parseLong(item.createTime))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
