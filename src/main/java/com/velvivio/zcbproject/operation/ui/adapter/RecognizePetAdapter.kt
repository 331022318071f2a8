/*
 * Shows recognition candidates as photo tiles with a confidence percentage. A mask dims every tile
 * except the one at currentPos. The caller picks that index through setCurrentPosition and must
 * then rebind rows, because the mask is only updated in convert.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.DetectOneToManyDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MathConverUtil

class RecognizePetAdapter : BaseQuickAdapter<DetectOneToManyDto, BaseViewHolder>(R.layout.operation_layout_pet_photo_item){

    /**
     * Starts at 0, so the first tile shows unmasked until another position is set.
     */
    var currentPos: Int = 0

    override fun convert(holder: BaseViewHolder, bean: DetectOneToManyDto) {
        val formatPercent = MathConverUtil.formatPercent(bean.score)
        holder.getView<TextView>(R.id.tvConfidence).text = "$formatPercent%"
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        // Loads the first non-empty of headId, photoFront, photoLeft and photoRight. For example,
        // with headId empty and photoFront set, the front photo loads. With all four empty, the
        // default drawable is set directly.
        if(!TextUtils.isEmpty(bean.headId)){
            GlideUtils.getInstances().loadNormalImg(holder.itemView.context, ivPhoto, bean.headId, R.mipmap.base_pet_recognize_default)
        }else if(!TextUtils.isEmpty(bean.photoFront)){
            GlideUtils.getInstances().loadNormalImg(holder.itemView.context, ivPhoto, bean.photoFront, R.mipmap.base_pet_recognize_default)
        }else if(!TextUtils.isEmpty(bean.photoLeft)){
            GlideUtils.getInstances().loadNormalImg(holder.itemView.context, ivPhoto, bean.photoLeft, R.mipmap.base_pet_recognize_default)
        }else if(!TextUtils.isEmpty(bean.photoRight)){
            GlideUtils.getInstances().loadNormalImg(holder.itemView.context, ivPhoto, bean.photoRight, R.mipmap.base_pet_recognize_default)
        }else{
            ivPhoto.setImageResource(R.mipmap.base_pet_recognize_default)
        }

        val tvMask = holder.getView<ImageView>(R.id.tvMask)
        // The comparison uses the live adapter position, so the selection follows the index, not
        // the item.
        if(currentPos == holder.adapterPosition){
            tvMask.visibility = View.INVISIBLE
        }else{
            tvMask.visibility = View.VISIBLE
        }

    }

    fun setCurrentPosition(position: Int){
        currentPos = position
    }


}
