/*
 * Lists nearby convenience points, each row showing name, address, phone and a static map image.
 * mapWidth and mapHeight, in pixels, size the ImageView and are also passed to
 * LocationUtils.getMapImageUrl, so the view and the requested image share one size. Row taps and
 * phone-icon taps are forwarded to an optional OnSelectedListener.
 */
package com.velvivio.zcbproject.rizhaoregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoRecycleItemImmunityPlaceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 就近的免疫点
 */
class RiZhaoConveniencePointAdapter(datas: MutableList<ConveniencePointDto> = ArrayList()) :
    BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(R.layout.rizhao_recycle_item_immunity_place, datas) {

    /**地图宽度*/
    private var mapWidth = 989

    /**地图高度*/
    private var mapHeight = 380

    /**
     * The listener is nullable. With no listener set, row and phone taps do nothing.
     */
    var onSelectedListener: OnSelectedListener? = null
    override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {

        val binding = RizhaoRecycleItemImmunityPlaceBinding.bind(helper.itemView)

        binding.tvName.text = immunityPlaceBean.name
        binding.tvAddress.text = immunityPlaceBean.address
        binding.tvPhone.text = immunityPlaceBean.tel


        val ivMap = binding.ivMap
        // Each bind rewrites the layout params to the current size, so setMapSize affects only
        // rows bound afterwards. It does not refresh rows already on screen.
        val layoutParams = ivMap.layoutParams
        layoutParams.width = mapWidth
        layoutParams.height = mapHeight

        // A null map URL becomes an empty string, and R.mipmap.icon_new_default_big is passed to
        // GlideUtils along with it.
        GlideUtils.getInstances().setLoadNormalImg(
            mContext, ivMap,
            LocationUtils.getMapImageUrl(
                immunityPlaceBean.longitude,
                immunityPlaceBean.latitude,
                17,
                mapWidth,
                mapHeight
            )
                ?: "", R.mipmap.icon_new_default_big
        )
        binding.rlContainer.setOnClickListener {
            onSelectedListener?.onGotoDetail(immunityPlaceBean)
        }

        binding.ivPhone.setOnClickListener {
            // A null tel skips the callback, because onCallPhone takes a non-null String.
            if (immunityPlaceBean.tel != null) {
                onSelectedListener?.onCallPhone(immunityPlaceBean.tel)
            }
        }
    }

    /**
     * Replaces the whole list through setNewData.
     */
    fun updateData(data: List<ConveniencePointDto?>?) {
        setNewData(data)
    }

    /**
     * @param width 地图宽度
     * @param height 地图高度
     */
    fun setMapSize(width: Int, height: Int) {
        mapWidth = width
        mapHeight = height
    }

    interface OnSelectedListener {

        fun onCallPhone(phone: String)

        fun onGotoDetail(immunityPlaceBean: ConveniencePointDto)
    }
}
