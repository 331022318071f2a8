/*
 * Shows on an AMap map the designated points returned for a police station id, together with a
 * searchable list, and lets the user pick one. onCreate reads the intent extras and the cached
 * device location, sets up the list adapter, creates the map and then requests the points in
 * getDistrict. The response fills three shared collections: `list` (every DTO), `mDataBase`
 * (designated points only) and `mData` (the rows shown), and adds one marker per shown point to
 * `mMarkers`. Searching rebuilds `mData` and the markers from `mDataBase`. A tap on a marker or a
 * list row goes through onMarkerClick, which swaps marker icons and fills the detail panel; the
 * confirm button then either posts the chosen DTO on EventBus or sends a change request, depending
 * on `optType`.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import cn.zalritra.restlib.RestCallback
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
import com.velvivio.lbpet.base.model.DescriptionModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/**
 * The activity registers itself as the map's click, camera and marker listener in initMap; the two
 * camera callbacks are empty.
 */
class JNImmunityPointActivity : FragmentActivity(), AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    /**
     * Read from the intent and sent as the request id in getDistrict.
     */
    private var policeStationId: String? = null //社区Id
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    private lateinit var uiSettings: UiSettings
    /**
     * Device-location marker, added once in initMap; it carries no DescriptionDto, so
     * onMarkerClick ignores taps on it.
     */
    private var locationMarker: Marker? = null
    /**
     * Marker currently drawn with the selected icon; fliterDatas resets it to null because it
     * removes every marker from the map.
     */
    private var lastMarker: Marker? = null
    /**
     * Starts at the location marker's position and is replaced by the point of a tapped list row,
     * which the camera then moves to.
     */
    private var mFinalChoosePosition: LatLng? = null
    /**
     * Filled from LocationUtils in onCreate; 0.0 only until then.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var city: String? = null
    /**
     * Assigned in onCreate before initMap reads it; initMap and the position button center the
     * camera on it.
     */
    private lateinit var latLonPoint: LatLonPoint
    private var addressAdapter: SearchAdapter? = null
    /**
     * The same list instance is handed to SearchAdapter, so it is changed in place (clear/add) and
     * followed by notifyDataSetChanged, never reassigned.
     */
    private val mData = arrayListOf<SearchAddressInfo>()
    /**
     * Markers on the map for the rows now shown; each carries its DescriptionDto as the marker
     * object, and onMarkerClick swaps entries to keep this list matching the map.
     */
    private val mMarkers: MutableList<Marker> = arrayListOf()
    /**
     * Every designated point from the server; fliterDatas filters it, but nothing in this class
     * clears it.
     */
    private val mDataBase = arrayListOf<SearchAddressInfo>()
    /**
     * Intent extra, 0 by default; 0 sends the choice back through EventBus, 1 saves it on the
     * server, and any other value makes the confirm button do nothing.
     */
    private var optType: Int = 0 //1变更
    /**
     * Id of the point already assigned; its marker uses icon_old_mark instead of the normal icon.
     */
    private var oldId: String? = null //当前设置
    private var isHandDrag: Boolean = true
    /**
     * All DTOs from the response, designated or not; getDescriptionDtoFromList searches it by id.
     */
    private var list: MutableList<DescriptionDto> = arrayListOf()

    private lateinit var binding: JnActivityImmunityLocationBinding
    /**
     * Lets the content draw under a transparent status bar.
     */
    private fun setStatusBar() {
        val localV = window.decorView
        localV.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android only accepts requestFeature before content is added, so this must stay ahead of
        // setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS) //切换动画
        binding = JnActivityImmunityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar()
        ButterKnife.bind(this)
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        policeStationId = intent.getStringExtra("policeStationId")
        // Reads the values LocationUtils holds at this moment; they are not refreshed while the
        // screen is open.
        longitude = LocationUtils.getInstances().longitude
        latitude = LocationUtils.getInstances().latitude
        city = LocationUtils.getInstances().city
        latLonPoint = LatLonPoint(latitude, longitude)
        mapView = findViewById<View>(R.id.mapview) as MapView
        // MapView needs onCreate with the saved state before its map is used; the other lifecycle
        // calls are forwarded further down.
        mapView?.onCreate(savedInstanceState)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcAddress.layoutManager = layoutManager
        addressAdapter = SearchAdapter(this, mData, 0)
        binding.rcAddress.adapter = addressAdapter
        // `it` is an index into mData; the row's id selects the matching marker through
        // setDetailData, then the camera zooms to level 20 on that point.
        addressAdapter!!.setOnItemClickLisenter {
            //            移动点到中心 定位点移动到相应位置
            val latLonPoint = mData[it].latLonPoint
            mFinalChoosePosition = convertToLatLng(latLonPoint)
            isHandDrag = false
            val id = mData[it].id
            // Goes through onMarkerClick, so the detail panel is filled before the camera moves.
            setDetailData(id)
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        mFinalChoosePosition!!.latitude,
                        mFinalChoosePosition!!.longitude
                    ), 20f
                )
            )
        }
        // initMap has to come before getDistrict: the response callback adds markers through aMap
        // and applies !! to the result of addMarker.
        initMap()
        getDistrict(policeStationId)
        onViewClicked()
    }

    /**
     * Iterates over a copy because onMarkerClick removes and adds entries in mMarkers, which would
     * break iteration of the live list.
     */
    private fun setDetailData(s: String) {
        for (marker in mMarkers.toList()) {
            val obj = marker.getObject() as DescriptionDto
            if (obj != null && obj?.id == s) {
                onMarkerClick(marker)
            }
        }
    }

    /**
     * Rebuilds the shown rows and markers from mDataBase: an empty query keeps every entry, any
     * other keeps titles containing the query as a case-sensitive substring. It returns without
     * changing anything while mDataBase is empty, that is before the response arrives or when no
     * point is designated.
     */
    private fun fliterDatas(str: String) { //搜索功能的实现
        if (mDataBase.isEmpty()) {
            return
        }
        mData.clear()
        //删除地图中的标记
        for (marker in mMarkers) {
            marker.remove()
        }
        mMarkers.clear()
        lastMarker = null
        for (info in mDataBase) {
            // Empty query: the entry is added and `continue` skips the substring test below.
            if (str=="") {
                mData.add(info)
                //地图生成
                val markerOption = MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        if (info.id==oldId) {
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark)
                            )
                        } else {
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd)
                            )
                        }
                    )
                    .position(LatLng(info.latLonPoint.latitude, info.latLonPoint.longitude))
                val marker = aMap?.addMarker(markerOption)
                // The marker object is looked up in `list` by id, so it is the same DTO that
                // getDistrict attached.
                marker?.setObject(getDescriptionDtoFromList(info.id))
                mMarkers.add(marker!!)
                continue
            }
            // Example: the query "路" keeps every title containing that character anywhere in it.
            if (info.title.toString().contains(str)) {
                mData.add(info)
                //地图生成
                val markerOption = MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        if (info.id==oldId) {
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark)
                            )
                        } else {
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd)
                            )
                        }
                    )
                    .position(LatLng(info.latLonPoint.latitude, info.latLonPoint.longitude))
                val marker = aMap?.addMarker(markerOption)
                marker?.setObject(getDescriptionDtoFromList(info.id))
                mMarkers.add(marker!!)
            }
        }
        addressAdapter?.notifyDataSetChanged()

        //没数据
        if (mData.size == 0) {
            binding.tvNodata.visibility = View.VISIBLE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.VISIBLE
        }
        // Fits the camera to the new markers; with zero markers the camera is left where it was.
        zoomToSpan()
    }

    /**
     * Linear search by id; returns the first match, or null when no DTO has that id.
     */
    private fun getDescriptionDtoFromList(s: String): DescriptionDto? {
        for (descriptionDto in list) {
            if (descriptionDto.id == s) {
                return descriptionDto
            }
        }
        return null
    }

    /**
     * Returns true in every case, which consumes the tap. Icons are changed by removing a marker
     * and adding a new one at the same spot with the same DTO. Example: tap A, then B: A is
     * replaced by a normal or old-point marker, B by a selected-icon marker, and lastMarker
     * becomes the new B marker.
     */
    override fun onMarkerClick(mark: Marker?): Boolean {
        if (mark?.getObject() !is DescriptionDto) return true
        //将上一个选中的marker恢复原状
        if (lastMarker != null && lastMarker != mark) {
            val dto = lastMarker?.getObject() as DescriptionDto
            lastMarker?.remove()
            val markCancelerOption = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    if (dto.id == oldId) {
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark)
                        )
                    } else {
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd)
                        )
                    }
                )
                .position(LatLng(dto.latitude, dto.longitude))
            val markerCanceler = aMap?.addMarker(markCancelerOption)
            markerCanceler?.setObject(dto)
            // Swaps the removed marker for its replacement in mMarkers so the list keeps matching
            // the map.
            lastMarker?.let { mMarkers.remove(it) }
            markerCanceler?.let { mMarkers.add(it) }
        }
        //修改一个标记
        val dto = mark?.getObject() as DescriptionDto

        // After this the Marker passed in no longer exists on the map; only the new marker added
        // below stays in mMarkers.
        mark?.remove()
        mark?.let { mMarkers.remove(it) }
        //生成一个新的描点 并记录保存
        val markerOption = MarkerOptions()
            .anchor(0.5f, 0.5f)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd_selected)
                )
            )
            .position(LatLng(dto.latitude, dto.longitude))
        val marker = aMap?.addMarker(markerOption)
        marker?.setObject(dto)
        lastMarker = marker
        marker?.let { mMarkers.add(it) }

        // Fills the detail panel and stores the id that the confirm button reads.
        getDetail(dto)

        return true
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    /**
     * Both save overloads forward to MapView so the map keeps its state across recreation.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    /**
     * 初始化AMap对象
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = mapView!!.map
            uiSettings = aMap!!.getUiSettings()
            uiSettings.setScaleControlsEnabled(true)
            uiSettings.setZoomControlsEnabled(false)
            //对amap添加移动地图事件监听器
            aMap?.setOnMapClickListener(this)
            aMap?.setOnCameraChangeListener(this)
            aMap?.setOnMarkerClickListener(this)
            //设置自定义小蓝点
            val locationMarkerOptions = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(resources, R.mipmap.gps_point)
                    )
                )
                .position(LatLng(latLonPoint.latitude, latLonPoint.longitude))
            locationMarker = aMap!!.addMarker(locationMarkerOptions)
            // Until a list row is tapped, the chosen position is the device location.
            mFinalChoosePosition = locationMarker!!.position
        }
        val mCameraUpdate =
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latLonPoint.latitude, latLonPoint.longitude),
                15f
            )
        aMap!!.moveCamera(mCameraUpdate)
    }

    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /**
     * 点击地图时触发的事件
     */
    override fun onMapClick(latLng: LatLng) {
        InputTools.HideKeyboard(binding.tvSearch)
        binding.llDetail.visibility = View.GONE
        if (mData.size == 0) {
            binding.tvNodata.visibility = View.VISIBLE
            binding.rcAddress.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.rcAddress.visibility = View.VISIBLE
        }
    }

    /**
     * Required by OnCameraChangeListener; nothing happens on camera moves.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {

    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }


    /**
     * Wires every button; called once at the end of onCreate.
     */
    fun onViewClicked() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Animates back to the device location at zoom 16.
        binding.positionBtn.setOnClickListener {
            aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latLonPoint.latitude,
                        latLonPoint.longitude
                    ), 16f
                )
            )
        }

        binding.tvSearch.setOnClickListener {
            InputTools.HideKeyboard(binding.tvSearch)
            // Uses the typed text as it is, so an empty field restores the full list.
            fliterDatas(binding.etSearch.text.toString())
        }

        binding.tvSelect.setOnClickListener() {
            when (optType) {
                0 -> {
                    selectImmunityPoint()

                }
                1 -> {
                    updateImunityPoint()
                }

            }
        }
    }

    /**
     * Does nothing until getDetail has stored an id in the tag. The id is parsed as a decimal
     * integer, so parseInt throws NumberFormatException for any other text. On success it shows a
     * toast and closes the screen; on error it shows the server message or a fallback text.
     */
    private fun updateImunityPoint() {
        if (binding.tvSelect.tag == null) {
            return
        }
        // 准备修改
        val changeConveniencePointModel = ChangeConveniencePointModel()
        // The city comes from the logged-in user in local storage.
        changeConveniencePointModel.openCityId = LocalData.getLoginUser().cityId
        changeConveniencePointModel.conveniencePointId =
            Integer.parseInt(binding.tvSelect.tag as String)
        RestUtil.getPolicePointApi(this)
            .changeConveniencePoint(changeConveniencePointModel,
                object : RestCallback<String?>() {
                    override fun success(t: String?) {
                        ToastUtils.toast("设置成功")
                        finish()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast((errorMsg ?: "设置失败"))
                    }
                })


    }

    /**
     * Looks up the full DTO for the id held in the tag, posts it on the default EventBus for
     * whatever subscribes, and closes the screen; with no tag it does nothing.
     */
    private fun selectImmunityPoint() {
        if (binding.tvSelect.tag != null) {
            val descriptionDto =
                getDescriptionDtoFromList(binding.tvSelect.tag as String)
            EventBus.getDefault().post(descriptionDto)
            finish()
        }
    }

    private fun convertToLatLonPoint(latlon: LatLng?): LatLonPoint {
        return LatLonPoint(latlon!!.latitude, latlon.longitude)
    }


    /**
     * Called once from onCreate; mData is still empty here, so copying mDataBase into it yields
     * exactly the designated points. Nothing happens on a null list; an empty list shows the empty
     * message.
     */
    fun getDistrict(policeStationId: String?) {
        val descriptionModel = DescriptionModel()
        descriptionModel.id = (policeStationId)
        RestUtil.getPolicePointApi(this)
            .convenienceListByPoliceStationId(descriptionModel,
                object : RestCallback<List<DescriptionDto>?>() {
                    override fun success(t: List<DescriptionDto>?) {
                        LogUtil.e("addressAdapter1 = $addressAdapter")
                        if (t != null) {
                            list.addAll(t)
                            for (dto in t) {
                                // Only points whose isDesignated is the string "1" get a row and a
                                // marker; the others stay in `list` only.
                                if (dto.isDesignated == "1") {
                                    val applyRegisterPsInfo = SearchAddressInfo(
                                        dto.id,
                                        dto.name,
                                        dto.address,
                                        false,
                                        (LatLonPoint(dto.latitude, dto.longitude))
                                    )
                                    mDataBase.add(applyRegisterPsInfo)
                                    //地图生成
                                    val markerOption = MarkerOptions()
                                        .anchor(0.5f, 0.5f)
                                        .icon(
                                            if (dto.id==oldId) {
                                                BitmapDescriptorFactory.fromBitmap(
                                                    BitmapFactory.decodeResource(
                                                        resources,
                                                        R.mipmap.icon_old_mark
                                                    )
                                                )
                                            } else {
                                                BitmapDescriptorFactory.fromBitmap(
                                                    BitmapFactory.decodeResource(
                                                        resources,
                                                        R.mipmap.icon_mark_bmd
                                                    )
                                                )
                                            }
                                        )
                                        .position(
                                            LatLng(
                                                dto.latitude,
                                                dto.longitude
                                            )
                                        )
                                    val marker = aMap?.addMarker(markerOption)
                                    marker?.setObject(dto)
                                    mMarkers.add(marker!!)
                                }
                            }
                            mData.addAll(mDataBase)

                            //没数据
                            if (mData.size == 0) {
                                binding.tvNodata.visibility = View.VISIBLE
                                binding.llDetail.visibility = View.GONE
                                binding.rcAddress.visibility = View.GONE
                            } else {
                                binding.tvNodata.visibility = View.GONE
                                binding.llDetail.visibility = View.GONE
                                binding.rcAddress.visibility = View.VISIBLE
                            }
                            LogUtil.e("addressAdapter = $addressAdapter")
                            addressAdapter?.notifyDataSetChanged()
                            // Fits the camera around every marker just added.
                            zoomToSpan()
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // Nothing is shown if the server error comes back without a message.
                        errorMsg?.let { ToastUtils.toast(it) }
                    }
                })
    }

    /**
     * Null input does nothing. The button reads "current point" only when changing (optType 1) and
     * the tapped point is the one already assigned.
     */
    private fun getDetail(obj: DescriptionDto?) {
        InputTools.HideKeyboard(binding.tvSearch)
        if (obj != null) {
            if (optType == 1 && obj.id == oldId) {
                binding.tvSelect.text = "当前免疫点"
            } else {
                binding.tvSelect.text = "选中免疫点"
            }
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.VISIBLE
            binding.rcAddress.visibility = View.GONE
            binding.tvName.text = obj.name
            // The id stored here is what both confirm paths read.
            binding.tvSelect.tag = obj.id
            binding.tvAddress.text = obj.addressFull
            binding.tvMobile.text = obj.tel.toString()
        }
    }

    /**
     * 获取所有标记点的 camera (不考虑屏幕高宽的情况)
     *
     * @param centerpoint
     * @param pointList
     * @return camera
     */
    private fun getLatLngBounds(centerpoint: LatLng?, pointList: List<Marker>): LatLngBounds {
        val builder = LatLngBounds.builder()
        if (centerpoint != null) {
            val d = 2.0
            for (i in 0 until pointList.size - 1) {
                val mark_i = pointList[i]
                val pointNew = LatLng(
                    d * centerpoint.latitude - mark_i.position.latitude,
                    d * centerpoint.longitude - mark_i.position.longitude
                )
                builder.include(mark_i.position)
                builder.include(pointNew)
            }
        }
        return builder.build()
    }

    /**
     * 将所有标记点置于可视区域内
     */
    private fun zoomToSpan() {
        //如果有搜索出的点，则进行调整
        if (mMarkers.size > 0) {
            if (aMap == null) return
            val bounds = getLatLngBounds(mMarkers)
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50)) //第二个参数为四周留空宽度
        }
    }

    /**
     * 获取包含所有标记点的范围 (不考虑屏幕高宽的情况)
     */
    private fun getLatLngBounds(pointList: List<Marker>): LatLngBounds {
        val builder = LatLngBounds.builder()
        for (i in pointList.indices) {
            val mark_i = pointList[i]
            builder.include(mark_i.position)
        }
        return builder.build()
    }
}
