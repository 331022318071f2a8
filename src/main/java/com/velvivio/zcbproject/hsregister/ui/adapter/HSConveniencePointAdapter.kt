/*
 * Binds convenience points to list rows showing name, address, phone and a static map image
 * centred on the point's coordinates at zoom 17. The map view and the requested image share
 * mapWidth and mapHeight so the picture fits its view, and row and phone taps are forwarded to
 * onSelectedListener.
 */
package com.velvivio.zcbproject.hsregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsRecycleItemImmunityPlaceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class HSConveniencePointAdapter(
    datas: MutableList<ConveniencePointDto> = ArrayList()
) :
    BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(
        R.layout.hs_recycle_item_immunity_place,datas ) {

    var  onSelectedListener: OnSelectedListener?=null
    /**
     * Default map size in pixels; setMapSize changes it only for rows bound afterwards.
     */
    private var mapWidth =989
    private var mapHeight =  380

    override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        val view=helper.itemView
        // Binds to the recycled item view on each call, so no binding is cached in the holder.
        val mbinding=HsRecycleItemImmunityPlaceBinding.bind(view)
        mbinding.tvName.text = immunityPlaceBean.name
        mbinding.tvAddress.text = immunityPlaceBean.address
        mbinding.tvPhone.text = immunityPlaceBean.tel
        mbinding.ivMap.layoutParams.width = mapWidth
        mbinding.ivMap.layoutParams.height = mapHeight
        // 地图
        GlideUtils.getInstances().setLoadNormalImg(
            mContext,
              mbinding.ivMap,
            LocationUtils.getMapImageUrl(
                immunityPlaceBean.longitude,
                immunityPlaceBean.latitude,
                17,
                mapWidth, mapHeight
            )
                ?: "",
            R.mipmap.icon_new_default_big
        )
        // With no listener set, taps do nothing.
        mbinding.rlContainer.setOnClickListener {
            onSelectedListener?.onGotoDetail(immunityPlaceBean)
        }
        mbinding.ivPhone.setOnClickListener {
            // A point without a phone number ignores the tap.
            immunityPlaceBean.tel?.let { onSelectedListener?.onCallPhone(it) }
        }
  }

  fun updateData(data: List<ConveniencePointDto?>?) {
        // Null entries are dropped before the list replaces the current data.
        setNewData(data?.filterNotNull());
    }


    fun setMapSize(width: Int, height: Int) {
        this.mapWidth = width
        this.mapHeight = height
    }
    interface OnSelectedListener {
        fun onGotoDetail(immunityPlaceBean: ConveniencePointDto)
        fun onCallPhone(phoneNumber:String)//拨打电话
    }

}
