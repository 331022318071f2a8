/*
 * Binds headline content items into article rows with a cover image, title, author and read count.
 * It uses a CommonAdapter whose convert also receives the bound position.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvivio.lbpet.base.dto.HeadlinePagingDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class PolicyAdapter(context: Context, datas: MutableList<HeadlinePagingDto.ContentBean>)
    : CommonAdapter<HeadlinePagingDto.ContentBean>(context, R.layout.item_security_layout, datas){

    override fun convert(holder: ViewHolder, contentBean: HeadlinePagingDto.ContentBean, position: Int) {
        val ivImg = holder.getView<ImageView>(R.id.iv_item_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_security_title)
        val tvContent = holder.getView<TextView>(R.id.tv_security_content)
        val tvReadCount = holder.getView<TextView>(R.id.tv_read_count)
        // The share count view is hidden on every bind, so no row shows it.
        holder.getView<TextView>(R.id.tv_share_count).visibility = View.GONE

        GlideUtils.getInstances().loadNormalImg(holder.itemView.context, ivImg, contentBean.coverId, R.mipmap.common_new_default_error)
        tvTitle.text = contentBean.title
        // The content text view shows the author field, not body text.
        tvContent.text = contentBean.author
        // The read count follows a fixed label prefix.
        tvReadCount.text = "阅读 ${contentBean.readCount}"
    }
}
