/*
 * Shows city rows for a city picker: each row displays the city name, mirrors the item's isSelect
 * flag as the root view's selected state, and routes root-view taps to the adapter's child-click
 * listener.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.zcbproject.operation.R

class CertCitySelectAdapter(datas: MutableList<OpenCityListDto>) : BaseQuickAdapter<OpenCityListDto, BaseViewHolder>(R.layout.operation_item_pet_cert_select_city_new,datas) {
    override fun convert(helper: BaseViewHolder, item: OpenCityListDto) {
        helper.setText(R.id.tvCityName,item.name)
        helper.getView<View>(R.id.rootView).isSelected = item.isSelect
        helper.addOnClickListener(R.id.rootView)
    }
}
