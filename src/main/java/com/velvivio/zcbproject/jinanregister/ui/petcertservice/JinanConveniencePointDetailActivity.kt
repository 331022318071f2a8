/*
 * Shows one service point on an embedded map and hands driving directions off to an installed
 * external map app. onCreate reads the point's coordinates, name, address and optional phone from
 * the launching Intent, fills the text views, builds the MapView and adds a marker, and the map
 * view's lifecycle is forwarded from onResume, onPause, onSaveInstanceState and onDestroy.
 * initData fills installedMaps from the package manager. The navigation button then either shows a
 * toast when that list is empty or opens a single-choice dialog, and the chosen row index is
 * mapped back to a package and sent to that app's URI-scheme Intent builder.
 */
package com.velvivio.zcbproject.jinanregister.ui.petcertservice

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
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
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityImmunityPlaceDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog

import android.content.ActivityNotFoundException

class JinanConveniencePointDetailActivity: CommBaseActivity() {

    /**
     * Holds the members of mapAll found installed, in mapAll order; dialog row positions index
     * straight into this list.
     */
    val installedMaps = ArrayList<String>()
    /**
     * Candidate packages, in the order they are checked and offered; navigateToMap has a branch
     * for each of these three.
     */
    val mapAll = arrayListOf("com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map")
    /**
     * Display label per package. Every package in mapAll needs an entry here so that the dialog
     * rows built from installedMaps keep the same positions.
     */
    val mapMap = hashMapOf("com.autonavi.minimap" to "高德地图", "com.baidu.BaiduMap" to "百度地图", "com.tencent.map" to "腾讯地图")
    /**
     * aMap and mapView are assigned in initMapView; centerPoint is assigned in onCreate before
     * that, because the camera, the marker and all three routes read it.
     */
    lateinit var aMap: AMap
    lateinit var mapView: MapView
    lateinit var centerPoint: LatLng
    lateinit var mDestinationName: String
    /**
     * Created on first use and then reused, so its selection listener is attached only once.
     */
    var dialog: SingleChoiceDialog<String>? = null
    lateinit var address: String
    private lateinit var binding: JinanActivityImmunityPlaceDetailBinding
    override fun getBindingView(): View {
        binding = JinanActivityImmunityPlaceDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit and must already be set by getBindingView here, or the reads below
        // throw.
        super.onCreate(savedInstanceState)
        // Missing extras fall back to 0.0, so an Intent without coordinates centres the map and
        // every route at 0,0.
        val lat = intent.getDoubleExtra("latitude", 0.0)
        val lng = intent.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(lat, lng)
        mDestinationName = intent.getStringExtra("name") ?: ""
        address = intent.getStringExtra("address") ?: ""
        val phone = intent.getStringExtra("user_phone")
        // isEmpty is true for both null and "", so either case hides the phone row.
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.text = phone
            binding.tvPhone.visibility = View.VISIBLE
        } else {
            binding.tvPhone.visibility = View.GONE
        }
        binding.tvImmunityName.text = mDestinationName
        binding.tvAddress.text = "地址：$address"

