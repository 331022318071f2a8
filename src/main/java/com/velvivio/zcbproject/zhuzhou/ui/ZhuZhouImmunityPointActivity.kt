/*
 * Shows points loaded from getConveniencePoints2 on an AMap map and in a list, and lets the user
 * pick one either to hand back or to make it the account's point. onCreate finds a start position
 * in one of two ways: it uses the cached location, or it geocodes the registered address and
 * continues in onGeocodeSearched. fetchPoints then loads the points and sorts them by distance
 * when a position is known. It keeps only designated points in mDataBase, mData and mMarkers. A
 * tap on a list row or a marker runs onMarkerClick, which restyles the markers and fills the
 * detail panel through getDetail, storing the chosen id in the tvSelect tag. The select button
 * reads that tag, and searching rebuilds mData and the markers from mDataBase.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import cn.zalritra.restlib.RestCallback
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.velvivio.lbpet.base.adapter.ImmunityPointAdapter
import com.velvivio.lbpet.base.bean.SearchAddressInfo
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.DistanceUtils
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import java.util.Collections

/**
 * The activity itself is the map click, camera, marker click, geocode and info-window listener;
 * initMap and onCreate register it.
 */
class ZhuZhouImmunityPointActivity : FragmentActivity(), AMap.OnMapClickListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, GeocodeSearch.OnGeocodeSearchListener, AMap.InfoWindowAdapter {
    private lateinit var binding: ZhuzhouActivityImmunityLocationBinding
    private var mapView: com.amap.api.maps.MapView? = null
    private var aMap: AMap? = null
    private var locationMarker: Marker? = null//标记
    /**
     * Backing list of the adapter, so it is changed in place and followed by notifyDataSetChanged.
     */
    private val mData: ArrayList<SearchAddressInfo> = ArrayList<SearchAddressInfo>()
    private var addressAdapter: ImmunityPointAdapter? = null
    private var uiSettings: UiSettings? = null
    private var latLonPoint: LatLonPoint? = null
    private var geocoderSearch: GeocodeSearch? = null
    private var mFinalChoosePosition: LatLng? = null //圆心经纬度
    /**
     * Markers of the points now drawn. onMarkerClick swaps in redrawn markers at the same index,
     * so slots stay put while the Marker objects change. The device-position marker is never in
     * this list.
     */
    private val mMarkers: MutableList<Marker> = ArrayList<Marker>()
    private var policeStationId: String? = null
    private var streetId: String? = null
    /**
     * Marker now drawn in the selected style, or null when nothing is selected.
     */
    private var lastMarker: Marker? = null

    //缓存原始数据，用于搜索过滤用
    private val mDataBase: ArrayList<SearchAddressInfo> = ArrayList<SearchAddressInfo>()
    private var longitude = 0.0
    private var latitude = 0.0
    private var city: String? = null
    /**
     * Id of the point drawn with the old-mark icon; in switch mode the detail button calls it
     * current.
     */
    private var oldId: String? = null
    private var optType = 0 // 0 是选择免疫点，1 是切换免疫点

