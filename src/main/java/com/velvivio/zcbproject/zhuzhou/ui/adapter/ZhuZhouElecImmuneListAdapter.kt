/*
 * Binds one immunity record per row: date, vaccine type, manufacturer, protection period and
 * convenience point name. The name label is built from the city's configured alias for convenience
 * points.
 */
package com.velvivio.zcbproject.zhuzhou.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcj_common_libs.utils.DateUtil

/**
 *
 *description: 我的免疫列表
 */
class ZhuZhouElecImmuneListAdapter(data: List<PetQuarantinePagingDto.ContentBean>) :
    BaseQuickAdapter<PetQuarantinePagingDto.ContentBean, BaseViewHolder>(R.layout.zhuzhou_item_elec_immune_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PetQuarantinePagingDto.ContentBean) {
        // A null quarantineTime is passed as 0L, and null names show as empty text.
        helper.setText(R.id.tv_mysj, DateUtil.getYearMonthDate(item.quarantineTime ?: 0L))
        helper.setText(R.id.tv_myzl, item.vaccineTypesName ?: "")
        helper.setText(R.id.tv_mycj, item.vaccineManufacturerName ?: "")
        // A protectionPeriod of 0 shows "未知". Any other value is shown in days, so 365 becomes
        // "365天".
        helper.setText(R.id.tv_bhq,
            if (item.protectionPeriod == 0) "未知" else item.protectionPeriod.toString() + "天")
        helper.setText(R.id.tv_myddm, item.conveniencePointName ?: "")
        // The label is read from the local city config on each bind, as the alias followed by
        // "名称".
        helper.setText(R.id.tvImmuneName,
            LocalData.getStandardCityConfigDto().cityConvenienceAlias + "名称"
        )
    }
}
