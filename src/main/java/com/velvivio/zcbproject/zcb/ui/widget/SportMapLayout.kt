/*
 * Shows a map image centred on a given coordinate, sized to the screen width and loaded with
 * rounded corners. The init block inflates the layout, binds ivMap and fixes the pixel size of the
 * map once. setData then builds a map image URL for that size and loads it into ivMap through
 * GlideUtils.
 */
package com.velvivio.zcbproject.zcb.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class SportMapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Pixel size of the requested map image. It is set once in initView and reused on every
     * setData call, so the URL always asks for the same size.
     */
    private var mapWidth = 0
    private var mapHeight = 0

    lateinit var ivMap: ImageView

    init {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        ivMap = LayoutInflater.from(context)
            .inflate(R.layout.operation_layout_sport_map, this)
            .findViewById(R.id.ivMap)
        // The width is the screen width minus 36dp. For example, on a 1080px-wide screen where
        // dp2px(36f) returns 108, mapWidth becomes 972.
        mapWidth = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 36f)).toInt()
        mapHeight = DisplayUtil.dp2px(context, 170f).toInt()
    }

    /**
     * Longitude comes before latitude in the arguments, and they are passed to getMapImageUrl in
     * that order. Each call starts a new image load into ivMap. Two of the corner radii are 7 and
     * two are 0, and the mipmap resource is passed as the error image.
     */
    fun setData(longitude: Double, latitude: Double) {
        this.longitude = longitude
        this.latitude = latitude
        val mapImageUrl =
            LocationUtils.getMapImageUrl(longitude, latitude, 17, mapWidth, mapHeight)
        GlideUtils.getInstances().loadRoundCorner(
            context,
            ivMap,
            R.mipmap.common_new_default_error,
            7f,
            7f,
            0f,
            0f,
            mapImageUrl
        )
    }
}
