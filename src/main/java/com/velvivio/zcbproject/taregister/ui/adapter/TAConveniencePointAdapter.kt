/*
 * Binds convenience point rows showing name, address, phone and a static map image, and forwards
 * taps to an optional ActionListener. The map image takes its size from mapWidth and mapHeight.
 * setMapSize changes the size used by later binds only, so rows already on screen keep their old
 * size until they are rebound.
 */
package com.velvivio.zcbproject.taregister.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.utils.ImageLoader

class TAConveniencePointAdapter(datas: MutableList<ConveniencePointDto> = mutableListOf()) :
    BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(
        R.layout.ta_recycle_item_immunity_place,
        datas
    ) {

    /**
     * Map size in pixels, applied both to the ImageView layout params and to the map URL request
     * so the fetched image matches its view.
     */
    private var mapWidth = 989
    private var mapHeight = 380

    var onSelectedListener: ActionListener? = null

    interface ActionListener {
        /** 拨打电话  */
        fun onPhoneCall(phone: String)

        /** 点击某一项  */
        fun onItemSelected(data: ConveniencePointDto)
    }

    override fun convert(holderView: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        holderView.itemView.findViewById<TextView>(R.id.tvName).text = immunityPlaceBean.name
        holderView.itemView.findViewById<TextView>(R.id.tvAddress).text = immunityPlaceBean.address
        holderView.itemView.findViewById<TextView>(R.id.tvPhone).text = immunityPlaceBean.tel
        holderView.itemView.findViewById<ImageView>(R.id.ivMap).layoutParams.width = mapWidth
        holderView.itemView.findViewById<ImageView>(R.id.ivMap).layoutParams.height = mapHeight
        // The URL is built from the point's longitude and latitude, a fixed 17 and the current
        // size; a null URL becomes an empty string, and the placeholder resource fills the view.
        ImageLoader.getInstance().loadImageWithPlaceholder(
            holderView.itemView.context, holderView.itemView.findViewById<ImageView>(R.id.ivMap),
            LocationUtils.getMapImageUrl(
                immunityPlaceBean.longitude,
                immunityPlaceBean.latitude,
                17, mapWidth, mapHeight
            )?:"", R.mipmap.icon_new_default_big)
        holderView.itemView.findViewById<RelativeLayout>(R.id.rlContainer).setOnClickListener {
            onSelectedListener?.onItemSelected(immunityPlaceBean)
        }
        holderView.itemView.findViewById<ImageView>(R.id.ivPhone).setOnClickListener {
            // A null phone number makes the phone icon do nothing, and a null listener turns every
            // tap into a no-op.
            immunityPlaceBean.tel?.let {
                onSelectedListener?.onPhoneCall(it)
            }
        }
    }

    fun setMapSize(mapWidth: Int, mapHeight: Int){
        this.mapWidth = mapWidth
        this.mapHeight = mapHeight
    }

    fun replaceData(list: List<ConveniencePointDto>) {
        setNewData(list)
    }
}
