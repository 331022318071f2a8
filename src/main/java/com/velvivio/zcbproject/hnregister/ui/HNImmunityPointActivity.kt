/*
 * Shows a map and a list of service points for one police station, and lets the user pick one or
 * change to another. In getDistrict the server list for policeStationId is fetched, and only
 * entries with isDesignated "1" are kept. They go into mDataBase, and each one becomes a marker in
 * mMarkers; mData, the rows the adapter shows, starts as a copy of mDataBase and is rebuilt by the
 * search filter. A tap on a marker or a row goes through onMarkerClick, which swaps icons, tracks
 * lastMarker and fills the detail panel, storing the chosen id in tvSelect.tag. The select button
 * then either posts the chosen DTO over EventBus or sends a change request, depending on optType;
 * initMap must run before getDistrict so the callback has a map to add markers to.
 */
package com.velvivio.zcbproject.hnregister.ui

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
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/**
 * 免疫点选择/修改界面
 * @property aMap AMap?
 * @property locationMarker Marker?
 * @property mFinalChoosePosition LatLng?
 * @property city String?
 * @property uiSettings UiSettings?
 * @property mMarkers List<Marker>
 * @property lastMarker Marker?
 * @property list MutableList<DescriptionDto>
 * @property isHandDrag Boolean
 * @property addressAdapter SearchAdapter?
 * @property mData ArrayList<SearchAddressInfo>
 * @property mDataBase ArrayList<SearchAddressInfo>
 * @property latLonPoint LatLonPoint
 * @property latitude Double
 * @property longitude Double
 * @property optType Int
 * @property oldId String?
 */
