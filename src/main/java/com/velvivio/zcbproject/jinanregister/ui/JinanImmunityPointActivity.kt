/*
 * Shows the designated immunity points of one police station on an AMap map and in a searchable
 * list, and hands the point the user picks back to the caller. onCreate reads the intent extras
 * and the last known location, sets up the list and the map, and starts getDistrict, which loads
 * the points asynchronously into list, mDataBase, mData and mMarkers. A search rebuilds mData and
 * the markers from mDataBase. A marker tap or list tap redraws the selected marker and fills the
 * detail panel, which stores the point id in tvSelect.tag. Pressing tvSelect then either posts the
 * DescriptionDto on EventBus and finishes (optType 0), or first saves it with
 * changeConveniencePoint (optType 1).
 */
package com.velvivio.zcbproject.jinanregister.ui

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
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

class JinanImmunityPointActivity : FragmentActivity(),
    AMap.OnMapClickListener, AMap.OnCameraChangeListener,AMap.OnMarkerClickListener {

    /**
     * View binding for the layout; it is assigned in onCreate, and every later binding access
     * depends on that.
     */
    private lateinit var binding: JinanActivityImmunityLocationBinding

    /**
     * mapview控件
     */
    private var mapView: MapView? = null

    /**
     * 地图
     */
    private var aMap: AMap? = null
    /**
     * uiSetting地图
     */
    private var uiSettings: UiSettings? = null
    /**
     * Adapter over mData, so the position its click listener receives is an index into mData.
     */
    private var addressAdapter: SearchAdapter? = null
    /**
     * Rows currently shown in the list: all of mDataBase, or the subset that matched the last
     * search.
     */
    private val mData: ArrayList<SearchAddressInfo> = arrayListOf()//地图数据

    /**
     * 最终地址中心点位置
     */
    private var mFinalChoosePosition: LatLng? = null

    /**
     * 初始位置经纬度
     */
    private var longitude = 0.0
    private var latitude = 0.0

    /**
     * Marker currently drawn with the selected icon, so that the next tap can redraw it with its
     * normal icon; it is reset to null whenever fliterDatas removes all markers.
     */
    private var lastMarker: Marker? = null

    /**
     * Id sent to convenienceListByPoliceStationId to fetch the points.
     */
    private var policeStationId: String? = null

    /**
     * Id of the point drawn with icon_old_mark; in optType 1, selecting it labels the button as
     * the current point.
     */
    private var oldId: String? = null
    /**
     * 0 posts the selection and finishes; 1 saves it on the server first; any other value makes
     * tvSelect do nothing.
     */
    private var optType: Int = 0

    /**
     * 初始经纬度
     */
    private var latLonPoint: LatLonPoint? = null

    /**
     * 定位点的小蓝点
     */
    private var locationMarker: Marker? = null
    private var city: String? = null
    /**
     * Point markers currently on the map, without the location dot; each carries a DescriptionDto
     * as its object, which onMarkerClick and setDetailData cast back.
     */
    private val mMarkers: ArrayList<Marker> = arrayListOf()
    /**
     * Full set of designated points; fliterDatas always rebuilds the visible list and markers from
     * here.
     */
    private val mDataBase: ArrayList<SearchAddressInfo> = arrayListOf()//地图数据
    private var isHandDrag: Boolean = true
    private var petNo : String ?= null
    /**
     * Every DTO the server returned, designated or not; used to look up a DTO by id for marker
     * objects and EventBus posts.
     */
    private val list = mutableListOf<DescriptionDto>()
    /**
     * 沉浸式状态栏
     */
    private fun setStatusBar() {
        // Lets the layout draw under the status bar, which is then made transparent so the map
        // shows through it.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        this.window.decorView.systemUiVisibility = option
        this.window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        binding = JinanActivityImmunityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar()
        ButterKnife.bind(this)
        // A missing optType defaults to 0, the plain select-and-return mode.
        optType = intent.getIntExtra("optType", 0)
        oldId=   intent.getStringExtra("oldId")
        policeStationId=   intent.getStringExtra("policeStationId")
        petNo=intent.getStringExtra("petNo")
        // The location is read once; it becomes the blue dot, the initial camera centre and the
        // target of positionBtn, and it is not refreshed later.
        longitude = LocationUtils.getInstances().longitude
        latitude = LocationUtils.getInstances().latitude
        city = LocationUtils.getInstances().city
        latLonPoint = LatLonPoint(latitude, longitude)
        mapView = findViewById<View>(R.id.mapview) as MapView
        // The MapView lifecycle starts here and is forwarded in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mapView?.onCreate(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcAddress.layoutManager = linearLayoutManager
        addressAdapter = SearchAdapter(this, mData, 0)
        binding.rcAddress.adapter = addressAdapter
        // it is a position in mData; the tap selects the matching marker through setDetailData and
        // then zooms to that point at level 20.
        addressAdapter!!.setOnItemClickLisenter {
            mFinalChoosePosition = convertToLatLng(mData!![it]!!.latLonPoint)
            isHandDrag = false
            setDetailData(mData!![it]!!.id)
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mFinalChoosePosition!!.latitude,mFinalChoosePosition!!.longitude), 20f))
        }

        // initMap must run after mapView.onCreate so that aMap exists before getDistrict's
        // callback adds markers to it.
        initMap()

        getDistrict(policeStationId);
        onViewClicked()
    }

    private fun setDetailData(id: String?) {
        // Iterates over a copy because onMarkerClick removes markers from mMarkers and adds new
        // ones while this loop runs.
        mMarkers.toList().forEach {
            val  dto=   it.`object`   as DescriptionDto
            if(dto != null && dto.id ==id)
            {
                onMarkerClick(it)
            }
        }
    }

    private fun fliterDatas(keyWord: String) {
        // Before getDistrict has delivered data, a search does nothing.
        if(mDataBase.isEmpty()){return}
        mData.clear()
        // Every point marker is removed, so the previous selection disappears with it, and
        // lastMarker must be cleared.
        mMarkers.forEach {
            it.remove()
        }
        mMarkers.clear()
        lastMarker = null
        mDataBase.forEach {
            //若关键字是空：全部加回去；不是空，筛选一下再加回去
            it?.apply {
                // An empty keyword restores every point; otherwise a point stays when its title
                // contains the keyword as a case-sensitive substring. For example, "东" keeps a
                // point titled "东城" and drops "西城".
                if (keyWord == "") {
                    mData.add(this)
                    val  markerOption = MarkerOptions().anchor(0.5f, 0.5f)
                        .icon(
                            if (it.id == oldId)
                                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark))
                            else
                                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd)))
                        .position(LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude))
                    // addMarker!! throws if aMap has not been created.
                    val addMarker = aMap?.addMarker(markerOption)
                    addMarker?.apply {
                        // The DTO is taken from list by id, so the marker carries the same object
                        // that getDistrict stored.
                        this.`object` = getDescriptionDtoFromList(it.id)
                    }
                    mMarkers.add(addMarker!!)
                } else if (this.title.toString().contains(keyWord)) {
                    mData.add(this)
                    val  markerOption = MarkerOptions().anchor(0.5f, 0.5f)
                        .icon(
                            if (it.id == oldId)
                                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark))
                            else
                                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd)))
                        .position(LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude))
                    val addMarker = aMap?.addMarker(markerOption)
                    addMarker?.apply {
                        this.`object` = getDescriptionDtoFromList(it.id)
                    }
                    mMarkers.add(addMarker!!)
                }
            }
        }
        addressAdapter?.notifyDataSetChanged()

        if (mData.size == 0) {
            binding.tvNodata.visibility = View.VISIBLE
            // The detail panel is hidden in both branches because the list was rebuilt and nothing
            // is selected any more.
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.VISIBLE
        }
        // Refits the camera to the remaining markers; when none match, the camera stays where it
        // is.
        zoomToSpan()
    }

    /**
     * Returns the first DTO with this id, or null when there is none.
     */
    private fun getDescriptionDtoFromList(id: String?)=    list.find { it.id ==id }

    /**
     * Selection is shown by swapping markers: the previously selected marker is removed and
     * redrawn with its normal icon, and the tapped one is removed and redrawn with the selected
     * icon. Markers whose object is not a DescriptionDto are left to the map's default handling.
     * Returning true consumes the tap, so the map does not run its own marker-click handling.
     */
    override fun onMarkerClick(clickMarker: Marker?): Boolean {
        if (clickMarker?.`object` !is DescriptionDto) return false
        // 将上一次选中的点恢复为未选中图标
        if (lastMarker != null && lastMarker != clickMarker) {
            val descriptionDto=  this@JinanImmunityPointActivity.lastMarker?.`object`   as DescriptionDto
            this@JinanImmunityPointActivity.lastMarker?.remove()
            // The old marker is also dropped from mMarkers, so that later filters and lookups do
            // not see the removed marker.
            lastMarker?.let { mMarkers.remove(it) }
            val  unselectMark = MarkerOptions().anchor(0.5f, 0.5f)
                .icon(
                    if (descriptionDto.id == oldId)
                        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark))
                    else
                        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd)))
                .position(LatLng(descriptionDto.latitude, descriptionDto.longitude))
            val addMarker = aMap?.addMarker(unselectMark)
            addMarker?.apply {
                this.`object` = descriptionDto
            }
            // The redrawn normal marker replaces the old one in mMarkers.
            addMarker?.let { mMarkers.add(it) }
        }

        val  descriptionDto=  clickMarker?.`object`   as DescriptionDto
        // The tapped marker is replaced rather than given a new icon, so the new instance is the
        // one later compared against lastMarker.
        clickMarker?.remove()
        clickMarker?.let { mMarkers.remove(it) }

        val  markerOption = MarkerOptions().anchor(0.5f, 0.5f)
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd_selected)))
            .position(LatLng(descriptionDto.latitude, descriptionDto.longitude))
        val addMarker = aMap?.addMarker(markerOption)
        addMarker?.apply {
            this.`object` = descriptionDto
        }

        lastMarker = addMarker
        addMarker?.let { mMarkers.add(it) }

        // Fills the detail panel and records the id in tvSelect.tag for the select button.
        getDetail(descriptionDto)
        return true
    }

    /**
     * 重绘mapview
     */
    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    /**
     * 保存地图
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is saved in this overload as well, so it is kept whichever save callback the
        // system calls.
        mapView!!.onSaveInstanceState(outState)
    }
    /**
     * 初始化地图
     */
    private fun initMap() {
        // The guard sets up the listeners and the location dot only once; the camera move below
        // runs on every call.
        if (aMap == null) {
            aMap = mapView!!.map
            uiSettings = aMap!!.uiSettings
            uiSettings!!.isScaleControlsEnabled = true
            uiSettings!!.isZoomControlsEnabled = false
            aMap?.setOnMapClickListener(this)
            aMap?.setOnCameraChangeListener(this)
            aMap?.setOnMarkerClickListener(this)
            locationMarker =    aMap!!.addMarker(MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.gps_point)))
                .position(LatLng(latLonPoint!!.latitude,latLonPoint!!.longitude)))
            // Until a list row is tapped, the chosen position is the user's own location.
            mFinalChoosePosition = locationMarker!!.position
        }
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLonPoint!!.latitude,latLonPoint!!.longitude), 15f))
    }

    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    private fun convertToLatLonPoint(latlon: LatLng?): LatLonPoint {
        return LatLonPoint(latlon!!.latitude, latlon.longitude)
    }

    fun getDistrict(policeStationId: String?) {
        var model= DescriptionModel()
        model.id = policeStationId
        RestUtil.getPolicePointApi(this).convenienceListByPoliceStationId(model,object : RestCallback<List<DescriptionDto>>() {
            // Runs on the callback of the REST call; a null result leaves the screen unchanged.
            override fun success(t: List<DescriptionDto>?) {
               LogUtil.e("addressAdapter1 = $addressAdapter")
                if (t != null) {
                    // Every result goes into list, including points that are not designated, so id
                    // lookups can find any of them.
                    list.addAll(t)
                    t!!.forEach {
                      // Only points flagged "1" become list rows and markers.
                      if (it.isDesignated =="1")
                        {
                            mDataBase.add(SearchAddressInfo(it.id, it.name, it.address, false, LatLonPoint(it.latitude, it.longitude)))
                            val  markerOption = MarkerOptions().anchor(0.5f, 0.5f)
                                .icon(
                                    if (it.id == oldId)
                                        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_old_mark))
                                        else
                                        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_mark_bmd)))
                                .position(LatLng(it.latitude,it.longitude))
                            val addMarker = aMap?.addMarker(markerOption)
                            addMarker?.apply {
                                // The DTO itself is attached, which is what onMarkerClick's type
                                // check requires.
                                this.`object` = it
                            }
                            mMarkers.add(addMarker!!)
                        }
                    }

                    // The visible list starts as the full designated set, before any search.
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
                    // Fits the camera so that every loaded marker is in view.
                    zoomToSpan()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Shows the server message, or a generic failure text when the message is null.
                ToastUtils.toast(errorMsg ?: "获取失败")
            }

        });
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
    }

    override fun onMapClick(latLng: LatLng) {
        // Closes the detail panel and returns to the list or to the empty view; the selected
        // marker keeps its selected icon.
        InputTools.HideKeyboard(binding.tvSearch)
        binding.llDetail.visibility = View.GONE
        if (mData!!.size == 0) {
            binding.tvNodata.visibility = View.VISIBLE
            binding.rcAddress.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.rcAddress.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mapView!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView!!.onDestroy()
    }

    fun onViewClicked() {
        binding.ivBack.setOnClickListener{ finish() }
        // Returns to the location captured in onCreate at zoom 16, not to a freshly read position.
        binding.positionBtn.setOnClickListener{aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLonPoint!!.latitude,latLonPoint!!.longitude), 16f)) }
        binding.tvSearch.setOnClickListener{
            InputTools.HideKeyboard(binding.tvSearch)
            // The keyword is passed as typed, so surrounding spaces take part in the match.
            fliterDatas(binding.etSearch.text.toString());
        }
       binding.tvSelect.setOnClickListener {
            // tvSelect acts only after getDetail has set its tag, which both handlers check.
            when(optType)
            {
                0-> selectImmunityPoint()
                1-> updateImunityPoint()
            }
        }
    }

    private fun updateImunityPoint() {
        // With no selection yet, the tag is null and nothing is sent.
        if(binding.tvSelect==null || binding.tvSelect.tag == null ){ return}
        val  model= ChangeConveniencePointModel()
        // The city comes from the logged-in user held in LocalData.
        model.openCityId = LocalData.getLoginUser().cityId
        // The tag holds the point id as a String, and toInt throws NumberFormatException if the id
        // is not numeric.
        model.conveniencePointId = (binding.tvSelect.tag as String).toInt()
        model.petNo = intent.getStringExtra("petNo")
        RestUtil.getPolicePointApi(this).changeConveniencePoint(model,object : RestCallback<String?>() {
            override fun success(t: String?) {
                ToastUtils.toast("设置成功")
                // The selected DTO is posted only after the server accepts the change, then the
                // screen closes; a failure keeps the screen open.
                EventBus.getDefault().post(getDescriptionDtoFromList(binding.tvSelect?.tag  as String))
                finish()
            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "设置失败")
            }
        });
    }

    private fun selectImmunityPoint() {
        if(binding.tvSelect==null || binding.tvSelect.tag == null ){ return}
        // No server call in this mode; the receiver gets the DTO from list, or null if the id is
        // not found there.
        EventBus.getDefault().post(getDescriptionDtoFromList(binding.tvSelect?.tag  as String))
        finish()
    }

    private fun getDetail(obj: DescriptionDto?) {
        InputTools.HideKeyboard(binding.tvSearch)
        obj?.apply {
            // In update mode, picking the already assigned point shows "当前免疫点"; every other case
            // shows "选中免疫点".
            binding.tvSelect.text =if(optType==1 && obj.id==oldId)"当前免疫点" else "选中免疫点"
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.VISIBLE
            // The detail panel replaces the list until a map click or a search restores the list.
            binding.rcAddress.visibility = View.GONE
            binding.tvName.setText(name)
            // The id is stored on the button so that its click handlers know which point is
            // selected.
            binding.tvSelect.tag = id
            binding.tvAddress.setText(addressFull)
            binding.tvMobile.setText(tel.toString())
        }
    }

    private fun getLatLngBounds(centerpoint: LatLng, pointList: List<Marker>): LatLngBounds {
        val builder = LatLngBounds.builder()
        for (i in 0 until pointList!!.size - 1) {
            val marker = pointList!![i]
            val longitude =
                centerpoint.longitude * 2 - marker.position.longitude
            val latitude = centerpoint.latitude * 2 - marker.position.latitude
            val oppsite = LatLng(latitude, longitude)
            builder.include(marker.position)
            builder.include(oppsite)
        }
        return builder.build()
    }

    // 完美适配缩放级别，保证比例尺和范围相匹配
    private fun zoomToSpan() {
        // With no markers the camera is left alone, because building bounds from zero points is
        // avoided.
        if (mMarkers!!.size > 0) {
            if (aMap == null) {
                return
            }
            val latLngBounds = getLatLngBounds(mMarkers)
            // Pads the fitted bounds by 50 pixels, so markers at the edge are not cut off; with a
            // single marker, the bounds shrink to that one point.
            aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50))
        }
    }

    private fun getLatLngBounds(pointList: List<Marker>): LatLngBounds {
        val builder = LatLngBounds.builder()
        val size = pointList!!.size
        // Includes every marker's position, so the bounds are the smallest box holding all of
        // them.
        for (i in 0 until size) {
            builder.include(pointList!![i].position)
        }
        return builder.build()
    }



}
