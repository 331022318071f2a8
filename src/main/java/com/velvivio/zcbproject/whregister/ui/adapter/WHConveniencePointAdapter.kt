/*
 * Binds convenience-point rows showing name, address, phone and a static map image whose URL
 * LocationUtils builds from the point's coordinates and the current map size. Row and phone-icon
 * clicks go to an optional OnSelectedListener. setMapSize only changes the fields read in convert,
 * so rows already bound keep their old size until they are bound again.
 */
package com.velvivio.zcbproject.whregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhRecycleItemImmunityPlaceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class WHConveniencePointAdapter(datas: MutableList<ConveniencePointDto> = ArrayList()) : BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(R.layout.wh_recycle_item_immunity_place,datas) {

    /**
     * While null, row and phone clicks do nothing.
     */
    var onSelectedListener: OnSelectedListener? = null

    /**
     * Pixel sizes used until setMapSize is called. The same numbers size both the ImageView and
     * the requested image.
     */
    private var mapWidth: Int = 989
    private var mapHeight: Int = 380

    override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        val bind = WhRecycleItemImmunityPlaceBinding.bind(helper.itemView)

        bind.tvName.text = immunityPlaceBean.name
        bind.tvAddress.text = immunityPlaceBean.address
        bind.tvPhone.text = immunityPlaceBean.tel

            val ivMap = bind.ivMap
            // The view's layout params are set to the requested image size, so the loaded bitmap
            // and its view match.
            ivMap.layoutParams.width = mapWidth
            ivMap.layoutParams.height = mapHeight
            GlideUtils.getInstances().setLoadNormalImg(
                mContext,
                ivMap,
                LocationUtils.getMapImageUrl(
                    immunityPlaceBean.longitude,
                    immunityPlaceBean.latitude,
                    17,
                    mapWidth,
                    mapHeight
                ) ?: "",
                R.mipmap.icon_new_default_big
            )

        bind.rlContainer.setOnClickListener {
            onSelectedListener?.onGotoDetail(immunityPlaceBean)
        }

        bind.ivPhone.setOnClickListener {
            // A point with a null tel raises no onCallPhone callback.
            immunityPlaceBean.tel?.let {
                onSelectedListener?.onCallPhone(it)
            }
        }
    }


    fun updateData(data: List<ConveniencePointDto?>?) {
        // A null list is passed to setNewData as null, and null entries in a list are dropped.
        setNewData(data?.filterNotNull())
    }


    /**
     * Stores the size without refreshing. Only rows bound after this call use the new width and
     * height.
     */
    fun setMapSize(width: Int, height: Int) {
        mapWidth = width
        mapHeight = height
    }

    interface OnSelectedListener{
        fun onCallPhone(phone: String)
        fun onGotoDetail(immunityPlaceBean: ConveniencePointDto)
    }
}
