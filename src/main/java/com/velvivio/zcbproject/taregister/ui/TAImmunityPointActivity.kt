/*
 * Shows immunity points on a map and in a list so the user can pick one, then either hands the
 * choice back to the caller or submits it to the server. onCreate reads optType, oldId and
 * policeStationId from the intent, centres the map on the device location, and calls
 * loadAddresses, which fetches the district's points and builds list entries and map markers from
 * the designated ones. Searching, list taps and marker taps go through showSearchResults and
 * onMarkerClick, which keep the markers list and selectedMarker matching what is drawn. The chosen
 * point's id is stored as the tvSelect view's tag, and the select button reads it back: optType 0
 * posts the DescriptionDto on EventBus and optType 1 sends it through changeConveniencePoint.
 */
package com.velvivio.zcbproject.taregister.ui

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
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.bean.SearchAddressInfo
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.model.DescriptionModel
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.utils.KeyboardUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import cn.zalritra.restlib.RestCallback
import de.greenrobot.event.EventBus

@Route(path = "/ta/immu/point")
class TAImmunityPointActivity : FragmentActivity(), AMap.OnMapClickListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    private lateinit var mapView: MapView
    /**
     * Set in onCreate from LocationUtils before initMap runs; initMap and onLocationClick
     * dereference it with !!.
     */
    private var currentLocation: LatLonPoint? = null
    /**
     * Stays null until initMap takes the map from mapView.
     */
    private var aMap: AMap? = null
    /**
     * Has no object attached, so onMarkerClick ignores taps on it.
     */
    private var gpsMarker: Marker? = null
    private var gpsPosition: LatLng? = null
    private var keepCamera = false

    private lateinit var addressAdapter: SearchAdapter
    private var uiSettings: UiSettings? = null
    private var longitude = 0.0
    private var latitude = 0.0
    private var selectedMarker: Marker? = null

    /**
     * 0 returns the selection to the caller and 1 submits it to the server; with any other value
     * the select button does nothing.
     */
    private var optType = 0
    /**
     * Id of the currently assigned point. Its marker uses icon_old_mark, and in optType 1 its
     * detail panel labels the button as the current point.
     */
    private var oldId: String? = null
    private var policeStationId: String? = null
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * The same list instance is handed to SearchAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val addressList: ArrayList<SearchAddressInfo> = ArrayList()
    /**
     * Point markers currently on the map. onMarkerClick swaps entries by index when it redraws a
     * marker, so each slot always holds a marker that is still drawn.
     */
    private val markers: MutableList<Marker> = ArrayList()
    /**
     * Full set of designated points from the last load; search filters from this list, not from
     * addressList.
     */
    private val designatedList: ArrayList<SearchAddressInfo> = ArrayList()
    /**
     * Every DTO returned by the server, designated or not; used to look up a DTO by id.
     */
    private val allAddresses = mutableListOf<DescriptionDto>()

    /** 将 LatLonPoint 转为 公用 LatLng */
    private fun toLatLng(point: LatLonPoint): LatLng {
        // LatLng takes latitude first, while LatLonPoint exposes both separately.
        return LatLng(point.latitude, point.longitude)
    }

    /** 显示搜索结果列表 */
    private fun showSearchResults(keyword: String) {
        // Before any designated points have loaded, a search leaves the current list and map
        // unchanged.
        if (designatedList.isEmpty()) return
        addressList.clear()
        // Markers are removed from the map before the list is cleared, so none stay drawn without
        // a reference.
        markers.forEach { it.remove() }
        markers.clear()
        // The selected marker was one of those just removed, so the selection is dropped too.
        selectedMarker = null

        for (item in designatedList) {
            when {
                // An empty keyword keeps every designated item and gives each one a marker.
                keyword == "" -> {
                    addressList.add(item)
                    val opt = MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(if (item.id == oldId) BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark))
                        else BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd)))
                        .position(LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude))
                    val marker = aMap?.addMarker(opt)
                    // onMarkerClick and selectMarkerById cast this object to DescriptionDto, so
                    // every point marker needs it.
                    marker?.`object` = findDescriptionById(item.id!!)
                    markers.add(marker!!)
                }
                // Case-sensitive substring match on the title, since contains is called without
                // ignoreCase.
                item.title.toString().contains(keyword) -> {
                    addressList.add(item)
                    val opt = MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(if (item.id == oldId) BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark))
                        else BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd)))
                        .position(LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude))
                    val marker = aMap?.addMarker(opt)
                    marker?.`object` = findDescriptionById(item.id!!)
                    markers.add(marker!!)
                }
            }
        }
        addressAdapter.notifyDataSetChanged()
        // Shows the no-data text when nothing matched, otherwise shows the list; the detail panel
        // is hidden in both cases.
        if (addressList.size == 0) {
            (getViewCached(R.id.tvNodata) as TextView).visibility = View.VISIBLE
            (getViewCached(R.id.llDetail) as LinearLayout).visibility = View.GONE
            (getViewCached(R.id.rc_address) as RecyclerView).visibility = View.GONE
        } else {
            (getViewCached(R.id.tvNodata) as TextView).visibility = View.GONE
            (getViewCached(R.id.llDetail) as LinearLayout).visibility = View.GONE
            (getViewCached(R.id.rc_address) as RecyclerView).visibility = View.VISIBLE
        }
        // Fits the camera to the new markers; when nothing matched the camera stays where it was.
        zoomToMarkers()
    }

    /**
     * Returns the first DTO with that id, or null if the load did not return it.
     */
    private fun findDescriptionById(id: String): DescriptionDto? =
        allAddresses.firstOrNull { it.id == id }

    private fun showDetailPanel(dto: DescriptionDto?) {
        KeyboardUtils.hideKeyboard(getViewCached(R.id.tvSearch) as TextView)
        if (dto != null) {
            // In optType 1, selecting the already assigned point labels the button as the current
            // point rather than as a new choice.
            if (optType == 1) {
                if (dto.id == oldId) {
                    (getViewCached(R.id.tvSelect) as TextView).text = "当前免疫点"
                } else {
                    (getViewCached(R.id.tvSelect) as TextView).text = "选中免疫点"
                }
            } else {
                (getViewCached(R.id.tvSelect) as TextView).text = "选中免疫点"
            }
            (getViewCached(R.id.tvNodata) as TextView).visibility = View.GONE
            (getViewCached(R.id.llDetail) as LinearLayout).visibility = View.VISIBLE
            (getViewCached(R.id.rc_address) as RecyclerView).visibility = View.GONE
            (getViewCached(R.id.tvName) as TextView).text = dto.name
            (getViewCached(R.id.tvSelect) as TextView).setTag(dto.id)
            (getViewCached(R.id.tvAddress) as TextView).text = dto.addressFull
            (getViewCached(R.id.tvMobile) as TextView).text = dto.tel.toString()
        }
    }

    /**
     * Only called by zoomToMarkers, which checks that the list is not empty before building
     * bounds.
     */
    private fun buildBounds(markers: List<Marker>): LatLngBounds {
        val builder = LatLngBounds.builder()
        for (i in markers.indices) {
            builder.include(markers[i].position)
        }
        return builder.build()
    }

    /** 初始化地图 */
    private fun initMap() {
        // Listeners and the GPS marker are set up on the first call only; later calls just
        // re-centre the camera.
        if (aMap == null) {
            aMap = mapView.map
            uiSettings = aMap!!.uiSettings
            uiSettings!!.setScaleControlsEnabled(true)
            uiSettings!!.setZoomControlsEnabled(false)
            aMap!!.setOnMapClickListener(this)
            aMap!!.setOnCameraChangeListener(this)
            aMap!!.setOnMarkerClickListener(this)

            gpsMarker = aMap!!.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.gps_point)))
                    .position(LatLng(currentLocation!!.latitude, currentLocation!!.longitude))
            )
            gpsPosition = gpsMarker!!.position
        }

        // Centres on the device location at zoom 15.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(toLatLng(currentLocation!!), 15f)
        )
    }

    /** 地址列表项点击 */
    private fun onAddressItemClick(position: Int) {
        // position is an adapter index, which matches addressList because the adapter reads this
        // same list.
        val point = addressList[position].latLonPoint
        gpsPosition = toLatLng(point)
        keepCamera = false
        // Goes through onMarkerClick, so the marker icons are swapped and the detail panel
        // replaces the list.
        selectMarkerById(addressList[position].id!!)
        // Zoom 20 moves in close to the chosen point, compared with 15 at start and 16 for the
        // location button.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(gpsPosition, 20f)
        )
    }

    private fun onBackClick() {
        finish()
    }

    /** 定位按钮 */
    private fun onLocationClick() {
        // Animates back to the device location instead of jumping there.
        aMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(toLatLng(currentLocation!!), 16f)
        )

    }

    /** 搜索按钮 */
    private fun onSearchClick() {
        KeyboardUtils.hideKeyboard(getViewCached(R.id.tvSearch) as TextView)
        val searchText = (getViewCached(R.id.etSearch) as EditText).text.toString()
        // Filters designatedList by the typed text and rebuilds the markers.
        showSearchResults(searchText)
    }

    /** 选中按钮点击 */
    private fun onSelectClick() {
        when (optType) {
            0 -> confirmSelection()
            1 -> submitConveniencePoint()
        }
    }

    private fun confirmSelection() {
        // Does nothing until a point has been selected and its id stored as the tag.
        val tvSelect = getViewCached(R.id.tvSelect) as TextView? ?: return
        val id = (tvSelect.tag ?: return) as String
        val description = findDescriptionById(id)
        // Any EventBus subscriber for DescriptionDto receives the chosen point before the screen
        // closes; the posted value comes from allAddresses by id.
        EventBus.getDefault().post(description)
        finish()
    }

    private fun selectMarkerById(id: String) {
        // onMarkerClick only replaces elements by index, so the list size does not change while
        // this loop runs.
        markers.forEach { marker ->
            val dto = marker.`object` as DescriptionDto
            if (dto.id == id) {
                onMarkerClick(marker)
            }
        }
    }

    /** 沉浸式状态栏 */
    private fun applyTransparentStatusBar() {
        // On Lollipop and later, the layout flags let content draw behind a transparent status
        // bar; KitKat gets the translucent status flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val attributes = window.attributes
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        }
    }

    private fun submitConveniencePoint() {
        val tvSelect = getViewCached(R.id.tvSelect) as TextView? ?: return
        // Without a selected id there is nothing to submit.
        tvSelect.tag ?: return
        val request = ChangeConveniencePointModel()
        request.openCityId = LocalData.loginUser.cityId
        // The tag holds the id as a String, which the request needs as an Int.
        request.conveniencePointId = (tvSelect.tag as String).toInt()

        // On success the screen shows a toast and closes; on error it stays open and shows the
        // server message, or a default text when there is none.
        RestUtil.getPolicePointApi(this).changeConveniencePoint(request, object : RestCallback<String>() {
            override fun success(info: String) {
                ToastUtils.showToast("设置成功")
                finish()
            }

            override fun error(code: String?, msg: String?) {
                ToastUtils.showToast(msg ?: "设置失败")
            }
        })

    }

    /**
     * Pads the fitted bounds by 50 pixels so edge markers are not clipped.
     */
    private fun zoomToMarkers() {
        if (markers.size > 0) {
            if (aMap == null) return
            val bounds = buildBounds(markers)
            aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
        }
    }

    /**
     * Both camera callbacks are required by OnCameraChangeListener and do nothing.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {}

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {}

    /**
     * Adds to the existing lists without clearing them; onCreate calls it once, after initMap, so
     * aMap is set when markers are added.
     */
    fun loadAddresses(id: String?) {
        val m = DescriptionModel()
        m.id = id
        RestUtil.getPolicePointApi(this).listForDistrict(m, object : RestCallback<List<DescriptionDto>>() {
            override fun success(t: List<DescriptionDto>?) {
                LogUtils.d("addressAdapter1 = $addressAdapter")
                if (t != null) {
                    // Every DTO goes into allAddresses, but only designated ones become list items
                    // and markers.
                    allAddresses.addAll(t)
                    t.forEach { dto ->
                        if (dto.isDesignated == "1") {
                        val item = SearchAddressInfo(
                            dto.id,
                            dto.name,
                            dto.address,
                            false,
                            LatLonPoint(dto.latitude,
                                dto.longitude))
                        designatedList.add(item)
                        val opt = MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(
                                if (dto.id == oldId)
                                    BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark))
                                else
                                    BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd))
                            )
                            .position(LatLng(dto.latitude, dto.longitude))
                        val marker = aMap?.addMarker(opt)
                        marker?.`object` = dto
                        markers.add(marker!!)
                    }}
                    // The list shows the designated points in server order.
                    addressList.addAll(designatedList)
                    if (addressList.size == 0) {
                        (getViewCached(R.id.tvNodata) as TextView).visibility = View.VISIBLE
                        (getViewCached(R.id.llDetail) as LinearLayout).visibility = View.GONE
                        (getViewCached(R.id.rc_address) as RecyclerView).visibility = View.GONE
                    } else {
                        (getViewCached(R.id.tvNodata) as TextView).visibility = View.GONE
                        (getViewCached(R.id.llDetail) as LinearLayout).visibility = View.GONE
                        (getViewCached(R.id.rc_address) as RecyclerView).visibility = View.VISIBLE
                    }
                    LogUtils.d("addressAdapter = $addressAdapter")
                    addressAdapter?.notifyDataSetChanged()
                    // Fits the camera to all loaded markers, replacing the initial zoom 15 view
                    // when any exist.
                    zoomToMarkers()
                }


            }

            override fun error(code: String?, msg: String?) {
                ToastUtils.showToast(msg ?: "获取失败")
            }
        })
    }

    /**
     * Called at the end of onCreate, once the layout is set.
     */
    fun bindClickListeners() {
        (getViewCached(R.id.ivBack) as ImageView).setOnClickListener{
            onBackClick()
        }
        (getViewCached(R.id.position_btn) as ImageButton).setOnClickListener{
            onLocationClick()
        }
        (getViewCached(R.id.tvSearch) as TextView).setOnClickListener{
            onSearchClick()
        }
        (getViewCached(R.id.tvSelect) as TextView).setOnClickListener{
            onSelectClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // requestFeature must come before setContentView; Android rejects window features
            // requested after content is added.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        setContentView(R.layout.ta_activity_immunity_location)

        applyTransparentStatusBar()

        ButterKnife.bind(this)

        // optType defaults to 0, and oldId and policeStationId are null when the caller omits
        // them.
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        policeStationId = intent.getStringExtra("policeStationId")

        longitude = LocationUtils.getInstances().getLongitude()
        latitude = LocationUtils.getInstances().getLatitude()
        LocationUtils.getInstances().getAdress()

        // LatLonPoint takes latitude first, the reverse of how the two values were read.
        currentLocation = LatLonPoint(latitude, longitude)

        //获取地图控件引用
        mapView = findViewById(R.id.mapview)
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)
        mapView.onCreate(savedInstanceState)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        (getViewCached(R.id.rc_address) as RecyclerView).layoutManager = layoutManager
        // The adapter must exist before loadAddresses, whose success callback notifies it.
        addressAdapter = SearchAdapter(this, addressList, 0)
        (getViewCached(R.id.rc_address) as RecyclerView).adapter = addressAdapter
        addressAdapter.setOnItemClickLisenter { position -> onAddressItemClick(position) }

        // initMap needs mapView.onCreate to have run and currentLocation to be set, and it must
        // finish before loadAddresses adds markers.
        initMap()

        loadAddresses(policeStationId)

        bindClickListeners()
    }

    /**
     * MapView needs the activity's lifecycle calls forwarded to it, here and in onPause, onResume
     * and onSaveInstanceState.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    /**
     * A map tap closes the detail panel and shows the list or the no-data text again; the
     * highlighted marker keeps its selected icon.
     */
    override fun onMapClick(ll: LatLng) {
        KeyboardUtils.hideKeyboard(getViewCached(R.id.tvSearch) as TextView)
        (getViewCached(R.id.llDetail) as LinearLayout).visibility = View.GONE
        if (addressList.size == 0) {
            (getViewCached(R.id.tvNodata) as TextView).visibility = View.VISIBLE
            (getViewCached(R.id.rc_address) as RecyclerView).visibility = View.GONE
        } else {
            (getViewCached(R.id.tvNodata) as TextView).visibility = View.GONE
            (getViewCached(R.id.rc_address) as RecyclerView).visibility = View.VISIBLE
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The GPS marker carries no DTO; returning false leaves its tap to the map's default
        // handling.
        if (marker.`object` !is DescriptionDto) return false
        // Example: markers [A, B, C] with B selected at index 1. Tapping C removes B and redraws
        // it with its normal icon in slot 1, then removes C and redraws it with the selected icon
        // in slot 2.
        if (selectedMarker != null && selectedMarker != marker) {
            val old = selectedMarker!!.`object` as DescriptionDto
            val lastIndex = markers.indexOf(selectedMarker!!)
            selectedMarker!!.remove()
            val restored = aMap?.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        if (old.id == oldId)
                            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark))
                        else
                            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd))
                    )
                    .position(LatLng(old.latitude, old.longitude))
            )
            restored?.`object` = old
            if (lastIndex >= 0 && restored != null) markers[lastIndex] = restored
        }
        val dto = marker.`object` as DescriptionDto
        val index = markers.indexOf(marker)
        marker.remove()
        selectedMarker = aMap?.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd_selected)))
                .position(LatLng(dto.latitude, dto.longitude))
        )
        selectedMarker?.`object` = dto
        // A marker not found in the list gets index -1 and is highlighted without being tracked.
        if (index >= 0) selectedMarker?.let { markers[index] = it }
        showDetailPanel(dto)
        // Returning true tells the map the tap was handled.
        return true
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Both overloads forward to the MapView, whichever one the system calls.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /** 带缓存的 findViewById */
    fun getViewCached(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { findViewById(viewId) }
    }

}
