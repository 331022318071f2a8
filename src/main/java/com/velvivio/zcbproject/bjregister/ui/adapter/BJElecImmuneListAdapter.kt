/*
 * Fills each electronic immunization row from a quarantine record. Null text fields become an
 * empty string, and a null time is formatted as timestamp 0.
 */
package com.velvivio.zcbproject.bjregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils

class BJElecImmuneListAdapter(list: List<PetQuarantinePagingDto.ContentBean>?) :
    BaseQuickAdapter<PetQuarantinePagingDto.ContentBean, BaseViewHolder>(
        R.layout.bj_item_elec_immune_layout, list
    ) {

    override fun convert(helper: BaseViewHolder, itemData: PetQuarantinePagingDto.ContentBean) {
        helper.setText(R.id.tv_mysj, DateUtils.formatTimestamp(itemData.quarantineTime ?: 0L))
        helper.setText(R.id.tv_myzl, itemData.vaccineTypesName ?: "")
        helper.setText(R.id.tv_mycj, itemData.vaccineManufacturerName ?: "")
        // A protection period of 0 shows the unknown label. Any other value, for example 365,
        // shows as 365 followed by the day unit.
        helper.setText(R.id.tv_bhq, if (itemData.protectionPeriod == 0) "未知" else (itemData.protectionPeriod.toString() + "天"))
        helper.setText(R.id.tv_myddm, itemData.conveniencePointName ?: "")

    }
}
