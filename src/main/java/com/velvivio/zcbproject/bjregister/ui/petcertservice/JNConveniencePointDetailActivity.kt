/*
 * Shows one service point's name, address and optional phone above an embedded AMap map centered
 * on the point with a red marker, taking all of these from intent extras. onCreate reads the
 * extras first because initMap and addCenterMarker both use centerPoint. initData fills
 * installedMaps with whichever of three map apps are installed. The navigation button then either
 * shows a toast or opens a SingleChoiceDialog whose picked row launches that app through its own
 * URI scheme. The MapView is created in initMap and receives the activity's lifecycle calls.
 */
package com.velvivio.zcbproject.bjregister.ui.petcertservice

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog


@Route(path = "/bj/cert/immunityPlaceDetail")
class JNConveniencePointDetailActivity : CommBaseActivity() {
    lateinit var mapView: MapView
    lateinit var aMap: AMap

    lateinit var centerPoint: LatLng
    lateinit var mDestinationName: String
    lateinit var address: String
    private var mapChooserDialog: SingleChoiceDialog<String>? = null

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Caches each found view; a null lookup returns null without caching, so later calls retry.
     */
    fun getCachedView(@IdRes id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    /**
     * Holds the installed package names in mapPackageNames order; dialog row positions index into
     * this list.
     */
    val installedMaps = arrayListOf<String>()
    private val mapPackageNames = arrayListOf(
        "com.autonavi.minimap",
        "com.baidu.BaiduMap",
        "com.tencent.map"
    )
    /**
     * Every package in mapPackageNames has a label here, which the dialog's label lookup depends
     * on.
     */
    val mapNames = hashMapOf(
        "com.autonavi.minimap" to "高德地图",
        "com.baidu.BaiduMap" to "百度地图",
        "com.tencent.map" to "腾讯地图"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Missing coordinates default to 0.0, which puts the map and marker at latitude 0,
        // longitude 0; a missing name or address becomes an empty string.
        val lat = intent.getDoubleExtra("latitude", 0.0)
        val lng = intent.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(lat, lng)
        mDestinationName = intent.getStringExtra("name") ?: ""
        address = intent.getStringExtra("address") ?: ""
        val phone = intent.getStringExtra("user_phone")

        // A null or empty phone hides tvPhone; otherwise tvPhone shows the number.
        if (!TextUtils.isEmpty(phone)) {
            getCachedView(R.id.tvPhone)?.let { view ->
                (view as TextView).text = phone
                view.visibility = View.VISIBLE
            }
        } else {
            getCachedView(R.id.tvPhone)?.let { view ->
                (view as TextView).visibility = View.GONE
            }
        }

        getCachedView(R.id.tvImmunityName)?.let { view -> (view as TextView).text = mDestinationName }
        getCachedView(R.id.tvAddress)?.let { view -> (view as TextView).text = "地址：$address" }

        initMap(savedInstanceState)
        addCenterMarker()
    }

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_immunity_place_detail
    }

    override fun initData() {
        installedMaps.clear()
        installedMaps.addAll(filterInstalledPackages(this, mapPackageNames))
    }

    override fun initView() {
        getCachedView(R.id.iv_back)?.let { view ->
            (view as ImageView).setOnClickListener {
                finish()
            }
        }

        getCachedView(R.id.ivNavigation)?.let { view ->
            (view as ImageView).clickWithTrigger {
                // With no supported map app installed, a toast asks the user to install one
                // instead of opening the chooser.
                if (installedMaps.isEmpty()) {
                    ToastUtils.showToast("请安装地图导航应用")
                } else {
                    showMapChooser()
                }
            }
        }

    }

    /*地图相关*/
    private fun initMap(savedInstanceState: Bundle?) {
        val aMapOptions = AMapOptions()
        // CameraPosition takes target, zoom, tilt and bearing: here zoom 13 with no tilt or
        // rotation.
        aMapOptions.camera(CameraPosition(centerPoint, 13F, 0F, 0F))
        mapView =
            MapView(this, aMapOptions)
        // mapView.onCreate must run before mapView.map is used; the view is then placed into
        // flMapContainer.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        getCachedView(R.id.flMapContainer)?.let { view -> (view as FrameLayout).addView(this.mapView) }
    }

