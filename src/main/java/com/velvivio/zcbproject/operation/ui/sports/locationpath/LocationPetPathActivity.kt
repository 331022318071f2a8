/*
 * Shows one pet's location track for a chosen day on an AMap map, with numbered markers, a
 * textured polyline and a bottom sheet listing each point's time and address. onCreate creates the
 * map view and the date strip from DateUtil.getDays(180), and parses the pet card JSON. Each date
 * selection calls initNet, which builds the request date and fetches footprints. processData then
 * clears the map, drops spike points through checkErrorPoint, fills datalist, and draws the
 * markers and the line. datalist, markerList and indexItem are shared state: each kept point's
 * index equals its position in datalist and, since markers are added in the same order, in
 * markerList. Marker taps, the sheet's arrows and the first timestamp jump all go through
 * setButtomInfo and changeMark.
 */
package com.velvivio.zcbproject.operation.ui.sports.locationpath

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetCardParamBean
import com.velvivio.lbpet.base.model.PetFooterPrintModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ManualLocationUtil
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.AutoLocateHorizontalView
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.zcbproject.bean.PetFooterPrintBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityNewLocationPetPathLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.AutoHorizontalDateAdapter
import com.velvivio.zcbproject.operation.ui.flutter.FlutterCallHandler
import com.velvivio.zcbproject.operation.widget.gps.MapAddressInfoListLayout
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

import io.flutter.Log
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlin.math.abs
import kotlin.math.acos

