/*
 * REST callback for a pet location refresh request. On success it waits 10 seconds, reloads data
 * through initNet(false) and then restores the location button; on error it restores the button at
 * once. Both paths make the button clickable again and reset its icon and its "更新\n定位" label.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.util.Log
import cn.zalritra.restlib.RestCallback
import com.velvivio.zcbproject.operation.R

/**
 * 定位刷新
 */
class PetGpsLocateCallback(private val activity: PetGpsActivity) : RestCallback<String>() {

    override fun success(t: String?) {
        Log.d("petgps-dev", "petLocateRefresh: ")
        // If mHandler is null, neither the reload nor the button reset runs.
        activity.mHandler?.postDelayed(Runnable {
            Log.d("petgps-dev", "run: ")
            activity.initNet(false)
            activity.binding.llLocation.isClickable = true
            activity.binding.ivLocation.setImageResource(R.mipmap.base_icon_pet_card_location)
            activity.binding.tvLocationLabel.text = "更新\n定位"
        }, 10000)
    }

    override fun error(code: String?, errorMsg: String?) {
        super.error(code, errorMsg)
        activity.binding.llLocation.isClickable = true
        activity.binding.ivLocation.setImageResource(R.mipmap.base_icon_pet_card_location)
        activity.binding.tvLocationLabel.text = "更新\n定位"
    }
}
