/*
 * Fills one row per ConveniencePointDto with name, address and phone, and a static map image built
 * from its coordinates at a fixed map size. Taps on the row and on the phone icon are passed to
 * the optional onSelectedListener, which the host sets.
 */
package com.velvivio.zcbproject.csregist.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsRecycleItemImmunityPlaceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class ConveniencePointAdapter(datas: List<ConveniencePointDto> = ArrayList())
    : BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(R.layout.cs_recycle_item_immunity_place,datas) {

    /**
     * These pixel sizes set both the map view's layout size and the size requested in the map
     * image URL. setMapSize changes them only for rows bound afterwards, and rows already on
     * screen keep the old size until they are rebound.
     */
    private var mapWidth: Int = 989
    private var mapHeight: Int = 380

    interface OnSelectedListener{
        fun onGotoDetail(immunityPlaceBean: ConveniencePointDto)
        fun onCallPhone(phone: String)
    }

    var onSelectedListener:OnSelectedListener ?=null

    /**
     * setNewData replaces the whole list and refreshes the adapter.
     */
    fun updateData(data: List<ConveniencePointDto?>?){
        setNewData(data)
    }
    fun setMapSize(width:Int,height: Int) {
        mapWidth = width
        mapHeight = height
    }

    override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        val binding = CsRecycleItemImmunityPlaceBinding.bind(helper.itemView)
        binding.tvName.text = immunityPlaceBean.name
        binding.tvAddress.text = immunityPlaceBean.address
        binding.tvPhone.text = immunityPlaceBean.tel
        binding.ivMap.layoutParams.width = mapWidth
        binding.ivMap.layoutParams.height = mapHeight
        // The map URL uses zoom 17 and the current map size. A null URL becomes an empty string
        // and goes to GlideUtils together with R.mipmap.icon_new_default_big.
        GlideUtils.getInstances().setLoadNormalImg(helper.itemView.context,
                binding.ivMap,
                LocationUtils.getMapImageUrl(immunityPlaceBean.longitude,immunityPlaceBean.latitude,17,mapWidth,mapHeight) ?:"",
                R.mipmap.icon_new_default_big)
        // With no listener set, taps on the row and the phone icon do nothing.
        binding.rlContainer.setOnClickListener { onSelectedListener?.onGotoDetail(immunityPlaceBean) }
        // A null tel skips the callback, but an empty string is still passed to onCallPhone.
        binding.ivPhone.setOnClickListener { immunityPlaceBean.tel?.let { onSelectedListener?.onCallPhone(it) } }
    }
}
