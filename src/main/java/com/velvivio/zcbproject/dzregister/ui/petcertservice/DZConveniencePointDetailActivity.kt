/*
 * Shows one service point on an embedded AMap map and offers navigation to it in an external map
 * app. onCreate reads the coordinates, name, address and optional phone from the launching Intent.
 * It then fills the text views, builds a MapView centered on the point and adds a red marker
 * there. initData records which of three candidate navigation apps are installed. The navigation
 * icon then opens a single-choice picker of their display names, or shows a toast when none is
 * installed. Choosing an entry turns its package name into an app-specific URI and starts that
 * app.
 */
package com.velvivio.zcbproject.dzregister.ui.petcertservice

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
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import android.content.ActivityNotFoundException

/**
 * 便民点详情页面
 */
@Route(path = "/dz/cert/immunityPlaceDetail")
class DZConveniencePointDetailActivity : CommBaseActivity() {

    // 高德地图相关
    lateinit var mapView: MapView
    /**
     * Assigned in initMap. addCenterMarker reads it, so it must run after initMap or the lateinit
     * access throws.
     */
    lateinit var aMap: AMap

    // 便民点数据
    lateinit var centerPoint: LatLng
    /**
     * Empty when the Intent has no name extra. It is URI-encoded into every navigation link.
     */
    lateinit var mDestinationName: String
    lateinit var address: String

    /**
     * Created on the first showMapPicker call and reused afterwards. It is dismissed in onDestroy.
     */
    private var pickerDialog: SingleChoiceDialog<String>?=null

