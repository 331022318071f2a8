/*
 * Shows one service point on an embedded AMap map and offers navigation to it through an installed
 * map app. onCreate reads latitude, longitude, name, address and an optional phone from the
 * launching intent, then fills the header, builds the MapView centred on that point and adds a
 * marker. initData records which packages from mapAll are installed, and the navigation button
 * lists those apps in a chooser. The picked position is mapped back to a package and turned into
 * that app's route URI with the stored coordinates and encoded name. The MapView's lifecycle is
 * forwarded by hand from the activity callbacks.
 */
package com.velvivio.zcbproject.jnregister.ui.petcertservice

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
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityImmunityPlaceDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog

import android.content.ActivityNotFoundException

class JNConveniencePointDetailActivity : CommBaseActivity() {
    /**
     * Read right after super.onCreate, so getBindingView must already have assigned it by the time
     * that call returns.
     */
    private lateinit var binding: JnActivityImmunityPlaceDetailBinding
    /**
     * These are assigned only in onCreate, and the marker and every navigation URI read them.
     */
    lateinit var centerPoint :LatLng
    lateinit var  mDestinationName : String
    lateinit var  address : String
    lateinit var  aMap:AMap
    /**
     * Holds the installed subset of mapAll, in mapAll's order; the chooser's row positions index
     * straight into it.
     */
    val  installedMaps = ArrayList<String>()
    val mapAll =  arrayListOf<String>("com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map")
    /**
     * Gives each package its label in the chooser; a package missing from this map shows as an
     * empty row.
     */
    val mapMap = hashMapOf<String,String>("com.autonavi.minimap" to "高德地图", "com.baidu.BaiduMap" to "百度地图", "com.tencent.map" to "腾讯地图")
    var dialog: SingleChoiceDialog<String>? = null
    override fun getLayoutId(): Int  = R.layout.jn_activity_immunity_place_detail

    override fun getBindingView(): View? {
        binding = JnActivityImmunityPlaceDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to 0.0, so an intent without coordinates puts the map and marker
        // at 0,0 rather than failing.
        val latitude  = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(latitude, longitude)

        mDestinationName = intent.getStringExtra("name").orEmpty()
        address = intent.getStringExtra("address").orEmpty()
        val user_phone = intent.getStringExtra("user_phone")
        // The phone row is shown only for a non-null, non-empty value; otherwise it is removed
        // from the layout with GONE.
        if (!TextUtils.isEmpty(user_phone)){
            binding.tvPhone.text = user_phone
            binding.tvPhone.visibility = View.VISIBLE
        }else binding.tvPhone.visibility = View.GONE
        binding.tvImmunityName.text = mDestinationName
        binding.tvAddress.text = "地址：$address"
        // Must come after initMapView, because addMarker uses aMap, which initMapView assigns.
        initMapView(savedInstanceState)
        addMarker()
    }

    override fun initView() {
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivNavigation.clickWithTrigger {
            // While no map app was found in initData, the tap only shows a toast and no chooser
            // opens.
            if (installedMaps.isEmpty()){
                ToastUtils.toast("请安装地图导航应用")
            }else{
                showSelectNavigationDialog()
            }
        }
    }

    override fun initData() {
        installedMaps.clear()
        installedMaps.addAll(getInstalledMaps(this,mapAll))
    }
    /**
     * 判断手机是否安装高德地图，百度地图，腾讯地图
     *
     * @return 已安装的地图应用包名列表
     */
    private fun getInstalledMaps(context: Context, mapList:ArrayList<String>): ArrayList<String> {
        // Flag 0 asks for basic info on installed packages. The outer loop keeps mapList order and
        // stops at the first match, so each package is added at most once; with only the second
        // package installed, the result holds just that package.
        val packageInfos: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
        val installedPackages = ArrayList<String>()
        for (packageName in mapList) {
            for (packageInfo in packageInfos) {
                if (packageName == packageInfo.packageName) {
                    installedPackages.add(packageName)
                    break
                }
            }
        }
        return installedPackages
    }
    /**
     * 选择导航
     */
    private fun showSelectNavigationDialog() {

        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog!!.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    Log.i("devtag", "$position $data ")
                    // The rows were built from installedMaps in the same order, so the tapped
                    // position picks the matching package.
                    navigateToMap(installedMaps[position])
                }

            })
        }
        dialog?.run {

            setData(installedMaps.map { mapMap[it] ?: "" })

        }


        dialog?.show()
    }




    //  根据包名打开对应的地图导航
    private fun navigateToMap(mapPackage: String) {
        // The app name is passed as the source in the first URI and the package name as src in the
        // second; a package outside the three cases does nothing.
        val mCurrentName = resources.getString(R.string.app_name)
        val mCurrentPackage = applicationContext.packageName
        when (mapPackage) {
            "com.autonavi.minimap" -> gotoGaode(mCurrentName, mCurrentPackage)
            "com.baidu.BaiduMap" -> gotoBaidu(mCurrentName, mCurrentPackage)
            "com.tencent.map" -> gotoTencent()

        }
    }

    private fun gotoTencent() {
        val mLatLng: LatLng = LatLng(centerPoint.latitude, centerPoint.longitude)
        val mLat2: Double = mLatLng.latitude
        val mLon2 = mLatLng.longitude
        val mEndPoi = "&to=${Uri.encode(mDestinationName)}"
        val nuri="qqmap://map/routeplan?type=drive&tocoord=$mLat2,$mLon2$mEndPoi"
        startActivity(Intent("android.intent.action.VIEW",Uri.parse(nuri)))
    }

    //    通过 URI 跳转高德地图应用：
    private fun gotoGaode(appName: String, appPackage: String){
        // If no activity handles the URI, the exception is caught and only printed, so the tap has
        // no visible effect.
        try {
            val uri =
                "androidamap://navi?sourceApplication=$appName&poiname=${Uri.encode(mDestinationName)}&lat=${centerPoint.latitude}&lon=${centerPoint.longitude}&dev=0"
            startActivity(Intent("android.intent.action.VIEW",Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    //  通过 URI 跳转百度地图应用：
    private fun gotoBaidu(appName: String, appPackage: String) {
        try {
            val baidu =
                "baidumap://map/direction?destination=latlng:${centerPoint.latitude},${centerPoint.longitude}|name:${Uri.encode(mDestinationName)}&mode=driving&coord_type=gcj02&src=$appPackage"
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(baidu)))
        } catch (e: ActivityNotFoundException) {
            Log.e("intent", e.message.toString())
        }
    }
    /**
     * 添加标记
     */
    private fun addMarker() {
        val markerOption = MarkerOptions()
            .position(centerPoint)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.common_map_location_red
                    )
                )
            )
        aMap.addMarker(markerOption)
    }

    lateinit var mapView: MapView

    private fun initMapView(savedInstanceState: Bundle?) {
        // 设置中心点和缩放比例
        val cameraPosition = CameraPosition(centerPoint, 13f, 0f, 0f)
        val opt = AMapOptions()
        opt.camera(cameraPosition)
        // The MapView is built in code with the camera already set and added to flMapContainer;
        // passing savedInstanceState lets it restore what onSaveInstanceState stored.
        mapView = MapView(this, opt)
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        aMap.uiSettings.setZoomControlsEnabled(false)
        binding.flMapContainer.addView(mapView)

    }

    /**
     * mapView is lateinit and set in onCreate, so each lifecycle forwarder relies on onCreate
     * having run first.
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

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        mapView.onDestroy()
    }

}
