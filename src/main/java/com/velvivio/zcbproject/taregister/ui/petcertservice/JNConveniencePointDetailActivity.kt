/*
 * Shows one convenience point from intent extras on an embedded map and offers navigation to it in
 * an installed map app. onCreate reads coordinates, name, address and phone, fills the text views,
 * builds a MapView centred on the point and drops a red marker there. initData records which of
 * three known map packages are installed. The navigation button opens a single-choice dialog whose
 * positions index that list, and the chosen package decides which URI scheme is launched. The
 * map's lifecycle is forwarded by hand through the activity callbacks.
 */
package com.velvivio.zcbproject.taregister.ui.petcertservice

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
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import java.net.URISyntaxException

@Route(path = "/ta/cert/immunityPlaceDetail")
class JNConveniencePointDetailActivity : CommBaseActivity() {

    lateinit var mapView: MapView
    lateinit var aMap: AMap
    lateinit var centerPoint: LatLng
    lateinit var mDestinationName: String
    lateinit var address: String

    /**
     * Holds installed map package names in mapPackages order. Dialog positions index straight into
     * it, so it must stay unchanged between setData and a selection.
     */
    val installedMaps = ArrayList<String>()

    private var mapPicker: SingleChoiceDialog<String>? = null

    /**
     * The order here sets the order of the entries in the picker.
     */
    private val mapPackages = arrayListOf(
        "com.autonavi.minimap",
        "com.baidu.BaiduMap",
        "com.tencent.map"
    )
    /**
     * Maps each package name to its display label. A package with no entry here shows as an empty
     * label.
     */
    val mapNames = hashMapOf(
        "com.autonavi.minimap" to "高德地图",
        "com.baidu.BaiduMap" to "百度地图",
        "com.tencent.map" to "腾讯地图"
    )

    override fun getLayoutId(): Int {
        return R.layout.ta_activity_immunity_place_detail
    }

    override fun initData() {
        installedMaps.clear()
        installedMaps.addAll(filterInstalledPackages(this, mapPackages))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent

        // Missing extras default to 0.0, which places the point at latitude 0, longitude 0.
        val latitude = bundle.getDoubleExtra("latitude", 0.0)
        val longitude = bundle.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(latitude, longitude)

        // orEmpty turns a missing name or address into an empty string, so both lateinit fields
        // are always set here.
        mDestinationName = bundle.getStringExtra("name").orEmpty()
        address = bundle.getStringExtra("address").orEmpty()
        val phone = bundle.getStringExtra("user_phone")
        // isEmpty treats both null and "" as absent and hides the phone view.
        if (!TextUtils.isEmpty(phone)) {
            findViewById<TextView>(R.id.tvPhone).text = phone
            findViewById<TextView>(R.id.tvPhone).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tvPhone).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tvImmunityName).text = mDestinationName
        findViewById<TextView>(R.id.tvAddress).text = "地址：$address"
        // initMap must come after centerPoint is set, because the camera uses it. It must also
        // come before addCenterMarker, which needs aMap.
        initMap(savedInstanceState)
        addCenterMarker()
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.ivNavigation).clickWithTrigger {
            // The list is empty when none of the three known apps is installed.
            if (installedMaps.isEmpty()) {
                ToastUtils.showToast("请安装地图导航应用")
            } else {
                showMapPicker()
            }
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        val options = AMapOptions().apply {
            // Sets zoom level 13 with zero tilt and zero bearing.
            camera(CameraPosition(centerPoint, 13f, 0f, 0f))
        }

        mapView = MapView(this, options)
        // The MapView needs onCreate with the saved state before it is used. The later lifecycle
        // calls are forwarded in the overrides below.
        mapView.onCreate(savedInstanceState)

        aMap = mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false

        findViewById<FrameLayout>(R.id.flMapContainer).addView(mapView)
    }

    private fun addCenterMarker() {
        val markerOptions = MarkerOptions()
            .position(centerPoint)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.common_map_location_red
                    )
                )
            )
        aMap.addMarker(markerOptions)
    }

    private fun showMapPicker() {
        // The dialog is built once and reused. Its listener reads installedMaps at the moment of
        // selection, not at creation.
        if (mapPicker == null) {
            mapPicker = SingleChoiceDialog<String>(this).apply {
                setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                    override fun onSelected(position: Int, data: String) {
                        openMapApp(installedMaps[position])
                    }
                })
            }
        }
        // Labels are built in the same order as installedMaps, so position i opens
        // installedMaps[i]. For example, with only Baidu and Tencent installed the labels are
        // ["百度地图","腾讯地图"], and position 1 opens com.tencent.map.
        mapPicker?.setData(installedMaps.map { mapNames[it] ?: "" })
        mapPicker?.show()
    }

    private fun openMapApp(packageName: String) {
        val appName = resources.getString(R.string.app_name)
        // The Baidu URI gets this package name as src, while the AMap URI gets the app name as
        // sourceApplication.
        val callAppCode = applicationContext.packageName

        // A package not listed here does nothing.
        when (packageName) {
            "com.autonavi.minimap" -> launchAMap(appName, callAppCode)
            "com.baidu.BaiduMap" -> launchBaiduMap(appName, callAppCode)
            "com.tencent.map" -> launchTencentMap()
        }
    }

    private fun launchAMap(appName: String, appId: String) {
        try {
            // Only the destination name is URI-encoded. The app name and coordinates are inserted
            // as they are.
            val uri =
                Uri.parse("androidamap://navi?sourceApplication=${appName}&poiname=${Uri.encode(mDestinationName)}&lat=${centerPoint.latitude}&lon=${centerPoint.longitude}&dev=0")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    private fun launchBaiduMap(appName: String, appId: String) {
        try {
            // coord_type=gcj02 declares the latitude and longitude to be GCJ-02 coordinates.
            val param = "baidumap://map/direction?" +
                    "destination=latlng:${centerPoint.latitude},${centerPoint.longitude}|name:${Uri.encode(mDestinationName)}" +
                    "&mode=driving&coord_type=gcj02&src=$appId"

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(param))
            startActivity(intent)
        } catch (e: URISyntaxException) {
            e.message.toString()
        }
    }

    private fun launchTencentMap() {
        val target = LatLng(centerPoint.latitude, centerPoint.longitude)
        val uri =
            Uri.parse("qqmap://map/routeplan?type=drive&tocoord=${target.latitude},${target.longitude}&to=${Uri.encode(mDestinationName)}")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun filterInstalledPackages(context: Context, list: ArrayList<String>): ArrayList<String> {
        // Flag 0 asks for no extra package details, because only package names are compared.
        val allPackages = context.packageManager.getInstalledPackages(0)
        val result = ArrayList<String>()

        // The result keeps the input list's order. A duplicate in the input would be added twice.
        list.forEach { packageName ->
            allPackages.find { it.packageName == packageName }?.let {
                result.add(packageName)
            }
        }
        return result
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
        // Closes the picker if it is showing, then releases the map.
        mapPicker?.dismiss()

        mapView.onDestroy()
    }
}