    private fun addCenterMarker() {
        val options = MarkerOptions()
        options.position(centerPoint)
        options.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.common_map_location_red
                )
            )
        )
        aMap.addMarker(options)
    }

    /**
     * 检测已安装的地图应用
     */
    private fun filterInstalledPackages(
        context: Context,
        packageNames: ArrayList<String>
    ): ArrayList<String> {
        val packages = context
            .packageManager
            .getInstalledPackages(0)
        val installed = arrayListOf<String>()
        // Looping over the wanted names keeps installedMaps in mapPackageNames order, and the
        // break stops at the first match so no name is added twice.
        for (packageName in packageNames) {
            for (packageInfo in packages) {
                if (packageName == packageInfo.packageName) {
                    installed.add(packageName)
                    break
                }
            }
        }
        return installed
    }

    private fun showMapChooser() {
        // The dialog and its listener are built once. Later calls reuse the dialog but reset its
        // data, so the rows match the current installedMaps.
        if (mapChooserDialog == null) {
            mapChooserDialog = SingleChoiceDialog<String>(this)
                .apply {
                    setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                        override fun onSelected(position: Int, data: String) {
                            val selected = "$position $data "
                            // position indexes installedMaps directly, which works because the
                            // rows below are built from installedMaps in the same order.
                            launchMapApp(installedMaps[position])
                        }
                    })
                }
        }

        mapChooserDialog?.run {
            setData(arrayListOf<String>().apply {
                // The !! holds because every entry came from mapPackageNames, and all of those are
                // keys in mapNames.
                installedMaps.forEach { add(mapNames[it]!!) }
            })
        }

        mapChooserDialog?.show()
    }

    /**
     * 启动第三方地图应用
     */
    private fun launchMapApp(mapName: String) {
        val myLocationName = resources.getString(R.string.app_name)
        val myPackageName = applicationContext.packageName

        // A package name not in this list launches nothing.
        when (mapName) {
            "com.autonavi.minimap" -> openAmap(myLocationName, myPackageName)
            "com.baidu.BaiduMap" -> openBaiduMap(myLocationName, myPackageName)
            "com.tencent.map" -> openTencentMap()
        }
    }

    /**
     * 打开高德地图
     */
    private fun openAmap(sourceApplication: String, myPackageName: String) {
        try {
            // The name is URI-encoded so spaces and other reserved characters survive in the
            // query; for example, a name "A B" becomes "A%20B".
            val poiName = Uri.encode(mDestinationName)
            val lat = centerPoint.latitude
            val lng = centerPoint.longitude
            val intent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(
                    "androidamap://navi?sourceApplication=$sourceApplication&poiname=$poiName&lat=$lat&lon=$lng&dev=0"
                )
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * 打开百度地图
     */
    private fun openBaiduMap(sourceApplication: String, myPackageName: String) {
        try {
            // Baidu gets a destination of latitude,longitude plus the encoded name, driving mode,
            // coordinates declared as gcj02, and this app's package name as src.
            val intent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(
                    "baidumap://map/direction?destination=latlng:" + "${centerPoint.latitude},${centerPoint.longitude}|name:${Uri.encode(mDestinationName)}" + "&mode=driving&coord_type=gcj02&src=" + myPackageName
                )
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.message.toString()
        }
    }

    /**
     * 打开腾讯地图
     */
    private fun openTencentMap() {
        // Tencent gets the coordinates as tocoord and the encoded name as to; for example, a point
        // at 39.9, 116.4 named "A B" yields tocoord=39.9,116.4&to=A%20B.
        val poiName = "&to=${Uri.encode(mDestinationName)}"
        val latLngNearby = LatLng(centerPoint.latitude, centerPoint.longitude)
        val lat = latLngNearby.latitude
        val lng = latLngNearby.longitude
        val intent = Intent(
            "android.intent.action.VIEW",
            Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$lat,$lng$poiName")
        )
        startActivity(intent)

    }

    /*以下是地图的所有生命周期皆方法万万不能丢掉*/
    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the reused dialog here keeps it from outliving the activity window.
        mapChooserDialog?.dismiss()
        // mapView is lateinit and set during onCreate, so these forwards rely on onCreate having
        // completed.
        mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }


    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }
}
