/*
 * Shows a map route from the user's current position to a pet's last known position, and hands
 * navigation off to an installed map app. onCreate asks for location permission. Once it is
 * granted, setMapView takes one location fix, fixes the start and pet points, adds the pet marker,
 * fits the camera and starts drive, ride and walk route searches. Each search callback fills its
 * own path list and time label, but draws only when its mode matches selectType.
 * trackModeChangeType restyles the three mode tabs and redraws the single polyline from the stored
 * list, so switching modes starts no new search.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DistanceSearch
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.MapSelectUtil
import com.velvivio.lbpet.base.utils.PermissionUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityPetTrackNavigationLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.CircleTransform
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog

/**
 *  宠物实时轨迹跟踪页面,
 * 轨迹结束点是宠物最后位置点
 */

class PetTrackNavigationActivity : CommBaseActivity(), RouteSearch.OnRouteSearchListener {

    /**
     * Assigned only in getBindingView, and any read before that throws
     * UninitializedPropertyAccessException; onCreate reads it only after super.onCreate returns.
     */
    private lateinit var binding: OperationActivityPetTrackNavigationLayoutBinding

    /**
     * Null until setMapView runs after permission is granted. Most uses go through ?., but setZoom
     * uses !!, and it is called only from setMapView after this is set.
     */
    var aMap: AMap? = null //地图
    /**
     * Set in loadMarkImage when the user or pet marker is added to the map.
     */
    var startMarkerOptions: MarkerOptions? = null
    var endMarkerOptions: MarkerOptions? = null

    /**
     * Filled from intent extras by the Autowired injector; when the extra is absent it stays 0.0
     * and still becomes the pet end point.
     */
    @JvmField
    var latitude: Double = 0.0
    @JvmField
    var longitude: Double = 0.0

    /**
     * Each list is filled by its route callback from the first path's steps. trackModeChangeType
     * draws from these lists, so a tab chosen before its search returns draws a polyline with no
     * points.
     */
    var drivePathList: MutableList<LatLng> = mutableListOf()
    var ridePathList: MutableList<LatLng> = mutableListOf()
    var walkPathList: MutableList<LatLng> = mutableListOf()

    /**
     * Only one route line is kept on the map; drawLine removes this one before adding the next.
     */
    var polyLine: Polyline? = null
    var mDestinationName: String = "mDestinationName"

    /**
     * 1 is car, 2 is cycling and 3 is walking; it is also passed to MapSelectUtil.navigateToMap
     * when handing off navigation.
     */
    var selectType = 1

    /**
     * Created on first use and then reused; its items are reset from installedMaps each time it is
     * shown.
     */
    var dialog: SingleChoiceDialog<String>? = null
    /**
     * Map app keys from MapSelectUtil.getInstalledMaps, refilled on each location callback; a
     * dialog position indexes this list directly.
     */
    val installedMaps = arrayListOf<String>()

    var locationRxpermissDialog: HintTitleDialog? = null

    /**
     * A non-empty value makes getBitmapDescriptor take the pet branch, where it must parse as a
     * Long or toLong throws.
     */
    @JvmField
    var time: String = ""

    @JvmField
    var petHeadUrl: String = ""

    @JvmField
    var address_Detail: String = ""

    /**
     * Both stay at (0,0) until the first location callback, and tracNavigationMode and setZoom
     * read them only after that callback has set them.
     */
    private var startUserLocal: LatLng = LatLng(0.0, 0.0)
    private var endPetLocal: LatLng = LatLng(0.0, 0.0)

    /**
     * Reused buffer for setConverTime, emptied at the start of each call.
     */
    var stringBuilder: StringBuilder = StringBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so the fields hold the intent extras before anything else in this
        // method uses them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // The MapView must receive onCreate with the saved state before its map is used; the other
        // lifecycle overrides below forward in the same way.
        binding.mapView.onCreate(savedInstanceState)

