/*
 * Binds one doctor row: name, title, hospital, a rounded photo, and a nested horizontal list of
 * that doctor's videos. Each bind gives the nested RecyclerView a new layout manager and a new
 * DoctorListVideoAdapter. A click on a video opens playback with the video and doctor ids, and a
 * click on the doctor block opens the doctor's page.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.AllDoctorInfoVideoList
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class DoctorListAdapter(mData: List<MultiItemEntity>) :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.operation_item_doctor_list_layout, mData) {
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Every item must be a MultiItemBean; rows whose dto is not a RecordsBean are left
        // unbound.
        val bean = item as MultiItemBean<*>
        val dto = bean.dto
        if (dto is AllDoctorInfoVideoList.RecordsBean) {
            val data: AllDoctorInfoVideoList.RecordsBean = dto
            val videoRecycleView = helper.getView<RecyclerView>(R.id.videoRecycleView)
            val rlDoctorInfo = helper.getView<RelativeLayout>(R.id.rlDoctorInfo)
            val ivUser = helper.getView<ImageView>(R.id.ivUser)
            helper.setText(R.id.tvName, data.doctorName)
            helper.setText(R.id.tvDuty, data.title)
            helper.setText(R.id.tvHospital, data.hospitalName)
            GlideUtils.getInstances().loadRoundImg(mContext, ivUser, data.photo)
            helper.addOnClickListener(R.id.rlDoctorInfo)
            // A new horizontal layout manager and adapter are set on each bind because the row
            // view is reused for other doctors.
            videoRecycleView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            var adapter: DoctorListVideoAdapter? = null
            // A null or empty videoList gets an empty adapter, so a recycled row never shows the
            // previous doctor's videos.
            if(data.videoList != null && data.videoList!!.size > 0){
                adapter = DoctorListVideoAdapter(data.videoList!!)
            }else{
                adapter = DoctorListVideoAdapter(mutableListOf())
            }
            videoRecycleView.adapter = adapter
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if(view.id == R.id.llRoot){
                    // The videoList!! dereference depends on position coming from this row's own
                    // nonempty list; an empty list has no items to click.
                    OperationRouter.toDoctorCourseVideoPlayActivity(mContext, data.videoList!![position].id, data.id)
                }
            }
            // The id sent is the doctor's, read from the data captured for this bind.
            rlDoctorInfo.setOnClickListener {
                OperationRouter.toDoctorInfoActivity(mContext, data.id)
            }
        }
    }
}
