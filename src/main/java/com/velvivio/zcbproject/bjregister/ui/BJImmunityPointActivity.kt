/*
 * Shows server-provided points on an AMap map and in a list, lets the user filter them by title
 * and pick one by tapping a marker or a list row, then either posts the chosen DescriptionDto over
 * EventBus and closes, or sends a change request to the server, depending on the optType extra.
 * onCreate reads the intent extras, sets up the map and adapter, then loadConvenienceList fills
 * descriptions, allAddresses, addressList and markers. updateSearchMarkers later rebuilds
 * addressList and markers from allAddresses. Selecting a point replaces its marker with one using
 * the selected icon, kept in selectedMarker, and stores the point id as the tag of tvSelect, which
 * both submit paths read. The no-data text, detail panel and list are toggled so that only one of
 * them is visible at a time.
 */
package com.velvivio.zcbproject.bjregister.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.velvivio.lbpet.base.adapter.SearchAdapter
import com.velvivio.lbpet.base.bean.SearchAddressInfo
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.utils.KeyboardUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import cn.zalritra.restlib.RestCallback
import de.greenrobot.event.EventBus

// BJ 模块：免疫点定位页（列表、搜索、确认选择）
@Route(path = "/bj/immu/point")
class BJImmunityPointActivity : FragmentActivity(), AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    // =========================
    // 1) 配置与入参（按需修改）
    // =========================
    private val MARKER_DEFAULT = R.mipmap.icon_mark_bmd
    /**
     * MARKER_SELECTED is used only for the marker held in selectedMarker, MARKER_OLD for the point
     * whose id equals oldId, and MARKER_GPS only for the device-location marker added in initMap.
     */
    private val MARKER_SELECTED = R.mipmap.icon_mark_bmd_selected
    private val MARKER_OLD = R.mipmap.icon_old_mark
    private val MARKER_GPS = R.mipmap.gps_point

    /**
     * Read from the "optType" extra, defaulting to 0; the tvSelect click handler compares it with
     * TYPE_SELECT and TYPE_CHANGE, and showDetail compares it with the literal 1.
     */
    private var optType: Int = 0

    /**
     * Id of the point to draw with MARKER_OLD; when it is null, no point id matches it.
     */
    private var oldId: String? = null

    /**
     * Passed to loadConvenienceList, which sends 0 when this is null.
     */
    private var districtId: String? = null

    private val TYPE_SELECT = 0

    private val TYPE_CHANGE = 1

    // =========================
    // 2) 视图与控件
    // =========================
    private var mapView: MapView? = null

    private var map: AMap? = null

    private var uiSettings: UiSettings? = null

    // =========================
    // 3) 地图状态
    // =========================
    private var longitude: Double = 0.0

    private var latitude: Double = 0.0

    /**
     * Built once in onCreate; initMap and the position button dereference it with !!, so it must
     * be set before initMap runs.
     */
    private var myLocation: LatLonPoint? = null

    /**
     * The GPS marker carries no DescriptionDto, so onMarkerClick ignores taps on it, and it is not
     * in markers, so searches never remove it.
     */
    private var centerMarker: Marker? = null

    private var selectedMarker: Marker? = null

    private var centerLatLng: LatLng? = null

    private var isListSelection: Boolean = false

    // =========================
    // 4) 列表与缓存
    // =========================
    private var adapter: SearchAdapter? = null

    /**
     * This same instance is handed to SearchAdapter, so it is always changed in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    private val addressList = arrayListOf<SearchAddressInfo>()

    /**
     * Point markers currently on the map, excluding the GPS marker; selection code removes entries
     * and adds their replacements here so the list stays in step with what is drawn.
     */
    private val markers = ArrayList<Marker>()

    /**
     * Full set of designated points from the last load; searches filter from this list, not from
     * addressList.
     */
    private val allAddresses = arrayListOf<SearchAddressInfo>()

    /**
     * Every DTO returned by the server, designated or not; findDescription searches here.
     */
    private var descriptions = ArrayList<DescriptionDto>()

    // =========================
    // 5) 工具方法：坐标/集合转换
    // =========================
    private fun LatLonPoint.toLatLng(): LatLng {
        // Converts to AMap's LatLng type, keeping latitude first; used when a list row is clicked.
        return LatLng(this.getLatitude(), this.getLongitude())
    }

    // =========================
    // 6) 搜索与 Marker 联动
    // =========================
    //根据搜索过滤
    private fun updateSearchMarkers(query: String) {
        // Until the first load returns, a search leaves the list and markers untouched.
        if (allAddresses.isEmpty()) return
        addressList.clear()
        // 8. 清除旧 Marker
        markers.forEach { it.remove() }
        markers.clear()
        // The selected marker was removed with the rest, so the reference is cleared.
        selectedMarker = null
        allAddresses.forEach {
            // 7. query 为空时，全量展示列表与 Marker
            if (query == "") {
                addressList.add(it)
                val bmd =
                    MarkerOptions().anchor(0.5f, 0.5f).icon(
                        if (it.id == oldId) BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(resources, MARKER_OLD)
                        ) else BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(resources, MARKER_DEFAULT)
                        )
                    )
                        .position(LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude))
                // The marker's object is the DTO from descriptions, which onMarkerClick and
                // selectMarkerById read for the id and coordinates.
                map?.addMarker(bmd).also { marker -> marker?.`object` = findDescription(it.id) }
                    .let { markers.add(it!!) }
            } else {
                // 9. query 非空时，仅保留标题包含搜索词的点
                if (it.title.toString().contains(query)) {
                    addressList.add(it)
                    val bmd =
                        MarkerOptions().anchor(0.5f, 0.5f).icon(
                            if (it.id == oldId) BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, MARKER_OLD)
                            ) else BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, MARKER_DEFAULT)
                            )
                        )
                            .position(LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude))
                    map?.addMarker(bmd).also { marker -> marker?.`object` = findDescription(it.id) }
                        .let { markers.add(it!!) }
                }
            }

        }
        adapter?.notifyDataSetChanged()
        // The detail panel is hidden in both branches, so any open detail closes after a search.
        if (addressList.size == 0) {
            findViewById<TextView>(R.id.tvNodata).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llDetail).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rc_address).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvNodata).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llDetail).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rc_address).visibility = View.VISIBLE
        }
        //列表重新赋值后需要重新设置中心点
        zoomToMarkers()
    }

    // =========================
    // 7) 详情与展示
    // =========================
    //根据ID找到列表中对应的DescriptionDto
    private fun findDescription(id: String): DescriptionDto? {
        // Linear search that returns the first DTO with a matching id, or null when none matches.
        descriptions.forEach {
            if (it.id == id) return it
        }
        return null

    }

    //显示选中免疫点的详情
    private fun showDetail(description: DescriptionDto?) {
        KeyboardUtils.hideKeyboard(findViewById(R.id.tvSearch))
        if (description != null) {
            // The literal 1 equals TYPE_CHANGE, so the "当前免疫点" label appears only in change mode;
            // in select mode the old point is labelled like any other.
            if (optType == 1 && description.id == oldId) {
                findViewById<TextView>(R.id.tvSelect).text = "当前免疫点"
            } else {
                findViewById<TextView>(R.id.tvSelect).text = "选中免疫点"
            }
            findViewById<TextView>(R.id.tvNodata).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llDetail).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rc_address).visibility = View.GONE
            findViewById<TextView>(R.id.tvName).text = description.getName()
            // tvSelect's tag is set only here, so confirmSelection and submitSelection do nothing
            // until a point has been shown in detail.
            findViewById<TextView>(R.id.tvSelect).tag = description.getId()
            findViewById<TextView>(R.id.tvAddress).text = description.getAddressFull()
            // getTel is passed through toString before display.
            findViewById<TextView>(R.id.tvMobile).text = description.getTel().toString()
        }
    }

    // =========================
    // 8) 地图适配与定位
    // =========================
    //找到所有Marker的map的范围，方便展示marker
    private fun zoomToMarkers() {
        // With no markers, the camera stays at the location view set by initMap.
        if (markers.size > 0) {
            if (map == null) return
            val bounds = buildBounds(markers)
            // Fits the camera so that all markers are inside the view, with 50 pixels of padding.
            map?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    50
                )
            )
        }
    }

    // 10. 构建包含所有点位的地图缩放范围，便于完整展示 Marker
    private fun buildBounds(markers: List<Marker>): LatLngBounds {
        // Each marker position widens the bounds; with a single marker the bounds shrink to that
        // one point.
        val builder = LatLngBounds.builder()
        for (i in markers.indices) {
            builder.include(markers[i].position)
        }
        return builder.build()
    }

    //地图初始化
    private fun initMap() {
        // The listeners and the GPS marker are created only on the first call; the camera move
        // below runs on every call.
        if (map == null) {
            map = mapView!!.map
            uiSettings = map!!.uiSettings
            uiSettings!!.setScaleControlsEnabled(true)
            uiSettings!!.setZoomControlsEnabled(false)
            map!!.setOnMapClickListener(this)
            map!!.setOnCameraChangeListener(this)
            map!!.setOnMarkerClickListener(this)
            centerMarker = map!!.addMarker(
                MarkerOptions().anchor(0.5f, 0.5f).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(resources, MARKER_GPS)
                    )
                ).position(LatLng(myLocation!!.latitude, myLocation!!.longitude))
            )
            centerLatLng = centerMarker!!.position
        }
        // 11. 将地图镜头移动到当前定位点，并设定固定缩放级别
        map!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(myLocation!!.latitude, myLocation!!.longitude), 15f
            )
        )
    }

    // =========================
    // 9) 交互逻辑（选择/确认/提交）
    // =========================
    //地图中选中免疫点标识,点击确定时使用
    private fun confirmSelection() {
        //不为空且有tag时才能提交
        if (findViewById<TextView>(R.id.tvSelect) != null &&
            findViewById<TextView>(R.id.tvSelect).getTag() != null
        ) {
            // Subscribers receive the DescriptionDto whose id matches the tag, or null if it is
            // not in descriptions; the activity then closes.
            EventBus.getDefault()
                .post(findDescription(findViewById<TextView>(R.id.tvSelect).getTag() as String))
            finish()
        }
    }

    //根据ID选中地图中对应的Marker
    private fun selectMarkerById(id: String) {
        // Iterates over a copy because onMarkerClick removes entries from markers and adds new
        // ones during the loop.
        for (i in markers.toList()) {
            val description = i.`object` as DescriptionDto
            if (description.id == id) {
                // A list selection goes through the same path as tapping the marker, so the
                // highlight and detail panel match.
                onMarkerClick(i)
            }
        }
    }

    private fun setupStatusBar() {
        // On 5.0+ the content is drawn behind a transparent status bar; 4.4 uses the
        // translucent-status flag; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Android 5.0+
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val layoutParams = window.attributes
                layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or layoutParams.flags
            }
        }
    }

    //调整位置提交数据
    private fun submitSelection() {
        //不为空且有tag时才能提交
        if (findViewById<TextView>(R.id.tvSelect) != null &&
            findViewById<TextView>(R.id.tvSelect).getTag() != null
        ) {
            val model = ChangeConveniencePointModel()
            // The city comes from the logged-in user. The point id is parsed from the tag with
            // toInt, which throws if the tag is not a decimal integer.
            model.openCityId = LocalData.loginUser.cityId
            model.conveniencePointId = (findViewById<TextView>(R.id.tvSelect).getTag() as String).toInt()
            // On success the user sees a toast and the activity closes; on error it shows the
            // server message or "设置失败" and stays open.
            RestUtil.getPolicePointApi(this).changeConveniencePoint(model, object : RestCallback<String?>() {
                override fun success(result: String?) {
                    ToastUtils.showToast("设置成功")
                    finish()
                }

                override fun error(code: String?, msg: String?) {
                    ToastUtils.showToast(msg ?: "设置失败")

                }

            })
        }
    }

    // =========================
    // 3) 数据与接口
    // =========================
    fun loadConvenienceList(districtId: String?) {
        val model = GetConvenienceListModel()
        // A null district is sent as 0.
        model.setDistrictId((districtId ?: "0").toInt())
        RestUtil.getPolicePointApi(this)
            .getConveniencePoints2(model, object : RestCallback<List<DescriptionDto>?>() {
                override fun success(result: List<DescriptionDto>?) {
                    LogUtils.log("addressAdapter1 = " + adapter)
                    if (result != null) {
                        // 13. 将接口返回的免疫点数据转成地址模型，准备渲染列表/Marker
                        descriptions.addAll(result)
                        result.forEach {
                            if (it.getIsDesignated() == "1") {
                                allAddresses.add(
                                    SearchAddressInfo(
                                        it.getId(), it.getName(),
                                        it.getAddress(),
                                        false, LatLonPoint(
                                            it.getLatitude(), it
                                                .getLongitude()
                                        )
                                    )
                                )
                                val bmd =
                                    MarkerOptions().anchor(0.5f, 0.5f).icon(
                                        if (it.id == oldId) BitmapDescriptorFactory.fromBitmap(
                                            BitmapFactory.decodeResource(resources, MARKER_OLD)
                                        ) else BitmapDescriptorFactory.fromBitmap(
                                            BitmapFactory.decodeResource(resources, MARKER_DEFAULT)
                                        )
                                    )
                                        .position(LatLng(it.latitude, it.longitude))
                                // Here the marker object is the server DTO itself.
                                map?.addMarker(bmd).also { marker -> marker?.`object` = it }.let { marker ->
                                    markers.add(
                                        marker!!
                                    )
                                }
                            }
                        }
                        // Appends rather than replaces, so the list shows every designated point
                        // from this response.
                        addressList.addAll(allAddresses)
                        if (addressList.size == 0) {
                            findViewById<TextView>(R.id.tvNodata).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.llDetail).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.rc_address).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.tvNodata).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.llDetail).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.rc_address).visibility = View.VISIBLE
                        }
                        LogUtils.log("addressAdapter = " + adapter)
                        adapter?.notifyDataSetChanged()
                        // Fits the camera to the newly added markers, replacing the fixed zoom set
                        // by initMap.
                        zoomToMarkers()
                    }
                }

                override fun error(code: String?, msg: String?) {
                    ToastUtils.showToast(msg ?: "加载失败")
                }

            })
    }

    /**
     * Called after initMap, so the position button's map!! already has a map.
     */
    fun initListeners() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        //定位到自己位置,当前地图缩放级别16
        findViewById<ImageButton>(R.id.position_btn).setOnClickListener(View.OnClickListener {
            // Animates to the device location at zoom 16, one level closer than initMap's 15.
            map!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        myLocation!!.latitude,
                        myLocation!!.longitude
                    ), 16f
                )
            )

        })

        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            KeyboardUtils.hideKeyboard(findViewById(R.id.tvSearch))
            // The raw EditText text is the query; empty text restores all points.
            updateSearchMarkers(findViewById<EditText>(R.id.etSearch).text.toString())
        }

        findViewById<TextView>(R.id.tvSelect).setOnClickListener {
            // Any other optType leaves the button with no effect.
            when (optType) {
                TYPE_SELECT -> {
                    confirmSelection()
                }

                TYPE_CHANGE -> {
                    submitSelection()
                }

                else -> {

                }
            }
        }
    }

    // =========================
    // 11) 生命周期
    // =========================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        setContentView(R.layout.bj_activity_immunity_location)
        setupStatusBar()
        ButterKnife.bind(this)
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        intent.getStringExtra("policeStationId")
        districtId = intent.getStringExtra("districtId")
        // The coordinates are read before initLocation() is called, so the location marker uses the
        // values LocationUtils already holds.
        longitude = LocationUtils.getInstances().getLongitude()
        latitude = LocationUtils.getInstances().getLatitude()
        LocationUtils.getInstances().initLocation(this, null)
        myLocation = LatLonPoint(latitude, longitude)
        mapView = findViewById<View>(R.id.mapview) as MapView
        // MapView needs its lifecycle calls forwarded: onCreate here, and onResume, onPause,
        // onDestroy and onSaveInstanceState in the overrides below.
        mapView?.onCreate(savedInstanceState)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rc_address).setLayoutManager(layoutManager)
        // Click positions index into addressList, the list the adapter displays.
        adapter = SearchAdapter(this, addressList, 0)
        findViewById<RecyclerView>(R.id.rc_address).setAdapter(adapter)
        //响应列表点击事件
        adapter!!.setOnItemClickLisenter { position ->
            val curLatLonPoint = addressList.get(position).latLonPoint
            // A row click highlights the matching marker, then moves the camera to zoom 20 on that
            // point.
            centerLatLng = curLatLonPoint.toLatLng()
            isListSelection = false
            val id = addressList.get(position).id
            //响应地图上marker点击事件
            selectMarkerById(id!!)
            map!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        centerLatLng!!.latitude,
                        centerLatLng!!.longitude
                    ), 20f
                )
            )
        }
        //地图初始化
        initMap()
        // 加载免疫点列表
        loadConvenienceList(districtId)

        // Runs after initMap, so the map exists before any handler that uses it can fire.
        initListeners()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view with the activity.
        mapView!!.onDestroy()
    }

    /**
     * @description 地图的点击事件回调
     */
    override fun onMapClick(latLng: LatLng) {
        // Closes the detail panel and returns to the list, or to the no-data text when the list is
        // empty; the highlighted marker keeps its selected icon.
        KeyboardUtils.hideKeyboard(findViewById(R.id.tvSearch))
        findViewById<LinearLayout>(R.id.llDetail).visibility = View.GONE
        if (addressList.size == 0) {
            findViewById<TextView>(R.id.tvNodata).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rc_address).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvNodata).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rc_address).visibility = View.VISIBLE
        }
    }

    /**
     * @description 返回true表示用户自己处理，自定义Marker显示，不支持父类效果后Marker将不显示虚拟框
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // 定位点等不带免疫点数据的 Marker 不做处理
        if (marker?.`object` !is DescriptionDto) return true
        // When a different marker was selected before, it is removed and re-added with its normal
        // or old icon at the same position, carrying the same DTO.
        if (selectedMarker != null && selectedMarker != marker) {
            val description = selectedMarker?.`object` as DescriptionDto
            selectedMarker?.remove()
            selectedMarker?.let { markers.remove(it) }
            val bmd =
                MarkerOptions().anchor(0.5f, 0.5f).icon(
                    if (description.id == oldId) BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(resources, MARKER_OLD)
                    ) else BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(resources, MARKER_DEFAULT)
                    )
                ).position(LatLng(description.latitude, description.longitude))
            map?.addMarker(bmd)?.also { it?.`object` = description }?.let { markers.add(it) }
        }
        // The tapped marker is replaced by a new one using the selected icon. Tapping the selected
        // marker again skips the branch above and only recreates it with the selected icon.
        val description = marker?.`object` as DescriptionDto
        var selectedMarkerMarker: Marker? = null
        marker?.remove()
        marker?.let { markers.remove(it) }
        val bmd =
            MarkerOptions().anchor(0.5f, 0.5f).icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(resources, MARKER_SELECTED)
                )
            ).position(LatLng(description.latitude, description.longitude))
        selectedMarkerMarker = map?.addMarker(bmd)?.also { it?.`object` = description }
        selectedMarkerMarker?.let { markers.add(it) }

        selectedMarker = selectedMarkerMarker
        //展示选中免疫点信息
        showDetail(description)
        // Returning true marks the tap as handled, so AMap does not show its default info window.
        return true
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Forwards the saved state to the map view, as the single-argument overload below also
        // does.
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    /**
     * Camera movement needs no handling here.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
    }

}
