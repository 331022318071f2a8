/*
 * Shows a convenience point's name, address, optional phone and map location, and hands driving
 * navigation off to an installed map app. onCreate reads these values from intent extras, fills
 * the views, creates the AMap MapView and drops a marker. initData records which of the three
 * known map packages are installed. The navigation button then either shows a toast or opens a
 * single-choice dialog, and the chosen index maps back into installedMaps to build an app-specific
 * URI intent. Activity lifecycle calls are forwarded to the MapView.
 */
package com.velvivio.zcbproject.standardregister.ui.petcertservice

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
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityImmunityPlaceDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import java.net.URISyntaxException

class STAConveniencePointDetailActivity : CommBaseActivity() {

    private lateinit var binding: StaActivityImmunityPlaceDetailBinding

    override fun getBindingView(): View {
        binding = StaActivityImmunityPlaceDetailBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int = R.layout.sta_activity_immunity_place_detail
    /**
     * Created in initMapView from onCreate; the lifecycle overrides below forward to it and assume
     * it already exists.
     */
    lateinit var mapView:MapView
    lateinit var address: String
    lateinit var centerPoint: LatLng
    lateinit var mDestinationName: String
    lateinit var aMap:AMap
    /**
     * Built on first use by showSelectNavigationDialog and reused, with its items reset on every
     * show.
     */
    var dialog: SingleChoiceDialog<String>?=null
    /**
     * Candidate navigation apps; this order fixes the order of installedMaps and of the dialog
     * items.
     */
    val mapAll = arrayListOf("com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map")
    val installedMaps = ArrayList<String>()
    /**
     * Display names for the packages in mapAll. Every entry of mapAll has a name here, so the
     * dialog list stays index-aligned with installedMaps.
     */
    val mapMap= hashMapOf("com.autonavi.minimap" to "高德地图","com.baidu.BaiduMap" to "百度地图","com.tencent.map" to "腾讯地图")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to 0.0, so a point opened without coordinates is placed at
        // LatLng(0.0, 0.0).
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(latitude, longitude)

        // Null strings become empty, so these lateinit fields are always set before use.
        mDestinationName = intent.getStringExtra("name") ?: ""
        address = intent.getStringExtra("address") ?: ""
        val phone = intent.getStringExtra("user_phone")

        //有联系电话
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.text = phone
            binding.tvPhone.visibility = View.VISIBLE
        } else {
            binding.tvPhone.visibility = View.GONE
        }

        binding.tvImmunityName.text = mDestinationName
        binding.tvAddress.text = "地址：$address"

        // initMapView must run first because addMarker uses the aMap it assigns.
        initMapView(savedInstanceState)
        addMarker()

    }

    override fun initView() {
        initListener()
    }
    private fun initListener(){
        binding.ivBack.setOnClickListener {
            finish()
        }
        //点击导航，弹窗显示地图应用列表
        binding.ivNavigation.clickWithTrigger() {
            if (installedMaps.isEmpty()){
                ToastUtils.toast("请安装地图导航应用")
            }else{
                showSelectNavigationDialog()
            }
        }
    }

    override fun initData() {
        // Cleared first so repeated calls never duplicate entries.
        installedMaps.clear()
        installedMaps.addAll(getInstalledMaps(this,mapAll))
    }
    /**
     * Returns the entries of mapList that match an installed package name, in mapList order, each
     * at most once because of the break. With only Baidu and Tencent installed, the result is
     * [com.baidu.BaiduMap, com.tencent.map].
     */
    private fun getInstalledMaps(context: Context, mapList: ArrayList<String>):ArrayList<String>{
        val installedPackages = context.packageManager.getInstalledPackages(0) as List<PackageInfo>
        val listApp = ArrayList<String>()
        for (i in mapList.indices) {
            for (j in installedPackages.indices) {
                if (mapList[i] == installedPackages[j].packageName) {
                    listApp.add(mapList[i])
                    break
                }
            }
        }
        return listApp
    }

    private fun showSelectNavigationDialog(){
        if (dialog==null){
            dialog = SingleChoiceDialog(this)
            // The listener is set once but reads installedMaps when an item is picked, so it
            // follows the current list.
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String>{
                override fun onSelected(position: Int, data: String) {
                    Log.i("dev", "$position $data ")
                    // position indexes the name list built from installedMaps, so with
                    // [com.baidu.BaiduMap, com.tencent.map], position 1 picks Tencent.
                    val mapPackage = installedMaps[position]
                    navigateToMap(mapPackage)
                }
            })
        }
        val list = installedMaps.mapNotNull { mapMap[it] }
        dialog?.setData(list)
        dialog?.show()
    }

    private fun navigateToMap(mapPackage:String){
        val appName = resources.getString(R.string.app_name)
        val appPackage = applicationContext.packageName

        // A package outside the three known ones falls through and nothing happens.
        when(mapPackage){
            "com.autonavi.minimap"->gotoGaode(appName, appPackage)
            "com.baidu.BaiduMap"->gotoBaidu(appName, appPackage)
            "com.tencent.map"->gotoTencent()
        }
    }

    private fun gotoTencent() {
        val gcj02LatLng = LatLng(centerPoint.latitude, centerPoint.longitude)
        val toLat = gcj02LatLng.latitude
        val toLng = gcj02LatLng.longitude
        // The name is URI-encoded so spaces or non-ASCII characters do not break the query string.
        val strTo = "&to=${Uri.encode(mDestinationName)}"
        this.startActivity(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$toLat,$toLng$strTo")
            )
        )
    }

    private fun gotoGaode(appName: String, appPackage: String) {
        try {
            this.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("androidamap://navi?sourceApplication=$appName&poiname=${Uri.encode(mDestinationName)}&lat=${centerPoint.latitude}&lon=${centerPoint.longitude}&dev=0")
                )
            )
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    private fun gotoBaidu(appName: String, appPackage: String) {
        try {
            val toLatitude = centerPoint.latitude
            val toLongitude = centerPoint.longitude

            // coord_type=gcj02 tells Baidu how to read the latitude and longitude, which are the
            // same values passed unchanged to the other apps.
            this.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("baidumap://map/direction?destination=latlng:$toLatitude,$toLongitude|name:${Uri.encode(mDestinationName)}&mode=driving&coord_type=gcj02&src=$appPackage")
                )
            )
        } catch (e: URISyntaxException) {
            Log.e("intent", e.message.toString())
        }
    }
    private fun addMarker(){
        val endMarker = MarkerOptions().position(centerPoint).icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.common_map_location_red)
            )
        )
        aMap.addMarker(endMarker)
    }
    private fun initMapView(savedInstanceState: Bundle?) {
        // Starts the camera centered on the point at zoom 13 with no tilt or bearing.
        val aMapOption = AMapOptions().apply {
            camera(
                CameraPosition(centerPoint,13f,0f,0f)
            )

        }
        mapView = MapView(this,aMapOption)
        // The MapView is built in code, so its onCreate must be called here with the saved state
        // before map is read.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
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
        // Closes the navigation dialog, if it was ever created, before the map is torn down.
        dialog?.dismiss()
        mapView.onDestroy()
    }

}
