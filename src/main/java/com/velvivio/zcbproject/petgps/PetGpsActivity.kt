/*
 * Shows one pet's tracker position on an AMap map and keeps it up to date. The screen polls a
 * realtime endpoint for location batches, converts GPS points to map coordinates, and appends them
 * to pathList, whose last entry drives the marker, the pulse circles, the camera and reverse
 * geocoding. The user can turn realtime tracking on or off through a switch request; on success
 * that starts or stops GpsRefreshTimer, which repeats the poll. Battery level, step count,
 * location source and a no-fix hint are shown from each response. Map lifecycle calls are
 * forwarded to the MapView, and the timer and pulse animations are stopped on exit.
 */
package com.velvivio.zcbproject.petgps

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.google.gson.Gson
import com.hyphenate.util.DensityUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.R
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.zcbproject.bean.OrtherPetInfoBean
import com.velvivio.zcbproject.bean.PetGpsBean
import com.velvivio.zcbproject.common.dto.ChangshaPetDto
import com.velvivio.lbpet.base.model.PetGpsModel
import com.velvivio.lbpet.base.model.PetRealTimeSwitchModel
import com.velvivio.zcbproject.common.utils.GpsRefreshTimer
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.common.utils.LogUtils2
import com.velvivio.zcbproject.common.utils.PermissionPageUtils
import com.velvivio.zcbproject.common.widgets.ConfirmDialog
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks
import cn.zalritra.restlib.RestCallback
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Routed screen that serves as its own dialog listener and geocode listener, so the realtime
 * confirmation dialog and address lookups call back into this class.
 */