class HNImmunityPointActivity:FragmentActivity(), AMap.OnMapClickListener, AMap.OnCameraChangeListener,
    AMap.OnMarkerClickListener {
    /**
     * Set once by initMap; most later uses dereference it with !!, so initMap must run before any
     * of them.
     */
    private var aMap: AMap? = null
    private lateinit var mapView: MapView
    /**
     * Marks the device location; no object is ever set on it, so onMarkerClick ignores taps on it.
     */
    private var locationMarker: Marker? = null
    /**
     * Starts at the location marker's position and is replaced by a row's point on a row tap; only
     * read to move the camera in that row handler.
     */
    private var mFinalChoosePosition: LatLng? = null
    private var city: String? = null
    private var uiSettings: UiSettings? = null
    /**
     * Markers now on the map, in the same order as mData; onMarkerClick replaces entries by index,
     * never adds or removes them, so that order holds.
     */
    private var mMarkers: MutableList<Marker> = mutableListOf()
    /**
     * The marker now shown with the selected icon, or null after a filter rebuild.
     */
    private var lastMarker: Marker? = null
    /**
     * Every DTO the server returned, designated or not; used to look up a DTO by id.
     */
    private var list: MutableList<DescriptionDto> = mutableListOf()
    private var isHandDrag = true
    private var addressAdapter: SearchAdapter? = null
    private val mData = arrayListOf<SearchAddressInfo>()
    /**
     * mDataBase holds all designated points and only grows in getDistrict; mData is the same list
     * instance the adapter was given, so it is only cleared and refilled, never replaced.
     */
    private val mDataBase = arrayListOf<SearchAddressInfo>()
    /**
     * Any value other than 0 or 1 leaves the select button doing nothing.
     */
    private var optType = 0//0 选择，1 修改
    private var oldId: String? = null//原免疫点ID
    private var policeStationId: String? = null
    private lateinit var binding: HnActivityImmunityLocationBinding
    private lateinit var latLonPoint: LatLonPoint
    /**
     * Read once in onCreate from LocationUtils and used only to build latLonPoint.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    //设置状态栏透明
    private fun setStatusBar() {
        val decorView = window.decorView
        // Lets content draw behind the now transparent status bar while keeping the layout stable
        // as system bars change.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置允许进入过渡动画
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        binding = HnActivityImmunityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar()
        ButterKnife.bind(this)
        // Missing extras fall back to select mode and null ids.
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        policeStationId = intent.getStringExtra("policeStationId")
        longitude = LocationUtils.getInstances().longitude
        latitude = LocationUtils.getInstances().latitude
        city = LocationUtils.getInstances().city
        // Used for the location marker, the first camera view and the recenter button.
        latLonPoint = LatLonPoint(latitude, longitude)
        mapView = findViewById(R.id.mapview)

        // MapView needs its lifecycle forwarded; the saved state goes here and the other callbacks
        // pass on resume, pause, destroy and save.
        mapView.onCreate(savedInstanceState)
        //rv
        val linearLayoutManager = LinearLayoutManager(this)
        //给RecyclerView添加布局
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcAddress.layoutManager = linearLayoutManager
        //设置adapter
        addressAdapter = SearchAdapter(this, mData, 0)
        binding.rcAddress.adapter = addressAdapter
        // A row tap takes the point at that position in mData, highlights the matching marker
        // through setDetailData, and zooms close to it at level 20.
        addressAdapter?.setOnItemClickLisenter { position ->
            val latLonPoint: LatLonPoint =
                mData[position].latLonPoint
            mFinalChoosePosition = convertToLatLng(latLonPoint);
            isHandDrag = false;
            setDetailData(mData[position].id);
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(mFinalChoosePosition!!.latitude, mFinalChoosePosition!!.longitude),
                    20f
                )
            )
        }
        // initMap creates aMap first, because the getDistrict callback adds markers to it.
        initMap()
        getDistrict(policeStationId)
        onViewClicked()
    }

    /**
     *
     * @param id String?
     */
    private fun setDetailData(id: String?) {
        // Finds the marker whose DTO id matches and runs the same path as a marker tap, so a row
        // tap and a marker tap highlight the same way.
        for (marker in mMarkers) {
            val dto = marker.`object` as DescriptionDto
            if (dto != null && dto.id == id) {
                onMarkerClick(marker)
            }
        }
    }

    /**
     * 过滤
     * @param name String
     */
    private fun fliterDatas(name: String) {
        // Before the list arrives, or when it had no designated points, a search leaves the map
        // and list as they are.
        if (mDataBase.isEmpty()) return
        mData.clear()
        // All markers are dropped and lastMarker cleared, since the highlighted marker would not
        // survive the rebuild.
        for (mMarker in mMarkers) {
            mMarker.remove()
        }
        mMarkers.clear()
        lastMarker = null
        for (info in mDataBase) {
            // An empty query keeps every point; otherwise a title must contain the text,
            // case-sensitively, so "Park" matches "East Park" but "park" does not.
            if (name == "" || info.title.toString().contains(name)) {
                mData.add(info);
                // The point that was current when the screen opened (oldId) gets its own icon, so
                // it stays visible among the rest.
                val markerOption: MarkerOptions = MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        if (info.id == oldId) {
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
                            info.latLonPoint.latitude,
                            info.latLonPoint.longitude
                        )
                    );
                val mMarker = aMap?.addMarker(markerOption)
                // Unlike getDistrict, the marker's object is looked up in list by id rather than
                // taken from the row.
                mMarker?.setObject(getDescriptionDtoFromList(info.id))
                mMarkers.add(mMarker!!)
            }
        }
        addressAdapter?.notifyDataSetChanged()
        // The detail panel is hidden in both cases, because the filter cleared the selection.
        if (mData.size == 0) {
            binding.tvNodata.visibility = View.VISIBLE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.VISIBLE
        }
        // Refits the camera to the rebuilt markers; with no markers it does nothing.
        zoomToSpan()
    }

    /**
     * Linear search by id; the first match wins and null is returned when none matches.
     */
    private fun getDescriptionDtoFromList(id: String?): DescriptionDto? {
        for (dto in list) {
            if (dto.id == id) {
                return dto
            }
        }
        return null
    }

    /**
     * Returning false for markers without a DTO, such as the location marker, leaves the tap to
     * the map's default handling; returning true at the end consumes it.
     */
    override fun onMarkerClick(clickedMarker: Marker?): Boolean {
        if (clickedMarker?.`object` !is DescriptionDto) return false
        // Icons are changed by removing a marker and adding a new one. Here the earlier selection
        // gets its normal icon back, or the current-point icon if its id equals oldId; tapping the
        // same marker again skips this step.
        if (lastMarker != null && lastMarker != clickedMarker) {
            val lastDto = lastMarker?.`object` as DescriptionDto
            lastMarker?.remove()
            // 将新mark点放入地图
            val markerOption = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    if (lastDto.id == oldId) {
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
                .position(LatLng(lastDto.latitude, lastDto.longitude));
            val lastmarker = aMap?.addMarker(markerOption)
            lastmarker?.setObject(lastDto)
            // lastMarker still refers to the removed marker object, so indexOf finds its slot for
            // the new one.
            val lastIndex = mMarkers.indexOf(lastMarker)
            if (lastIndex >= 0 && lastmarker != null) mMarkers[lastIndex] = lastmarker

        }
        // Markers without a DescriptionDto as their object, such as the location marker, are
        // passed over above, and the cast relies on that.
        val dto = clickedMarker?.`object` as DescriptionDto
        // The tapped marker is replaced by one with the selected icon, which takes its slot in
        // mMarkers.
        clickedMarker?.remove()
        // 将新mark点放入地图
        val markerOption = MarkerOptions()
            .anchor(0.5f, 0.5f)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.icon_mark_bmd_selected
                    )
                )
            )
            .position(LatLng(dto.latitude, dto.longitude));
        val marker = aMap?.addMarker(markerOption)
        marker?.setObject(dto)
        val index = mMarkers.indexOf(clickedMarker)
        if (index >= 0 && marker != null) mMarkers[index] = marker
        // lastMarker must point at the newly added marker, because clickedMarker has already been
        // removed from the map.
        lastMarker = marker
        // Fills the detail panel and stores the id that the select button reads.
        getDetail(dto)
        return true
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * Both overloads pass the map's state into the same outState bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        //地图save
        mapView.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        // The map is set up only once, while the camera move below runs on every call.
        if (aMap == null) {
            aMap = mapView.map
            uiSettings = aMap!!.uiSettings
            // Shows the scale bar and hides the zoom buttons.
            uiSettings!!.isScaleControlsEnabled = true
            uiSettings!!.isZoomControlsEnabled = false
            aMap?.setOnMapClickListener(this)
            aMap?.setOnCameraChangeListener(this)
            aMap?.setOnMarkerClickListener(this)
            // 自定义系统定位蓝点
            val locationMarker = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory
                        .fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.gps_point
                            )
                        )
                )
                .position(LatLng(latLonPoint.latitude, latLonPoint.longitude))
            this.locationMarker = aMap!!.addMarker(locationMarker)
            // The chosen position starts at the device location until a row is tapped.
            mFinalChoosePosition = this.locationMarker!!.position

        }
        // Level 15 around the device; zoomToSpan later refits the view once points arrive.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latLonPoint.latitude,
                    latLonPoint.longitude
                ), 15f
            )
        )
    }

    /**
     * A map tap closes the detail panel and brings back either the list or the no-data text; the
     * highlighted marker and tvSelect.tag stay as they are.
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

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
    }

    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude);
    }
    override fun onPause() {
        super.onPause()
        mapView.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    /**
     * Wires the buttons; called once from onCreate after the map and adapter exist.
     */
    fun onViewClicked() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.positionBtn.setOnClickListener {
            // Animates back to the device location at level 16.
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
            // Filters with the current text; searching with an empty box restores the full list.
            fliterDatas(binding.etSearch.text.toString())
        }
        binding.tvSelect.setOnClickListener {
            when (optType) {
                0 -> selectImmunityPoint()
                1 -> updateImunityPoint()
            }
        }
    }

    /**
     * 更新点
     */
    private fun updateImunityPoint() {
        // The tag is null until a point has been chosen in getDetail, so the button does nothing
        // until then.
        if (binding.tvSelect.tag == null) return
        val model = ChangeConveniencePointModel()
        model.openCityId = LocalData.getLoginUser().cityId
        // The tag holds the id as a String; toInt throws NumberFormatException if the id is not
        // numeric.
        model.conveniencePointId = (binding.tvSelect.tag as String).toInt()
        RestUtil.getPolicePointApi(this)
            .changeConveniencePoint(model, object : RestCallback<String>() {
                // On success the screen closes; on error it stays open and shows the server
                // message, or a fixed text when there is none.
                override fun success(t: String?) {
                    ToastUtils.toast("设置成功")
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "设置失败")
                }

            })
    }

    /**
     * 选择
     */
    private fun selectImmunityPoint() {
        // The DTO is looked up in list by the stored id and posted to EventBus subscribers before
        // the screen closes.
        if (binding.tvSelect.tag != null) {
            val tag = binding.tvSelect.tag as String
            val descriptionDto = getDescriptionDtoFromList(tag)
            EventBus.getDefault().post(descriptionDto)
            finish()
        }
    }

    private fun convertToLatLonPoint(latlon: LatLng?): LatLonPoint {
        return LatLonPoint(latlon!!.latitude, latlon.longitude);
    }
    /**
     * Runs once from onCreate, so list, mDataBase and mData are filled only once and entries are
     * not doubled.
     */
    fun getDistrict(policeStationId: String?) {
        val descriptionModel = DescriptionModel()
        descriptionModel.id = policeStationId
        RestUtil.getPolicePointApi(this).convenienceListByPoliceStationId(
            descriptionModel,
            object : RestCallback<List<DescriptionDto>>() {
                override fun success(descriptionDtos: List<DescriptionDto>?) {
                    LogUtil.e("addressAdapter1 = " + addressAdapter)
                    if (descriptionDtos != null) {
                        // Every returned DTO goes into list, but only designated ones become rows
                        // and markers.
                        list.addAll(descriptionDtos);
                        descriptionDtos.forEach {
                            if (it.isDesignated == "1") {
                                val search: SearchAddressInfo =
                                    SearchAddressInfo(
                                        it.id,
                                        it.name,
                                        it.address,
                                        false,
                                        LatLonPoint(
                                            it.latitude,
                                            it.longitude
                                        )
                                    )
                                mDataBase.add(search)
                                val markerOption: MarkerOptions = MarkerOptions()
                                    .anchor(0.5f, 0.5f)
                                    .icon(
                                        if (it.id == oldId) {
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
                                            it.latitude,
                                            it.longitude
                                        )
                                    );
                                val mMarker = aMap?.addMarker(markerOption)
                                // Here the marker's object is the DTO itself, which onMarkerClick
                                // and setDetailData read back.
                                mMarker?.setObject(it)
                                mMarkers.add(mMarker!!)
                            }

                        }
                        // The shown rows start as a copy of all designated points.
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
                        //视图放大居中
                        zoomToSpan()

                    }
                }

                // On failure nothing is filled, so the list stays empty and later searches do
                // nothing.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "获取失败")
                }
            }
        )
    }


    /**
     * A null DTO leaves the panel unchanged; in change mode, picking the point the screen opened
     * with gets a different button label.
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
            // The select handlers read this id, in updateImunityPoint and selectImmunityPoint.
            binding.tvSelect.tag = obj.id
            binding.tvAddress.text = obj.addressFull
            binding.tvMobile.text = obj.tel.toString()
        }
    }

    /**
     * 以中心点计算包含各点及其对称点的范围
     *
     * @param centerpoint LatLng?
     * @param pointList markerList
     * @return LatLngBounds
     */
    private fun getLatLngBounds(
        centerpoint: LatLng?,
        pointList: List<Marker>
    ): LatLngBounds {
        val b = LatLngBounds.builder()
        if (centerpoint != null) {
            for (i in 0 until pointList.size - 1) {
                val point = LatLng(
                    2 * centerpoint.latitude - pointList[i].position.latitude,
                    2 * centerpoint.longitude - pointList[i].position.longitude
                )
                b.include(pointList[i].position)
                b.include(point)
            }
        }
        return b.build()
    }

    /**
     * Fits every marker in mMarkers into view with 50 pixels of padding; an unset map or empty
     * list leaves the camera alone.
     */
    private fun zoomToSpan() {
        if (mMarkers.size > 0) {
            if (aMap == null) return
            val bounds = getLatLngBounds(mMarkers)
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
        }
    }

    /**
     * The builder widens to include each marker, giving the smallest box around them; markers at
     * (30.1, 120.2) and (30.3, 120.0) give a south-west corner of (30.1, 120.0) and a north-east
     * corner of (30.3, 120.2).
     */
    private fun getLatLngBounds(pointList: List<Marker>): LatLngBounds {
        var b = LatLngBounds.builder()
        //取出最大值跟最小值
        if (pointList != null && pointList.size > 0) {
            val len = pointList.size
            for (i in 0 until len) {
                b.include(pointList[i].position)
            }
        }
        return b.build()
    }
}
