/*
 * Glide target of the given width and height that saves the loaded bitmap to the system gallery
 * with ImageUtils, using context for the save. On success it toasts and calls activity.toWx; on
 * failure it only toasts.
 */
package com.velvivio.lbpet.base

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.utils.ImageUtils

class CommWebViewActivitySaveImageTarget(width: Int, height: Int, private val context: Context, private val activity: CommWebViewActivity) : SimpleTarget<Bitmap>(width, height) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if(ImageUtils.saveToSystemGallery(context,resource)){
            ToastUtils.showToast("保存成功,请到相册查看")
            activity.toWx()
        }else{
            ToastUtils.showToast("保存失败")
        }
    }
}
