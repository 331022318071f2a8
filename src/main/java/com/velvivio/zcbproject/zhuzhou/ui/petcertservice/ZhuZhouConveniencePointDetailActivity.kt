/*
 * Shows one service point on an embedded map and hands navigation off to an installed map app.
 * onCreate reads the point's coordinates, name, address and optional phone from the launching
 * intent, fills the text views, builds the MapView centred on that point and drops a marker there.
 * initData records which of the three supported map packages are installed. The navigation button
 * then either shows a toast or opens a picker built from that list, and the picked index is mapped
 * back to a package whose URI scheme is launched. The MapView's lifecycle calls are forwarded from
 * the activity's own, so they rely on onCreate having created it.
 */
package com.velvivio.zcbproject.zhuzhou.ui.petcertservice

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
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityImmunityPlaceDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import android.content.ActivityNotFoundException

class ZhuZhouConveniencePointDetailActivity : CommBaseActivity() {

    /**
     * Packages from mapAll that are actually installed, kept in mapAll's order. initData fills
     * this list, and the picker's selected position indexes into it, so its order must match the
     * list handed to the dialog.
     */
    val installedMaps = arrayListOf<String>()
    /**
     * Candidate navigation packages; the order here decides the order of entries in the picker.
     */
    val mapAll = arrayListOf(
        "com.autonavi.minimap", // 高德地图
        "com.baidu.BaiduMap", // 百度地图
        "com.tencent.map" // 腾讯地图
    )
    /**
     * Display name for each package shown in the picker; a package missing from this map would
     * appear as an empty entry.
     */
    val mapMap = hashMapOf(
        "com.autonavi.minimap" to  "高德地图",
        "com.baidu.BaiduMap" to  "百度地图",
        "com.tencent.map" to  "腾讯地图")
    /**
     * Picker created lazily on first use and then reused; its data is reset on every show.
     */
    var dialog: SingleChoiceDialog<String>? = null
    lateinit var centerPoint:LatLng
    lateinit var aMap: AMap
    private lateinit var binding: ZhuzhouActivityImmunityPlaceDetailBinding

    lateinit var mDestinationName : String
    lateinit var address : String
    lateinit var  mapView: MapView

    override fun getBindingView(): View? {
        binding = ZhuzhouActivityImmunityPlaceDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_immunity_place_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras default to 0.0, which would centre the map and the marker at latitude 0,
        // longitude 0.
        val lat = intent.getDoubleExtra("latitude", 0.0)
        val lng = intent.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(lat,lng)
        mDestinationName = intent.getStringExtra("name") ?: ""
        address = intent.getStringExtra("address") ?: ""
        val phone = intent.getStringExtra("user_phone")
        // TextUtils.isEmpty treats both null and an empty string as no phone, so the row is hidden
        // in either case.
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.text = phone
            binding.tvPhone.visibility = View.VISIBLE
        } else {
            binding.tvPhone.visibility = View.GONE
        }
        binding.tvImmunityName.text =  mDestinationName
        binding.tvAddress.text = "地址："+address
        // initMapView must run before addMarker, because it is what assigns aMap.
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
        // installedMaps is empty if initData has not run yet or if none of the three packages is
        // present.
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
     * Checks each wanted package against the full installed list and stops at the first match.
     * Every package therefore appears at most once, and the result follows mapList's order. For
     * example, with only the second and third packages installed, the result holds those two, with
     * the second package at index 0.
     */
    private fun getInstalledMaps(context: Context, mapList: ArrayList<String>): ArrayList<String> {
        val packageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        val installedMaps = mutableListOf<String>()
        mapList.forEach { packageName ->
            for (packageInfo in installedPackages) {
                if (packageName == packageInfo.packageName) {
                    installedMaps.add(packageName)
                    break
                }
            }
        }
        return installedMaps as ArrayList<String>
    }

    private fun showSelectNavigationDialog() {
        if (null == dialog) {
            dialog = SingleChoiceDialog(this)
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                // position indexes the names list built below from installedMaps, so
                // installedMaps[position] is the matching package.
                override fun onSelected(position: Int, data: String) {
                    Log.i("navdebug", "$position $data ")
                    navigateToMap(installedMaps.get(position))
                }

            })
        }
        // Rebuilt on each show so the names track the current contents of installedMaps.
        dialog?.setData(installedMaps.map { mapMap.get(it)?:"" })

        dialog?.show()
    }

    /**
     * A package not listed in the when matches no branch, and nothing is launched.
     */
    private fun navigateToMap(mapPackage: String) {

        val appName = resources.getString(R.string.app_name)
        val appPackage = applicationContext.packageName
        when (mapPackage) {
            "com.autonavi.minimap" -> gotoGaode(appName, appPackage)
            "com.baidu.BaiduMap" -> gotoBaidu(appName, appPackage)
            "com.tencent.map" -> gotoTencent()
        }

    }

    /**
     * Builds a driving-route URI with the destination as "lat,lon" followed by the URL-encoded
     * name. For example, 27.8 and 113.1 give tocoord=27.8,113.1&to=<encoded name>.
     */
    private fun gotoTencent() {
        val desLatLng: LatLng = LatLng(centerPoint.latitude,centerPoint.longitude)
        val desLat = desLatLng.latitude
        val desLon = desLatLng.longitude
        val url = "&to=${Uri.encode(mDestinationName)}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$desLat,$desLon$url"))
        startActivity(intent)
    }

    /**
     * Launches navigation with this app's label as the source, the encoded destination name and
     * the centre point's coordinates. A missing handler is caught, and only its stack trace is
     * printed.
     */
    private fun gotoGaode(appName: String, appPackage: String) {
        try {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=" + appName + "&poiname=" + Uri.encode(mDestinationName) + "&lat=" + centerPoint.latitude + "&lon=" + centerPoint.longitude + "&dev=" + 0)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a driving route to the centre point, declaring the coordinates as gcj02 and passing
     * this app's package as src. If no activity handles the URI, the error message is logged and
     * nothing else happens.
     */
    private fun gotoBaidu(appName: String, appPackage: String) {
        try {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse("baidumap://map/direction?destination=latlng:" + centerPoint.latitude + "," + centerPoint.longitude + "|name:" + Uri.encode(mDestinationName) + "&mode=driving&coord_type=gcj02&src=" + appPackage)))
        } catch (e: ActivityNotFoundException) {
            Log.e("intent", e.message.toString())
        }
    }

    /**
     * Decodes the red pin drawable into a bitmap for the marker icon and places the marker at
     * centerPoint; this needs aMap from initMapView.
     */
    private fun addMarker() {
        val marker = MarkerOptions().position(centerPoint)
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.common_map_location_red)))
        aMap.addMarker(marker)
    }

    /**
     * Builds the MapView in code with the camera already at centerPoint (zoom 13, no tilt, no
     * rotation), hands it savedInstanceState, then adds it to the container. aMap is only valid
     * after this runs.
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        val options = AMapOptions()
        options.camera(
            CameraPosition(
                centerPoint,  /* 缩放级别*/
                13f, /* 倾斜角度*/
                0f, /* 地图的方向角*/
                0f
            )
        )
         mapView = MapView(this, options)
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        //隐藏缩放控件
        aMap.uiSettings.isZoomControlsEnabled = false
        binding.flMapContainer.addView(mapView)
    }

    /**
     * Forwarded so the MapView pauses and resumes its rendering together with the activity.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume();
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()

    }

    /**
     * Lets the MapView write its own state into outState; the next onCreate passes that state back
     * through initMapView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Dismisses the picker if it is open and releases the map's resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        mapView.onDestroy()
    }
}
