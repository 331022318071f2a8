/*
 * Binds each vaccination record in a paged quarantine result to one row of
 * rizhao_item_elec_immune_layout. It fills that row's six text views with the date, vaccine type,
 * manufacturer, protection period, certificate number and point name.
 */
package com.velvivio.zcbproject.rizhaoregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcj_common_libs.utils.DateUtil

class RiZhaoElecImmuneListAdapter(data: List<PetQuarantinePagingDto.ContentBean>) :
    BaseQuickAdapter<PetQuarantinePagingDto.ContentBean, BaseViewHolder>(
        R.layout.rizhao_item_elec_immune_layout,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: PetQuarantinePagingDto.ContentBean) {
        // A missing quarantineTime is passed to DateUtil.times2Date as 0 rather than null.
        helper.setText(R.id.tv_mysj, DateUtil.times2Date(item?.quarantineTime ?: 0))
        helper.setText(R.id.tv_myzl, item.vaccineTypesName)
        helper.setText(R.id.tv_mycj, item.vaccineManufacturerName)
        helper.setText(R.id.tv_bhq, item?.protectionPeriod.toString())
        helper.setText(R.id.tv_myddm, item.medicalCertNo.toString())
        helper.setText(R.id.tvConveniencePointName, item.conveniencePointName.toString())
    }
}