    @Override
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call comes first.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        binding = ZhuzhouActivityImmunityLocationBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        setStatusBar()
        ButterKnife.bind(this)
        // Missing extras leave optType at 0, which is select mode, and leave the ids null; the ids
        // become "0" when request models are built.
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        policeStationId = intent.getStringExtra("policeStationId")
        districtId = intent.getStringExtra("districtId")
        streetId = intent.getStringExtra("streetId")
        longitude = LocationUtils.getInstances().getLongitude()
        latitude = LocationUtils.getInstances().getLatitude()
        city = LocationUtils.getInstances().getCity()
        latLonPoint = LatLonPoint(latitude, longitude)
        mapView = findViewById<View>(R.id.mapview) as com.amap.api.maps.MapView
        // The map view needs its onCreate with the saved state before initMap calls getMap.
        mapView?.onCreate(savedInstanceState)// 此方法必须重写
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this@ZhuZhouImmunityPointActivity)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.rcAddress.setLayoutManager(linearLayoutManager)
        addressAdapter = ImmunityPointAdapter(this@ZhuZhouImmunityPointActivity, mData, 0)
        binding.rcAddress.setAdapter(addressAdapter)
        // A row tap looks up the marker with the same id and goes through onMarkerClick, so list
        // and map selection share one path. The camera then jumps to the row's point at zoom 20.
        addressAdapter!!.setOnItemClickLisenter { posion ->
            val item: SearchAddressInfo = mData.get(posion)
            mFinalChoosePosition = convertToLatLng(item.latLonPoint)
            isHandDrag = false
            setDetailData(item.id)
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    LatLng(mFinalChoosePosition!!.latitude,
                            mFinalChoosePosition!!.longitude), 20f))
        }
        initConfigData()
        initMap()
        // The GeocodeSearch constructor can throw, so a failure here must be caught.
        try {
            geocoderSearch = GeocodeSearch(this)
        } catch (e1: Exception) {
            // On failure, the privacy-display and consent flags are recorded with the map SDK. The
            // user is then asked to retry and the screen closes.
            MapsInitializer.updatePrivacyShow(this@ZhuZhouImmunityPointActivity, true, true)
            MapsInitializer.updatePrivacyAgree(this@ZhuZhouImmunityPointActivity, true)
            e1.printStackTrace()
            ToastUtils.showToast("GeocodeSearch 创建失败,请重试")
            this@ZhuZhouImmunityPointActivity.finish()
        }
        geocoderSearch?.setOnGeocodeSearchListener(this)
        // Runs after geocoderSearch is assigned, because getDistrict's fallback branch sends its
        // query through it.
        getDistrict(districtId)
        onViewClicked()
    }

    private fun initConfigData() {
        binding.etSearch.setHint(LocalData.getStandardCityConfigDto().cityConvenienceAlias)
        binding.tvSelect.setText("选中" + LocalData.getStandardCityConfigDto().cityConvenienceAlias)
    }

    /**
     * Calls onMarkerClick for each marker whose DTO id matches. onMarkerClick only replaces
     * mMarkers entries by index, so this loop sees a list of fixed size.
     */
    private fun setDetailData(id: String) {
        for (item in mMarkers) {
            val `object`: DescriptionDto = item.getObject() as DescriptionDto
            if (`object`.id == id) {
                onMarkerClick(item)
            }
        }
    }

    /**
     * Rebuilds the list and the map from the unfiltered mDataBase. An empty keyword keeps every
     * entry; otherwise a title must contain the keyword as a case-sensitive substring. For
     * example, "park" keeps "North park" but drops "North Park". Nothing happens before the first
     * successful load.
     */
    private fun fliterDatas(keyword: String) {
        if (mDataBase.isEmpty()) {
            return
        }
        mData.clear()
        // Every marker is removed and recreated, including a selected one, so lastMarker is
        // cleared; otherwise the next click would try to restore a marker no longer on the map.
        for (marker in mMarkers) {
            marker.remove()
        }
        mMarkers.clear()
        lastMarker = null
        for (info in mDataBase) {
            if (keyword == "") {
                mData.add(info)
                val markerOption: MarkerOptions = MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(if ((info.id == oldId)) BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                getResources(), R.mipmap.icon_old_mark)) else BitmapDescriptorFactory.fromBitmap(pointMarkerBitmap))
                        .position(LatLng(info.latLonPoint.getLatitude(), info.latLonPoint.getLongitude()))
                val addMarker: Marker? = aMap?.addMarker(markerOption)
                // The DTO comes from list, which holds every fetched point, so designated points
                // are found by id.
                addMarker?.setObject(getDescriptionDtoFromList(info.id))
                mMarkers.add(addMarker!!)
            } else {
                if (info.title.toString().contains(keyword)) {
                    mData.add(info)
                    val markerOption: MarkerOptions = MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(if ((info.id == oldId)) BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                    getResources(), R.mipmap.icon_old_mark)) else BitmapDescriptorFactory.fromBitmap(pointMarkerBitmap))
                            .position(LatLng(info.latLonPoint.getLatitude(), info.latLonPoint.getLongitude()))
                    val addMarker: Marker? = aMap?.addMarker(markerOption)
                    addMarker?.setObject(getDescriptionDtoFromList(info.id))
                    mMarkers.add(addMarker!!)
                }
            }
        }
        addressAdapter?.notifyDataSetChanged()
        // Same panel rules as after loading: the no-data text shows when nothing matches,
        // otherwise the list does. The detail panel is hidden either way, so an old selection is
        // not shown.
        if (mData.size == 0) {
            binding.tvNodata.setVisibility(View.VISIBLE)
            binding.llDetail.setVisibility(View.GONE)
            binding.rcAddress.setVisibility(View.GONE)
        } else {
            binding.tvNodata.setVisibility(View.GONE)
            binding.llDetail.setVisibility(View.GONE)
            binding.rcAddress.setVisibility(View.VISIBLE)
        }
        zoomToSpan()
    }


    /**
     * Every point from the last successful fetch, designated or not; lookups by id go through this
     * list.
     */
    private var list: MutableList<DescriptionDto> = mutableListOf()

    /**
     * Linear search where the first match wins; returns null when no fetched point has the id.
     */
    private fun getDescriptionDtoFromList(id: String): DescriptionDto? {
        var result: DescriptionDto? = null
        for (item in list) {
            if (item.id == id) {
                result = item
                break
            }
        }
        return result
    }

    /**
     * Markers cannot change their icon in place here, so both the old and the new selection are
     * removed and redrawn. A marker without a DescriptionDto set through setObject, such as the
     * location marker, is left to the map's default handling.
     */
    @Override
    override fun onMarkerClick(marker: Marker?): Boolean {
        // Only markers carrying a DescriptionDto are handled. Returning false for others, such as
        // the device-position marker, leaves the click to the map.
        if (marker?.`object` !is DescriptionDto) return false
        // The previous selection is restored only when a different marker is tapped. Tapping the
        // selected marker again just redraws it in the selected style.
        if (lastMarker != null && lastMarker != marker) {
            val lastObject = lastMarker?.getObject() as DescriptionDto
            // The index is read before removal so the redrawn marker can take the same slot. With
            // -1 the new marker is drawn but not tracked.
            val lastIndex = mMarkers.indexOf(lastMarker)
            lastMarker?.remove()
            val markerOption: MarkerOptions = MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(if ((lastObject.id == oldId)) BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_old_mark)) else BitmapDescriptorFactory.fromBitmap(pointMarkerBitmap))
                    .position(LatLng(lastObject.latitude, lastObject.longitude))
            val addMarker: Marker? = aMap?.addMarker(markerOption)
            addMarker?.setObject(lastObject)
            if (lastIndex >= 0 && addMarker != null) mMarkers[lastIndex] = addMarker
        }
        val `object` = marker?.getObject() as DescriptionDto
        // Same slot rule as above for the clicked marker.
        val index = mMarkers.indexOf(marker)
        // 先remove掉 再绘制个新的
        marker?.remove()
        val markerOption = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.base_icon_point_selected)))
                .position(LatLng(`object`.latitude, `object`.longitude))
        val addMarker = aMap?.addMarker(markerOption)
        addMarker?.showInfoWindow()
        addMarker?.setObject(`object`)
        if (index >= 0 && addMarker != null) mMarkers[index] = addMarker
        // The redrawn selected marker is remembered so the next click can restore it. The redrawn
        // markers take the places of the removed ones in mMarkers.
        lastMarker = addMarker
        // getDetail fills the panel and puts the id in the tvSelect tag that the select button
        // reads.
        getDetail(`object`)
        // Returning true marks the click as consumed.
        return true
    }

    @Override
    protected override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    @Override
    public override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mapView!!.onSaveInstanceState(outState)
    }

    /**
     * Map state goes into the same bundle the activity saves, which comes back through
     * mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    /**
     * 初始化AMap对象
     */
    private fun initMap() {
        // Setup runs only on the first call; a later call only recentres the camera.
        if (aMap == null) {
            aMap = mapView!!.getMap()
            uiSettings = aMap!!.getUiSettings()
            uiSettings!!.setScaleControlsEnabled(true)
            uiSettings!!.setZoomControlsEnabled(false)
            aMap?.setOnMapClickListener(this)
            aMap?.setOnCameraChangeListener(this)
            aMap?.setOnMarkerClickListener(this)
            aMap?.setInfoWindowAdapter(this)
            // This marker gets no object attached, which is how onMarkerClick tells it apart from
            // point markers.
            locationMarker = aMap!!.addMarker(MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.gps_point)))
                    .position(LatLng(latLonPoint!!.getLatitude(),
                            latLonPoint!!.getLongitude())))
            mFinalChoosePosition = locationMarker!!.getPosition()
        }
        // The camera starts at the device position at zoom 15; zoomToSpan moves it once points
        // load.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLonPoint!!.latitude, latLonPoint!!.longitude), 15f))
    }

    /**
     * 经纬度转换对象
     */
    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())
    }

    private var isHandDrag: Boolean = true

    @Override
    public override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    @Override
    public override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
    }

    @Override
    public override fun onMapClick(latLng: LatLng) {
        // Tapping the map closes the detail panel and shows the list or the no-data text, based on
        // mData; the selected marker keeps its style.
        InputTools.HideKeyboard(binding.tvSearch)
        binding.llDetail.setVisibility(View.GONE)
        if (mData.size == 0) {
            binding.tvNodata.setVisibility(View.VISIBLE)
            binding.rcAddress.setVisibility(View.GONE)
        } else {
            binding.tvNodata.setVisibility(View.GONE)
            binding.rcAddress.setVisibility(View.VISIBLE)
        }
    }

    @Override
    protected override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    @Override
    protected override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    fun onViewClicked() {
        binding.ivBack.setOnClickListener { view ->
        InputTools.HideKeyboard(binding.etSearch)
        this@ZhuZhouImmunityPointActivity.finish()
        }
        // Animates back to the device position at zoom 16.
        binding.positionBtn.setOnClickListener { view -> aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLonPoint!!.latitude, latLonPoint!!.longitude), 16f)) }
        // Filters the cached points by the typed text.
        binding.tvSearch.setOnClickListener { view ->
        InputTools.HideKeyboard(binding.tvSearch)
        fliterDatas(binding.etSearch.text.toString())
        }
        binding.tvSelect.setOnClickListener { view ->
        when (optType) {
        0 -> selectImmunityPoint()
        1 -> updateImunityPoint()
        }
        }
    }

    private fun updateImunityPoint() {
        // The tag stays null until getDetail has run for some point, so the button does nothing
        // before a selection.
        if (binding.tvSelect == null || binding.tvSelect.getTag() == null) {
            return
        }
        val changeConveniencePointModel: ChangeConveniencePointModel = ChangeConveniencePointModel()
        changeConveniencePointModel.openCityId = LocalData.getLoginUser().cityId
        // The id is stored as a String and parsed here; a non-numeric id throws
        // NumberFormatException.
        changeConveniencePointModel.conveniencePointId = (binding.tvSelect.getTag() as String).toInt()
        RestUtil.getPolicePointApi(this@ZhuZhouImmunityPointActivity)
                .changeConveniencePoint(changeConveniencePointModel, object : RestCallback<String>() {
                    @Override
                    public override fun success(result: String?) {
                        ToastUtils.toast("设置成功")
                        finish()
                    }

                    @Override
                    public override fun error(errCode: String?, errorMsg: String?) {
                        // Shows the server's message, or a fallback text when it is null; the
                        // screen stays open.
                        ToastUtils.toast(errorMsg ?: "设置失败")
                    }
                })
    }

    /**
     * 选中一个免疫点返回
     */
    private fun selectImmunityPoint() {
        if (binding.tvSelect == null || binding.tvSelect.getTag() == null) {
            return
        }
        // The DTO is looked up in list by the stored id and posted to EventBus subscribers before
        // the screen closes.
        val dto: DescriptionDto? = getDescriptionDtoFromList(binding.tvSelect.getTag() as String)
        EventBus.getDefault().post(dto)
        finish()
    }

    /**
     * 经纬度转换对象
     */
    private fun convertToLatLonPoint(latlon: LatLng?): LatLonPoint {
        return LatLonPoint(latlon!!.latitude, latlon.longitude)
    }

    /**
     * 响应逆地理编码
     */
    @Override
    public override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
    }

    /**
     * 响应地理编码
     */
    @Override
    public override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        val descriptionModel: GetConvenienceListModel = GetConvenienceListModel()
        // Missing ids become 0; a non-numeric id throws NumberFormatException.
        descriptionModel.setPoliceStationId((policeStationId ?: "0").toInt())
        descriptionModel.setStreetId((streetId ?: "0").toLong())
        descriptionModel.setDistrictId((districtId ?: "0").toInt())

        val addressCode: GeocodeAddress?

        // 1000 是高德成功返回码
        addressCode = if (rCode == 1000) {
            // Only the first geocode match is used. Any other code, a null result or an empty list
            // leaves addressCode null.
            if (result != null && result.getGeocodeAddressList() != null &&
                    result.getGeocodeAddressList().size > 0) {
                result.getGeocodeAddressList().get(0)
            } else {
                null
            }
        } else {
            null
        }

        var latitude: Double
        var longitude: Double
        // Coordinates count only when both are positive. Otherwise 0,0 is passed, which
        // fetchPoints treats as no position, so it skips distance sorting.
        if (addressCode != null && addressCode.getLatLonPoint() != null
                && addressCode.getLatLonPoint().getLatitude() > 0
                && addressCode.getLatLonPoint().getLongitude() > 0) {
            latitude = addressCode.getLatLonPoint().getLatitude()
            longitude = addressCode.getLatLonPoint().getLongitude()
        } else {
            latitude = 0.0
            longitude = 0.0
        }
        fetchPoints(descriptionModel, latitude, longitude)
    }

    private var districtId: String? = null
    /**
     * The parameter shadows the field of the same name; onCreate passes the field's value.
     */
    fun getDistrict(districtId: String?) {
        // A cached fix counts only if both values are positive; then the points load at once.
        // Otherwise the registered address is geocoded with districtId as the query's city
        // argument, and onGeocodeSearched loads the points when the answer arrives. If
        // geocoderSearch is null, no query is sent.
        if (LocationCacheManager.getLatitude() > 0 && LocationCacheManager.getLongitude() > 0) {
            val descriptionModel: GetConvenienceListModel = GetConvenienceListModel()
            descriptionModel.setPoliceStationId((policeStationId ?: "0").toInt())
            descriptionModel.setStreetId((streetId ?: "0").toLong())
            descriptionModel.setDistrictId((districtId ?: "0").toInt())
            fetchPoints(descriptionModel, LocationCacheManager.getLatitude(),
                    LocationCacheManager.getLongitude())
        } else {
            val address = LocalData.getRegisterSubmitModel().petOwnerRegisterModel.addressDetail
            val query: GeocodeQuery = GeocodeQuery(address, districtId)
            geocoderSearch?.getFromLocationNameAsyn(query)
        }
    }

    /**
     * Both load paths end here; latitude and longitude are used only for distances, not sent in
     * the request.
     */
    private fun fetchPoints(descriptionModel: GetConvenienceListModel, latitude: Double, longitude: Double) {
        val location: LatLng = LatLng(latitude, longitude)
        RestUtil.getPolicePointApi(this@ZhuZhouImmunityPointActivity)
                .getConveniencePoints2(descriptionModel, object : RestCallback<List<DescriptionDto>>() {
                    @Override
                    public override fun success(result: List<DescriptionDto>?) {
                        LogUtil.e("addressAdapter1 = " + addressAdapter)
                        // A null body leaves the screen as it is.
                        if (result == null) {
                            return
                        }
                        // calculateLineDistance gives metres. For example, points 1200, 300 and
                        // 800 m away are sorted to 300, 800 and 1200, so the list rows and markers
                        // follow nearest-first order. Without a position, the server's order and
                        // distance values stay.
                        if (location.latitude > 0 && location.longitude > 0) {
                            for (item in result) {
                                item.distance = AMapUtils.calculateLineDistance(
                                        LatLng(item.latitude, item.longitude), location).toDouble()
                            }
                            Log.d("alex", "before it:" + result.toString())
                            sortByDistance(result)
                            Log.d("alex", "after it:" + result.toString())
                        }
                        list.clear()
                        list.addAll(result)
                        // 搜索平台指定
                        for (item in result) {
                            // Only points marked "1" reach the list and the map; the others stay
                            // in list for id lookups only.
                            if (item.isDesignated == "1") {
                                val info: SearchAddressInfo = SearchAddressInfo(item.id, item.name, item.address, false,
                                        LatLonPoint(item.latitude, item.longitude))
                                info.distance = item.distance
                                mDataBase.add(info)
                                val markerOption: MarkerOptions = MarkerOptions()
                                        .anchor(0.5f, 0.5f)
                                        .icon(if ((item.id == oldId)) BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_old_mark)) else BitmapDescriptorFactory.fromBitmap(pointMarkerBitmap))
                                        .position(LatLng(item.latitude, item.longitude))
                                val addMarker: Marker? = aMap?.addMarker(markerOption)
                                addMarker?.setObject(item)
                                mMarkers.add(addMarker!!)
                            }
                        }
                        // Neither mData nor mDataBase is cleared here; both start empty, and
                        // onCreate calls getDistrict once.
                        mData.addAll(mDataBase)
                        if (mData.size == 0) {
                            binding.tvNodata.setVisibility(View.VISIBLE)
                            binding.llDetail.setVisibility(View.GONE)
                            binding.rcAddress.setVisibility(View.GONE)
                        } else {
                            binding.tvNodata.setVisibility(View.GONE)
                            binding.llDetail.setVisibility(View.GONE)
                            binding.rcAddress.setVisibility(View.VISIBLE)
                        }
                        LogUtil.e("addressAdapter = " + addressAdapter)
                        addressAdapter?.notifyDataSetChanged()
                        // Fits the camera to the new markers, replacing the start view from
                        // initMap.
                        zoomToSpan()
                    }

                    @Override
                    public override fun error(errCode: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "获取失败")
                    }
                })
    }

    private fun sortByDistance(descriptions: List<DescriptionDto>) {
        // Sorts in place by ascending distance, so the list must be mutable at runtime; an
        // unmodifiable list throws UnsupportedOperationException. The sort is stable, so equal
        // distances keep the server's order.
        Collections.sort(descriptions, compareBy<DescriptionDto> { it.distance })
    }

    private fun getDetail(obj: DescriptionDto?) {
        // Hides the keyboard first, so it closes even when obj is null.
        InputTools.HideKeyboard(binding.tvSearch)
        if (obj == null) {
            return
        }
        // In switch mode the account's current point is labelled current instead of select;
        // pressing the button still sends a change request for it.
        if (optType == 1 && obj.id == oldId) {
            binding.tvSelect.setText("当前" + LocalData.getStandardCityConfigDto().cityConvenienceAlias)
        } else {
            binding.tvSelect.setText("选中" + LocalData.getStandardCityConfigDto().cityConvenienceAlias)
        }
        binding.tvNodata.visibility = View.GONE
        binding.llDetail.visibility = View.VISIBLE
        binding.rcAddress.visibility = View.GONE
        binding.tvName.text = obj.name
        // The tag carries the selected id to selectImmunityPoint and updateImunityPoint.
        binding.tvSelect.tag = obj.id
        // The address and phone rows are hidden when the value is null or empty.
        if ((obj.addressFull ?: "") .length > 0) {
            binding.tvAddress.text = obj.addressFull
            binding.tvAddress.visibility = View.VISIBLE
        } else {
            binding.tvAddress.visibility = View.GONE
        }
        if ((obj.tel ?: "") .length > 0) {
            binding.tvMobile.text = obj.tel.toString()
            binding.tvMobile.visibility = View.VISIBLE
        } else {
            binding.tvMobile.visibility = View.GONE
        }
        binding.tvTopDistance.text = DistanceUtils.formatDistance(obj.distance)
    }

    private fun getLatLngBounds(centerpoint: LatLng?, pointList: MutableList<Marker>): LatLngBounds {
        val b: LatLngBounds.Builder = LatLngBounds.builder()
        if (centerpoint != null) {
            for (i in 0 until pointList.size - 1) {
                val p: Marker = pointList.get(i)
                val otherSympoint: LatLng = LatLng((2 * (centerpoint.latitude)) - (p.getPosition().latitude),
                        2 * (centerpoint.longitude) - (p.getPosition().longitude))
                b.include(p.getPosition())
                b.include(otherSympoint)
            }
        }
        return b.build()
    }

    /**
     * Fits the camera to the first ten markers at most, with 50 px padding. After a load with a
     * position these are the ten nearest; for example, 25 markers give bounds over entries 0 to 9.
     * With no markers the camera stays where it is.
     */
    private fun zoomToSpan() {
        if (mMarkers.size > 0) {
            if (aMap == null) {
                return
            }
            val bounds: LatLngBounds = getLatLngBounds(mMarkers.subList(0, Math.min(mMarkers.size, 10)))
            aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
        }
    }

    /**
     * Smallest bounds containing every given marker position.
     */
    private fun getLatLngBounds(pointList: MutableList<Marker>): LatLngBounds {
        val b: LatLngBounds.Builder = LatLngBounds.builder()
        for (i in pointList.indices) {
            val p: Marker = pointList.get(i)
            b.include(p.getPosition())
        }
        return b.build()
    }

    /**
     * 引导点的坐标图标
     */
    private val pointMarkerBitmap: Bitmap
        /**
         * Decodes the resource again on each access, so each new marker costs one decode.
         */
        private get() {
            return BitmapFactory.decodeResource(resources, R.mipmap.base_icon_location_point)
        }

    /**
     * 获取当前marker弹出的view
     */
    @Override
    override fun getInfoWindow(marker: Marker?): View? {
        // Inflates a fresh view on every call and shows the marker's DTO name, or nothing when the
        // marker has no DTO.
        val view: View = getLayoutInflater()
                .inflate(R.layout.base_layout_custom_info_window, null)
        val tvName: TextView = view.findViewById<TextView>(R.id.tvName)
        val dto: DescriptionDto? = marker?.getObject() as DescriptionDto?
        tvName.text = dto?.name
        return view
    }

    @Override
    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    private fun setStatusBar() {
        val decorView: View = getWindow().getDecorView()
        // Lets content draw under the status bar; the bar itself is made transparent below.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        getWindow().setStatusBarColor(Color.TRANSPARENT)
    }
}
