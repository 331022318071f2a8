/*
 * Binds a doctor's course list: each row shows the course name and a cover image loaded with
 * rounded corners.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.DoctorInfoDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class DoctorVideoAdatper(datas:List<DoctorInfoDto.MerchantDoctorCurriculumDTOSBean>):BaseQuickAdapter<DoctorInfoDto.MerchantDoctorCurriculumDTOSBean,BaseViewHolder>(R.layout.operation_recycle_item_doctor_video,datas) {
    override fun convert(helper: BaseViewHolder, item: DoctorInfoDto.MerchantDoctorCurriculumDTOSBean) {
        helper.setText(R.id.tvTitle,item.curriculumName)
        // mContext is the BaseQuickAdapter context. The corner value is 8, and a default drawable
        // resource is passed along with imgUrl.
        GlideUtils.getInstances().setloadRoundCornerImgTwo(mContext,helper.getView<ImageView>(R.id.ivVideo),8,item.imgUrl,R.drawable.base_default_load_img_corner_8dp)
    }
}
