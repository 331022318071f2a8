/*
 * Lists cities with one row selected by position. Each bind marks the root view selected when its
 * position matches, and row taps are reported as child clicks on the root view.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.CityDto
import com.velvivio.zcbproject.operation.R

/**
 * 选择城市数据适配器
 */
class NoseprintSelectCityAdapter(datas: MutableList<CityDto>) :
    BaseQuickAdapter<CityDto, BaseViewHolder>(R.layout.operation_item_pet_cert_select_city_new, datas) {

    private var selectedPosition: Int? = -1

    override fun convert(helper: BaseViewHolder, item: CityDto) {
        helper.setText(R.id.tvCityName, item.cityName)

        val rootView = helper.getView<View>(R.id.rootView)
        val position = helper.adapterPosition
        rootView.isSelected = (position == selectedPosition)

        helper.addOnClickListener(R.id.rootView)
    }

    /**
     * Takes a list position, not a city id, and redraws every row.
     */
    fun selectCityById(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedCity(): CityDto? {
        // A null position falls back to 0. The initial -1 fails the range check, so nothing is
        // selected and null is returned.
        val position = selectedPosition ?: 0
        if (position >= 0 && position < (mData?.size ?: 0)) {
            return mData!![position]
        }
        return null
    }
}
