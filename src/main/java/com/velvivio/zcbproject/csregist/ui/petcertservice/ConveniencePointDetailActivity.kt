/*
 * Shows one convenience point on an embedded map and hands navigation off to an external map app.
 * onCreate reads latitude, longitude, name and address from the launching Intent and fills the
 * text views. It then builds the MapView centred on that point and adds a marker. initData checks
 * which of the candidate map packages are installed. The navigation button either shows a toast or
 * opens a single-choice dialog over that list, and a choice is routed to the deep-link builder for
 * that package. The MapView is created in code, so each lifecycle callback forwards to it.
 */
package com.velvivio.zcbproject.csregist.ui.petcertservice

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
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
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityImmunityPlaceDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import android.content.ActivityNotFoundException

/**
 *     desc   : 免疫点详情
 */
class ConveniencePointDetailActivity : CommBaseActivity() {
    /**
     * Assigned only as a side effect of getBindingView; because it is lateinit, reading it before
     * that call throws.
     */
    private lateinit var binding: CsActivityImmunityPlaceDetailBinding

    lateinit var mapView: MapView
    lateinit var aMap: AMap

    /**
     * Built in onCreate from the Intent extras, so missing extras give (0.0, 0.0). The camera, the
     * marker and all three deep links read this one value.
     */
    lateinit var centerPoint: LatLng
    lateinit var mDestinationName: String//目的地名称
    lateinit var address: String//及目的地完整地址信息

    /**
     * Filled by initData in the order of mapAll. Dialog positions index straight into this list,
     * so the dialog labels and this list must keep the same order.
     */
    val installedMaps = ArrayList<String>()
    /**
     * Candidate packages to probe; their order here fixes the order of entries in the dialog.
     */
    val mapAll = arrayListOf(
        "com.autonavi.minimap",
        "com.baidu.BaiduMap",
        "com.tencent.map"
    )
    /**
     * Display label per package. showSelectNavigationDialog looks labels up with !!, so every
     * package in mapAll needs a key here or opening the dialog throws.
     */
    val mapMap: HashMap<String, String> = hashMapOf(
        "com.autonavi.minimap" to "高德地图",
        "com.baidu.BaiduMap" to "百度地图",
        "com.tencent.map" to "腾讯地图",
    )

    override fun getBindingView(): View = CsActivityImmunityPlaceDetailBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent extras default to 0.0, which still yields a valid LatLng at (0, 0).
        val latitude: Double = intent.getDoubleExtra("latitude", 0.0)
        val longitude: Double = intent.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(latitude, longitude)
        mDestinationName = intent.getStringExtra("name") ?: ""
        address = intent.getStringExtra("address") ?: ""
        binding.tvImmunityName.text = mDestinationName
        binding.tvAddress.text = "地址：$address"