@Route(path = "/pet/petgps")
class PetGpsActivity : BaseActivity(), GeocodeSearch.OnGeocodeSearchListener,
    DialogCallbacks.CancelListener, DialogCallbacks.ConfirmListener {

    companion object {
    }

    lateinit var hintTitleDialog: ConfirmDialog
    lateinit var cancelDogHintDialog: ConfirmDialog
    lateinit var electricityDialog: ConfirmDialog
    lateinit var rxPermissionsDialog: ConfirmDialog
    lateinit var errorHintDialog: ConfirmDialog

    /**
     * Selects which routed JSON string holds the pet: 1 reads changShaCity, 2 reads otherCity. Any
     * other value leaves petNo unset in both request models.
     */
    @JvmField
    @Autowired(name = "type")
    var petType: Int = 0
    @JvmField
    @Autowired(name = "orthercity")
    var otherCity: String? = null
    @JvmField
    @Autowired
    var changShaCity: String? = null
    lateinit var permissionPageUtils: PermissionPageUtils
    lateinit var aMap: AMap
    lateinit var mapView: MapView
    lateinit var cancelDogView: RelativeLayout
    var geocodeSearch: GeocodeSearch? = null
    var currentMarker: Marker? = null
    var realtimeOn = false
    private var pulseCircleOne: Circle? = null
    private var pulseCircleTwo: Circle? = null
    private var pulseCircleThree: Circle? = null
    var markTimeView: TextView? = null
    /**
     * Counts consecutive responses whose newest fix time did not change; handleStationaryPet acts
     * when it reaches 2, and a changed fix or a realtime close resets it to 0.
     */
    var sameLocationCount = 0
    /**
     * Low-battery alert budget: values 0 and 1 still allow an alert, and 2 or more silences them
     * for the rest of the screen's life.
     */
    var electricityAlertCount: Int = 0
    /**
     * Poll interval in seconds, read from app config in onCreate and converted to milliseconds in
     * startTimer.
     */
    var requestFrequency: Long = 0
    var otherPetInfo = OrtherPetInfoBean()
    var changshaPetInfo = ChangshaPetDto()
    var realTimeSwitchModel = PetRealTimeSwitchModel()
    var mapCenterFlag = true
    lateinit var timer: GpsRefreshTimer
    /**
     * Map-coordinate points in arrival order; the last entry is treated as the pet's current
     * position everywhere on this screen.
     */
    lateinit var pathList: MutableList<LatLng>
    var pathOptions = PolylineOptions()
    var textureList: MutableList<BitmapDescriptor> = ArrayList()
    /**
     * canCancelLookDog and canLookDog block repeat taps while a switch request is in flight; the
     * switch callbacks set them back.
     */
    var canCancelLookDog = true
    var canLookDog = true
    lateinit var rxPermissions: RxPermissions
    /**
     * Built with the activity as context when the field is initialized; its source type is set
     * once in initServices, and each conversion is a coord call followed at once by convert.
     */
    var coordConverter: CoordinateConverter = CoordinateConverter(this)
    /**
     * One entry per non-empty response; the last two are compared to detect a pet that has not
     * moved.
     */
    var petGpsHistory: MutableList<PetGpsBean> = ArrayList()
    var interpolator: LinearInterpolator = LinearInterpolator()
    /**
     * errorHintPending lets the no-fix dialog appear at most once per screen, whether it comes
     * from an empty list or a 10401 error.
     */
    var firstLoadFlag = true
    var errorHintPending = true
    /**
     * 1 until the first camera move toward the pet, then 2 so later moves only pan.
     */
    var zoomStage = 1

    @SuppressLint("HandlerLeak")
    var handler: Handler = PetGpsHandler()

    var pathBuilder = StringBuilder()
    var petGpsModel = PetGpsModel()
    var petGpsBean = PetGpsBean()
    val pulseSetOne: AnimatorSet = AnimatorSet()
    var pulseSetTwo: AnimatorSet = AnimatorSet()
    var pulseSetThree: AnimatorSet = AnimatorSet()
    var pulseRound = 1
    /**
     * Each pulse runnable dereferences its circle with !!, so it is only posted from
     * addPulseCircles after the circles exist.
     */
    private val pulseRunnableOne: Runnable = object : Runnable {
        override fun run() {
            startPulse(pulseCircleOne!!, pulseSetOne)
        }
    }
    private var pulseHandlerOne: Handler = Handler()

    private val pulseRunnableTwo: Runnable = object : Runnable {
        override fun run() {
            startPulse(pulseCircleTwo!!, pulseSetTwo)
        }
    }
    private var pulseHandlerTwo: Handler = Handler()
    private val pulseRunnableThree: Runnable = object : Runnable {
        override fun run() {
            startPulse(pulseCircleThree!!, pulseSetThree)
        }
    }
    private var pulseHandlerThree: Handler = Handler()
    override fun getLayoutId(): Int {
        return R.layout.activity_petgps_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the routed extras are in their fields before
        // anything later reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        initDialogs()
        initPermissions()
        // Location setup comes before initServices because initMap reads the phone's latitude and
        // longitude for the opening camera.
        LocationUtils.getInstances().initLocation(this, null)
        initServices()
        // mapView only exists after initServices has run initMap, so aMap must be read after that
        // call.
        aMap = mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        initPolyline()
        // AMap's MapView needs its lifecycle forwarded, starting here and continuing in onResume,
        // onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState)
        aMap.uiSettings.isZoomControlsEnabled = false
        initClickListeners()
        requestFrequency =
            LocalData.getAppConfig().realtimeLocateRequestFrequency.toLong()
        // First poll is marked initial, so a response already in realtime mode also starts the
        // polling timer.
        requestPetLocation(true)
    }

    fun initPermissions() {
        rxPermissions = RxPermissions(this)
        // requestEach emits one result for the coarse-location permission; a denial opens the
        // blocking dialog that offers settings or leaves.
        rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(Consumer { aBoolean ->
                if (!aBoolean.granted) {
                    rxPermissionsDialog.show()
                }
            })
    }

    fun initClickListeners() {
        // The flag is cleared before sending operate 0. A failed request restores it, and so does
        // the next successful open; a successful close does not.
        clickThrottle(cancelDogView, Action {
            if (canCancelLookDog) {
                canCancelLookDog = false
                sendRealTimeSwitch(0)
            }
        })
        // This tap only opens the confirmation dialog; the switch request is sent from onYesClick.
        clickThrottle(findViewById<View>(R.id.lookDog) as CardView, Action {
            if (canLookDog) {
                realtimeOn = false
                hintTitleDialog.show()
            }
        })
        // The timer and all three pulse sets are stopped before finishing, so no poll or animation
        // frame runs against a closing screen.
        clickThrottle(findViewById<View>(R.id.iv_back) as ImageView, Action {
            timer.stop()
            pulseSetOne.cancel()
            pulseSetTwo.cancel()
            pulseSetThree.cancel()
            finish()
        })
        // The path screen gets the same JSON string under the key that matches petType: type 1
        // sends changShaCity, and every other type sends otherCity.
        clickThrottle(findViewById<View>(R.id.tv_right) as TextView, Action {
            if (petType == 1) {
                ARouter.getInstance().build("/pet/petpath").withString("changShaCity", changShaCity)
                    .withInt("type", petType).navigation()
            } else {
                ARouter.getInstance().build("/pet/petpath").withString("orthercity", otherCity)
                    .withInt("type", petType).navigation()
            }
        })
        clickThrottle(findViewById<View>(R.id.cardDirect) as CardView, Action {
            ARouter.getInstance().build("/pet/gpsdirect").navigation()
        })
    }

    /**
     * The permission dialog cannot be cancelled by back or outside taps, so the user must either
     * open the settings page or leave the screen.
     */
    fun initDialogs() {
        permissionPageUtils = PermissionPageUtils(this)
        rxPermissionsDialog = ConfirmDialog(this)
        rxPermissionsDialog.setCancelable(false)
        rxPermissionsDialog.setCanceledOnTouchOutside(false)
        rxPermissionsDialog.setMessage("需要开启权限才能使用此功能")
        rxPermissionsDialog.setYesText("设置")
        rxPermissionsDialog.setYesOnclickListener(object : DialogCallbacks.ConfirmListener {
            override fun onYesClick() {
                permissionPageUtils.openPermissionPage()
            }
        })
        rxPermissionsDialog.setNoOnclickListener(object : DialogCallbacks.CancelListener {
            override fun onNoClick() {
                rxPermissionsDialog.dismiss()
                finish()
            }
        })
    }

    override fun initView() {
        if (petType == 1) {
            // Parses the routed JSON into the pet DTO whose petNo is later sent in both the
            // location and switch requests.
            changshaPetInfo = Gson().fromJson(changShaCity, changshaPetInfo.javaClass)
            val titleName: TextView = findViewById(R.id.title_name)
            titleName.text = changshaPetInfo.nickname
        } else if (petType == 2) {
            otherPetInfo = Gson().fromJson(otherCity, otherPetInfo.javaClass)
            val titleName: TextView = findViewById(R.id.title_name)
            titleName.text = otherPetInfo.nickname
        }

        // Yes and No here go to this activity's onYesClick and onNoClick.
        hintTitleDialog = ConfirmDialog(this)
        hintTitleDialog.setYesOnclickListener(this)
        hintTitleDialog.setNoOnclickListener(this)
        hintTitleDialog.setMessage(
            "开启“实时定位”功能，定位更新更及时，同时也会加剧电量消耗， 为防止电量持续消耗，30分钟后系统会自动关闭实时定位功能。")
        hintTitleDialog.setYesText("确定")

        cancelDogHintDialog = ConfirmDialog(this)
        cancelDogHintDialog.setMessage("关闭寻犬后,将不可实时定位")
        cancelDogHintDialog.setNoOnclickListener(object : DialogCallbacks.CancelListener {
            override fun onNoClick() {}
        })
        cancelDogHintDialog.setYesOnclickListener(object : DialogCallbacks.ConfirmListener {
            override fun onYesClick() {
            }
        })

        electricityDialog = ConfirmDialog(this)
        electricityDialog.setYesOnclickListener(object: DialogCallbacks.ConfirmListener {
            override fun onYesClick() {
                electricityDialog.dismiss()
            }
        })

        // Cancelling by back or outside tap only dismisses it; nothing else is reset.
        errorHintDialog = ConfirmDialog(this)
        errorHintDialog.setMessage("未获取到宠物今天最新的定位信息，犬牌工作状态异常、电量不足")
        errorHintDialog.setOnCancelListener(object: DialogInterface.OnCancelListener {
            override fun onCancel(di: DialogInterface) {
                errorHintDialog.dismiss()
            }
        })
    }

    /**
     * Creates the MapView in code, centred on the phone's position at zoom 13 with no tilt or
     * bearing, adds it to petgpsFrame, and then lays the cancel button over it.
     */
    fun initMap() {
        val latLog = LatLng(
            LocationUtils.getInstances().latitude,
            LocationUtils.getInstances().longitude
        )
        val amapOptions = AMapOptions()
        amapOptions.camera(CameraPosition(latLog, 13.0f, 0f, 0f))
        mapView = MapView(this, amapOptions)
        val frameLayout: FrameLayout = findViewById(R.id.petgpsFrame)
        frameLayout.addView(mapView)
        initCancelDogView()
    }

    /**
     * Builds the 55dp square cancel-tracking button at the bottom-start corner of the map frame,
     * 17dp from the edges, with centred label text. It starts hidden until updateLookDogView shows
     * it.
     */
    fun initCancelDogView() {
        cancelDogView = RelativeLayout(this)
        val params = FrameLayout.LayoutParams(
            DensityUtil.dip2px(this, 55f),
            DensityUtil.dip2px(this, 55f)
        )
        params.gravity = Gravity.BOTTOM
        params.marginStart = DensityUtil.dip2px(this, 17f)
        params.bottomMargin = DensityUtil.dip2px(this, 17f)
        cancelDogView.setBackgroundResource(R.mipmap.icon_cancel_gps)
        cancelDogView.layoutParams = params
        val frameLayout: FrameLayout = findViewById(R.id.petgpsFrame)
        frameLayout.addView(cancelDogView)

        val textView = TextView(this)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setText(R.string.cancellookdog)
        textView.setTextColor(ContextCompat.getColor(this, R.color.text_FF546C))
        textView.textSize = DensityUtil.sp2px(this, 5f).toFloat()
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        textView.layoutParams = layoutParams

        cancelDogView.addView(textView)
        cancelDogView.visibility = View.GONE
    }

    /**
     * pulseCircleOne serves as the first-time check: on the first call it creates the marker and
     * circles at the newest point, and on later calls it moves them there and redraws the time
     * label. pathList must not be empty.
     */
    fun updateMarker(tvTime: String) {
        if (pulseCircleOne == null) {

            val markerOptions = MarkerOptions()
            markerOptions.position(pathList[pathList.size - 1])
            markerOptions.draggable(false)
            markerOptions.icon(createMarkerIcon(formatTime(tvTime)))
            markerOptions.setFlat(true)
            currentMarker = aMap.addMarker(markerOptions)
            addPulseCircles()
        } else {
            currentMarker!!.setIcon(createMarkerIcon(formatTime(tvTime)))
            currentMarker!!.setPosition(pathList[pathList.size - 1])
            pulseCircleOne!!.setCenter(pathList[pathList.size - 1])
            pulseCircleTwo!!.setCenter(pathList[pathList.size - 1])
            pulseCircleThree!!.setCenter(pathList[pathList.size - 1])
        }
    }

    /**
     * Keeps the first four characters and puts a colon after the second, so "143512" becomes
     * "14:35". The time must have at least four characters. The shared builder is cleared first so
     * earlier results do not build up.
     */
    fun formatTime(time: String): String {
        pathBuilder.delete(0, pathBuilder.length)
        return pathBuilder.append(time.substring(0, 4)).insert(2, ":").toString()
    }

    /**
     * Inflates a fresh marker layout for each call, sets the time text, and renders the view into
     * a bitmap icon.
     */
    fun createMarkerIcon(time: String): BitmapDescriptor {
        val markerView = layoutInflater.inflate(R.layout.realtime_mark_layout, null)
        markTimeView = markerView.findViewById(R.id.tvMarkTime)
        markTimeView!!.text = time
        return BitmapDescriptorFactory.fromView(markerView)
    }

    /**
     * pathList is created before initMap runs, and the converter is set to treat its input as GPS
     * coordinates.
     */
    fun initServices() {
        timer = GpsRefreshTimer()
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch!!.setOnGeocodeSearchListener(this)
        pathList = ArrayList()
        coordConverter.from(CoordinateConverter.CoordType.GPS)
        initMap()

    }

    fun initRightView() {
        val right: TextView = findViewById(R.id.tv_right)
        right.visibility = View.VISIBLE
        val rightText: TextView = findViewById(R.id.tv_right)
        rightText.text = "足迹"
    }

    /**
     * The polyline uses one round-jointed 16-pixel textured line drawn from the single texture at
     * index 0. It takes whatever pathList holds at that moment, which is nothing yet when called
     * from onCreate.
     */
    fun initPolyline() {
        val list = ArrayList<Int>()
        list.add(0)
        pathOptions.addAll(pathList)
        pathOptions.setCustomTextureIndex(list)
        pathOptions.isUseTexture = true
        pathOptions.width(16f)
        val bitmapDescriptor =
            BitmapDescriptorFactory.fromResource(R.mipmap.icon_lookpet)
        textureList.add(bitmapDescriptor)
        pathOptions.setCustomTextureList(textureList)
        pathOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
        pathOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound)
    }

    /**
     * Locks the look-dog button until the switch request answers, sends operate 1, and closes the
     * confirmation dialog.
     */
    override fun onYesClick() {
        val open = !realtimeOn
        if (open) {
        }
        canLookDog = false
        sameLocationCount++
        sendRealTimeSwitch(1)
        hintTitleDialog.dismiss()
    }

    /**
     * Toggles the two button sets. When off, the look-dog card, step count and direction card are
     * shown and the pulses are hidden. When on, the cancel button and pulses are shown instead.
     */
    fun updateLookDogView(realTimeOn: Boolean) {

        if (!realTimeOn) {
            cancelDogView.visibility = View.GONE
            val lookDogView: CardView = findViewById(R.id.lookDog)
            lookDogView.visibility = View.VISIBLE
            val tvStepView: TextView = findViewById(R.id.tvStep)
            tvStepView.visibility = View.VISIBLE
            val gpsType: TextView = findViewById(R.id.tvGpsType)
            gpsType.visibility = View.GONE
            val cardDirect: CardView = findViewById(R.id.cardDirect)
            cardDirect.visibility = View.VISIBLE
            // The pulse circles exist only after updateMarker has created them; until then they
            // are skipped.
            pulseCircleOne?.isVisible = false
            pulseCircleTwo?.isVisible = false
            pulseCircleThree?.isVisible = false
        } else {
            cancelDogView.visibility = View.VISIBLE
            val lookDogView: CardView = findViewById(R.id.lookDog)
            lookDogView.visibility = View.GONE
            val tvStepView: TextView = findViewById(R.id.tvStep)
            tvStepView.visibility = View.GONE
            // With at most one point the location-source label is forced visible. With more points
            // it is hidden only after two stationary counts; otherwise it keeps its current state.
            if (pathList.size > 1) {
                if (sameLocationCount > 1) {
                    val gpsType: TextView = findViewById(R.id.tvGpsType)
                    gpsType.visibility = View.GONE
                }
            } else {
                val gpsType: TextView = findViewById(R.id.tvGpsType)
                gpsType.visibility = View.VISIBLE
            }
            val cardDirect: CardView = findViewById(R.id.cardDirect)
            cardDirect.visibility = View.GONE
            pulseCircleOne?.isVisible = true
            pulseCircleTwo?.isVisible = true
            pulseCircleThree?.isVisible = true
        }
    }

    override fun onNoClick() {
        hintTitleDialog.dismiss()
    }

    /**
     * Pending pulse runnables are removed before the sets are cancelled, so a delayed startPulse
     * cannot begin after teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.stop()
        pulseHandlerOne.removeCallbacks(pulseRunnableOne)
        pulseHandlerTwo.removeCallbacks(pulseRunnableTwo)
        pulseHandlerThree.removeCallbacks(pulseRunnableThree)
        pulseSetOne.cancel()
        pulseSetTwo.cancel()
        pulseSetThree.cancel()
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After returning from the settings page, the permission is asked again: a denial closes
        // the screen and a grant closes the blocking dialog.
        if (requestCode == PermissionPageUtils.REQUEST_CODE) {
            rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(Consumer { aBoolean ->
                    if (!aBoolean.granted) {
                        finish()
                    } else {
                        rxPermissionsDialog.dismiss()
                    }
                })
        }
    }

    /**
     * Fetches the latest location batch for the current pet, appends its points to pathList, and
     * refreshes all on-screen state from the response. An empty batch or a 10401 error shows the
     * no-fix hint instead.
     */
    fun requestPetLocation(isInitial: Boolean) {
        if (petType == 1) {
            petGpsModel.petNo = changshaPetInfo.petNo
        } else if (petType == 2) {
            petGpsModel.petNo = otherPetInfo.petNo
        }
        if (isInitial) {
            petGpsModel.mode = 0
        } else {
            petGpsModel.mode = 0
        }
        RestUtil.getZcbPointApi(this).realtime(petGpsModel, object : RestCallback<PetGpsBean>() {
            override fun success(bean: PetGpsBean) {
                // Only a non-empty list is recorded and drawn, so later code may read
                // locationList[0] and the last pathList entry.
                if (bean.locationList.size > 0) {
                    petGpsHistory.add(bean)
                    if (isInitial) {
                        for (i in 0 until bean.locationList.size) {
                            // An isAmapFlag of "0" marks raw GPS coordinates that go through the
                            // converter; any other value is added as already in map coordinates.
                            // Latitude and longitude strings must parse as doubles.
                            if (bean.locationList[i].isAmapFlag.equals(
                                    "0"
                                )
                            ) {
                                coordConverter.coord(
                                    LatLng(
                                        bean.locationList[i].latitude!!.toDouble(),
                                        bean.locationList[i].longitude!!.toDouble()
                                    )
                                )
                                pathList.add(coordConverter.convert())
                            } else {
                                pathList.add(
                                    LatLng(
                                        bean.locationList[i].latitude!!.toDouble(),
                                        bean.locationList[i].longitude!!.toDouble()
                                    )
                                )
                            }
                        }
                        // Only the initial poll starts the timer here; later polls come from that
                        // timer, so starting it again is not needed.
                        if (bean.realtimeStatus == 1) {
                            startTimer()
                        }
                    } else {
                        for (i in 0 until bean.locationList.size) {
                            if (bean.locationList[i].isAmapFlag.equals(
                                    "0"
                                )
                            ) {
                                coordConverter.coord(
                                    LatLng(
                                        bean.locationList[i].latitude!!.toDouble(),
                                        bean.locationList[i].longitude!!.toDouble()
                                    )
                                )
                                pathList.add(coordConverter.convert())
                            } else {
                                pathList.add(
                                    LatLng(
                                        bean.locationList[i].latitude!!.toDouble(),
                                        bean.locationList[i].longitude!!.toDouble()
                                    )
                                )
                            }
                        }
                    }

                    // Runs after the points are appended, because it reads the last pathList entry
                    // for the marker and the address lookup.
                    updateDeviceInfo(bean)
                    if (bean.realtimeStatus == 1) {
                        moveCameraToLatest()
                    }
                    // Any non-zero status counts as on. When off, polling stops and the look-dog
                    // button is unlocked.
                    realtimeOn = bean.realtimeStatus != 0
                    if (!realtimeOn) {
                        timer.stop()
                        canLookDog = true
                    }
                    updateLookDogView(realtimeOn)
                } else {
                    // No points today: the dialog appears once, and the address line then carries
                    // the no-fix text.
                    if (errorHintPending) {
                        errorHintDialog.show()
                        errorHintPending = false
                    }
                    var gpsTypeView: TextView = findViewById(R.id.tvGpsType)
                    gpsTypeView.visibility = View.GONE
                    var addressView: TextView = findViewById(R.id.tvaddress)
                    addressView.visibility = View.VISIBLE
                    var addressView2: TextView = findViewById(R.id.tvaddress)
                    addressView2.text = "未获取到宠物今天最新的定位信息，犬牌处于休眠状态或犬牌工作状态异常、电量不足"
                }
            }

            override fun error(code: String, message: String) {
                // Only codes starting with 10401 change the screen, by showing the server message
                // on the address line; any other error is ignored.
                if (code.startsWith("10401")) {
                    if (errorHintPending) {
                        errorHintDialog.show()
                        errorHintPending = false
                    }
                    var addressView2: TextView = findViewById(R.id.tvaddress)
                    addressView2.visibility = View.VISIBLE

                    var gpsTypeView: TextView = findViewById(R.id.tvGpsType)
                    gpsTypeView.visibility = View.GONE

                    addressView2.text = message
                }
            }
        })
    }

    fun startTimer() {
        // requestFrequency is in seconds, so a config value of 10 gives a 10000 ms tick, and each
        // tick runs a follow-up poll.
        timer.start(requestFrequency * 1000, object : GpsRefreshTimer.OnTickListener {
            override fun onTick(time: Long) {
                LogUtils2.debug("时间间隔 : $time")
                requestPetLocation(false)
            }
        })
    }

    /**
     * Updates battery, steps, marker, location-source label and low-battery alerts from a
     * response, then either counts a repeated fix or starts an address lookup.
     */
    fun updateDeviceInfo(bean: PetGpsBean) {
        val electry: ProgressBar = findViewById(R.id.proElectry)
        electry.progress = bean.electricQuantity
        val tvElectry: TextView = findViewById(R.id.tvElectry)
        tvElectry.text = bean.electricQuantity.toString() + "%"
        val tvStepView: TextView = findViewById(R.id.tvStep)
        tvStepView.text = "今日累计步数: " + bean.stepNum + "步"
        // The marker time comes from the last location in the batch, while the source label below
        // uses the first.
        updateMarker(bean.locationList[bean.locationList.size - 1].time!!)
        val gpsType: TextView = findViewById(R.id.tvGpsType)
        gpsType.visibility = View.VISIBLE
        // Types "1", "2" and "3" set the GPS, WiFi and cell-tower labels; any other value keeps
        // the previous text.
        when (bean.locationList[0].type) {
            "1" -> {
                val gpsType: TextView = findViewById(R.id.tvGpsType)
                gpsType.text = "GPS定位"
            }
            "2" -> {
                val gpsType: TextView = findViewById(R.id.tvGpsType)
                gpsType.text = "WIFI定位"
            }
            "3" -> {
                val gpsType: TextView = findViewById(R.id.tvGpsType)
                gpsType.text = "基站定位"
            }
        }
        // 10 to 20 percent alerts only while the count is 0 and raises it to 1. Below 10 percent
        // alerts and adds 2, which ends all later alerts. For example, 15 then 15 then 8 gives an
        // alert, nothing, then an alert; starting at 8 gives one alert only.
        if (electricityAlertCount < 2) {
            if (electricityAlertCount == 0 && bean.electricQuantity >= 10 && bean.electricQuantity <= 20) {
                electricityDialog.setMessage("犬牌电量不足20%")
                electricityAlertCount++
                electricityDialog.show()
            } else {
                if (bean.electricQuantity < 10) {
                    electricityDialog.setMessage("犬牌电量不足10%")
                    electricityDialog.show()
                    electricityAlertCount += 2
                }
            }
        }

        // When the newest response's first fix time matches the previous response's, the pet is
        // treated as stationary and no address lookup is made. A new time resets the count.
        if (petGpsHistory.size > 1) {
            if (petGpsHistory[petGpsHistory.size - 2].locationList[0].time
                == petGpsHistory[petGpsHistory.size - 1].locationList[0].time
            ) {
                handleStationaryPet()
                return
            }
            sameLocationCount = 0
        }
        reverseGeocode(
            pathList[pathList.size - 1].latitude,
            pathList[pathList.size - 1].longitude
        )
    }

    /**
     * Fires only when the count reaches exactly 2. It hides the source label and puts the no-fix
     * text on the address line; later repeats change nothing.
     */
    fun handleStationaryPet() {
        sameLocationCount++
        if (sameLocationCount == 2) {
            var gpsTypeView: TextView = findViewById(R.id.tvGpsType)
            gpsTypeView.visibility = View.GONE
            var addressView2: TextView = findViewById(R.id.tvaddress)
            addressView2.text = "未获取到宠物今天最新的定位信息，犬牌处于休眠状态或犬牌工作状态异常、电量不足"
        }
    }

    /**
     * Sends operate 1 to turn realtime tracking on or 0 to turn it off for the current pet. The
     * callback branches on the model's operate value, so the model must not change while the
     * request is pending.
     */
    fun sendRealTimeSwitch(operate: Int) {
        if (realTimeSwitchModel == null) {
            realTimeSwitchModel = PetRealTimeSwitchModel()
        }
        if (petType == 1) {
            realTimeSwitchModel.petNo = changshaPetInfo.petNo
        } else if (petType == 2) {
            realTimeSwitchModel.petNo = otherPetInfo.petNo
        }
        realTimeSwitchModel.operate = operate
        RestUtil.getZcbPointApi(this).realtime_switch(realTimeSwitchModel, object : RestCallback<String>() {
            override fun success(str: String) {
                // A confirmed open starts polling, unlocks the cancel button, switches the buttons
                // to realtime mode, and centres the map on the pet.
                if (realTimeSwitchModel.operate == 1) {
                    startTimer()
                    canCancelLookDog = true
                    mapCenterFlag = false
                    updateLookDogView(true)
                    // Opening zooms in to 17 on the latest point, and closing returns to 13. Both
                    // read the last pathList entry and are skipped when it is empty.
                    if (pathList.size > 0) aMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                pathList[pathList.size - 1].latitude,
                                pathList[pathList.size - 1].longitude
                            ), 17f
                        )
                    )
                } else {
                    // A confirmed close stops polling, unlocks look-dog, clears the stationary
                    // count and returns the buttons to normal mode.
                    timer.stop()
                    canLookDog = true
                    mapCenterFlag = true
                    sameLocationCount = 0
                    updateLookDogView(false)
                    if (pathList.size > 0) aMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                pathList[pathList.size - 1].latitude,
                                pathList[pathList.size - 1].longitude
                            ), 13f
                        )
                    )
                }
            }

            // On failure both buttons are unlocked and the server message is shown as a toast; the
            // tracking state is left as the last poll reported.
            override fun error(code: String, message: String) {
                sameLocationCount = 0
                Toast.makeText(this@PetGpsActivity, message, Toast.LENGTH_LONG).show()
                canCancelLookDog = true
                canLookDog = true
                if (!realtimeOn) {
                    if (pathList.size > 1) {
                    }
                }
            }
        })
    }

    /**
     * The first call zooms to 17 on the newest point, and later calls only pan, so a zoom the user
     * picked afterwards is kept. Nothing happens while pathList is empty.
     */
    fun moveCameraToLatest() {
        if (pathList.size > 0) {
            if (zoomStage == 1) {
                zoomStage++
                aMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            pathList[pathList.size - 1].latitude,
                            pathList[pathList.size - 1].longitude
                        ), 17f
                    )
                )
            } else {
                aMap.moveCamera(
                    CameraUpdateFactory.newLatLng(
                        LatLng(
                            pathList[pathList.size - 1].latitude,
                            pathList[pathList.size - 1].longitude
                        )
                    )
                )
            }
        }
    }

    fun reverseGeocode(latitude: Double, longitude: Double) {
        // Asks for the address within 200 metres of the point, given in AMap coordinates; the
        // answer arrives asynchronously in onRegeocodeSearched.
        val query = RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, GeocodeSearch.AMAP)
        geocodeSearch!!.getFromLocationAsyn(query)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.regeocodeAddress == null) {
            return
        }
        var addressView2: TextView = findViewById(R.id.tvaddress)
        // A failed lookup leaves the address text as it was.
        addressView2.text = result.regeocodeAddress.formatAddress
        // Reads the type of the first location in the latest response. Type "3" adds a note that
        // cell-tower fixes can be far off when the signal is weak.
        if ((petGpsHistory[petGpsHistory.size - 1].locationList[0].type == "3")) {
            var addressView: TextView = findViewById(R.id.tvaddress)
            addressView.text = addressView2.text.toString() + " （信号较弱时基站定位位置偏移较大）"
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }

    /**
     * Stops polling on back as well as in onDestroy.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        timer.stop()
    }

    /**
     * Grows the circle from 0 to the radius it had when called, while fill alpha falls from 160 to
     * 0, so each wave fades as it spreads. Both animators repeat forever over 4500 ms with linear
     * timing until the set is cancelled.
     */
    fun startPulse(circle: Circle, set: AnimatorSet) {
        val radiusAnim = ValueAnimator.ofFloat(0f, circle.radius.toFloat())
        radiusAnim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value: Float = animation.animatedValue as Float
                circle.radius = value.toDouble()
            }
        })
        val fillColorAnim: ValueAnimator = ValueAnimator.ofInt(160, 0)
        fillColorAnim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value: Int = animation.animatedValue as Int
                circle.fillColor = Color.argb(value, 98, 198, 255)
            }
        })
        radiusAnim.repeatCount = ValueAnimator.INFINITE
        radiusAnim.repeatMode = ValueAnimator.RESTART
        fillColorAnim.repeatCount = ValueAnimator.INFINITE
        fillColorAnim.repeatMode = ValueAnimator.RESTART
        set.play(radiusAnim).with(fillColorAnim)
        set.setDuration(4500)
        set.interpolator = interpolator
        set.start()
    }

    // Three circles around the latest point, started one after another so their pulses overlap
    private fun addPulseCircles() {
        // The radius is the longitude divided by the latitude, times 15. For example, latitude
        // 28.2 and longitude 112.9 give about 4.0 × 15, or about 60 map units.
        val center: LatLng = pathList[pathList.size - 1]
        val radius: Double =
           (center.longitude / center.latitude) * 15
        pulseCircleOne = aMap.addCircle(
            CircleOptions().center(center)
                .fillColor(Color.argb(0, 98, 189, 255))
                .radius(radius)
                .strokeColor(Color.argb(0, 98, 189, 255)).strokeWidth(0f)
        )
        pulseCircleTwo = aMap.addCircle(
            CircleOptions().center(center)
                .fillColor(Color.argb(0, 98, 198, 255))
                .radius(radius)
                .strokeColor(Color.argb(0, 98, 198, 255))
        )

        pulseCircleThree = aMap.addCircle(
            CircleOptions().center(center)
                .fillColor(Color.argb(0, 98, 198, 255))
                .radius(radius)
                .strokeColor(Color.argb(0, 98, 198, 255)).strokeWidth(0f)
        )
        // Within each 4500 ms cycle the three waves start 1200 ms apart.
        pulseHandlerOne.postDelayed(pulseRunnableOne, 0)
        pulseHandlerTwo.postDelayed(pulseRunnableTwo, 1200)
        pulseHandlerThree.postDelayed(pulseRunnableThree, 2400)
        pulseRound++
    }

    /**
     * Passes every message to the base Handler and adds no handling of its own.
     */
    class PetGpsHandler : Handler() {
        override fun handleMessage(message: Message?) {
            super.handleMessage(message)
        }
    }
}