        // Map setup runs only when permission is granted; on denial the map stays blank and the
        // settings dialog is shown instead.
        PermissionUtil.requestPermission(this@PetTrackNavigationActivity, object : PermissionUtil.IPermissionListener {
            override fun permissionGranted() {
                setMapView()
            }

            override fun permissionDenied() {
                showLocationRxpermissDialog()
            }
        },
                "",
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION))

    }

    override fun initData() {
    }


    /**
     * A single dialog is reused, and its title, button text and listeners are set again each time;
     * Yes opens the app's permission settings.
     */
    fun showLocationRxpermissDialog() {
        if (locationRxpermissDialog == null) {
            locationRxpermissDialog = HintTitleDialog(this)
        }
        locationRxpermissDialog?.setTitle("需要开启定位权限才能使用此功能")
        locationRxpermissDialog?.setOnYes("设置")
        locationRxpermissDialog?.show()

        locationRxpermissDialog?.setYesOnclickListener {
            PPermissionUtils(this@PetTrackNavigationActivity).gotoPermissionSet()
            locationRxpermissDialog?.dismiss()
        }
        locationRxpermissDialog?.setNoOnclickListener {
            locationRxpermissDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    private fun setMapView() {
        aMap = binding.mapView.map

        LocationUtils.setCustomMapStyle(this, aMap)

        // stopLocation is called first, so this setup runs for a single fix rather than for every
        // location update.
        LocationUtils.getInstances().initLocationWithListener(this) {
            LocationUtils.getInstances().stopLocation()

            startUserLocal = LatLng(it.latitude, it.longitude)

            installedMaps.clear()
            installedMaps.addAll(MapSelectUtil.getInstalledMaps(this))

            // The pet point comes from the injected extras, not from the fix; only the start point
            // uses the device location.
            endPetLocal = LatLng(latitude, longitude)

            //起点
            binding.startLocation.setText(it.address ?: "我的位置")
            binding.endLocation.setText(address_Detail)

            AMapOptions()

            //移动地图中心到示例经纬度
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(startUserLocal, 20f))//value: 缩放级别
            // moveCamera at zoom 20 centres on the user first; setZoom below then animates to a
            // view that fits both points.
            val uiSettings = aMap?.uiSettings
            //地图右下角的缩放级别 UI
            uiSettings?.isZoomControlsEnabled = false
            //指南针
            uiSettings?.isCompassEnabled = false
            uiSettings?.isScaleControlsEnabled = false

            // With a non-empty time this adds the pet marker at endPetLocal; with an empty time,
            // getBitmapDescriptor's user branch places the login user's avatar there instead.
            setMark(time, endPetLocal)
            setZoom()
            showLocationBluePot()

            //          路线规划
            tracNavigationMode()

//            设置默认为汽车轨迹模式
            trackModeChangeType(1)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.operation_activity_pet_track_navigation_layout
    }

    override fun getBindingView(): View? {
        binding = OperationActivityPetTrackNavigationLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Only listeners are wired here; everything about the map waits for the permission result in
     * onCreate.
     */
    override fun initView() {
        initListener()
    }

    private fun initListener() {

        binding.ivBack.clickWithTrigger {
            finish()
        }
        binding.llCar.clickWithTrigger {
            // A tap on the mode that is already selected returns early, which skips the restyle
            // and redraw.
            if (selectType == 1) return@clickWithTrigger
            trackModeChangeType(1)
        }
        binding.llCycling.clickWithTrigger {
            if (selectType == 2) return@clickWithTrigger
            trackModeChangeType(2)
        }
        binding.llFooter.clickWithTrigger {
            if (selectType == 3) return@clickWithTrigger
            trackModeChangeType(3)
        }

        binding.tvNavigation.clickWithTrigger {
            // installedMaps is filled only by the location callback, so before the first fix it is
            // empty and the toast is shown.
            if (installedMaps.isEmpty()) {
                ToastUtils.toast("请安装地图导航应用")
            } else {
                showSelectNavigationDialog()
            }
        }
    }


    /**
     * 地图上的定位蓝点
     */
    private fun showLocationBluePot() {
        // The my-location layer draws the user's position with the custom icon set below, since
        // only the pet gets a marker from setMark.
        aMap?.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        //定位的小图标 默认是个点
        var myLocationStyle = MyLocationStyle()
        //设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，
        //但是会持续回调位置信息,false表示隐藏，默认是true
        myLocationStyle.showMyLocation(true)
        // A transparent stroke and fill hide the accuracy circle, leaving only the icon.
        myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.transparent))
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparent))

        // The icon is rendered from an inflated layout and anchored at its centre, so the dot sits
        // on the exact position.
        val blueDotView = layoutInflater.inflate(R.layout.track_navigation_blue_dot_layout, null)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(blueDotView))
        myLocationStyle.myLocationType(5)
        myLocationStyle.anchor(0.5f, 0.5f)
        aMap?.setMyLocationStyle(myLocationStyle)
    }

    private fun showSelectNavigationDialog() {
        if (dialog == null) {

            // The listener is created only once, but it reads installedMaps, address_Detail and
            // selectType at the moment of the tap, so it always uses their current values.
            dialog = SingleChoiceDialog<String>(this).apply {
                setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                    override fun onSelected(position: Int, data: String) {
                        Log.i("leon", "$position $data ");

                        //跳转第三方
                        MapSelectUtil.navigateToMap(
                                this@PetTrackNavigationActivity,
                                installedMaps[position],
                                address_Detail, LatLng(latitude, longitude), selectType
                        )
                    }
                })
            }
        }
        // Display names come from MapSelectUtil.mapMap, falling back to the raw key. Their order
        // matches installedMaps, so the selected position indexes both.
        dialog?.setData(installedMaps.map { MapSelectUtil.mapMap[it] ?: it })
        dialog?.show()
    }

    private fun trackModeChangeType(type: Int) {
        // selectType is set before drawing, so a route callback that arrives later draws only when
        // its mode is the one selected now.
        selectType = type
        when (type) {
            1 -> {//汽车
                binding.llModeCar.setBackgroundResource(R.drawable.base_shape_12dp_rc_ff546c_bg)
                binding.ivModeCar.visibility = View.VISIBLE
                binding.tvModeCar.setTextColor(ContextCompat.getColor(this, R.color.my_color_white))
                binding.tvModeCarTime.setTextColor(ContextCompat.getColor(this, R.color.text_FF546C))

                binding.llModecycling.setBackgroundColor(ContextCompat.getColor(this, R.color.my_color_white))
                binding.ivModeBycling.visibility = View.GONE
                binding.tvModeCycling.setTextColor(ContextCompat.getColor(this, R.color.cccccc))
                binding.tvModeCyclingTime.setTextColor(ContextCompat.getColor(this, R.color.cccccc))

                binding.llModeFooter.setBackgroundColor(ContextCompat.getColor(this, R.color.my_color_white))
                binding.ivModeFooter.visibility = View.GONE
                binding.tvModeFooter.setTextColor(ContextCompat.getColor(this, R.color.cccccc))
                binding.tvModeFooterTime.setTextColor(ContextCompat.getColor(this, R.color.cccccc))

                drawLine(drivePathList)
            }

            2 -> {//骑行
                binding.llModeCar.setBackgroundColor(ContextCompat.getColor(this, R.color.my_color_white))
                binding.ivModeCar.visibility = View.GONE
                binding.tvModeCar.setTextColor(ContextCompat.getColor(this, R.color.cccccc))
                binding.tvModeCarTime.setTextColor(ContextCompat.getColor(this, R.color.cccccc))

                binding.llModecycling.setBackgroundResource(R.drawable.base_shape_12dp_rc_ff546c_bg)
                binding.ivModeBycling.visibility = View.VISIBLE
                binding.tvModeCycling.setTextColor(ContextCompat.getColor(this, R.color.my_color_white))
                binding.tvModeCyclingTime.setTextColor(ContextCompat.getColor(this, R.color.text_FF546C))

                binding.llModeFooter.setBackgroundColor(ContextCompat.getColor(this, R.color.my_color_white))
                binding.ivModeFooter.visibility = View.GONE
                binding.tvModeFooter.setTextColor(ContextCompat.getColor(this, R.color.cccccc))
                binding.tvModeFooterTime.setTextColor(ContextCompat.getColor(this, R.color.cccccc))

                drawLine(ridePathList)
            }

            3 -> {//步行
                binding.llModeCar.setBackgroundColor(ContextCompat.getColor(this, R.color.my_color_white))
                binding.ivModeCar.visibility = View.GONE
                binding.tvModeCar.setTextColor(ContextCompat.getColor(this, R.color.cccccc))
                binding.tvModeCarTime.setTextColor(ContextCompat.getColor(this, R.color.cccccc))

                binding.llModecycling.setBackgroundColor(ContextCompat.getColor(this, R.color.my_color_white))
                binding.ivModeBycling.visibility = View.GONE
                binding.tvModeCycling.setTextColor(ContextCompat.getColor(this, R.color.cccccc))
                binding.tvModeCyclingTime.setTextColor(ContextCompat.getColor(this, R.color.cccccc))

                binding.llModeFooter.setBackgroundResource(R.drawable.base_shape_12dp_rc_ff546c_bg)
                binding.ivModeFooter.visibility = View.VISIBLE
                binding.tvModeFooter.setTextColor(ContextCompat.getColor(this, R.color.my_color_white))
                binding.tvModeFooterTime.setTextColor(ContextCompat.getColor(this, R.color.text_FF546C))

                drawLine(walkPathList)
            }

        }
    }

    /**
     * 设置Mark
     */
    private fun setMark(tvTime: String = "", latLng: LatLng) {
        // Nothing is added to the map here; getBitmapDescriptor and loadMarkImage fill in the icon
        // and add the marker after the image loads.
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.draggable(false)
        markerOptions.setFlat(true)//mark贴地显示
        getBitmapDescriptor(tvTime, markerOptions)

    }

    fun setConverTime(time: String): String {

        // Expects at least four characters when non-empty. For example, "143005" gives "1430", and
        // inserting a colon at index 2 gives "14:30".
        if (time.isEmpty()) return ""

        stringBuilder.delete(0, stringBuilder.length)
        val substring = time.substring(0, 4)
        return stringBuilder.append(substring).insert(2, ":").toString()
    }


    private fun getBitmapDescriptor(time: String?, markerOptions: MarkerOptions) {
        // A fresh marker view is inflated for each call, so the pet and user markers never share
        // view state.
        val markTrackView: View = layoutInflater.inflate(R.layout.track_navagtion_mark_layout, null)
        val tvTime = markTrackView.findViewById<TextView>(R.id.tvMarkTime)
        val ivPet = markTrackView.findViewById<ImageView>(R.id.ivPet)
        val ivPetIcon = markTrackView.findViewById<ImageView>(R.id.ivPetIcon)//头像下面小icon （区别宠物和用户）
        val frameTime = markTrackView.findViewById<FrameLayout>(R.id.frameTime)

        if (!time.isNullOrEmpty()) {//宠物
            var converTime = DateUtil.getDefaultDate((time ?: "0").toLong())

            tvTime.setText(converTime)
            loadMarkImage(petHeadUrl, ivPet, markTrackView, markerOptions, time)

        } else {//用户
            // The user branch hides the time frame and the small icon under the avatar, and loads
            // the login user's headId, falling back to "" when it is null.
            ivPetIcon.visibility = View.GONE
            frameTime.visibility = View.GONE
            tvTime.setText("")
            var headId = LocalData.getLoginUser().headId
            loadMarkImage(headId ?: "", ivPet, markTrackView, markerOptions, time)
        }

    }

    private fun loadMarkImage(url: String, imageView: ImageView, view: View, markerOptions: MarkerOptions, time: String?) {
        // The image is loaded as a bitmap with no disk cache and is centre-cropped into a circle.
        // A marker is added on both success and failure, the failure case showing the error
        // placeholder.
        Glide.with(this).asBitmap()
                .load(url)
                .apply(RequestOptions()
                        .placeholder(R.mipmap.img_pethead_default)
                        .error(R.mipmap.img_pethead_default)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transforms(CenterCrop(), CircleTransform()))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        imageView.setImageBitmap(resource)
                        // fromView renders the view into a bitmap at this moment, so the avatar
                        // must be set on imageView first or the marker shows the old image.
                        markerOptions.icon(BitmapDescriptorFactory.fromView(view))
                        // Whether time is empty decides if these options are stored as the pet
                        // (end) or user (start) marker.
                        if (!time.isNullOrEmpty()) {
                            endMarkerOptions = markerOptions
                            aMap?.addMarker(endMarkerOptions)
                        } else {
                            startMarkerOptions = markerOptions
                            aMap?.addMarker(startMarkerOptions)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        imageView.setImageDrawable(errorDrawable)
                        markerOptions.icon(BitmapDescriptorFactory.fromView(view))
                        if (!time.isNullOrEmpty()) {
                            endMarkerOptions = markerOptions
                            aMap?.addMarker(endMarkerOptions)
                        } else {
                            startMarkerOptions = markerOptions
                            aMap?.addMarker(startMarkerOptions)
                        }
                    }
                })
    }


    /**
     * 驾车、骑行、步行路线规划
     */
    private fun tracNavigationMode() {
        // One RouteSearch carries all three queries, and its results come back to this activity's
        // callbacks. It must run after setMapView has set both startUserLocal and endPetLocal.
        val mRouteSearch = RouteSearch(this)
        mRouteSearch.setRouteSearchListener(this)
        val mStartLatlng = LatLonPoint(startUserLocal.latitude, startUserLocal.longitude)
        val mEndLatlng = LatLonPoint(endPetLocal.latitude, endPetLocal.longitude)
        //起终点位置
        val mStartPoint = mStartLatlng
        val mEndPoint = mEndLatlng
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        //驾车
        val query = RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "")
        //骑车
        val rideRouteQuery = RouteSearch.RideRouteQuery(fromAndTo)
        //驾车路线规划
        mRouteSearch.calculateDriveRouteAsyn(query)
        //骑车
        mRouteSearch.calculateRideRouteAsyn(rideRouteQuery)
        //步行
        val mWalkRouteQuery = RouteSearch.WalkRouteQuery(fromAndTo)
        mRouteSearch.calculateWalkRouteAsyn(mWalkRouteQuery)

        val query1 = DistanceSearch.DistanceQuery()

        val search = DistanceSearch(this)
        val ps: MutableList<LatLonPoint> = mutableListOf()//开始地顶点集合
        ps.add(mStartLatlng)
        query1.origins = ps
        query1.setDestination(mEndLatlng)
