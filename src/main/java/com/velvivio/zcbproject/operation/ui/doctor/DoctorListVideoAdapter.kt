/*
 * Binds one video tile in a doctor's horizontal video strip: the title, and the poster with
 * rounded corners.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.AllDoctorInfoVideoList
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class DoctorListVideoAdapter(mData:List<AllDoctorInfoVideoList.RecordsBean.VideoListBean>): BaseQuickAdapter<AllDoctorInfoVideoList.RecordsBean.VideoListBean, BaseViewHolder>(R.layout.operation_item_doctor_list_video_layout, mData) {
    override fun convert(helper: BaseViewHolder, item: AllDoctorInfoVideoList.RecordsBean.VideoListBean) {
        val ivVideo = helper.getView<ImageView>(R.id.ivVideo)
        val tvDesc = helper.getView<TextView>(R.id.tvDesc)
        // Hides the caption when the title is null or empty and shows it again otherwise, because
        // recycled tiles keep the visibility from the previous video.
        if(item.title.isNullOrEmpty()){
            tvDesc.visibility = View.GONE
        }else{
            tvDesc.visibility = View.VISIBLE
        }
        helper.setText(R.id.tvDesc, item.title?:"")
        // Loads the poster with a 4f corner radius, using the 4dp-corner default image as the
        // placeholder.
        GlideUtils.getInstances().setloadRoundCornerImg(mContext, ivVideo, 4f, item.poster, R.drawable.base_default_load_img_corner_4dp)
        // Marks llRoot as a child-click target; DoctorListAdapter's child-click listener responds
        // to it and opens playback.
        helper.addOnClickListener(R.id.llRoot)
    }
}
