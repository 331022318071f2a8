/*
 * Shows each convenience point as a row with its name, address, phone and a map image built from
 * its longitude and latitude, and passes row taps and phone taps to an optional listener. The map
 * size lives in two fields: setMapSize changes them and convert reads them on every bind, so a new
 * size applies only to rows bound after the call.
 */
package com.velvivio.zcbproject.hnregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnRecycleItemImmunityPlaceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 犬只免疫地点
 */
class HNConveniencePointAdapter(datas: MutableList<ConveniencePointDto> = ArrayList()): BaseQuickAdapter<ConveniencePointDto,BaseViewHolder>(R.layout.hn_recycle_item_immunity_place, datas) {

    var onSelectedListener: OnSelectedListener? = null

    /**
     * These are the default map size in pixels until setMapSize replaces them. The same pair sets
     * both the image view's layout params and the size asked for in the map URL.
     */
    private var mapWidth = 989
    private var mapHeight = 380

    override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        with(HnRecycleItemImmunityPlaceBinding.bind(helper.itemView)){
            tvName.text = immunityPlaceBean.name
            tvAddress.text = immunityPlaceBean.address
            tvPhone.text = immunityPlaceBean.tel

            ivMap.layoutParams.width = mapWidth
            ivMap.layoutParams.height = mapHeight
            // When getMapImageUrl returns null, an empty string is passed instead, so the load
            // call is still made with the same placeholder drawable.
            GlideUtils.getInstances().setLoadNormalImg(
                mContext,
                ivMap,
                LocationUtils.getMapImageUrl(
                    immunityPlaceBean.longitude,
                    immunityPlaceBean.latitude, 17, mapWidth, mapHeight
                ) ?: "",
                R.mipmap.icon_new_default_big
            )

            rlContainer.setOnClickListener {
                onSelectedListener?.onGotoDetail(immunityPlaceBean)
            }

            // A point with no phone number ignores this tap. With no listener set, neither tap
            // does anything.
            ivPhone.setOnClickListener {
                immunityPlaceBean.tel?.let { it1 -> onSelectedListener?.onCallPhone(it1) }
            }


        }
    }


    fun updateData(data: List<ConveniencePointDto?>?){
        setNewData(data)
    }

    fun setMapSize(width: Int, height: Int){
        mapWidth = width
        mapHeight = height
    }


    interface OnSelectedListener {
        open fun onGotoDetail(immunityPlaceBean: ConveniencePointDto)
        open fun onCallPhone(phone: String)
    }




}
