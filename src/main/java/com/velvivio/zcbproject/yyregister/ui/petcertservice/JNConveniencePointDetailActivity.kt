/*
 * Shows one convenience point on an embedded AMap view and hands navigation off to an external map
 * app. onCreate reads the destination name, address, optional phone and coordinates from the
 * launching Intent, builds the map and places a marker there. initData records which of the three
 * known map packages are installed. The navigation button then either shows a toast when none was
 * found, or opens a single-choice dialog whose pick is routed by package name to one of three URI
 * builders. The MapView is created in code, so this activity must forward each lifecycle event to
 * it.
 */
package com.velvivio.zcbproject.yyregister.ui.petcertservice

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
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityImmunityPlaceDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import java.net.URISyntaxException

class JNConveniencePointDetailActivity : CommBaseActivity() {
    private lateinit var binding: YyActivityImmunityPlaceDetailBinding
    lateinit var mapView: MapView
    lateinit var aMap: AMap
    /**
     * Destination coordinates. A missing latitude or longitude extra becomes 0.0, so the map then
     * centres on (0, 0).
     */
    lateinit var centerPoint: LatLng
    /**
     * Shown as the title and URL-encoded into every navigation URI; empty when the "name" extra is
     * absent.
     */
    lateinit var mDestinationName: String
    lateinit var address: String
    var dialog: SingleChoiceDialog<String>? = null


    /**
     * Subset of mapAll present on the device, kept in mapAll's order. It is rebuilt in initData
     * and read both to fill the dialog and to turn the chosen position back into a package.
     */
    val installedMaps = arrayListOf<String>()

    val mapAll = arrayListOf(
        "com.autonavi.minimap",
        "com.baidu.BaiduMap",
        "com.tencent.map"
    )

    /**
     * Dialog label for each package. A package without an entry here would appear as an empty row.
     */
    val mapMap = hashMapOf(
        "com.autonavi.minimap" to "高德地图",
        "com.baidu.BaiduMap" to "百度地图",
        "com.tencent.map" to "腾讯地图"
    )



    override fun getBindingView(): View {
        binding = YyActivityImmunityPlaceDetailBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every line below writes to binding, so getBindingView must have run before this point.
        centerPoint = LatLng(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0))
        mDestinationName = intent.getStringExtra("name") ?: ""
        address = intent.getStringExtra("address") ?: ""
        val userPhone = intent.getStringExtra("user_phone")
        // The phone row is hidden for both a null and an empty "user_phone" extra.
        if(!TextUtils.isEmpty(userPhone)){
            binding.tvPhone.text = userPhone
            binding.tvPhone.visibility = View.VISIBLE
        }else{
            binding.tvPhone.visibility = View.GONE
        }
        binding.tvImmunityName.text = mDestinationName
        binding.tvAddress.text = "地址：${address}"
        // initMapView must run before addMarker, because aMap is only assigned there.
        initMapView(savedInstanceState)
        addMarker()

    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_immunity_place_detail
    }


    override fun initView() {
        initListener()
    }

    private fun initListener(){
        binding.ivBack.setOnClickListener { finish() }
        binding.ivNavigation.clickWithTrigger{
            // installedMaps reflects the scan made in initData, not the moment of the tap.
            if(installedMaps.isEmpty()){
                ToastUtils.toast("请安装地图导航应用")
                return@clickWithTrigger
            }

            showSelectNavigationDialog()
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
        val allInstalledPackage = context.packageManager.getInstalledPackages(0)
        val installedMapPackages = ArrayList<String>()
        // For each wanted package, scans the installed list and stops at the first match, so the
        // result keeps mapList's order. For example, if only the second and third entries are
        // installed, the result is those two, in that order.
        mapList.forEach { map ->
            for (installingPackage in allInstalledPackage) {
                if (map == installingPackage.packageName) {
                    installedMapPackages.add(map)
                    break
                }
            }
        }
        return installedMapPackages
    }


    private fun showSelectNavigationDialog(){
        // The dialog and its listener are built once and reused; only the data changes on later
        // calls.
        dialog ?: run {
            dialog = SingleChoiceDialog<String>(this).apply {
                setOnSelectedListener(object :SingleChoiceDialog.OnSelectedListener<String>{
                    override fun onSelected(position: Int, data: String) {
                      Log.i("dev","$position $data ")
                        // position indexes installedMaps directly. This holds because the labels
                        // below are mapped from installedMaps in the same order.
                        navigateToMap(installedMaps[position])
                    }

                })
            }
       }
        dialog?.setData(installedMaps.map {
            mapMap[it] ?: ""
        })

        dialog?.show()
    }


    private fun navigateToMap(mapPackage: String) {
        // mapName is sent as the source application by gotoGaode; pkgName is sent as the src
        // parameter by gotoBaidu.
        val mapName: String = resources.getString(R.string.app_name)
        val pkgName: String = applicationContext.packageName
        // A package not listed in these branches does nothing.
        when (mapPackage) {
            "com.autonavi.minimap" ->gotoGaode(mapName,pkgName)
            "com.baidu.BaiduMap" ->gotoBaidu(mapName,pkgName)
            "com.tencent.map" ->gotoTencent()
        }
    }

    private fun gotoTencent() {
        val to: LatLng = centerPoint
        val tolat = to.latitude
        val tolng = to.longitude
        val mode = "drive"
        // The name is URL-encoded so spaces or an ampersand in it cannot break the query string.
        val loc = "&to=${Uri.encode(mDestinationName)}"
        startActivity(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse("qqmap://map/routeplan?type=$mode&tocoord=$tolat,$tolng$loc")
            )
        )
    }

    private fun gotoGaode(mapName: String, pkgName: String) {
        try {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(
                        "androidamap://navi?sourceApplication=" + mapName
                                + "&poiname=" + Uri.encode(mDestinationName)
                                + "&lat=" + centerPoint.latitude
                                + "&lon=" + centerPoint.longitude
                                + "&dev=0"
                    )
                )
            )
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the destination as latlng:lat,lng followed by the encoded name, in driving mode, with
     * the coordinates tagged gcj02 and this app's package as src. For example, (30.5, 114.3) gives
     * destination=latlng:30.5,114.3|name:...
     */
    private fun gotoBaidu(mapName: String, pkgName: String) {
        try {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(
                        "baidumap://map/direction?destination=latlng:"
                                + centerPoint.latitude + "," + centerPoint.longitude
                                + "|name:" + Uri.encode(mDestinationName) + "&mode=driving&coord_type=gcj02" + "&src="
                                + pkgName
                    )
                )
            )
        } catch (e: URISyntaxException) {
            Log.e("intent", e.message.toString())
        }
    }


    private fun addMarker() {
        // The red location bitmap is decoded from resources on each call, and one marker goes at
        // centerPoint.
        val markerOption = MarkerOptions()
            .position(centerPoint)
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources,R.mipmap.common_map_location_red)))
        aMap.addMarker(markerOption)
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        // The camera starts at centerPoint with zoom 13, no tilt and no bearing.
        val aMapOptions = AMapOptions()
            .camera(
                CameraPosition(
                    centerPoint,
                    13f, 0f, 0f
                )
            )
        mapView = MapView(this, aMapOptions)
        // savedInstanceState must reach the MapView here, matching the onResume, onPause,
        // onSaveInstanceState and onDestroy forwarding below.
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
        // The navigation dialog is dismissed before the map view is destroyed.
        dialog?.dismiss()
        mapView.onDestroy()
    }

}
