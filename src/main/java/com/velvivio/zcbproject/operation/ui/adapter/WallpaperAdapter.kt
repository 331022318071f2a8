/*
 * Binds wallpaper entries to one item layout using BaseQuickAdapter. Items that are MultiItemBean
 * carry a FunDesktopWallPaperDto: its thumbnail is loaded into the RoundImageLayout's inner image
 * view, and its title fills tvDesc.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.FunDesktopWallPaperDto
import com.velvivio.lbpet.base.widgets.RoundImageLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

class WallpaperAdapter(data: List<MultiItemEntity>) :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(com.velvivio.zcbproject.operation.R.layout.operation_item_wallpaper_layout, data)  {
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        LogUtil.e("devlog-  ${helper}")
        // Entities of other types are not bound at all.
        if (item is MultiItemBean<*>){
            // A MultiItemBean holding any other dto type makes this cast throw ClassCastException.
            val dto = item.dto as FunDesktopWallPaperDto
            val roundImageFont = helper.getView<RoundImageLayout>(R.id.roundImageFont)
            // While the thumbnail loads, or if it fails, the corner placeholder drawable is shown.
            GlideUtils.getInstances().loadNormalAsBitmap(
                mContext, roundImageFont.getImageView(),dto.thumbnail,
                R.drawable.base_default_load_img_corner_10dp)
            helper.setText(R.id.tvDesc,dto.title)
        }
    }

}
