/*
 * Lets the user pick an immunity point from the designated points returned for one police station,
 * shown both as map markers and as a searchable list. onCreate reads the operation type, old point
 * id and police station id from the intent, sets up the map and list, then getDistrict loads the
 * points. A tap on a list row or a marker goes through onMarkerClick, which swaps marker icons and
 * fills the detail panel, storing the point id in tvSelect's tag. tvSelect then either posts the
 * chosen DescriptionDto on EventBus and finishes (optType 0) or first calls changeConveniencePoint
 * on the server (optType 1).
 */
package com.velvivio.zcbproject.hsregister.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityImmunityLocationBinding
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/**
 * Acts as its own map click, camera change and marker click listener; initMap registers all three.
 */
class HSImmunityPointActivity : FragmentActivity(), AMap.OnMapClickListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * Starts at the location marker's position in initMap and is replaced by the coordinates of a
     * tapped list row.
     */
    private var mFinalChoosePosition: LatLng? = null
    private lateinit var binding: HsActivityImmunityLocationBinding
    private lateinit var latLonPoint: LatLonPoint
    private var mapView: MapView? = null
    private var city: String? = null
    private var uiSettings: UiSettings? = null
    private var locationMarker: Marker? = null
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var aMap: AMap? = null
    private var addressAdapter: SearchAdapter? = null
    /**
     * The same list instance is handed to SearchAdapter, so it is cleared and refilled in place
     * and followed by notifyDataSetChanged rather than reassigned.
     */
    private val mData = arrayListOf<SearchAddressInfo>()
    /**
     * Markers currently on the map for the shown points; entries are swapped in place by
     * replaceMarker whenever a marker is re-added with a different icon.
     */
    private val mMarkers: MutableList<Marker> = mutableListOf()
    /**
     * Every designated point from the server, kept unfiltered as the source for each search in
     * fliterDatas.
     */
    private val mDataBase = mutableListOf<SearchAddressInfo>()
    private var policeStationId: String? = null
    private var isHandDrag: Boolean = true
    /**
     * Every DescriptionDto the server returned, including non-designated ones, used to look a
     * point up by id.
     */
    private var list: MutableList<DescriptionDto> = mutableListOf()
    private var optType: Int = 0  // 地址选择操作类型：0：新增选择默认免疫点 1：修改选择默认免疫点
    private var oldId: String? = null   // 老地址id

    private fun setStatusBar() {
        val decorView = this.window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        this.window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        binding = HsActivityImmunityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar()
        ButterKnife.bind(this)
        optType = intent.getIntExtra("optType", 0)
        oldId = intent.getStringExtra("oldId")
        policeStationId = intent.getStringExtra("policeStationId")

        // A single snapshot of the device location; the initial camera, the location marker and
        // the position button all use these values.
        longitude = LocationUtils.getInstances().longitude
        latitude = LocationUtils.getInstances().latitude
        city = LocationUtils.getInstances().city
        latLonPoint = LatLonPoint(latitude, longitude)

        mapView = findViewById<View>(R.id.mapview) as MapView
        // The MapView must get onCreate with the saved state before its map is used; the other
        // lifecycle overrides below forward to it in the same way.
        mapView?.onCreate(savedInstanceState)

        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        binding.rcAddress.layoutManager = manager
        addressAdapter = SearchAdapter(this, mData, 0)
        binding.rcAddress.adapter = addressAdapter
        // j indexes mData, which is the adapter's backing list, so row order and data order match.
        // Selection is delegated to the marker with the same id, then the camera zooms to level 20
        // on the point.
        addressAdapter!!.setOnItemClickLisenter { j ->
            val data = mData[j].latLonPoint
            mFinalChoosePosition = convertToLatLng(data)
            isHandDrag = false
            val id = mData[j].id
            setDetailData(id)
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mFinalChoosePosition!!.latitude, mFinalChoosePosition!!.longitude), 20f))
        }
        // initMap has to run before getDistrict, because the response callback adds markers
        // through aMap.
        initMap()
        getDistrict(policeStationId)

        onViewClicked()
    }


    /**
     * Finds the marker whose attached DescriptionDto has this id and selects it as if tapped.
     * onMarkerClick replaces an mMarkers entry with set, which keeps the list size unchanged, so
     * the loop can keep iterating.
     */
    private fun setDetailData(id: String) {
        for (i in mMarkers) {
            val obj = i.`object` as DescriptionDto
            if (obj != null && obj.id == id) {
                onMarkerClick(i)
            }
        }
    }


    /**
     * Rebuilds mData and the markers from mDataBase: an empty search keeps all points, otherwise
     * only titles containing the text, case-sensitively. For titles "North Clinic" and "South
     * Clinic", searching "North" leaves one row and one marker. Nothing changes when no data has
     * loaded yet.
     */
    private fun fliterDatas(search: String) {
        if (mDataBase.isEmpty()) {
            return
        }
        mData.clear()
        for (i in mMarkers) {
            i.remove()
        }
        mMarkers.clear()
        // The highlighted marker was just removed, so it is forgotten; otherwise the next click
        // would try to restore a marker that is no longer on the map.
        lastMarker = null
        for (i in 0..(mDataBase.size-1)) {
            if (search.equals("")) {
                mData.add(mDataBase[i])
                val markerOptions = MarkerOptions().anchor(0.5f, 0.5f).icon(
                    if(mDataBase[i].id == oldId)  BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources,
                        R.mipmap.icon_old_mark)) else BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources,
                        R.mipmap.icon_mark_bmd))
                )
                    .position(LatLng(mDataBase[i].latLonPoint.latitude, mDataBase[i].latLonPoint.longitude))
                var marker = aMap?.addMarker(markerOptions)
                // If the id is not in list, the object stays null and onMarkerClick ignores this
                // marker.
                marker?.`object` = getDescriptionDtoFromList(mDataBase[i].id)
                mMarkers.add(marker!!)
                // Skips the title check, which would otherwise add the same entry a second time.
                continue
            }

            if (mDataBase[i].title.toString().contains(search)) {
                mData.add(mDataBase[i])
                val markerOptions = MarkerOptions().anchor(0.5f, 0.5f).icon(
                    if(mDataBase[i].id == oldId)  BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources,
                        R.mipmap.icon_old_mark)) else BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources,
                        R.mipmap.icon_mark_bmd))
                )
                    .position(LatLng(mDataBase[i].latLonPoint.latitude, mDataBase[i].latLonPoint.longitude))
                var marker = aMap?.addMarker(markerOptions)
                marker?.`object` = getDescriptionDtoFromList(mDataBase[i].id)
                mMarkers.add(marker!!)
            }
        }
        addressAdapter?.notifyDataSetChanged()
        // In both branches the detail panel is hidden, returning the view to the list or the empty
        // message.
        if (mData.size == 0) {
            binding.rcAddress.visibility = View.GONE
            binding.tvNodata.visibility = View.VISIBLE
            binding.llDetail.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.llDetail.visibility = View.GONE
            binding.rcAddress.visibility = View.VISIBLE
        }
        zoomToSpan()
    }

    /**
     * Linear search; with duplicate ids the first match wins, and null is returned when none
     * matches.
     */
    private fun getDescriptionDtoFromList(id: String): DescriptionDto? {
        for (i in list){
            if(i.id == id) return i
        }
        return null
    }

    /**
     * The marker currently shown with the selected icon, so the next click can give it back its
     * normal icon.
     */
    private var lastMarker: Marker? = null
    /**
     * Returns false for markers without a DescriptionDto, such as the location marker, leaving
     * them to the map's default handling. An icon cannot be changed here, so the marker is removed
     * and re-added and replaceMarker keeps mMarkers pointing at the live one. Returning true
     * consumes the click.
     */
    override fun onMarkerClick(clickMarker: Marker?): Boolean {
        if (clickMarker?.`object` !is DescriptionDto) return false
        // The previous selection is re-added with the old-point icon if it is the old id, else the
        // normal icon. Clicking the same marker again skips this step.
        if(lastMarker != null && lastMarker != clickMarker){
            val d = lastMarker?.`object` as DescriptionDto
            lastMarker?.remove()
            var marker: Marker? =
                aMap?.addMarker(MarkerOptions().anchor(0.5f, 0.5f).icon(
                    if(d.id == oldId)  BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources,
                        R.mipmap.icon_old_mark)) else BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources,
                        R.mipmap.icon_mark_bmd))
                ).position(LatLng(d.latitude, d.longitude)))
            marker?.`object` = d
            replaceMarker(lastMarker, marker)
        }
        val d = clickMarker?.`object` as DescriptionDto
        clickMarker?.remove()
        var marker: Marker? =
            aMap?.addMarker(MarkerOptions().anchor(0.5f, 0.5f).icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources,
                    R.mipmap.icon_mark_bmd_selected))
            ).position(LatLng(d.latitude, d.longitude)))
        marker?.`object` = d
        replaceMarker(clickMarker, marker)
        lastMarker = marker
        // Fills the detail panel and stores the id that the select button later reads.
        getDetail(d)

        return true
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    /**
     * Both save overloads forward the bundle to the MapView.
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
     * Finds the old marker by equality; does nothing if it is not in mMarkers or the replacement
     * is null.
     */
    private fun replaceMarker(old: Marker?, replacement: Marker?) {
        val idx = mMarkers.indexOf(old)
        if (idx >= 0 && replacement != null) mMarkers[idx] = replacement
    }

    /**
     * The null check configures the map and adds the location marker only once, while the camera
     * move to zoom 15 on the device location runs on every call.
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
            locationMarker = aMap!!.addMarker(MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(this.resources, R.mipmap.gps_point)
            )).position(LatLng(latLonPoint.latitude, latLonPoint.longitude)))
            // The location marker gets no attached object, so onMarkerClick returns false for it.
            mFinalChoosePosition = locationMarker!!.position
        }
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLonPoint.latitude, latLonPoint.longitude), 15f))
    }

    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /**
     * A tap on empty map dismisses the detail panel and shows the list, or the no-data text when
     * the list is empty.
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

    /**
     * Both camera callbacks are required by OnCameraChangeListener and are left empty.
     */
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
        mapView!!.onDestroy()
    }

    /**
     * Wires the click listeners; it is called once from onCreate after the map and list are set
     * up.
     */
    fun onViewClicked() {
        binding.ivBack.setOnClickListener { finish() }
        binding.positionBtn.setOnClickListener { aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLonPoint.latitude, latLonPoint.longitude), 16f)) }
        binding.tvSearch.setOnClickListener {
            InputTools.HideKeyboard(binding.tvSearch)
            fliterDatas(binding.etSearch.text.toString())
        }
        binding.tvSelect.setOnClickListener {
            // optType values other than 0 and 1 make the button do nothing.
            when(optType){
                0->{
                    selectImmunityPoint()
                }
                1->{
                    updateImunityPoint()
                }
            }
        }
    }

    /**
     * Returns at once while no point has been chosen, since the tag is only set in getDetail. The
     * tag holds the point id, which toInt needs to be numeric. On success the chosen DTO is posted
     * and the activity closes; on error a toast shows the server message or a fallback and the
     * activity stays open.
     */
    private fun updateImunityPoint(){
        binding.tvSelect.tag?: return
        val model = ChangeConveniencePointModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.conveniencePointId = (binding.tvSelect.tag as String).toInt()
        RestUtil.getPolicePointApi(this).changeConveniencePoint(model, object : RestCallback<String>(){
            override fun success(t: String?) {
                ToastUtils.toast("设置成功")
                var des = getDescriptionDtoFromList(binding.tvSelect.tag as String)
                EventBus.getDefault().post(des)
                finish()
            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"设置失败")
            }
        })
    }

    /**
     * Unlike the update path, this makes no server call: it posts the DTO found by the stored id
     * and closes.
     */
    private fun selectImmunityPoint(){
        binding.tvSelect.tag?.let{
            val des = getDescriptionDtoFromList(binding.tvSelect.tag as String)
            EventBus.getDefault().post(des)
            finish()
        }
    }

    private fun convertToLatLonPoint(latlon: LatLng?): LatLonPoint {
        return LatLonPoint(latlon!!.latitude, latlon.longitude)
    }

    /**
     * Loads the points for the given police station. A null body is ignored without any message.
     * All items go into list, but only those with isDesignated equal to "1" get a list row and a
     * marker. Results are appended, so a second call would add duplicates.
     */
    fun getDistrict(policeStationId: String?) {
        val model = DescriptionModel()
        model.id = policeStationId
        RestUtil.getPolicePointApi(this).convenienceListByPoliceStationId(model, object : RestCallback<List<DescriptionDto>>() {

            override fun success(t: List<DescriptionDto>?) {
                LogUtil.e("addressAdapter1 = $addressAdapter")
                t?.let {
                    list.addAll(it)
                    for (i in it){
                        if(i.isDesignated == "1"){
                            val info = SearchAddressInfo(i.getId(), i.getName(), i.getAddress(), false, LatLonPoint(i.getLatitude(), i.getLongitude()))
                            mDataBase.add(info)
                            val markerOptions = MarkerOptions().anchor(0.5f, 0.5f).icon(
                                if(i.id == oldId)  BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this@HSImmunityPointActivity.resources,
                                    R.mipmap.icon_old_mark)) else BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this@HSImmunityPointActivity.resources,
                                    R.mipmap.icon_mark_bmd))
                            )
                                .position(LatLng(i.getLatitude(), i.getLongitude()))
                            var marker = aMap?.addMarker(markerOptions)
                            marker?.`object` = i
                            mMarkers.add(marker!!)
                        }
                    }
                    // The initial view is the full designated set, the same as an empty search.
                    mData.addAll(mDataBase)
                    if (mData.size == 0) {
                        binding.rcAddress.visibility = View.GONE
                        binding.tvNodata.visibility = View.VISIBLE
                        binding.llDetail.visibility = View.GONE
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

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"获取失败")
            }

        })
    }

    private fun getDetail(obj: DescriptionDto) {
        InputTools.HideKeyboard(binding.tvSearch)
        // In modify mode the button is labelled differently when the shown point is the current
        // one.
        binding.tvSelect.text = if(optType ==1 && obj.id == oldId) "当前免疫点" else "选中免疫点"
        binding.tvNodata.visibility = View.GONE
        binding.llDetail.visibility = View.VISIBLE
        binding.rcAddress.visibility = View.GONE
        binding.tvName.text = obj.getName()
        // The id stored here is what selectImmunityPoint and updateImunityPoint read.
        binding.tvSelect.tag = obj.getId()
        binding.tvAddress.text = obj.getAddressFull()
        binding.tvMobile.text = obj.getTel().toString()
    }

    private fun getLatLngBounds(centerpoint: LatLng?, pointList: List<Marker>): LatLngBounds {
        val b = LatLngBounds.builder()
        if (centerpoint != null) {
            for (i in 0 until pointList.size - 1) {
                val p = pointList[i]
                val mirrorPoint = LatLng(centerpoint.latitude * 2 - p.position.latitude, centerpoint.longitude * 2 - p.position.longitude)
                b?.include(p.position)
                b?.include(mirrorPoint)
            }
        }
        return b.build()
    }

    /**
     * Does nothing with no markers or no map; otherwise fits the camera to every marker with 50
     * pixels of padding. With a single marker the bounds are one point.
     */
    private fun zoomToSpan() {
        if (mMarkers.size > 0) {
            if (aMap == null) return
            val bounds: LatLngBounds = getLatLngBounds(mMarkers)
            aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
        }
    }

    /**
     * Builds the smallest bounds that contain every marker's position.
     */
    private fun getLatLngBounds(pointList: List<Marker>): LatLngBounds {
        val b = LatLngBounds.builder()
        for (i in 0 until pointList.size) {
            b?.include(pointList[i].position)
        }
        return b.build()
    }
}
