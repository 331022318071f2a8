/*
 * Shows designated service points on an AMap map and in a list, and lets the user pick one to hand
 * back to the caller. onCreate reads the intent extras and sets up the list and map. It then loads
 * points either from the city-wide list (reissue mode, via processResult) or from the
 * district/street/station query (via fetchPoints). Both loaders fill four shared collections: list
 * (every DTO, used for id lookups), mDataBase (designated points as SearchAddressInfo), mData (the
 * rows shown) and mMarkers (the drawn markers). Tapping a marker or a row runs onMarkerClick and
 * getDetail, which store the chosen id in tvSelect.tag. The select button then posts the matching
 * DescriptionDto on EventBus, directly when optType is 0 or after a server update when it is 1.
 */
package com.velvivio.zcbproject.standardregister.ui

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
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.velvivio.lbpet.base.adapter.ImmunityPointAdapter
import com.velvivio.lbpet.base.bean.SearchAddressInfo
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.model.ConveniencePointListModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.DistanceUtils
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus

import java.util.ArrayList
import java.util.Collections

import kotlin.math.min

/**
 * 选择或修改接种点
 */
class STAImmunityPointActivity : FragmentActivity(), AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, AMap.OnMarkerClickListener,
    GeocodeSearch.OnGeocodeSearchListener, AMap.InfoWindowAdapter {
    private lateinit var binding: StaActivityImmunityLocationBinding
    /**
     * Every lifecycle override dereferences this with !!, so it must be assigned in onCreate
     * before the first onResume or onSaveInstanceState reaches the activity.
     */
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    private var uiSettings: UiSettings? = null//定义一个UiSettings对象
    /**
     * Set in initMap to the location marker's position and replaced on each list-row click, where
     * it drives the camera move.
     */
    private var mFinalChoosePosition //最终选择的点
            : LatLng? = null
    private var geocoderSearch //地理编码查询
            : GeocodeSearch? = null
    /**
     * Built once in onCreate from LocationUtils; it places the location marker, the initial camera
     * and the target of the position button.
     */
    private var latLonPoint: LatLonPoint? = null//定位坐标
    /**
     * Its object is never a DescriptionDto, so onMarkerClick returns false for it, and it is not
     * in mMarkers, so filtering never removes it.
     */
    private var locationMarker: Marker? = null //定位图标
    private var addressAdapter //地址列表数据适配器
            : ImmunityPointAdapter? = null
    /**
     * Rows backing addressAdapter; list-row positions index into this list, and fliterDatas
     * rebuilds it from mDataBase.
     */
    private val mData = ArrayList<SearchAddressInfo>() //地址列表数据源
    /**
     * Drawn point markers; onMarkerClick swaps a replaced marker into the same slot, so indexOf
     * lookups and zoomToSpan's first-ten window stay consistent.
     */
    private val mMarkers: MutableList<Marker> = ArrayList() //所有marker方便获取可视区域
    /**
     * Full set of designated points; fliterDatas takes rows and markers from here, so it is the
     * source every search starts from.
     */
    private val mDataBase = ArrayList<SearchAddressInfo>()
    private var longitude = 0.0 //经度
    private var latitude = 0.0 //纬度
    private var city: String? = null //当前城市
    private var districtId //区县id
            : String? = null
    private var policeStationId //派出所id
            : String? = null
    private var isHandDrag = true //是否是手动滑动地图移动
    /**
     * 0 makes the select button post the choice directly; 1 first calls changeConveniencePoint and
     * shows the "当前" label on the point matching oldId.
     */
    private var optType //0设置时接种点，1修改接种点
            = 0
    private var streetId //街道id
            : String? = null

    /**
     * Markers whose id equals this get icon_old_mark instead of the normal point icon.
     */
    private var oldId : String? = null

    /**
     * The marker currently drawn with the selected icon; onMarkerClick redraws it with its normal
     * icon when another marker is chosen.
     */
    private var lastMarker: Marker? = null

    /**
     * Every DescriptionDto received, designated or not; getDescriptionDtoFromList resolves ids
     * against it for marker objects and for the object posted on EventBus.
     */
    private val list:MutableList<DescriptionDto> = mutableListOf()

    /**
     * Chooses the loader in onCreate, and makes processResult keep only items whose supportReissue
     * is 1.
     */
    private var isReissue: Boolean = false
    /**
     * Lets the layout draw beneath the status bar and makes the bar transparent, so the map shows
     * through it.
     */
    private fun setStatusBar() {
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, so this has to stay ahead of
        // setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        binding = StaActivityImmunityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar()
        ButterKnife.bind(this)
        // Ids arrive as strings; getDistrict later treats the literal text "null" as absent before
        // parsing them.
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        policeStationId = intent.getStringExtra("policeStationId")
        districtId = intent.getStringExtra("districtId")
        streetId = intent.getStringExtra("streetId")
        isReissue = intent.getBooleanExtra("isReissue", false)
        // These coordinates center the map; distance sorting in getDistrict uses
        // LocationCacheManager's coordinates instead.
        longitude = LocationUtils.getInstances().longitude
        latitude = LocationUtils.getInstances().latitude
        city = LocationUtils.getInstances().city
        latLonPoint = LatLonPoint(latitude, longitude)
        mapView = findViewById<View>(R.id.mapview) as MapView
        // MapView needs the saved state forwarded here before its map is read in initMap.
        mapView?.onCreate(savedInstanceState)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rcAddress.layoutManager = manager
        addressAdapter = ImmunityPointAdapter(this, mData,0)
        binding.rcAddress.adapter = addressAdapter
        // A row position maps to mData; setDetailData finds the marker with the same id and runs
        // the marker-click path, then the camera zooms to level 20 on that point.
        addressAdapter!!.setOnItemClickLisenter { position ->
            mFinalChoosePosition = convertToLatLng(mData[position].latLonPoint) //列表中的点作为选中点
            isHandDrag = false
            setDetailData(mData[position].id)
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        mFinalChoosePosition!!.latitude,
                        mFinalChoosePosition!!.longitude
                    ), 20f
                )
            )
        }
        initConfigData()
        // Must run before either loader because the loaders' callbacks add markers through aMap
        // and use marker!!.
        initMap() //初始化地图
        if(isReissue){
            getReissuePointList()
        }else{
            getDistrict()
        }
        // If construction throws, the privacy-consent flags are set, a toast asks for a retry and
        // the activity finishes; the point request has already started by then.
        try {
            geocoderSearch = GeocodeSearch(this)
        } catch (e: Exception) {
            MapsInitializer.updatePrivacyShow(this,true,true)
            MapsInitializer.updatePrivacyAgree(this,true)
            e.printStackTrace()
            ToastUtils.showToast("GeocodeSearch 创建失败,请重试")
            finish()
        }
        geocoderSearch?.setOnGeocodeSearchListener(this)
        onViewClicked()
    }


    private fun initConfigData() {
        // The city's alias for these points labels both the search hint and the select button.
        binding.etSearch.hint = LocalData.standardCityConfigDto.cityConvenienceAlias
        binding.tvSelect.text = "选中" + LocalData.standardCityConfigDto.cityConvenienceAlias
    }

    /**
     * Linear scan over mMarkers; onMarkerClick replaces entries with an indexed set, which does
     * not disturb this for-each loop.
     */
    private fun setDetailData(id: String) {
        for (m in mMarkers) {
            val dto = m.`object` as DescriptionDto
            if (dto.id == id) {
                onMarkerClick(m)
            }
        }
    }

    /**
     * An empty filter restores every point; otherwise a case-sensitive substring match on the
     * title decides, e.g. "东" keeps every title containing 东. Returns before clearing anything
     * while no points have loaded.
     */
    private fun fliterDatas(filter: String) {
        if (mDataBase.isEmpty()) {
            return
        }
        mData.clear()
        // All point markers are removed and redrawn for the matches only; the location marker is
        // not in this list, so it stays.
        for (s in mMarkers) {
            s.remove()
        }
        mMarkers.clear()
        // The selected marker was just removed, so nothing should be restored on the next marker
        // click.
        lastMarker = null
        for (info in mDataBase) {
            if (filter == "" || info.title.toString().contains(filter)) {
                mData.add(info)
                val option: MarkerOptions = MarkerOptions().anchor(0.5F, 0.5F)
                    .icon(
                        if (info.id == oldId) BitmapDescriptorFactory.fromBitmap(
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
                            info.latLonPoint.latitude,
                            info.latLonPoint.longitude
                        )
                    )
                val marker = aMap?.addMarker(option)
                // The marker carries the full DTO from list, which onMarkerClick, getDetail and
                // getInfoWindow read.
                marker?.`object` = getDescriptionDtoFromList(info.id)
                mMarkers.add(marker!!)
            }
        }


        addressAdapter?.notifyDataSetChanged()
        // The detail panel is hidden in both branches; only the choice between the no-data text
        // and the list depends on whether any row matched.
        if (mData.size == 0) {
            binding.tvNodata.visibility = View.VISIBLE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.VISIBLE
        }
        zoomToSpan()
    }

    /**
     * Returns the first DTO in list with the given id, or null when none has it.
     */
    private fun getDescriptionDtoFromList(id : String):DescriptionDto?{
        for (item in list) {
            if(item.id == id){
                return item
            }
        }
        return null
    }


    /**
     * Returning false for markers without a DescriptionDto leaves them to the map's default
     * handling; true consumes the click. Markers are removed and re-added rather than re-iconed,
     * and each new marker is put back into the slot of the one it replaces.
     */
    override fun onMarkerClick(clickedMarker: Marker?): Boolean {
        if (clickedMarker?.`object` !is DescriptionDto) return false
        // Clicking the already-selected marker skips the restore step and only redraws it.
        if (lastMarker != null && lastMarker != clickedMarker) {
            val dto = lastMarker?.`object` as DescriptionDto

            val lastIndex = mMarkers.indexOf(lastMarker)
            lastMarker?.remove()
            val marker = aMap?.addMarker(
                MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(
                        if (dto.id == oldId) BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.icon_old_mark
                            )
                        ) else BitmapDescriptorFactory.fromBitmap(
                            pointMarkerBitmap
                        )
                    ).position(
                        LatLng(dto.latitude, dto.longitude)
                    )
            )
            marker?.`object` = dto
            // indexOf gives -1 when the old marker is no longer in mMarkers, in which case the
            // slot is left alone.
            if (lastIndex >= 0 && marker != null) mMarkers[lastIndex] = marker
        }

        val dto = clickedMarker?.`object` as DescriptionDto

        val index = mMarkers.indexOf(clickedMarker)
        clickedMarker?.remove()
        lastMarker = aMap?.addMarker(
            MarkerOptions().anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.base_icon_point_selected
                        )
                    )
                ).position(
                    LatLng(dto.latitude, dto.longitude)
                )
        )
        // The window's view comes from getInfoWindow, which shows the point's name.
        lastMarker?.showInfoWindow()

        lastMarker?.`object` = dto
        if (index >= 0) lastMarker?.let { mMarkers[index] = it }
        // Fills the detail panel and stores the id that the select button reads.
        getDetail(dto)
        return true
    }


    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    /**
     * MapView keeps its state in the plain Bundle for both save overloads.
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
     * The null check makes listeners and the location marker get created once; the camera is
     * recentered at zoom 15 on every call.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = mapView!!.map
            uiSettings = aMap!!.uiSettings
            uiSettings!!.isScaleControlsEnabled = true
            uiSettings!!.isZoomControlsEnabled = false//不显示缩放
            aMap?.setOnMapClickListener(this)
            aMap?.setOnCameraChangeListener(this)
            aMap?.setOnMarkerClickListener(this)
            aMap?.setInfoWindowAdapter(this)
            locationMarker = aMap!!.addMarker(
                MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.gps_point
                            )
                        )
                    ).position(
                        LatLng(
                            latLonPoint!!.latitude,
                            latLonPoint!!.longitude
                        )
                    )
            )
            mFinalChoosePosition = locationMarker!!.position
        }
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
     * Hides the keyboard and the detail panel and returns to the list, or to the no-data text when
     * mData is empty; the selected marker keeps its selected icon.
     */
    override fun onMapClick(latLng: LatLng) {
        com.velvivio.zcj_common_libs.utils.InputTools.HideKeyboard(binding.tvSearch)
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
     * Both callbacks are required by OnCameraChangeListener and do nothing here.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {}
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {}

    /**
     * Requires a non-null argument because of the !! on latlon.
     */
    private fun convertToLatLonPoint(latlon: LatLng?): LatLonPoint {
        return LatLonPoint(latlon!!.latitude, latlon.longitude)
    }


    /**
     * Reverse-geocoding results are ignored; only forward geocoding is handled, in
     * onGeocodeSearched.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {}
    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    /* 设置点击事件*/
    fun onViewClicked() {
        // Hides the keyboard before finishing so it does not stay up over the previous screen.
        binding.ivBack.setOnClickListener {
            InputTools.HideKeyboard(binding.etSearch)
            finish()
        }
        // Animates back to the location from onCreate at zoom 16.
        binding.positionBtn.setOnClickListener {
            aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latLonPoint!!.latitude, latLonPoint!!.longitude),
                    16f
                )
            )
        }
        // Filters by whatever text is in etSearch, including an empty string, which restores all
        // points.
        binding.tvSearch.setOnClickListener {
            InputTools.HideKeyboard(binding.tvSearch)
            fliterDatas(binding.etSearch.text.toString())
        }
        // Any optType other than 0 or 1 leaves the button without effect.
        binding.tvSelect.setOnClickListener {
            if (optType == 0) {
                selectImmunityPoint()
            } else if (optType == 1) {
                updateImunityPoint()
            }
        }
    }

    /**
     * 修改默认接种点
     */
    private fun updateImunityPoint() {
        //数据封装
        if (binding.tvSelect.tag == null) return
        // tvSelect.tag holds the id string set by getDetail; an id that is not a decimal integer
        // makes toInt throw NumberFormatException.
        val policePointModel = ChangeConveniencePointModel()
        policePointModel.openCityId = LocalData.loginUser.cityId
        policePointModel.conveniencePointId =
            (binding.tvSelect.tag as String).toInt()
        // On success the DTO found by id is posted on EventBus and the screen closes; on error a
        // toast shows the server message or a default, and the screen stays open.
        RestUtil.getPolicePointApi(this)
            .changeConveniencePoint(policePointModel, object : RestCallback<String?>() {
                override fun success(status: String?) {
                    ToastUtils.toast("设置成功")
                    val dto = getDescriptionDtoFromList(binding.tvSelect.tag as String)
                    EventBus.getDefault().post(dto)
                    finish()
                }

                override fun error(status: String?, msg: String?) {
                    ToastUtils.toast(msg ?: "设置失败")
                }
            })
    }

    /**
     * 首次选择接种点
     */
    private fun selectImmunityPoint() {

        // Nothing happens until a point has been chosen, because tag stays null until getDetail
        // sets it.
        if (binding.tvSelect != null) {
            if (binding.tvSelect.tag != null) {
                val dto = getDescriptionDtoFromList(binding.tvSelect.tag as String)
                EventBus.getDefault().post(dto)
                finish()
            }
        }
    }


    //获取补种点列表数据
    private fun getReissuePointList() {
        // Requests all points for the user's city; processResult then keeps only reissue-capable
        // ones because isReissue is true on this path.
        val descriptionModel = ConveniencePointListModel()
        descriptionModel.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this)
            .conveniencePointListAll(descriptionModel, object : RestCallback<List<DescriptionDto>>() {
                override fun success(response: List<DescriptionDto>?) {
                    processResult(response)
                }
                override fun error(statueCode: String?, msg: String?) {
                    ToastUtils.toast(msg ?: "")
                    // The toast is shown before the base callback's own error handling runs.
                    super.error(statueCode, msg)
                }
            })
    }


    /**
     * 查询所在区域的点位列表
     */
    fun getDistrict() {


        // The literal string "null" counts as no id, so for example districtId "null" becomes
        // null, then "0", then 0 in the request.
        if("null" == districtId){
            districtId = null
        }
        if("null" == policeStationId){
            policeStationId = null
        }
        if ("null" == streetId) {
            streetId = null
        }

        val descriptionModel = GetConvenienceListModel()
        // A non-numeric id makes toInt or toLong throw NumberFormatException.
        descriptionModel.policeStationId = (policeStationId ?: "0").toInt()
        descriptionModel.streetId = (streetId ?: "0").toLong()
        descriptionModel.districtId = (districtId ?: "0").toInt()

        // Distances are measured from the cached location, not from the coordinates that centered
        // the map.
        fetchPoints(descriptionModel, LocationCacheManager.getLatitude(), LocationCacheManager.getLongitude())
    }

    /**
     * Distances and the nearest-first sort apply only when both coordinates are above 0. With 0.0
     * and 0.0, as onGeocodeSearched passes when geocoding fails, points keep the server's order.
     */
    private fun fetchPoints(
        descriptionModel: GetConvenienceListModel,
        latitude: Double,
        longitude: Double
    ) {
        val location = LatLng(latitude, longitude)

        RestUtil.getPolicePointApi(this)
            .getConveniencePoints2(descriptionModel, object : RestCallback<List<DescriptionDto>>() {
                override fun success(response: List<DescriptionDto>?) {
                    LogUtil.e("addressAdapter1 = $addressAdapter")
                    response?.let {
                        // list is replaced by this response, while mDataBase, mData and mMarkers
                        // are appended to below.
                        list.clear()
                        if (location.latitude > 0 && location.longitude > 0) {
                            for (item in it) {
                                val latLng = LatLng(item.latitude, item.longitude)
                                // calculateLineDistance gives a straight-line distance in meters
                                // as a Float, stored as Double for sorting and display.
                                item.distance = AMapUtils.calculateLineDistance(latLng, location).toDouble()

                            }

                            Log.d("leon","before it:"+it)

                            // Sorts the response in place, so list, the rows and the markers below
                            // all follow nearest-first order.
                            sortByDistance(it)
                            Log.d("leon","after it:"+it)
                        }

                        list.addAll(it)

                        for (item in it) {
                            // Only items with isDesignated "1" become rows and markers; the rest
                            // stay in list for id lookups only.
                            if(item.isDesignated == "1") {
                                val addressInfo = SearchAddressInfo(
                                    item.id,
                                    item.name,
                                    item.address,
                                    false,
                                    LatLonPoint(item.latitude, item.longitude)
                                )
                                // Copied so the list row can show the same distance as the detail
                                // panel.
                                addressInfo.distance = item.distance
                                mDataBase.add(addressInfo)
                                val option = MarkerOptions().anchor(0.5f, 0.5f)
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
                                    .position(LatLng(item.latitude, item.longitude))
                                val marker = aMap?.addMarker(option)
                                marker?.`object` = item
                                mMarkers.add(marker!!)
                            }
                        }
                        // mData receives everything now in mDataBase.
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
                        // When the points were sorted, the first ten markers framed by zoomToSpan
                        // are the ten nearest.
                        zoomToSpan()
                    }
                }

                override fun error(statueCode: String?, msg: String?) {
                    ToastUtils.toast(msg ?: "获取失败")
                }
            })
    }

    /**
     * Builds rows and markers like fetchPoints, but computes no distances, does not clear list,
     * and uses icon_mark_bmd for ordinary points. In reissue mode only items with supportReissue 1
     * are kept.
     */
    private fun processResult(response: List<DescriptionDto>?) {

        response?.let {
            var descriptionList = mutableListOf<DescriptionDto>()

            if(isReissue){
               for (item in it){
                  if(item.supportReissue == 1){
                    descriptionList.add(item)
                  }
               }
            }else{
                descriptionList.addAll(it)
            }

            list.addAll(descriptionList)

            for (item in descriptionList) {
                if(item.isDesignated == "1") {
                    val addressInfo = SearchAddressInfo(
                        item.id,
                        item.name,
                        item.address,
                        false,
                        LatLonPoint(item.latitude, item.longitude)
                    )
                    mDataBase.add(addressInfo)
                    val option = MarkerOptions().anchor(0.5f, 0.5f)
                        .icon(
                            if (item.id == oldId) BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.icon_old_mark
                                )
                            ) else BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.icon_mark_bmd
                                )
                            )
                        )
                        .position(LatLng(item.latitude, item.longitude))
                    val marker = aMap?.addMarker(option)
                    marker?.`object` = item
                    mMarkers.add(marker!!)
                }
            }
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
            zoomToSpan()
        }
    }

    /**
     * Sorts the passed list object in place by ascending distance; the sort is stable, so points
     * with equal distances keep the server's order.
     */
    private fun sortByDistance(it: List<DescriptionDto>) {
        Collections.sort(it, compareBy { it.distance })
    }

    //获取地址详情
    private fun getDetail(obj: DescriptionDto?) {
        InputTools.HideKeyboard(binding.tvSearch)
        obj?.let {
            if(optType == 1 && it.id == oldId){
                binding.tvSelect.text = "当前" + LocalData.standardCityConfigDto.cityConvenienceAlias
            }else{
                binding.tvSelect.text = "选中" + LocalData.standardCityConfigDto.cityConvenienceAlias
            }

            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.VISIBLE
            binding.rcAddress.visibility = View.GONE
            binding.tvName.text = it.name
            binding.tvSelect.tag = it.id
            val address = it.addressFull ?: ""
            if (address.length > 0) {
                binding.tvAddress.text = it.addressFull
                binding.tvAddress.visibility = View.VISIBLE
            } else {
                binding.tvAddress.visibility = View.GONE
            }
            val mobile = it.tel ?: ""
            if (mobile.length > 0) {
                binding.tvMobile.text = it.tel.toString()
                binding.tvMobile.visibility = View.VISIBLE
            } else {
                binding.tvMobile.visibility = View.GONE
            }
            binding.tvTopDistance.text = DistanceUtils.formatDistance(it.distance)
        }

    }


    /**
     * Adds each point and its mirror image through centerpoint, so the bounds end up centered
     * there. For example, center (30, 120) and point (30.01, 120.02) give the mirror (29.99,
     * 119.98). Returns empty bounds when centerpoint is null.
     */
    private fun getLatLngBounds(centerpoint: LatLng?, pointList: List<Marker>): LatLngBounds {
        val b = LatLngBounds.builder()
        if (centerpoint == null) {
            return b.build()
        }
        for (i in 0 until pointList.size - 1) {
            val m = pointList[i]
            val pointSymmetry = LatLng(
                2 * centerpoint.latitude - m.position.latitude,
                2 * centerpoint.longitude - m.position.longitude
            )
            b.include(m.position)
            b.include(pointSymmetry)
        }
        return b.build()
    }


    /**
     * Does nothing without markers or without a map. Otherwise it frames at most the first ten
     * markers with 50 pixels of padding; for example, 25 markers give bounds over indices 0 to 9
     * only.
     */
    private fun zoomToSpan() {
        if (mMarkers.size > 0) {
            if (aMap == null) {
                return
            }
            val size = min(mMarkers.size, 10)
            val bounds = getLatLngBounds(mMarkers.subList(0, size))
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    50
                )
            )
        }
    }

    /**
     * Bounds covering every marker given, with no centering.
     */
    private fun getLatLngBounds(pointList: List<Marker>): LatLngBounds {
        val b = LatLngBounds.builder()
        for (m in pointList) {
            b.include(m.position)
        }
        return b.build()
    }

    //接种点标识
    private val pointMarkerBitmap: Bitmap
        /**
         * A getter, so each read decodes the resource into a new Bitmap; nothing is cached.
         */
        private get() = BitmapFactory.decodeResource(
            resources,
            R.mipmap.base_icon_location_point
        )

    /**
     * Supplies the whole info window, so the map uses this view and getInfoContents returning null
     * is not used for it; the window shows only the DTO's name.
     */
    override fun getInfoWindow(marker: Marker?): View {
        val infoWindow = this.layoutInflater.inflate(R.layout.base_layout_custom_info_window, null)
        val tvName = infoWindow.findViewById<TextView>(R.id.tvName)
        val dto = marker?.`object` as DescriptionDto?
        tvName.text = dto?.name;
        return infoWindow
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    /**
     * 编码查询接口
     *
     * @param geocodeResult
     * @param i
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {
        // Rebuilds the same id-based request as getDistrict without its "null" handling. The first
        // geocoded address supplies coordinates only when i equals 1000, the list is non-empty and
        // both coordinates are positive; otherwise 0.0 is passed, and fetchPoints then skips
        // distance sorting.
        val descriptionModel = GetConvenienceListModel()
        descriptionModel.policeStationId = (policeStationId ?: "0").toInt()
        descriptionModel.streetId = (streetId ?: "0").toLong()
        descriptionModel.districtId = (districtId ?: "0").toInt()

        var latitude = 0.0
        var longitude = 0.0

        val geocodeAddress = if ((i == 1000)
            && geocodeResult != null
            && geocodeResult.geocodeAddressList != null
            && geocodeResult.geocodeAddressList.size > 0
        ) geocodeResult.geocodeAddressList[0] else null

        if ((geocodeAddress != null) && (geocodeAddress.latLonPoint != null) && (geocodeAddress.latLonPoint.latitude > 0.0) && (geocodeAddress.latLonPoint.longitude > 0.0)) {
            latitude = geocodeAddress.latLonPoint.latitude
            longitude = geocodeAddress.latLonPoint.longitude
        }

        fetchPoints(descriptionModel, latitude, longitude)
    }
}
