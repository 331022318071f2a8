/*
 * Shows a pet's safe fences and its latest position on an AMap map, and keeps that position
 * current while the screen is visible. The fence list from the server is filtered to enabled
 * entries and drawn as circles plus invisible tap markers. Circles are stored in listCircle at the
 * same index as their fence in list, which is how changeCircle swaps the highlighted one. A Timer
 * polls the realtime endpoint every 30 seconds between onResume and onPause. Each fix moves the
 * pet marker, shows the fence containing it and starts a reverse geocode whose callback fills in
 * the address. A FenceOptSuccess event clears the map and reloads everything.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PetSafeFenceDto
import com.velvivio.lbpet.base.event.FenceOptSuccess
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PetGpsModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.zcbproject.bean.PetGpsBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityLocationEleFenceLayoutBinding
import com.velvivio.zcbproject.operation.widget.viewholder.PetMarkerViewHolder
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.Timer
import java.util.TimerTask

class LocationElefenceActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityLocationEleFenceLayoutBinding

    /**
     * Injected by ARouter.inject in onCreate and sent with the fence list, realtime and fence-list
     * navigation requests.
     */
    @Autowired
    @JvmField
    var cardNo = ""
    /**
     * Stays null if construction fails in setFirstAddress, in which case the later reverse geocode
     * calls are skipped through the safe call.
     */
    var geocoderSearch: GeocodeSearch? = null
    override fun getBindingView(): View {
        binding = OperationActivityLocationEleFenceLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        getData()
    }

    /**
     * Injected route extra that identifies the pet in every request and picks the matching entry
     * in the guardian pet list.
     */
    @Autowired
    @JvmField
    var petNo=""

    /**
     * Filled by whichever profile request runs in getData and passed to the pet marker's header;
     * an empty string is used until then.
     */
    var headId: String? = null
    var nickname: String? = null

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_location_ele_fence_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and EventBus registration come before super.onCreate, so the autowired fields
        // are already set for anything the base class triggers.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setRxPermissionsDialog()
        showRxPermisson()

        // The first non-null fix stops further location updates and centres the map at zoom 13.
        // Later pet fixes then move the camera instead.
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
        // This must run before mapView.onCreate, because setMapView inside it is what creates the
        // MapView.
        setFirstAddress()
        mapView?.onCreate(savedInstanceState)
        aMap = mapView?.map
        val uiSettings: UiSettings? = aMap?.getUiSettings()
        uiSettings?.setZoomControlsEnabled(false)
        LocationUtils.setCustomMapStyle(this, aMap)

        // Only fence markers carry a PetSafeFenceDto as their object, so taps on the pet marker do
        // nothing here. Returning true marks the tap as handled.
        aMap?.setOnMarkerClickListener {
            val obj = it?.`object`
            if (obj != null && obj is PetSafeFenceDto) {
                changeCircle(obj.pointLat, obj.pointLon)
                setFenceInfo(obj)
            }
            Log.d("leon", "zoom:" + aMap?.cameraPosition?.zoom)
            true
        }
        markerHolder.addMarker(this, aMap)
        markerHolder.setHeader(headId ?: "")
    }

    private fun setFenceInfo(obj: PetSafeFenceDto) {
        binding.tvName.text = obj.name
        binding.tvRadiu.text = "${obj.radius}米"
    }

    private fun initTitle() {
        binding.mapExplainLayout.setPetName(nickname ?: "")
        binding.mapExplainLayout.setExplainText("管理")
        binding.mapExplainLayout.setExplainImageView(R.mipmap.base_icon_manage)

        binding.mapExplainLayout.tvOperatorExplain?.clickWithTrigger {
            OperationRouter.toLocationFenceListActivity(this, petNo,cardNo)
        }
        binding.mapExplainLayout.ivExplain?.clickWithTrigger {
            OperationRouter.toLocationFenceListActivity(this, petNo,cardNo)
        }
    }

    /**
     * Guardian mode hides the management entry in initView and loads the pet's header and name
     * from the guardian pet list instead of petInfo.
     */
    @Autowired
    @JvmField
    var isGuardian: Boolean = false
    override fun initView() {
        if (isGuardian) {
            binding.mapExplainLayout.showExplain(false)
        }
        binding.cvBack.click { finish() }
        // The top padding is the status bar height plus 5dp, which keeps the overlay controls
        // below the system bar.
        binding.flTopContainer.setPadding(
            0,
            this.getStatsuHeight() + DisplayUtil.dp2px(this, 5f).toInt(),
            0,
            0
        )
    }

    /**
     * If GeocodeSearch cannot be created, the privacy consent flags are updated, a toast is shown
     * and the screen finishes. The rest of the method still runs with a null geocoder.
     */
    private fun setFirstAddress() {
        try {
            geocoderSearch = GeocodeSearch(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
            finish()
        }
        geocoderSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // A successful reverse geocode is the only place that switches from the error
                // panel to the data panel.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null) {
                        setSuccessStatuUI()
                        binding.llData.setAddressInfo(result.regeocodeAddress.formatAddress)
                    }
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

            }
        })
        // Sets the converter's source coordinate type to GPS.
        converter.from(CoordinateConverter.CoordType.GPS)
        setMapView()
    }

    /**
     * RxPermissions emits one boolean that is true only if both location permissions are granted.
     * Any denial opens the blocking settings dialog.
     */
    fun showRxPermisson() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe {
                if (!it) {
                    rxPermissionsDialog?.show()
                }
            }
    }

    private var rxPermissionsDialog: HintTitleDialog? = null

    /**
     * The dialog cannot be dismissed by back or by touching outside it. The user can open system
     * settings with request code 105, or close the screen.
     */
    private fun setRxPermissionsDialog() {
        rxPermissionsDialog = HintTitleDialog(this@LocationElefenceActivity)
        rxPermissionsDialog?.setCancelable(false)
        rxPermissionsDialog?.setCanceledOnTouchOutside(false)
        rxPermissionsDialog?.setTitle("需要开启权限才能使用此功能")
        rxPermissionsDialog?.setOnYes("设置")
        rxPermissionsDialog?.setYesOnclickListener {
            PPermissionUtils.gotoSettingActivity(
                this@LocationElefenceActivity,
                105
            )
        }

        rxPermissionsDialog?.setNoOnclickListener {
            rxPermissionsDialog?.dismiss()
            finish()
        }
    }

    var bounds: LatLngBounds.Builder = LatLngBounds.builder()
    private var aMap: AMap? = null
    private var mapView: MapView? = null
    /**
     * The initial camera uses whatever coordinates LocationUtils holds at this moment, at zoom 13,
     * with tilt gestures turned off. The view is inserted at index 0 so the other children of
     * mapFrame draw above it.
     */
    private fun setMapView() {

        var lng = LatLng(
            LocationUtils.getInstances().latitude,
            LocationUtils.getInstances().longitude
        )
        val aOptions = AMapOptions()
        aOptions.camera(CameraPosition(lng, 13f, 0f, 0f))
        aOptions.tiltGesturesEnabled(false)
        mapView = MapView(this, aOptions)
        binding.mapFrame.addView(mapView, 0)
    }

    /**
     * Loads the fences and, in parallel, the pet's avatar and nickname, choosing the guardian pet
     * list or petInfo according to isGuardian.
     */
    private fun getData() {
        RestUtil.getZcbPointApi(this)
            .safeFenceList(petNo,cardNo,object : RestCallback<List<PetSafeFenceDto>?>() {
                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                }

                override fun success(t: List<PetSafeFenceDto>?) {
                    // Only fences with isEnabled == 1 are kept. The first one is pre-selected, and
                    // the info card is hidden when none remain.
                    list.clear()
                    if (t != null) {
                        for (item in t) {
                            if (item.isEnabled == 1) {
                                list.add(item)
                            }
                        }
                    }
                    if (list.size > 0) {
                        list[0].isSelect = true
                        binding.cvFenceInfo.visibility = View.VISIBLE
                    } else {
                        binding.cvFenceInfo.visibility = View.GONE
                    }
                    addCircles()
                }
            })

        if(isGuardian){
            RestUtil.getZcbPointApi(this)
                .getGuardianPetList(BaseReq(),object : RestCallback<List<SelectPetBean>>() {
                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                    }

                    override fun success(t: List<SelectPetBean>?) {
                        if (t != null) {
                            if (t.size > 0) {
                                // The first pet whose petNo matches supplies the title and header;
                                // return skips the rest of the list.
                                for (i in 0 until t.size) {
                                    val item = t[i]
                                    if (item.petNo == petNo) {
                                        headId = item.headId
                                        nickname = item.nickname
                                        initTitle()
                                        markerHolder.setHeader(headId ?: "")
                                        return
                                    }
                                }

                            }

                        }
                    }
                })
        }else{
            val model = InformationModel()
            model.setPetNo(petNo)

            RestUtil.getZcbPointApi(this).petInfo(model,object : RestCallback<InformationDto?>() {

                override fun success(t: InformationDto?) {
                    if (t != null) {
                        headId = t.headId
                        nickname=t.nickname
                        initTitle()
                        markerHolder.setHeader(headId ?: "")
                    }
                }
            })
        }
    }

    /**
     * Works by index so that list and listCircle stay aligned. Any fence currently marked selected
     * is redrawn with normal options, and the fence whose centre equals (lat, lng) exactly is
     * redrawn with selected options. For example, with A selected and B tapped, A's circle is
     * replaced by a normal one and B's by a selected one. If one fence is both, the second redraw
     * wins and it stays selected.
     */
    private fun changeCircle(lat: Double, lng: Double) {
        var index = 0
        for (item in list) {
            if (item.isSelect) {
                list[index].isSelect = false
                listCircle[index].remove()
                var center = LatLng(item.pointLat, item.pointLon)
                val c = aMap?.addCircle(getCircleOptions(center, item))
                listCircle[index] = c!!
            }
            if (
                item.pointLat == lat &&
                item.pointLon == lng
            ) {
                list[index].isSelect = true
                listCircle[index].remove()
                var center = LatLng(item.pointLat, item.pointLon)
                val c = aMap?.addCircle(getSelectedCircleOptions(center, item))
                listCircle[index] = c!!
            }
            index++
        }
    }

    /**
     * Differs from getSelectedCircleOptions only in its fill colour resource and the explicit
     * dotted line type, so the two styles keep the same outline.
     */
    private fun getCircleOptions(latLng: LatLng, item: PetSafeFenceDto): CircleOptions {
        return CircleOptions()
            .center(latLng)
            .radius(item.radius.toDouble())
            .strokeColor(resources.getColor(R.color.my_color_FD5268))
            .fillColor(resources.getColor(R.color.my_color_33FD5268))
            .strokeWidth(DisplayUtil.dp2px(this, 2.5f))
            .setStrokeDottedLineType(0)
    }

    private fun getSelectedCircleOptions(latLng: LatLng, item: PetSafeFenceDto): CircleOptions {
        return CircleOptions()
            .center(latLng)
            .radius(item.radius.toDouble())
            .strokeColor(resources.getColor(R.color.my_color_FD5268))
            .fillColor(resources.getColor(R.color.my_color_66FD5268))
            .strokeWidth(DisplayUtil.dp2px(this, 2.5f))
    }

    /**
     * Draws one circle and one transparent, flat, centre-anchored marker per fence. The marker
     * carries the fence as its object for the click listener. Each centre is also added to bounds.
     */
    private fun addCircles() {
        var dto = PetSafeFenceDto()
        bounds = LatLngBounds.builder()
        // This device-location point is what the zoom-16 camera moves use below. The loop's own
        // lng shadows it only inside the loop.
        var lng = LatLng(
            LocationUtils.getInstances().latitude,
            LocationUtils.getInstances().longitude
        )
        // After the loop, dto holds the last fence. With an empty list it stays a
        // default-constructed PetSafeFenceDto.
        for (item in list) {
            dto = item
            var lng = LatLng(item.pointLat, item.pointLon)
            if (item.isSelect) {
                val c = aMap?.addCircle(getSelectedCircleOptions(lng, item))
                listCircle.add(c!!)
            } else {
                val c = aMap?.addCircle(getCircleOptions(lng, item))
                listCircle.add(c!!)
            }
            val option = MarkerOptions()
            option.position(lng)
            option.draggable(false)
            option.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.tran_marker
                    )
                )
            )
            option.anchor(0.5f, 0.5f)
            option.isFlat = true
            val marker = aMap?.addMarker(option)
            marker?.`object` = item
            bounds.include(lng)
        }
        // With two or more fences more than 500 m apart, the camera fits all centres with 100 px
        // padding. Otherwise it centres on the device location at zoom 16. For example, fences 300
        // m apart give zoom 16, while fences 2 km apart fit the bounds.
        if (list.size > 1) {
            // Largest distance between any two fence centers decides the camera
            var maxDistance = 0f
            // Pairs a fence with itself as well, which adds a zero distance and leaves the maximum
            // unchanged.
            for (i in 0..list.size - 1) {
                for (item in 1..list.size - 1) {
                    var distance = AMapUtils.calculateLineDistance(
                        LatLng(list[i].pointLat, list[i].pointLon), LatLng(list[item].pointLat, list[item].pointLon)
                    )
                    if (maxDistance < distance) {
                        maxDistance = distance
                    }
                }
            }
            if (maxDistance > 500) {
                aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
            } else {
                aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(lng, 16f, 0f, 0f)))
            }
        } else {
            aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(lng, 16f, 0f, 0f)))
        }
        // Shows the last fence and selects its circle, so after loading the highlight moves from
        // the first fence to the last.
        setFenceInfo(dto)
        changeCircle(dto.pointLat, dto.pointLon)
    }

    private var converter = CoordinateConverter(this)

    /**
     * Moves the pet marker and camera to the fix and updates the time labels. It shows each fence
     * whose radius contains the point, so with overlapping fences the last one in list is
     * displayed. It then requests a reverse geocode within 200 m, whose result fills in the
     * address.
     */
    private fun addPetMarker(lat: Double, lon: Double, time: Long) {
        val lng = LatLng(lat, lon)
        markerHolder.updatePosition(lng)
        markerHolder.setTime(time)
        binding.llData.setTime(time)
        aMap?.moveCamera(CameraUpdateFactory.changeLatLng(lng))
        for (item in list) {
            if (AMapUtils.calculateLineDistance(lng, LatLng(item.pointLat, item.pointLon)) <= item.radius) {
                setFenceInfo(item)
            }
        }
        val latPoint = LatLonPoint(lat, lon)
        val regeocodeQuery = RegeocodeQuery(latPoint, 200f, GeocodeSearch.AMAP)
        geocoderSearch?.getFromLocationAsyn(regeocodeQuery)
    }

    private var list: MutableList<PetSafeFenceDto> = ArrayList()
    private var listCircle: MutableList<Circle> = ArrayList()

    /**
     * Created on first use. onCreate, both profile callbacks, addPetMarker and the refresh handler
     * all share this one holder.
     */
    val markerHolder: PetMarkerViewHolder by lazy { PetMarkerViewHolder() }

    private var isFirst = true
    private fun getPetLocation() {
        // Sends mode 0 with the pet and card numbers, and uses only the first entry of
        // locationList. A null latitude or longitude is passed on as 0.0.
        val req = PetGpsModel()
        req.petNo = petNo
        req.mode = 0
        req.cardNo = cardNo
        RestUtil.getZcbPointApi(this)
            .realtime(req, object : RestCallback<PetGpsBean?>() {
                override fun success(t: PetGpsBean?) {
                    t?.let {
                        if (t.locationList.size > 0) {
                            addPetMarker(
                                t.locationList[0].latitude ?: 0.0,
                                t.locationList[0].longitude ?: 0.0,
                                t.locationList[0].timestamp
                            )
                        } else {
                            setErrorStatuUI("暂时未获取到宠物定位信息")
                        }
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Code "10401" shows its message in the error panel and stops polling until
                    // startTimer runs again in onResume. Other errors only show a toast.
                    if (code == "10401") {
                        setErrorStatuUI(errorMsg)
                        stopTimer()
                    } else {
                        ToastUtils.toast(errorMsg)
                    }
                }
            })
    }

    private var timer: Timer? = null
    /**
     * Cancels any existing timer first so only one polling loop exists. The task runs at once and
     * then every 30000 ms on the Timer's background thread.
     */
    private fun startTimer() {
        stopTimer()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                getPetLocation()
            }
        }
        timer?.schedule(task, 0, 30000)
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * INVISIBLE keeps the data panel's space in the layout while the error panel is shown.
     */
    private fun setErrorStatuUI(err: String?) {
        binding.llNoData.visibility = View.VISIBLE
        binding.llData.visibility = View.INVISIBLE
        binding.tvError.text = err ?: ""
    }

    private fun setSuccessStatuUI() {
        binding.llNoData.visibility = View.GONE
        binding.llData.visibility = View.VISIBLE
        binding.tvError.text = ""
    }

    /**
     * Polling starts on resume and stops on pause, so no location requests are sent while the
     * screen is not visible.
     */
    override fun onResume() {
        super.onResume()
        startTimer()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocationUtils.getInstances().stopLocation()
        mapView?.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread after a fence change. aMap.clear removes every circle and marker,
     * including the pet marker, so listCircle is emptied to stay aligned with the fences that
     * getData reloads. The pet marker is then re-added before the fences and position are fetched
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: FenceOptSuccess) {
        aMap?.clear()
        listCircle.clear()
        markerHolder.addMarker(this, aMap)
        getData()
        getPetLocation()
    }
}
