/*
 * Shows one pet's recorded positions for a chosen day on a map, with a horizontal strip of the
 * last 90 days to pick from. On create, and whenever the strip's selection changes, loadPath
 * builds a request from the router extras and the chosen day, fetches the footprint list, converts
 * GPS-flagged points to map coordinates and adds one numbered marker per point before fitting the
 * camera around them. selectedIndex, markers, positions and footerPrintBeans form shared,
 * index-aligned state. The arrow buttons and marker taps move selectedIndex, recolour the icons,
 * recenter the camera and start a reverse geocode whose callback fills the address text. The
 * activity forwards its lifecycle calls to the MapView.
 */
package com.velvivio.zcbproject.petgps

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.MapView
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
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.operation.ui.adapter.AutoHorizontalDateAdapter
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.zcbproject.bean.OrtherPetInfoBean
import com.velvivio.zcbproject.bean.PetFooterPrintBean
import com.velvivio.zcbproject.common.dto.ChangshaPetDto
import com.velvivio.lbpet.base.model.PetFooterPrintModel
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.AutoLocateHorizontalView
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import io.reactivex.functions.Action
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_pet_path_layout.*

//足迹
@Route(path = "/pet/petpath")
class PetPathActivity : BaseActivity(), AMap.OnMarkerClickListener, GeocodeSearch.OnGeocodeSearchListener {

    // Raw JSON for a pet of type 2, parsed into OrtherPetInfoBean on every loadPath call.
    @Autowired
    @JvmField
    var orthercity: String? = null

    // Raw JSON for a pet of type 1, parsed into ChangshaPetDto on every loadPath call.
    @Autowired
    @JvmField
    var changShaCity: String? = null

    // Injected from the "type" extra. 1 selects changShaCity and 2 selects orthercity. With any
    // other value, loadPath leaves footerPrintModel's pet number and the title unchanged.
    @Autowired(name = "type")
    @JvmField
    var petType: Int = 0

    // Taken from mapView in onCreate, and every later use asserts non-null, so map methods must
    // not run before onCreate has set it.
    private var aMap: AMap? = null

    lateinit var mapView: MapView

    // Index of the point currently shown, into markers, positions and footerPrintBeans alike. It
    // is reset to 0 whenever a day is loaded or the map is cleared.
    var selectedIndex: Int = 0

    //地址
    private var geocodeSearch: GeocodeSearch? = null

    private var otherPetInfo = OrtherPetInfoBean()

    private var changShaPetDto = ChangshaPetDto()

    // Raw strip entry for today, kept because its slot in dates is overwritten with a display
    // label.
    private var today = ""

    private var yesterday = ""

    lateinit var dateAdapter: AutoHorizontalDateAdapter

    // Strip entries, oldest first. The last two hold labels rather than date strings.
    var dates = mutableListOf<String>()

    // Kept in step with markers so that zoomToFitMarkers can read the point positions back.
    private var markerOptions = mutableListOf<MarkerOptions>()

    var markers = mutableListOf<Marker>()

    // Map coordinates of each point under the keys "longitude" and "latitude", at the same index
    // as its marker and bean.
    var positions = mutableListOf<Map<String, Double>>()

    private val aMapOptions = AMapOptions()

    private var footerPrintModel = PetFooterPrintModel()

    var footerPrintBeans = arrayListOf<PetFooterPrintBean>()

    // Set to read GPS input in initTitle, then reused for each point by calling coord before
    // convert.
    var coordinateConverter : CoordinateConverter = CoordinateConverter(this)

    // Reused by formatTime and emptied at the start of each call.
    private var textBuilder = StringBuilder()


    override fun getLayoutId() = R.layout.activity_pet_path_layout


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the router extras before anything else runs, so the fields hold intent values
        // when later code reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)

