/*
 * Finds which of three map apps are installed and opens one of them with a route to a point
 * through that app's URI scheme. mapAll lists the supported package names and mapMap gives their
 * display names, so a caller can show the result of getInstalledMaps as a picker and pass the
 * chosen package to navigateToMap. navigateToMap dispatches on the package name: the Gaode package
 * gets one of four URI styles chosen by selectType, while Baidu and Tencent always get a driving
 * route. Each launcher builds an ACTION_VIEW intent from the destination name and LatLng and
 * starts it on the given context.
 */
package com.velvivio.lbpet.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.amap.api.maps.model.LatLng
import com.velvivio.lbpet.base.R
import java.net.URISyntaxException

/**
 * 跳转地图
 */
object MapSelectUtil {

    /**
     * 高德地图
     */
    const val MAP_GAODE: String = "com.autonavi.minimap"

    /**
     * 百度地图
     */
    const val MAP_BAIDU: String = "com.baidu.BaiduMap"

    /**
     * 腾讯地图
     */
    const val MAP_TENCENT: String = "com.tencent.map"

    /**
     * 获取所有地图
     */
    val mapAll: ArrayList<String> =
        arrayListOf(MAP_GAODE, MAP_BAIDU, MAP_TENCENT)

    /**
     * 地图名称
     */
    val mapMap: HashMap<String, String> = hashMapOf(
        Pair(MAP_GAODE, "高德地图"),
        Pair(MAP_BAIDU, "百度地图"),
        Pair(MAP_TENCENT, "腾讯地图")
    )

    /**
     * 获取已安装的
     */
    fun getInstalledMaps(context: Context): ArrayList<String> {
        // 获取 packageManager
        val packageManager: PackageManager = context.packageManager
        // The result keeps the order of mapAll; getPackageInfo throws NameNotFoundException for a
        // package that is not on the device, which is how a missing app is left out.
        val mapList = ArrayList<String>()
        mapAll.forEach { map ->
            try {
                packageManager.getPackageInfo(map, 0)
                mapList.add(map)
            } catch (e: PackageManager.NameNotFoundException) {
                //ignore
            }
        }
        return mapList
    }

    fun navigateToMap(
        context: Context,
        mapPackage: String,
        mDestinationName: String,
        latLng: LatLng, selectType: Int = 1
        //0 路线规划、1 驾车、2 骑行、3 步行
    ) {
        val appName = context.resources.getString(R.string.app_name)
        val appPackage = context.applicationContext.packageName
        // An unknown package, or a selectType outside 0 to 3 for Gaode, starts nothing. The
        // package should come from getInstalledMaps: startActivity throws
        // ActivityNotFoundException when no app handles the URI, and the launchers' catch blocks
        // do not cover it.
        when (mapPackage) {
            MAP_GAODE -> {
                if (selectType == 0) {
                    gotoGaode(context, appPackage, mDestinationName, latLng)
                }
                if (selectType == 1) {
                    gotoGaodeByCar(context, appPackage, mDestinationName, latLng)
                }
                if (selectType == 2) {
                    gotoGaodeByBike(context, appPackage, mDestinationName, latLng)

                }
                if (selectType == 3) {
                    gotoGaodeByStep(context, appPackage, mDestinationName, latLng)

                }
            }
            // Baidu and Tencent ignore selectType.
            MAP_BAIDU -> {
                gotoBaidu(context, appPackage, mDestinationName, latLng)

            }
            MAP_TENCENT -> gotoTencent(context, mDestinationName, latLng)
        }
    }

    /**
     * 腾讯地图
     */
    private fun gotoTencent(context: Context, mDestinationName: String, latLng: LatLng) {
        // The Tencent URI receives the coordinates unchanged, with tocoord given as latitude then
        // longitude.
        val baiDuLatLng = LatLng(latLng.latitude, latLng.longitude)
        var lat = baiDuLatLng.latitude //辅助路线的经纬度
        var lon = baiDuLatLng.longitude
        // The destination name is encoded before it goes into the query, so characters such as
        // & or # in it do not change how the query is split.
        val end = "&to=${Uri.encode(mDestinationName)}"

        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$lat,$lon$end")
        )
        context.startActivity(intent) // 启动调用
    }

    /**
     * 高德地图
     *
     * @param mDestinationName 目的地名称
     */
    private fun gotoGaode(
        context: Context,
        appName: String,
        mDestinationName: String,
        latLng: LatLng
    ) {
        try {
            var lat = latLng.latitude //辅助路线的经纬度
            var lon = latLng.longitude

            // Only the destination goes into the URI (dname, dlat, dlon); no start point is given.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "amapuri://route/plan/?sourceApplication=${appName}&dname=${Uri.encode(mDestinationName)}&dlat=${lat}&dlon=${lon}&t=3&rideType=elebike&dev=0"
                )
            )
            context.startActivity(intent) // 启动调用
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }


    /**
     * 高德地图驾车模式
     *
     * @param mDestinationName 目的地名称
     */
    private fun gotoGaodeByCar(
        context: Context,
        appName: String,
        mDestinationName: String,
        latLng: LatLng
    ) {
        try {
            var lat = latLng.latitude //辅助路线的经纬度
            var lon = latLng.longitude

            // Unlike the other three Gaode launchers, this one uses the androidamap scheme; the
            // destination goes in poiname, lat and lon.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "androidamap://navi?sourceApplication=${appName}&poiname=${Uri.encode(mDestinationName)}&lat=${lat}&lon=${lon}&dev=0"
                )
            )
            context.startActivity(intent) // 启动调用
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * 高德地图步行模式
     *
     * @param mDestinationName 目的地名称
     */
    private fun gotoGaodeByStep(
        context: Context,
        appName: String,
        mDestinationName: String,
        latLng: LatLng
    ) {
        try {
            var lat = latLng.latitude //辅助路线的经纬度
            var lon = latLng.longitude

            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "amapuri://openFeature?featureName=OnFootNavi&sourceApplication=${appName}&poiname=${Uri.encode(mDestinationName)}&lat=${lat}&lon=${lon}&dev=0"
                )
            )
            context.startActivity(intent) // 启动调用
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    private fun gotoGaodeByBike(
        context: Context,
        appName: String,
        mDestinationName: String,
        latLng: LatLng
    ) {
        try {
            var lat = latLng.latitude //辅助路线的经纬度
            var lon = latLng.longitude

            // The walking and riding URIs differ only in featureName and the extra rideType on
            // this one.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "amapuri://openFeature?featureName=OnRideNavi&rideType=elebike&sourceApplication=${appName}&poiname=${Uri.encode(mDestinationName)}&lat=${lat}&lon=${lon}&dev=0"
                )
            )
            context.startActivity(intent) // 启动调用
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }


    private fun gotoBaidu(
        context: Context,
        appPackage: String,
        mDestinationName: String,
        latLng: LatLng
    ) {
        try {
            var lat = latLng.latitude //辅助路线的经纬度
            var lon = latLng.longitude

            // coord_type=gcj02 declares the coordinates to Baidu as GCJ-02, and the LatLng is
            // passed unconverted, as it is to the other apps. The destination is a single field,
            // latlng then name joined by '|', so the name is encoded to keep a '|' or '&' in it
            // from splitting that field.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "baidumap://map/direction?destination=latlng:$lat,$lon|name:${Uri.encode(mDestinationName)}&mode=driving&coord_type=gcj02&src=$appPackage"
                )
            )

            context.startActivity(intent)
        } catch (e: URISyntaxException) {
            Log.e("intent", e.message.toString())
        }
    }
}
