/*
 * Binds each convenience point to a list row that shows its name, address and phone, plus a static
 * map image whose view and requested image share the same pixel size. Taps on the row and on the
 * phone icon go to the optional OnSelectedListener. setMapSize changes only rows bound after it is
 * called, so call it before data is set or refreshed. updateData drops null entries before it
 * replaces the list.
 */
package com.velvivio.zcbproject.yyregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyRecycleItemImmunityPlaceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class YYConveniencePointAdapter constructor(datas: List<ConveniencePointDto> = arrayListOf()):
    BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(R.layout.yy_recycle_item_immunity_place, datas) {

    /**
     * Pixel width and height given both to the map view's layout params and to the map URL
     * request. They default to 989 by 380 until setMapSize replaces them.
     */
    private var mapWidth = 989
    private var mapHeight = 380
    interface OnSelectedListener {
        fun onGotoDetail(immunityPlaceBean: ConveniencePointDto)
        fun onCallPhone(phone:String)
    }
    var onSelectedListener: OnSelectedListener? = null

    override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        val binding = YyRecycleItemImmunityPlaceBinding.bind(helper.itemView)
        binding.tvName.text =  immunityPlaceBean.name
        binding.tvAddress.text = immunityPlaceBean.address
        binding.tvPhone.text =  immunityPlaceBean.tel

        binding.ivMap.let {
            it.layoutParams.width = mapWidth
            it.layoutParams.height = mapHeight

            // Zoom 17 and the same width and height as the view are passed, so the fetched image
            // fits its frame. If no URL is built, Glide falls back to the default big icon.
            GlideUtils.getInstances().setLoadNormalImg(mContext, it,
                LocationUtils.getMapImageUrl(
                    immunityPlaceBean.longitude,
                    immunityPlaceBean.latitude,
                    17,
                    mapWidth,
                    mapHeight
                )?:"", R.mipmap.icon_new_default_big)
        }

        // Taps with no listener set are ignored because of the safe call.
        binding.rlContainer.setOnClickListener {
            onSelectedListener?.onGotoDetail(immunityPlaceBean)
        }

        binding.ivPhone.setOnClickListener {
            // A point with a null tel ignores taps on the phone icon.
            if (immunityPlaceBean.tel!=null){
                onSelectedListener?.onCallPhone(immunityPlaceBean.tel)
            }
        }
    }

    /**
     * A null list reaches setNewData as null. Null items inside a list are removed, e.g. [a, null,
     * b] becomes [a, b].
     */
    fun updateData(data: List<ConveniencePointDto?>?) {
        setNewData(data?.filterNotNull())
    }

    fun setMapSize(width:Int, height:Int){
        this.mapWidth = width
        this.mapHeight = height
    }

}
