/*
 * Binds each quarantine record to one row of the dz item layout, showing vaccination time, vaccine
 * type, manufacturer, protection period and certificate number.
 */
package com.velvivio.zcbproject.ycregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils

class DZElecImmuneListAdapter(data: List<PetQuarantinePagingDto.ContentBean>) : BaseQuickAdapter<PetQuarantinePagingDto.ContentBean, BaseViewHolder>(R.layout.dz_item_elec_immune_layout, data) {

    override fun convert(helper: BaseViewHolder, item: PetQuarantinePagingDto.ContentBean) {
        // A null quarantineTime is formatted as 0L rather than left blank.
        helper.setText(R.id.tv_mysj, DateUtils.formatDateTime(item.quarantineTime?: 0L))
        helper.setText(R.id.tv_myzl, item.vaccineTypesName)
        helper.setText(R.id.tv_mycj, item.vaccineManufacturerName)
        helper.setText(R.id.tv_bhq, item.protectionPeriod.toString())
        helper.setText(R.id.tv_myddm, item.medicalCertNo.toString())
    }
}
