package com.velvivio.zcbproject.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.maps.model.LatLng
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.utils.MapSelectUtil

/**
 * Hands a place to the map app on the device: the first installed one of MapSelectUtil's maps
 * plans the route, otherwise any app that takes a geo: address shows it.
 */
object MapNavigator {

    fun open() {
        show(CommBaseApplication.getInstance(), "geo:0,0")
    }

    fun navigate(context: Context?, place: Any?) {
        if (context == null) return
        show(context, "geo:0,0?q=" + Uri.encode(place?.toString() ?: ""))
    }

    fun navigate(context: Context, name: String, address: String, latitude: Double, longitude: Double) {
        val maps = MapSelectUtil.getInstalledMaps(context)
        if (maps.isNotEmpty()) {
            MapSelectUtil.navigateToMap(context, maps[0], name, LatLng(latitude, longitude))
        } else {
            show(context, "geo:$latitude,$longitude?q=" + Uri.encode("$latitude,$longitude($name $address)"))
        }
    }

    private fun show(context: Context, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("未安装地图")
        }
    }
}