//gps轨迹页
class LocationPetPathActivity : CommBaseActivity(),
    GeocodeSearch.OnGeocodeSearchListener,
    AMap.OnMarkerClickListener {

    /**
     * Forward geocoding is never requested here; only reverse-geocode results, handled in
     * onRegeocodeSearched, are used.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {}
    lateinit var autoHorizontalDateAdapter: AutoHorizontalDateAdapter
    private lateinit var buttomSheetRegistration: BottomSheetBehavior<LinearLayout>
    private var aMap: AMap? = null
    var geocoderSearch: GeocodeSearch? = null
    /**
     * Position in datalist and markerList of the marker drawn with the big icon. changeMark swaps
     * icons starting from it, and the arrow buttons step from it; resetData sets it to 0 and
     * processData sets it to the last kept point.
     */
    private var indexItem = 0
    private var mapView: MapView? = null
    var markCount = 0
    private var polyline: Polyline? = null
    private var rxPermissionsDialog: HintTitleDialog? = null
    private lateinit var binding: OperationActivityNewLocationPetPathLayoutBinding
    /**
     * Shared converter: setFirstAddress sets its source to GPS once, and processData feeds it each
     * point with coord() before reading convert().
     */
    private val converter = CoordinateConverter(this)
    /**
     * Set from the launching Intent by the ARouter injector before super.onCreate runs; holds the
     * PetCardParamBean JSON.
     */
    @JvmField
    var petinfoJson: String? = null
    var petDto = PetCardParamBean()
    /**
     * Day and yesterDay keep the raw strings of the last two datelist entries, because onCreate
     * replaces those entries with display labels while initNet still needs the real dates for
     * positions 179 and 178.
     */
    var Day: String = ""
    var yesterDay: String = ""
    var datelist = mutableListOf<String>()
    /**
     * Options of every drawn marker, kept so setZoom can fit the camera around all of them.
     */
    var markerOptionList = mutableListOf<MarkerOptions>()
    /**
     * Markers in drawing order, so markerList[k] belongs to datalist[k]; changeMark indexes into
     * it.
     */
    var markerList = mutableListOf<Marker>()
    /**
     * One map per kept track point, with keys latitude, longitude, time, index, select and
     * address; setMark, the arrow buttons and the marker objects all read these entries.
     */
    var datalist = mutableListOf<Map<String, Any>>()
    val mapOptions = AMapOptions()
    var model = PetFooterPrintModel()
    var petBeanList: ArrayList<PetFooterPrintBean> = ArrayList()

    //    首次加载时按时间戳定位到最近的定位点
    var initEventState = true

    override fun getBindingView(): View {
        binding = OperationActivityNewLocationPetPathLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_new_location_pet_path_layout
    }

    /**
     * The peek height of 160 dp is set inside post, so it applies after the sheet's view has been
     * laid out. A tap on llData collapses an expanded sheet, and any other state, such as
     * collapsed or dragging, goes to expanded.
     */
    private fun configureButtonSheet() {
        buttomSheetRegistration =
            BottomSheetBehavior.from(binding.includeLayout.constraintRegistration)
        binding.includeLayout.llData.post {
            buttomSheetRegistration.peekHeight =
                DisplayUtil.dp2px(this@LocationPetPathActivity, 160F).toInt()
        }
        buttomSheetRegistration.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.includeLayout.llData.setOnClickListener {
            if (buttomSheetRegistration.state == BottomSheetBehavior.STATE_EXPANDED) {
                buttomSheetRegistration.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                buttomSheetRegistration.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so petinfoJson is already set before anything
        // below parses it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // Consent for the map SDK is recorded before any MapView or GeocodeSearch is created
        // below, and is recorded again in each GeocodeSearch failure path.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        setRxPermissionsDialog()
        showRxPermisson()
        // The first non-null fix stops location updates and centres the map there at zoom 13;
        // aMap?. makes this a no-op if the fix arrives before aMap is assigned below.
        LocationUtils.getInstances().initLocationWithListener(this) {
            if (it != null) {
                LogUtil.e("=========================================")
                LocationUtils.getInstances().stopLocation()
                aMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            it.latitude,
                            it.longitude
                        ), 13f
                    )
                )
            }
        }

        // Must come before mapView?.onCreate and the aMap assignment, because setFirstAddress
        // creates the MapView through setMapView and sets the converter's source type.
        setFirstAddress()
        mapView?.onCreate(savedInstanceState)
        aMap = mapView?.map
        val mUiSettings = aMap?.uiSettings
        mUiSettings?.setZoomControlsEnabled(false)
        aMap?.showIndoorMap(true)
        LocationUtils.setCustomMapStyle(this, aMap)
        // The strip needs at least two entries here, since the last two indices are read and then
        // overwritten.
        datelist = DateUtil.getDays(180)
        Day = datelist[datelist.size - 1]
        yesterDay = datelist[datelist.size - 2]
        datelist[datelist.size - 1] = "今天"
        datelist[datelist.size - 2] = "昨天"
        try {
            // On failure the activity finishes and onCreate returns early, so the adapter,
            // listeners and sheet setup below never run.
            geocoderSearch = GeocodeSearch(this)
        } catch (e: Exception) {
            e.printStackTrace()
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
            finish()
            return
        }

        binding.recycleDate.itemCount = 5
        // petDto drives the rest of the page: isPushListVCEnter, timeValue, cardNo and cardVersion
        // are all read from it later.
        petDto = Gson().fromJson(petinfoJson, PetCardParamBean::class.java)
        //如果是从列表跳转，则需要自动定义到计步内容
        if (petDto.isPushListVCEnter == "1") {
            var timeValue: Long = petDto.timeValue ?: 0
            val simpleTime = DateUtil.getSimpleTime(timeValue)
            if (datelist.contains(simpleTime)) {
                val indexOf = datelist.indexOf(simpleTime)
                binding.recycleDate.initPos = indexOf
            } else {
                binding.recycleDate.initPos = datelist.size - 1
            }
        } else {
            binding.recycleDate.initPos = datelist.size - 1
        }

        autoHorizontalDateAdapter = AutoHorizontalDateAdapter(
            this,
            datelist
        )
        binding.recycleDate.adapter = autoHorizontalDateAdapter
        // Tapping a date only scrolls the strip. Loading starts when the strip reports the new
        // selected position, which resets markCount and calls initNet.
        autoHorizontalDateAdapter.setItemOnClickListener { pos -> binding.recycleDate.moveToPosition(pos) }
        binding.recycleDate.setOnSelectedPositionChangedListener(object :
            AutoLocateHorizontalView.OnSelectedPositionChangedListener {
            override fun selectedPositionChanged(pos: Int) {
                markCount = 0
                initNet(pos)
            }

            // The toDay view is shown only when the strip reports its last item as visible; null
            // counts as not visible.
            override fun setVisibleLastItem(visible: Boolean?) {
                binding.toDay.setVisibility(if (visible == true) View.VISIBLE else View.GONE)
            }
        })
        aMap!!.setOnMarkerClickListener(this)
        // geocoderSearch was created above or onCreate has already returned. This listener
        // receives the results of setAddress's reverse geocodes.
        geocoderSearch!!.setOnGeocodeSearchListener(this)
        configureButtonSheet()
    }

    /**
     * Besides closing, a page entered from the list asks Flutter through FlutterCallHandler to
     * switch to tab 2 for this card; the title bar's back button below does the same.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        if (petDto.isPushListVCEnter == "1") {
            FlutterCallHandler.switchToTab(2, petDto.cardNo ?: "")
        }
    }

    override fun initView() {
        binding.titbar.setTitle("足迹")
        binding.titbar.setBack {
            finish()
            if (petDto.isPushListVCEnter == "1") {
                FlutterCallHandler.switchToTab(2, petDto.cardNo ?: "")
            }
        }
        binding.includeLayout.llData.showArrow()
        // Steps to the previous kept point. The guard needs indexItem to be at least 1 and inside
        // datalist; the code then shows that entry and moves the highlight.
        binding.includeLayout.llData.ivLeft().setOnClickListener {
            if (indexItem > 0 && indexItem < datalist.size) {
                val latitude: Double = datalist[indexItem - 1]["latitude"] as Double
                val longitude: Double = datalist[indexItem - 1]["longitude"] as Double
                val time: Long = datalist[indexItem - 1]["time"] as Long
                val addressInfo: String = datalist[indexItem - 1]["address"] as String
                setButtomInfo(latitude, longitude, time, addressInfo)
                changeMark(indexItem - 1)
            }
        }
        // Steps to the next kept point while indexItem is below the last position; e.g. with 5
        // entries it works up to indexItem 3, which moves to 4.
        binding.includeLayout.llData.ivRight().setOnClickListener {
            if (indexItem < datalist.size - 1) {
                val latitude: Double = datalist[indexItem + 1]["latitude"] as Double
                val longitude: Double = datalist[indexItem + 1]["longitude"] as Double
                val time: Long = datalist[indexItem + 1]["time"] as Long
                val addressInfo: String = datalist[indexItem + 1]["address"] as String
                setButtomInfo(latitude, longitude, time, addressInfo)
                changeMark(indexItem + 1)
            }
        }
    }

    /**
     * Builds the request for the date at pos and fetches that day's footprints. A cardVersion of
     * 10, 11 or 12 selects footprintV3 and any other value selects footprint. Both hand the list
     * to processData and show errorMsg as a toast on failure.
     */
    fun initNet(pos: Int) {
        // petDto is parsed again only when the JSON string is non-empty; otherwise the one parsed
        // in onCreate is reused.
        if (StringUtils.isNotEmpty(petinfoJson)) {
            petDto = Gson().fromJson(petinfoJson, PetCardParamBean::class.java)
        }
        model.petNo = petDto?.petNo ?: ""
        // The title shows the nickname, cut to 7 characters, with an icon at its start, text size
        // 14 and 2 dp padding.
        val nickName = getNickname()
        binding.titbar.setTitle(nickName)
        binding.titbar.titleView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.base_icon_gps_pet_explain,
            0,
            0,
            0
        )
        binding.titbar.titleView?.textSize = 14f
        binding.titbar.titleView?.compoundDrawablePadding =
            DisplayUtil.dp2px(this, 2F).toInt()
        model.cardNo = petDto?.cardNo ?: ""
        // Positions 178 and 179 read yesterDay and Day because those datelist entries now hold
        // labels; they are the last two positions only when datelist has 180 entries. Each case
        // prefixes the characters at positions 2–3 of DateUtil.getPastYear(days back) and appends
        // the date with its slashes removed. Days back is size − pos − 1, so with 180 entries pos
        // 179 gives 0 and pos 178 gives 1.
        when (pos) {
            178 -> {
                val pastYear = DateUtil.getPastYear(datelist.size - pos - 1)
                model.date = pastYear.substring(2, 4) + yesterDay.replace("/", "")
            }
            179 -> {
                val pastYear = DateUtil.getPastYear(datelist.size - pos - 1)
                model.date = pastYear.substring(2, 4) + Day.replace("/", "")
            }
            else -> {
                val pastYear = DateUtil.getPastYear(datelist.size - pos - 1)
                model.date = pastYear.substring(2, 4) + datelist[pos].replace("/", "")
            }
        }
        if (intArrayOf(10, 11, 12).contains(petDto?.cardVersion ?: 0)) {
            // success logs the whole list as JSON before processing. error only shows errorMsg and
            // never reaches resetData, so the previous day's markers stay on the map.
            RestUtil.getZcbPointApi(this).footprintV3(model, object : RestCallback<List<PetFooterPrintBean>>() {
                override fun success(t: List<PetFooterPrintBean>) {
                    Gson().toJson(t)
                    Log.i("Tester", "足迹返回数据  " + t.size + "  json =  " + Gson().toJson(t))

                    processData(t)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                }
            })
        } else {
            RestUtil.getZcbPointApi(this).footprint(model, object : RestCallback<List<PetFooterPrintBean>>() {
                override fun success(t: List<PetFooterPrintBean>) {
                    processData(t)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                }
            })
        }
    }

    /**
     * Rebuilds the map for one day's footprints. It clears old state first and shows the empty
     * view when t is empty. Otherwise it filters and draws the points, fills the sheet list, jumps
     * once to the requested timestamp and starts reverse geocoding for empty addresses. setZoom
     * runs in both cases.
     */
    private fun processData(t: List<PetFooterPrintBean>) {
        resetData()

        LogUtil.e("🎯 [Android] processData: 开始处理数据，原始数据数量: ${t.size}")

        if (t.isEmpty()) {
            setCenterDog()
            setShowAddressView(false)
        } else {
            // Entries with type "1" are left out of the correction. The filtered list holds the
            // same bean objects as t, so the loop over t below reads the corrected coordinates
            // written back here.
            t.filter {
                return@filter it.type != "1"
            }.let {
                LogUtil.e("🎯 [Android] processData: 过滤type后数量: ${it.size} / ${t.size}")
                
                for (petFooterPrintBean in it) {
                    val correctedLocation =
                        ManualLocationUtil.getCorrectedLocation(
                            mapOf(
                                "latitude" to petFooterPrintBean.latitude.toDouble(),
                                "longitude" to petFooterPrintBean.longitude.toDouble()
                            )
                        )
                    petFooterPrintBean.latitude = correctedLocation["latitude"].toString()
                    petFooterPrintBean.longitude = correctedLocation["longitude"].toString()
                }
                petBeanList = t as ArrayList<PetFooterPrintBean>
            }

            //定位点数据不为空，则展示
            setShowAddressView(true)
            // lines collects the polyline vertices. p is the index given to the latest kept point
            // and equals datalist.size - 1 after each add, so setMark(…, p) reads the entry just
            // added.
            val lines: MutableList<LatLng> = ArrayList()
            var prevPoint: LatLng? = null
            var checkedPoint: LatLng? = null
            var p = 0
            // nextPoint checkedPoint下一个点的坐标
            LogUtil.e("🎯 [Android] processData: 开始滑动窗口过滤，总点数: ${t.size}")
            var i = 0
            var nextPoint: LatLng
            // Point 0 is always kept. With exactly two points, both are kept unchecked. With three
            // or more, point i-1 (held in checkedPoint) is judged only once point i (nextPoint) is
            // read, and the last point is kept without a check.
            while (i < t.size) {
                val hashMap = HashMap<String, Any>()
                // The first point's details go into the sheet right away; with three or more
                // points, they are replaced when the last point is added.
                if (i == 0) {
                    prevPoint = LatLng(t[i].latitude.toDouble(), t[i].longitude.toDouble())
                    lines.add(prevPoint)
                    LogUtil.e("✅ [Android] 添加第1个点 (index=0): 坐标(${prevPoint.latitude}, ${prevPoint.longitude}), 定位类型: ${if (t[i].locationType == 2) "GPS" else "WIFI"}")
                    // For isAmapFlag "0", the datalist entry stores the converter's output for
                    // this point; any other flag stores the coordinates as received.
                    if (t[i].isAmapFlag == "0") {
                        converter.coord(prevPoint)
                        hashMap["longitude"] = converter.convert().longitude
                        hashMap["latitude"] = converter.convert().latitude
                    } else {
                        hashMap["longitude"] = prevPoint!!.longitude
                        hashMap["latitude"] = prevPoint!!.latitude
                    }
                    hashMap["time"] = t[i].timestamp
                    hashMap["index"] = 0
                    hashMap["select"] = false
                    val preTag = if (t[i].locationType == 2) "[GPS] " else "[WIFI] "
                    // The text is prefixed [GPS] for locationType 2 and [WIFI] otherwise. A
                    // non-empty formattedAddress is used as is; otherwise address is used with
                    // every space removed, or nothing follows the tag when both are missing.
                    if (t[i].formattedAddress != null && t[i].formattedAddress!!.length > 0) {
                        hashMap["address"] = preTag + (t[i].formattedAddress ?: "")
                    } else {
                        hashMap["address"] = preTag + (t[i].address ?: "").replace(" ", "")
                    }
                    setButtomInfo(
                        hashMap["latitude"] as Double,
                        hashMap["longitude"] as Double,
                        hashMap["time"] as Long,
                        hashMap["address"] as String
                    )
                    datalist.add(hashMap)
                    setMark(prevPoint!!.longitude, prevPoint.latitude, 0)
                    p = 0
                }
                if (i == 1) {
                    checkedPoint = LatLng(t[i].latitude.toDouble(), t[i].longitude.toDouble())
                    // With exactly two points, the second is added here; with more, index 1 only
                    // seeds checkedPoint and waits for its neighbour.
                    if (t.size == 2) {
                        lines.add(checkedPoint)
                        LogUtil.e("✅ [Android] 只有2个点，添加第2个点 (index=1): 坐标(${checkedPoint.latitude}, ${checkedPoint.longitude}), 定位类型: ${if (t[i].locationType == 2) "GPS" else "WIFI"}")
                        if (t[i].isAmapFlag == "0") {
                            converter.coord(checkedPoint)
                            hashMap["longitude"] = converter.convert().longitude
                            hashMap["latitude"] = converter.convert().latitude
                        } else {
                            hashMap["longitude"] = checkedPoint!!.longitude
                            hashMap["latitude"] = checkedPoint!!.latitude
                        }
                        hashMap["time"] = t[i].timestamp
                        hashMap["index"] = ++p
                        hashMap["select"] = false
                        val preTag = if (t[i].locationType == 2) "[GPS] " else "[WIFI] "
                        if (t[i].formattedAddress != null && t[i].formattedAddress!!.length > 0) {
                            hashMap["address"] = preTag + (t[i].formattedAddress ?: "")
                        } else {
                            hashMap["address"] = preTag + (t[i].address ?: "").replace(" ", "")
                        }
                        datalist.add(hashMap)
                        setMark(checkedPoint!!.longitude, checkedPoint.latitude, p)
                    }
                }
                if (i > 1) {
                    nextPoint = LatLng(t[i].latitude.toDouble(), t[i].longitude.toDouble())
                    LogUtil.e("🔍 [Android] 检查点 (index=${i - 1}): l1(${prevPoint!!.latitude},${prevPoint!!.longitude}) -> l2(${checkedPoint!!.latitude},${checkedPoint!!.longitude}) -> l3(${nextPoint.latitude},${nextPoint.longitude})")
                    // Example with points A, B, C, D: at i = 2, B is judged against A and C; at i
                    // = 3, C is judged against B and D; D is then added as the last point.
                    if (checkErrorPoint(i, t[i - 1].timestamp, prevPoint!!, checkedPoint!!, nextPoint)) {
                        lines.add(checkedPoint!!)
                        LogUtil.e("✅ [Android] 添加点 (index=${i - 1}): 坐标(${checkedPoint!!.latitude}, ${checkedPoint!!.longitude}), 定位类型: ${if (t[i - 1].locationType == 2) "GPS" else "WIFI"}")
                        if (t[i - 1].isAmapFlag == "0") {
                            converter.coord(checkedPoint)
                            hashMap["longitude"] = converter.convert().longitude
                            hashMap["latitude"] = converter.convert().latitude
                        } else {
                            hashMap["longitude"] = checkedPoint!!.longitude
                            hashMap["latitude"] = checkedPoint!!.latitude
                        }
                        hashMap["time"] = t[i - 1].timestamp
                        hashMap["index"] = ++p
                        hashMap["select"] = false
                        val preTag = if (t[i - 1].locationType == 2) "[GPS] " else "[WIFI] "
                        if (t[i - 1].formattedAddress != null && t[i - 1].formattedAddress!!.length > 0) {
                            hashMap["address"] = preTag + (t[i - 1].formattedAddress ?: "")
                        } else {
                            hashMap["address"] =
                                preTag + (t[i - 1].address ?: "").replace(" ", "")
                        }
                        datalist.add(hashMap)
                        setMark(checkedPoint!!.longitude, checkedPoint!!.latitude, p)
                    } else {
                        LogUtil.e("❌ [Android] 跳过异常点 (index=${i - 1}): 坐标(${checkedPoint!!.latitude}, ${checkedPoint!!.longitude}), 定位类型: ${if (t[i - 1].locationType == 2) "GPS" else "WIFI"}")
                    }
                    // A second map is needed because hashMap may already hold the entry for point
                    // i-1, added in this same pass. The last point gets select = true, and
                    // indexItem is set to its index so changeMark treats it as highlighted.
                    if (i == t.size - 1) {
                        lines.add(nextPoint)
                        LogUtil.e("✅ [Android] 添加最后一个点 (index=${i}): 坐标(${nextPoint.latitude}, ${nextPoint.longitude}), 定位类型: ${if (t[i].locationType == 2) "GPS" else "WIFI"}")
                        val hashMap2 = HashMap<String, Any>()
                        if (t[i].isAmapFlag == "0") {
                            converter.coord(nextPoint)
                            hashMap2["longitude"] = converter.convert().longitude
                            hashMap2["latitude"] = converter.convert().latitude
                        } else {
                            hashMap2["longitude"] = nextPoint.longitude
                            hashMap2["latitude"] = nextPoint.latitude
                        }
                        hashMap2["time"] = t[i].timestamp
                        hashMap2["index"] = ++p
                        indexItem = p
                        hashMap2["select"] = true
                        val preTag = if (t[i].locationType == 2) "[GPS] " else "[WIFI] "
                        if (t[i].formattedAddress != null && t[i].formattedAddress!!.length > 0) {
                            hashMap2["address"] = preTag + (t[i].formattedAddress ?: "")
                        } else {
                            hashMap2["address"] = preTag + (t[i].address ?: "").replace(" ", "")
                        }
                        setButtomInfo(
                            hashMap2["latitude"] as Double,
                            hashMap2["longitude"] as Double,
                            hashMap2["time"] as Long,
                            hashMap2["address"] as String
                        )
                        datalist.add(hashMap2)
                        setMark(nextPoint.longitude, nextPoint.latitude, p)
                    }
                    // The window always slides by one raw point. prevPoint takes checkedPoint even
                    // when checkedPoint was skipped, so the next angle is measured from the skipped
                    // point, not from the last kept one.
                    prevPoint = checkedPoint
                    checkedPoint = nextPoint
                }
                i++
            }

            LogUtil.e("🎯 [Android] 过滤后有效点数量: ${lines.size} / ${t.size}")
            LogUtil.e("🎯 [Android] 开始画线，使用 ${lines.size} 个点")

            // The polyline joins every kept point, 50 px wide with the track_icon texture;
            // aMap.clear in resetData removes it on the next load.
            polyline = aMap?.addPolyline(
                PolylineOptions().addAll(lines).width(50f)
                    .setCustomTexture(
                        BitmapDescriptorFactory.fromResource(R.mipmap.track_icon)
                    )
            )
            //        组建数据

            val list = ArrayList<MapAddressInfoListLayout.ItemObj>()
            //        时间戳list
            val timeList: MutableList<Long> = ArrayList()
            // Each datalist entry becomes a sheet item carrying its datalist index, a formatted
            // time, the address and the coordinates; timeList holds the raw timestamps at the same
            // positions.
            for (data in datalist) {
                list.add(
                    MapAddressInfoListLayout.ItemObj(
                        data["index"] as Int,
                        DateUtil.getDefaultDate(data["time"] as Long),
                        data["address"] as String,
                        data["latitude"] as Double,
                        data["longitude"] as Double
                    )
                )
                timeList.add((data["time"] as Long))
            }
            // Both lists are reversed together, so list[k] and timeList[k] still refer to the same
            // point, while item.index keeps pointing at the datalist and markerList position.
            list.reverse()
            timeList.reverse()
            val timeValue: Long? = petDto.timeValue
            binding.includeLayout.llData.setList(list)
            // Runs only on the first non-empty load after opening; initEventState then stays false
            // for later date changes.
            if (initEventState && timeValue != null) {
                //            自动跳转到离时间戳最近的定位点信息
                initEventState = false
                LogUtil.e("Tester : 足迹时间戳  $timeValue")
                var flagIndex = 0
                //    只匹配相差24小时以内的定位点
                var distanceValue: Double = 1000 * 60 * 60 * 24.toDouble()
                for ((index, item) in timeList.withIndex()) {
                    LogUtil.e("Tester : 足迹列表数据  index  $index  时间  $item")
                    if (abs(timeValue - item) < distanceValue) {
                        distanceValue = abs(timeValue - item).toDouble()
                        flagIndex = index
                    }
                }
                binding.includeLayout.llData.scrollToPosition(flagIndex)
                setButtomInfo(
                    list[flagIndex].latitude,
                    list[flagIndex].longitude,
                    timeList[flagIndex],
                    list[flagIndex].address
                )
                // changeMark takes the datalist index stored in the item, not flagIndex, because
                // the list is reversed.
                changeMark(list[flagIndex].index)
            }

            asyUpdateAddress(list)
        }
        setZoom()
    }

    /**
     * Reverse-geocodes each item with an empty address, using a GeocodeSearch of its own and a 200
     * m radius. A result applies only for code 1000, the search SDK's success code. It then
     * updates every adapter item whose latitude and longitude exactly equal the query point, so
     * coordinates must not change between query and result.
     */
    private fun asyUpdateAddress(objs: ArrayList<MapAddressInfoListLayout.ItemObj>) {

        var geocoderSearch: GeocodeSearch? = null
        try {
            geocoderSearch = GeocodeSearch(this@LocationPetPathActivity)
        } catch (e: Exception) {
            e.printStackTrace()
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
            finish()
        }
        geocoderSearch?.setOnGeocodeSearchListener(object :
            GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
                if (p1 == 1000) {
                    if (p0 != null) {
                        binding.includeLayout.llData.adapter?.getData()
                            ?.forEachIndexed { index, itemObj ->
                                if (itemObj.latitude == p0.regeocodeQuery.point.latitude
                                    && itemObj.longitude == p0.regeocodeQuery.point.longitude
                                ) {
                                    itemObj.address = p0.regeocodeAddress.formatAddress
                                    binding.includeLayout.llData.adapter
                                        ?.setData(index, itemObj)
                                }
                            }
                    }
                }
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {}
        })
        objs.forEachIndexed { index, itemObj ->
            LogUtil.e("time -> ${itemObj.time} itemObj.index-> ${itemObj.index} index-> $index")
            if (itemObj.address.length == 0 && geocoderSearch != null) {
                val query =
                    RegeocodeQuery(
                        LatLonPoint(
                            itemObj.latitude,
                            itemObj.longitude
                        ), 200F, "autonavi"
                    )
                geocoderSearch.getFromLocationAsyn(query)
            }
        }
    }

    /**
     * Returns the nickname, or an empty string when it is null. More than 7 characters are cut to
     * 7 plus "...", e.g. "ABCDEFGHIJ" becomes "ABCDEFG...".
     */
    private fun getNickname(): String {
        var nickName = ""
        if (petDto?.nickname != null) {
            nickName = petDto?.nickname ?: ""
            if (nickName.length > 7) {
                nickName = nickName.substring(0, 7) + "..."
            }
        }
        return nickName
    }

    /**
     * Drops a spike at checkedPoint. By the law of cosines this is the angle at checkedPoint
     * between the legs back to prevPoint (a) and on to nextPoint (c), with b the
     * prevPoint–nextPoint side. The point is rejected only when that angle is under 30° and both
     * legs exceed 1000 m. Example: prevPoint and nextPoint at one spot with checkedPoint 2 km
     * away gives a = c = 2000 and b = 0, so the cosine is 1, the angle is 0° and checkedPoint is
     * dropped.
     */
    fun checkErrorPoint(index: Int, time: Long, prevPoint: LatLng, checkedPoint: LatLng, nextPoint: LatLng): Boolean {
        val a = AMapUtils.calculateLineDistance(prevPoint, checkedPoint)
        val b = AMapUtils.calculateLineDistance(prevPoint, nextPoint)
        val c = AMapUtils.calculateLineDistance(nextPoint, checkedPoint)
        // If a or c is 0, the quotient is NaN or infinite, and rounding can push it just past ±1;
        // acos then gives NaN, every comparison with NaN is false, and the point is kept.
        val degree = acos(((c * c + a * a - b * b) / (2 * c * a)).toDouble()) / Math.PI * 180
        // index and time feed only this log line.
        LogUtil.e(
            "点" + index + " " + DateUtil.getTime2Str(time)
                    + " 夹角 " + degree + " a边" + a + " c边" + c
        )
        return !(degree < 30.0 && a > 1000f && c > 1000f)
    }

    fun setCenterDog() {
        val newCameraPosition = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(
                    LocationUtils.getInstances().latitude,
                    LocationUtils.getInstances().longitude
                ), 18f, 30f, 0f
            )
        )
    }

    /**
     * true shows the sheet and hides the empty view. false does the reverse and copies the
     * selected strip entry's text into tvSelectDate.
     */
    fun setShowAddressView(status: Boolean) {
        if (status) {
            binding.includeLayout.llData.visibility = View.VISIBLE
            binding.linearNoData.visibility = View.GONE
        } else {
            binding.linearNoData.visibility = View.VISIBLE
            binding.includeLayout.llData.visibility = View.GONE
            binding.tvSelectDate.text = datelist.get(binding.recycleDate.currentItemPos)
        }
    }

    /**
     * Called at the start of every processData. aMap.clear removes all markers and the polyline,
     * and the lists are emptied so datalist, markerList and marker indices start again at 0.
     */
    fun resetData() {
        markCount = 0
        indexItem = 0
        //清理地图源数据
        aMap!!.clear()
        //清理所有标记点信息
        markerOptionList.clear()
        //清理所有标记点信息
        markerList.clear()
        //清理先关缓存数据
        datalist.clear()
    }

    /**
     * Inflates a marker layout showing position + 1, so index 0 reads "1". The selected variant
     * uses the big layout and background, and the view is rendered to a bitmap with fromView.
     */
    private fun getBitmapDescriptor(position: Int, select: Boolean): BitmapDescriptor {
        if (select) {
            val infoView =
                layoutInflater.inflate(R.layout.gps_mark_big_layout, null) //自定义气泡样式
            val num = infoView.findViewById<TextView>(R.id.tvMark)
            num.text = (position + 1).toString()
            val frameMark =
                infoView.findViewById<FrameLayout>(R.id.frameMark)
            frameMark.setBackgroundResource(R.mipmap.icon_path_marker_big)
            return BitmapDescriptorFactory.fromView(infoView)
        } else {
            val infoView: View =
                layoutInflater.inflate(R.layout.gps_mark_layout, null) // 自定义气泡样式
            val num = infoView.findViewById<TextView>(R.id.tvMark)
            num.text = (position + 1).toString()
            val frameMark =
                infoView.findViewById<FrameLayout>(R.id.frameMark)
            frameMark.setBackgroundResource(R.mipmap.icon_path_marker)
            return BitmapDescriptorFactory.fromView(infoView)
        }
    }

    /**
     * 表记点
     *
     * @param x
     * @param y
     */
    private fun setMark(x: Double, y: Double, position: Int) {
        // x is the longitude and y the latitude, matching how callers pass them.
        // datalist[position] must already exist, which is why each caller adds the entry first.
        // Its select flag picks the icon, and the entry itself becomes the marker's object for
        // onMarkerClick.
        val markerOption = MarkerOptions()

        val latLng = LatLng(y, x)
        markerOption.position(latLng)
        markerOption.draggable(false)
        markerOption.anchor(0.5f, 0.8f)
        val selected = datalist[position]["select"] as Boolean
        markerOption.icon(getBitmapDescriptor(position, selected))
        markerOption.setFlat(true)
        markerOptionList.add(markerOption)
        markerOption.title(position.toString())
        val marker = aMap?.addMarker(markerOption)
        marker?.setObject(datalist[position])
        marker?.let { markerList.add(it) }
    }

    private fun changeMark(index: Int) {
        // Moves the highlight from indexItem to index. The old marker gets the small icon and
        // z-index 50, and the new one the big icon and z-index 100, so it draws on top. Both
        // indices must be valid in markerList; the current index does nothing.
        if (indexItem != index) {
            markerList[indexItem]
                .setIcon(getBitmapDescriptor(indexItem, false))
            markerList[indexItem].setZIndex(50f)
            markerList[index].setIcon(getBitmapDescriptor(index, true))
            markerList[index].setZIndex(100f)
            indexItem = index
        }
    }

    /**
     * Fits the camera, with an animation, to the bounds of every drawn marker, with 50 px padding.
     */
    private fun setZoom() {

//        创建 LatLngBounds 的 Builder 对象，通过 LatLngBounds 的 Builder 来创建 LatLngBounds 对象。
        val builder = LatLngBounds.Builder()
        //        遍历所有 Marker，将每个 Marker 的位置坐标 include 到 LatLngBounds.Builder 对象中。
        for (i in markerOptionList.indices) {
            builder.include(markerOptionList[i].position)
        }
        //        调整地图到能够显示所有标记点的位置
        aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50))
    }

    private fun setFirstAddress() {
        var geocoderSearch: GeocodeSearch?=null
        try {
            geocoderSearch = GeocodeSearch(this@LocationPetPathActivity)
        } catch (e: Exception) {
            e.printStackTrace()
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
            finish()
        }
        geocoderSearch?.setOnGeocodeSearchListener(object :
            GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {

            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {}
        })
        //高德坐标转换
        converter.from(CoordinateConverter.CoordType.GPS)
        setMapView()
    }

    /**
     * Requests coarse and fine location together. RxPermissions emits a single true only when both
     * are granted, and false opens the settings dialog. That dialog must exist first, which is why
     * onCreate calls setRxPermissionsDialog before this.
     */
    fun showRxPermisson() {
        val rxPermissions = RxPermissions(this)
        // 必须在开始的时候先进性权限检测
        val observable: Observable<Boolean> =
            rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        observable.subscribe(Consumer { granted: Boolean? ->
            if (!granted!!) {
                rxPermissionsDialog?.show()
            }
        })
    }

    private fun setRxPermissionsDialog() {
        // Back presses and outside taps can't dismiss the dialog. "设置" opens the app's settings
        // with request code 105, and the other button closes the dialog and the activity.
        rxPermissionsDialog = HintTitleDialog(this)
        rxPermissionsDialog?.setCancelable(false)
        rxPermissionsDialog?.setCanceledOnTouchOutside(false)
        rxPermissionsDialog?.setTitle("需要开启权限才能使用此功能")
        rxPermissionsDialog?.setOnYes("设置")
        rxPermissionsDialog?.setYesOnclickListener {
            PPermissionUtils.gotoSettingActivity(
                this,
                105
            )
        }
        rxPermissionsDialog?.setNoOnclickListener {
            rxPermissionsDialog?.dismiss()
            finish()
        }
    }

    /**
     * 显示地图
     */
    private fun setMapView() {
        // The first camera centres on the last position known to LocationUtils at zoom 13. The
        // MapView is created in code and added to mapFrame, so the lifecycle overrides below
        // forward onResume, onPause, onDestroy and state saving to it.
        val latLng =
            LatLng(LocationUtils.getInstances().latitude, LocationUtils.getInstances().longitude)
        val mapOptions = AMapOptions()
        val position = CameraPosition(latLng, 13f, 0f, 0f)
        mapOptions.camera(position)
        mapView = MapView(this, mapOptions)
        binding.mapFrame.addView(mapView)
    }

    /**
     * Receives the results of setAddress's queries. The address is shown whatever rCode is, and as
     * an empty string when the result or its address is null.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        binding.includeLayout.llData.setAddressInfo(
            result?.regeocodeAddress?.formatAddress ?: ""
        )
    }

    /**
     * The marker's object is its datalist entry, set in setMark, so time, address and index come
     * from there while the coordinates come from the marker itself. Returning true consumes the
     * click.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker != null) {
            val latitude = marker.position.latitude
            val longitude = marker.position.longitude
            val timeValue = (marker.getObject() as Map<String?, Any?>)["time"] as Long
            val addressInfo = (marker.getObject() as Map<String?, Any?>)["address"] as String
            setButtomInfo(
                latitude,
                longitude,
                timeValue,
                addressInfo
            )
            val index = (marker.getObject() as Map<String?, Any?>)["index"] as Int
            changeMark(index)
        }
        return true
    }

    private fun setButtomInfo(lat: Double, lon: Double, time: Long, address: String? = null) {
        // A non-empty address is shown directly; otherwise onRegeocodeSearched fills the text
        // later, after setAddress's async query. The time is set immediately in both cases.
        if (!address.isNullOrEmpty()) {
            binding.includeLayout.llData.setAddressInfo(address ?: "")
        } else {
            setAddress(lat, lon)
        }
        binding.includeLayout.llData.setTime(time)
    }

    /**
     * 异步逆地理编码，坐标转地址
     */
    fun setAddress(latitude: Double, longitude: Double) {
        // Searches a 200 m radius, with coordinates given in the autonavi type.
        val query =
            RegeocodeQuery(
                LatLonPoint(latitude, longitude), 200F, "autonavi"
            )
        geocoderSearch?.getFromLocationAsyn(query)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // For a page entered from the list, each resume tells Flutter over the method channel that
        // the page has appeared; methodChannel?. skips this when no channel is set.
        if (petDto.isPushListVCEnter == "1") {
            LogUtil.e("✅ [Android] 历史轨迹界面已出现，发送消息给 Flutter 关闭 loading")
            FlutterCallHandler.methodChannel?.invokeMethod("onHistoryTrackPageAppear", null)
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

    override fun initData() {

    }
}
