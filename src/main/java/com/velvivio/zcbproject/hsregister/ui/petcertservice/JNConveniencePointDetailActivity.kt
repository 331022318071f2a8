/*
 * Shows one service point on a map with its name, address and optional phone, and hands route
 * navigation to an installed map app. onCreate reads the coordinates, name, address and phone from
 * the intent (missing coordinates default to 0.0), then builds the MapView and adds a red marker
 * at the point. initData finds which of the packages in mapAll are installed. The navigation
 * button either shows a toast when none are found or opens a picker whose position maps back into
 * installedMaps. The MapView is created in code, so the activity forwards resume, pause, save and
 * destroy to it.
 */
package com.velvivio.zcbproject.hsregister.ui.petcertservice

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityImmunityPlaceDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import android.content.ActivityNotFoundException

class JNConveniencePointDetailActivity : CommBaseActivity() {

    private lateinit var binding: HsActivityImmunityPlaceDetailBinding

    lateinit var mapView: MapView
    lateinit var aMap: AMap

    lateinit var centerPoint: LatLng
    lateinit var mDestinationName: String
    lateinit var address: String

    /**
     * This is the subset of mapAll that is installed, kept in mapAll order. It supplies the picker
     * labels and turns a picked position back into a package name.
     */
    val installedMaps = ArrayList<String>() // 已经安装的地图
    val mapAll = arrayListOf(
        "com.autonavi.minimap",
        "com.baidu.BaiduMap",
        "com.tencent.map"
    )
    /**
     * This gives a display label for each package in mapAll. Every entry of installedMaps comes
     * from mapAll, so each has a key here.
     */
    val mapMap = hashMapOf(
        "com.autonavi.minimap" to "高德地图",
        "com.baidu.BaiduMap" to "百度地图",
        "com.tencent.map" to "腾讯地图"
    )

