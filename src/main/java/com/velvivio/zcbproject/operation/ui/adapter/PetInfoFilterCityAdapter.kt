/*
 * Binds open cities as text chips. It uses the same row layout, drawables and colours as the
 * option filter list, and the chip style shows whether a city is selected.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.zcbproject.operation.R

class PetInfoFilterCityAdapter(datas: MutableList<OpenCityListDto>) : BaseQuickAdapter<OpenCityListDto, BaseViewHolder>(
    R.layout.operation_item_pet_info_fliter, datas
) {
    override fun convert(helper: BaseViewHolder, item: OpenCityListDto) {
        val tvText = helper.getView<TextView>(R.id.tvText)
        // A null city name shows as empty text.
        tvText.text = item.name ?: ""
        // Both styles are set on every bind so a recycled row never keeps the previous city's
        // selection look. A changed isSelect shows only after a rebind.
        if (item.isSelect)  {
            tvText.setBackgroundResource(R.drawable.base_shape_faebed_gb_16dp_rc)
            tvText.setTextColor(ContextCompat.getColor(mContext, R.color.text_fd5167))
        } else {
            tvText.setBackgroundResource(R.drawable.base_shape_f5f5f5_gb_16dp_rc)
            tvText.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_222222))
        }
    }
}
