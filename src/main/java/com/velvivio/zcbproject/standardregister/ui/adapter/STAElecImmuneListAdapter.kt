/*
 * Binds one electronic immunity record per row, showing the date, vaccine type, manufacturer,
 * protection period and convenience point. Null text fields become empty strings.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcj_common_libs.utils.DateUtil

class STAElecImmuneListAdapter(data: List<PetQuarantinePagingDto.ContentBean>) : BaseQuickAdapter<PetQuarantinePagingDto.ContentBean, BaseViewHolder>(R.layout.sta_item_elec_immune_layout, data) {

    override fun convert(helper: BaseViewHolder, item: PetQuarantinePagingDto.ContentBean) {
        // A null `quarantineTime` is passed to `DateUtil` as 0L.
        helper.setText(R.id.tv_mysj, DateUtil.getYearMonthDate(item.quarantineTime ?: 0L))
        helper.setText(R.id.tv_myzl, item.vaccineTypesName ?: "")
        helper.setText(R.id.tv_mycj, item.vaccineManufacturerName ?: "")
        // A protection period of 0 shows "unknown". Any other value gets a days suffix, so 365
        // shows "365天".
        helper.setText(R.id.tv_bhq, if (item.protectionPeriod == 0) "未知" else item.protectionPeriod.toString() + "天")
        helper.setText(R.id.tv_myddm, item.conveniencePointName ?: "")

    }
}
