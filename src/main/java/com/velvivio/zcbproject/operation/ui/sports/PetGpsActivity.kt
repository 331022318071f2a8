/*
 * Shows where one pet's tag has been on an AMap map and keeps that view up to date. Startup parses
 * the injected pet JSON and checks the tag's status, then fetches locations. While realtime mode
 * is on, RxjavaTimerUntil repeats the fetch. Each response's points are converted to AMap
 * coordinates and appended to pathList, and the newest point gets a marker with three staggered
 * ripple circles. setUI then updates the battery and signal icons and runs a POI search, falling
 * back to reverse geocoding, to fill the address in the bottom sheet. beanList, pathList and the
 * shared timer link polling, duplicate detection and address lookup; setFirstAddress must create
 * them before any drawing, and onDestroy stops the timer, ripple handlers and animators.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetCardParamBean
import com.velvivio.lbpet.base.bean.PetStatusBean
import com.velvivio.lbpet.base.dto.WeatherAirDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.PetGpsModel
import com.velvivio.lbpet.base.model.PetNoStatusModel
import com.velvivio.lbpet.base.model.PetRealTimeSwitchModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetCarUIUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.zcbproject.bean.PetGpsBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityPetgpsLayoutBinding
import com.velvivio.zcbproject.operation.widget.InnerNavLayout
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.RxjavaTimerUntil
import com.velvivio.zcj_common_libs.widgets.CircleTransform

/**
 * Registered under ZCBRouter.P_TO_PETGPSACTIVITY so ARouter can open it. The activity is also the
 * yes/no listener for hintTitleDialog and the geocode listener that receives reverse-geocoding
 * results started by setAddress.
 */
