/*
 * Fills each electronic immunity row with the quarantine date, vaccine type, manufacturer,
 * protection period and certificate number from a ContentBean.
 */
package com.velvivio.zcbproject.hsregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto.ContentBean
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcj_common_libs.utils.DateUtil

/**
 *电子免疫列表适配器（item布局）
 */
class HSElecImmuneListAdapter(datas: List<ContentBean>) :
    BaseQuickAdapter<ContentBean, BaseViewHolder>(
        R.layout.hs_item_elec_immune_layout,
        datas
    ) {
    override fun convert(helper: BaseViewHolder, item: ContentBean) {
        // A missing quarantine time is passed as 0 rather than skipping the date conversion.
        helper.setText(R.id.tv_mysj, DateUtil.times2Date(item.quarantineTime ?: 0L))
        helper.setText(R.id.tv_myzl, item.vaccineTypesName)
        helper.setText(R.id.tv_mycj, item.vaccineManufacturerName)
        helper.setText(R.id.tv_bhq, item.protectionPeriod.toString())
        helper.setText(R.id.tv_myddm, item.medicalCertNo.toString())
    }

}
