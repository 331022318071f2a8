/*
 * Shows one service point on an embedded map and lets the user open navigation to it in an
 * external map app. onCreate reads the latitude, longitude, name, address and phone from the
 * intent and fills the header views. It then creates the MapView centred on that point and drops a
 * red marker; the MapView receives the activity's resume, pause, save and destroy calls. initData
 * keeps only the packages from mapAll that the package manager reports as installed. The
 * navigation button lists them by display name from mapMap in a single-choice dialog, and the
 * chosen package decides which URI scheme is launched with the destination coordinates and the
 * encoded name.
 */
package com.velvivio.zcbproject.whregister.ui.petcertservice

import android.content.ActivityNotFoundException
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
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityImmunityPlaceDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog

import java.net.URISyntaxException

/**
 * 便民点详情
 */
class WHConveniencePointDetailActivity : CommBaseActivity() {
    lateinit var mapView: MapView

    /**
     * 地图对象
     */
    lateinit var aMap: AMap

    /**
     * 目的地地址坐标
     */
    lateinit var centerPoint: LatLng

    lateinit var mDestinationName: String
    lateinit var address: String

    /**
     * 已安装的导航地图
     */
    val installedMaps: ArrayList<String> = ArrayList()
    /**
     * The order of this list sets the order of the entries in the navigation dialog, because
     * getInstalledMaps walks it in sequence.
     */
    val mapAll = arrayListOf(
        "com.autonavi.minimap",
        "com.baidu.BaiduMap",
        "com.tencent.map" // 腾讯地图
    )
    /**
     * Display names for the dialog, keyed by the same package names. A package missing from this
     * map would appear as an empty entry.
     */
    val mapMap = hashMapOf(
        "com.autonavi.minimap" to "高德地图",
        "com.baidu.BaiduMap" to "百度地图",
        "com.tencent.map" to "腾讯地图"
    )
    /**
     * Created on first use and then reused, so its listener reads installedMaps at the moment of
     * selection.
     */
    var dialog: SingleChoiceDialog<String>? = null

    private lateinit var binding: WhActivityImmunityPlaceDetailBinding

    override fun getBindingView(): View {
        binding = WhActivityImmunityPlaceDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to 0.0, which puts both the marker and the camera at latitude 0,
        // longitude 0.
        centerPoint = LatLng(
            intent.getDoubleExtra("latitude", 0.0),
            intent.getDoubleExtra("longitude", 0.0)
        )
        // A missing name or address becomes an empty string, so these lateinit fields are always
        // set before the map and navigation code read them.
        mDestinationName = intent.getStringExtra("name").orEmpty()
        address = intent.getStringExtra("address").orEmpty()
        val userPhone = intent.getStringExtra("user_phone").orEmpty()
        if (!userPhone.isEmpty()) {
            binding.tvPhone.text = userPhone
            binding.tvPhone.visibility = View.VISIBLE
        } else {
            binding.tvPhone.visibility = View.GONE
        }
        binding.tvImmunityName.text = mDestinationName
        binding.tvAddress.text = "地址：$address"
        // initMapView must run before addMarker, because addMarker uses aMap and aMap is only
        // assigned inside initMapView.
        initMapView(savedInstanceState)
        addMarker()
    }

    override fun getLayoutId(): Int =
        R.layout.wh_activity_immunity_place_detail

    override fun initView() {
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        // installedMaps is empty when none of the three packages is installed or when initData has
        // not run yet; in both cases a toast appears instead of the dialog.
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

    /**
     * Returns the matches in mapList order, each at most once, because the inner loop stops at the
     * first package with a matching name. For example, with only the second and third packages
     * installed, the result holds those two in that order.
     */
    private fun getInstalledMaps(
        context: Context,
        mapList: ArrayList<String>
    ): ArrayList<String> {
        val list = context.packageManager.getInstalledPackages(0)
        val ret = ArrayList<String>()
        for (map in mapList) {
            for (i in list) {
                if (map == i.packageName) {
                    ret.add(map)
                    break
                }
            }
        }
        return ret
    }

    private fun showSelectNavigationDialog() {
        if (dialog == null) {
            dialog = SingleChoiceDialog<String>(this)
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    Log.i("leon", "$position $data ")
                    // position indexes installedMaps directly. This works because setData below
                    // builds the rows from installedMaps in the same order.
                    navigateToMap(installedMaps[position])
                }
            })
        }
        // The data is reset on every show, so the rows follow the current installedMaps.
        dialog?.setData(installedMaps.map { mapMap[it] ?: "" })
        dialog?.show()
    }

    private fun navigateToMap(map: String) {
        val appName: String = resources.getString(R.string.app_name) // 本app的名称
        val appPackage: String = applicationContext.packageName // 本app的包名
        // Any package string other than the three listed does nothing.
        when (map) {
            "com.autonavi.minimap" -> {
                gotoGaode(appName, appPackage)
            }
            "com.baidu.BaiduMap" -> {
                gotoBaidu(appName, appPackage)
            }
            "com.tencent.map" -> {
                gotoTencent()
            }
        }
    }

    private fun gotoTencent() {
        // The coordinates are sent as tocoord in latitude,longitude order, and the destination
        // name is encoded into the query.
        val hwLatLon = LatLng(centerPoint.latitude, centerPoint.longitude)

        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "qqmap://map/routeplan?type=drive&tocoord=" +
                            hwLatLon.latitude + "," + hwLatLon.longitude + "&to=" + Uri.encode(mDestinationName)
                )
            )
        )
    }

    /**
     * If no activity handles this scheme, the ActivityNotFoundException is caught and only its
     * stack trace is printed.
     */
    private fun gotoGaode(appName: String, appPackage: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "androidamap://navi?sourceApplication=" + appName +
                                "&poiname=" + Uri.encode(mDestinationName) +
                                "&lat=" + centerPoint.latitude + "&lon=" + centerPoint.longitude +
                                "&dev=0"
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun gotoBaidu(appName: String, appPackage: String) {
        try {
            // The destination is given as latitude,longitude with coord_type gcj02, and src
            // carries this app's package name.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "baidumap://map/direction?destination=latlng:" +
                            centerPoint.latitude + "," + centerPoint.longitude +
                            "|name:" + Uri.encode(mDestinationName) +
                            "&mode=driving" +
                            "&coord_type=gcj02" +
                            "&src=" + appPackage
                )
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("intent", e.message.toString())
        }
    }

    private fun addMarker() {
        aMap.addMarker(
            MarkerOptions()
                .position(centerPoint)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.common_map_location_red
                        )
                    )
                )
        )
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        val mapOption = AMapOptions()
        // The camera starts centred on the destination at zoom level 13, with tilt and bearing
        // both 0.
        mapOption.camera(CameraPosition(centerPoint, 13f,0f,0f))
        mapView = MapView(this, mapOption)
        // The MapView must receive onCreate with the saved state before its map is read. The
        // lifecycle overrides below forward the remaining calls.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        //不显示缩放按钮
        aMap.uiSettings.isZoomControlsEnabled = false
        // The map is created in code and added to the container, rather than declared in the
        // layout.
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
        // The dialog is dismissed before the map view is destroyed, after the activity's own
        // teardown has run.
        dialog?.dismiss()
        mapView.onDestroy()
    }
}