// 起点到终点的距离
        query1.type = 1
        search.calculateRouteDistanceAsyn(query1)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Location is stopped here too, in case the activity is destroyed before the first fix
        // stopped it.
        LocationUtils.getInstances().stopLocation()
    }

    /**
     * 保存地图可以在 activity 执行 onSaveInstanceState（Bundle outState）时让地图 view 执行同样的操作。
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }


    /**
     * Removes the previous line and adds a new 50-pixel-wide line textured with track_icon; an
     * empty list yields a line with no points.
     */
    private fun drawLine(pathList: MutableList<LatLng>) {
        //清除地图上上一次的绘制的线条
        polyLine?.remove()
        //开始绘制线条
        val polylineOptions = PolylineOptions()

        //设置线的坐标点
        polylineOptions.setPoints(pathList)
        //设置线条的宽度
        polylineOptions.width(50f)

        //线的自定义贴图
        val bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.track_icon)
        polylineOptions.setCustomTexture(bitmapDescriptor)
        //线绘制到地图上
        polyLine = aMap?.addPolyline(polylineOptions)
    }


    /**
     * Bus routes are never requested, so nothing arrives here.
     */
    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
    }

    /**
     * Only the first path is used. Step durations are summed, and each step's polyline is appended
     * to drivePathList. The line is only drawn when the car mode is selected.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result?.paths.isNullOrEmpty()) return
        val drivePath = result!!.paths
        var time = 0
        for (drivePath in drivePath[0].steps) {
            // Step durations are summed in seconds; for example, steps of 300 and 425 give 725,
            // which calculateSpendTime turns into "12分钟".
            time += drivePath.duration.toInt()
            //要绘制路线的每一个小部分的坐标点集合
            for (latLonPoint in drivePath.polyline) {
                val latLng = LatLng(latLonPoint.latitude, latLonPoint.longitude)
                drivePathList.add(latLng)
            }
        }

        if (selectType == 1) drawLine(drivePathList)
        binding.tvModeCarTime.setText(calculateSpendTime(time));
    }


    /**
     * Builds bounds from the two points and animates to them with 50 pixels of padding, so both
     * the user and the pet stay on screen.
     */
    fun setZoom() {
        val latLngBounds = LatLngBounds.Builder()
                .include(
                        startUserLocal
                )
                .include(endPetLocal)
                .build()


        aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                        latLngBounds, 50
                )
        )
    }


    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        // Follows onDriveRouteSearched: first path only, summed step seconds and appended points.
        // It draws only when cycling is selected, but always updates the cycling time label.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result?.paths.isNullOrEmpty()) return
        val ridePath = result!!.paths
        var time = 0;
        for (drivePath in ridePath[0].steps) {
            time += drivePath.duration.toInt()
            //要绘制路线的每一个小部分的坐标点集合
            for (latLonPoint in drivePath.polyline) {
                val latLng = LatLng(latLonPoint.latitude, latLonPoint.longitude)
                ridePathList.add(latLng)
            }
        }
        if (selectType == 2) drawLine(ridePathList)
        binding.tvModeCyclingTime.setText(calculateSpendTime(time));
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        // Same handling for walking; draws only when mode 3 is selected and always updates the
        // walking time label.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result?.paths.isNullOrEmpty()) return
        val walkPath = result!!.paths
        var time = 0;
        for (drivePath in walkPath[0].steps) {
            time += drivePath.duration.toInt()
            //要绘制路线的每一个小部分的坐标点集合
            for (latLonPoint in drivePath.polyline) {
                val latLng = LatLng(latLonPoint.latitude, latLonPoint.longitude)
                walkPathList.add(latLng)
            }
        }
        if (selectType == 3) drawLine(walkPathList)
        binding.tvModeFooterTime.setText(calculateSpendTime(time));

    }

    /**
     * time is treated as seconds. Example: 3725 -> totalMinutes 62 -> "1小时2分钟"; 3600 -> "1小时0分钟".
     * Anything under 60 s reads "1分钟" instead of zero.
     */
    fun calculateSpendTime(time: Int): String {
        val totalMinutes = time / 60
        // totalMinutes / 60 is already integer division, so the floor changes nothing; for
        // example, 125 minutes gives 2 hours and 5 minutes.
        val hours = Math.floor((totalMinutes / 60).toDouble()).toInt()
        val minutes = totalMinutes % 60
        var spendTime = ""
        if (hours > 0) {
            spendTime = "$hours" + "小时" + minutes + "分钟"

        } else {
            if (minutes <= 0) {
                spendTime = "1分钟"
            } else {
                spendTime = "$minutes" + "分钟"
            }
        }
        LogUtil.e("sepnd Time $spendTime");
        return spendTime
    }


}
