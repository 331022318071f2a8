/*
 * Shows designated service points on a map and in a list so the user can pick one, then either
 * posts the chosen point through EventBus or sends a change request to the server. onCreate
 * centres the map on the cached location and calls getDistrict, which gets coordinates from the
 * location cache or by geocoding the registration address, and then calls fetchPoints. fetchPoints
 * fills the shared lists and markers. Tapping a marker or a list row goes through onMarkerClick to
 * getDetail, which stores the chosen id in tvSelect.tag. The select button reads that tag. mData
 * and mMarkers must always be rebuilt together, because the adapter and the map show the same
 * items.
 */
package com.velvivio.zcbproject.csregist.ui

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
import com.velvivio.lbpet.base.model.ConveniencePointListModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.DistanceUtils
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import java.util.Collections

class ImmunityPointActivity : FragmentActivity(), AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, GeocodeSearch.OnGeocodeSearchListener,
    AMap.InfoWindowAdapter {
    //地图
    private var mapView: MapView? = null
    private lateinit var binding: ActivityImmunityLocationBinding
    private var uiSettings: UiSettings? = null
    private var aMap: AMap? = null
    /**
     * Marker for the starting position placed by initMap; it carries no DescriptionDto, so
     * onMarkerClick ignores taps on it.
     */
    private var locationMarker: Marker? = null
    /**
     * Marker currently drawn with the selected icon; onMarkerClick redraws it with the normal icon
     * when another marker is chosen, and fliterDatas clears it because it removes every marker.
     */
    private var lastMarker: Marker? = null
    /**
     * Copied from LocationUtils once in onCreate, only to build latLonPoint.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    private var city: String? = null
    private var geocoderSearch: GeocodeSearch? = null // 地址信息转换
    private var mFinalChoosePosition //在地图上选择的位置
            : LatLng? = null
    /**
     * Starting point; initMap and the locate button centre the camera on it.
     */
    private var latLonPoint: LatLonPoint? = null
    private var addressAdapter: ImmunityPointAdapter? = null
    /**
     * Items shown in the list; the adapter was built with this same instance, so it is changed in
     * place and then notified, never reassigned.
     */
    private val mData = ArrayList<SearchAddressInfo>() //静态地址
    /**
     * Markers for the shown items; onMarkerClick replaces entries at the same index when it
     * redraws a marker, so this list keeps referring to markers that are still on the map.
     */
    private val mMarkers: MutableList<Marker> = ArrayList()
    /**
     * Id passed in the intent; markers with this id get the old-mark icon, and in update mode the
     * select button label changes for it.
     */
    private var oldId //初始申报id
            : String? = null
    /**
     * All designated points from the server before any keyword filter; fliterDatas rebuilds mData
     * from this.
     */
    private val mDataBase = ArrayList<SearchAddressInfo>()
    private var isHandDrag = true //是否是手动拖动，
    /**
     * Read from the intent; decides whether the select button submits via EventBus or sends a
     * change request.
     */
    private var optType = 0 //1:修改   0：申报
    /**
     * Every DescriptionDto returned by the server, designated or not, kept for lookups by id.
     */
    private var list: MutableList<DescriptionDto> = ArrayList<DescriptionDto>()

    /**
     * Lays content out behind a transparent status bar so the map fills the top of the screen.
     */
    private fun setStatusBar() {
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        binding = ActivityImmunityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar()
        ButterKnife.bind(this)
        // Falls back to submit mode when the extra is missing.
        optType = intent.getIntExtra("optType", OPT_TYPE_SUBMIT)
        oldId = intent.getStringExtra("oldId")
        //初始位置
        longitude = LocationUtils.getInstances().longitude
        latitude = LocationUtils.getInstances().latitude
        city = LocationUtils.getInstances().city
        // LatLonPoint takes latitude first, matching the order of LatLng.
        latLonPoint = LatLonPoint(latitude, longitude)
        mapView = findViewById<View>(R.id.mapview) as MapView
        // The MapView needs onCreate forwarded before its map is read; the lifecycle overrides
        // below forward the remaining calls.
        mapView?.onCreate(savedInstanceState)

        val layoutmanager = LinearLayoutManager(this)
        layoutmanager.orientation = LinearLayoutManager.VERTICAL
        binding.rcAddress.layoutManager = layoutmanager
        addressAdapter = ImmunityPointAdapter(this, mData, 0)
        binding.rcAddress.adapter = addressAdapter
        // A row tap highlights the matching marker through setDetailData, which also opens the
        // detail panel, and then moves the camera to that point at zoom 20.
        addressAdapter!!.setOnItemClickLisenter { index ->
            val obj: LatLonPoint = mData[index].latLonPoint
            mFinalChoosePosition = convertToLatLng(obj) //在地图上选择的位置
            isHandDrag = false
            setDetailData(mData[index].id)
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        mFinalChoosePosition!!.latitude,
                        mFinalChoosePosition!!.longitude
                    ), 20f
                )
            )
        }
        // Runs after mapView.onCreate because it reads mapView.map.
        initMap()
        // The user's city id becomes openCityId in requests and the city for geocoding; district
        // and community fall back to empty strings.
        val mCityCode: String = LocalData.loginUser.cityId.toString()
        val mDistrictCode =
            LocalData.registerSubmitModel.petOwnerRegisterModel?.districtId ?: ""
        val mCommunityCode =
            LocalData.registerSubmitModel.petOwnerRegisterModel?.communityId ?: ""
        // If GeocodeSearch cannot be built, the privacy show and agree flags are set, a toast asks
        // the user to retry, and the screen finishes.
        try {
            geocoderSearch = GeocodeSearch(this)
        } catch (e: Exception) {
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            e.printStackTrace()
            ToastUtils.showToast("GeocodeSearch 创建失败,请重试")
            finish()
        }
        // Registers this activity so asynchronous geocode results come back to onGeocodeSearched.
        geocoderSearch?.setOnGeocodeSearchListener(this)
        // 地理编码查询需要已创建的 geocoderSearch
        getDistrict(mCityCode, mDistrictCode, mCommunityCode)
        // Only attaches the click listeners; it does not act as a click itself.
        onViewClicked()
    }

    /**
     * Finds each marker whose attached DTO has this id and runs the same path as tapping it; if no
     * marker matches, the selection and panel stay as they were.
     */
    private fun setDetailData(id: String) {
        for (marker in mMarkers) {
            val descriptionDto: DescriptionDto? = marker.getObject() as DescriptionDto
            if (descriptionDto != null && descriptionDto.id == id) {
                onMarkerClick(marker)
            }
        }
    }

    /**
     * Rebuilds the list and markers from mDataBase. An empty keyword keeps every point; otherwise
     * only titles that contain the keyword are kept, with case counting, so "Park" keeps "Central
     * Park" but "park" does not. Returns early before the first load so an empty source does not
     * wipe the screen.
     */
    private fun fliterDatas(keyWord: String) {
        if (mDataBase.isEmpty()) return
        mData.clear()
        // Old markers must leave the map before new ones are added, and lastMarker must be reset
        // because it refers to a removed marker.
        for (marker in mMarkers) {
            marker.remove()
        }
        mMarkers.clear()
        lastMarker = null
        for (item in mDataBase) {
            if (keyWord == "") {
                mData.add(item)

                // The current point from the intent keeps its own icon, and every other point uses
                // pointMarkerBitmap.
                val options = MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        if ((item.id == oldId)) BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.icon_old_mark
                            )
                        ) else BitmapDescriptorFactory.fromBitmap(
                            pointMarkerBitmap
                        )
                    )
                    .position(
                        LatLng(
                            item.latLonPoint.latitude,
                            item.latLonPoint.longitude
                        )
                    )
                val mark: Marker? = if (aMap != null) aMap!!.addMarker(options) else null
                // The DTO is looked up in list by id and attached, because onMarkerClick only
                // handles markers that carry a DescriptionDto.
                mark?.setObject(getDescriptionDtoFromList(item.id))
                mMarkers.add(mark!!)
            } else if (item.title.toString().contains(keyWord)) {
                mData.add(item)

                val options = MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        if ((item.id == oldId)) BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.icon_old_mark
                            )
                        ) else BitmapDescriptorFactory.fromBitmap(
                            pointMarkerBitmap
                        )
                    )
                    .position(
                        LatLng(
                            item.latLonPoint.latitude,
                            item.latLonPoint.longitude
                        )
                    )
                val mark: Marker? = if (aMap != null) aMap!!.addMarker(options) else null
                mark?.setObject(getDescriptionDtoFromList(item.id))
                mMarkers.add(mark!!)
            }
        }
        // The detail panel is hidden either way; an empty result shows the no-data text in place
        // of the list.
        addressAdapter?.notifyDataSetChanged()
        if (mData.size == 0) {
            binding.tvNodata.visibility = View.VISIBLE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.VISIBLE
        }
        // Reframes the camera around the filtered markers.
        zoomToSpan()
    }

    /**
     * Linear search that returns the first DTO with this id, or null when the id is absent.
     */
    private fun getDescriptionDtoFromList(id: String): DescriptionDto? {
        for (item in list) {
            if (item.id == id) {
                return item
            }
        }
        return null
    }

    /**
     * Returns true on every path, which marks the tap as handled here.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == null || marker.getObject() !is DescriptionDto) return true
        var mark: Marker? = null
        // Restores the previous selection by removing it and adding a new marker with the normal
        // or old-mark icon at the same index in mMarkers, since markers are redrawn here rather
        // than changed.
        if (lastMarker != null && lastMarker != marker) { //还原上一个，
            val item = lastMarker!!.getObject() as DescriptionDto
            val lastIndex = mMarkers.indexOf(lastMarker!!)
            lastMarker!!.remove()
            val options = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    if (item.id == oldId) BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.icon_old_mark
                        )
                    ) else BitmapDescriptorFactory.fromBitmap(
                        pointMarkerBitmap
                    )
                )
                .position(
                    LatLng(
                        item.latitude,
                        item.longitude
                    )
                )
            mark = aMap?.addMarker(options)
            mark?.setObject(item)
            // indexOf returns -1 when the old marker is no longer tracked, and then the list is
            // left alone.
            if (lastIndex >= 0 && mark != null) mMarkers[lastIndex] = mark
        }
        // The tapped marker is swapped the same way for one with the selected icon, which also
        // takes over its index in mMarkers.
        val item = marker?.getObject() as DescriptionDto
        val markerIndex = mMarkers.indexOf(marker)
        marker?.remove()
        val options = MarkerOptions()
            .anchor(0.5f, 0.5f)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.base_icon_point_selected
                    )
                )
            )
            .position(
                LatLng(
                    item.latitude,
                    item.longitude
                )
            )
        mark = if (aMap != null) aMap!!.addMarker(options) else null
        // Shows the view built by getInfoWindow below.
        mark?.showInfoWindow()
        mark?.setObject(item)
        if (markerIndex >= 0 && mark != null) mMarkers[markerIndex] = mark
        // Remembered so the next tap can restore it.
        lastMarker = mark
        getDetail(item)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle to the MapView as its API requires; onPause, onDestroy and
        // onSaveInstanceState do the same.
        mapView!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Both overloads hand only outState to the MapView.
        mapView!!.onSaveInstanceState(outState)
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        // Setup and listener registration run once; the camera move below runs on every call.
        if (aMap == null) {
            aMap = mapView!!.map
            uiSettings = aMap!!.uiSettings
            uiSettings!!.isScaleControlsEnabled = true
            uiSettings!!.isZoomControlsEnabled = false
            aMap?.setOnMapClickListener(this)
            aMap?.setOnCameraChangeListener(this)
            aMap?.setOnMarkerClickListener(this)
            aMap?.setInfoWindowAdapter(this)
            val options = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.gps_point
                        )
                    )
                )
                .position(LatLng(latLonPoint!!.latitude, latLonPoint!!.longitude))
            locationMarker = aMap!!.addMarker(options)
            // Until a row is chosen, the chosen position is the starting point.
            mFinalChoosePosition = locationMarker!!.getPosition()
        }
        // Centres on the starting point at zoom 15.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latLonPoint!!.latitude,
                    latLonPoint!!.longitude
                ), 15f
            )
        )
    }

    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /**
     * Tapping the map closes the detail panel and returns to the list, or to the no-data text when
     * nothing is shown.
     */
    override fun onMapClick(latLng: LatLng) {
        InputTools.HideKeyboard(binding.etSearch)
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
     * Required by OnCameraChangeListener; camera moves need no handling here.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {}
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) { //拖动监听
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
     * Attaches the screen's click listeners; the back button hides the keyboard before finishing.
     */
    fun onViewClicked() {
        binding.ivBack.setOnClickListener {
            InputTools.HideKeyboard(
                binding.etSearch
            )
            this@ImmunityPointActivity.finish()
        }

        binding.positionBtn.setOnClickListener {
            // Animates back to the starting point at zoom 16.
            aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latLonPoint!!.latitude,
                        latLonPoint!!.longitude
                    ), 16f
                )
            )
        }
        binding.tvSearch.setOnClickListener {
            InputTools.HideKeyboard(
                binding.tvSearch
            )
            // Filters with the typed text.
            fliterDatas(binding.etSearch.text.toString())
        }
        binding.tvSelect.setOnClickListener {
            // Optype values other than the two constants leave the button with no effect.
            when (optType) {
                OPT_TYPE_SUBMIT -> {
                    this@ImmunityPointActivity.selectImmunityPoint()
                }
                OPT_TYPE_UPDATE -> {
                    this@ImmunityPointActivity.updateImunityPoint()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Does nothing until getDetail has stored a selected id in the tag. The id string is parsed as
     * an Int for the request. On success a toast is shown and the screen closes; on error the
     * server message is shown, or a default text when that message is null.
     */
    private fun updateImunityPoint() {
        if (binding.tvSelect.tag == null) return
        val changePointModel = ChangeConveniencePointModel()
        changePointModel.openCityId = LocalData.loginUser.cityId
        val id = binding.tvSelect.tag as String
        changePointModel.conveniencePointId = (id.toInt())

        RestUtil.getPolicePointApi(this).changeConveniencePoint(changePointModel, object : RestCallback<String>(){
            override fun success(t: String?) {
                ToastUtils.toast("设置成功")
                finish()
            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"设置失败")
            }
        })

    }

    /**
     * Posts the DescriptionDto matching the selected id on the default EventBus and closes the
     * screen; it returns early when no point has been selected.
     */
    private fun selectImmunityPoint() {
        if (binding.tvSelect.tag == null) return
        if (binding.tvSelect.tag != null) {
            val id = binding.tvSelect.tag as String
            val descriptionDto = getDescriptionDtoFromList(id)

            EventBus.getDefault().post(descriptionDto)
            this.finish()
        }
    }

    private fun convertToLatLonPoint(latlon: LatLng?): LatLonPoint {
        return LatLonPoint(latlon!!.latitude, latlon.longitude)
    }

    /**
     * 获取便民点列表
     */
    fun getDistrict(cId: String, dId: String, sId: String) {
        if (LocationCacheManager.getLatitude() > 0 && LocationCacheManager.getLongitude() > 0) {
            val descriptionModel = ConveniencePointListModel()
            descriptionModel.openCityId = cId
            // Coordinates are sent as strings built by concatenation.
            descriptionModel.setLatitude("" + LocationCacheManager.getLatitude())
            descriptionModel.setLongitude("" + LocationCacheManager.getLongitude())
            fetchPoints(
                descriptionModel,
                LocationCacheManager.getLatitude(),
                LocationCacheManager.getLongitude()
            )
        } else {
            val mDetailAddress =
                LocalData.registerSubmitModel.petOwnerRegisterModel.addressDetail
            val query = GeocodeQuery(
                mDetailAddress,
                cId
            )
            geocoderSearch?.getFromLocationNameAsyn(query)
        }
    }

    /**
     * 根据经纬度获取便民点
     * @param descriptionModel
     */
    private fun fetchPoints(
        descriptionModel: ConveniencePointListModel,
        latitude: Double,
        longitude: Double
    ) {
        // Reference point for distances; when geocoding found nothing it is (0, 0), distances are
        // not computed and the server order is kept.
        val location = LatLng(latitude, longitude)
        RestUtil.getPolicePointApi(this).conveniencePointListAll(descriptionModel, object : RestCallback<List<DescriptionDto>>() {
            override fun success(info: List<DescriptionDto>?) {
                if (info != null) {
                    // Only list is cleared here; mDataBase, mMarkers and mData receive the new
                    // items.
                    list.clear()
                    // Each DTO gets its straight-line distance in metres from the reference point,
                    // and then the list is sorted nearest first.
                    if (location.latitude > 0 && location.longitude > 0) {
                        for (dto in info) {
                            dto.distance = AMapUtils.calculateLineDistance(
                                LatLng(
                                    dto.latitude, dto.longitude
                                ), location
                            ).toDouble()
                        }
                        Log.d("ImmunityPoint", "before it:$info")
                        sortByDistance(info)
                        Log.d("ImmunityPoint", "after it:$info")
                    }
                    list.addAll(info)
                    for (descriptionDto in list) {
                        // Only points flagged "1" become list rows and markers; the rest stay in
                        // list for lookups by id.
                        if (descriptionDto.isDesignated == "1") {
                            val item = SearchAddressInfo(
                                descriptionDto.id,
                                descriptionDto.name,
                                descriptionDto.address,
                                false,
                                LatLonPoint(descriptionDto.latitude, descriptionDto.longitude)
                            )
                            // Copied so the adapter can show the distance for each row.
                            item.distance = descriptionDto.distance
                            mDataBase.add(item)
                            // marker
                            val options = MarkerOptions()
                                .anchor(0.5f, 0.5f)
                                .icon(
                                    if (descriptionDto.id == oldId) BitmapDescriptorFactory.fromBitmap(
                                        BitmapFactory.decodeResource(
                                            resources,
                                            R.mipmap.icon_old_mark
                                        )
                                    ) else BitmapDescriptorFactory.fromBitmap(
                                        pointMarkerBitmap
                                    )
                                )
                                .position(
                                    LatLng(
                                        descriptionDto.latitude,
                                        descriptionDto.longitude
                                    )
                                )
                            val mark: Marker? = if (aMap != null) aMap!!.addMarker(options) else null
                            mark?.setObject(descriptionDto)
                            mMarkers.add(mark!!)
                        }
                    }
                    // On first load, every designated point is shown with no filter.
                    mData.addAll(mDataBase)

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
                    // Frames the new markers.
                    zoomToSpan()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "获取失败")
            }
        })
    }

    /**
     * Decodes the resource again on every read, so each marker built with it gets its own bitmap.
     */
    private val pointMarkerBitmap: Bitmap
        private get() {
            return BitmapFactory.decodeResource(resources, R.mipmap.base_icon_location_point)
        }

    override fun onRegeocodeSearched(result: RegeocodeResult?, i: Int) {}
    /**
     * Takes the first geocoded address only when the code is 1000 and the list is not empty, and
     * uses its coordinates only when both are positive; otherwise they stay 0.0. fetchPoints is
     * called in every case, so the point list is requested even when geocoding gives no result.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) { //地理编码回调
        val descriptionModel = ConveniencePointListModel()
        descriptionModel.openCityId = LocalData.loginUser.cityId.toString()
        var addr: GeocodeAddress? = null
        var longitude = 0.00
        var latitude = 0.00
        if (i == 1000 && geocodeResult != null && geocodeResult.geocodeAddressList != null && geocodeResult.geocodeAddressList.size > 0) { // 获取第一条数据
            addr = geocodeResult.geocodeAddressList[0]
        }
        if (addr != null && addr.latLonPoint != null && addr.latLonPoint.latitude > 0 && addr.latLonPoint.longitude > 0) { // 获取经纬度
            latitude = addr.latLonPoint.latitude
            longitude = addr.latLonPoint.longitude
        }
        fetchPoints(descriptionModel, latitude, longitude)
    }

    /**
     * Sorts the given list in place by distance, ascending, so later loops see it nearest first.
     */
    private fun sortByDistance(items: List<DescriptionDto>) {
        Collections.sort(items, compareBy<DescriptionDto> { it.distance })
    }

    /**
     * Fills the detail panel and stores the point id in tvSelect.tag, which the select handlers
     * read. In update mode the label says current point when the chosen id equals oldId.
     */
    private fun getDetail(obj: DescriptionDto) {
        InputTools.HideKeyboard(binding.tvSearch)
        binding.tvSelect.text = if (optType == OPT_TYPE_UPDATE && obj.id == oldId) "当前免疫点"
            else "选中免疫点"

        binding.tvNodata.visibility = View.GONE
        binding.llDetail.visibility = View.VISIBLE
        binding.rcAddress.visibility = View.GONE
        binding.tvName.text = obj.name
        binding.tvSelect.tag = obj.id
        binding.tvAddress.text = obj.addressFull
        binding.tvMobile.text = obj.tel.toString()
        // DistanceUtils formats the distance computed in fetchPoints; it stays at the DTO's own
        // value when no reference point was available.
        binding.tvTopDistance.text = DistanceUtils.formatDistance(obj.distance)
    }

    /**
     * Builds bounds that are symmetric around centerpoint by adding each visited marker and its
     * mirror image through the centre. For example, centre (30, 120) and marker (30.01, 120.02)
     * add the mirror point (29.99, 119.98). With a null centre no points are added.
     */
    private fun getLatLngBounds(
        centerpoint: LatLng?,
        pointList: List<Marker>
    ): LatLngBounds {
        val b = LatLngBounds.builder()
        if (centerpoint != null) { // 可容纳 全部【list】 里的坐标点
            for (i in 0 until pointList.size - 1) {
                val c = pointList[i]
                val d =
                    LatLng(
                        centerpoint.latitude * 2 - c.position.latitude,
                        centerpoint.longitude * 2 - c.position.longitude
                    )
                b.include(c.position)
                b.include(d)
            }
        }
        return b.build()
    }

    /**
     * 地图聚焦点到屏幕正中
     */
    private fun zoomToSpan() {
        // Frames at most the first ten markers, with padding 50. After a load with computed
        // distances these are the ten nearest points; with 25 markers, entries 0 to 9 are used.
        if (mMarkers == null || mMarkers!!.size <= 0 || aMap == null) {
            return
        }
        val size = Math.min(mMarkers!!.size, 10)
        val latLngBounds = getLatLngBounds(mMarkers!!.subList(0, size))
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50))
    }

    /**
     * Includes the position of every marker passed in.
     */
    private fun getLatLngBounds(pointList: List<Marker>): LatLngBounds {
        val b = LatLngBounds.builder()
        for (i in pointList.indices) {
            val c = pointList[i]
            b.include(c.position)
        }
        return b.build()
    }

    /**
     * Supplies the whole info window as an inflated view that shows the name of the marker's DTO.
     */
    override fun getInfoWindow(marker: com.amap.api.maps.model.Marker?): View {
        val infoWindow: View =
            layoutInflater.inflate(R.layout.base_layout_custom_info_window, null)
        val tvName: TextView = infoWindow.findViewById(R.id.tvName)
        val obj: DescriptionDto? = marker?.getObject() as DescriptionDto?
        tvName.setText(obj?.name)
        return infoWindow
    }

    override fun getInfoContents(marker: com.amap.api.maps.model.Marker?): View? {
        return null
    }

    companion object {
        //1:修改   0：申报
        const val OPT_TYPE_SUBMIT = 0
        const val OPT_TYPE_UPDATE = 1
    }
}