    // 可用的地图应用列表
    val installedMaps = ArrayList<String>()
    /**
     * The order of this list sets the order of the picker entries, because filterInstalledPackages
     * walks it from first to last.
     */
    private val candidateMapPackages = arrayListOf(
        "com.autonavi.minimap",
        "com.baidu.BaiduMap",
        "com.tencent.map"
    )
    /**
     * Every candidate package needs an entry here, because showMapPicker applies !! to the lookup.
     */
    val mapNames= hashMapOf(
        "com.autonavi.minimap" to "高德地图",
        "com.baidu.BaiduMap" to "百度地图",
        "com.tencent.map" to "腾讯地图"
    )

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_immunity_place_detail
    }

    override fun initData() {
        // Cleared before refilling so that repeated calls do not duplicate entries.
        installedMaps.clear()
        installedMaps.addAll(filterInstalledPackages(this,candidateMapPackages))
    }

    override fun initView() {
        setupListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取传递的数据
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        centerPoint = LatLng(latitude, longitude)
        mDestinationName = intent.getStringExtra("name") ?: ""
        address = intent.getStringExtra("address") ?: ""
        val userPhone = intent.getStringExtra("user_phone")
        // A null or empty phone hides the phone row.
        if (!TextUtils.isEmpty(userPhone)) {
            findViewById<TextView>(R.id.tvPhone).text=userPhone
            findViewById<TextView>(R.id.tvPhone).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvPhone).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tvImmunityName).text=mDestinationName
        findViewById<TextView>(R.id.tvAddress).text="地址：${address}"

        // The map must exist before the marker is added, because addCenterMarker uses aMap.
        initMap(savedInstanceState)
        // 添加便民点标记
        addCenterMarker()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // 配置地图选项
        val options = AMapOptions().apply {
            // Zoom level 13 with zero tilt and zero bearing, centered on the point.
            camera(CameraPosition(centerPoint, 13f, 0f, 0f))
        }

        // 初始化地图视图
        mapView = MapView(this, options).apply {
            // The MapView receives its own onCreate with the saved state. The lifecycle overrides
            // below forward onResume, onPause, onSaveInstanceState and onDestroy to it.
            onCreate(savedInstanceState)
        }

        // 获取地图控制器
        aMap = mapView.map.apply {
            uiSettings.apply {
                setZoomControlsEnabled(false) // 禁用缩放控件
            }
        }

        // 将地图视图添加到容器
        findViewById<FrameLayout>(R.id.flMapContainer).apply {
            addView(mapView)
        }
    }


    /**
     * 在地图中心点添加标记
     */
    private fun addCenterMarker() {
        val markerOptions = MarkerOptions()
            .position(centerPoint)
            .icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.common_map_location_red)
            ))
        aMap?.addMarker(markerOptions)
    }

    private fun setupListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.ivNavigation).clickWithTrigger {
            // installedMaps is filled in initData. An empty list means no candidate app was found,
            // so a toast is shown instead of the picker.
            if (installedMaps.isNotEmpty()) {
                showMapPicker()
            } else {
                ToastUtils.showToast("请安装地图导航应用")
            }

        }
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
        // The dialog is dismissed before the map is destroyed, so its window does not outlive the
        // activity.
        pickerDialog?.dismiss()
        mapView.onDestroy()
    }

    /**
     * 显示地图选择弹窗
     */
    private fun showMapPicker() {
        // The listener is attached only once, but the data is rebuilt on every call so the names
        // follow the current installedMaps.
        if (pickerDialog == null) {
            pickerDialog = SingleChoiceDialog<String>(this)
            pickerDialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override  fun onSelected(position: Int, data: String) {
                    val selectionText = "$position $data "
                    // position indexes installedMaps directly. This works because the list of
                    // names is built in the same order.
                    val selectedMap = installedMaps[position]
                    navigateToMap(selectedMap)
                }
            })
        }
        pickerDialog?.apply {
            val map= arrayListOf<String>()
            installedMaps.forEach {
                // Translates each installed package name into its display name for the picker.
                map.add(mapNames[it]!!)
            }
            setData(map)
        }

        pickerDialog?.show()
    }


    /**
     * 导航到指定地图应用
     */
    private fun navigateToMap(mapPackage: String) {
        val appName = resources.getString(R.string.app_name)
        val packageName = this.applicationContext.packageName

        // A package with no matching case does nothing. The third case receives neither the app
        // name nor the package name.
        when (mapPackage) {
            "com.autonavi.minimap" -> openAmapNavigation(appName, packageName)
            "com.baidu.BaiduMap" -> openBaiduMap(appName, packageName)
            "com.tencent.map" -> openTencentMap()
        }
    }

    /**
     * 获取传入的包名中，当前设备中已安装的包名列表
     *
     * 该方法通过PackageManager获取设备上所有已安装的应用包，
     * 然后筛选出包含在传入的packageNames列表中的包名，
     * 最终返回一个新的包名列表，该列表中的包名都是设备上已安装的。
     *
     * @param context 上下文对象，用于获取PackageManager
     * @param packageNames 需要检查安装状态的包名列表
     * @return 返回在设备上已安装的package列表
     */
    private fun filterInstalledPackages(context: Context, packageNames: ArrayList<String>): ArrayList<String> {
        val packageManager = context.packageManager
        // Flag 0 returns every package this app can see. The nested loops keep the candidate order
        // and add each name at most once.
        val installedPackages = packageManager.getInstalledPackages(0)
        val installedPackageNames: MutableList<String?> = ArrayList<String?>()
        for (pkgName in packageNames) {
            for (packageInfo in installedPackages) {
                if (pkgName == packageInfo.packageName) {
                    // 如果找到匹配的包名，添加到安装列表并退出内层循环
                    installedPackageNames.add(pkgName)
                    break
                }
            }
        }
        return installedPackageNames as ArrayList<String>
    }

    /**
     * 打开百度地图导航
     */
    private fun openBaiduMap(appName: String, packageName: String) {
        try {
            // The destination is latitude,longitude plus the encoded name, with driving mode,
            // gcj02 coordinates and this app's package as the source.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "baidumap://map/direction" +
                            "?destination=latlng:${centerPoint.latitude},${centerPoint.longitude}|name:${Uri.encode(mDestinationName)}" +
                            "&mode=driving" + "&coord_type=gcj02" +
                            "&src=$packageName"
                )
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.message.toString()
        }
    }

    /**
     * 打开 高德 导航
     * @param appName 应用名称
     * @param packageName 应用包名
     */
    private fun openAmapNavigation(appName: String, packageName: String) {
        try {
            // Builds a navi URI with this app's name as the source, the encoded destination name
            // and the raw latitude and longitude.
            val intent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(
                    "androidamap://navi?sourceApplication=" +
                            appName +
                            "&poiname=" + Uri.encode(mDestinationName) +
                            "&lat=" + centerPoint.latitude +
                            "&lon=" + centerPoint.longitude +
                            "&dev=0"
                )
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * 打开腾讯地图导航
     */
    private fun openTencentMap() {
        val destDescription = "&to=${Uri.encode(mDestinationName)}"
        val destLatLng = LatLng(centerPoint.latitude, centerPoint.longitude)
        // A driving route-plan URI, for example type=drive&tocoord=30.5,114.3 followed by &to= and
        // the encoded name.
        val uri = "qqmap://map/routeplan" +
                "?type=drive" +
                "&tocoord=${destLatLng.latitude},${destLatLng.longitude}" +
                destDescription
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(mapIntent)
    }

}