        // Must come before addMarker, because addMarker uses aMap and that lateinit field is only
        // assigned inside initMapView.
        initMapView(savedInstanceState)//地图初始化
        addMarker()//添加Marker
    }

    override fun getLayoutId(): Int = R.layout.cs_activity_immunity_place_detail

    override fun initView() {
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivNavigation.clickWithTrigger {
            // Empty when none of the candidate apps is installed.
            if (installedMaps.isEmpty()) {
                ToastUtils.toast("请安装地图导航应用")
            } else {
                showSelectNavigationDialog()
            }
        }
    }

    override fun initData() {
        // Cleared first so that running initData again does not add duplicate packages.
        installedMaps.clear()
        installedMaps.addAll(getInstalledMaps(this, mapAll))
    }


    /**
     * 判断手机上的应用是否安装,返回已安装地图list集合
     */
    private fun getInstalledMaps(context: Context, mapList: java.util.ArrayList<String>): java.util.ArrayList<String> {
        // Each candidate is compared against the full installed list and the inner loop breaks on
        // the first match, so a package is added at most once and the result keeps mapList order.
        // For example, with only the com.tencent.map and com.autonavi.minimap apps installed, the
        // result is [com.autonavi.minimap, com.tencent.map].
        val installedInfo = context.packageManager.getInstalledPackages(0)
        val mapList2 = java.util.ArrayList<String>()
        for (map in mapList) {
            for (installInfo in installedInfo) {
                if (map == installInfo.packageName) {
                    mapList2.add(map)
                    break
                }
            }
        }
        return mapList2
    }

    var dialog: SingleChoiceDialog<String>? = null

    /**
     * 显示手机上已安装地图软件 Dialog
     */
    private fun showSelectNavigationDialog() {
        // The dialog and its listener are created once and reused. The listener reads
        // installedMaps when a selection is made, so it sees the list as it is at that moment.
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    Log.i("mapnav", position.toString() + " " + data + " ")
                    // position indexes the labels built from installedMaps in the same order, so
                    // get(position) returns the package behind the chosen label.
                    navigateToMap(installedMaps.get(position))
                }
            })
        }
        dialog?.let { dialog ->
            dialog.setData(installedMaps.map { mapMap[it]!! })
        }
        dialog?.show()
    }

    /**
     * 导航
     */
    private fun navigateToMap(mapPackage: String) {
        val appName: String = resources.getString(R.string.app_name)
        val appPackage: String = applicationContext.packageName
        // A package outside these three cases does nothing.
        when (mapPackage) {
            "com.baidu.BaiduMap" -> gotoBaidu(appName, appPackage)
            "com.autonavi.minimap" -> gotoGaode(appName, appPackage)
            "com.tencent.map" -> gotoTencent()
        }
    }

    private fun gotoTencent() {
        // The coordinates are passed through unchanged, and only the destination name is
        // URL-encoded.
        val aMarsLatLng: LatLng = LatLng(centerPoint.latitude, centerPoint.longitude)
        val latitude = aMarsLatLng.latitude
        val lngitude = aMarsLatLng.longitude
        val to = "&to=${Uri.encode(mDestinationName)}"
        val coord = "qqmap://map/routeplan?type=drive&tocoord=$latitude,$lngitude$to"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(coord)))
    }

    private fun gotoGaode(appName: String, appPackage: String) {
        try {
            // The app name goes in without encoding, the POI name is encoded, and lat and lon come
            // straight from centerPoint.
            val intent = Intent("android.intent.action.VIEW", Uri.parse(
                "androidamap://navi?sourceApplication="
                + appName
                + "&poiname="
                + Uri.encode(mDestinationName)
                + "&" + "lat="
                + centerPoint.latitude
                + "&lon="
                + centerPoint.longitude
                + "&dev=" + 0))

            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun gotoBaidu(appName: String, appPackage: String) {
        try {
            // Sends the destination as "latlng:lat,lon|name:encoded name", marks the coordinates
            // as GCJ-02 with coord_type, and passes this app's package as src.
            val intent = Intent("android.intent.action.VIEW", Uri.parse(
                "baidumap://map/direction?destination="
                        +"latlng:"
                        + centerPoint.latitude
                        +","
                        + centerPoint.longitude
                        +"|name:"+ Uri.encode(mDestinationName)  //目的地
                        +"&mode=driving&coord_type=gcj02"
                        +"&src="+ appPackage))

            startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            Log.e("intent", e.message.toString())
        }
    }


    /**
     * 给POI添加marker
     */
    private fun addMarker() {

        // The marker icon is decoded from a mipmap resource each time this runs.
        val markerOption = MarkerOptions()
            .position(centerPoint)
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.common_map_location_red)))
        aMap.addMarker(markerOption)
    }

    /**
     * 初始化地图资源控件。
     *
     * savedInstanceState 保存地图当前的状态数据，用于activity重建
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        //高德地图初始化options属性
        val options: AMapOptions = AMapOptions()
        // The camera starts on centerPoint at zoom 13, with tilt 0 and bearing 0.
        options.camera(CameraPosition(centerPoint, 13f, 0F, 0F))
        mapView = MapView(this, options)
        // Restores the map's saved state. It runs before mapView.map is read and before the view
        // is attached.
        mapView.onCreate(savedInstanceState)
        //初始化地图控制器对象
        aMap = mapView.map;
        // Hides the on-screen zoom buttons.
        aMap.uiSettings.isZoomControlsEnabled = false

        binding.flMapContainer.addView(mapView)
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

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog before the window goes away, then releases the map.
        dialog?.dismiss()
        mapView.onDestroy()
    }
}
