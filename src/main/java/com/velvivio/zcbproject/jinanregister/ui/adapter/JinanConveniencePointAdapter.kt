/*
 * Binds convenience-point rows with name, address, phone and a static map image of the point's
 * coordinates, and reports row taps and phone taps to an optional OnSelectedListener. The map size
 * comes from mapWidth and mapHeight, which both size the ImageView and go into the URL built by
 * LocationUtils, so setMapSize affects only rows bound after it is called.
 */
package com.velvivio.zcbproject.jinanregister.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanRecycleItemImmunityPlaceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class JinanConveniencePointAdapter : BaseQuickAdapter<ConveniencePointDto, BaseViewHolder> {

    var onSelectedListener: OnSelectedListener? = null
    //页面呈现的地图宽高
    private var mapWidth = 989   //单位像素
    private var mapHeight = 380   //单位像素
    constructor(datas:List<ConveniencePointDto>): super(R.layout.jinan_recycle_item_immunity_place, datas) {
    }

    constructor() : this(ArrayList()) {}

    override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        val binding = JinanRecycleItemImmunityPlaceBinding.bind(helper.itemView)
        binding.tvName.text = immunityPlaceBean.name
        binding.tvAddress.text = immunityPlaceBean.address
        binding.tvPhone.text = immunityPlaceBean.tel
        val mapLp = binding.ivMap.layoutParams
        mapLp.width = mapWidth
        mapLp.height = mapHeight
        val mapUrl = LocationUtils.getMapImageUrl(immunityPlaceBean.longitude,immunityPlaceBean.latitude, 17, mapWidth, mapHeight)
        // A null map URL is passed on as an empty string, together with a default drawable.
        GlideUtils.getInstances().setLoadNormalImg(mContext, binding.ivMap, mapUrl ?: "", R.mipmap.icon_new_default_big)
        binding.rlContainer.setOnClickListener { onSelectedListener?.onGotoDetail(immunityPlaceBean) }
        binding.ivPhone.setOnClickListener(View.OnClickListener {
            // Phone taps are ignored when there is no number, and nothing happens when no listener
            // is set.
            if (immunityPlaceBean.tel == null) {
                return@OnClickListener
            }
            if (onSelectedListener != null) {
                onSelectedListener?.onCallPhone(immunityPlaceBean.tel)
            }
        })
    }

    /**
     * Replaces the whole list through setNewData rather than appending to it.
     */
    fun updateData(data: List<ConveniencePointDto?>?) {
        setNewData(data)
    }

    fun setMapSize(width: Int, height: Int){
        this.mapWidth = width
        this.mapHeight = height
    }

    interface OnSelectedListener {
        fun onCallPhone(phone: String)
        fun onGotoDetail(immunityPlaceBean: ConveniencePointDto?)
    }
}