        // The camera starts at a fixed centre, zoom 10, with no tilt or bearing, until a load
        // moves it.
        val cameraPosition = CameraPosition(LatLng(28.179413, 112.990261), 10f, 0f, 0f)
        aMapOptions.camera(cameraPosition)
        //初始化地图
        mapView = MapView(this, aMapOptions)
        petpathFrame.addView(mapView)
        setupMap()
        if (aMap == null) {
            aMap = mapView.map
        }
        val settings = aMap!!.uiSettings
        settings.isZoomControlsEnabled = false
        // With 90 entries, index 89 is today and 88 is yesterday. Their raw strings are saved
        // before the slots are overwritten with labels.
        dates = DateUtil.getDays(90)
        today = dates[dates.size - 1]
        yesterday = dates[dates.size - 2]
        dates[dates.size - 1] = "今天"
        dates[dates.size - 2] = "昨天"
        //Geocoderc初始化
        geocodeSearch = GeocodeSearch(this)
        //日期适配器
        recycleDate.setItemCount(5)
        // The strip opens on the last entry, today.
        recycleDate.setInitPos(dates.size - 1)
        dateAdapter = AutoHorizontalDateAdapter(this, dates)
        recycleDate.setAdapter(dateAdapter)
        dateAdapter.setItemOnClickListener(object : AutoHorizontalDateAdapter.ItemOnClickListener{
            override fun onItemClick(position: Int) {
                // A tap only scrolls the strip. Loading is left to the position-changed listener.
                recycleDate.moveToPosition(position)
            }
        })
        // The initial day is loaded directly here. The listener registered next handles later
        // selections.
        loadPath(dates.size - 1)
        recycleDate.setOnSelectedPositionChangedListener(object : AutoLocateHorizontalView.OnSelectedPositionChangedListener{

            override fun selectedPositionChanged(position: Int) {
                 selectedIndex = 0
                 loadPath(position)
            }

            override fun setVisibleLastItem(show: Boolean?) {
                // A null flag counts as hide.
                toDay.visibility = if(show == true) View.VISIBLE else View.GONE
            }

        })