    override fun getBindingView(): View {
        binding =
            HsActivityImmunityPlaceDetailBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * The phone row is shown only when the extra is non-empty. initMapView must run before
     * addMarker, because addMarker uses aMap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(latitude, longitude)
        mDestinationName = intent.getStringExtra("name") ?: ""
        address = intent.getStringExtra("address") ?: ""
        val phone = intent.getStringExtra("user_phone")
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.text = phone
            binding.tvPhone.visibility = View.VISIBLE
        } else {
            binding.tvPhone.visibility = View.GONE
        }
        binding.tvImmunityName.text = mDestinationName
        binding.tvAddress.text = "地址：$address"
        initMapView(savedInstanceState)
        addMarker()
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_activity_immunity_place_detail
    }

    override fun initView() {
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivNavigation.clickWithTrigger {
            if (installedMaps.isEmpty()) {
                ToastUtils.toast("请安装地图导航应用")
            } else {
                showSelectNavigationDialog()
            }

        }
    }

    override fun initData() {
        installedMaps.clear()
        installedMaps.addAll(getInstalledMaps(this, mapAll))
    }

    // 判断是否有已经安装的地图软件
    private fun getInstalledMaps(
        context: Context,
        mapList: ArrayList<String>
    ): ArrayList<String> {
        // Each wanted package is checked against all installed packages, stopping at the first
        // match. The result therefore keeps mapList order and has no duplicates.
        val pkgList = context.packageManager
            .getInstalledPackages(0)
        val installedPackages = ArrayList<String>()
        for (str in mapList) {
            for (i in pkgList.indices) {
                val pi =
                    pkgList[i]
                if (str == pi.packageName) {
                    installedPackages.add(str)
                    break
                }
            }
        }
        return installedPackages
    }

    var dialog: SingleChoiceDialog<String>? = null
    /**
     * The dialog is built once, but its data is reset from installedMaps on every show, so a
     * picked position always lines up with installedMaps.
     */
    private fun showSelectNavigationDialog() {
        // 已安装地图列表
        if (dialog == null){
            dialog = SingleChoiceDialog(this)
            dialog?.setOnSelectedListener(object :SingleChoiceDialog.OnSelectedListener<String>{
                override fun onSelected(position: Int, data: String) {
                    Log.i("nav", "$position $data ")
                    navigateToMap(installedMaps[position])
                }
            })
        }
        dialog?.setData(installedMaps.map { mapMap[it] as String })
        dialog?.show()
    }

    /**
     * A package not listed in the when opens nothing. APP_PACKAGE is used only by the second
     * branch.
     */
    private fun navigateToMap(it: String) {
        val APP_NAME: String = resources.getString(R.string.app_name)
        val APP_PACKAGE: String = applicationContext.packageName
        when (it) {
            "com.autonavi.minimap" -> { // 高德导航
                gotoGaode(APP_NAME, APP_PACKAGE)
            }
            "com.baidu.BaiduMap" -> { // 百度导航
                gotoBaidu(APP_NAME, APP_PACKAGE)
            }
            "com.tencent.map" -> { // 腾讯导航
                gotoTencent()
            }
        }
    }

    /**
     * The destination name is URI-encoded so spaces or symbols stay inside the "to" parameter.
     * Coordinates go in as latitude,longitude.
     */
    private fun gotoTencent() {
        val endPoind: LatLng = LatLng(centerPoint.latitude, centerPoint.longitude)
        val endLatitude: Double = endPoind.latitude // 纬度
        val endLongitude: Double = endPoind.longitude // 经度
        val endName: String = Uri.encode(mDestinationName)
        val url =
            "qqmap://map/routeplan?type=drive&tocoord=$endLatitude,$endLongitude&to=$endName"
        startActivity(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse(url)
            )
        )
    }

    /**
     * The navi URI carries the app name as source, the encoded name and the coordinates. If no
     * activity handles it, the exception is printed and nothing else happens.
     */
    private fun gotoGaode(APP_NAME: String, APP_PACKAGE: String) {
        try {
            val targetApp = "androidamap://navi?sourceApplication=$APP_NAME&poiname=${Uri.encode(mDestinationName)}&lat=${centerPoint.latitude
            }&lon=${centerPoint.longitude
            }&dev=0"
            val uri: Uri = Uri.parse(targetApp)
            val uriIntent = Intent("android.intent.action.VIEW", uri)
            startActivity(uriIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The destination is given as latitude,longitude plus the encoded name, with driving mode and
     * gcj02 coordinates, and src set to this app's package. If no activity handles the URI, only a
     * log line is written.
     */
    private fun gotoBaidu(APP_NAME: String, APP_PACKAGE: String) {
        try {
            val mLatitude = centerPoint.latitude // 纬度
            val mLongitude = centerPoint.longitude // 经度
            val targetApp = ("baidumap://map/direction?" // 方法
                + "destination=latlng:" // 终点
                + mLatitude + "," + mLongitude + "|name:" + Uri.encode(mDestinationName) // 终点
                + "&mode=driving" // 导航路线方式
                + "&coord_type=gcj02"
                + "&src=" + APP_PACKAGE)
            val intentIn = Intent("android.intent.action.VIEW", Uri.parse(targetApp))
            startActivity(intentIn)
        } catch (e: ActivityNotFoundException) {
            Log.e("intent", e.message.toString())
        }
    }

    private fun addMarker() {
        val options = MarkerOptions()
            .position(centerPoint) // 设置经纬度
            .icon(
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
     * The camera starts centred on the point at zoom 13 with no tilt or bearing, and the zoom
     * buttons are hidden. mapView.onCreate receives the saved state before the map is read from
     * it.
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        val amapOptions = AMapOptions()
        amapOptions.camera(
            CameraPosition(
                centerPoint, 13f, 0f, 0f
            )
        )

        mapView = MapView(this, amapOptions)
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        binding.flMapContainer.addView(mapView)
    }

    /**
     * A MapView created in code gets no lifecycle events by itself, so each of these overrides
     * passes the matching event on to it.
     */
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

    /**
     * The navigation dialog is dismissed before the map is destroyed, so the window is not left
     * attached to a finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        mapView.onDestroy()
    }
}
