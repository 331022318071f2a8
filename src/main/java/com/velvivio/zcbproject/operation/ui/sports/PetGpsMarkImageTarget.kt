/*
 * Glide target that puts the loaded pet image, or the error drawable, into imageView and then
 * renders view as the icon of the activity's map marker. The first time, it adds a new marker from
 * markerOptions and keeps it in activity.maker; later loads only swap that marker's icon. Success
 * and failure follow the same path, so a marker still appears when the image fails to load.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 获取到图片进行处理
 */
class PetGpsMarkImageTarget(
        private val imageView: ImageView,
        private val activity: PetGpsActivity,
        private val markerOptions: MarkerOptions,
        private val view: View
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        activity.markerOpt = markerOptions
        if (activity.maker == null) {
            // The icon is rendered from view only after the image has been set, so the snapshot
            // reflects the new image.
            markerOptions.icon(BitmapDescriptorFactory.fromView(view))
            activity.maker = activity.aMap.addMarker(activity.markerOpt)
        } else {
            activity.maker?.setIcon(BitmapDescriptorFactory.fromView(view))
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageView.setImageDrawable(errorDrawable)
        activity.markerOpt = markerOptions
        if (activity.maker == null) {
            markerOptions.icon(BitmapDescriptorFactory.fromView(view))
            activity.maker = activity.aMap.addMarker(activity.markerOpt)
        } else {
            activity.maker?.setIcon(BitmapDescriptorFactory.fromView(view))
        }
    }
}