@Route(path = ZCBRouter.P_TO_PETGPSACTIVITY)
class PetGpsActivity : CommBaseActivity(), BaseDialog.OnYesClickListener,
    BaseDialog.OnNoClickListener, GeocodeSearch.OnGeocodeSearchListener {

    companion object {
        var start: Long = 0
    }

    /**
     * Assigned in getBindingView; every view in this screen is reached through it, so nothing may
     * touch it before the base class has asked for the binding view.
     */
    lateinit var binding: OperationActivityPetgpsLayoutBinding
    override fun getLayoutId(): Int = R.layout.operation_activity_petgps_layout
    /**
     * Inflates the generated binding, keeps it in binding, then returns its root for the base
     * class to use as the content view.
     */
    override fun getBindingView(): View {
        binding = OperationActivityPetgpsLayoutBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    //Mapview相关
    lateinit var mapView: MapView //控件

    //变量相关
    @JvmField
    @Autowired(name = "petinfo")
    var petinfoJson: String? = null

    /**
     * Starts as an empty card and is replaced in initView when petinfo JSON is present; its petNo
     * and cardNo, sent as "" when null, identify the pet in every request.
     */
    var petDto = PetCardParamBean()
    /**
     * Holds every point received so far, already in AMap coordinates; index 0 is the oldest point
     * and the last index is the newest position that the marker, ripples and camera follow.
     */
    lateinit var pathList: MutableList<LatLng>
    /**
     * Built with empty keyword, type and city in onCreate, so setAddress searches only by the
     * circular bound it sets.
     */
    lateinit var query: PoiSearch.Query
    lateinit var poiSearch: PoiSearch
    /**
     * Reused request body for realTimeSwitch; its operate field is read back in the success
     * callback to decide whether tracking was switched on or off.
     */
    var petRealTimeSwitchModel = PetRealTimeSwitchModel()//实时定位开启关闭参数

    lateinit var aMap: AMap//声明AMap对象
    var cancelDog = true
    /**
     * Shared line style configured once by setPetPath; setLine swaps in the current pathList as
     * its points before each draw.
     */
    var polylineOptions = PolylineOptions()
    var textureList: MutableList<BitmapDescriptor> = ArrayList()
    var markerOpt: MarkerOptions? = null
    var geocoderSearch: GeocodeSearch? = null
    private var poiResult: PoiResult? = null
    /**
     * When non-null, setMark redraws it and moves it to the newest point instead of building a new
     * marker.
     */
    var maker: Marker? = null

    //      时间倒数相关
    lateinit var timer: RxjavaTimerUntil
    var RepeatCancel = true
    /**
     * Set to GPS input in setFirstAddress; initNet passes one point at a time through coord then
     * convert for points not already in AMap coordinates.
     */
    var converter = CoordinateConverter(this)
    lateinit var makerCirCle: Marker

    /**
     * Time of the newest location, parsed in setUI from its date and time strings; it stays 0
     * until a response with locations arrives, and while it is 0 the second nav button does
     * nothing.
     */
    private var lastTime: Long = 0
    var beanList: MutableList<PetGpsBean> = ArrayList()
    /**
     * Polling period in seconds from app config, or 30 when reading it throws; startRealTimeGps
     * multiplies by 1000, so 30 becomes a 30000 ms interval.
     */
    var realtimeLocateRequestFrequency: Long = 0
    var ringInterpolator = LinearInterpolator()
    lateinit var hintTitleDialog: HintTitleDialog
    lateinit var canceldogHintTitleDialog: HintTitleDialog
    /**
     * errorRealTimeBool below limits the "no location" and server-error dialogs in initNet to one
     * showing per screen; later failures only change the address text.
     */
    var errorHintDialogBool = true
    var errorRealTimeBool = true
    lateinit var electricityDialog: HintTitleDialog
    /**
     * Starts at 1 so setZoomIndex zooms to level 17 on the first response only, then bumps it to 2
     * and later responses just pan.
     */
    var zoomIndex = 1
    private var lastState = ""
    var loadding: LoadingDialog? = null

    lateinit var rxPermissions: RxPermissions
    private val hasLocationPermission = false
    var lookDogStatus = false
    /**
     * Counts battery warnings already shown: the 20% warning adds 1 and the 10% warning adds 2,
     * and once it reaches 2 no more warnings appear.
     */
    var showNumber = 0
    var firstCloseBool = false
    var starttoCloseBool = false
    /**
     * Current mode, 0 for non-realtime and 1 for realtime, kept by setModel and passed to the
     * mode-switch dialog as its starting choice.
     */
    var mod = 1
    private val handler: Handler = object : Handler() {}
    /**
     * Reused request body for the realtime and refresh calls; petNo and cardNo are refilled each
     * time, and initNet also sets mode.
     */
    var model = PetGpsModel()
    var bean = PetGpsBean()
    private lateinit var buttomSheetRegistration: BottomSheetBehavior<LinearLayout>
    /**
     * Makes the data panel a draggable bottom sheet that starts collapsed and toggles between
     * collapsed and expanded when llData is tapped.
     */
    private fun configureButtonSheet() {
        //设置可以拖拽
        buttomSheetRegistration =
            BottomSheetBehavior.from<LinearLayout>(binding.includeLayout.constraintRegistration)
        // The peek height of 210 dp is applied inside post, so it runs on a later pass of the
        // message queue, after the panel has been attached.
        binding.includeLayout.llData.post {

            buttomSheetRegistration.setPeekHeight(DisplayUtil.dp2px(this@PetGpsActivity, 210f).toInt())
        }
        //设置默认状态
        buttomSheetRegistration.state = BottomSheetBehavior.STATE_COLLAPSED
        //点击切换展开与收起
        binding.includeLayout.llData.setOnClickListener {
            if (buttomSheetRegistration.state == BottomSheetBehavior.STATE_EXPANDED) {
                buttomSheetRegistration.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                buttomSheetRegistration.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Order matters here: injection fills petinfoJson, then setFirstAddress creates mapView before
     * aMap is read from it, and pathList exists before setPetPath and the status request use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the autowired petinfoJson is already set when base-class
        // setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // Privacy consent is declared to the AMap SDK before any map, geocode or POI search object
        // is created below.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)  //隐私合规
        // Main-looper handler used to hide the top hint after 3 seconds; onDestroy clears it.
        mHandler = Handler(mainLooper)
        setRxPermissionsDialog()
        showRxPermisson()
        // One-shot device fix: the first location stops further updates and centres the camera on
        // the user at zoom 13.
        LocationUtils.getInstances().initLocationWithListener(this) { aMapLocation ->
            if (aMapLocation != null) {
                LogUtil.e("=========================================")
                LocationUtils.getInstances().stopLocation()
                aMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            aMapLocation.latitude,
                            aMapLocation.longitude
                        ), 13.0f
                    )
                )
            }
        }
        // Creates the timer, geocoder, empty pathList and mapView; if the geocoder cannot be
        // built, it shows a toast and finishes the activity.
        setFirstAddress()//设置第一次取值
        aMap = mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        // Sets the line style while pathList is still empty; points are attached later by setLine.
        setPetPath()
        // The MapView must receive the activity's onCreate bundle before it draws; the later
        // lifecycle callbacks forward onResume, onPause, onSaveInstanceState and onDestroy the
        // same way.
        mapView.onCreate(savedInstanceState)
        LocationUtils.setCustomMapStyle(this, aMap)
        aMap.uiSettings.isZoomControlsEnabled = false
        onClick()
        // A missing or non-numeric config value lands in the catch, and polling then falls back to
        // every 30 seconds.
        try {
            realtimeLocateRequestFrequency =
                LocalData.getAppConfig().realtimeLocateRequestFrequency.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            realtimeLocateRequestFrequency = 30
        }

        query = PoiSearch.Query("", "", "")
        // If the POI search cannot be created, the screen closes, because setAddress depends on
        // it.
        try {
            poiSearch = PoiSearch(this, query)
        } catch (e: Exception) {
            e.printStackTrace()
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)  //隐私合规
            ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
            finish()
        }
        // Starts the first location fetch, but only after the tag's status allows it.
        petFirstCardStatus()

        configureButtonSheet()
        showLocationBluePot()
    }

    /**
     * 显示定位蓝点位置
     */
    private fun showLocationBluePot() {
        // The blue dot uses a custom inflated view centred on the fix; the stroke and fill are
        // transparent, so no accuracy circle is drawn around it.
        aMap.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        val style = MyLocationStyle()
        style.showMyLocation(true)
        style.strokeColor(ContextCompat.getColor(this, R.color.transparent))
        style.radiusFillColor(ContextCompat.getColor(this, R.color.transparent))
        style.myLocationIcon(
            BitmapDescriptorFactory.fromView(
                layoutInflater.inflate(
                    R.layout.track_navigation_blue_dot_layout,
                    null
                )
            )
        )
        style.myLocationType(5)
        style.anchor(0.5f, 0.5f)// 设置定位点的 Anchor 。默认 Anchor 是锚点位于地图的底部中间位置
        aMap.setMyLocationStyle(style)
    }


    /**
     * 将本地或者网络url转换为bitmap图片
     * @param url
     */
    private fun loadMarkImage(url: String?, imageView: ImageView, view: View,markerOptions: MarkerOptions,time:String) {
        // Loads the pet's head image as a bitmap with no disk cache, center-cropped and then made
        // circular, using the default head image while loading or on failure;
        // PetGpsMarkImageTarget receives the bitmap together with the marker view and options.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.img_pethead_default)
                    .error(R.mipmap.img_pethead_default)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transforms(CenterCrop(), CircleTransform())
            )
            .into(PetGpsMarkImageTarget(imageView, this,markerOptions,view))

    }


    /**
     * Requests coarse and fine location together; the result is true only when both are granted,
     * which hides the "open permission" row, otherwise the settings dialog opens.
     */
    private fun showRxPermisson() {
        rxPermissions = RxPermissions(this);
        val subscribe = rxPermissions.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe {
            if (it) {
                binding.includeLayout.llToOpen.visibility = View.GONE;
            } else {
                // rxPermissionsDialog must already exist, which is why onCreate calls
                // setRxPermissionsDialog before this method.
                rxPermissionsDialog.show();
            }
        };
    }

    /**
     * Redraws the path from pathList and fits the camera with 25 px padding. pathList must not be
     * empty, because index 0 is read.
     */
    fun setLine() {
        polylineOptions.points = pathList
        aMap.addPolyline(polylineOptions)
        val bounds = LatLngBounds.Builder()//缩放地图
        bounds.include(pathList[0])
        // The bounds span the first point and the second-to-last point, for example index 3 when
        // there are 5 points; with 1 or 2 points they collapse to the first point alone.
        if (pathList.size > 2) {
            bounds.include(pathList!![pathList.size - 2])
        } else {
            bounds.include(pathList[0])
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 25))
    }


    fun onClick() {
        // Leaving by the back button stops polling and the three ripple animators before
        // finishing, so no timer tick or animation runs against a closed screen.
        binding.cvBack.setOnClickListener {
            timer.cancel()
            setAC.cancel()
            setC.cancel()
            setD.cancel()
            finish()
        }
        binding.llLocation.click {
            Log.d("leon-hm", "onClick: ")
            // Disables the button and shows the loading icon and "更新中"; this method does not
            // re-enable it, that happens elsewhere if at all.
            binding.llLocation.isClickable = false
            binding.ivLocation.setImageResource(R.mipmap.base_icon_pet_card_location_loading)
            binding.tvLocationLabel.text = "更新中"
            model.petNo = petDto.petNo ?: ""
            model.cardNo = petDto.cardNo ?: ""
            Log.d("leon-hm", "llLocation click: ")
            // Asks the server to refresh the tag's location; PetGpsLocateCallback handles the
            // reply.
            RestUtil.getZcbPointApi(this)
                .petLocateRefresh(model, PetGpsLocateCallback(this))
        }
    }

    lateinit var rxPermissionsDialog: HintTitleDialog
    /**
     * Builds the permission dialog, which cannot be dismissed by back or by tapping outside; "设置"
     * opens the app's permission settings, and the other button closes the screen.
     */
    fun setRxPermissionsDialog() {
        rxPermissionsDialog = HintTitleDialog(this)
        rxPermissionsDialog.setCancelable(false);
        rxPermissionsDialog.setCanceledOnTouchOutside(false);
        rxPermissionsDialog.setTitle("需要开启权限才能使用此功能");
        rxPermissionsDialog.setOnYes("设置");
        rxPermissionsDialog.setYesOnclickListener {
            PPermissionUtils(this).gotoPermissionSet()
        };
        rxPermissionsDialog.setNoOnclickListener {
            rxPermissionsDialog.dismiss();
            finish();
        };

    }



    /**
     * Fetches weather and air quality for the user's area and hands the result to the weather
     * panel.
     */
    private fun getWeatherAirQuaily() {
        val model = IdModel();
        val adCode = LocationUtils.getInstances().getAdCode();
        var id = 0L;
        try {
            // Builds a city-level id from the area code: the first four characters plus "00", so
            // "123456" becomes 123400. A null or too-short code throws, the catch runs, and id
            // stays 0.
            val substring = adCode!!.substring(
                0,
                4
            ) + "00";
            id = substring.toLong()
        } catch (e: Exception) {
            e.printStackTrace();
        }
        // With no usable area code, the logged-in user's cityId is used instead.
        if (id == 0L) {
            id = LocalData.loginUser.cityId.toLong();
        }
        model.id = id
        RestUtil.getZcbPointApi(this)
            .weatherAirQuality(model, object : RestCallback<WeatherAirDto>() {
                override fun success(t: WeatherAirDto?) {
                    binding.includeLayout.weatherNav.setData(t)
                }
            });
    }


    var mHandler: Handler? = null

    /**
     * Parses the pet, sets up the navigation buttons, the explanation links, the mode switch and
     * the shared dialogs, then shows non-realtime mode by default.
     */
    override fun initView() {
        if (StringUtils.isNotEmpty(petinfoJson)) {
            petDto = Gson().fromJson(
                petinfoJson,
                PetCardParamBean::class.java
            )
        }
        // A guardian gets a greyed account icon and no mode switch; the realtime row starts
        // invisible in both branches.
        if (petDto.guardian == true) {
            binding.includeLayout.innerImgNav.setIvNav1(R.mipmap.muti_user_icon_gray)
            binding.includeLayout.llRealTimeGps.setVisibility(View.INVISIBLE)
            binding.includeLayout.cvSwitch.setVisibility(View.GONE)
        } else {
            binding.includeLayout.cvSwitch.setVisibility(View.VISIBLE)
            binding.includeLayout.llRealTimeGps.setVisibility(View.INVISIBLE)
        }
        // 设置导航监听
        binding.includeLayout.innerImgNav.setNavListener(object : InnerNavLayout.NavListener {
            override fun onClick(view: View, index: Int) {
                when (index) {
                    0 -> {
                        // The account-management button only navigates for non-guardians.
                        if (petDto.guardian != true) {
                            OperationRouter.toMoreAccountActivity(
                                this@PetGpsActivity,
                                petDto.cardNo ?: "", petDto.petNo ?: ""
                            )
                        }
                    }
                    // Opens track navigation only once setUI has set lastTime, a POI result exists
                    // and the path has points; it passes the oldest path point and the POI's
                    // address text.
                    1 -> {
                        if (lastTime != 0L) { //最后一次定位时间
                            val poiItems = poiResult?.pois ?: ArrayList()
                            if (poiItems.size == 0) {
                                // An empty POI list, including when no search has finished yet,
                                // makes the tap a no-op.
                                return
                            }
                            val poiItem = poiResult?.pois?.get(0)
                            val queryobj = poiResult?.query
                            if (pathList.size > 0) { //经纬度历史信息
                                OperationRouter.toPetTrackNavigationActivity(
                                    this@PetGpsActivity,
                                    lastTime.toString(),
                                    petDto.headId,
                                    pathList[0].latitude,
                                    pathList[0].longitude,
                                    poiItem?.provinceName + poiItem?.cityName + poiItem?.adName + poiItem
                                )
                            }
                        }
                    }
                }
            }
        })
        binding.mapExplainLayout.tvOperatorExplain?.clickWithTrigger {
            gotoExplain()
        }
        binding.mapExplainLayout.ivExplain?.clickWithTrigger {
            gotoExplain()
        }


        // Pushes the top bar below the status bar with 5 dp of extra space.
        binding.frameTop.setPadding(
            0,
            getStatsuHeight() + DisplayUtil.dp2px(this, 5f).toInt(),
            0,
            0
        );
        // 是否开启实时定位状态
        binding.includeLayout.cvSwitch.clickWithTrigger {
            // Opens the mode chooser preset to the current mod; PetGpsActivityCardModeListener
            // receives the user's choice.
            val dialog = DialogUtils.createCardModeSwitch2(
                this,
                mod,
                PetGpsActivityCardModeListener(this)
            )
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
        }
        loadding = LoadingDialog(this)
        binding.mapExplainLayout.setPetName(petDto.nickname ?: "")
        // Confirms turning on realtime tracking; the activity is its listener, so "确定" goes to
        // onYesClick and the other button to onNoClick.
        hintTitleDialog = HintTitleDialog(
            this
        )
        hintTitleDialog.setYesOnclickListener(this)
        hintTitleDialog.setNoOnclickListener(this)
        hintTitleDialog.setTitle("开启“实时定位”功能，定位更新更及时，同时也会加剧电量消耗，请及时关闭实时定位功能。")
        hintTitleDialog.setOnYes("确定")

        canceldogHintTitleDialog = HintTitleDialog(
            this
        )
        canceldogHintTitleDialog.setTitle("关闭寻犬后,将不可实时定位")
        canceldogHintTitleDialog.setNoOnclickListener { }
        canceldogHintTitleDialog.setYesOnclickListener { }


        electricityDialog = HintTitleDialog(
            this
        )
        electricityDialog.setYesOnclickListener {
            electricityDialog.dismiss()
        }
        // Shared by initNet for "no location" and server errors; its title is replaced before each
        // showing.
        errorHintDialog = HintTitleDialog(
            this
        )
        errorHintDialog.setOnCancelListener {
            errorHintDialog.dismiss()
        }

        binding.includeLayout.tvToOpen.setOnClickListener {
            showRxPermisson()
        }

        setModel(0)
    }

    lateinit var errorHintDialog: HintTitleDialog

    /**
     * Always shows the switch and keeps the realtime row invisible; 0 and 1 choose the label and
     * icon, and any other value only updates mod.
     */
    fun setModel(_mod: Int) {
        binding.includeLayout.cvSwitch.visibility = View.VISIBLE
        binding.includeLayout.llRealTimeGps.visibility = View.INVISIBLE
        when (_mod) {
            0 -> {
                binding.includeLayout.tvSwitch.text = "非实时模式"
                binding.includeLayout.ivShowIcon.setImageResource(R.mipmap.base_icon_gps_model_nomal)
            }
            1 -> {
                binding.includeLayout.tvSwitch.text = "实时定位模式"
                binding.includeLayout.ivShowIcon.setImageResource(R.mipmap.base_icon_gps_model_jisu)
            }
        }
        mod = _mod
    }

    private fun gotoExplain() {
        // Picks the help page by card version: 1 opens an in-app route, 5 or 7 open lingDangUrl, 8
        // opens clawPetUrl, and null or any other version does nothing.
        if (petDto.cardVersion != null && petDto.cardVersion == 1) {
            ARouter.getInstance().build("/operation//app/pet/gpsdirect").navigation()
        } else if ((petDto.cardVersion != null && petDto.cardVersion == 5) || (petDto.cardVersion != null && petDto.cardVersion == 7)) {
            ZCBRouter.toCommonWebViewActivity(
                this,
                LocalData.getAppGlobalConfigDto().lingDangUrl,
                false
            )
        } else if ((petDto.cardVersion != null && petDto.cardVersion == 8)) {
            ZCBRouter.toCommonWebViewActivity(
                this,
                LocalData.getAppGlobalConfigDto().clawPetUrl,
                false
            )
        }
    }


    /**
     * 以当前位置为中心创建地图控件
     */
    fun setMapView() {
        // Creates the MapView in code rather than from the layout, starting at the last known
        // device position at zoom 13, and adds it to petgpsFrame.
        LogUtil.e(
            "init mapview at " + LocationUtils.getInstances().latitude + " " + LocationUtils.getInstances()
                .longitude + " " + LocationUtils.getInstances().city
        )
        val lng: LatLng =
            LatLng(
                LocationUtils.getInstances().latitude, LocationUtils.getInstances().longitude
            )
        val options = AMapOptions()
        options.camera(CameraPosition(lng, 13f, 0f, 0f))
        mapView = MapView(this, options)
        binding.petgpsFrame.addView(mapView)
    }

    /**
     * 描点
     */
    private fun setMark(tvTime: String) {
        // The first call, while ringCircleA is null, builds new marker options at the newest point
        // and adds the ripple circles. Later calls only redraw and move an existing marker and its
        // rings; if the rings exist but maker is null, nothing changes.
        if (ringCircleA == null) {
            val options = MarkerOptions()
            options.position(pathList[pathList.size - 1])
            options.draggable(false)
            options.setFlat(true)
            getBitmapDescriptor(setConverTime(tvTime), options)
            addLocationMarker()
        } else if(maker!=null){
            getBitmapDescriptor(setConverTime(tvTime),maker!!.options)
            maker?.position = pathList[pathList.size - 1]
            ringCircleA?.center = pathList[pathList.size - 1]
            ringCircleB?.center = pathList[pathList.size - 1]
            ringCircleC?.center = pathList[pathList.size - 1]
        }
    }

    private fun makerToMove(tvTime: String) {
        viewTime!!.text = tvTime
    }

    var stringBuilder = StringBuilder()
    /**
     * Turns a time string into hours and minutes: "120000" keeps "1200" and gets a colon at index
     * 2, giving "12:00". The input must have at least four characters, and the shared builder is
     * cleared first.
     */
    fun setConverTime(time: String): String {
        stringBuilder.delete(0, stringBuilder.length)
        val substring = time.substring(0, 4)
        stringBuilder.append(substring)
        return stringBuilder.insert(2, ":").toString()
    }

    private var viewTime:TextView?=null
    /**
     * Inflates a fresh marker view, sets its time label (empty when time is empty) and starts the
     * async head-image load that completes the marker.
     */
    private fun getBitmapDescriptor(time: String, markerOptions: MarkerOptions) {
        val view = layoutInflater.inflate(R.layout.nb_realtime_mark_layout, null)
        val tvTime = view.findViewById<TextView>(R.id.tvMarkTime)
        val ivPet = view.findViewById<ImageView>(R.id.ivPet)
        if (time.isEmpty()) {
            tvTime.text = ""
            loadMarkImage(petDto.headId, ivPet,view, markerOptions,time)
        }else{
            tvTime.text = time
            loadMarkImage(petDto.headId, ivPet,view, markerOptions,time)
        }
    }

    /**
     * 设置首次地址
     */
    private fun setFirstAddress() {
        // Creates the timer before anything that might fail, so onDestroy and the back handlers
        // can always cancel it.
        timer = RxjavaTimerUntil.get()//倒计时
        try {
            geocoderSearch = GeocodeSearch(this)
            geocoderSearch!!.setOnGeocodeSearchListener(this) //将事件设置事件监听中
            pathList = ArrayList()
            // Only sets the source type; each point is given to the converter later, in initNet.
            converter.from(CoordinateConverter.CoordType.GPS)//转坐标系
            setMapView()
        } catch (e: Exception) {
            e.printStackTrace()
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)  //隐私合规
            ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
            finish()
        }
    }


    override fun initData() {
        getWeatherAirQuaily()
    }

    /**
     * Draws the whole line with one repeated texture: index 0 of textureList, 16 px wide, with
     * round joins and caps.
     */
    private fun setPetPath() {
        val colorList: MutableList<Int> = ArrayList()
        colorList.add(0)
        polylineOptions.addAll(pathList)
        polylineOptions.customTextureIndex = colorList
        polylineOptions.isUseTexture = true
        polylineOptions.width(16f)
        val bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_lookpet)
        textureList.add(bitmapDescriptor)
        polylineOptions.customTextureList = textureList
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
        polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound)
    }

    var repeatCount = 0
    /**
     * Counts each realtime request and checks the tag's status before asking the server to turn on
     * tracking.
     */
    override fun onYesClick() {
        repeatCount++
        petStartRealTimeCardStatus()
        hintTitleDialog.dismiss()

    }

    /**
     * Mirrors the server's tracking state in the UI: off shows non-realtime mode, hides the ripple
     * rings and shows the refresh button; on shows realtime mode and the rings.
     */
    private fun setStartLookDog(status: Boolean) {
        if (status == false) {
            setModel(0)
            ringCircleA?.setVisible(false)
            ringCircleB?.setVisible(false)
            ringCircleC?.setVisible(false)
            binding.llLocation.visibility = View.VISIBLE
        } else {
            setModel(1)
            ringCircleA?.setVisible(true)
            ringCircleB?.setVisible(true)
            ringCircleC?.setVisible(true)
        }
    }

    override fun onNoClick() {
        hintTitleDialog.dismiss()
    }

    //生命周期方法,销毁取消handler
    override fun onDestroy() {
        // Stops polling, drops ripple starts still waiting in their handlers, cancels the
        // animators and releases the map view.
        super.onDestroy()
        timer.cancel()
        handlerA.removeCallbacks(scaleRunnableA)
        handlerB.removeCallbacks(scaleRunnableB)
        handlerC.removeCallbacks(scaleRunnableC)
        setAC.cancel()
        setC.cancel()
        setD.cancel()
        mapView.onDestroy()
        // mHandler is cleared here, which drops a pending hide of the top hint.
        mHandler?.removeCallbacksAndMessages(null)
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
        // When request 105 returns, location permissions are asked for again; a second refusal
        // closes the screen instead of showing the settings dialog.
        if (requestCode == 105) {
            val subscribe = rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe {
                if (it) {
                    binding.includeLayout.llToOpen.visibility = View.GONE;
                } else {
                    finish()
                }
            };
        }
    }

    var firstIndex = 1

    /**
     * Fetches tag locations: mode 1 on the first call, mode 2 on timer ticks. Each response's
     * points are appended to pathList, so the path grows with every poll.
     */
    fun initNet(isfrist: Boolean) {
        model.petNo = petDto.petNo ?: ""
        model.cardNo = petDto.cardNo ?: ""
        if (isfrist) {
            model.mode = 1
        } else { //非第一次
            model.mode = 2
        }
        RestUtil.getZcbPointApi(this)
            .realtime(model, object : RestCallback<PetGpsBean>() {
                override fun success(bean: PetGpsBean) {
                    // Responses that arrive after the screen closes are dropped before any view is
                    // touched.
                    if (isDestroyed() || isFinishing) return  // Activity 已销毁，不再更新 UI
                    if (bean.locationList.size > 0) {
                        if (!isfrist) {
                            // chekUpdate runs before this bean is added, so it compares against
                            // the previous response.
                            chekUpdate(bean)
                        }
                        beanList.add(bean)
                        if (isfrist) {
                            for (i in bean!!.locationList.indices) {
                                // A flag of "0" means the point still needs GPS-to-AMap
                                // conversion; any other value is used as it is.
                                if ("0" == bean.locationList[i].isAmapFlag) { //不是高德坐标系,自己转换坐标
                                    converter.coord(
                                        LatLng(
                                            bean.locationList[i].latitude!!,
                                            bean.locationList[i].longitude!!
                                        )
                                    )
                                    pathList.add(converter.convert()) //添加坐标
                                } else { //是高德坐标系
                                    // 直接用
                                    pathList.add(
                                        LatLng(
                                            bean.locationList[i].latitude!!,
                                            bean.locationList[i].longitude!!
                                        )
                                    )
                                }
                            }
                            // Only the first fetch looks at the server's realtime flag to start
                            // polling; later ticks rely on the timer that is already running.
                            if (bean.realtimeStatus == 1) { //开启实时定位
                                startRealTimeGps() //开始定时任务
                            }
                        } else {
                            for (i in bean!!.locationList.indices) {
                                if (bean.locationList[i].isAmapFlag.equals("0")
                                ) { //不是高德坐标系,自己转换坐标
                                    converter.coord(
                                        LatLng(
                                            bean.locationList[i].latitude!!,
                                            bean.locationList[i].longitude!!
                                        )
                                    )
                                    pathList.add(converter.convert()) //添加坐标
                                } else { //是高德坐标系
                                    // 直接用
                                    pathList.add(
                                        LatLng(
                                            bean.locationList[i].latitude!!,
                                            bean.locationList[i].longitude!!
                                        )
                                    )
                                }
                            }
                        }
                        // setUI needs the points just appended, and setZoomIndex centres on the
                        // newest one, so both must run after the loop.
                        setUI(bean)
                        setZoomIndex()
                        // Any realtimeStatus other than 0 counts as tracking on.
                        lookDogStatus = (if (bean.realtimeStatus == 0) false else true)
                        setStartLookDog(lookDogStatus)
                    } else {
                        if (errorRealTimeBool) {
                            errorHintDialog.setTitle("暂时未获取到宠物定位信息")
                            errorHintDialog.show()
                            errorRealTimeBool = false
                        }
                        binding.includeLayout.llData.setAddressInfo("暂时未获取到宠物定位信息")
                        showPower(bean.electricQuantity)
                        showSign(bean.signalPower)
                        // With an empty location list the battery check still runs. For example,
                        // 15% with showNumber 0 shows the 20% warning and sets it to 1; a later 8%
                        // shows the 10% warning and makes it 3; nothing more appears after that.
                        if (showNumber < 2) {
                            if (showNumber == 0 && bean.electricQuantity in 10..20) {
                                electricityDialog.setTitle("犬牌电量不足20%")
                                showNumber++
                                electricityDialog.show()
                            } else if (bean.electricQuantity < 10) {
                                electricityDialog.setTitle("犬牌电量不足10%")
                                electricityDialog.show()
                                showNumber += 2
                            }
                        }
                        lookDogStatus = (if (bean.realtimeStatus == 0) false else true)
                        setStartLookDog(lookDogStatus)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    if (isDestroyed() || isFinishing) return  // Activity 已销毁，不再更新 UI
                    // For error code "10401" a non-empty server message is shown once in the error
                    // dialog and always as the address text; any other error only toasts and
                    // clears the address.
                    if (code == "10401") {
                        if (errorRealTimeBool && (errorMsg?.length ?: 0) > 0) {
                            errorHintDialog.setTitle(errorMsg ?: "")
                            errorHintDialog.show()
                            errorRealTimeBool = false
                        }
                        binding.includeLayout.llData.setAddressInfo(errorMsg ?: "")
                    } else {
                        ToastUtils.toast(errorMsg ?: "")
                        binding.includeLayout.llData.setAddressInfo("")
                    }
                }
            })
    }


    /**
     * Compares the first location of the new response with that of the last stored response. The
     * same latitude, longitude and timestamp show the grey "未获取到更新定位" hint; anything else,
     * including no earlier response, shows the green "更新定位成功" hint.
     */
    private fun chekUpdate(bean: PetGpsBean) {
        var lastBean: PetGpsBean? = null
        if (beanList.size > 0) {
            lastBean = beanList[beanList.size - 1]
        }
        //上次数据
        var lastLocation: PetGpsBean.LocationListBean? = null
        if (lastBean != null && lastBean.locationList.size > 0) {
            lastLocation = lastBean.locationList[0]
        }

        val newLocation = bean.locationList[0]

        if (lastLocation != null && lastLocation.latitude == newLocation.latitude && lastLocation.longitude == newLocation.longitude && lastLocation.timestamp == newLocation.timestamp) {
            binding.tvTopHint.text = "未获取到更新定位"
            binding.tvTopHint.visibility = View.VISIBLE
            binding.tvTopHint.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.base_icon_gray_warn,
                0,
                0,
                0
            )
        } else {
            binding.tvTopHint.text = "更新定位成功"
            binding.tvTopHint.visibility = View.VISIBLE
            binding.tvTopHint.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.base_icon_green_ok,
                0,
                0,
                0
            )
        }
        // Hides the hint 3 seconds later.
        mHandler?.postDelayed({ binding.tvTopHint.visibility = View.GONE }, 3000)

    }


    /**
     * Checks the tag before the first fetch: status 0 fetches directly, 2 warns about low battery
     * and then fetches, 1 or 3 report the tag offline without fetching, and other values do
     * nothing.
     */
    private fun petFirstCardStatus() {
        val petNoStatusModel = PetNoStatusModel()
        petNoStatusModel.cardNo = petDto.cardNo
        RestUtil.getZcbPointApi(this).petStatus(petNoStatusModel, object : RestCallback<PetStatusBean?>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                // A failed status request leaves the path empty and shows only the server message
                // as the address.
                binding.includeLayout.llData.setAddressInfo(errorMsg ?: "")
            }

            override fun success(t: PetStatusBean?) {
                if (t != null) {
                    when (t.cardStatus) {
                        0 -> {
                            initNet(true)
                        }
                        1, 3 ->                            //离线不能开启
                        {
                            showDialog("犬牌处于离线状态")
                            binding.includeLayout.llData.setAddressInfo("犬牌处于离线状态")
                        }
                        2 -> {
                            showDialog("犬牌电量不足，请及时充电")
                            initNet(true)
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * Gates turning on realtime tracking: statuses 0, 2 and 4 send the switch request, 1 and 3
     * report the tag unconnected, and other values do nothing.
     */
    private fun petStartRealTimeCardStatus() {
        loadding?.show()
        val petNoStatusModel = PetNoStatusModel()
        petNoStatusModel.cardNo = petDto.cardNo
        RestUtil.getZcbPointApi(this).petStatus(petNoStatusModel, object : RestCallback<PetStatusBean?>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }

            override fun success(t: PetStatusBean?) {
                if (t != null) {
                    when (t.cardStatus) {
                        0, 4 -> {
                            realTimeSwitch(1)
                        }
                        1, 3 ->                            //离线不能开启
                        {
                            showDialog("犬牌未连接,无法开启实时定位")
                            binding.includeLayout.llData.setAddressInfo("犬牌未连接,无法开启实时定位")
                        }
                        2 -> {
                            realTimeSwitch(1)
                        }
                    }
                }
            }

            // Hides the loading dialog when the request ends, whether it succeeded or failed.
            override fun stop() {
                loadding?.dismiss()
            }
        })
    }

    /**
     * Shows a new one-off hint dialog each time, unlike the shared dialogs built in initView.
     */
    private fun showDialog(tit: String?) {
        val dialog = HintTitleDialog(this)
        dialog.setTitle(tit)
        dialog.setOnCancelListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Polls initNet(false) every realtimeLocateRequestFrequency seconds through the shared timer;
     * realTimeSwitch, back and onDestroy cancel it.
     */
    fun startRealTimeGps() {
        timer.interval(
            realtimeLocateRequestFrequency * 1000, object : RxjavaTimerUntil.IRxNext {
                override fun doNext(number: Long) {
                    LogUtil.e("时间间隔 : $number")
                    initNet(false)
                }
            }
        )
    }

    /**
     * Plots the device's own position every 10 s (10 * 1000 ms) with a fixed time label "120000",
     * which shows as 12:00, redrawing both the marker and the line.
     */
    private fun startTestRemie() {
        pathList!!.add(
            LatLng(
                LocationUtils.getInstances().latitude,
                LocationUtils.getInstances().longitude
            )
        )
        setMark("120000")
        timer!!.interval(10 * 1000, object : RxjavaTimerUntil.IRxNext {
            override fun doNext(number: Long) {
                pathList!!.add(
                    LatLng(
                        LocationUtils.getInstances().latitude, LocationUtils.getInstances().longitude
                    )
                )
                setMark("120000")
                setLine()
            }
        })
    }

    /**
     * Updates the header from the newest location, moves the marker, issues battery warnings, then
     * looks up the address unless the newest data repeats the previous response.
     */
    fun setUI(bean: PetGpsBean) {
        binding.mapExplainLayout.setPetName(petDto.nickname ?: "")
        showPower(bean.electricQuantity)
        showSign(bean.signalPower)
        // lastState and lastTime come from the last entry of this response, which the address
        // panel and navigation use.
        lastState =
            bean.locationList.get(bean.locationList.size - 1).type
        lastTime = DateUtil.getLongTimeFromStr(
            bean.locationList.get(bean.locationList.size - 1)
                .date + " " + bean.locationList.get(bean.locationList.size - 1)
                .time
        )
        setMark(bean.locationList.get(bean.locationList.size - 1).time!!)
        if (showNumber < 2) {
            if (showNumber == 0 && bean.electricQuantity in 10..20) {
                electricityDialog!!.setTitle("犬牌电量不足20%")
                showNumber++
                electricityDialog!!.show()
            } else if (bean.electricQuantity < 10) {
                electricityDialog!!.setTitle("犬牌电量不足10%")
                electricityDialog!!.show()
                showNumber += 2
            }
        }
        //地址反解析
        if (pathList!!.size > 1 && beanList.size > 1) {
            if (beanList!![beanList!!.size - 2].locationList
                    .get(0).time == beanList!![beanList!!.size - 1].locationList.get(0)
                    .time
            ) {
                setrePeatCount()
                return
            } else {
                repeatCount = 0
            }
        }
        // Address lookups always use the newest point in pathList.
        setAddress(pathList!![pathList.size - 1].latitude, pathList[pathList.size - 1].longitude)
    }

    /**
     * Maps battery percentage to five icons: above 80 shows full, 61–80 the 80 icon, and so on
     * down to 0–20 for the 20 icon; a negative value leaves the icon unchanged.
     */
    private fun showPower(v: Int) {
        if (v > 80) {
            binding.ivPower.setImageResource(R.mipmap.icon_power_100)
        } else if (v > 60) {
            binding.ivPower.setImageResource(R.mipmap.icon_power_80)
        } else if (v > 40) {
            binding.ivPower.setImageResource(R.mipmap.icon_power_60)
        } else if (v > 20) {
            binding.ivPower.setImageResource(R.mipmap.icon_power_40)
        } else if (v >= 0) {
            binding.ivPower.setImageResource(R.mipmap.icon_power_20)
        }
    }

    /**
     * PetCarUIUtils picks the signal icon for the raw signal value.
     */
    private fun showSign(v: Int) {
        val signImg = PetCarUIUtils.getSignImg(v)
        binding.ivSign.setImageResource(signImg)
    }

    fun setrePeatCount() {
        repeatCount++
    }

    /**
     * Asks the server to change tracking; operate 1 means on, and any other value goes down the
     * "off" branch on success.
     */
    fun realTimeSwitch(operate: Int) {
        petRealTimeSwitchModel.petNo = petDto.petNo ?: ""
        petRealTimeSwitchModel.cardNo = petDto.cardNo ?: ""
        petRealTimeSwitchModel.operate = operate
        RestUtil.getZcbPointApi(this)
            .realtime_switch(
                petRealTimeSwitchModel,
                object : RestCallback<String>() {
                    override fun success(str: String) {
                        // Turning on starts polling, shows the rings and zooms to the newest point
                        // at 17; the else branch stops polling, resets repeatCount and zooms out
                        // to 13.
                        if (petRealTimeSwitchModel.operate == 1) {
                            startRealTimeGps()
                            RepeatCancel = true
                            cancelDog = false
                            setStartLookDog(true)
                            if (pathList.size > 0) {
                                aMap.moveCamera(
                                    CameraUpdateFactory
                                        .newLatLngZoom(
                                            LatLng(
                                                pathList[pathList.size - 1].latitude,
                                                pathList[pathList.size - 1].longitude
                                            ),
                                            17f
                                        )
                                )
                            }
                        } else {
                            timer!!.cancel()
                            cancelDog = true
                            repeatCount = 0
                            setStartLookDog(false)
                            if (pathList.size > 0) {
                                aMap.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(
                                            pathList[pathList.size - 1].latitude,
                                            pathList[pathList.size - 1].longitude
                                        ),
                                        13f
                                    )
                                )
                            }
                        }
                    }

                    // A failed switch resets repeatCount and shows the server message in a long
                    // toast; the UI mode is left unchanged.
                    override fun error(
                        code: String?,
                        errorMsg: String?
                    ) {
                        repeatCount = 0
                        Toast.makeText(
                            this@PetGpsActivity,
                            errorMsg,
                            Toast.LENGTH_LONG
                        )
                            .show()
                        RepeatCancel = true
                        if (lookDogStatus == false) {
                            pathList.size
                        }
                    }
                })
    }
    /**
     * Only the first response with points zooms to 17; after that the camera just follows the
     * newest point and keeps whatever zoom the user chose.
     */
    fun setZoomIndex() {
        if (pathList.size > 0) {
            if (zoomIndex == 1) {
                zoomIndex++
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
                    CameraUpdateFactory
                        .newLatLng(
                            LatLng(
                                pathList[pathList.size - 1].latitude,
                                pathList[pathList.size - 1].longitude
                            )
                        )
                )
            }
        }
    }

    /**
     * Fits the camera around the device's current location and the oldest path point with 50 px
     * padding.
     */
    fun setZoom() {
        val bounds = LatLngBounds.Builder()
        bounds.include(LatLng(aMap.myLocation.latitude, aMap.myLocation.longitude))
        if (pathList.size > 0) {
            bounds.include(LatLng(pathList[0]!!.latitude, pathList[0]!!.longitude))
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50))
    }

    /**
     * Searches for POIs within 200 m of the point and shows the first result as province, city,
     * district and POI text. With no result, it starts a 200 m reverse geocode whose answer
     * arrives in onRegeocodeSearched.
     */
    fun setAddress(latitude: Double, longitude: Double) {
        poiSearch!!.setBound(
            PoiSearch.SearchBound(
                LatLonPoint(
                    latitude, longitude
                ), 200, true
            )
        )
        // A new listener replaces the previous one on each call, so only the latest search's
        // results update the panel.
        poiSearch!!.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, i: Int) {
                // The result is kept even when empty, because the navigation button reads it.
                this@PetGpsActivity.poiResult = poiResult
                if (poiResult != null && poiResult.pois.size > 0) {
                    binding.includeLayout.llData.setAddressInfo(
                        poiResult.pois[0].provinceName
                                + poiResult.pois[0].cityName + poiResult.pois[0].adName + poiResult.pois[0].toString(),
                        lastState
                    )
                } else { //反解析
                    val query = RegeocodeQuery(
                        LatLonPoint(
                            latitude, longitude
                        ), 200f, GeocodeSearch.AMAP
                    )
                    geocoderSearch!!.getFromLocationAsyn(query)
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {}
        })
        poiSearch!!.searchPOIAsyn()
    }

    private fun setUserHederMark() {
    }

    /**
     * Shows the formatted address, or "" when it is missing. When the newest response's first
     * location has type "3", a missing address is replaced by the explanatory note instead.
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {
        binding.includeLayout.llData.setAddressInfo(
            regeocodeResult?.regeocodeAddress?.formatAddress ?: "", lastState
        )
        if (beanList[beanList.size - 1].locationList.get(0).type == "3") {
            binding.includeLayout.llData.setAddressInfo(
                regeocodeResult?.regeocodeAddress?.formatAddress
                    ?: " （信号较弱时基站定位位置偏移较大）", lastState
            )
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {}
    /**
     * Stops polling when leaving with the system back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        timer!!.cancel()
    }

    /**
     * One animator set per ripple ring; back and onDestroy cancel all three.
     */
    val setAC = AnimatorSet()
    var setC = AnimatorSet()
    var setD = AnimatorSet()

    private var ringCircleA: Circle? = null
    private var ringCircleB: Circle? = null
    private var ringCircleC: Circle? = null

    /**
     * Each handler starts one ring's animation; the Runnables assume the rings exist, which
     * addLocationMarker guarantees before posting them.
     */
    private val handlerA = Handler()
    private val scaleRunnableA = Runnable {
        Scalecircle(ringCircleA!!, setAC)
    }
    private val handlerB = Handler()
    private val scaleRunnableB = Runnable {
        Scalecircle(ringCircleB!!, setC)
    }
    private val handlerC = Handler()
    private val scaleRunnableC = Runnable {
        Scalecircle(ringCircleC!!, setD)
    }
    /**
     * Pulses a ring forever: the radius grows from 0 to its starting radius while the fill alpha
     * falls from 160 to 0, linearly, over 4500 ms, then both restart.
     */
    fun Scalecircle(circle: Circle, set: AnimatorSet) {
        // The end value is read from the circle's radius when the method starts, so that radius
        // becomes the pulse's maximum size.
        val valueAnimator = ValueAnimator.ofFloat(0f, circle.radius.toFloat())
        valueAnimator.addUpdateListener { animation ->
            val ob = animation.animatedValue
            circle.radius = (ob as Float).toDouble()
        }

        val valueAnimatorB = ValueAnimator.ofInt(160, 0)

        valueAnimatorB.addUpdateListener {
            circle.fillColor = Color.argb((it.getAnimatedValue()) as Int, 98, 198, 255)
        }

        valueAnimator.repeatCount = -1
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimatorB.repeatCount = -1
        valueAnimatorB.repeatMode = ValueAnimator.RESTART
        set.play(valueAnimator).with(valueAnimatorB)
        set.duration = 4500
        set.interpolator = ringInterpolator
        set.start()
    }


    /**
     * Adds three invisible circles at the newest point, then starts their pulses 0, 1200 and 2400
     * ms apart so they ripple out one after another.
     */
    private fun addLocationMarker() {
        val lastPoint: LatLng = pathList!!.get(pathList!!.size-1)
        // The radius is longitude divided by latitude, times 15; for example, latitude 30 and
        // longitude 120 give 4 × 15 = 60 map units, which AMap circles treat as metres.
        val radius = lastPoint.longitude / lastPoint.latitude * 15.0
        ringCircleA = aMap!!.addCircle(
            CircleOptions().center(lastPoint).fillColor(Color.argb(0, 98, 189, 255))
                .radius(radius)
                .strokeColor(Color.argb(0, 98, 189, 255))
                .strokeWidth(0f)
        )
        ringCircleB = aMap!!.addCircle(
            CircleOptions().center(lastPoint).fillColor(Color.argb(0, 98, 198, 255))
                .radius(radius)
                .strokeColor(Color.argb(0, 98, 198, 255))
        )
        ringCircleC = aMap!!.addCircle(
            CircleOptions().center(lastPoint).fillColor(Color.argb(0, 98, 198, 255))
                .radius(radius)
                .strokeColor(Color.argb(0, 98, 198, 255))
                .strokeWidth(0f)
        )
        handlerA.postDelayed(scaleRunnableA, 0)
        handlerB.postDelayed(scaleRunnableB, 1200)
        handlerC.postDelayed(scaleRunnableC, 1200 * 2)
        firstIndex++
    }

}
