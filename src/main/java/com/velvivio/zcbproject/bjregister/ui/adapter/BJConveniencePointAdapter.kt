/*
 * Binds each convenience point row: the name, address and phone as text, a map thumbnail, and two
 * click targets that report to the listener set by setOnSelectedListener. The thumbnail size is
 * read from imageWidth and imageHeight at bind time, so setImageSize only affects rows bound after
 * the call.
 */
package com.velvivio.zcbproject.bjregister.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.utils.ImageLoader

/**
 * 北京地区 - 便民点列表适配器
 *
 * 展示便民点列表，支持地图缩略图预览、拨打电话、点击选中。
 */
class BJConveniencePointAdapter(datas: List<ConveniencePointDto> = ArrayList()) :
    BaseQuickAdapter<ConveniencePointDto, BaseViewHolder>(R.layout.bj_recycle_item_immunity_place, datas) {

    /** 地图缩略图宽度 */
    private var imageWidth = 989

    /** 地图缩略图高度 */
    private var imageHeight = 380

    /**
     * May be null, in which case taps on the card and on the phone icon do nothing.
     */
    private var listener: OnConveniencePointListener? = null

    interface OnConveniencePointListener {
        /** 拨打电话 */
        fun onPhoneSelected(phone: String)

        /** 整张卡片点击选中 */
        fun onItemSelected(point: ConveniencePointDto)
    }

    fun setOnSelectedListener(l: OnConveniencePointListener?) {
        this.listener = l
    }

    fun getOnSelectedListener(): OnConveniencePointListener? = listener

    override fun convert(helper: BaseViewHolder, bean: ConveniencePointDto) {
        helper.itemView.findViewById<TextView>(R.id.tvName).text = bean.name
        helper.itemView.findViewById<TextView>(R.id.tvAddress).text = bean.address
        helper.itemView.findViewById<TextView>(R.id.tvPhone).text = bean.tel

        // 加载地图图片
        val ivMap = helper.itemView.findViewById<ImageView>(R.id.ivMap)
        // The view is forced to the same pixel size that is requested for the map image, so the
        // image and the view match.
        ivMap.layoutParams.width = imageWidth
        ivMap.layoutParams.height = imageHeight
        // Zoom level 17, with the same width and height as the view. A null URL from getMapImageUrl
        // is passed on as an empty string.
        ImageLoader.getInstance().display(
            helper.itemView.context,
            helper.itemView.findViewById<ImageView>(R.id.ivMap),
            LocationUtils.getMapImageUrl(
                bean.longitude, bean.latitude, 17, imageWidth, imageHeight
            ) ?: "",
            R.mipmap.icon_new_default_big
        )

        // 点击整个item区域选中
        helper.itemView.findViewById<RelativeLayout>(R.id.rlContainer).setOnClickListener {
            listener?.onItemSelected(bean)
        }

        // 拨打电话
        helper.itemView.findViewById<ImageView>(R.id.ivPhone).setOnClickListener {
            // A point without a phone number reports nothing when the phone icon is tapped.
            bean.tel?.let {
                getOnSelectedListener()?.onPhoneSelected(it)
            }
        }
    }

    /**
     * 设置地图缩略图尺寸
     */
    fun setImageSize(width: Int, height: Int) {
        // The new size is only stored. Rows already on screen keep their old size until they are
        // bound again.
        this.imageWidth = width
        this.imageHeight = height
    }

    /**
     * 刷新便民点列表数据.
     */
    fun setPoints(points: List<ConveniencePointDto>?) {
        // Replaces the whole list through the base adapter rather than appending to it.
        setNewData(points)
    }
}
