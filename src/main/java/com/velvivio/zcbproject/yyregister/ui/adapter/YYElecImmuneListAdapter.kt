/*
 * Fills each immunization record row with the quarantine date, vaccine type, manufacturer,
 * protection period and convenience point name.
 */
package com.velvivio.zcbproject.yyregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcj_common_libs.utils.DateUtil

class YYElecImmuneListAdapter(data:List<PetQuarantinePagingDto.ContentBean>) :
    BaseQuickAdapter<PetQuarantinePagingDto.ContentBean, BaseViewHolder>(R.layout.yy_item_elec_immune_layout,data){

    override fun convert(helper: BaseViewHolder, item: PetQuarantinePagingDto.ContentBean) {

        // A null quarantineTime is formatted as 0L, not left blank.
        helper.setText(R.id.tv_mysj, DateUtil.getYearMonthDate(item.quarantineTime?:0L))
        helper.setText(R.id.tv_myzl, item.vaccineTypesName?:"")
        helper.setText(R.id.tv_mycj, item.vaccineManufacturerName?:"")
        // A period of 0 shows 未知 (unknown). Any other value, e.g. 365, is shown as 365天.
        helper.setText(R.id.tv_bhq, if(item.protectionPeriod==0) "未知" else "${item.protectionPeriod}天")
        helper.setText(R.id.tv_myddm, item.conveniencePointName?:"")
    }
}
