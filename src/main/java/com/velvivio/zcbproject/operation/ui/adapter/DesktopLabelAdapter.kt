/*
 * Shows wallpaper labels as chips, each with a name and a rounded cover image. When labelSelect is
 * true, the chip gets white text and the selected background. Otherwise it gets gray text and the
 * plain background.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.FunDesktopLabelDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 标签适配器
 */
class DesktopLabelAdapter(mData: MutableList<FunDesktopLabelDto>) : BaseQuickAdapter<FunDesktopLabelDto, BaseViewHolder>(R.layout.operation_item_wallpaper_label_layout, mData){
    override fun convert(helper: BaseViewHolder?, item: FunDesktopLabelDto?) {
        helper?.setText(R.id.tvLabel,item?.name)
        val ivLabel=helper?.getView<ImageView>(R.id.ivLabel)

        // With a null item, only the label text is set, and styling and image loading are skipped.
        item?.let {
            if(item.labelSelect){
                helper?.setTextColor(R.id.tvLabel,ContextCompat.getColor(mContext,R.color.my_color_white))
                helper?.setBackgroundRes(R.id.llItemRoot,R.drawable.common_shape_4dp_rc_fd5167_bg)
            }else{
                helper?.setTextColor(R.id.tvLabel,ContextCompat.getColor(mContext,R.color.ff666666))
                helper?.setBackgroundRes(R.id.llItemRoot,R.drawable.common_shape_4dp_rc_eeeeee_bg)
            }
            // Loads the cover with a corner radius of 5, passing a default corner drawable.
            GlideUtils.getInstances().setloadRoundCornerImgTwo(mContext,ivLabel,5,item.cover,R.drawable.base_default_load_img_corner_5dp)
        }
    }
}
