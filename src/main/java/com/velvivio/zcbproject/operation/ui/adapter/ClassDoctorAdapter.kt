/*
 * Lists classroom doctors where the final row is not a doctor but a "more" entry. convert decides
 * by position: the last position hides the doctor content and shows tvMore, while other rows load
 * a round avatar, name, title and a shortened hospital name, and only the first row gets a left
 * margin.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ClassDoctorListDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 课堂医生列表adapter
 */
class ClassDoctorAdapter(mData:List<ClassDoctorListDto.RecordsBean>) :
    BaseQuickAdapter<ClassDoctorListDto.RecordsBean, BaseViewHolder>(R.layout.opeartion_item_class_doctor_layout,mData){
    override fun convert(helper: BaseViewHolder, item: ClassDoctorListDto.RecordsBean) {
        // The item at the final position is never read; the row only shows tvMore, so the list's
        // last element stands for the "more" entry rather than a doctor.
        if(helper.layoutPosition == mData.size-1){//说明是最后一个均为非医生数据
            helper.setVisible(R.id.llContent,false)
            helper.setVisible(R.id.tvMore,true)
        }else{
            var ivHead = helper.getView<ImageView>(R.id.ivHead)
            GlideUtils.getInstances().loadRoundImg(mContext,ivHead,item.photo)
            var llRoot = helper.getView<RelativeLayout>(R.id.llRoot)
            helper.setText(R.id.tvDoctorName, item.doctorName)
            helper.setText(R.id.tvDuty, item.title)
            helper.setVisible(R.id.llContent,true)
            helper.setVisible(R.id.tvMore,false)
            // Names longer than six characters are cut to their first six plus "...", so a
            // nine-character name shows six characters and the ellipsis; hospitalName must be
            // non-null here or !! throws.
            if(item.hospitalName!!.length>6){
                helper.setText(R.id.tvHospitalName, item.hospitalName!!.substring(0,6)+"...")
            }else{
                helper.setText(R.id.tvHospitalName, item.hospitalName)
            }
            // Both branches set the margin because recycled rows keep their old layout params;
            // only position 0 gets the 10dp left margin.
            if(helper.adapterPosition==0){
                var para = llRoot.layoutParams as RecyclerView.LayoutParams
                para.leftMargin = DisplayUtil.dp2px(mContext,10f).toInt()
            }else{
                var para = llRoot.layoutParams as RecyclerView.LayoutParams
                para.leftMargin = 0
            }
        }
    }
}
