/*
 * Builds an AMap marker whose icon is a snapshot of an inflated layout holding a pet image and a
 * time label. addMarker must run first, because it inflates the view, keeps the context and adds
 * the marker; before that, every other method does nothing. setHeader and setTime change the view
 * and then call updateMarker, which renders the icon again from the view. setHeader loads its
 * image through Glide and refreshes the icon only when the bitmap arrives. Position, anchor and
 * the attached object go straight to the marker.
 */
package com.velvivio.zcbproject.operation.widget.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvivio.lbpet.base.dto.PetSafeFenceDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.CircleTransform

class PetMarkerViewHolder {

    private var ivPet: ImageView? = null
    private var viewTime: TextView? = null
    private var flTime: FrameLayout? = null
    private var view: View? = null
    private var marker: Marker? = null
    private var context: Context? = null

    fun addMarker(context: Context,aMap: AMap?) {
        val markerOption = MarkerOptions()
        markerOption.draggable(false)
        markerOption.isFlat = true
        markerOption.zIndex(100F)
        view = LayoutInflater.from(context).inflate(R.layout.track_navagtion_mark_layout, null)
        viewTime = view?.findViewById(R.id.tvMarkTime)
        ivPet = view?.findViewById(R.id.ivPet)
        flTime = view?.findViewById(R.id.flTime)
        this.context = context
        // If aMap is null, marker stays null and later marker updates are silently skipped.
        marker = aMap?.addMarker(markerOption)
        // Renders the first icon from the layout as inflated, before any image or time is set.
        updateMarker()

    }

    fun setHeader(headId: String) {
        if (headId.isEmpty()) return
        // Returns when addMarker has not stored a context yet.
        val context = context ?: return
        Glide.with(context)
            .asBitmap()
            .load(headId)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.img_pethead_default)
                    .error(R.mipmap.img_pethead_default)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transforms(CenterCrop(), CircleTransform())
            )
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    ivPet?.setImageBitmap(resource)
                    // The marker icon is a bitmap copy of the view, so setting the ImageView alone
                    // does not change the map until the icon is rendered again.
                    updateMarker()
                }
            })
    }

    private fun updateMarker() {
        // the view has to be detached before the marker icon can be rendered from it
        if (view?.parent != null) {
            (view?.parent as ViewGroup).removeView(view)
        }
        marker?.setIcon(BitmapDescriptorFactory.fromView(view))
    }

    fun setTime(time: Long) {
        flTime?.let {
            it.visibility = View.VISIBLE
        }
        // If formatting throws, the label keeps its previous text, and the icon is still refreshed
        // below.
        try {
            viewTime?.let {
                it.text = DateUtil.fromHhMm(time)
            }
        } catch (e: Exception) {
            LogUtil.e("$time  时间格式转换异常")
            e.printStackTrace()
        }
        updateMarker()

    }

    fun updatePosition(latLng: LatLng) {
        marker?.position = latLng
    }

    fun setAnchor(anchorU: Float, anchorV: Float) {
        marker?.setAnchor(anchorU, anchorV)
    }

    fun setObject(it: PetSafeFenceDto) {
        // Stores the DTO on the marker so it can be read back later from the Marker itself.
        marker?.`object` = it
    }
}
