/*
 * Binds ContentDto items to a single layout that shows only ivOnlyOne. convert reads nothing from
 * the item and loads the same fixed image URL into every row, so all rows display the same picture
 * whatever data the list holds.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class MyHomepageContentListAdapter(datas: MutableList<ContentDto>) :
    BaseQuickAdapter<ContentDto, BaseViewHolder>(R.layout.operation_layout_my_homepage_content_item, datas) {

    override fun convert(helper: BaseViewHolder, item: ContentDto) {
        val mContext = helper.itemView.context
        val ivOnlyOne = helper.getView<ImageView>(R.id.ivOnlyOne)
        val url = "http://file-test.example/pet/images/20/5/31/1267042282260008961.jpeg"
        GlideUtils.getInstances().loadNormalImg(mContext, ivOnlyOne, url)
    }
}
