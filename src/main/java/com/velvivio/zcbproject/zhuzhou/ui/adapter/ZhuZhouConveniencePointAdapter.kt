/*
 * Binds convenience-point rows showing name, address, phone and a map image built from the point's
 * longitude and latitude. Row taps and phone taps go to an optional OnSelectedListener. setMapSize
 * changes the size used for every row bound after the call, and updateData replaces the whole
 * list.
 */
package com.velvivio.zcbproject.zhuzhou.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouRecycleItemImmunityPlaceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 这个类作为便民点列表
 */
class ZhuZhouConveniencePointAdapter(datas: List<ConveniencePointDto> = ArrayList()) :
    BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(
        R.layout.zhuzhou_recycle_item_immunity_place,
        datas
    ) {
    /**
     * Default size in pixels. It is used both for the map view's layout params and for the
     * requested map image, so the image is fetched at the size it is shown.
     */
    private var mapWidth = 989
    private var mapHeight = 380

    protected override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        val binding = ZhuzhouRecycleItemImmunityPlaceBinding.bind(helper.itemView)

        binding.tvName.setText(immunityPlaceBean.name)
        binding.tvAddress.setText(immunityPlaceBean.address)
        binding.tvPhone.setText(immunityPlaceBean.tel)
        val ivMap = binding.ivMap
        // Reads the current mapWidth and mapHeight at bind time, so a setMapSize call affects only
        // rows bound after it unless the list is redrawn.
        ivMap.layoutParams.width = mapWidth
        ivMap.layoutParams.height = mapHeight
        // A null URL from LocationUtils becomes "", with R.mipmap.icon_new_default_big passed as
        // the default image.
        GlideUtils.getInstances().setLoadNormalImg(
            mContext, ivMap,
            LocationUtils.getMapImageUrl(
                immunityPlaceBean.longitude,
                immunityPlaceBean.latitude,
                17,
                mapWidth,
                mapHeight
            ) ?: "",
            R.mipmap.icon_new_default_big
        )
        binding.rlContainer.setOnClickListener { if (onSelectedListener != null) onSelectedListener!!.onGotoDetail(immunityPlaceBean) }
        binding.ivPhone.setOnClickListener {
            // A null tel makes the phone icon do nothing, and a null listener makes both taps do
            // nothing.
            if (immunityPlaceBean.tel != null) {
                if (onSelectedListener != null) onSelectedListener!!.onCallPhone(immunityPlaceBean.tel!!)
            }
        }
    }

    var onSelectedListener: OnSelectedListener? = null

    //刷新数据
    fun updateData(data: List<ConveniencePointDto>?) {
        setNewData(data)
    }

    fun setMapSize(width: Int, height: Int) {
        this.mapWidth = width
        this.mapHeight = height
    }

    interface OnSelectedListener {
        fun onCallPhone(phone: String)
        fun onGotoDetail(immunityPlaceBean: ConveniencePointDto)
    }
}
