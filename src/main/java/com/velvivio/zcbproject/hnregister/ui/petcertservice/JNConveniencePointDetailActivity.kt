/*
 * Shows one service point's name, address, optional phone and a map with a marker at its
 * coordinates, and hands navigation off to an installed map app. onCreate reads the intent extras,
 * sets the text, builds the MapView and adds the marker. initData records which of the three
 * packages in mapAll are installed. The navigation button either asks the user to install one or
 * opens a chooser listing their names. The chosen position maps back through installedMaps to a
 * package, and navigateToMap builds that app's URI with the encoded destination name. The MapView
 * receives the activity's resume, pause, save and destroy calls.
 */
package com.velvivio.zcbproject.hnregister.ui.petcertservice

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
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityImmunityPlaceDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import android.content.ActivityNotFoundException

/**
 * 描述：便民点详情
 */
class JNConveniencePointDetailActivity : CommBaseActivity() {
    private lateinit var binding: HnActivityImmunityPlaceDetailBinding

    lateinit var address: String
    lateinit var centerPoint: LatLng
    lateinit var mDestinationName: String
    lateinit var mapView: MapView
    lateinit var aMap: AMap

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_immunity_place_detail
    }

    override fun getBindingView(): View = HnActivityImmunityPlaceDetailBinding.inflate(layoutInflater).apply {
        binding = this
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing coordinate extras default to 0.0, which puts the camera and marker at 0,0.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(latitude, longitude)

        val name = intent.getStringExtra("name")
        mDestinationName = name ?: ""

        val address = intent.getStringExtra("address")
        this.address = address ?: ""

        val phone = intent.getStringExtra("user_phone")
        // The phone row is shown only for a non-null, non-empty extra and is otherwise removed
        // from the layout.
        if (!phone.isNullOrEmpty()) {
            binding.tvPhone.text = phone
            binding.tvPhone.visibility = View.VISIBLE
        } else {
            binding.tvPhone.visibility = View.GONE
        }

        binding.tvImmunityName.text = mDestinationName
        binding.tvAddress.text = "地址：${this.address}"
        // initMapView must run before addMarker, because addMarker uses the lateinit aMap that
        // initMapView assigns.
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
            if (installedMaps.isEmpty()) {
                ToastUtils.toast("请安装地图导航应用")
            } else {
                showSelectNavigationDialog()
            }
        }
    }

    override fun initData() {
        // Clears before filling so that repeated initData calls do not duplicate entries.
        installedMaps.clear()
        installedMaps.addAll(getInstalledMaps(this, mapAll))
    }

    /**
     * 检测手机中的地图应用
     */
    private fun getInstalledMaps(
        context: Context,
        mapList: ArrayList<String>
    ): ArrayList<String> {
        val pm = context.packageManager
        val packages =
            pm.getInstalledPackages(0)
        val hasInstalledMaps =
            ArrayList<String>()
        // The outer loop keeps mapList order, so the chooser lists apps in mapAll order. The break
        // stops scanning packages once a match is found.
        for (map_packageName in mapList) {
            for (pn in packages) {
                if (map_packageName == pn.packageName) {
                    hasInstalledMaps.add(map_packageName)
                    break
                }
            }
        }
        return hasInstalledMaps
    }

    var dialog: SingleChoiceDialog<String>? = null

    /**
     * 显示选择导航软件对话框
     */
    private fun showSelectNavigationDialog() {
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    Log.i("MapNav", "$position $data ")
                    // The dialog labels are built from installedMaps in the same order, so
                    // position indexes installedMaps directly.
                    val packageName = installedMaps[position]
                    navigateToMap(packageName)
                }
            })
        }
        // Labels are rebuilt from installedMaps on every show, which keeps dialog positions
        // aligned with the current list.
        dialog?.setData(installedMaps.map { mapMap[it] ?: "" })
        dialog?.show()
    }

    val installedMaps = ArrayList<String>()
    val mapAll =
        arrayListOf("com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map")
    val mapMap = hashMapOf(
        "com.autonavi.minimap" to "高德地图", "com.baidu.BaiduMap" to "百度地图",
        "com.tencent.map" to "腾讯地图"
    )

    /**
     * 按包名启动对应的地图导航
     */
    private fun navigateToMap(mapPackage: String) {
        val appName = resources.getString(R.string.app_name)
        val appPackage = applicationContext.packageName
        // A package outside the three known ones does nothing.
        when (mapPackage) {
            "com.autonavi.minimap" -> gotoGaode(appName, appPackage)
            "com.baidu.BaiduMap" -> gotoBaidu(appName, appPackage)
            "com.tencent.map" -> gotoTencent()
            else -> {}
        }
    }

    /**
     * 启动腾讯地图
     */
    private fun gotoTencent() {
        val endPoiExtra = LatLng(centerPoint.latitude, centerPoint.longitude)

        val lat1 = endPoiExtra.latitude
        val lon1 = endPoiExtra.longitude

        // The destination name is encoded before it is concatenated into the URI.
        val m = "&to=" + Uri.encode(mDestinationName)

        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$lat1,$lon1$m")
        )
        startActivity(intent)
    }

    /**
     * 启动百度地图
     */
    private fun gotoBaidu(appName: String, appPackage: String) {
        try {
            val lat = centerPoint.latitude
            val lon = centerPoint.longitude
            val endNode = Uri.encode(mDestinationName)

            // Coordinates are marked as gcj02, and this app's package name is sent as src.
            val uri = "baidumap://map/direction?destination=latlng:$lat,$lon|name:" +
                    "$endNode&mode=driving&coord_type=gcj02&src=$appPackage"

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

            startActivity(intent) // 启动调用
        } catch (e: ActivityNotFoundException) {
            // If no activity handles the URI, the failure is only logged.
            Log.e("intent", e.message.toString())
        }

    }

    /**
     * 启动高德地图
     */
    private fun gotoGaode(appName: String, appPackage: String) {
        try {
            val toLat = centerPoint.latitude
            val toLon = centerPoint.longitude

            // Sends this app's name as sourceApplication, the encoded destination name as poiname,
            // and the coordinates as lat and lon.
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "androidamap://navi?sourceApplication=" + appName
                            + "&poiname=" + Uri.encode(mDestinationName) + "&lat=" + toLat + "&lon="
                            + toLon + "&dev=0"
                )
            )

            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * 添加标记
     */
    private fun addMarker() {
        // The marker icon is a red location bitmap decoded from resources.
        val markerOption = MarkerOptions()
            .position(centerPoint)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.common_map_location_red
                    )
                )
            )
        aMap.addMarker(markerOption)
    }

    /**
     * 初始化地图
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        val aMapOptions = AMapOptions()
        // The camera starts centred on the point at zoom 13 with no tilt or bearing.
        aMapOptions.camera(CameraPosition(centerPoint, 13f, 0f, 0f))
        mapView = MapView(this, aMapOptions)
        // Passes the saved state to the MapView. The lifecycle overrides below keep the map in
        // step with the activity.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        // The map view is created in code and added to flMapContainer rather than being declared
        // in the layout.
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
        // Dismisses the chooser dialog if it was ever shown, then releases the map.
        dialog?.dismiss()
        mapView.onDestroy()
    }
}
