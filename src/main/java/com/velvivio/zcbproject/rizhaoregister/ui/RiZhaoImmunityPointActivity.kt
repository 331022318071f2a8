/*
 * Shows the designated immunity points of one police station as map markers and as a list, lets
 * the user pick one, and then either returns it to the caller or submits it as the new point.
 * onCreate reads the intent extras and the device location, prepares the map and the list, then
 * getDistrict loads the points. The field list holds every fetched DTO, mDataBase holds the
 * designated entries, and mData and mMarkers hold the rows and markers currently shown. A marker
 * tap or a list row click goes through onMarkerClick, and getDetail stores the chosen id in
 * tvSelect's tag. That tag drives selectImmunityPoint when optType is 0 and updateImunityPoint
 * when optType is 1.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.annotation.SuppressLint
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
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/**
 * The activity is its own listener for map clicks, camera changes and marker clicks; initMap
 * registers it with the AMap instance.
 */
class RiZhaoImmunityPointActivity : FragmentActivity(),
    AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    private lateinit var binding: RizhaoActivityImmunityLocationBinding
    private var mapView: MapView? = null

    private var aMap: AMap? = null
    private var uiSettings: UiSettings? = null

    /**
     * Displays mData by reference, so any change to mData must be followed by
     * notifyDataSetChanged.
     */
    private var addressAdapter: SearchAdapter? = null

    /**
     * Device location captured in onCreate; initMap and the position button both centre the camera
     * on it.
     */
    private var latLonPoint: LatLonPoint? = null
    private var longitude = 0.0
    private var latitude = 0.0
    private var city: String? = null
    private var policeStationId: String? = null
    /**
     * Marker currently drawn with the selected icon, or null when nothing is selected or the
     * markers were rebuilt by fliterDatas.
     */
    private var lastMarker: Marker? = null
    /**
     * Set to the device location by initMap and to the clicked row's coordinates by the list item
     * listener.
     */
    private var mFinalChoosePosition: LatLng? = null
    /**
     * Rows currently shown in the list; it is always a subset of mDataBase, in mDataBase order.
     */
    private val mData = ArrayList<SearchAddressInfo>()
    private var locationMarker: Marker? = null
    /**
     * Map markers for the rows in mData, added in the same order, each carrying its DescriptionDto
     * as the marker object.
     */
    private val mMarkers: MutableList<Marker> = ArrayList()
    /**
     * Every designated point from the server response; fliterDatas rebuilds mData and mMarkers
     * from it.
     */
    private val mDataBase: MutableList<SearchAddressInfo> = ArrayList()
    private var isHandDrag = true //地图拖动标识
    /**
     * Every DTO returned by the server, designated or not; lookups by id go through
     * getDescriptionDtoFromList.
     */
    private val list: MutableList<DescriptionDto> = ArrayList()
    private var optType //0 选择免疫点  1 修改免疫点
            = 0
    // 旧免疫地点
    private var oldId: String? = null

    /**
     * Marks the tapped marker as selected and shows its details; returning true tells AMap the tap
     * was handled.
     */
    override fun onMarkerClick(clickedMarker: Marker?): Boolean {
        if (clickedMarker?.`object` !is DescriptionDto) return false
        // Only when another marker was selected before, it is replaced with an unselected copy,
        // using icon_old_mark if it is the old point. A marker cannot have its icon swapped in
        // place here, so it is removed and added again.
        lastMarker?.takeIf { it != clickedMarker }?.let {
            var dto =
                lastMarker!!.`object` as DescriptionDto
            // The index is read before removal so the new marker can take the old one's slot in
            // mMarkers, which keeps setDetailData and later clicks working on live markers.
            val lastIndex = mMarkers.indexOf(lastMarker)
            lastMarker?.remove()
            var options = MarkerOptions().anchor(0.5f, 0.5f)
                .icon(
                    if (dto.id == oldId)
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
                )
                .position(LatLng(dto.latitude, dto.longitude))
            val restored = aMap?.addMarker(options)
            restored?.`object` = dto
            if (lastIndex >= 0 && restored != null) mMarkers[lastIndex] = restored
        }
        // Markers without a DescriptionDto as their object were returned above, so the cast holds.
        var dto = clickedMarker?.`object` as DescriptionDto
        // Same swap for the tapped marker: its slot in mMarkers is taken by a new marker with the
        // selected icon, and that marker becomes lastMarker. A second tap on the already selected
        // marker skips the restore step above and is swapped again.
        val index = mMarkers.indexOf(clickedMarker)
        clickedMarker?.remove()
        var options = MarkerOptions().anchor(0.5f, 0.5f)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.icon_mark_bmd_selected
                    )
                )
            )
            .position(LatLng(dto.latitude, dto.longitude))
        val marker = aMap?.addMarker(options)
        marker?.`object` = dto
        if (index >= 0 && marker != null) mMarkers[index] = marker
        lastMarker = marker
        getDetail(dto)
        return true
    }

    /**
     * With the stable and fullscreen layout flags, content is drawn behind a transparent status
     * bar.
     */
    private fun setStatusBar(){
        val window: Window = window
        val decorView: View = window.getDecorView()
        decorView.systemUiVisibility= View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.statusBarColor= Color.TRANSPARENT
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature must be requested before setContentView adds content, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        binding = RizhaoActivityImmunityLocationBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        setStatusBar()
        ButterKnife.bind(this)
        // optType defaults to 0, the select mode, when the caller passes no extra; oldId and
        // policeStationId may be null.
        optType = getIntent().getIntExtra("optType", 0)
        oldId = getIntent().getStringExtra("oldId")
        policeStationId = getIntent().getStringExtra("policeStationId")
        longitude = LocationUtils.getInstances().longitude
        latitude = LocationUtils.getInstances().latitude
        city = LocationUtils.getInstances().city
        latLonPoint = LatLonPoint(
            latitude,
            longitude
        )
        mapView = findViewById<View>(R.id.mapview) as MapView
        // The MapView must receive onCreate before initMap reads its map, so this call precedes
        // initMap.
        mapView!!.onCreate(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcAddress.layoutManager = linearLayoutManager
        addressAdapter = SearchAdapter(this, mData, 0)
        binding.rcAddress.adapter = addressAdapter
        // A list row click selects the matching marker through setDetailData, then zooms the
        // camera to that point at level 20.
        addressAdapter!!.setOnItemClickLisenter { position ->
            mFinalChoosePosition = convertToLatLng(mData[position].latLonPoint)
            isHandDrag = false
            setDetailData(mData[position].id)
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        mFinalChoosePosition!!.latitude,  //纬度
                        mFinalChoosePosition!!.longitude //经度
                    ), 20f
                )
            )
        }
        initMap()

        // The point request is sent only after initMap, because its callback adds markers to aMap.
        getDistrict(policeStationId)
        onViewClicked()

    }

    /**
     * Finds the marker whose DTO id matches and runs the same path as a tap on it. onMarkerClick
     * only replaces entries by index, so mMarkers keeps its size during this forEach.
     */
    private fun setDetailData(id: String) {
            mMarkers.forEach { marker ->
                var dto: DescriptionDto = marker.`object` as DescriptionDto
                dto?.let {
                    if (it.id == id) {
                        onMarkerClick(marker)
                    }
                }

            }
    }

    /**
     * Converts the search-service point type to the map type, keeping latitude and longitude
     * unchanged.
     */
    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(
            latLonPoint.latitude,
            latLonPoint.longitude
        )

    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView!!.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView!!.onSaveInstanceState(outState)
    }

    /**
     * Forwards the saved state to the MapView as the single-argument override does, so the map
     * state is stored on both paths.
     */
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
            uiSettings = aMap!!.uiSettings
            uiSettings!!.isScaleControlsEnabled = true
            uiSettings!!.isZoomControlsEnabled = false
            aMap?.setOnMapClickListener(this)
            aMap?.setOnCameraChangeListener(this)
            aMap?.setOnMarkerClickListener(this)
            // 定位当前位置的坐标
            locationMarker = aMap!!.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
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

            // Until a list row is clicked, the chosen position is the device location.
            mFinalChoosePosition = locationMarker!!.position
        }
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latLonPoint!!.latitude,  //纬度
                    latLonPoint!!.longitude //经度
                ), 15f
            )
        )
    }

    /**
     * Tapping empty map closes the detail panel and brings back either the list or the empty text,
     * according to whether mData has rows; the selected marker and the tvSelect tag stay as they
     * were.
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

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView!!.onPause()
    }

    /**
     * The MapView is destroyed after the activity's own onDestroy; the activity must not touch the
     * map after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    /**
     * Wires the click listeners once from onCreate; the select button's action depends on optType,
     * and any other value does nothing.
     */
    fun onViewClicked() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Goes back to the location captured at startup, not a fresh fix, at zoom 16 and with
        // animation.
        binding.positionBtn.setOnClickListener {
            aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latLonPoint!!.latitude,  //纬度
                        latLonPoint!!.longitude //经度
                    ), 16f
                )
            )
        }


        binding.tvSearch.setOnClickListener {
            InputTools.HideKeyboard(binding.tvSearch)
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
     * Does nothing until a point has been chosen, because getDetail is what sets the tag. The tag
     * holds the DTO id, which must parse as an Int for the request. The city comes from the
     * logged-in user, and the activity closes only after the server reports success.
     */
    private fun updateImunityPoint() {
        binding.tvSelect?.let {
            if (binding.tvSelect.tag != null) {
                var model: ChangeConveniencePointModel = ChangeConveniencePointModel()
                model.openCityId = LocalData.getLoginUser().cityId
                model.conveniencePointId = (binding.tvSelect.tag as String).toInt()
                RestUtil.getPolicePointApi(this)
                    .changeConveniencePoint(model, object : RestCallback<String>() {
                        override fun success(data: String?) {
                            ToastUtils.toast("设置成功")
                            finish()
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            ToastUtils.toast(errorMsg ?: "设置失败")
                        }
                    })
            }
        }
    }

    /**
     * Sends the full DTO for the chosen id to EventBus subscribers, then closes. It does nothing
     * while no point has been chosen.
     */
    private fun selectImmunityPoint() {
        binding.tvSelect?.let {
            if (binding.tvSelect.tag != null) {
                val descriptionDtoFromList: DescriptionDto? =
                    getDescriptionDtoFromList(binding.tvSelect.tag as String)
                EventBus.getDefault().post(descriptionDtoFromList)
                finish()
            }
        }
    }

    /**
     * 坐标转为经纬度
     */
    private fun convertToLatLonPoint(latlon: LatLng?): LatLonPoint {
        return LatLonPoint(
            latlon!!.latitude,
            latlon.longitude
        )
    }


    /**
     * Requests all points of the given police station. On success, each DTO goes into list, and
     * only those with isDesignated equal to "1" become mDataBase rows and markers. The marker for
     * oldId gets icon_old_mark. A null body changes nothing, and an error shows the server message
     * or a fallback toast.
     */
    fun getDistrict(policeStationId: String?) {
        val model = DescriptionModel()
        model.id = policeStationId
        RestUtil.getPolicePointApi(this)
            .convenienceListByPoliceStationId(model, object : RestCallback<List<DescriptionDto>>() {
                override fun success(data: List<DescriptionDto>?) {
                    LogUtil.e("addressAdapter1 = $addressAdapter")
                    data?.let {
                        // Results are appended and nothing is cleared, so the lists assume this
                        // request runs once per activity.
                        list.addAll(data)
                        for (i in data.indices) {
                            if (data[i].isDesignated == "1") {
                                mDataBase.add(
                                    SearchAddressInfo(
                                        data[i].id,
                                        data[i].name,
                                        data[i].address,
                                        false,
                                        LatLonPoint(
                                            data[i].latitude,
                                            data[i].longitude
                                        )
                                    )
                                )
                                val vMarkerOptionsl = MarkerOptions().anchor(0.5f, 0.5f)
                                    .icon(
                                        if (data[i].id == oldId)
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
                                    )
                                    .position(LatLng(data[i].latitude, data[i].longitude))
                                // aMap is already set because onCreate calls initMap before
                                // getDistrict; the marker keeps the raw DTO so onMarkerClick can
                                // read it.
                                val marker = aMap?.addMarker(vMarkerOptionsl)
                                marker?.let {
                                    marker.`object` = data[i]
                                }
                                mMarkers.add(marker!!)
                            }
                        }
                        // mData starts as the full designated set, so mMarkers[k] and mData[k]
                        // describe the same point.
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
                        // Fits the camera to all new markers; with none, zoomToSpan leaves the
                        // camera on the device location.
                        zoomToSpan()
                    }

                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "获取失败")
                }
            })
    }

    /**
     * Linear search by id over every fetched DTO; it returns the first match, or null when no DTO
     * has that id.
     */
    private fun getDescriptionDtoFromList(id: String): DescriptionDto? {
        list.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    /**
     * Rebuilds the list rows and markers from mDataBase for a search term. An empty term keeps
     * every point, and otherwise a point is kept when its title contains the term, case-sensitive.
     * For example, "Gate" keeps "East Gate" but not "east gate". It returns early while mDataBase
     * is empty, so the first no-data state stays on screen.
     */
    private fun fliterDatas(str: String) {
        if (mDataBase.isEmpty()) return
        mData.clear()
        run { var i = 0
            val len = mMarkers.size
            while (i < len) {
                val marker = mMarkers[i]
                // All old markers leave the map before mMarkers is cleared, so no marker stays on
                // the map without an entry in the list.
                marker.remove()
                i++
            } }

        mMarkers.clear()
        // The previous selection was among the removed markers, so onMarkerClick must not try to
        // restore it.
        lastMarker = null
        val len = mDataBase.size
        for (i in 0 until len) {
            if ("" == str) {
                mData.add(mDataBase[i])
                var vMarkerOptionsl = MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(
                        if (mDataBase[i].id == oldId)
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
                    )
                    .position(
                        LatLng(
                            mDataBase[i].latLonPoint.latitude,
                            mDataBase[i].latLonPoint.longitude
                        )
                    )
                val marker = aMap?.addMarker(vMarkerOptionsl)
                // The marker object is looked up from list by id; if no DTO has that id it is
                // null, and a tap on that marker is then left to AMap's default handling.
                marker?.`object` =
                    getDescriptionDtoFromList(mDataBase[i].id)
                mMarkers.add(marker!!)
            } else if (mDataBase[i].title.contains(str)) {
                mData.add(mDataBase[i])
                var vMarkerOptionsl = MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(
                        if (mDataBase[i].id == oldId)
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
                    )
                    .position(
                        LatLng(
                            mDataBase[i].latLonPoint.latitude,
                            mDataBase[i].latLonPoint.longitude
                        )
                    )
                val marker = aMap?.addMarker(vMarkerOptionsl)
                marker?.`object` =
                    getDescriptionDtoFromList(mDataBase[i].id)
                mMarkers.add(marker!!)
            }
        }

        // The adapter shares mData, which now holds only the matching rows, so the refresh shows
        // the filtered list.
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
        // The camera fits the filtered markers; with no matches it stays where it was.
        zoomToSpan()
    }

    // 搜索点详情
    @SuppressLint("SetTextI18n")
    private fun getDetail(obj: DescriptionDto?) {
        InputTools.HideKeyboard(binding.tvSearch)
        if (null != obj) {
            if (optType == 1 && obj.id == oldId)
                binding.tvSelect.text = "当前免疫点"
            else
                binding.tvSelect.text = "选中免疫点"
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.VISIBLE
            binding.rcAddress.visibility = View.GONE
            binding.tvName.text = obj.name
            binding.tvSelect.tag = obj.id
            binding.tvAddress.text = obj.addressFull
            binding.tvMobile.text = obj.tel.toString()
        }
    }


    private fun getLatLngBounds(
        centerpoint: LatLng?,
        pointList: List<Marker>
    ): LatLngBounds {
        val builder = LatLngBounds.builder()
        if (centerpoint != null) {
            for (i in 0 until pointList.size - 1) {
                val point = pointList[i]
                val newpoint = LatLng(
                    centerpoint.latitude * 2 - point.position.latitude,
                    centerpoint.longitude * 2 - point.position.longitude
                )
                builder.include(point.position)
                builder.include(newpoint)
            }
        }
        return builder.build()
    }


    /**
     * Moves the camera, without animation, so that every marker in mMarkers fits with 50 pixels of
     * padding. It does nothing when there are no markers or no map.
     */
    private fun zoomToSpan() {
        if (mMarkers.size > 0) {
            if (aMap == null) return
            val bounds = getLatLngBounds(
                mMarkers
            )
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    50
                )
            )
        }
    }

    /**
     * Builds the smallest bounds holding every marker's position; zoomToSpan calls it only with a
     * non-empty list.
     */
    private fun getLatLngBounds(pointList: List<Marker>): LatLngBounds {
        val builder = LatLngBounds.builder()
        for (i in pointList.indices) {
            builder.include(pointList[i].position)
        }
        return builder.build()
    }
}
