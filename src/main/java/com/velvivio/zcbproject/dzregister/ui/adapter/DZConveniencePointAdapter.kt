/*
 * Binds ConveniencePointDto rows in a RecyclerView, one row per point. Each row shows name,
 * address and phone, plus a map image sized by imageWidth/imageHeight and loaded from a URL built
 * from the point's longitude and latitude. Taps on the row and on the phone icon are sent to an
 * OnItemActionListener set by the owner. The listener is read at click time, not bind time, so
 * setting it later still reaches rows already bound. Data is replaced wholesale through
 * updateItems.
 */
package com.velvivio.zcbproject.dzregister.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.utils.ImageLoader

class DZConveniencePointAdapter(datas: MutableList<ConveniencePointDto> = mutableListOf()) :
    BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(R.layout.dz_recycle_item_immunity_place, datas) {

    private var listener: OnItemActionListener? = null
    /**
     * These starting sizes apply until setImageSize is called. Each bind writes them into ivMap's
     * layout params and passes them to the URL builder.
     */
    private var imageWidth = 989
    private var imageHeight = 380

    fun setOnSelectedListener(listener: OnItemActionListener?) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, immunityPlaceBean: ConveniencePointDto) {
        helper.itemView.findViewById<TextView>(R.id.tvName).setText(immunityPlaceBean.name)
        helper.itemView.findViewById<TextView>(R.id.tvAddress).setText(immunityPlaceBean.address)
        helper.itemView.findViewById<TextView?>(R.id.tvPhone).setText(immunityPlaceBean.tel)
        // The same two values size the view and the requested map image.
        helper.itemView.findViewById<View?>(R.id.ivMap)
            .getLayoutParams().width = imageWidth
        helper.itemView.findViewById<View?>(R.id.ivMap)
            .getLayoutParams().height = imageHeight
        // A null URL from getMapImageUrl becomes "". The loader is given icon_new_default_big as
        // the default image.
        ImageLoader.getInstance()
            .loadImage(
                helper.itemView.getContext(), helper.itemView.findViewById<ImageView?>(R.id.ivMap), LocationUtils.getMapImageUrl(
                    immunityPlaceBean.longitude, immunityPlaceBean.latitude,
                    17, imageWidth, imageHeight
                ) ?: "", R.mipmap.icon_new_default_big
            )
        // Row taps report the whole bean. Nothing happens if no listener is set.
        helper.itemView.findViewById<RelativeLayout?>(R.id.rlContainer)
            .setOnClickListener(View.OnClickListener { v: View? ->
                if (this@DZConveniencePointAdapter.getListener() != null) {
                    this@DZConveniencePointAdapter.getListener()!!
                        .onItemSelected(immunityPlaceBean)
                }
            })
        // Phone taps are reported only when the point has a non-null tel and a listener is set.
        helper.itemView.findViewById<ImageView?>(R.id.ivPhone).setOnClickListener(View.OnClickListener { view: View? ->
            if (immunityPlaceBean.tel != null) {
                if (this@DZConveniencePointAdapter.getListener() != null) {
                    this@DZConveniencePointAdapter.getListener()!!
                        .onPhoneCall(immunityPlaceBean.tel)
                }
            }
        })
    }

    /**
     * Only rows bound after this call use the new size. Rows already on screen keep the old one
     * until they are rebound.
     */
    fun setImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
    }

    fun updateItems(list: List<ConveniencePointDto>?) {
        // setNewData replaces the whole list rather than appending to it.
        setNewData(list)
    }

    fun getListener(): OnItemActionListener? {
        return listener
    }

    interface OnItemActionListener {
        fun onItemSelected(bean: ConveniencePointDto)

        fun onPhoneCall(phone: String)
    }
}
