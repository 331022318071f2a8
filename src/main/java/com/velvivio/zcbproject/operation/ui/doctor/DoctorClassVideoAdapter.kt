/*
 * Binds each list entry to a doctor-class video card. The entry is cast to MultiItemBean, and only
 * a DoctorCourseVideoInfoDto.Bean payload fills the title, the optional details text and the
 * poster image.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.DoctorCourseVideoInfoDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 *<pre>
 *    desc   : 医生课堂视频
 *</pre>
 */
class DoctorClassVideoAdapter(mData:MutableList<MultiItemEntity>) :BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.operation_item_doctor_class_video_layout, mData) {
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // This cast throws if the list holds any other MultiItemEntity type.
        val bean = item as MultiItemBean<*>
        val videoDto = bean.dto
        if (videoDto is DoctorCourseVideoInfoDto.Bean){
            val iv =  helper.getView<ImageView>(R.id.ivVideo)
            helper.setText(R.id.tvTitle,videoDto.title?:"")
            // Both branches set visibility because view holders are reused. A card without details
            // must not keep the state of an earlier card.
            if (videoDto.details.isNullOrEmpty()){
                helper.setVisible(R.id.tvContent,false)
            }else{
                helper.setVisible(R.id.tvContent,true)
            }
            helper.setText(R.id.tvContent,videoDto.details?:"")
            // Loads the poster with the default drawable and the four corner values 10, 10, 0, 0.
            GlideUtils.getInstances().setloadRoundCornerImgTwo(mContext,iv,videoDto.poster,R.drawable.base_default_load_img_corner_left_right_top_10dp,10f,10f,0f,0f)
        }
    }
}