        aMap!!.setOnMarkerClickListener(this)
        //搜索地址
        geocodeSearch!!.setOnGeocodeSearchListener(this)
        // Forwards the saved state to the MapView, matched by the lifecycle forwards further down.
        mapView.onCreate(savedInstanceState)
    }

    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
        // On a failure code or a missing address, the previous address text stays on screen.
        if (p1 != AMapException.CODE_AMAP_SUCCESS || p0?.regeocodeAddress == null) return
        tvAddress.text = p0.regeocodeAddress.formatAddress
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

    }


    override fun initTitle() {
        title_name.text = "足迹"
        LocationUtils.getInstances().initLocation(this,null)
        // Sets the source type once, so each later convert in loadPath and showPoint treats its
        // input as raw GPS.
        coordinateConverter.from(CoordinateConverter.CoordType.GPS);
    }

    fun setupMap() {
    }

    fun addMarker2(longitude: Double, latitude: Double, id: Int) {
        // Takes longitude before latitude, the order the caller passes them in.
        val location = LatLng(latitude, longitude)
        // Only index 0 gets the selected icon, matching selectedIndex being 0 right after a load.
        val options = MarkerOptions()
        options.position(location)
        options.draggable(false)
        if (id == 0)
            options.icon(createMarkerIcon(id, true))
        else options.icon(createMarkerIcon(id, false))
        options.isFlat = true
        markerOptions.add(options)
        // The title holds the index as text, which onMarkerClick parses back into selectedIndex.
        options.title(id.toString())
        val marker = aMap!!.addMarker(options)
        markers.add(marker)
    }

    // Fetches the footprint for strip index searchDay and rebuilds the markers and lists from the
    // response.
    fun loadPath(searchDay : Int) {
        if(petType == 1){
            changShaPetDto = Gson().fromJson(changShaCity, changShaPetDto::class.java)
            footerPrintModel.petNo = changShaPetDto.petNo
            title_name.text = changShaPetDto.nickname
        }else if(petType == 2){
            otherPetInfo = Gson().fromJson(orthercity, otherPetInfo::class.java)
            footerPrintModel.petNo = otherPetInfo.petNo
            title_name.text = otherPetInfo.nickname
        }

        // 88 and 89 are the last two indices when the list holds 90 days. Those entries now hold
        // labels, so the saved strings are used instead. The request date is the last two digits
        // of the entry's year followed by the entry with its slashes removed, giving YYMMDD for an
        // "MM/DD" entry.
        if (searchDay == 88) {
            footerPrintModel.date = (yearPrefix(yesterday) + yesterday.replace("/", ""))
        } else if (searchDay == 89) {
            footerPrintModel.date = (yearPrefix(today) + today.replace("/", ""))
        } else {
            footerPrintModel.date = (yearPrefix(dates[searchDay]) + dates[searchDay].replace("/", ""))

        }
        // The callbacks run after this method returns. error shows only a toast and leaves the map
        // as it was.
        RestUtil.getZcbPointApi(this)
            .footprint(footerPrintModel, object : RestCallback<List<PetFooterPrintBean>>() {
                override fun success(data: List<PetFooterPrintBean>) {
                    // The map and the parallel lists are cleared for both empty and non-empty
                    // responses, before any refill.
                    clearMap()

                    if (data.isEmpty()) {
                        // On an empty day the camera moves to the device location, and the no-data
                        // panel names the selected entry.
                        moveCameraToCurrentLocation()
                        showData(false)
                    } else {
                        // Stored so the arrow handlers can read each point's time.
                        footerPrintBeans = data as ArrayList<PetFooterPrintBean>
                        showData(true)
                        // Text and address start at the first point, in line with selectedIndex 0.
                        showPoint(data[0])
                        for (i in 0 until data.size) {
                            val latLng = hashMapOf<String,Double>()
                            var location = LatLng(data[i].latitude.toDouble(), data[i].longitude.toDouble())
                            // A flag starting with "0" marks raw GPS coordinates that need
                            // conversion. Any other flag, or null, means the values are used
                            // unchanged.
                            if(data[i].isAmapFlag?.startsWith("0") == true){
                                coordinateConverter.coord(location)
                                latLng["longitude"] = coordinateConverter.convert().longitude
                                latLng["latitude"] = coordinateConverter.convert().latitude
                            }else{
                                latLng["longitude"] = location.longitude
                                latLng["latitude"] = location.latitude
                            }
                            positions.add(latLng)
                            // positions was cleared first, so positions[i] is the entry just added
                            // and marker i matches data[i].
                            addMarker2(positions[i]["longitude"]!!, positions[i]["latitude"]!!, i)
                        }
                    }
                    // This also runs for an empty day, where zoomToFitMarkers returns at once.
                    zoomToFitMarkers()
                }

                override fun error(code: String, message: String) {
                    ToastUtils.showShort(message)
                }

            })
    }

    fun moveCameraToCurrentLocation() {
        // Uses the latitude and longitude that LocationUtils currently holds.
        val location = LatLng(LocationUtils.getInstances().latitude, LocationUtils.getInstances().longitude)
        aMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(location, 18f, 30f, 0f)))
    }

    fun showPoint(bean: PetFooterPrintBean) {
        imgLeft.setImageResource(R.mipmap.icon_left_gray)
        imgRight.setImageResource(R.mipmap.icon_right_red)
        // The label is the current strip entry, which may be a label such as 今天, followed by HH:MM
        // and 位于.
        tvTime.text = dates[recycleDate.getCurrentItemPos()] + formatTime(bean.time) + "位于"
        var point = LatLng(bean.latitude.toDouble(), bean.longitude.toDouble())
        if (bean.isAmapFlag?.startsWith("0") == true) {
            coordinateConverter.coord(point)
            // The address lookup then gets the same map coordinates that the marker uses.
            point = coordinateConverter.convert()
        }
        searchAddress(point.latitude, point.longitude)
    }

    fun formatTime(time: String) : String{
        textBuilder.delete(0,textBuilder.length)
        // Keeps the first four characters and puts a colon after two, so "0930" becomes "09:30".
        // The input needs at least four characters.
        return textBuilder.append(time.substring(0,4)).insert(2,":").toString()
    }

    // Two-digit year for an "MM/DD" entry. An entry later in the calendar than today belongs to
    // the previous year.
    private fun yearPrefix(day: String): String {
        // The comparison is on strings, so it relies on entries and today sharing one zero-padded
        // format. An entry from a later month than today sorts higher and gets last year's digits.
        if (day <= today) return DateUtil.getYears().substring(2, 4)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        return calendar.get(Calendar.YEAR).toString().substring(2, 4)
    }

    // Sets the arrows to their first-point state, left grey and right red.
    fun clearMap() {
        imgLeft.setImageResource(R.mipmap.icon_left_gray)
        imgRight.setImageResource(R.mipmap.icon_right_red)
        selectedIndex = 0
        // Clearing the map removes its markers, and the lists are emptied so they stay aligned
        // with it.
        aMap!!.clear()
        markerOptions.clear()
        markers.clear()
        positions.clear()
    }

    override fun initEvents() {
        clickThrottle(toDay, object : Action {
            override fun run() {
                recycleDate.moveToPosition(dates.size - 1)
                toDay.visibility = View.GONE
            }
        })



        clickThrottle(frameLeft, object : Action {
            override fun run() {
                // Steps one point earlier. The left arrow turns grey on reaching the first point,
                // and the right arrow becomes active again.
                if (selectedIndex > 0) {
                    selectedIndex--
                    for (i in 0 until markers.size) {
                        refreshMarkerIcons()
                    }
                    if (selectedIndex == 0) {
                        imgLeft.setImageResource(R.mipmap.icon_left_gray)
                    } else {
                        imgLeft.setImageResource(R.mipmap.icon_left_red)
                    }
                    imgRight.setImageResource(R.mipmap.icon_right_red)
                    showSelectedPoint()
                }
            }
        })

        clickThrottle(frameRight, object : Action {
            override fun run() {
                // Steps one point later. The right arrow turns grey on the last point.
                if (selectedIndex < markers.size - 1) {
                    selectedIndex++
                    for (i in 0 until markers.size) {
                        refreshMarkerIcons()
                    }
                    if (selectedIndex == markers.size - 1) {
                        imgRight.setImageResource(R.mipmap.icon_right_gray)
                    } else {
                        imgRight.setImageResource(R.mipmap.icon_right_red)
                    }
                    imgLeft.setImageResource(R.mipmap.icon_left_red)
                    showSelectedPoint()
                }
            }
        })

        clickThrottle(iv_back, object : Action {
            override fun run() {
                finish()
            }
        })
    }

    fun showData(isHasData: Boolean) {
        if (isHasData) {
            linearData.visibility = View.VISIBLE
            linearNoData.visibility = View.GONE
        } else {
            linearNoData.visibility = View.VISIBLE
            linearData.visibility = View.GONE
            // Shows the selected strip entry, which may be a label, on the no-data panel.
            tvSelectDate.text = dates[recycleDate.getCurrentItemPos()]
            Log.i("日期时间", dates[recycleDate.getCurrentItemPos()])
        }

    }

    // The selected marker turns blue with z-index 100 so it draws above the red ones at 0.
    fun refreshMarkerIcons() {
        for (i in 0 until markers.size) {
            if (selectedIndex == i) {
                markers[i].setIcon(createMarkerIcon(i, true))
                markers[i].setZIndex(100f)
            } else {
                markers[i].setIcon(createMarkerIcon(i, false))
                markers[i].setZIndex(0f)
            }
        }
    }

    fun showSelectedPoint() {
        // selectedIndex must be valid for both footerPrintBeans and positions. loadPath fills
        // these together from the same response.
        tvTime.text = dates[recycleDate.getCurrentItemPos()] + formatTime(footerPrintBeans[selectedIndex].time) + "位于"
        val location = LatLng(positions[selectedIndex]["latitude"]!!, positions[selectedIndex]["longitude"]!!)
        // Centres on the point at zoom 18 with a 30-degree tilt.
        aMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(location, 18f, 30f, 0f)))
        searchAddress(positions[selectedIndex]["latitude"]!!, positions[selectedIndex]["longitude"]!!)
    }

    fun createMarkerIcon(i: Int, isSelected: Boolean): BitmapDescriptor {
        // Each call inflates a fresh view, so each marker gets its own bitmap.
        val layout = layoutInflater.inflate(R.layout.gps_mark_layout, null)
        val mark = layout.findViewById(R.id.tvMark) as TextView
        // Numbers shown start at 1, so index 0 shows "1".
        mark.text = (i + 1).toString()
        if (isSelected)
            layout.findViewById<FrameLayout>(R.id.frameMark).setBackgroundResource(R.mipmap.icon_blue_mark)
        else layout.findViewById<FrameLayout>(R.id.frameMark).setBackgroundResource(R.mipmap.icon_red_mark)
        return BitmapDescriptorFactory.fromView(layout)
    }

    fun zoomToFitMarkers() {
        // With no markers the camera is left where it is.
        if (markerOptions.isEmpty()) return
        val builder = LatLngBounds.Builder()
        for (m in markerOptions) {
            builder.include(m.position)
        }

        // The bounds cover every stored marker position, with 50 pixels of padding.
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50))
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }


    override fun onMarkerClick(marker: Marker?): Boolean {
        Log.i("下标id", marker!!.title)
        //显示地点
        searchAddress(marker.position.latitude, marker.position.longitude)

        // Recovers the point index from the title that addMarker2 set.
        selectedIndex = marker.title.toInt()
        if (selectedIndex == 0) {
            imgLeft.setImageResource(R.mipmap.icon_left_gray)
            imgRight.setImageResource(R.mipmap.icon_right_red)
        } else if (selectedIndex == positions.size - 1) {
            imgRight.setImageResource(R.mipmap.icon_right_gray)
            imgLeft.setImageResource(R.mipmap.icon_left_red)
        } else {
            imgLeft.setImageResource(R.mipmap.icon_left_red)
            imgRight.setImageResource(R.mipmap.icon_right_red)
        }
        showSelectedPoint()
        // The tapped marker becomes blue and each other marker red. Z-indexes are left as they
        // were.
        for (i in 0 until markers.size) {
            if (marker.title.toInt() == i) {
                marker.setIcon(createMarkerIcon(i, true))
            } else {
                markers[i].setIcon(createMarkerIcon(i, false))
            }
        }
        // Returning true marks the tap as handled, so the map skips its default marker-click
        // behaviour.
        return true
    }


    // Reverse geocodes within a 200 m radius, with the point given as map coordinates. The result
    // arrives asynchronously in onRegeocodeSearched, which writes tvAddress.
    fun searchAddress(latitude: Double, longitude: Double) {
        val query = RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, GeocodeSearch.AMAP)
        geocodeSearch!!.getFromLocationAsyn(query)
    }


}
