/*
 * Shows one vaccination convenience point: the name, address and optional phone from the launching
 * intent, and an AMap view centred on its coordinates with a red marker. onCreate reads binding
 * only after super.onCreate, which must already have inflated it through getBindingView because
 * binding is lateinit. initData fills installedMaps by matching three known navigation packages
 * against the installed packages. Tapping the navigation icon lists those apps by display name,
 * and the chosen index maps back to a package and then to that app's URI scheme with the
 * destination. The MapView is created in code, so the activity's lifecycle callbacks pass on to it
 * by hand.
 */
package com.velvivio.zcbproject.rizhaoregister.ui.petcertservice

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityImmunityPlaceDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import java.net.URISyntaxException

/**
 *  接种便民点信息
 */
class RiZhaoConveniencePointDetailActivity : CommBaseActivity() {

    /**
     * Created on the first navigation tap and reused afterward. Its listener indexes installedMaps
     * by the chosen position, so the dialog entries must stay in installedMaps order.
     */
    var dialog: SingleChoiceDialog<String>? = null

    /**
     * Built in onCreate from the latitude and longitude extras, each 0.0 when missing. The camera,
     * the marker and all three navigation URIs use it.
     */
    lateinit var centerPoint: LatLng

    lateinit var mDestinationName: String

    lateinit var address: String

    lateinit var aMap: AMap

    lateinit var mapView: MapView

    /**
     * Installed packages from mapAll, kept in mapAll's order. initData fills it.
     */
    val installedMaps = ArrayList<String>()

    private lateinit var binding: RizhaoActivityImmunityPlaceDetailBinding

    /**
     * Sets the order of the navigation choices. navigateToMap handles each of these package names.
     */
    val mapAll: ArrayList<String> = arrayListOf(
        "com.autonavi.minimap",
        "com.baidu.BaiduMap",
        "com.tencent.map"
    )
    /**
     * Dialog labels keyed by package name. A package with no entry here shows as an empty label.
     */
    val mapMap = hashMapOf(
        "com.autonavi.minimap" to "高德地图",
        "com.baidu.BaiduMap" to "百度地图",
        "com.tencent.map" to "腾讯地图"
    )

    override fun getLayoutId() = R.layout.rizhao_activity_immunity_place_detail

