/*
 * Shows the convenience points of the user's area on a map, with a matching list in a bottom
 * sheet, and lets the user pick one of them. onCreate reads the intent extras, sets up the map and
 * list, then loads points either as all city points that allow reissue or by district, police
 * station and street. Each load fills list (every DTO), mDataBase (designated points only), mData
 * (the rows the adapter shows) and mMarkers (one map marker per row). Searching rebuilds mData and
 * mMarkers from mDataBase, and a marker click redraws markers so only one info bubble is open.
 * Picking a point either posts its DTO on EventBus and finishes (optType 0), or saves it on the
 * server first (optType 1).
 */
package com.velvivio.zcbproject.petcert.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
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
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velvivio.lbpet.base.bean.SearchAddressInfo
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.model.ConveniencePointListModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.CouponListDialog
import com.velvivio.zcbproject.petcert.R
import com.velvivio.zcbproject.petcert.adapter.CommImmunityPointAdapter
import com.velvivio.zcbproject.petcert.databinding.CommActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class CommImmunityPointActivity : FragmentActivity(), AMap.OnMapClickListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, GeocodeSearch.OnGeocodeSearchListener, AMap.InfoWindowAdapter {
    /**
     * Raw ids from the intent; getDistrict turns "null" or "" into null, and null is then sent as
     * 0.
     */
    private var policeStationId: String? = null
    private var districtId: String? = null
    private var streetId: String? = null
    /**
     * Inflated in onCreate before any view or bottom sheet code runs; every lateinit use depends
     * on that order.
     */
    private lateinit var binding: CommActivityImmunityLocationBinding
    private lateinit var buttomSheetRegistration: BottomSheetBehavior<LinearLayout>
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    private var uiSettings: UiSettings? = null
    private var locationMarker: Marker? = null
    private var mFinalChoosePosition: LatLng? = null
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Set from LocationUtils in onCreate and kept in latLonPoint, which places the GPS marker and
     * the camera; stays 0.0 if never set.
     */
    private  var latitude: Double = 0.0
    private var longitude: Double =0.0
    private var latLonPoint: LatLonPoint? = null
    private var addressAdapter: CommImmunityPointAdapter? = null
    /**
     * The same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged is how the list on screen is updated.
     */
    private val mData = ArrayList<SearchAddressInfo>()
    /**
     * Markers for the points currently shown; onMarkerClick swaps redrawn markers in at the same
     * index, so positions stay stable between rebuilds.
     */
    private val mMarkers: MutableList<Marker> = ArrayList()
    /**
     * Every designated point loaded so far; fliterDatas rebuilds mData and the markers from it.
     */
    private val mDataBase = ArrayList<SearchAddressInfo>()
    private var isHandDrag = true
    /**
     * Every DTO returned by the server, designated or not; looked up by id when a point is chosen
     * or a marker needs its DTO.
     */
    private var list: MutableList<DescriptionDto> = ArrayList()
    private var isReissue =false

    /**
     * The marker that currently shows its info bubble; null after markers are rebuilt, since the
     * old one has been removed from the map.
     */
    private var lastMarker: Marker? = null
    /**
     * Id of the previously chosen point; its marker uses icon_old_mark instead of the point icon,
     * except while it is the selected marker.
     */
    private var oldId: String? = null
    private var city: String? = null

    /**
     * Lets the layout draw under the status bar and makes the bar transparent, so the map shows
     * through behind it.
     */
    private fun setStatusBar() {
        //沉浸式状态栏
        val decorView = window.decorView
        //Activity全屏显示，但状态栏不会被隐藏覆盖，状态栏依然可见，Activity顶端布局部分会被状态遮住
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        //设置状态栏颜色为透明
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun configureButtonSheet() {
        // The sheet starts collapsed; tapping it switches between expanded and collapsed.
        buttomSheetRegistration = BottomSheetBehavior.from(binding.include.constraintRegistration)
        buttomSheetRegistration.state = BottomSheetBehavior.STATE_COLLAPSED// 关闭
        binding.include.constraintRegistration.setOnClickListener {
            if (buttomSheetRegistration.state == BottomSheetBehavior.STATE_EXPANDED) {
                buttomSheetRegistration.state = BottomSheetBehavior.STATE_COLLAPSED// 关闭
            } else {
                buttomSheetRegistration.state = BottomSheetBehavior.STATE_EXPANDED// 打开
            }
        }
        buttomSheetRegistration.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // When the sheet leaves the collapsed state, its height is raised to at least
                // screen height minus 80dp and never lowered. Example: 2000px screen at density 3
                // gives 2000 - 240 = 1760, so an 800px sheet becomes 1760px. MATCH_PARENT and
                // WRAP_CONTENT are negative, so they are also replaced.
                if (newState != BottomSheetBehavior.STATE_COLLAPSED) {  //非折叠状态时，高度至少为屏幕高度减去80dp
                    val lp = bottomSheet.layoutParams
                    val screenHeight = DisplayUtil.getScreenHeight(this@CommImmunityPointActivity) - DisplayUtil.dp2px(
                        this@CommImmunityPointActivity, 80f
                    ).toFloat()
                    if (lp.height < screenHeight.toInt()) {
                        lp.height = screenHeight.toInt()
                        bottomSheet.layoutParams = lp
                    }
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * 0 posts the chosen DTO and closes; 1 saves the choice on the server first; any other value
     * makes selection do nothing.
     */
    var optType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, so this line has
        // to stay above it.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        binding = CommActivityImmunityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar()
        configureButtonSheet()
        // The map SDK's privacy flags are set before the MapView and GeocodeSearch are created
        // below.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)


        ButterKnife.bind(this)
        // Intent extras decide the mode: optType and isReissue pick what a selection does and
        // which list is loaded, and oldId marks the previous choice.
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        policeStationId = intent.getStringExtra("policeStationId")
        districtId = intent.getStringExtra("districtId")
        streetId = intent.getStringExtra("streetId")
        isReissue = intent.getBooleanExtra("isReissue", false)
        longitude = LocationUtils.getInstances().longitude
        latitude = LocationUtils.getInstances().latitude
        city = LocationUtils.getInstances().city
        latLonPoint = LatLonPoint(latitude, longitude)
        mapView = findViewById<View>(R.id.mapview) as MapView
        // The MapView needs onCreate and the other lifecycle calls forwarded, as in onResume,
        // onPause, onDestroy and onSaveInstanceState below.
        mapView?.onCreate(savedInstanceState)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.include.rcAddress.layoutManager = layoutManager
        // The adapter reads mData directly, so every later change to mData shows after
        // notifyDataSetChanged.
        addressAdapter = CommImmunityPointAdapter(this, mData,0)
        binding.include.rcAddress.adapter = addressAdapter
        addressAdapter?.setOnItemClickLisenter(object : CommImmunityPointAdapter.OnItemClickLisenter {
            override fun onItemClick(position: Int) {
                //点击定位
                seleImmunityPoint(position)
            }

            override fun onSelectImmunityPoint(position: Int) {
                run {
                    // The row id goes through the optType switch; for optType 1 it must be a
                    // decimal integer string for Integer.parseInt.
                    val id = mData[position].id
                    if (id != null) {
                        when (optType) {
                            0 -> {
                                val dto = getDescriptionDtoFromList(id)
                                EventBus.getDefault().post(dto)
                                finish()
                            }
                            1 -> {
                                updateImunityPoint(Integer.parseInt(id))
                            }
                        }
                    }
                }

            }

            override fun onCouponClick(position: Int) {
                 val item = mData[position]
                // The coupon dialog opens only for rows that have a hospitalId.
                if(item.hospitalId!= null) showCouponDialog(item)

            }
        })


        //开通优惠券的城市显示优惠券提示，否则隐藏
        if (AppUtil.isOpenCouponCity(LocalData.loginUser.cityId)) {
            binding.include.tvCouponTxt.visibility = View.VISIBLE
            binding.include.tvCouponTxt.text =  LocalData.appGlobalConfigDto.immunityCouponTxt
        }else{
            binding.include.tvCouponTxt.visibility = View.GONE
        }
        //设置搜索框提示
        initConfigData()
        // initMap runs before either load starts, because the load callbacks add markers through
        // aMap and do nothing with markers when it is null.
        initMap()
        if(isReissue== true){
            getReissuePointList()
        }else{
            getDistrict()
        }

        /**
         * 初始化GeocodeSearch
         */
        try {
            // If GeocodeSearch cannot be built, the privacy flags are set again, a toast asks the
            // user to retry and the screen closes.
            geocoderSearch = GeocodeSearch(this)
        } catch (e: Exception) {
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            e.printStackTrace()
            ToastUtils.showToast("GeocodeSearch 创建失败,请重试")
            finish()
        }
        geocoderSearch?.setOnGeocodeSearchListener(this)
        // Wires the back, locate and search buttons; it must run after binding exists.
        onViewClicked()
    }

    /**
     * Marks only the row at position as chosen and clears the flag on all others, then refreshes
     * the list. If position matches no row, nothing is chosen and the method stops after the
     * refresh. Otherwise it centers the map on the point at the current zoom and opens the bubble
     * of its marker.
     */
    private fun seleImmunityPoint(position: Int) {
        // 点击 重置
        var location: SearchAddressInfo? = null
        var index = 0
        for (item in mData) {
            if (position == index) {
                mData[index].isChoose = true
                location = mData[index]
            } else {
                mData[index].isChoose = false
            }
            index++
        }
        addressAdapter?.notifyDataSetChanged()
        val info = location ?: return
        aMap?.moveCamera(
            CameraUpdateFactory.changeLatLng(
                LatLng(
                    info.latLonPoint.latitude,
                    info.latLonPoint.longitude
                )
            )
        )
        val id = info.id
        setDetailData(id)
    }

    private fun initConfigData() {
        binding.etSearch.hint =  LocalData.standardCityConfigDto.cityConvenienceAlias
    }

    /**
     * Finds each marker whose DescriptionDto has this id and handles it as a click. onMarkerClick
     * only replaces entries in mMarkers by index, so the list size does not change during this
     * loop.
     */
    private fun setDetailData(id: String) {
        for (item in mMarkers) {
            val `object` = item.`object`as DescriptionDto
            if (`object` != null && `object`.id == id) {
                onMarkerClick(item)
            }
        }
    }

    /**
     * Does nothing before any points are loaded. Otherwise it removes every marker, then adds each
     * point of mDataBase whose title contains keyword, matched case-sensitively, back to mData and
     * the map. An empty keyword brings back all points. Example: points "East Clinic" and "West
     * Hall" with keyword "Clinic" leave one row and one marker.
     */
    private fun fliterDatas(keyword: String) {
        if (mDataBase.isEmpty()) return
        mData.clear()
        var i = 0
        for (marker in mMarkers) {
            i++
            marker.remove()
        }
        mMarkers.clear()
        // The old selected marker was removed above, so the selection is cleared to stop
        // onMarkerClick from redrawing a marker that is no longer on the map.
        lastMarker = null
        for (item in mDataBase) {
            if (keyword == "" || item.title.toString().contains(keyword)) {
                mData.add(item)
                val link = MarkerOptions().anchor(0.5f, 0.5f) //设置锚点
                    .icon(if(oldId == item.id) BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark)) else  BitmapDescriptorFactory.fromBitmap(getPointMarkerBitmap(item))) //自定义图标
                    .position(
                        LatLng(
                            item.latLonPoint.latitude,
                            item.latLonPoint.longitude
                        )
                    ) //设置经纬度
                var maker: Marker? = null
                if (aMap != null) {
                    maker = aMap!!.addMarker(link)
                }
                if (maker != null) {
                    // The marker carries the full DTO from list, which onMarkerClick and
                    // getInfoWindow read back.
                    maker.`object` = getDescriptionDtoFromList(item.id)
                }
                mMarkers.add(maker!!)
            }
        }
        addressAdapter?.notifyDataSetChanged()
        // Shows the no-data text instead of the list when the filter matched nothing.
        if (mData.size == 0) {
            binding.include.tvNodata.visibility = View.VISIBLE
            binding.include.rcAddress.visibility = View.GONE
        } else {
            binding.include.tvNodata.visibility = View.GONE
            binding.include.rcAddress.visibility = View.VISIBLE
        }

        zoomToSpan()

    }

    /**
     * Linear search of list that returns the first DTO with this id, or null when none matches;
     * callers post that result as it is.
     */
    fun getDescriptionDtoFromList(id: String?): DescriptionDto? {
        for (item in list) {
            if (item.id == id) {
                return item
            }
        }
        return null
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Markers without a DescriptionDto, such as the GPS marker, are left to the map's default
        // click handling.
        if (marker?.`object` !is DescriptionDto) return false
        // Clicking another point first redraws the previously selected marker with its normal icon
        // (icon_old_mark when it is oldId) and puts the new marker in its old slot in mMarkers.
        // Example: mMarkers [A, B, C] with B selected and C clicked gives [A, B', C'], and
        // lastMarker becomes C'.
        if (lastMarker != null && lastMarker != marker) {
            var dto = lastMarker!!.`object` as DescriptionDto
            val lastIndex = mMarkers.indexOf(lastMarker!!)
            lastMarker!!.remove() // 取消上一个 被点击的点的气泡
            var maker = MarkerOptions().anchor(0.5f, 0.5f) //设置锚点
                .icon(if(dto.id == oldId) BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark)) else  BitmapDescriptorFactory.fromBitmap(getPointMarkerBitmap(
                    SearchAddressInfo(dto.id, dto.name, dto.address, false, LatLonPoint(dto.latitude, dto.longitude),dto.couponFlag,"" + (dto.hospitalId ?: 0))
                )))
                .position(
                    LatLng(
                        dto.latitude,
                        dto.longitude
                    )
                ) //设置经纬度
                val marker = aMap?.addMarker(maker)
                marker?.`object` = dto
                if (lastIndex >= 0 && marker != null) mMarkers[lastIndex] = marker
        }
        // Only a marker carrying a DescriptionDto in its object field gets here, because the
        // redraw below is built entirely from it.
        var dto = marker?.`object` as DescriptionDto
        // The clicked marker is also replaced by a fresh one in the same slot, which then opens
        // its bubble and becomes lastMarker. Clicking the selected marker again just redraws it.
        val index = mMarkers.indexOf(marker)
        marker?.remove()// 隐藏当前选择 的气泡 展示 lastMarker
        var maker = MarkerOptions().anchor(0.5f, 0.5f) //设置锚点
                .icon(BitmapDescriptorFactory.fromBitmap(getPointMarkerBitmap(SearchAddressInfo(dto.id, dto.name, dto.address, false, LatLonPoint(dto.latitude, dto.longitude),dto.couponFlag,"" + (dto.hospitalId ?: 0)))))
                .position(
                        LatLng(
                                dto.latitude,
                                dto.longitude
                        )
                ) //设置经纬度
        val marker = aMap?.addMarker(maker)
        marker?.showInfoWindow()//show 当前选择的气泡
        marker?.`object` = dto
        if (index >= 0 && marker != null) mMarkers[index] = marker
        lastMarker = marker
        return true
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * 初始化AMap对象
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = mapView?.map
            uiSettings = aMap?.uiSettings
            uiSettings?.isScaleControlsEnabled = true
            uiSettings?.isZoomControlsEnabled = false
            aMap?.setOnMapClickListener(this)
            aMap?.setOnCameraChangeListener(this)
            aMap?.setOnMarkerClickListener(this)
            aMap?.setInfoWindowAdapter(this)
            locationMarker = aMap?.addMarker(
                MarkerOptions().anchor(0.5f, 0.5f) //设置锚点
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.gps_point
                            )
                        )
                    ) //自定义图标
                    .position(
                        LatLng(
                            latLonPoint?.latitude ?: 0.0,
                            latLonPoint?.longitude ?: 0.0
                        )
                    ) //设置经纬度
            )
            mFinalChoosePosition = locationMarker?.position
            //自定义地图
            LocationUtils.setCustomMapStyle(this, aMap)
        }
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latLonPoint?.latitude ?: 0.0,
                    latLonPoint?.longitude ?: 0.0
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
     * Tapping the map hides the keyboard and brings the list or the no-data text back in line with
     * mData.
     */
    override fun onMapClick(latLng: LatLng) {
        InputTools.HideKeyboard(binding.tvSearch)
        if (mData.size == 0) {
            binding.include.tvNodata.visibility = View.VISIBLE
            binding.include.rcAddress.visibility = View.GONE
        } else {
            binding.include.tvNodata.visibility = View.GONE
            binding.include.rcAddress.visibility = View.VISIBLE
        }
    }
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    /**
     * Sets the button listeners. The locate button animates back to the stored location at zoom
     * 16. The search button filters with the current text of etSearch.
     */
    fun onViewClicked() {
        binding.ivBack.setOnClickListener {
            InputTools.HideKeyboard(binding.etSearch)
            finish()
        }
        binding.include.positionBtn.setOnClickListener {
            aMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latLonPoint?.latitude
                            ?: 0.0, latLonPoint?.longitude ?: 0.0
                    ), 16f
                )
            )
        }
        binding.tvSearch.setOnClickListener {
            InputTools.HideKeyboard(binding.tvSearch)
            fliterDatas(binding.etSearch.text.toString())
        }
    }

    /**
     * The dialog's select action repeats the list row's rule: post and finish for optType 0, save
     * on the server for optType 1.
     */
    private fun showCouponDialog(addressInfo: SearchAddressInfo) {
        val dialog = CouponListDialog(this, addressInfo, object :
            CouponListDialog.CouponListener {
            override fun onSelectImmunityPoint() {
                val id = addressInfo?.id
                if (id != null) {
                    when (optType) {
                        0 -> {
                            val dto = getDescriptionDtoFromList(id)
                            EventBus.getDefault().post(dto)
                            finish()
                        }
                        1 -> {
                            updateImunityPoint(Integer.parseInt(id))
                        }
                    }
                }



            }

        })
        dialog.show()
    }

    /**
     * Sends the login user's city id and the chosen point id. On success the DTO from list with
     * that id, which can be null, is posted and the screen closes. On error a message is shown and
     * the screen stays open.
     */
    fun updateImunityPoint(conveniencePointId: Int) {

        val model = ChangeConveniencePointModel()
        model.openCityId = LocalData.loginUser.cityId
        model.conveniencePointId = conveniencePointId
        RestUtil.getPolicePointApi(this).changeConveniencePoint(
        model,
        object : RestCallback<String>() {
                override fun success(t: String?) {
                    ToastUtils.toast("设置成功")
                    val dto = getDescriptionDtoFromList(conveniencePointId.toString())
                    EventBus.getDefault().post(dto)
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "设置失败")
                }
            })
    }


    /**
     * Loads every point of the login user's city; processResult keeps only the points that allow
     * reissue.
     */
    private fun getReissuePointList(){
        val model = ConveniencePointListModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).conveniencePointListAll(
                model,
                object : RestCallback<List<DescriptionDto>>() {
                    override fun success(t: List<DescriptionDto>?) {
                        processResult(t);
                    }
                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "")
                        super.error(code, errorMsg)
                    }
                })
    }

    /**
     * 根据区县、派出所、街道 获取网点
     */
    private fun getDistrict() {
        // Turns the string "null" and the empty string into null so the parsing below sends 0.
        // Example: districtId "null" becomes null, then 0.
        if ("null" == districtId || "" == districtId) {
            districtId = null
        }
        if ("null" == policeStationId || "" == policeStationId) {
            policeStationId = null
        }
        if ("null" == streetId || "" == streetId) {
            streetId = null
        }
        val descriptionModel = GetConvenienceListModel()
        descriptionModel.policeStationId = Integer.parseInt(policeStationId?:"0")
        descriptionModel.streetId = java.lang.Long.parseLong(streetId?:"0")
        descriptionModel.districtId = Integer.parseInt(districtId?:"0")
        // Distances are measured from the cached location in LocationCacheManager, not from
        // latitude and longitude above.
        fetchPoints(
            descriptionModel,
            LocationCacheManager.getLatitude(),
            LocationCacheManager.getLongitude()
        )
    }

    /**
     * 根据查询条件和当前位置，获取网点列表
     * @param descriptionModel
     * @param longitude
     * @param latitude
     */
    private fun fetchPoints(
        descriptionModel: GetConvenienceListModel?,
        latitude: Double,
        longitude: Double
    ) {
        // Fetches points for the district, police station and street filter. On success it clears
        // list and refills it with every returned DTO, while designated ones (isDesignated "1")
        // are appended to mDataBase and mData and given markers.
        val location = LatLng(latitude, longitude)
        RestUtil.getPolicePointApi(this).getConvenientByConditionWithCoupon(descriptionModel,
            object : RestCallback<List<DescriptionDto>>() {
                override fun success(t: List<DescriptionDto>?) {
                    LogUtil.e("addressAdapter1 = $addressAdapter")
                    if (t != null) {
                            list.clear()
                            // 计算 当前位置 与 具体 poi 的距离
                            if (location.latitude > 0 && location.longitude > 0) {
                                var latitude: Double;
                                var longitude: Double;
                                for (item in t) {
                                    latitude = item.latitude
                                    longitude = item.longitude
                                    val latLng = LatLng(latitude,longitude)
                                    // Straight-line distance between the point and the location;
                                    // the list is then sorted in place, nearest first.
                                    item.distance = AMapUtils.calculateLineDistance(latLng , location).toDouble()
                                }
                                Log.d("leon","before it:$t")
                                sortByDistance(t)
                                Log.d("leon","after it:$t")
                            }
                            list.addAll(t)
                            for (dto in t) {
                                if (dto.isDesignated == "1") {
                                    val searchAddressInfo = SearchAddressInfo(
                                        dto.id,
                                        dto.name, dto.address, false,
                                        LatLonPoint(dto.latitude, dto.longitude), dto.couponFlag, ""+(dto.hospitalId ?: "0")
                                    )
                                    // The row keeps the distance worked out above, which may be
                                    // unset when the location check failed.
                                    searchAddressInfo.distance = dto.distance
                                    mDataBase.add(searchAddressInfo)
                                    val link = MarkerOptions().anchor(0.5f, 0.5f) //设置锚点
                                        .icon(if( dto.id == oldId) BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark)) else  BitmapDescriptorFactory.fromBitmap(getPointMarkerBitmap(searchAddressInfo))) //自定义图标
                                        .position(
                                            LatLng(
                                                dto.latitude,
                                                dto.longitude
                                            )
                                        ) //设置经纬度
                                    var maker: Marker? = null
                                    if (aMap != null) {
                                        maker = aMap?.addMarker(link)
                                    }
                                    maker?.`object` = dto
                                    mMarkers.add(maker!!)
                                }
                            }
                            // mDataBase and mData are added to here, not cleared first; only list
                            // was cleared above.
                            mData.addAll(mDataBase)
                            if (mData.size == 0) {
                                binding.include.tvNodata.visibility = View.VISIBLE
                                binding.include.rcAddress.visibility = View.GONE
                            } else {
                                binding.include.tvNodata.visibility = View.GONE
                                binding.include.rcAddress.visibility = View.VISIBLE
                            }
                            LogUtil.e("addressAdapter = $addressAdapter")

                            addressAdapter?.notifyDataSetChanged()

                            // With the sorted list, the view fits the nearest points (up to 10).
                            zoomToSpan()



                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }


    /**
     * Handles the all-city result: when isReissue is set, only DTOs with supportReissue == 1 are
     * kept. The result is appended to list without clearing it. Designated points use the fixed
     * icon_mark_bmd icon (or icon_old_mark for oldId), and their rows carry no coupon or hospital
     * data. No distances are computed, so the server's order is kept.
     */
    private fun processResult(t: List<DescriptionDto>?) {
        if (t != null) {
            val list = ArrayList<DescriptionDto>()
            if(isReissue == true){
                for (indexData in t){
                        /**
                         * 只保留支持补办的点位
                         */
                        if(indexData.supportReissue == 1){
                            list.add(indexData)
                        }
                    }
            }else{
                list.addAll(t)
            }
            this.list.addAll(list)

            for (dto in list) {
                if (dto.isDesignated == "1") {
                    val searchAddressInfo = SearchAddressInfo(
                        dto.id,
                        dto.name, dto.address, false,
                        LatLonPoint(dto.latitude, dto.longitude)
                    )
                    mDataBase.add(searchAddressInfo)
                    val link = MarkerOptions().anchor(0.5f, 0.5f) //设置锚点
                        .icon(if( dto.id == oldId) BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark)) else  BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources, R.mipmap.icon_mark_bmd
                            )
                        )) //自定义图标
                        .position(
                            LatLng(
                                dto.latitude,
                                dto.longitude
                            )
                        ) //设置经纬度
                    var maker: Marker? = null
                    if (aMap != null) {
                        maker = aMap?.addMarker(link)
                    }
                    maker?.`object` = dto
                    mMarkers.add(maker!!)
                }
            }
            mData.addAll(mDataBase)
            if (mData.size == 0) {
                binding.include.tvNodata.visibility = View.VISIBLE
                binding.include.rcAddress.visibility = View.GONE
            } else {
                binding.include.tvNodata.visibility = View.GONE
                binding.include.rcAddress.visibility = View.VISIBLE
            }
            LogUtil.e("addressAdapter = $addressAdapter")
            addressAdapter?.notifyDataSetChanged()

            zoomToSpan()
        }
    }


    /**
     * Sorts the given list itself by ascending distance; Collections.sort is stable, so points at
     * equal distance keep their relative order.
     */
    private fun sortByDistance(points: List<DescriptionDto>) {
        Collections.sort(points, object : Comparator<DescriptionDto> {

            override fun compare(p1: DescriptionDto, p2: DescriptionDto): Int {
                return (p1.distance.compareTo(p2.distance))
            }
        })
    }

    /**
     * Fits the camera to the first markers in mMarkers, at most 10, with 50px padding. Example: 25
     * markers means only the first 10 decide the view. Does nothing when there are no markers or
     * no map.
     */
    private fun zoomToSpan() {
        if (mMarkers.size > 0) {


            if (aMap == null) return
            val nums = Math.min(mMarkers.size, 10)
            val bounds = getLatLngBounds(mMarkers.subList(0, nums))
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50)) //移动地图，所有marker自适应显示。LatLngBounds与地图边缘50像素的填充区域

        }
    }
    /**
     * 计算包含所有marker位置的经纬度范围
     *
     * @return
     */
    private fun getLatLngBounds(pointList: List<Marker>): LatLngBounds {
        // Each marker position widens the bounds, so the result is the smallest box holding all of
        // them.
        val b = LatLngBounds.builder()
        val size = pointList.size
        for (i in 0 until size) {
            b.include(pointList[i].position)
        }
        return b.build()
    }


    /**
     * Coupon points (couponFlag true) get the coupon icon; any other point, or no point at all,
     * gets the standard icon.
     */
    private fun getPointMarkerBitmap(sai:SearchAddressInfo? = null): Bitmap {
        val b =  if(sai != null && sai.couponFlag== true) BitmapFactory.decodeResource( //获取资源图片
            resources,R.mipmap.quan_map_icon
        )!! else BitmapFactory.decodeResource( //获取资源图片
            resources, R.mipmap.myd_map_icon
        )!!
        return b
    }

    /**
     * Builds the same filter as getDistrict from the current ids and loads points, measuring
     * distance from the first geocoded address. That address is used only when rCode is 1000 and
     * the list is non-empty, and only when both of its coordinates are above zero; otherwise 0,0
     * is passed and fetchPoints skips distance sorting.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
        val descriptionModel = GetConvenienceListModel()
        descriptionModel.policeStationId = Integer.parseInt(policeStationId?:"0")
        descriptionModel.streetId = java.lang.Long.parseLong(streetId?:"0")
        descriptionModel.districtId = Integer.parseInt(districtId?:"0")
        var address: GeocodeAddress? = null
        address = if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.geocodeAddressList != null && geocodeResult.geocodeAddressList.size > 0) {
                geocodeResult.geocodeAddressList[0]
            } else {
                null
            }
        } else {
            null
        }
        var lat = 0.0
        var lng = 0.0
        if (address != null && address.latLonPoint != null) {
            if (address.latLonPoint.latitude > 0 && address.latLonPoint.longitude > 0) {
                lat = address.latLonPoint.latitude
                lng = address.latLonPoint.longitude
            }
        }
        fetchPoints(descriptionModel, lat, lng) // 请求附近 补办点.
    }

    /**
     * 逆地址编译回调候的监听
     *
     * @param regeocodeResult
     * @param rCode
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
    }

    /**
     * Inflates a new bubble view for each call and shows the name from the marker's DTO; a marker
     * without a DTO gets an empty title.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        // 加载自定义view
        val view = layoutInflater
            .inflate(R.layout.base_layout_custom_info_window, null)
        // 显示标题
        val titleUi = view.findViewById<TextView>(R.id.tvName)
        // 获取marker的标题
        val dto = marker?.`object` as DescriptionDto?
        val title = dto?.name
        titleUi.text = title
        return view
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }
}
