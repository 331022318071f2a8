/*
 * Binds each pet quarantine record to one row of the item layout. BaseQuickAdapter calls convert
 * once per row to fill the time, vaccine type, manufacturer, protection period and certificate
 * number views.
 */
package com.velvivio.zcbproject.ycregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcj_common_libs.utils.DateUtil

class HNElecImmuneListAdapter (data: List<PetQuarantinePagingDto.ContentBean>?) :
        BaseQuickAdapter<PetQuarantinePagingDto.ContentBean, BaseViewHolder>(R.layout.hn_item_elec_immune_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PetQuarantinePagingDto.ContentBean) {
        // quarantineTime goes to getYearMonthDate as is. Unlike the times2Date adapters, no 0L
        // default is applied here.
        helper.setText(R.id.tv_mysj, DateUtil.getYearMonthDate(item.quarantineTime))
        helper.setText(R.id.tv_myzl, item.vaccineTypesName)
        helper.setText(R.id.tv_mycj, item.vaccineManufacturerName)
        helper.setText(R.id.tv_bhq, item.protectionPeriod.toString() )
        helper.setText(R.id.tv_myddm, item.medicalCertNo.toString())
    }
}