        // initMapView must run first because addMarker reads aMap, which only initMapView assigns.
        initMapView(savedInstanceState)
        addMarker()
    }
    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_immunity_place_detail
    }

    override fun initView() {
        initListener()
    }
    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivNavigation.clickWithTrigger {
            // The list is empty until initData has filled it, or when none of the three packages
            // is installed.
            if (installedMaps.isEmpty()) {
                ToastUtils.toast("请安装地图导航应用")
            } else {
                showSelectNavigationDialog()
            }
        }
    }

    override fun initData() {
        // Cleared first so that repeated calls do not add the same package twice.
        installedMaps.clear()
        installedMaps.addAll(getInstalledMaps(this, mapAll))

    }

    //获取设备第三方安装的地图app
    private fun getInstalledMaps(context: Context, mapList: ArrayList<String>): ArrayList<String> {
        // For each candidate, scans the installed packages and stops at the first match, so each
        // candidate is added at most once and mapList order is kept; e.g. with only the second and
        // third candidates installed, the result holds those two in that order.
        val pm = context.packageManager
        val installedPackageList: List<PackageInfo> = pm.getInstalledPackages(0)
        val installedMapList = ArrayList<String>()
        for (item in mapList) {
            for (pack in installedPackageList) {
                val packageName = pack.packageName
                if (item == packageName) {
                    installedMapList.add(item)
                    break
                }
            }
        }
        return installedMapList
    }

    private fun showSelectNavigationDialog() {
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    Log.i("leon", "$position $data ")
                    // position matches installedMaps because setData row i came from
                    // installedMaps[i], and each of the three packages has a label.
                    navigateToMap(installedMaps[position])
                }

            })
        }
        // The rows are reset on every show so they follow the current installedMaps, not the list
        // at the time the dialog was created.
        dialog?.setData(installedMaps.mapNotNull { mapMap[it] })
        dialog?.show()
    }

    /**
     * 导航到第三方地图
     */
    private fun navigateToMap(mapPackage: String) {
        // appName becomes gotoGaode's sourceApplication parameter; appPackage becomes gotoBaidu's
        // src parameter.
        val appName = resources.getString(R.string.app_name)
        val appPackage = applicationContext.packageName //包名
        // The when has no else, so a package outside these three does nothing.
        when (mapPackage) {
            "com.autonavi.minimap" -> gotoGaode(appName, appPackage)
            "com.baidu.BaiduMap" -> gotoBaidu(appName, appPackage)
            "com.tencent.map" -> gotoTencent()
        }
    }


    private fun gotoTencent() {
        val latLng = LatLng(centerPoint.latitude, centerPoint.longitude)
        val lat = latLng.latitude
        val lng = latLng.longitude
        // Uri.encode percent-encodes the name so that spaces, '&' or non-ASCII characters cannot
        // break the query string.
        val to: String = "&to=${Uri.encode(mDestinationName)}"
        val intent: Intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$lat,$lng$to")
        }
        startActivity(intent)
    }

    private fun gotoGaode(appName: String, appPackage: String) {
        try {
            //移动APP调起高德地图导航功能
            val poiname = Uri.encode(mDestinationName)
            val lat = centerPoint.latitude
            val lng = centerPoint.longitude
            // The coordinates go in as plain doubles, e.g. 36.65 and 117.12 become
            // lat=36.65&lon=117.12.
            val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=" + appName + "&poiname=" + poiname + "&lat=" + lat + "&lon=" + lng + "&dev=0"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }

    private fun gotoBaidu(appName: String, appPackage: String) {
        //移动APP调起Android百度地图方式举例
        try {
            val lat = centerPoint.latitude
            val lng = centerPoint.longitude
            val poiname = Uri.encode(mDestinationName)
            // The destination packs coordinates and encoded name as latlng:lat,lng|name:encoded,
            // and coord_type states the coordinates as gcj02.
            val intent = Intent("android.intent.action.VIEW", Uri.parse("baidumap://map/direction?destination=latlng:$lat,$lng|name:$poiname&mode=driving&coord_type=gcj02&src=$appPackage"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("intent", e.message.toString())
        }
    }

    private fun addMarker() {
        val markerOption = MarkerOptions()
                .position(centerPoint)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.common_map_location_red)))
        // Relies on aMap from initMapView, so it must not run before that.
        aMap.addMarker(markerOption)

    }

    //初始化地图及中心点
    private fun initMapView(savedInstanceState: Bundle?) {
        val options = AMapOptions()
        // Centres the camera on centerPoint at zoom 13 with no tilt or bearing.
        options.camera(CameraPosition(centerPoint, 13f, 0f, 0f))
        // The MapView is built in code so that these options apply at construction, and it must
        // receive onCreate with the saved state before its map is read.
        mapView = MapView(this, options)
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false;
        binding.flMapContainer.addView(mapView)

    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时必须调用mMapView. onResume ()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时必须调用mMapView. onPause ()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that may still be showing, so it does not outlive its activity.
        dialog?.dismiss()
        //在activity执行onDestroy时必须调用mapView.onDestroy()
        mapView.onDestroy()
    }
}
