/*
 * Shows immunity points on an AMap map and in a searchable list, and lets the user pick one,
 * either to return it to the caller or to make it the user's new assigned point. onCreate reads
 * the intent extras and the stored location, sets up the map, and then loads points from one of
 * two REST calls depending on isReissue. processResult turns the reply into markers, the full
 * search source (mDataBase) and the list rows (mData), and fliterDatas rebuilds the rows and
 * markers from mDataBase for a keyword. Tapping a marker or a row highlights the marker and shows
 * the detail panel, whose select button carries the point id in its tag. The select button then
 * either posts the point through EventBus (optType 0) or sends the change request (optType 1).
 */
package com.velvivio.zcbproject.whregister.ui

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
import com.velvivio.lbpet.base.model.ConveniencePointListModel
import com.velvivio.lbpet.base.model.DescriptionModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/**
 * 选择当前免疫点
 */
class WHImmunityPointActivity : FragmentActivity(), AMap.OnMapClickListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    /**
     * Inflated in onCreate before any view is used; every handler and the result callbacks read
     * views through it.
     */
    private lateinit var binding: WhActivityImmunityLocationBinding
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    private var uiSettings: UiSettings? = null //声明 UiSettings 类对象

    /**
     * Id of the point the user already has: markers with this id use icon_old_mark, and in optType
     * 1 the detail button text marks it as current.
     */
    private var oldId: String? = null
    /**
     * Sent as the query id to getDistrict when the page is not opened from reissue.
     */
    private var policeStationId: String? = null
    /**
     * Latitude and longitude are read once in onCreate from LocationUtils and stay 0.0 until then;
     * they seed latLonPoint and are not refreshed later.
     */
    private var latitude = 0.0 //定位位置纬度
    private var longitude = 0.0  //定位位置经度
    private var city: String? = null //定位城市
    private var isReissue: Boolean =
        false //是否是补录页面跳转过来，补录页面需要当前城市所有免疫点显示给用户  别的页面需要所属派出所的免疫点
    /**
     * Added once in initMap with the GPS icon; it is kept out of mMarkers, so zoomToSpan ignores
     * it, and its object is not a DescriptionDto, so tapping it falls through to the map's default
     * handling.
     */
    private var locationMarker //定位位置坐标
            : Marker? = null
    private var mFinalChoosePosition //最终选择的点
            : LatLng? = null
    /**
     * Built in onCreate before initMap runs; initMap and the position button dereference it with
     * !!, so it must be set before either.
     */
    private var latLonPoint: LatLonPoint? = null
    /**
     * The marker currently drawn with the selected icon; onMarkerClick restores its normal icon
     * when another point is chosen, and fliterDatas clears it because that marker is removed
     * there.
     */
    private var lastMarker: Marker? = null
    private var addressAdapter: SearchAdapter? = null
    /**
     * Rows shown in the list; the same list instance is handed to SearchAdapter, so it is changed
     * in place and followed by notifyDataSetChanged.
     */
    private val mData = arrayListOf<SearchAddressInfo>()
    /**
     * Point markers, added alongside each mData row; onMarkerClick replaces entries at the same
     * index so the list keeps pointing at markers still on the map.
     */
    private val mMarkers = arrayListOf<Marker>()

    /**
     * Unfiltered designated points from processResult; fliterDatas always filters from this list,
     * so clearing mData never loses the source.
     */
    private val mDataBase = ArrayList<SearchAddressInfo>()

    private var isHandDrag = true


    /**
     * 沉浸式
     */
    private fun setStatusBar() {
        val decorView: View = getWindow().getDecorView()
        // LAYOUT_STABLE plus LAYOUT_FULLSCREEN lets the content draw under the status bar, which
        // is then made transparent.
        val option =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        //设置状态栏透明
        window.statusBarColor = Color.TRANSPARENT
    }

    //页面类型  0：选中免疫点   1：变更免疫点
    private var optType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or the framework throws.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        binding = WhActivityImmunityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBar()
        ButterKnife.bind(this)
        // optType defaults to 0 (return the chosen point); 1 switches the select button to the
        // change request.
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        policeStationId = intent.getStringExtra("policeStationId")
        isReissue = intent.getBooleanExtra("isReissue", false)

        longitude = LocationUtils.getInstances().longitude //定位位置经度
        latitude = LocationUtils.getInstances().latitude //定位位置纬度
        city = LocationUtils.getInstances().city
        latLonPoint = LatLonPoint(latitude, longitude)

        // Looked up after setContentView, since the view only exists once the layout is set.
        mapView = findViewById<View>(R.id.mapview) as MapView

        // The MapView must receive onCreate with the saved state before its map is used in
        // initMap.
        mapView?.onCreate(savedInstanceState) // 此方法必须重写

        val mLayoutManager =
            LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcAddress.layoutManager = mLayoutManager

        addressAdapter = SearchAdapter(this, mData, 0)
        binding.rcAddress.adapter = addressAdapter

        // A row tap resolves the row's coordinates, highlights the marker with the same id through
        // setDetailData, and moves the camera there at zoom 20.
        addressAdapter!!.setOnItemClickLisenter { i ->
            mFinalChoosePosition = convertToLatLng(mData[i].latLonPoint)
            isHandDrag = false
            setDetailData(mData[i].id)
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        mFinalChoosePosition!!.latitude,
                        mFinalChoosePosition!!.longitude
                    ), 20f)
            )
        }


        // initMap must run before loading points: processResult adds markers through aMap and then
        // forces each result with !!, so a null map there would throw.
        initMap()

        // Reissue shows every point of the user's city that supports reissue; otherwise only the
        // points listed under policeStationId.
        if (isReissue) {
            getReissuePointList()
        } else {
            getDistrict(policeStationId)
        }
        onViewClicked()
    }

    /**
     * Matches markers by point id rather than by row index and calls onMarkerClick on the match.
     * onMarkerClick swaps entries with mMarkers[index] = ..., a set rather than an add or remove,
     * so the ArrayList forEach keeps iterating.
     */
    private fun setDetailData(id: String) {
        mMarkers.forEach {
            val descriptionDto = it.`object` as DescriptionDto
            if (descriptionDto != null && descriptionDto.id == id) {
                onMarkerClick(it)
            }
        }
    }

    /**
     * Does nothing until a load has filled mDataBase. Otherwise it removes every point marker and
     * rebuilds rows and markers from mDataBase: an empty keyword keeps all points, and any other
     * keyword keeps titles containing it as a case-sensitive substring, so "North" keeps "North
     * Gate" but not "north gate".
     */
    private fun fliterDatas(keyword: String) {
        if (mDataBase.isEmpty()) return
        mData.clear()
        mMarkers.forEachIndexed { index, marker -> marker.remove() }
        mMarkers.clear()
        // The highlighted marker was removed with the others, so there is nothing left to restore
        // on the next tap.
        lastMarker = null
        mDataBase.forEach { addressInfo ->
            if (keyword == "") {
                mData.add(addressInfo)
                var opt = MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        if (addressInfo.id == oldId) {
                            // The user's existing point keeps its own icon; all others get the
                            // normal icon.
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
                            addressInfo.latLonPoint.latitude,
                            addressInfo.latLonPoint.longitude
                        )
                    )
                var marker= aMap?.addMarker(opt)
                // The DTO is looked up by id in list so onMarkerClick can read it from the marker
                // later.
                marker?.`object` = getDescriptionDtoFromList(addressInfo.id)
                mMarkers.add(marker!!)
            } else {
                if (addressInfo.title.toString().contains(keyword)) {
                    mData.add(addressInfo)
                    var opt = MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(
                            if (addressInfo.id == oldId) {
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
                                addressInfo.latLonPoint.latitude,
                                addressInfo.latLonPoint.longitude
                            )
                        )
                    var marker= aMap?.addMarker(opt)
                    marker?.`object` = getDescriptionDtoFromList(addressInfo.id)
                    mMarkers.add(marker!!)
                }
            }


        }
        addressAdapter?.notifyDataSetChanged()
        // After filtering, the detail panel is always hidden; the list shows the matches, or the
        // no-data text when nothing matched.
        if (mData.size == 0) {
            binding.tvNodata.visibility = View.VISIBLE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.VISIBLE
        }
        // Refits the camera to the markers that remain; when none match it returns without moving.
        zoomToSpan()

    }

    /**
     * Linear search over every loaded DTO that returns the first with an equal id, or null when
     * none matches.
     */
    private fun getDescriptionDtoFromList(id: String): DescriptionDto? {

        list.forEach {
            if (it.id.equals(id)) {
                return it
            }
        }
        return null
    }

    /**
     * Every DTO kept by processResult, including points that are not designated and get no marker;
     * reloads append, so the first match wins in lookups.
     */
    private var list = mutableListOf<DescriptionDto>()
    /**
     * Markers are never restyled in place: the previously selected one is removed and re-added
     * with its normal icon, then the tapped one is removed and re-added with the selected icon.
     * The DescriptionDto is copied onto each new marker so later taps can read it again, and the
     * new selected marker becomes lastMarker. Returns true for a point marker so the map does not
     * run its own marker-click handling.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // Only point markers carry a DescriptionDto; the location marker returns false so AMap
        // handles it itself.
        if (marker?.`object` !is DescriptionDto) return false

        // Tapping the already selected marker skips the restore step, and only the selected marker
        // is redrawn.
        if (lastMarker != null && lastMarker != marker) {
            val markerObj = lastMarker?.`object` as DescriptionDto
            // The index is taken before remove so the redrawn marker can take the old marker's
            // slot in mMarkers.
            val lastIndex = mMarkers.indexOf(lastMarker)
            lastMarker?.remove()
            val opt = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    if (markerObj.id == oldId) {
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
                        markerObj.latitude,
                        markerObj.longitude
                    )
                )
            val markerNew = aMap?.addMarker(opt)
            markerNew?.`object` = markerObj
            if (lastIndex >= 0 && markerNew != null) mMarkers[lastIndex] = markerNew
        }

        val `object` = marker?.`object` as DescriptionDto

        // Same ordering as above: find the slot first, then remove and re-add with the selected
        // icon.
        val index = mMarkers.indexOf(marker)
        marker?.remove()
        val opt = MarkerOptions()
            .anchor(0.5f, 0.5f)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.icon_mark_bmd_selected
                    )
                )
            )
            .position(
                LatLng(
                    `object`.latitude,
                    `object`.longitude
                )
            )
        val marker = aMap?.addMarker(opt)
        marker?.`object` = `object`
        if (index >= 0 && marker != null) mMarkers[index] = marker

        lastMarker = marker

        // Fills and shows the detail panel for the tapped point, including the id stored on the
        // select button.
        getDetail(`object`)
        return true
    }


    override fun onResume() {
        super.onResume()
        // Each lifecycle callback is forwarded to the MapView as the AMap MapView requires.
        mapView!!.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Both onSaveInstanceState overloads forward to the MapView so map state is saved
        // whichever one the framework calls.
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }


    /**
     * 初始化地图
     */
    private fun initMap() {
        // The guard keeps listeners and the location marker from being added twice; the camera
        // move and the map style run on every call.
        if (aMap == null) {
            aMap = mapView!!.map
            uiSettings = aMap!!.uiSettings
            uiSettings!!.isScaleControlsEnabled = true
            uiSettings!!.isZoomControlsEnabled = false
            aMap?.setOnMapClickListener(this);
            aMap?.setOnCameraChangeListener(this);
            aMap?.setOnMarkerClickListener(this);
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
                            latLonPoint!!.getLatitude(),
                            latLonPoint!!.getLongitude()
                        )
                    ) // 设置默认显示的位置经纬度
            )
            // The chosen position starts at the user's location until a row is tapped.
            mFinalChoosePosition = locationMarker!!.getPosition() //选择的点

        }

        // Centres on the stored location at zoom 15; zoomToSpan later refits once points arrive.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latLonPoint!!.getLatitude(),
                    latLonPoint!!.getLongitude()
                ), 15f
            )
        )

        LocationUtils.setCustomMapStyle(this, aMap)
    }

    /**
     * poi转经纬度
     */
    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    override fun onMapClick(latLng: LatLng) {
        // A tap on empty map closes the detail panel and brings back the list, or the no-data text
        // when the list is empty.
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
        mapView!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map together with the activity.
        mapView!!.onDestroy()
    }

    fun onViewClicked() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.positionBtn.setOnClickListener {
            // Animates back to the location read in onCreate at zoom 16, not to a fresh fix.
            aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latLonPoint!!.getLatitude(),
                        latLonPoint!!.getLongitude()
                    ), 16f
                )
            )
        }
        binding.tvSearch.setOnClickListener {
            InputTools.HideKeyboard(binding.tvSearch)
            // Filters with the current text of the search field; an empty field restores all
            // points.
            fliterDatas(binding.etSearch.text.toString())
        }
        binding.tvSelect.setOnClickListener {
            // The tag set by getDetail tells both actions which point is shown; other optType
            // values leave the button with no action.
            when (optType) {
                0 -> {
                    selectImmunityPoint()
                }
                1 -> {
                    updateImunityPoint()
                }
                else -> {}

            }
        }

    }

    /**
     * 变更免疫点
     */
    private fun updateImunityPoint() {
        // Nothing is sent until getDetail has stored a point id on the button.
        if (binding.tvSelect == null || binding.tvSelect.tag == null) {
            return
        } else {
            val params = ChangeConveniencePointModel()
            // The change request carries the logged-in user's city id and the point id converted
            // to an Int from the tag.
            params.openCityId = LocalData.loginUser.cityId
            val tag = binding.tvSelect.tag as String
            params.conveniencePointId = tag.toInt()
            RestUtil.getPolicePointApi(this)
                .changeConveniencePoint(params, object : RestCallback<String>() {
                    override fun success(t: String?) {
                        ToastUtils.toast("设置成功")
                        // On success the page closes; on error it shows the server's message, or a
                        // fixed fallback when there is none.
                        this@WHImmunityPointActivity.finish()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(if (errorMsg != null) errorMsg else "设置失败")
                    }
                })

        }

    }

    /**
     * 选择当前接种点
     */
    private fun selectImmunityPoint() {
        if (binding.tvSelect == null || binding.tvSelect.tag == null) {
            return
        } else {
            // Resolves the shown point's id to its full DTO and posts it on the default EventBus
            // for the caller to receive, then closes.
            val s = binding.tvSelect.tag as String
            val descriptionDto = getDescriptionDtoFromList(s)
            EventBus.getDefault().post(descriptionDto)
            this.finish()
        }
    }


    /**
     * 经纬度转poi
     */
    private fun convertToLatLonPoint(latlon: LatLng?): LatLonPoint? {
        return LatLonPoint(latlon!!.latitude, latlon.longitude)
    }


    /**
     * 获取当前城市所有的免疫点
     */
    private fun getReissuePointList() {
        var params: ConveniencePointListModel = ConveniencePointListModel()
        // Asks for all points of the logged-in user's city; processResult then keeps only those
        // with supportReissue == 1.
        params.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this)
            .conveniencePointListAll(params, object : RestCallback<List<DescriptionDto>>() {
                override fun success(result: List<DescriptionDto>?) {

                    processResult(result)
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Shows the server message, or an empty toast when none was given, then runs
                    // the base error handling.
                    ToastUtils.toast(if (errorMsg != null) errorMsg else "")
                    super.error(code, errorMsg)
                }
            })
    }


    private fun getDistrict(policeStationId: String?) {
        var params: DescriptionModel = DescriptionModel()
        // Requests the points of the given police station; an error only shows a toast and leaves
        // the map empty.
        params.id = policeStationId
        RestUtil.getPolicePointApi(this)
            .convenienceListByPoliceStationId(
                params,
                object : RestCallback<List<DescriptionDto>>() {
                    override fun success(result: List<DescriptionDto>?) {
                        processResult(result)
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "")
                    }
                })
    }

    /**
     * A null reply is ignored. With isReissue, only DTOs with supportReissue == 1 are kept. All
     * kept DTOs go into list, but only those with isDesignated "1" become rows and markers. For
     * example, three DTOs with supportReissue 1, 0, 1 and isDesignated "1", "1", "0" leave two in
     * list and a single row and marker.
     */
    private fun processResult(t: List<DescriptionDto>?) {
        if (t == null) return
        val data = ArrayList<DescriptionDto>()
        if (isReissue) {
            for (item in t) {
                if (item.getSupportReissue() == 1) {
                    data.add(item)
                }
            }
        } else {
            data.addAll(t)
        }

        list.addAll(data)

        for (designated in data) {
            if ("1" != designated.isDesignated) continue
            //搜索框列表显示
            val ad = SearchAddressInfo(
                designated.getId(),
                designated.getName(), designated.getAddress(), false,
                LatLonPoint(designated.getLatitude(), designated.getLongitude())
            )
            mDataBase.add(ad)
            var opt = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    if (designated.id == oldId) {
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
                .position(LatLng(designated.latitude, designated.longitude))
            var marker = aMap?.addMarker(opt)
            marker?.`object` = designated
            // A marker is added for each row, so mMarkers and mDataBase grow in the same order.
            mMarkers.add(marker!!)

        }
        // Appends the designated rows to whatever mData already holds, then refreshes the list and
        // fits the camera to all markers.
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



    /**
     * 显示底部信息
     */
    private fun getDetail(obj: DescriptionDto?) {
        // The keyboard is hidden even when there is no DTO to show.
        InputTools.HideKeyboard(binding.tvSearch)
        if (obj == null)
            return
        // Only in change mode, and only for the user's existing point, does the button get the
        // label marking it as current.
        if (optType == 1 && obj.getId()
                .equals(oldId)
        ) {
            binding.tvSelect.setText("当前免疫点")
        } else {
            binding.tvSelect.setText("选中免疫点")
        }
        // Showing the detail panel hides both the list and the no-data text.
        binding.tvNodata.visibility = View.GONE
        binding.llDetail.visibility = View.VISIBLE
        binding.rcAddress.visibility = View.GONE
        binding.tvName.setText(obj.getName())
        // The point id goes on the button's tag; selectImmunityPoint and updateImunityPoint read
        // it back as a String.
        binding.tvSelect.tag = obj.getId()
        binding.tvAddress.setText(obj.getAddressFull())
        binding.tvMobile.setText(obj.getTel().toString())
    }


    private fun getLatLngBounds(centerpoint: LatLng?, pointList: MutableList<Marker>): LatLngBounds {
        val b = LatLngBounds.builder()
        if (null == centerpoint) {
            return b.build()
        }
        for (i in 0 until pointList.size - 1) {
            val diffx = 2 * centerpoint.latitude - pointList[i].position.latitude
            val diffy = 2 * centerpoint.longitude - pointList[i].position.longitude
            val diffPoint = LatLng(diffx, diffy)
            b.include(pointList[i].position) // 把所有点都include进去（LatLng类型）
            b.include(diffPoint)
        }
        return b.build()
    }

    /**
     * Fits the camera to every point marker with 50 pixels of padding; it does nothing before the
     * map exists or while no markers are loaded.
     */
    private fun zoomToSpan() {
        if (aMap == null || mMarkers.size <= 0)
            return
        val bounds =
            getLatLngBounds(mMarkers)
        aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
    }

    /**
     * Builds the smallest bounds holding every marker's position; callers make sure the list is
     * not empty.
     */
    private fun getLatLngBounds(pointList: MutableList<Marker>): LatLngBounds {
        val b = LatLngBounds.builder()
        for (i in pointList.indices) {
            b.include(pointList[i].position) // 把所有点都include进去（LatLng类型）
        }
        return b.build()
    }


}
