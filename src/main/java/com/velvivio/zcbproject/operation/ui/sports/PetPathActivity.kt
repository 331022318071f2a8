/*
 * Shows a pet's recorded footprint points for one chosen day on an AMap map, with a horizontal
 * date strip for picking the day. onCreate builds the map and the date list, then loads the newest
 * day through initNet. Picking another date resets the selection and calls initNet again. A
 * successful load clears the map with toRestDate, converts GPS points where flagged, draws
 * numbered markers and fits the camera to them. markCount is the selected point's index, shared by
 * datalist, markerList, markerOptionList and petBeanList. The arrow frames and marker taps move
 * it, and each move starts an asynchronous reverse geocode whose callback fills the address text.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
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
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetCardParamBean
import com.velvivio.lbpet.base.model.PetFooterPrintModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.AutoLocateHorizontalView
import com.velvivio.zcbproject.bean.PetFooterPrintBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityPetPathLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.AutoHorizontalDateAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil

class PetPathActivity : CommBaseActivity(), GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener {
    private lateinit var binding: OperationActivityPetPathLayoutBinding
    override fun getBindingView(): View {
        binding = OperationActivityPetPathLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_pet_path_layout
    }

    //宠物详情
    @JvmField
    var petinfoJson: String? = null

    //宠物详情
    @JvmField
    var petDto = PetCardParamBean()
    lateinit var mapView: MapView
    var aMap: AMap? = null
    var geocoderSearch: GeocodeSearch? = null
    /**
     * Real date strings of the last two date entries, kept because onCreate overwrites those
     * entries with display labels.
     */
    var day = ""
    var yesterDay = ""
    var datelist: MutableList<String> = ArrayList()
    var markerOptionList: MutableList<MarkerOptions> = ArrayList()
    var markerList: MutableList<Marker> = ArrayList()
    /**
     * Display coordinates per footprint point after any GPS conversion, keyed "longitude" and
     * "latitude"; index i matches markerList and petBeanList.
     */
    var datalist: MutableList<MutableMap<String, Double>> = ArrayList()
    val mapOptions = AMapOptions()
    /**
     * Request body reused for every footprint call; initNet overwrites petNo, cardNo and date each
     * time.
     */
    var model = PetFooterPrintModel()
    var petBeanList: ArrayList<PetFooterPrintBean> = ArrayList<PetFooterPrintBean>()

    /**
     * Reused for every point: initView sets its source type to GPS, and initNet feeds it one point
     * at a time.
     */
    var converter = CoordinateConverter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills petinfoJson and petDto from the intent extras before the base class's onCreate
        // runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // Start camera at zoom 10 with no tilt or bearing, shown until a load moves it.
        mapOptions.camera(CameraPosition(LatLng(28.179413, 112.990261), 10F, 0F, 0F)) //高德地图
        mapView = MapView(this, mapOptions)
        binding.petpathFrame.addView(mapView)
        setMap()
        if (aMap == null) {
            aMap = mapView!!.map
        }
        aMap!!.uiSettings.isZoomControlsEnabled = false
        //时间数据赋值
        datelist = DateUtil.getDays(90)
        // Keep the real strings of the last two entries before they become the labels 今天 and 昨天,
        // since initNet needs real dates to build the request.
        day = datelist[datelist.size - 1]
        yesterDay = datelist[datelist.size - 2]
        datelist.set(datelist.size - 1, "今天")
        datelist.set(datelist.size - 2, "昨天")
        // If construction throws, the privacy flags are set, the user is told to retry and the
        // page closes; geocoderSearch stays null, so setAddress then does nothing.
        try {
            geocoderSearch = GeocodeSearch(this)
        } catch (e: Exception) {
            e.printStackTrace()
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
            finish()
        }
        //========按日时间轴赋值============
        binding.recycleDate.itemCount = 5
        // The strip starts on the last entry (today), and initNet is called for it directly below.
        binding.recycleDate.initPos = datelist.size - 1
        autoHorizontalDateAdapter = AutoHorizontalDateAdapter(this, datelist)
        binding.recycleDate.adapter = autoHorizontalDateAdapter
        autoHorizontalDateAdapter.setItemOnClickListener {
            binding.recycleDate.moveToPosition(it)
        }
        initNet(datelist.size - 1)
        binding.recycleDate.setOnSelectedPositionChangedListener(object : AutoLocateHorizontalView.OnSelectedPositionChangedListener {
            override fun setVisibleLastItem(visible: Boolean?) {
                // The jump-to-today button is shown only when the listener reports true.
                binding.toDay.visibility = if (visible == true) View.VISIBLE else View.GONE
            }

            override fun selectedPositionChanged(pos: Int) {
                // Start each newly selected day on its first point.
                markCount = 0
                initNet(pos)
            }
        })
        //地图监听
        aMap!!.setOnMarkerClickListener(this)
        // 创建失败时页面已关闭，不再注册监听
        geocoderSearch?.setOnGeocodeSearchListener(this)
        // MapView needs the activity's lifecycle forwarded to it; this call and the overrides
        // below do that.
        mapView!!.onCreate(savedInstanceState)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // Failed or empty results are ignored; queries are not cancelled, so the text shows
        // whichever answer arrives last.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result?.regeocodeAddress == null) return
        binding.tvAddress.text = result.regeocodeAddress.formatAddress
    }

    lateinit var autoHorizontalDateAdapter: AutoHorizontalDateAdapter
    override fun initView() {
        binding.titbar.setTitle("足迹")
        binding.titbar.setBack { finish() }
        LocationUtils.getInstances().initLocation(this, null)
        // Coordinates fed to the converter are treated as GPS input.
        converter.from(CoordinateConverter.CoordType.GPS)
    }

    // 添加marker下标绘制
    fun setMark(x: Double, y: Double, index: Int) {
        // x is longitude and y is latitude, so they are swapped into LatLng's (latitude,
        // longitude) order.
        val latLng = LatLng(y, x)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.draggable(false)
        // Index 0 starts selected (blue) because markCount is 0 after every reload.
        if (index == 0) {
            markerOptions.icon(getBitmapDescriptor(index, true))
        } else {
            markerOptions.icon(getBitmapDescriptor(index, false))
        }
        markerOptions.isFlat = true
        markerOptionList.add(markerOptions)
        // The title carries the index as text; onMarkerClick parses it back into markCount.
        markerOptions.title("" + index)
        val marker = aMap!!.addMarker(markerOptions)
        // Both lists grow in the same order, so index i names the same point in markerOptionList,
        // markerList and datalist.
        markerList.add(marker)
    }

    fun initNet(pos: Int) {
        // Re-parsed on every call, so a non-empty JSON extra replaces any petDto set from the
        // "type" extra.
        if (StringUtils.isNotEmpty(petinfoJson)) {
            petDto = Gson().fromJson<PetCardParamBean>(petinfoJson, PetCardParamBean::class.java)
        }
        model.petNo = petDto.petNo ?: ""
        model.cardNo = petDto.cardNo ?: ""
        binding.titbar.setTitle(petDto.nickname)
        // The last two entries hold labels, so positions 88 and 89 use the saved yesterDay and day
        // strings; this lines up with those entries only when the list holds exactly 90 items. The
        // request date is characters 2 and 3 of getPastYear for the count of entries after pos,
        // followed by the date text with slashes removed, for example "05/12" becomes "0512".
        when (pos) {
            88 -> model.date =
                DateUtil.getPastYear(datelist.size - pos - 1).substring(2, 4) + yesterDay.replace("/",
                    "")
            89 -> model.date =
                DateUtil.getPastYear(datelist.size - pos - 1).substring(2, 4) + day.replace("/", "")
            else -> model.date = DateUtil.getPastYear(datelist.size - pos - 1).substring(2,
                4) + datelist[pos].replace("/", "")
        }
        RestUtil.getZcbPointApi(this).footprint(model, object : RestCallback<List<PetFooterPrintBean>>(){
            override fun success(result: List<PetFooterPrintBean>) {
                //将地图上的数据清空
                toRestDate()
                if (result.isEmpty()) {
                    // 设置默认中心点，为当前定位点位置
                    setCenterDog()
                    setShowAddressView(false)
                } else {
                    petBeanList = result as ArrayList<PetFooterPrintBean>
                    setShowAddressView(true)
                    // Selects the first point and reverse-geocodes its coordinates as received,
                    // before any conversion.
                    setDefaultMarkData(result[0])
                    for (i in result.indices) {
                        val map: MutableMap<String, Double> = HashMap()
                        val latLng: LatLng =
                            LatLng(result[i].latitude.toDouble(), result[i].longitude.toDouble())
                        // Points flagged "0" are converted from GPS; any other flag value is used
                        // unchanged.
                        if (result.get(i).isAmapFlag == "0") {
                            converter.coord(latLng)
                            map["longitude"] = converter.convert().longitude
                            map["latitude"] = converter.convert().latitude
                        } else {
                            map["longitude"] = latLng.longitude
                            map["latitude"] = latLng.latitude
                        }
                        datalist.add(map)
                        // datalist[i] is the map just added, since toRestDate emptied the list
                        // before the loop.
                        setMark(datalist[i]["longitude"]!!, datalist[i]["latitude"]!!, i)
                    }
                }
                // setZoom returns at once when there are no markers, leaving the camera set by
                // setCenterDog.
                setZoom()
            }

            override fun error(code: String?, errorMsg: String?) {
                 // On failure the map and lists keep the previously drawn day.
                 ToastUtils.showToast(errorMsg)
            }

        })
    }

    // 设置默认中心点
    fun setCenterDog() {
        // Zoom 18 with a 30 degree tilt on LocationUtils' latitude and longitude.
        aMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(
                LocationUtils.getInstances().latitude,
                LocationUtils.getInstances().longitude
            ), 18f, 30f, 0f
            )))
    }

    fun setDefaultMarkData(bean: PetFooterPrintBean) {
        // Arrow state for the first point: left gray since there is no earlier point, right red.
        binding.imgLeft.setImageResource(R.mipmap.icon_left_gray)
        binding.imgRight.setImageResource(R.mipmap.icon_right_red)
        // Label reads date entry, then HH:MM, then 位于; the address follows from the geocode
        // callback.
        binding.tvTime.text = datelist[binding.recycleDate.currentItemPos] + setConverTime(bean.time) + "位于"
        setAddress(bean.latitude.toDouble(), bean.longitude.toDouble())
    }

    var stringBuilder = StringBuilder()
    /**
     * Takes the first four characters of time and inserts a colon after two, so "1435..." gives
     * "14:35"; a time shorter than four characters makes substring throw. The shared builder is
     * cleared first so earlier results don't leak in.
     */
    fun setConverTime(time: String): String {
        stringBuilder.delete(0, stringBuilder.length)
        val s = time.substring(0, 4)
        stringBuilder.append(s)
        return stringBuilder.insert(2, ":").toString()
    }

    /**
     * Resets to a blank map before drawing a new day; petBeanList is not cleared here, it is
     * replaced on the next non-empty result.
     */
    fun toRestDate() {
        binding.imgLeft.setImageResource(R.mipmap.icon_left_gray)
        binding.imgRight.setImageResource(R.mipmap.icon_right_red)
        markCount = 0
        aMap!!.clear()
        markerOptionList.clear()
        markerList.clear()
        datalist.clear()
    }

    override fun initData() {
        binding.toDay.setOnClickListener {
            // Scrolls the strip back to today and hides the button.
            binding.recycleDate.moveToPosition(datelist.size - 1)
            binding.toDay.visibility = View.GONE
        }
        binding.frameLeft.setOnClickListener {
            // Step back one point unless already at the first.
            if (markCount > 0) {
                markCount--
                for (i in markerList.indices) {
                    setMarkIcon()
                }
                // Gray left arrow at the first point; after stepping back there is always a later
                // point, so right turns red.
                if (markCount == 0) {
                    binding.imgLeft.setImageResource(R.mipmap.icon_left_gray)
                } else {
                    binding.imgLeft.setImageResource(R.mipmap.icon_left_red)
                }
                binding.imgRight.setImageResource(R.mipmap.icon_right_red)
                setRightLeftImageResource()
            }
        }
        binding.frameRight.setOnClickListener {
            // With an empty markerList the bound is -1, so nothing happens.
            if (markCount < markerList.size - 1) {
                markCount++
                for (i in markerList.indices) {
                    setMarkIcon()
                }
                // Gray right arrow at the last point; after stepping forward there is always an
                // earlier point, so left turns red.
                if (markCount == markerList.size - 1) {
                    binding.imgRight.setImageResource(R.mipmap.icon_right_gray)
                } else {
                    binding.imgRight.setImageResource(R.mipmap.icon_right_red)
                }
                binding.imgLeft.setImageResource(R.mipmap.icon_left_red)
                setRightLeftImageResource()
            }
        }
    }

    /**
     * 设置展示数据
     */
    fun setShowAddressView(status: Boolean) {
        if (status) {
            binding.linearData.visibility = View.VISIBLE
            binding.linearNoData.visibility = View.GONE
        } else {
            binding.linearNoData.visibility = View.VISIBLE
            binding.linearData.visibility = View.GONE
            // The no-data panel names the selected date label.
            binding.tvSelectDate.text = datelist[binding.recycleDate.currentItemPos]
            Log.i("日期时间", datelist[binding.recycleDate.currentItemPos])
        }
    }

    /**
     * Index of the selected point into markerList, datalist and petBeanList; 0 after every reload.
     */
    var markCount = 0
    fun setMarkIcon() {
        for (i in markerList.indices) {
            if (markCount == i) {
                markerList[i].setIcon(getBitmapDescriptor(i, true))
                // The selected marker is drawn above the others with z-index 100.
                markerList[i].setZIndex(100f)
            } else {
                markerList[i].setIcon(getBitmapDescriptor(i, false))
                markerList[i].setZIndex(0f)
            }
        }
    }

    fun setRightLeftImageResource() {
        // Time comes from petBeanList and position from datalist at the same index, so both lists
        // must stay aligned with markerList; the camera and geocode use the converted coordinates.
        binding.tvTime.text = datelist[binding.recycleDate.currentItemPos] + setConverTime(petBeanList[markCount].time) + "位于"
        val latLng: LatLng = LatLng(datalist[markCount]["latitude"]!!, datalist[markCount]["longitude"]!!)
        aMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 18f, 30f, 0f)))
        setAddress(datalist[markCount]["latitude"]!!, datalist[markCount]["longitude"]!!)
    }

    fun getBitmapDescriptor(index: Int, isClick: Boolean): BitmapDescriptor {
        // A fresh view is inflated per call so each marker gets its own bitmap.
        val view: View =
            layoutInflater.inflate(R.layout.gps_mark_layout, null)
        val textView = view.findViewById<TextView>(R.id.tvMark)
        // Numbers shown are 1-based: index 0 reads 1.
        textView.text = "" + (index + 1)
        if (isClick) {
            view.findViewById<FrameLayout>(R.id.frameMark)
                .setBackgroundResource(R.mipmap.icon_blue_mark)
        } else {
            view.findViewById<FrameLayout>(R.id.frameMark)
                .setBackgroundResource(R.mipmap.icon_red_mark)
        }
        return BitmapDescriptorFactory.fromView(view)
    }

    // 设置地图远近
    fun setZoom() {
        if (markerOptionList.isEmpty()) return
        val builder = LatLngBounds.Builder()
        for (i in markerOptionList.indices) {
            builder.include(markerOptionList[i].position)
        }
        // Fit all marker positions in view with 50 pixels of padding.
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50))
    }

    /**
     * Only reverse geocoding is used, so forward results are ignored.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    fun setMap() {}
    override fun onMarkerClick(marks: Marker?): Boolean {
        // 获取角标
        Log.i("下标id", marks!!.title)
        // This query and the one in setRightLeftImageResource both look up the tapped point.
        setAddress(marks.position.latitude, marks.position.longitude)
        // The title holds the marker's index as set in setMark.
        markCount = marks.title.toInt()
        // Gray left at the first point, gray right at the last, both red in between.
        if (markCount == 0) {
            binding.imgLeft.setImageResource(R.mipmap.icon_left_gray)
            binding.imgRight.setImageResource(R.mipmap.icon_right_red)
        } else if (markCount == datalist.size - 1) {
            binding.imgLeft.setImageResource(R.mipmap.icon_left_red)
            binding.imgRight.setImageResource(R.mipmap.icon_right_gray)
        } else {
            binding.imgLeft.setImageResource(R.mipmap.icon_left_red)
            binding.imgRight.setImageResource(R.mipmap.icon_right_red)
        }
        setRightLeftImageResource()
        // Blue icon for the tapped marker, red for the rest.
        for (i in markerList.indices) {
            if (marks.title.toInt() == i) {
                marks.setIcon(getBitmapDescriptor(i, true))
            } else {
                markerList[i].setIcon(getBitmapDescriptor(i, false))
            }
        }
        // Returning true tells AMap the click is handled, so its default marker behavior does not
        // run.
        return true
    }

    /**
     * 逆地址查询
     */
    fun setAddress(lat: Double, lon: Double) {
        // Search radius of 200 meters in AMap coordinates; the answer arrives in
        // onRegeocodeSearched.
        val query = RegeocodeQuery(
            LatLonPoint(
                lat,
                lon
            ), 200f, GeocodeSearch.AMAP
        )
        // No-op when GeocodeSearch failed to create.
        geocoderSearch?.getFromLocationAsyn(query)
    }
}
