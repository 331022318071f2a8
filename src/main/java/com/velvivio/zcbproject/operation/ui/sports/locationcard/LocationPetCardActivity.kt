/*
 * Shows a map screen that tracks one pet's card, polling its live position every 30 seconds while
 * the screen is visible. Each poll updates the battery and signal icons and the tracking-mode
 * label, then moves the pet marker and camera to the reported point. That point is
 * reverse-geocoded into an address for the bottom sheet. The last selected tracking mode is kept
 * in shared preferences under "mod_stat", and a banner shows when that cached value differs from
 * the current one. Guardian (shared) cards get a reduced UI without mode switching or the account
 * screen.
 */
package com.velvivio.zcbproject.operation.ui.sports.locationcard

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.content.Intent

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.WeatherAirDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.NBSchemaUpdateModel
import com.velvivio.lbpet.base.model.PetGpsModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.lbpet.base.widgets.dialog.GpsModelStatusHintDialog
import com.velvivio.zcbproject.bean.PetGpsBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityNewLocationPetCardLayoutBinding
import com.velvivio.zcbproject.operation.widget.InnerNavLayout
import com.velvivio.zcbproject.operation.widget.viewholder.PetMarkerViewHolder
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.CircleTransform

import java.util.Timer
import java.util.TimerTask

class LocationPetCardActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView; every other method reads views through it, so it must be
     * inflated before initView or onCreate's later steps touch the layout.
     */
    private lateinit var binding: OperationActivityNewLocationPetCardLayoutBinding//卡片布局
    private lateinit var buttomSheetRegistration: BottomSheetBehavior<LinearLayout>
    var modelStatusHintDialog: GpsModelStatusHintDialog? = null    //模式状态区域

    @JvmField
    @Autowired
    var petNo: String = ""

    @JvmField
    @Autowired
    var cardNo: String = ""//卡片箱型号

    @JvmField
    @Autowired
    var guardian: Boolean = false//是否是共享卡

    @JvmField
    @Autowired
    var petName: String = ""//宠物姓名

    @JvmField
    @Autowired
    var cardVersion = 0//卡片版本

    @JvmField
    @Autowired
    var headId: String = ""//宠物头像

    /**
     * Last tracking mode reported by the device or accepted by the server; starts at 0 until the
     * first poll. updateModel compares against it to skip needless requests.
     */
    var modelCode = 0
    private val converter = CoordinateConverter(this)
    /**
     * Mode currently shown on the switch and preselected in the mode dialog; setModel keeps it in
     * step with the label.
     */
    private var mod: Int = 1
    private var timer: Timer? = null
    private var hasLocationPermission: Boolean = false
    private var regeocodeResult: RegeocodeResult? = null
    private var geocoderSearch: GeocodeSearch? = null
    private var rxPermissionsDialog: HintTitleDialog? = null
    val markerHolder: PetMarkerViewHolder by lazy { PetMarkerViewHolder() }
    /**
     * Device id from the first entry of the latest location list; stays empty until a poll returns
     * locations, and updateModel does nothing while it is empty.
     */
    var device: String = ""
    var markerUser: MarkerOptions? = null
    /**
     * Timestamp of the most recent location, 0 until the first one; nav item 1 stays inert while
     * it is 0.
     */
    private var lastTime: Long = 0
    /**
     * Created in setMapView, so it is null until setFirstAddress has run.
     */
    private var mapView: MapView? = null
    private var aMap: AMap? = null


    override fun getBindingView(): View {
        binding = OperationActivityNewLocationPetCardLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        getWeatherAirQuaily()
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_new_location_pet_card_layout
    }

    private fun configureButtonSheet() {
        // Any state other than EXPANDED, such as a drag in progress, is treated as collapsed by
        // the toggle below and moves to EXPANDED.
        buttomSheetRegistration = BottomSheetBehavior.from(binding.includeLayout.constraintRegistration)
        // The 210dp peek height is applied in a posted runnable, so it takes effect after the
        // current layout pass rather than immediately.
        binding.includeLayout.llData.post {
            buttomSheetRegistration.peekHeight = DisplayUtil.dp2px(this, 210f)
                    .toInt()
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
        // Injection runs before super.onCreate, so the @Autowired fields already hold the routed
        // values if the base class reads them while it is being created.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setRxPermissionsDialog()
        showRxPermisson()
        // One-shot centring: the first non-null fix stops further updates and moves the camera to
        // zoom 13. If the fix arrives before aMap is assigned below, aMap is still null and the
        // move is skipped.
        LocationUtils.getInstances().initLocationWithListener(this) {
            if (it != null) {
                LogUtil.e("=========================================")
                LocationUtils.getInstances().stopLocation()
                aMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            it.latitude,
                            it.longitude
                        ),
                        13f
                    )
                )
            }
        }
        // Must run before mapView.onCreate, because setFirstAddress calls setMapView, which is
        // what creates mapView; in the wrong order mapView is null and every map call below does
        // nothing.
        setFirstAddress()
        mapView?.onCreate(savedInstanceState)
        aMap = mapView?.map
        //得到AMap对象
        aMap?.uiSettings?.isZoomControlsEnabled = false
        LocationUtils.setCustomMapStyle(this, aMap)
        // Receives aMap only after it has been read from the created map view.
        markerHolder.addMarker(this, aMap)
        markerHolder.setHeader(headId)
        configureButtonSheet()
        showGuide()
        showLocationBluePot()
    }

    private fun showLocationBluePot() {
        aMap?.isMyLocationEnabled = true
        // 自定义系统定位小蓝点
        val myLocationStyle = MyLocationStyle()
        // Transparent stroke and fill colours hide the accuracy circle, so only the custom icon is
        // drawn, centred on the position by the 0.5/0.5 anchor.
        myLocationStyle.showMyLocation(true)
        myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.transparent))//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparent))//设置圆形的填充颜色
        val locationView = layoutInflater.inflate(R.layout.track_navigation_blue_dot_layout, null)
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromView(
                locationView
            )
        )
        myLocationStyle.myLocationType(5)
        myLocationStyle.anchor(0.5f, 0.5f)
        //将自定义的 myLocationStyle 对象添加到地图上
        aMap?.myLocationStyle = myLocationStyle
    }


    //带图片的标注
    private fun loadMarkImage(
        headUrl: String,
        img: ImageView,
        markerView: View,
        marker2: MarkerOptions
    ) {
        // The success and failure callbacks both render markerView into the marker icon and add
        // the marker, so the marker appears even when the head image cannot load; the error path
        // uses the default head image. Disk caching is off, so the image is fetched again each
        // time.
        Glide.with(this)
            .asBitmap()
            .load(headUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.icon_head_defaut)
                    .error(R.mipmap.icon_head_defaut)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transforms(CenterCrop(), CircleTransform())
            )
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    img.setImageBitmap(resource)
                    marker2.icon(BitmapDescriptorFactory.fromView(markerView))
                    aMap?.addMarker(marker2)
                }

                override fun onLoadFailed(
                    errorDrawable: Drawable?
                ) {
                    img.setImageDrawable(errorDrawable)
                    marker2.icon(BitmapDescriptorFactory.fromView(markerView))
                    aMap?.addMarker(marker2)
                }
            })

    }

    //模式转入缓存中
    private fun writeMode2Cache(state: String) {
        //修改过 并且上一次不是当前模式 改变显示状态
        val lastMId = ShareUtil.getInstance().getString("mod_stat", "-1")
        if (lastMId != "-1") {
            if (lastMId != state) {
                binding.cvSwitchState.visibility = View.VISIBLE
            } else {
                binding.cvSwitchState.visibility = View.GONE
            }
        } else {
            binding.cvSwitchState.visibility = View.GONE
        }
        ShareUtil.getInstance().save("mod_stat", state)
    }

    //比较模式状态
    private fun setModeChangeState(currState: Int) {
        // Same comparison as writeMode2Cache but read-only. With cache "2", currState 2 hides the
        // banner and currState 1 shows it.
        val lastMId = ShareUtil.getInstance().getString("mod_stat", "-1")
        if (lastMId != "-1") {
            if (lastMId != currState.toString()) {
                binding.cvSwitchState.visibility = View.VISIBLE
            } else {
                binding.cvSwitchState.visibility = View.GONE
            }
        } else {
            binding.cvSwitchState.visibility = View.GONE
        }
    }

    override fun initView() {
        // Versions other than 1 and 2 keep the layout's default visibility.
        when (cardVersion) {
            1 -> {
                binding.includeLayout.llRealTimeGps.visibility = View.VISIBLE //gps
                binding.llSign.visibility = View.GONE
            }
            2 -> {
                binding.includeLayout.cvSwitch.visibility = View.VISIBLE//模式
            }
        }
        // Runs after the version switch, so a shared card hides the mode switch even for version
        // 2.
        if (guardian) {
            binding.includeLayout.innerImgNav.setIvNav1(R.mipmap.muti_user_icon_gray)
            binding.includeLayout.llRealTimeGps.visibility = View.INVISIBLE
            binding.includeLayout.cvSwitch.visibility = View.GONE
            binding.mapExplainLayout.showExplain(false)
        }
        binding.includeLayout.innerImgNav.setNavListener(object : InnerNavLayout.NavListener {
            override fun onClick(view: View, index: Int) {
                when (index) {
                    0 -> {
                        if (!guardian) {
                            OperationRouter.toMoreAccountActivity(
                                this@LocationPetCardActivity,
                                cardNo,
                                petNo
                            )
                        }
                    }
                    1 -> {
                        // Track navigation needs a time from addPetMarker. Until a reverse-geocode
                        // result exists, the device's own coordinates and an empty address are
                        // passed instead.
                        if (lastTime == 0L) return
                        OperationRouter.toPetTrackNavigationActivity(
                            this@LocationPetCardActivity,
                            lastTime.toString(),
                            headId,
                            regeocodeResult?.regeocodeQuery?.point?.latitude ?: LocationUtils.getInstances().latitude,
                            regeocodeResult?.regeocodeQuery?.point?.longitude ?: LocationUtils.getInstances().longitude,
                            regeocodeResult?.regeocodeAddress?.formatAddress ?: ""
                        )
                    }
                }
            }
        })
        binding.includeLayout.tvToOpen.setOnClickListener {
            showRxPermisson()
        }
        //设置适配
        binding.frameTop.setPadding(0, getStatsuHeight() + DisplayUtil.dp2px(this, 5f).toInt(), 0, 0)
        binding.mapExplainLayout.setPetName(petName)
        binding.mapExplainLayout.tvOperatorExplain?.clickWithTrigger {
            //运营
            ZCBRouter.toCommonWebViewActivity(
                this, LocalData.getAppGlobalConfigDto().nbPetUrl,
                false
            )
        }
        binding.mapExplainLayout.ivExplain?.clickWithTrigger {
            ZCBRouter.toCommonWebViewActivity(
                this, LocalData.getAppGlobalConfigDto().nbPetUrl,
                false
            )
        }
        //返回
        binding.cvBack.setOnClickListener {
            finish()
        }
        //状态切换
        binding.includeLayout.cvSwitch.setOnClickListener {
            val dialogClockEdit = DialogUtils.createCardModeSwitch(this, mod,
                object : DialogUtils.CardModeListener {
                    // The label changes at once through setModel, before the server confirms; if
                    // the request then fails, only a toast is shown and the label keeps the chosen
                    // mode.
                    override fun onSelect(mode: Int) {
                        setModel(mode)
                        updateModel(mode, this@LocationPetCardActivity.device)
                    }

                })
            dialogClockEdit.show()
            dialogClockEdit.setCanceledOnTouchOutside(true)
        }
        mapView?.setOnClickListener {
            // Tapping the map restores the switch's visibility after showModel(true) has hidden
            // it.
            showModel(false)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Matches the request code that the permission dialog's settings button passes. On
            // return, location access is asked for again, and a refusal closes the screen.
            105 -> {
                RxPermissions(this).request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe { granted ->
                    if (granted) {
                        binding.includeLayout.llToOpen.visibility = View.GONE
                    } else {
                        finish()//跳转的时候判断  返回也算一次检测
                    }
                }
            }
        }
    }

    private fun startTimer() {
        // Cancels any existing timer first, so repeated onResume calls never leave two pollers
        // running.
        stopTimer()
        timer = Timer()
        // TimerTask.run executes on the Timer's own background thread, so getPetLocation starts
        // there. The first run is immediate (delay 0), then every 30000 ms.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                getPetLocation()
            }
        }, 0, 30 * 1000.toLong())
    }

    private fun stopTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }


    private fun showPower(v: Int) {
        // Bands are checked from high to low: 85 gives the 100 icon, 60 gives the 60 icon (not
        // above 60 but above 40), and 0 to 20 gives the 20 icon. A negative value leaves the icon
        // unchanged.
        when {
            v > 80 -> {
                binding.ivPower.setImageResource(R.mipmap.icon_power_100)
            }
            v > 60 -> {
                binding.ivPower.setImageResource(R.mipmap.icon_power_80)
            }
            v > 40 -> {
                binding.ivPower.setImageResource(R.mipmap.icon_power_60)
            }
            v > 20 -> {
                binding.ivPower.setImageResource(R.mipmap.icon_power_40)
            }
            v >= 0 -> {
                binding.ivPower.setImageResource(R.mipmap.icon_power_20)
            }
        }
    }


    private fun showSign(v: Int) {
        // Same bands as showPower, except that the lowest band (0 to 20) uses the 10 icon.
        when {
            v > 80 -> {
                binding.ivSign.setImageResource(R.mipmap.icon_sign_100)
            }
            v > 60 -> {
                binding.ivSign.setImageResource(R.mipmap.icon_sign_80)
            }
            v > 40 -> {
                binding.ivSign.setImageResource(R.mipmap.icon_sign_60)
            }
            v > 20 -> {
                binding.ivSign.setImageResource(R.mipmap.icon_sign_40)
            }
            v >= 0 -> {
                binding.ivSign.setImageResource(R.mipmap.icon_sign_10)

            }
        }
    }

    private fun showModel(isShow: Boolean) {
        if (isShow) {
            binding.includeLayout.cvSwitch.visibility = View.GONE
        } else {
            // INVISIBLE keeps the switch's space in the layout for guardian cards, while GONE in
            // the true branch removes it.
            if (guardian)
                binding.includeLayout.cvSwitch.visibility = View.INVISIBLE
            else
                binding.includeLayout.cvSwitch.visibility = View.VISIBLE
        }
    }

    internal fun setModel(mode: Int) {
        // Values outside 0 to 3 leave the label and icon unchanged, but they are still stored in
        // mod.
        when (mode) {
            0 -> {
                binding.includeLayout.tvSwitch.text = "性能模式"
                binding.includeLayout.ivShowIcon.setImageResource(R.mipmap.base_icon_gps_model_xingneng)
            }
            1 -> {
                binding.includeLayout.tvSwitch.text = "普通模式"
                binding.includeLayout.ivShowIcon.setImageResource(R.mipmap.base_icon_gps_model_nomal)
            }
            2 -> {
                binding.includeLayout.ivShowIcon.setImageResource(R.mipmap.base_icon_gps_model_space)
                binding.includeLayout.tvSwitch.text = "省电模式"
            }
            3 -> {
                binding.includeLayout.tvSwitch.text = "极速模式"
                binding.includeLayout.ivShowIcon.setImageResource(R.mipmap.base_icon_gps_model_jisu)
            }
        }
        mod = mode
        showModel(false)
        // Callers that pass a value other than the device's mode must run setModeChangeState again
        // afterwards, because this call compares the cache against the displayed mode.
        setModeChangeState(mod)

    }

    //设置实时地址
    private fun setFirstAddress() {
        // If construction throws, the map privacy flags are set, a toast shows and finish() is
        // called. The method still continues with geocoderSearch null, so the listener and every
        // later reverse-geocode call become no-ops, and setMapView still runs.
        try {
            geocoderSearch = GeocodeSearch(this)
        } catch (e: Exception) {
            e.printStackTrace()
            //参数为 true 表示隐私政策已经表示用户已经同意, false 表示用户尚未同意隐私政策 不弹出地图隐私权政策提示框,不能影响定位SDK业务
            MapsInitializer.updatePrivacyShow(this, true, true)
            //参数为 true 代表隐私政策协议用户已经在您的应用中已经同意,false表示用户不同意 不初始化地图 不能影响定位SDK的正常业务.
            MapsInitializer.updatePrivacyAgree(this, true)
            ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
            finish()
        }
        geocoderSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Only a non-null result with code 1000 is stored and shown; any other response
                // leaves the previous address and regeocodeResult in place.
                if (rCode == 1000 && null != result) {
                    regeocodeResult = result
                    LogUtil.e(result.regeocodeAddress.formatAddress)
                    binding.includeLayout.llData.setAddressInfo(result.regeocodeAddress.formatAddress)
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
            }

        })
        // Sets the converter's source type to GPS coordinates.
        converter.from(CoordinateConverter.CoordType.GPS)
        setMapView()
    }

    fun showRxPermisson() {
        // When permission is granted, the "open permission" bar is hidden. When it is refused, the
        // non-cancelable dialog offers either the settings screen or leaving.
        RxPermissions(this).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe { granted ->
            if (granted) {
                binding.includeLayout.llToOpen.visibility = View.GONE
            } else {
                rxPermissionsDialog?.show()
            }
        }
    }

    //定位权限申请弹窗
    private fun setRxPermissionsDialog() {
        rxPermissionsDialog = HintTitleDialog(this)
        rxPermissionsDialog?.setCancelable(false)
        rxPermissionsDialog?.setCanceledOnTouchOutside(false)
        rxPermissionsDialog?.setTitle("需要开启权限才能使用此功能")
        rxPermissionsDialog?.setOnYes("设置")
        rxPermissionsDialog?.setYesOnclickListener {
            rxPermissionsDialog?.dismiss()
            // The request code 105 brings the result back to onActivityResult, which checks the
            // permission again.
            PPermissionUtils.gotoSettingActivity(this, 105)
        }
        rxPermissionsDialog?.setNoOnclickListener {
            rxPermissionsDialog?.dismiss()
            finish()
        }
    }

    //地图默认视角
    private fun setMapView() {
        val latLng = LatLng(
            LocationUtils.getInstances().latitude,
            LocationUtils.getInstances().longitude
        )
        //初始化地图控制器对象
        val mapOptions = AMapOptions()
        // The initial camera uses the location utility's stored coordinates at zoom 13, tilt 0 and
        // bearing 0.
        mapOptions.camera(CameraPosition(latLng, 13f, 0f, 0f))
        mapView = MapView(this, mapOptions)
        // Index 0 puts the map beneath the other children of frameRoot, so the overlays stay on
        // top.
        binding.frameRoot.addView(mapView, 0)
    }

    //改变定位模式
    internal fun updateModel(code: Int, device: String) {
        // The hint dialog is shown before the early returns, so it appears even when no request is
        // sent.
        showModelStatusHintDialog()
        if (device.isEmpty()) {
            return
        }
        if (code == modelCode) {
            LogUtil.e("已是此模式 无需重新设置")
            return
        }
        val model = NBSchemaUpdateModel()
        model.code = code
        model.deviceId = device
        RestUtil.getZcbPointApi(this)
            .nbSchemaUpdate(model,
                object : RestCallback<String?>() {
                    override fun success(t: String?) {
                        // modelCode changes only after the server accepts the new mode. The cache
                        // write then compares it against the previously stored mode to decide
                        // whether the banner shows.
                        modelCode = code
                        //缓存这次模式
                        writeMode2Cache(code.toString())
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                    }
                })

    }

    private fun getPetLocation() {
        val model = PetGpsModel()
        model.petNo = petNo
        // Mode 0 is always sent for the realtime query, whatever the tracking mode shown.
        model.mode = 0
        model.cardNo = cardNo
        RestUtil.getZcbPointApi(this)
            .realtime(model, object : RestCallback<PetGpsBean?>() {
                override fun success(bean: PetGpsBean?) {
                    bean?.let {
                        setSuccessStatuUI()
                        //判断是否一致 不一致修改
                        val lastMId = ShareUtil.getInstance().getString("mod_stat", "-1")
                        // If the cached mode differs from the device's, the cached mode is
                        // displayed but modelCode holds the device's. Example: cache "2", device 1
                        // shows the mode-2 label; setModel hides the banner, then
                        // setModeChangeState(1) shows it again, so the order of these two calls
                        // matters.
                        if (lastMId != "-1") {
                            if (lastMId != it.deviceSchema.toString()) {
                                modelCode = it.deviceSchema
                                // toInt throws if a non-numeric string was stored under
                                // "mod_stat".
                                setModel(lastMId.toInt())
                                setModeChangeState(it.deviceSchema)
                            } else {
                                modelCode = it.deviceSchema
                                setModel(it.deviceSchema)
                            }
                        } else {
                            modelCode = it.deviceSchema
                            setModel(it.deviceSchema)
                        }
                        //电量与信号
                        showPower(it.electricQuantity)
                        showSign(it.signalPower)
                        // An empty list leaves the marker, device id and lastTime from the
                        // previous poll.
                        if (it.locationList.size > 0) {
                            device = it.locationList[0].deviceId
                            addPetMarker(
                                it.locationList[0].latitude ?: 0.0,
                                it.locationList[0].longitude ?: 0.0,
                                it.locationList[it.locationList.size - 1].timestamp
                            )
                        }
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    setErrorStatuUI(errorMsg)
                    // Only this error code stops polling; other errors keep the timer running, and
                    // the next success restores the data view.
                    if (code == "10401") {
                        stopTimer()
                    }
                }
            })
    }

    private fun setErrorStatuUI(err: String?) {
        binding.includeLayout.llNoData.visibility = View.VISIBLE
        binding.includeLayout.llData.visibility = View.GONE
        binding.includeLayout.tvError.text = err ?: ""
        binding.ivSign.setImageResource(R.mipmap.icon_sign_0)
        binding.ivPower.setImageResource(R.mipmap.icon_power_0)
        // Disabling the switch blocks mode changes while no live data is shown; setSuccessStatuUI
        // enables it again.
        binding.includeLayout.cvSwitch.setEnabled(false)
    }

    private fun setSuccessStatuUI() {
        binding.includeLayout.llNoData.visibility = View.GONE
        binding.includeLayout.llData.visibility = View.VISIBLE
        binding.includeLayout.tvError.text = ""
        binding.includeLayout.cvSwitch.setEnabled(true)
    }


    //添加标记
    private fun addPetMarker(lat: Double, lon: Double, time: Long) {
        // Setting lastTime here is what enables track navigation from nav item 1.
        lastTime = time
        val aLatLng = LatLng(lat, lon)
        markerHolder.setTime(time)
        markerHolder.updatePosition(aLatLng)
        binding.includeLayout.llData.setTime(time)
        // changeLatLng recentres on the pet without changing the current zoom.
        aMap?.moveCamera(CameraUpdateFactory.changeLatLng(aLatLng))
        //逆地理编码
        val latLng = LatLonPoint(lat, lon)
        val query = RegeocodeQuery(latLng, 200f, "autonavi")
        // The asynchronous result arrives in the listener set in setFirstAddress, which stores it
        // for navigation and shows the address.
        geocoderSearch?.getFromLocationAsyn(query)
    }

    override fun onResume() {
        super.onResume()
        // Polling runs only while the screen is resumed; onPause cancels it.
        startTimer()
        mapView?.onResume() //在activity执行onResume时执行mMapView.onResume(),实现地图生命周期管理
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
        mapView?.onPause() //在activity执行onPause时执行mMapView.onPause(),实现地图生命周期管理
    }

    //模式状态框
    fun showModelStatusHintDialog() {
        // The dialog is created once and reused. It is skipped whenever the
        // "key_user_gps_model_hint" flag is true, and that flag is never written here.
        if (modelStatusHintDialog == null) {
            modelStatusHintDialog = GpsModelStatusHintDialog(this)
        }
        if (!ShareUtil.getInstance().getBoolean("key_user_gps_model_hint")) {
            modelStatusHintDialog!!.show()
        }
    }

    //开始引导页
    fun showGuide() {
        //只能使用一次
        val localguadrian =
            ShareUtil.getInstance().getBoolean("key_guide_gps_operation_hint_guradian", false)
        val localcreator =
            ShareUtil.getInstance().getBoolean("key_guide_gps_operation_hint", false)
        // Guardian and owner cards keep separate one-time flags, so the same device can show each
        // guide once.
        if (guardian) {
            if (localguadrian) {
                return
            }
        } else {
            if (localcreator) {
                return
            }
        }
        val guide =
            LayoutInflater.from(this).inflate(R.layout.app_gps_hint_layout_guide, binding.cordRoot, false)
        val llroot = guide.findViewById<FrameLayout>(R.id.guideRoot)
        val ivGuradianMoreContent =
            guide.findViewById<ImageView>(R.id.ivGuradianMoreContent)
        val ivMoreContent = guide.findViewById<ImageView>(R.id.ivMoreContent)
        val ivGpsFunction = guide.findViewById<ImageView>(R.id.ivGpsFunction)
        if (guardian) {
            ivGuradianMoreContent.visibility = View.VISIBLE
            ivMoreContent.visibility = View.GONE
            ivGpsFunction.visibility = View.GONE
        } else {
            ivGuradianMoreContent.visibility = View.GONE
            ivMoreContent.visibility = View.VISIBLE
            ivGpsFunction.visibility = View.VISIBLE
        }
        //设置适配
        llroot.setPadding(
            0,
            getStatsuHeight() - DisplayUtil.dp2px(this, 3f).toInt(),
            0,
            0
        )
        binding.cordRoot.addView(guide)
        //使用过
        if (guardian) {
            ShareUtil.getInstance().saveBoolean("key_guide_gps_operation_hint_guradian", true)
        } else {
            ShareUtil.getInstance().saveBoolean("key_guide_gps_operation_hint", true)
        }
        llroot.clickWithTrigger {
            llroot.visibility = View.GONE
            binding.cordRoot.removeView(guide)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates here too, in case the one-shot listener never received a fix.
        LocationUtils.getInstances().stopLocation()
        mapView?.onDestroy()
    }

    /**
     * 获取天气空气质量
     */
    private fun getWeatherAirQuaily() {
        val model = IdModel()
        val adcode: String? = LocationUtils.getInstances().adCode
        var cityId: Long
        var stringBuilder: String
        try {
            // Keeps the first four characters of the area code and appends "00". Example: "330106"
            // becomes "330100", which is 330100L. A null code, a code shorter than four characters
            // or a non-numeric result throws, which gives 0.
            stringBuilder = adcode!!.substring(0, 4)
            stringBuilder += "00"
            cityId = stringBuilder.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            cityId = 0L
        }

        // A zero city id falls back to the logged-in user's city.
        if (cityId == 0L) {
            model.id = LocalData.loginUser.cityId.toLong()
        } else {
            model.id = cityId
        }
        RestUtil.getZcbPointApi(this).weatherAirQuality(
            model,
            object : RestCallback<WeatherAirDto>() {
                // Only success is handled; on failure the weather view keeps whatever it showed
                // before.
                override fun success(weatherAirDto: WeatherAirDto?) {
                    binding.includeLayout.weatherNav.setData(weatherAirDto)
                }
            })
    }
}
