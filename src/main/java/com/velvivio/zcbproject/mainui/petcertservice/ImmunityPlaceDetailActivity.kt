/*
 * Shows one immunity location on an embedded AMap map with a marker, its name and its address, all
 * taken from the launching intent. It also offers navigation through whichever of three known map
 * apps are installed. onCreate reads the extras, builds the map and only then places the marker,
 * so initMap must run first to set aMap. initData fills installedMaps, and the navigation button
 * shows a picker whose rows follow installedMaps order; the chosen position is mapped back through
 * that list to the matching URI launcher. The activity forwards create and destroy calls to the
 * MapView.
 */
package com.velvivio.zcbproject.mainui.petcertservice

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.zcbproject.common.widgets.ListPickerDialog

import kotlinx.android.synthetic.main.app_activity_immunity_place_detail.*

import org.jetbrains.anko.toast

import java.net.URISyntaxException

/**
 *
 * @ClassName:      ImmunityPlaceDetailActivity
 * @PackageName:    com.velvivio.zcbproject.mainui.petcertservice
 * @Description:     免疫地点详情页面
 */
@Route(path = "/cert/immunityPlaceDetail")
class ImmunityPlaceDetailActivity : BaseActivity() {

    lateinit var mapView: MapView

    lateinit var centerPoint: LatLng

    lateinit var mDestinationName:String

    lateinit var aMap: AMap

    lateinit var address:String

    override fun getLayoutId(): Int {
        return R.layout.app_activity_immunity_place_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Missing extras default to 0.0, so the camera and marker then sit at latitude 0,
        // longitude 0.
        val latitude = intent.getDoubleExtra("latitude",0.0)
        val longitude = intent.getDoubleExtra("longitude",0.0)
        centerPoint = LatLng(latitude, longitude)

        mDestinationName = intent.getStringExtra("name")
        address = intent.getStringExtra("address")
        tvImmunityName.text = mDestinationName
        tvAddress.text = "地址：${address}"

        initMap(savedInstanceState)
        addDestinationMarker()
    }

    override fun initViews() {

        bindListeners()

    }

    private fun bindListeners() {
        iv_back.setOnClickListener { finish() }
        // An empty installedMaps means none of the three packages was found, so a toast is shown
        // instead of the picker.
        clickThrottle(ivNavigation){
            if(installedMaps.isEmpty()){
                toast("请安装地图导航应用")
            }else{
                showMapPicker()
            }

        }

    }

    override fun initData() {
        installedMaps.clear()
        installedMaps.addAll(filterInstalledPackages(this, mapPackages))
    }

    /**
     * Returns the entries of allPackages that match an installed package name, in allPackages
     * order and each at most once because of the break. For example, with only Baidu and Tencent
     * installed the result is [com.baidu.BaiduMap, com.tencent.map].
     */
    private fun filterInstalledPackages(context: Context, allPackages: ArrayList<String>)
            :ArrayList<String>{

        val installedPackage = context.packageManager.getInstalledPackages(0)
        val result = ArrayList<String>()
        allPackages.forEach {
            for (info in installedPackage) {
                if(it==info.packageName){
                    result.add(it)
                    break
                }
            }
        }

        return result
    }



    private val mapPackages = arrayListOf<String>("com.autonavi.minimap","com.baidu.BaiduMap","com.tencent.map")

    /**
     *包名 ： 应用名称
     */
    private val mapNames = hashMapOf<String,String>("com.autonavi.minimap" to "高德地图","com.baidu.BaiduMap" to "百度地图","com.tencent.map" to "腾讯地图")

    /**
     * Picker rows are built in this list's order, so a row's position indexes straight back into
     * it. With [com.baidu.BaiduMap, com.tencent.map] installed, row 1 opens Tencent.
     */
    val installedMaps = ArrayList<String>()

    private var mapChooser: ListPickerDialog<String>? = null


    private fun showMapPicker() {

        // The dialog and its listener are created only once. The listener reads installedMaps at
        // selection time, and the items are reset on every show so they follow the current list.
        if (mapChooser == null) {
            mapChooser = ListPickerDialog<String>(this)
            mapChooser!!.setOnSelectedListener(object : ListPickerDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    Log.i("sam", "$position $data ")
                    openMapApp(installedMaps[position])
                }

            })
        }
        mapChooser?.let {
            it.setItems(installedMaps.map { mapNames[it] })
        }
        mapChooser?.show()
    }

    private fun openMapApp(mapPackage:String){
        val appName = resources.getString(com.jfpull.R.string.app_name)
        val appPackage = applicationContext.packageName


        // A package outside the three known names matches no branch, so nothing is launched.
        when(mapPackage){

            "com.autonavi.minimap"->{
                openAmapNavigation(appName, appPackage)
            }

            "com.baidu.BaiduMap"->{
                openBaiduNavigation(appName,appPackage)
            }

            "com.tencent.map"->{
                openTencentMap()
            }
        }

    }

    private fun openTencentMap(){

        val endLatLng = LatLng(centerPoint.latitude, centerPoint.longitude)

        // Escaping % first keeps intact the %XX sequences added by the later replacements. For
        // example, a name "A&B" becomes "A%26B" instead of starting a second parameter.
        val uri = Uri.parse("qqmap://map/routeplan?type=drive" +
                "&tocoord="+endLatLng.latitude+","+endLatLng.longitude +
                "&to="+mDestinationName.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B"));

        val mapIntent = Intent(Intent.ACTION_VIEW,uri);

        startActivity(mapIntent)
    }

    private fun openAmapNavigation(appName:String,appPackage:String){
        try {
            val uri = Uri.parse("androidamap://navi?sourceApplication=" + appName
                    + "&poiname="
                    // Only the characters that would end or split the value are escaped.
                    + mDestinationName.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B")
                    + "&lat=" + centerPoint.latitude
                    + "&lon=" + centerPoint.longitude
                    + "&dev=0");

            val intent = Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }catch (e:URISyntaxException){
            e.printStackTrace()
        }
    }

    private fun openBaiduNavigation(appName: String,appPackage: String){
        try {
            // The coordinates are passed as latlng, and coord_type gcj02 tells the Baidu app which
            // coordinate system they use. src carries this app's package name.
            var uri = Uri.parse("baidumap://map/direction?destination=latlng:"+
                    centerPoint.latitude+","+centerPoint.longitude+
                    "|name:"+mDestinationName.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B")+"&mode=driving&" +
                    "coord_type=gcj02"+
                    "&src="+appPackage);

            var intent = Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }catch (e:URISyntaxException){
            Log.e("intent", e.message)
        }
    }

    private fun addDestinationMarker(){
        val marker = MarkerOptions()
            .position(centerPoint)
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                resources, R.mipmap.app_map_location_red)))
        aMap.addMarker(marker)
    }

    private fun initMap(savedInstance: Bundle?) {
        // CameraPosition takes target, zoom, tilt and bearing, so the view opens centred on the
        // destination at zoom 13, flat and facing north.
        val amapOptions = AMapOptions().camera(CameraPosition(
            centerPoint,13f,0f,0f))
        mapView = MapView(this, amapOptions)


        // The MapView needs onCreate with the saved state before its map is used, and onDestroy
        // later releases it.
        mapView.onCreate(savedInstance)

        aMap = mapView.map

        val settings = aMap.uiSettings
        settings.isZoomControlsEnabled = false

        val container = findViewById<FrameLayout>(R.id.flMapContainer)
        container.addView(mapView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the picker keeps a still-open dialog from outliving the activity.
        mapChooser?.dismiss()
        mapView.onDestroy()
    }

}
