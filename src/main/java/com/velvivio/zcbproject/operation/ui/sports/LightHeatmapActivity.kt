/*
 * Draws a heatmap of movement points on an AMap MapView. The activity forwards its own lifecycle
 * callbacks to the MapView. initView styles the map and moves it once to the device's current
 * position. initData fetches the motion track, turns each entry into a LatLng and hands the list
 * to setUI, which fits the camera to the points and adds a heatmap tile overlay. The location fix
 * and the track response can arrive in either order, so either camera move may end up as the final
 * view.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.os.Bundle
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.HeatmapTileProvider
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.TileOverlayOptions
import com.amap.api.maps.model.TileProvider
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.MotionTrackBean
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityLightHeatMapBinding
import com.velvivio.zcj_common_libs.utils.LogUtil

import java.util.ArrayList

/**
 * 热力足迹图
 *
 */
class LightHeatmapActivity : CommBaseActivity() {

    @JvmField
    var key_pet_no: String? = null

    private var aMap: AMap? = null
    private lateinit var binding: OperationActivityLightHeatMapBinding

    override fun getBindingView(): View {
        binding = OperationActivityLightHeatMapBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so key_pet_no is already set while the base
        // class's onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // binding is read only after super.onCreate returns. If getBindingView had not run by
        // then, this lateinit access would throw. The saved state is passed so the map can restore
        // itself.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_light_heat_map
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun initView() {
        binding.customTitleBar.setBack { finish() }
        binding.customTitleBar.setTitle("热力足迹")

        // aMap is nullable and every later use goes through ?., so if there is no map the camera
        // moves and the overlay are skipped without error.
        aMap = binding.mapView.map
        val uiSettings = aMap?.uiSettings
        uiSettings?.isZoomControlsEnabled = false
        LocationUtils.setCustomMapStyle(this@LightHeatmapActivity, aMap)
        //定位一次后将地图移到当前位置
        LocationUtils.getInstances().initLocationWithListener(this) { aMapLocation ->
            if (aMapLocation != null) {
                LogUtil.e("=========================================")
                LocationUtils.getInstances().stopLocation()//定位到数据就停止定位
                aMap?.let {
                    val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                    it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
                }
            }
        }
        val settings = aMap?.uiSettings
        settings?.isZoomControlsEnabled = false
    }

    override fun initData() {
        // Sends an empty BaseReq. A null body does nothing, and errors are left to the default
        // RestCallback handling.
        RestUtil.getZcbPointApi(this).getMotionTrack(BaseReq(),object :RestCallback<List<MotionTrackBean>>(){
            override fun success(t: List<MotionTrackBean>?) {
                val points: MutableList<LatLng> = ArrayList()
                if (t != null) {
                    val size: Int = t.size
                    // Each bean becomes one LatLng in the same order. For example, beans at (30.1,
                    // 120.2) and (0, 0) give two points, and setUI receives both.
                    for (i in 0 until size) {
                        points.add(LatLng(t[i].latitude, t[i].longitude))
                    }
                    setUI(points)
                }

            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }
        })
    }

    private fun setUI(list:List<LatLng>) {
        //地图移动到数据的中心点位置 最合理的放大级别
        if (list.isEmpty()){
            return
        }
        val boundsBuilder = LatLngBounds.Builder()
        var hasBounds = false
        val size: Int = list.size
        for (i in 0 until size) {
            // Only points with both coordinates above zero are used for the bounds. (0, 0) or a
            // negative longitude is logged and left out of the bounds, but it still goes into the
            // heatmap below.
            if (list[i].latitude > 0 && list[i].longitude > 0) {
                boundsBuilder.include(list[i])
                hasBounds = true
            } else {
                LogUtil.e("LightHeatMap latitude " + list[i].latitude.toString() + "  longitude " + list[i].longitude + " ")
            }
        }
        // hasBounds ensures build() is only called once at least one point was included. The 15 is
        // the padding in pixels between the bounds and the map edges.
        if (hasBounds) aMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                boundsBuilder.build(),
                15
            )
        )
        // Uses the full list, including points that were filtered out of the bounds. Each call
        // adds another overlay and does not remove earlier ones.
        val heatmapBuilder: HeatmapTileProvider.Builder = HeatmapTileProvider.Builder()
        val provider: TileProvider? = heatmapBuilder.data(list).gradient(HeatmapTileProvider.DEFAULT_GRADIENT).build()
        val options = TileOverlayOptions()
        options.tileProvider(provider)
        aMap?.addTileOverlay(options)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwarded so the MapView can save its own state into the same bundle.
        binding.mapView.onSaveInstanceState(outState)
    }
}
