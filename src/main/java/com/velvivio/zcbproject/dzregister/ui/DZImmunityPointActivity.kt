/*
 * Shows designated immunity points on an AMap map and in a list, and lets the user choose one.
 * onCreate reads the intent extras and the stored device location, sets up the map and list, and
 * loads points from the server into descriptionList, allAddressList and searchAddressList, with
 * one marker per point. Search, list taps and marker taps all go through filterAddresses,
 * selectMarkerById and onMarkerClick, which keep markerList, selectedMarker and the detail panel
 * in step. The chosen id is kept in tvSelect.tag; tvSelect then either posts the DescriptionDto
 * through EventBus or submits the change to the server, depending on optType.
 */
package com.velvivio.zcbproject.dzregister.ui

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import cn.zalritra.restlib.RestCallback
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
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.utils.KeyboardUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.dz_activity_immunity_location.*

@Route(path = "/dz/immu/point")
class DZImmunityPointActivity : FragmentActivity(),
    AMap.OnMapClickListener,
    AMap.OnCameraChangeListener,
    AMap.OnMarkerClickListener {
    // Found and created in onCreate; every lifecycle override uses it with !!, so it must be set
    // before the first onPause, onResume, save or destroy.
    private var mapView: MapView? = null

    // Device location read once in onCreate from LocationUtils; initMap and the position button
    // centre on it, and nothing here updates it.
    private var  locationPoint:LatLonPoint?=null
    private var aMap: AMap? = null
    // The device-location marker carries no object, so onMarkerClick returns false for it and it
    // never enters markerList.
    private var locationMarker: Marker? = null
    private var selectedLatLng: LatLng? = null// 选择的点
    private var isFromList: Boolean = false
    private var addressAdapter: SearchAdapter? = null
    private var uiSettings: UiSettings? = null// 定义一个UiSettings对象
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    // The marker drawn with the selected icon. It is also an entry of markerList, and
    // filterAddresses resets it to null when it rebuilds the markers.
    private var selectedMarker: Marker? = null
    // Read from the intent: 0 returns the chosen point through EventBus and 1 submits it to the
    // server; tvSelect does nothing for any other value.
    private var optType: Int = 0
    // Id of the previously chosen point; every place that builds a normal marker gives this id the
    // icon_old_mark icon instead of icon_mark_bmd.
    private var oldId:String? = null
    private var policeStationId:String? = null
    private val searchAddressList = ArrayList<SearchAddressInfo>() //列表显示的免疫点
    // Holds the markers for the entries in searchAddressList, in the same order; replaceMarker
    // swaps entries in place so the order survives re-styling.
    private val markerList = mutableListOf<Marker>()
    private val allAddressList = ArrayList<SearchAddressInfo>() //全部免疫点
    // Every DTO returned by the server, designated or not; id lookups for markers and for the
    // final selection search this list.
    private var descriptionList: MutableList<DescriptionDto> = ArrayList()
    /**
     * LatLonPoint 转换为 LatLng
     */
    private fun toLatLng(point: LatLonPoint): LatLng {
        return LatLng(point.latitude, point.longitude)
    }

    /**
     * 关键字过滤（本地数据）
     */
    @SuppressLint("SetTextI18n")
    private fun filterAddresses(keyword: String) {
        // Before the server data has arrived, a search leaves the list and markers as they are.
        if(allAddressList.isEmpty()){
            return
        }
        searchAddressList.clear()
        // The old markers are taken off the map before new ones are added; selectedMarker is
        // cleared because its marker is among those removed.
        markerList.forEach {
            it.remove()
        }
        markerList.clear()
        selectedMarker = null
        allAddressList.forEach {
            // An empty keyword restores every point. Otherwise the match is a case-sensitive
            // substring test on the title, so "A" keeps "Point A" and drops "point a".
            if (keyword == "") {
                searchAddressList.add(it)
                val latlng = LatLng(
                    it.latLonPoint.latitude,
                    it.latLonPoint.longitude
                )
                //在地图上添加marker
                val markerOption: MarkerOptions = MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        if (it.id == oldId) BitmapDescriptorFactory.fromBitmap(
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
                    .position(latlng)
                val marker = aMap?.addMarker(markerOption)
                // The object is looked up from descriptionList so that onMarkerClick and
                // selectMarkerById can read it back as a DescriptionDto.
                marker?.`object` = findDescriptionById(it.id)
                markerList.add(marker!!)
            } else {
                if (it.title.toString().contains(keyword)
                ) {
                    searchAddressList.add(it)
                    val latlng = LatLng(
                        it.latLonPoint.latitude,
                        it.latLonPoint.longitude
                    )
                    //在地图上添加marker
                    val markerOption: MarkerOptions = MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(
                            if (it.id == oldId) BitmapDescriptorFactory.fromBitmap(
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
                        .position(latlng)
                    val marker = aMap?.addMarker(markerOption)
                    marker?.`object` = findDescriptionById(it.id)
                    markerList.add(marker!!)
                }
            }
        }
        addressAdapter?.notifyDataSetChanged()
        // The no-data text, the detail panel and the list are switched together so that exactly
        // one of the three areas is shown; a new search always closes the detail panel.
        if (searchAddressList.size == 0) {
            tvNodata.visibility = View.VISIBLE
            llDetail.visibility = View.GONE
            rc_address.visibility = View.GONE
        } else {
            tvNodata.visibility = View.GONE
            llDetail.visibility = View.GONE
            rc_address.visibility = View.VISIBLE
        }
        // Re-centres the map on the markers that remain; with no matches markerList is empty and
        // the camera stays where it is.
        fitMarkerBounds()
    }

    // Puts the re-added marker in the place of the removed one in markerList.
    private fun replaceMarker(old: Marker?, new: Marker?) {
        if (old == null || new == null) return
        val index = markerList.indexOf(old)
        // Assigning by index keeps the list's size and order, so the forEach in selectMarkerById
        // can keep running while onMarkerClick swaps markers.
        if (index >= 0) markerList[index] = new
    }

    // Linear scan that returns the first DTO with a matching id, or null if no DTO has it.
    private fun findDescriptionById(id:String):DescriptionDto?{
        descriptionList.forEach {
            if(it.id == id){
                return  it
            }
        }
        return null
    }

    // A null DTO leaves the panel unchanged. Otherwise the list is hidden and the detail panel is
    // filled in. In mode 1 the button text marks whether the chosen point is already the current
    // one.
    private fun showDetail( descriptionDto: DescriptionDto?){
        KeyboardUtils.hideKeyboard(tvSearch)
        if(descriptionDto!=null){
            if(optType == 1 && descriptionDto.id == oldId){
                tvSelect.text = "当前免疫点"
            }else{
                tvSelect.text = "选中免疫点"
            }
            tvNodata.visibility = View.GONE
            llDetail.visibility = View.VISIBLE
            rc_address.visibility = View.GONE
            tvName.text = descriptionDto.name
            // The tag carries the chosen id to confirmSelection and submitConvenienceChange, which
            // do nothing while it is null.
            tvSelect.tag = descriptionDto.id
            tvAddress.text = descriptionDto.addressFull
            tvMobile.text = descriptionDto.tel.toString()
        }
    }

    // Builds the smallest box that holds every marker position; markers at (30.1, 120.2) and
    // (30.3, 120.0) give south-west (30.1, 120.0) and north-east (30.3, 120.2). fitMarkerBounds
    // passes a non-empty list only.
    private fun computeBounds(padding: List<Marker>): LatLngBounds {
        val builder = LatLngBounds.builder()
        for( i in 0 until padding.size){
            builder.include(padding[i].position)
        }
        return builder.build()
    }
    /**
     * 初始化AMap对象
     */
    private fun initMap() {
        // Map setup and the location marker happen only on the first call; the camera move below
        // runs on every call.
        if (aMap == null) {
            aMap = mapView!!.map
            uiSettings = aMap!!.uiSettings//实例化UiSettings类对象
            uiSettings!!.isScaleControlsEnabled = true
            uiSettings!!.isZoomControlsEnabled = false
            aMap?.setOnMapClickListener(this)
            aMap?.setOnCameraChangeListener(this)
            aMap?.setOnMarkerClickListener(this)
            //在地图上添加marker
            val markerOption: MarkerOptions = MarkerOptions()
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
                        locationPoint!!.latitude,
                        locationPoint!!.longitude
                    )
                )
            locationMarker = aMap!!.addMarker(markerOption)
            // The selection starts at the device position until a list item is tapped.
            selectedLatLng = locationMarker!!.position
        }
        // Centres on the device location at zoom 15; fitMarkerBounds replaces this view once the
        // points have loaded.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(locationPoint!!.latitude, locationPoint!!.longitude), 15f
            )
        )
    }

    /**
     * 选中免疫点
     */
    private  fun confirmSelection(){
        // Nothing happens until a marker has been chosen. Otherwise the matching DTO is posted on
        // the default EventBus and the screen closes.
        if(tvSelect!=null){
            if (tvSelect.tag != null) {
                val id = tvSelect.tag as String
                val dto: DescriptionDto? = findDescriptionById(id)
                EventBus.getDefault().post(dto)
                finish()
            }
        }
    }

    /**
     * 根据ID触发对应Marker的点击
     * @param id Marker对应的 DescriptionDto的ID
     */
    private fun selectMarkerById(id: String){
        // Goes through onMarkerClick so that list taps and map taps share one selection path;
        // every marker whose DTO id matches is clicked.
        markerList.forEach {
            val dto = it.`object` as DescriptionDto
            if (dto.id == id) {
                this.onMarkerClick(it)
            }
        }
    }

    /**
     * 设置透明状态栏
     */
    private fun setStatusBarTransparent() {
        // On API 21 and up the layout extends under a transparent status bar; on 19 and 20 the
        // translucent-status flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val window = window
            val params = window.attributes
            params.flags =params.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        }
    }

    /**
     * 更改便民点
     */
    @SuppressLint("SetTextI18n")
    private fun submitConvenienceChange() {
        if(tvSelect!=null){
            if(tvSelect.tag == null){
                return
            }
            val changeConveniencePointModel = ChangeConveniencePointModel()
            changeConveniencePointModel.openCityId = LocalData.loginUser.cityId
            // The selected id must be a decimal integer string, because toInt parses it; for
            // example "12" is sent as 12.
            changeConveniencePointModel.conveniencePointId = (tvSelect.tag as String).toInt()
            // On success the screen closes after a toast. On error the server's message is shown
            // if it has one, otherwise a fixed failure text.
            RestUtil.getPolicePointApi(this).changeConveniencePoint(changeConveniencePointModel, object : RestCallback<String>() {
                override fun error(errorCode: String?, errorMessage: String?) {
                    var msg = "设置失败"
                    if(errorMessage!=null){
                        msg = errorMessage
                    }
                    ToastUtils.showToast(msg)
                }

                override fun success(result: String?) {
                    ToastUtils.showToast("设置成功")
                    finish()
                }

            })
        }
    }

    /**
     * 自动调整MAP视野合适的坐标
     */
    private fun fitMarkerBounds() {
        // Does nothing when there are no markers or the map is not ready; the 50 is the padding in
        // pixels kept between the markers and the map edge.
        if(markerList.size>0){
            if(null == aMap){
                return
            }
            val fBounds = computeBounds(markerList)
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(fBounds, 50))
        }
    }

    /**
     * 加载数据
     */
    fun loadDescriptions(policeStationId:String?){
        // The police station id from the intent is sent as the model's id, to list the points for
        // that area.
        val descriptionModel = DescriptionModel()
        descriptionModel.id = policeStationId
        RestUtil.getPolicePointApi(this).listForDistrict(descriptionModel, object : RestCallback<List<DescriptionDto>>() {
            override fun error(errorCode: String?, errorMessage: String?) {
                errorMessage?.let { ToastUtils.showToast(it) }
            }

            override fun success(result: List<DescriptionDto>?) {
                LogUtils.debug("addressAdapter1 = $addressAdapter")
                if (result != null) {
                    // Results are appended, not replaced, so each call adds to descriptionList and
                    // allAddressList.
                    descriptionList.addAll(result)
                    result.forEachIndexed { index, descriptionDto ->
                        if(descriptionDto.isDesignated == "1"){
                            val searchAddressInfo = SearchAddressInfo(
                                descriptionDto.id,descriptionDto.name,descriptionDto.address
                                ,false,
                                LatLonPoint(descriptionDto.latitude,descriptionDto.longitude)
                            )
                            allAddressList.add(searchAddressInfo)
                            //在地图上添加marker
                            val markerOption: MarkerOptions = MarkerOptions()
                                .anchor(0.5f, 0.5f)
                                .icon(
                                    if (descriptionDto.id == oldId) BitmapDescriptorFactory.fromBitmap(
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
                                .position(LatLng(descriptionDto.latitude,descriptionDto.longitude))
                            val marker = aMap?.addMarker(markerOption)
                            marker?.`object` = descriptionDto
                            markerList.add(marker!!)
                        }
                    }
                    // The visible list starts as the full set of designated points, in server
                    // order.
                    searchAddressList.addAll(allAddressList)
                    if (searchAddressList.size == 0) {
                        tvNodata.visibility = View.VISIBLE
                        llDetail.visibility = View.GONE
                        rc_address.visibility = View.GONE
                    } else {
                        tvNodata.visibility = View.GONE
                        llDetail.visibility = View.GONE
                        rc_address.visibility = View.VISIBLE
                    }
                    LogUtils.debug("addressAdapter = $addressAdapter" )
                    addressAdapter?.notifyDataSetChanged()
                    fitMarkerBounds()
                }
            }
        })
    }

    /**
     * 设置点击事件
     */
    fun bindClickListeners(){
        ivBack.setOnClickListener {
            finish()
        }
        // Animates back to the location stored in onCreate at zoom 16; it does not read a fresh
        // position.
        position_btn.setOnClickListener {
            aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(locationPoint!!.latitude,locationPoint!!.longitude),
                    16f
                )
            )
        }
        tvSearch.setOnClickListener {
            KeyboardUtils.hideKeyboard(tvSearch)
            val keywords = etSearch.text.toString()
            filterAddresses(keywords)
        }
        // Dispatches on optType; see the field for what each mode does.
        tvSelect.setOnClickListener {
            when (optType) {
                0 -> {
                    confirmSelection()
                }
                1 -> {
                    submitConvenienceChange()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature has to run before setContentView, which is why it comes first here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        setContentView(R.layout.dz_activity_immunity_location)
        setStatusBarTransparent()
        ButterKnife.bind(this)//使用ButterKnife绑定View及控件
        // 获取初始化参数
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        policeStationId = intent.getStringExtra("policeStationId")

        longitude = LocationUtils.getInstances().getLongitude()
        latitude = LocationUtils.getInstances().getLatitude()
        LocationUtils.getInstances().getAdress()
        locationPoint = LatLonPoint(latitude, longitude)
        mapView = findViewById<View>(R.id.mapview) as MapView
        mapView?.onCreate(savedInstanceState)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        rc_address.layoutManager = layoutManager
        addressAdapter = SearchAdapter(this, searchAddressList, 0)
        rc_address.adapter = addressAdapter
        // 选中Item触发marker点击
        addressAdapter!!.setOnItemClickLisenter { position ->
            val point = searchAddressList[position].latLonPoint
            selectedLatLng = toLatLng(point)
            isFromList = false
            val id = searchAddressList[position].id
            selectMarkerById(id)
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(selectedLatLng!!.latitude, selectedLatLng!!.longitude), 20f
                )
            )
        }
        // The adapter and the map must exist before loadDescriptions, because its callback adds
        // markers to aMap and notifies addressAdapter.
        initMap()
        loadDescriptions(policeStationId)
        bindClickListeners()
    }

    // MapView needs the activity's lifecycle calls forwarded; this and the overrides below pass
    // each one on.
    override fun onDestroy() {
        super.onDestroy()

        mapView!!.onDestroy()
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
    }

    // Tapping empty map closes the detail panel and shows the list, or the no-data text when the
    // list is empty.
    override fun onMapClick(latLng: LatLng) {
        KeyboardUtils.hideKeyboard(tvSearch)
        llDetail.visibility = View.GONE
        if (searchAddressList.size == 0) {
            tvNodata.visibility = View.VISIBLE
            rc_address.visibility = View.GONE
        } else {
            tvNodata.visibility = View.GONE
            rc_address.visibility = View.VISIBLE
        }
    }

    // Each marker is removed and re-added rather than restyled. The previous selection goes back
    // to the old-point or normal icon, and the clicked one gets the selected icon. A marker whose
    // object is not a DescriptionDto is left to the map's default handling. Returning true
    // consumes the click so the map's default marker handling does not run.
    override fun onMarkerClick(marker: Marker?): Boolean {
        // A safe cast, so markers without a DescriptionDto, such as locationMarker, return false
        // here.
        val clickedDto = marker?.`object` as? DescriptionDto ?: return false
        var dto: DescriptionDto? = null
        // Clicking the marker that is already selected skips the restore step and just redraws it
        // with the selected icon.
        if(selectedMarker != null && selectedMarker != marker){
            dto = selectedMarker?.`object` as DescriptionDto
            selectedMarker?.remove()
            val normalOption: MarkerOptions = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                   if (dto.id == oldId) BitmapDescriptorFactory.fromBitmap(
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
                .position(LatLng(dto.latitude,dto.longitude))
            val normalMarker = aMap?.addMarker(normalOption)
            normalMarker?.`object` = dto
            // Keeps markerList pointing at the marker that is now on the map, so a later filter or
            // bounds fit sees the current marker.
            replaceMarker(selectedMarker, normalMarker)
        }
        dto = clickedDto
        marker?.remove()
        val markerOption: MarkerOptions = MarkerOptions()
            .anchor(0.5f, 0.5f)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.icon_mark_bmd_selected
                    )
                )
            )
            .position(LatLng(dto.latitude,dto.longitude))
        selectedMarker = aMap?.addMarker(markerOption)
        selectedMarker?.`object` = dto
        // After the swap, selectedMarker is both in markerList and on the map, ready to be
        // restored on the next click.
        replaceMarker(marker, selectedMarker)
        showDetail(dto)
        return true
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mapView!!.onSaveInstanceState(outState)
    }

    // Both overloads forward to the MapView, so map state is saved whichever one the system calls.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }
}
