/*
 * Binds each pet quarantine record to one row of six label/value fields, turning null values into
 * empty text, 0 or default wording before they are shown.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetQuarantineRecordDTO
import com.velvivio.lbpet.base.widgets.LableValueLayout2
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcj_common_libs.utils.DateUtil

class ElectronicImmuneRecordAdapter(datas: MutableList<PetQuarantineRecordDTO>) :
    BaseQuickAdapter<PetQuarantineRecordDTO, BaseViewHolder>(
        R.layout.sta_layout_quarantine_record_item,
        datas
    ) {
    protected override fun convert(helper: BaseViewHolder, item: PetQuarantineRecordDTO) {
        val lvlImmuneTime = helper.getView<LableValueLayout2>(R.id.lvlImmuneTime)
        val lvlImmuneType = helper.getView<LableValueLayout2>(R.id.lvlImmuneType)
        val lvlImmunePro = helper.getView<LableValueLayout2>(R.id.lvlImmuneAttribute)
        val lvlImmuneManufacturer = helper.getView<LableValueLayout2>(R.id.lvlImmuneManufacturer)
        val lvlProtectionPeriod = helper.getView<LableValueLayout2>(R.id.lvlProtectionPeriod)
        val lvlConveniencePointName = helper.getView<LableValueLayout2>(R.id.lvlConveniencePointName)
        // A null quarantineTime is formatted as 0L.
        lvlImmuneTime.setText(DateUtil.getYearMonthDate(item.quarantineTime ?: 0L))
        lvlImmuneType.setText(item.vaccineTypesName ?: "")
        // 1->狂犬疫苗  0->其他
        if (item.attribute != 1) {
            // Any attribute other than 1, null included, shows 其他.
            lvlImmunePro.setText("其他")
        } else {
            lvlImmunePro.setText("狂犬疫苗")
        }
        lvlImmuneManufacturer.setText(item.vaccineManufacturerName ?: "")
        // The protection period is shown with a 天 suffix, so 365 shows as "365天" and null shows as
        // "0天".
        lvlProtectionPeriod.setText((item.protectionPeriod ?: 0).toString() + "天")
        lvlConveniencePointName.setText(item.conveniencePointName ?: "")
    }
}