    override fun getBindingView(): View {
        binding = RizhaoActivityImmunityPlaceDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lat = intent.getDoubleExtra("latitude", 0.0)
        val lng = intent.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(lat, lng)
        // Missing name or address extras become empty strings, so both lateinit fields are set
        // before the views and URIs read them.
        mDestinationName = intent.getStringExtra("name") ?: ""
        address = intent.getStringExtra("address") ?: ""
        val phone = intent.getStringExtra("user_phone")
        // TextUtils.isEmpty is true for null and for zero length, so the phone row is hidden when
        // user_phone is absent or empty.
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.text = phone
            binding.tvPhone.visibility = View.VISIBLE
        } else {
            binding.tvPhone.visibility = View.GONE
        }
        binding.tvImmunityName.text = mDestinationName
        binding.tvAddress.text = "地址：$address"
        // The map must exist before addMarker, because addMarker adds to aMap.
        initMapView(savedInstanceState)
        addMarker()
    }

    override fun initView() {
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivNavigation.clickWithTrigger {
            // An empty list means initData found none of the three apps, so a toast is shown in
            // place of the dialog.
            if (installedMaps.isEmpty()) {
                com.velvivio.lbpet.base.utils.ToastUtils.toast("请安装地图导航应用")
            } else {
                showSelectNavigationDialog()
            }
        }
    }

    override fun initData() {
        installedMaps.clear()
        installedMaps.addAll(getInstalledMaps(this, mapAll))
    }

    private fun getInstalledMaps(
        context: Context,
        mapList: ArrayList<String>
    ): ArrayList<String> {
        val installed = ArrayList<String>()
        // The outer loop follows mapList, and the inner scan stops at the first match. Each name
        // is therefore added at most once, in mapList's order.
        val map = context.packageManager.getInstalledPackages(0)
        for (pn in mapList) {
            for (ignored in map) {
                if (pn == ignored.packageName) {
                    installed.add(pn)
                    break
                }
            }
        }
        return installed
    }

    private fun showSelectNavigationDialog() {
        // The dialog is built once; later taps only reset its data, and the listener reads the
        // current installedMaps.
        if (dialog == null) {
            dialog = SingleChoiceDialog<String>(this).apply {
                setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                    override fun onSelected(position: Int, data: String) {
                        Log.i("leon", "$position $data ")
                        navigateToMap(installedMaps[position])
                    }
                })
            }
        }
        // Example: with only Baidu and Tencent installed, the entries are 百度地图 and 腾讯地图, and
        // position 1 navigates with com.tencent.map.
        dialog?.setData(installedMaps.map { mapMap[it] ?: "" })
        dialog?.show()
    }

    private fun navigateToMap(mapPackage: String) {
        val applicationName = resources.getString(R.string.app_name)
        val packageName = applicationContext.packageName
        // A package other than these three launches nothing.
        when (mapPackage) {
            "com.tencent.map" -> {
                gotoTencent()
            }
            "com.baidu.BaiduMap" -> {
                gotoBaidu(applicationName, packageName)
            }
            "com.autonavi.minimap" -> {
                gotoGaode(applicationName, packageName)
            }
        }
    }

    private fun gotoTencent() {
        val values = LatLng(centerPoint.latitude, centerPoint.longitude)
        val lat = values.latitude
        val lng = values.longitude
        // The destination name is encoded before it is appended to the query.
        val sl = "&to=${Uri.encode(mDestinationName)}"
        val uri =
            Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$lat,$lng$sl")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun gotoBaidu(applicationName: String, packageName: String) {
        try {
            val destLat: Double = centerPoint.latitude
            val destLng: Double = centerPoint.longitude
            // The name is percent-encoded so characters inside it cannot break the query.
            // coord_type=gcj02 declares the latitude and longitude to Baidu Maps as GCJ-02.
            val destiontionName = Uri.encode(mDestinationName)
            val uri =
                Uri.parse(
                    "baidumap://map/direction?destination=latlng:" + destLat + "," + destLng + "|name:" +
                            destiontionName + "&mode=driving&coord_type=gcj02&src=" + packageName
                )
            val intent =
                Intent("android.intent.action.VIEW", uri)
            startActivity(intent)
        } catch (e: URISyntaxException) {
            Log.e("intent", e.message.toString())
        }
    }

    /**
     * Starts AMap navigation to centerPoint through its androidamap scheme, with app_name as the
     * source application and the encoded point name.
     */
    private fun gotoGaode(applicationName: String, packageName: String) { //高德地图
        try {
            val uri =
                Uri.parse(
                    "androidamap://navi?" +
                            "sourceApplication=" + applicationName +
                            "&poiname=" + Uri.encode(mDestinationName) +
                            "&lat=" + centerPoint.latitude +
                            "&lon=" + centerPoint.longitude +
                            "&dev=0"
                )
            val intent =
                Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    private fun addMarker() {
        //定义Maker坐标点
        //构建Marker图标
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.common_map_location_red)
        val markerOption = MarkerOptions()
            .position(centerPoint)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        //在地图上添加Marker，并显示
        aMap.addMarker(markerOption)
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        val op = AMapOptions()
        // The camera starts at centerPoint with zoom 13, no tilt and no bearing, set through
        // AMapOptions before the view exists.
        op.camera(CameraPosition(centerPoint, 13f, 0f, 0f))
        mapView = MapView(this, op)
        // MapView.onCreate receives the saved state before the map is read and the view is added
        // to flMapContainer.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        binding.flMapContainer.addView(mapView)
    }


    /**
     * The code-created MapView gets its resume, pause, save and destroy calls from these
     * overrides. Each one relies on onCreate having set mapView.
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
     * The navigation dialog is dismissed before the map is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        mapView.onDestroy()
    }
}
