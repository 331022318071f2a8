/*
 * Binds convenience-point rows with name, address, phone and a static map image, and forwards row
 * and phone taps to `onSelectedListener`. The map URL is built from each point's longitude and
 * latitude at zoom 17, using the current `mapWidth` and `mapHeight`. Because those values are read
 * at bind time, `setMapSize` affects only rows bound after it is called.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaRecycleItemImmunityPlaceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

import java.util.ArrayList

class STAConveniencePointAdapter(datas: List<ConveniencePointDto> = ArrayList()) : BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(R.layout.sta_recycle_item_immunity_place, datas) {

    /**
     * Pixel size applied to the map view and requested from the map URL until `setMapSize`
     * replaces it. The default is 989 by 380.
     */
    private var mapWidth: Int = 989
    private var mapHeight: Int = 380

    //回调
    var onSelectedListener: OnSelectedListener? = null

    override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        val binding = StaRecycleItemImmunityPlaceBinding.bind(helper.itemView)
        binding.tvName.text = immunityPlaceBean.name
        binding.tvAddress.text = immunityPlaceBean.address
        binding.tvPhone.text = immunityPlaceBean.tel

        val ivMap = binding.ivMap
        // The view is sized to the same dimensions as the requested map image, so the image is
        // requested at the size it is shown.
        ivMap.layoutParams.width = mapWidth
        ivMap.layoutParams.height = mapHeight
        // A null map URL becomes an empty string before it is passed to `GlideUtils`.
        GlideUtils.getInstances().setLoadNormalImg(mContext, ivMap, LocationUtils.getMapImageUrl(immunityPlaceBean.longitude, immunityPlaceBean.latitude, 17, mapWidth, mapHeight)
                ?: "", R.mipmap.icon_new_default_big)
        binding.rlContainer.setOnClickListener {
            onSelectedListener?.onGotoDetail(immunityPlaceBean)
        }

        binding.ivPhone.setOnClickListener {
            // A point with a null `tel` ignores taps on the phone icon, so the listener receives
            // only non-null numbers.
            immunityPlaceBean.tel?.let {
                onSelectedListener?.onCallPhone(it)
            }
        }
    }

    fun updateData(data: List<ConveniencePointDto>?) {
        // Replaces the whole list through `setNewData`, and a null list is passed straight
        // through.
        setNewData(data)
    }

    fun setMapSize(width: Int, height: Int) {
        this.mapWidth = width
        this.mapHeight = height
    }

    interface OnSelectedListener {
        /**
         * 拨打电话
         */
        fun onCallPhone(phone: String)

        /**
         * 跳转到详情
         */
        fun onGotoDetail(immunityPlaceBean: ConveniencePointDto)
    }
}
