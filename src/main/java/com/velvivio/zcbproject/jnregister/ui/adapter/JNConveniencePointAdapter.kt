/*
 * Binds a list of ConveniencePointDto entries into rows that show the name, address, phone and a
 * map image built from each point's longitude and latitude. Taps on a row and on the phone icon go
 * out through onSelectedListener, which the host sets. The host may also call setMapSize and
 * updateData.
 */
package com.velvivio.zcbproject.jnregister.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnRecycleItemImmunityPlaceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 便利点适配器
 */
class JNConveniencePointAdapter(datas: List<ConveniencePointDto> = ArrayList()) :
    BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(
        R.layout.jn_recycle_item_immunity_place,
        datas
    ) {
    /**
     * This pixel size is used both for the map view's layout params and for the image URL request,
     * so the fetched image matches the view.
     */
    private var mapWidth = 989
    private var mapHeight = 380
    var onSelectedListener: OnSelectedListener? = null;
    interface OnSelectedListener {
        fun onCallPhone(phone:String)
        fun onGotoDetail(immunityPlaceBean: ConveniencePointDto)
    }

    override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        val binding = JnRecycleItemImmunityPlaceBinding.bind(helper.itemView)
        binding.tvName.text = immunityPlaceBean.name
        binding.tvAddress.text = immunityPlaceBean.address
        binding.tvPhone.text = immunityPlaceBean.tel

        // The view is sized before the load starts. A null URL from getMapImageUrl is passed on as
        // an empty string, with the icon resource passed alongside.
        binding.ivMap.layoutParams.width = mapWidth
        binding.ivMap.layoutParams.height = mapHeight
        GlideUtils.getInstances().setLoadNormalImg(
            mContext,
            binding.ivMap,
            LocationUtils.getMapImageUrl(immunityPlaceBean.longitude, immunityPlaceBean.latitude, 17, mapWidth, mapHeight)?:"",
            R.mipmap.icon_new_default_big
        )

        binding.rlContainer.setOnClickListener {
            onSelectedListener?.onGotoDetail(immunityPlaceBean)
        }
        binding.ivPhone.setOnClickListener {
            // An empty tel still passes this check; only a null tel is skipped.
            if(immunityPlaceBean.tel != null){
                onSelectedListener?.onCallPhone(immunityPlaceBean.tel!!)
            }
        }
    }

    fun updateData(data: List<ConveniencePointDto?>?) {
        setNewData(data?.filterNotNull())
    }

    /**
     * convert reads these fields on every bind, so new sizes apply only to rows bound after this
     * call.
     */
    fun setMapSize(width: Int, height: Int) {
        mapWidth = width
        mapHeight = height
    }

}
