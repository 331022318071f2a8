/*
 * Shows a map and a list of designated points for one district, fetched from the server, and lets
 * the user pick one. The user can filter them by title, then tap a list row or a marker to open a
 * detail panel. Confirming either posts the chosen DescriptionDto on the EventBus (optType 0) or
 * sends a change request to the server (optType 1). mDataBase holds every designated entry, mData
 * and mMarkers hold the filtered view, list holds every returned DTO for id lookups, and
 * lastMarker tracks the highlighted marker. onCreate must read the extras and the location and
 * build the map before getDistrict adds markers, and a point must be shown in the panel (setting
 * tvSelect.tag) before confirm does anything.
 */
package com.velvivio.zcbproject.yyregister.ui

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
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/**
 * Registers itself as the map's click, camera and marker listener in initMap. Only the map and
 * marker callbacks do any work.
 */
class YYImmunityPointActivity : FragmentActivity(), AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * Id of the point the user already holds. Markers with this id get the old-mark icon, and in
     * update mode the confirm button shows a different label for it.
     */
    private var oldId: String? = null
    /**
     * 0 means select and post, 1 means change on the server; any other value makes the confirm
     * button do nothing.
     */
    private var optType: Int = 0
    private var policeStationId: String? = null
    private var districtId: String? = null
    private var isHandDrag = true
    /**
     * Entries currently shown in the list. It is handed to the adapter, notifyDataSetChanged
     * follows each change, and item-click positions index into it.
     */
    private val mData: ArrayList<SearchAddressInfo> = ArrayList()
    private var aMap: AMap? = null
    private var latLonPoint: LatLonPoint? = null
    private var mFinalChoosePosition: LatLng? = null
    private var mapView: MapView? = null
    /**
     * Markers for the shown entries. onMarkerClick swaps markers by index, so each entry keeps its
     * slot.
     */
    private val mMarkers: MutableList<Marker> = arrayListOf()
    private var uiSettings: UiSettings? = null
    private var locationMarker: Marker? = null
    /**
     * Device coordinates are copied once in onCreate; they stay 0.0 until then.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var city: String? = null
    private var addressAdapter: SearchAdapter? = null
    /**
     * The marker currently drawn with the selected icon. It is null after a filter, because its
     * marker was removed.
     */
    private var lastMarker: Marker? = null
    /**
     * Every designated point from the server. Filtering reads from it and never clears it.
     */
    private val mDataBase: MutableList<SearchAddressInfo> = ArrayList()
    /**
     * Every DTO returned, designated or not, used to look up details by id.
     */
    private var list: MutableList<DescriptionDto> = ArrayList()


    /**
     * Lets the layout draw under a transparent status bar.
     */
    private fun setStatusBar() {
        val decorView = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

    private lateinit var binding: YyActivityImmunityLocationBinding

    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        // Window features have to be requested before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        binding = YyActivityImmunityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar()
        ButterKnife.bind(this)
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        policeStationId = intent.getStringExtra("policeStationId")
        districtId = intent.getStringExtra("districtId")

        // A missing or empty district becomes "0", which getDistrict parses to the integer 0.
        if (districtId.isNullOrEmpty()) {
            districtId = "0"
        }
        // A snapshot of whatever LocationUtils holds now. Later location changes do not move the
        // location marker or the recenter button target.
        longitude = LocationUtils.getInstances().longitude
        latitude = LocationUtils.getInstances().latitude
        city = LocationUtils.getInstances().city
        latLonPoint = LatLonPoint(latitude, longitude)

        mapView = findViewById(R.id.mapview)
        // MapView needs onCreate with the saved bundle before its map is used. The lifecycle
        // overrides below forward the rest of the lifecycle.
        mapView!!.onCreate(arg0)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcAddress.layoutManager = linearLayoutManager
        addressAdapter = SearchAdapter(this, mData, 0)
        binding.rcAddress.adapter = addressAdapter
        // A row tap maps the row to a marker by id through setDetailData, which highlights it and
        // opens the details. It then zooms to 20 on the row's point.
        addressAdapter!!.setOnItemClickLisenter { position ->
            mFinalChoosePosition = convertToLatLng(mData[position].latLonPoint)
            isHandDrag = false
            val selectId = mData[position].id
            setDetailData(selectId)
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        mFinalChoosePosition!!.latitude,
                        mFinalChoosePosition!!.longitude
                    ),
                    20f
                )
            )
        }
        // initMap must run before getDistrict so that aMap exists when the server callback adds
        // markers.
        initMap()
        getDistrict(districtId)
        onViewClicked()
    }

    /**
     * Finds the marker whose attached DTO has id s and runs the normal marker-click path on it. If
     * no marker matches, nothing is highlighted or shown.
     */
    private fun setDetailData(s: String) {
        for (marker in mMarkers) {
            val info = marker.getObject() as DescriptionDto
            if (info != null && info.id == s) {
                onMarkerClick(marker)
            }
        }
    }

    /**
     * 根据输入框过滤数据
     */
    private fun fliterDatas(str: String) {

        // Before the server answers, or when it returned no designated points, a search leaves the
        // current list and markers untouched.
        if (mDataBase.isNullOrEmpty()) {
            return
        }

        // Rebuilds the view from scratch: the list is emptied, every marker is taken off the map,
        // and the highlight is forgotten because its marker is gone.
        mData.clear()

        for (marker in mMarkers) {
            marker.remove()
        }
        mMarkers.clear()
        lastMarker = null

        for (info in mDataBase) {
            // An empty query keeps every entry. Otherwise the title must contain the query as a
            // case-sensitive substring, so "Park" keeps "North Park" but not "north park".
            if (str.isNullOrEmpty()) {
                mData.add(info)
                val markerOptions =
                    MarkerOptions().anchor(0.5f, 0.5f).icon(
                        if (info.id == oldId)
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.icon_old_mark
                                )
                            )

                        else
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.icon_mark_bmd
                                )
                            )
                    ).position(
                        LatLng(
                            info.latLonPoint.latitude,
                            info.latLonPoint.longitude
                        )
                    )
                aMap?.addMarker(markerOptions)?.apply {
                    // The attached object comes from list by id, so a later marker click sees the
                    // full DTO.
                    setObject(getDescriptionDtoFromList(info.id))
                }.let {
                    mMarkers.add(
                        it!!
                    )
                }

            } else {
                if (info.title.toString().contains(str)) {
                    mData.add(info)
                    val markerOptions =
                        MarkerOptions().anchor(0.5f, 0.5f).icon(
                            if (info.id == oldId)
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.mipmap.icon_old_mark
                                    )
                                ) else
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.mipmap.icon_mark_bmd
                                    )
                                )
                        ).position(
                            LatLng(
                                info.latLonPoint.latitude,
                                info.latLonPoint.longitude
                            )
                        )
                    aMap?.addMarker(markerOptions)
                        ?.apply {
                            setObject(getDescriptionDtoFromList(info.id))
                        }.let {
                            mMarkers.add(
                                it!!
                            )
                        }
                }
            }
        }

        // After a filter the list view is shown if anything matched, else the no-data text. The
        // detail panel is always hidden.
        addressAdapter?.notifyDataSetChanged()
        // 无数据显示
        if (mData.size == 0) {
            binding.tvNodata.visibility = View.VISIBLE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.VISIBLE
        }
        // Fits the camera to the remaining markers. It does nothing when no marker is left.
        zoomToSpan()
    }

    /**
     * Linear scan that returns the first DTO with this id, or null when none has it.
     */
    private fun getDescriptionDtoFromList(id: String): DescriptionDto? {
        for (i in list) {
            if (i.id == id) {
                return i
            }
        }
        return null
    }

    /**
     * Markers without a DescriptionDto, such as the location marker, return false so the map's
     * default handling runs.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker?.`object` !is DescriptionDto) return false

        // The highlight is undone by removing the previous marker and adding a fresh one with its
        // normal or old icon. Tapping the same marker again skips this step.
        lastMarker?.takeIf { it != marker }?.run {
            val lastDto = getObject() as DescriptionDto
            // The index is taken before remove. If it is -1 the replacement marker is drawn but
            // not tracked in mMarkers.
            val lastIndex = mMarkers.indexOf(this)
            remove()
            aMap?.addMarker(
                MarkerOptions().anchor(0.5f, 0.5f).icon(
                    if (lastDto.id == oldId)
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.icon_old_mark
                            )
                        ) else
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.icon_mark_bmd
                            )
                        )


                ).position(
                    LatLng(
                        lastDto.latitude,
                        lastDto.longitude
                    )
                )
            )?.apply {
                setObject(lastDto)
                if (lastIndex >= 0) mMarkers[lastIndex] = this
            }
        }

        // The tapped marker is replaced the same way with the selected icon, even when it is the
        // old point, and the new marker becomes lastMarker.
        val dto = marker?.getObject() as DescriptionDto
        val index = mMarkers.indexOf(marker)
        marker?.remove()
        lastMarker = aMap?.addMarker(
            MarkerOptions().anchor(0.5f, 0.5f).icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.icon_mark_bmd_selected
                    )
                )
            ).position(
                LatLng(
                    dto.latitude,
                    dto.longitude
                )
            )
        )?.apply {
            setObject(dto)
            if (index >= 0) mMarkers[index] = this
        }

        // Opens the detail panel and arms the confirm button with this point's id.
        getDetail(dto)
        return true
    }


    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Both overloads pass the bundle to MapView so it can keep its state.
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    /**
     * The first call gets the map, sets scale-only controls and listeners, and puts a GPS marker
     * at the device location. Every call recenters there at zoom 15.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = mapView!!.map
            uiSettings = aMap!!.uiSettings
            uiSettings!!.isScaleControlsEnabled = true
            uiSettings!!.isZoomControlsEnabled = false
            aMap?.setOnMapClickListener(this)
            aMap?.setOnCameraChangeListener(this)
            aMap?.setOnMarkerClickListener(this)
            locationMarker = aMap!!.addMarker(
                MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(
                        BitmapDescriptorFactory
                            .fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.gps_point
                                )
                            )
                    )
                    .position(
                        LatLng(
                            latLonPoint!!.latitude,
                            latLonPoint!!.longitude
                        )
                    )
            )
            // The chosen position starts as the device location until a row is tapped.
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

    override fun onCameraChange(cameraPosition: CameraPosition) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
    }


    /**
     * Tapping empty map hides the keyboard and the detail panel and returns to the list, or to the
     * no-data text when the filter matched nothing.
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


    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    /**
     * Wires every button. onCreate calls it once, after the map and list are ready.
     */
    fun onViewClicked() {
        binding.ivBack.setOnClickListener {
            InputTools.HideKeyboard(binding.etSearch)
            finish()
        }

        // Animates back to the location captured in onCreate, at zoom 16.
        binding.positionBtn.setOnClickListener {
            aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latLonPoint!!.latitude,
                        latLonPoint!!.longitude
                    ), 16f
                )
            )
        }
        // Filters by the text in etSearch; an empty box restores every designated point.
        binding.tvSearch.setOnClickListener {
            InputTools.HideKeyboard(binding.tvSearch)
            fliterDatas(binding.etSearch.text.toString())
        }

        binding.tvSelect.setOnClickListener {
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
     * 更新免疫点
     */
    private fun updateImunityPoint() {
        // tvSelect.tag is set only by getDetail, so without a shown point the confirm does
        // nothing.
        if (binding.tvSelect == null)
            return

        if (binding.tvSelect.tag == null)
            return
        val changeConveniencePointModel =
            ChangeConveniencePointModel();
        changeConveniencePointModel
            .openCityId = LocalData.loginUser.cityId
        val id = binding.tvSelect.tag as String
        changeConveniencePointModel
            .conveniencePointId = id.toInt()
        RestUtil.getPolicePointApi(this)
            .changeConveniencePoint(
                changeConveniencePointModel,
                object : RestCallback<String>() {
                    // On success it toasts and closes. On error it shows the server message, or a
                    // fallback text when there is none.
                    override fun success(data: String?) {
                        ToastUtils.toast("设置成功")
                        finish()
                    }

                    override fun error(
                        errorCode: String?,
                        errorMessage: String?
                    ) {
                        ToastUtils.toast(
                            errorMessage ?: "设置失败"
                        )
                    }
                })
    }

    /**
     * 选取免疫点
     */
    private fun selectImmunityPoint() {
        if (binding.tvSelect == null)
            return

        if (binding.tvSelect.tag == null)
            return

        // Posts the full DTO looked up by the shown id to subscribers of its type, then closes.
        val descriptionDto = getDescriptionDtoFromList(binding.tvSelect?.tag as String)
        EventBus.getDefault().post(descriptionDto)
        finish()
    }

    /**
     * Throws on a null argument because of the non-null assertion.
     */
    private fun convertToLatLonPoint(latlon: LatLng?): LatLonPoint {
        return LatLonPoint(latlon!!.latitude, latlon.longitude)
    }

    /**
     * 免疫点列表信息
     */
    fun getDistrict(districtId: String?) {
        // A null district is treated as "0"; any non-numeric value throws when parsed.
        val getConvenienceListModel =
            GetConvenienceListModel();
        getConvenienceListModel.districtId = (districtId ?: "0").toInt()

        RestUtil.getPolicePointApi(this)
            .getConveniencePoints2(getConvenienceListModel,
                object : RestCallback<List<DescriptionDto>>() {
                    // Every DTO goes into list, but only those whose isDesignated is "1" become
                    // list entries and markers. For example, 5 returned with 3 designated leaves
                    // list at 5, mDataBase at 3, and 3 markers.
                    override fun success(data: List<DescriptionDto>?) {
                        LogUtil.e("addressAdapter1 = $addressAdapter")
                        data?.apply {
                            list.addAll(this)
                            for (i in this) {
                                if (i.isDesignated == "1") {
                                    val item = SearchAddressInfo(
                                        i.id,
                                        i.name,
                                        i.address, false,
                                        LatLonPoint(i.latitude, i.longitude)
                                    )
                                    mDataBase.add(item)
                                    val markerOptions1 =
                                        MarkerOptions().anchor(0.5f, 0.5f).icon(
                                            if (i.id == oldId)
                                                BitmapDescriptorFactory.fromBitmap(
                                                    BitmapFactory.decodeResource(
                                                        resources,
                                                        R.mipmap.icon_old_mark
                                                    )
                                                ) else
                                                BitmapDescriptorFactory.fromBitmap(
                                                    BitmapFactory.decodeResource(
                                                        resources,
                                                        R.mipmap.icon_mark_bmd
                                                    )
                                                )
                                        ).position(
                                            LatLng(
                                                i.latitude,
                                                i.longitude
                                            )
                                        )
                                    aMap?.addMarker(markerOptions1)?.apply {
                                        setObject(i)
                                    }.let {
                                        mMarkers.add(
                                            it!!
                                        )
                                    }
                                }
                            }
                            // Shows all designated points before any search narrows them.
                            mData.addAll(mDataBase)
                            // 无数据显示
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
                            // Fits the camera so every designated marker is visible.
                            zoomToSpan()
                        }
                    }

                    override fun error(errorCode: String?, errorMessage: String?) {
                        ToastUtils.toast(errorMessage ?: "获取失败")
                    }
                })
    }
    /**
     * Fills the detail panel and swaps the list out. In update mode the label tells the user that
     * this is already their point.
     */
    private fun getDetail(obj: DescriptionDto?) {
        InputTools.HideKeyboard(binding.tvSearch)
        obj?.apply {
            if (optType == 1 && this.id == oldId) {
                binding.tvSelect.text = "当前免疫点"
            } else {
                binding.tvSelect.text = "选中免疫点"
            }
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.VISIBLE
            binding.rcAddress.visibility = View.GONE

            binding.tvName.text = this.name
            // The confirm handlers read this tag to know which point was chosen.
            binding.tvSelect.tag = this.id
            binding.tvAddress.text = this.addressFull
            binding.tvMobile.text = this.tel.toString()
        }
    }

    private fun getLatLngBounds(
        centerpoint: LatLng?,
        pointList: List<Marker>
    ): LatLngBounds {

        val b = LatLngBounds.builder()
        if (centerpoint != null) {
            for (i in 0 until pointList.size - 1) {
                val marker = pointList[i]
                // Reflects the marker through the center, so both it and its mirror are in the
                // bounds and the center stays in the middle. Center (30,120) with marker (31,121)
                // gives mirror (29,119).
                val mirrorPoint = LatLng(
                    centerpoint.latitude * 2 - marker.getPosition().latitude,
                    centerpoint.longitude * 2 - marker.getPosition().longitude
                )
                b.include(marker.position)
                b.include(mirrorPoint)
            }
        }
        return b.build()
    }


    /**
     * Moves without animation to bounds around every tracked marker, with 50 padding. A single
     * marker gives bounds of one point.
     */
    private fun zoomToSpan() {
        if (mMarkers.size > 0) {
            if (aMap == null)
                return
            val bounds: LatLngBounds = getLatLngBounds(mMarkers)
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    50
                )
            )
        }
    }

    /**
     * Includes each marker's position. It is only called when at least one marker exists.
     */
    private fun getLatLngBounds(pointList: List<Marker>): LatLngBounds {
        val b = LatLngBounds.builder()
        for (i in pointList.indices) {
            val marker = pointList[i]
            b.include(marker.position)
        }
        return b.build()
    }
}
