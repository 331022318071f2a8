/*
 * Binds each electronic immunization record to one row, showing the quarantine date, vaccine type,
 * manufacturer, protection period and certificate number.
 */
package com.velvivio.zcbproject.taregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils

/**
 *
 *  电子免疫证列表适配器
 */
class TAElecImmuneListAdapter(datas: List<PetQuarantinePagingDto.ContentBean>) :
    BaseQuickAdapter<PetQuarantinePagingDto.ContentBean, BaseViewHolder>
        (R.layout.ta_item_elec_immune_layout,
        datas
    ){
    /**
     * A null quarantineTime is formatted as 0L. The protection period and certificate number go
     * through a string template and toString, so a null value there would show as the text null.
     */
    override fun convert(holderView: BaseViewHolder, item: PetQuarantinePagingDto.ContentBean) {
        holderView.setText(R.id.tv_mysj, DateUtils.formatDate(item.quarantineTime ?: 0L))
        holderView.setText(R.id.tv_myzl, item.vaccineTypesName)
        holderView.setText(R.id.tv_mycj, item.vaccineManufacturerName)
        holderView.setText(R.id.tv_bhq, "${item.protectionPeriod}")
        holderView.setText(R.id.tv_myddm, item.medicalCertNo.toString())
    }

}
