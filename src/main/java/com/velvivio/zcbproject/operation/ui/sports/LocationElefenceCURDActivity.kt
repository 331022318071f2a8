/*
 * Shows an AMap map where a pet's circular safe fence is added (type 0), edited (type 1) or viewed
 * (type 2). In add and edit modes the fence centre follows the map camera. The camera callbacks
 * store lat/lon and reverse-geocode the centre into the fence panel's address. They also resize
 * the vFenceCircle overlay so its diameter matches the radius in metres at the current zoom. View
 * mode instead parses infoJson and draws the stored fence as a fixed map circle. Confirm sends
 * name, centre, radius, petNo and cardNo to the add or modify endpoint; delete uses the panel's
 * id, and all three on success post FenceOptSuccess, open the fence list and finish.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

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
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.dto.PetSafeFenceDto
import com.velvivio.lbpet.base.dto.PoiDto
import com.velvivio.lbpet.base.event.FenceOptSuccess
import com.velvivio.lbpet.base.model.FenceAddOrModifModel
import com.velvivio.lbpet.base.model.PetGpsModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.FenceDialogLayout
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.zcbproject.bean.PetGpsBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityLocationEleFenceCurdLayoutBinding
import com.velvivio.zcbproject.operation.widget.viewholder.PetMarkerViewHolder
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * Registered under OperationRouter.locationElefenceCURDActivity; petNo, cardNo, type and infoJson
 * come from route extras and are injected at the start of onCreate.
 */
@Route(path = OperationRouter.locationElefenceCURDActivity)
class LocationElefenceCURDActivity() : CommBaseActivity(), AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Assigned in getBindingView; every binding access below assumes that inflation has already
     * happened.
     */
    private lateinit var binding: OperationActivityLocationEleFenceCurdLayoutBinding

    /**
     * Selects this pet's avatar in loadPetInfo and must be non-empty for addFence and modifFence;
     * in types 1 and 2 initView replaces it with the value from infoJson.
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo = ""

    @JvmField
    @Autowired(name = "cardNo")
    var cardNo = ""

    /**
     * 1=编辑围栏，0=添加围栏，2=查看围栏
     */
    @JvmField
    @Autowired(name = "type")
    var type = 0

    /**
     * Serialized PetSafeFenceDto, parsed with Gson in types 1 and 2; type 0 never reads it.
     */
    @JvmField
    @Autowired(name = "infoJson")
    var infoJson: String? = null

    /**
     * 围栏id
     */
    private var id: Int? = null

    /**
     * 名称
     */
    private var name = ""

    /**
     * 半径
     */
    private var radius = 250

    /**
     * Built in code by setMapView rather than inflated, so it stays null until setFirstAddress
     * runs and every use goes through a safe call.
     */
    private var mapView: MapView? = null

    private var aMap: AMap? = null

    private val converter = CoordinateConverter(this)

    /**
     * Current fence centre, with 0.0 meaning not yet set; written by camera moves, PoiDto events,
     * the panel listener and the stored fence, and sent as strings on save.
     */
    private var lat = 0.0
    private var lon = 0.0

    private var rxPermissionsDialog: HintTitleDialog? = null

    /**
     * Last camera target; once non-null, addCircle keeps re-centring on it instead of lat/lon or
     * the device fix.
     */
    private var latLng: LatLng? = null

    override fun getBindingView(): View {
        binding = OperationActivityLocationEleFenceCurdLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Only the add screen asks for the pet's realtime position, so the pet marker and camera start
     * where the pet is.
     */
    override fun initData() {
        loadPetInfo()
        if (type == 0) {
            getPetLocation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_location_ele_fence_curd_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything in this method reads type, petNo or infoJson.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setRxPermissionsDialog()
        showRxPermisson()
        // One-shot device fix: location stops on the first callback, and only the add screen zooms
        // to it at level 13.
        LocationUtils.getInstances().initLocationWithListener(this) {
            it?.run {
                LogUtil.e("=========================================")
                LocationUtils.getInstances().stopLocation()
                if (type == 0) {
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 13f))
                }
            }
        }
        // setFirstAddress creates mapView; it must come before mapView.onCreate and the map
        // lookup, or aMap stays null and nothing is drawn.
        setFirstAddress()
        mapView?.onCreate(savedInstanceState)// 必须要写
        aMap = mapView?.map
        aMap?.uiSettings?.isZoomControlsEnabled = false
        LocationUtils.setCustomMapStyle(this, aMap)
        // Outside view mode, camera moves drive the fence centre, and a GeocodeSearch is created
        // for reverse geocoding.
        if (type != 2) {
            aMap?.setOnCameraChangeListener(this)
            try {
                geocoderSearch = GeocodeSearch(this)
            } catch (e: Exception) {
                // If the GeocodeSearch constructor throws, privacy consent flags are set on
                // MapsInitializer and the screen closes so the user can retry.
                e.printStackTrace()
                MapsInitializer.updatePrivacyShow(this, true, true)
                MapsInitializer.updatePrivacyAgree(this, true)
                ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
                this.finish()
            }
            geocoderSearch?.setOnGeocodeSearchListener(this)
        }
        // View mode hides the draggable overlay and draws the stored fence instead; the other
        // modes show the overlay and centre the camera under it.
        if (type == 2) {
            binding.vFenceCircle.visibility = View.GONE
            val dto = Gson().fromJson<PetSafeFenceDto>(infoJson, object : TypeToken<PetSafeFenceDto>() {}.type)
            addStoredFenceCircle(dto!!)
        } else {
            binding.vFenceCircle.visibility = View.VISIBLE
            addCircle()
        }
        // The pet marker is added in every mode; its position and avatar are filled in later by
        // getPetLocation and loadPetInfo.
        markerHolder.addMarker(this, this.aMap)
    }

    /**
     * Radius is in metres from the dto, with the stroke width converted from 2.5dp to pixels.
     */
    private fun getSelectedCircleOptions(latLng: LatLng, dto: PetSafeFenceDto): CircleOptions {
        return CircleOptions()
            .center(latLng)
            .radius(dto.radius.toDouble())
            .strokeColor(resources.getColor(R.color.my_color_FD5268))
            .fillColor(resources.getColor(R.color.my_color_66FD5268))
            .strokeWidth(DisplayUtil.dp2px(this, 2.5f))
    }

    /**
     * Draws the saved fence as a real map circle plus a flat, non-draggable marker carrying the
     * dto, then jumps the camera to its centre at zoom 16.
     */
    private fun addStoredFenceCircle(dto: PetSafeFenceDto) {
        var selectedCircleDto = PetSafeFenceDto()
        val selectedCircles = ArrayList<Circle>()
        val latlng = LatLng(dto.pointLat, dto.pointLon)
        selectedCircles.add(aMap?.addCircle(getSelectedCircleOptions(latlng, dto))!!)
        val options = MarkerOptions()
        options.position(latlng)
        options.draggable(false)
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this!!.resources, R.mipmap.tran_marker)))
        options.anchor(0.5f, 0.5f)
        options.isFlat = true
        val marker = this!!.aMap?.addMarker(options)
        marker?.setObject(dto)
        aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latlng, 16f, 0f, 0f)))
    }

    /**
     * Created lazily on first use and shared by onCreate (attach to map), loadPetInfo (avatar) and
     * addPetMarker (position and time).
     */
    val markerHolder by lazy {
        PetMarkerViewHolder()
    }

    /**
     * Pans without changing zoom; on the add screen the camera listener is active, so this pan
     * also moves the fence centre to the pet.
     */
    private fun addPetMarker(latitude: Double, longitude: Double, timestamp: Long) {
        val latLng = LatLng(latitude, longitude)
        markerHolder.updatePosition(latLng)
        markerHolder.setTime(timestamp)
        aMap?.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
    }

    /**
     * 获取宠物坐标
     */
    private fun getPetLocation() {
        // Realtime request in mode 0 for this pet and card; only the first entry of locationList
        // is used, null coordinates become 0.0, and errors are ignored.
        val model = PetGpsModel().apply {
            petNo = this@LocationElefenceCURDActivity.petNo
            mode = 0
            cardNo = this@LocationElefenceCURDActivity.cardNo
        }
        RestUtil.getZcbPointApi(this)
            .realtime(model, object : RestCallback<PetGpsBean>() {
                override fun success(t: PetGpsBean?) {
                    t?.run {
                        if (locationList.size > 0)
                            addPetMarker(
                                locationList[0].latitude ?: 0.0, locationList[0].longitude ?: 0.0, locationList[0].timestamp
                            )
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                }
            })
    }

    /**
     * 加载宠物信息
     */
    private fun loadPetInfo() {
        // Scans the guardian's pets for the first one whose petNo matches and uses its headId as
        // the marker avatar; an empty list or no match leaves the marker without one.
        RestUtil.getZcbPointApi(this)
            .getGuardianPetList(BaseReq(), object : RestCallback<List<SelectPetBean>>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                override fun success(t: List<SelectPetBean>?) {
                    if (t.isNullOrEmpty()) {
                        return
                    }
                    val size = t.size
                    for (i in 0 until size) {
                        if (t[i].petNo == petNo) {
                            markerHolder.setHeader(t[i].headId ?: "")
                            return
                        }
                    }
                }
            })
    }

    /**
     * Only re-centres the camera. It uses latLng if set, else lat/lon when both are positive, else
     * the device location; e.g. latLng null, lat 31.2, lon 121.4 centres at (31.2, 121.4).
     */
    private fun addCircle() {
        latLng = latLng ?: if (this.lat > 0.0 && this.lon > 0.0) {
            LatLng(this.lat, this.lon)
        } else {
            LatLng(LocationUtils.getInstances().latitude, LocationUtils.getInstances().longitude)
        }
        this.aMap?.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
    }

    /**
     * Stores the chosen POI as latLng and pans to it without changing zoom.
     */
    private fun updateSelectCircle(dto: PoiDto) {
        val latlng = LatLng(dto.pointLat, dto.pointLon)
        latLng = latlng
        this.aMap?.moveCamera(CameraUpdateFactory.changeLatLng(latlng))
    }

    /**
     * Same as the PoiDto overload, for a raw camera target.
     */
    private fun updateSelectCircle(lat: Double, lng: Double) {
        val latlng = LatLng(lat, lng)
        latLng = latlng
        this.aMap?.moveCamera(CameraUpdateFactory.changeLatLng(latlng))
    }

    /**
     * Sets the title, the right-hand action and the stored fence values for the current type, then
     * hands the values to the fence panel.
     */
    override fun initView() {
        when (type) {
            0 -> {
                binding.titbar.setTitle("添加围栏")
                // The handler checks type again at click time; on this screen that value is 0, so
                // it adds.
                binding.titbar.setRightImageView(R.mipmap.icon_right_confirm) {
                    when (type) {
                        0 -> {
                            addFence()
                        }
                        1 -> {
                            modifFence()
                        }
                    }
                }
            }
            1 -> {
                binding.titbar.setTitle("编辑围栏")
                // Edit mode copies every field of the stored fence into the activity state, so
                // saving without changes resends the same values.
                val dto = Gson().fromJson<PetSafeFenceDto>(infoJson, object : TypeToken<PetSafeFenceDto>() {}.type)
                LogUtil.e("-------->${Gson().toJson(dto)}")
                id = dto.id
                this@LocationElefenceCURDActivity.name = dto.name ?: ""
                lon = dto.pointLon
                lat = dto.pointLat
                petNo = dto.petNo
                cardNo = dto.cardNo
                radius = dto.radius
                binding.titbar.setRightImageView(R.mipmap.icon_right_confirm) {
                    when (type) {
                        0 -> {
                            addFence()
                        }
                        1 -> {
                            modifFence()
                        }
                    }
                }
            }
            2 -> {
                val dto = Gson().fromJson<PetSafeFenceDto>(infoJson, object : TypeToken<PetSafeFenceDto>() {}.type)
                LogUtil.e("-------->${Gson().toJson(dto)}")
                id = dto.id
                this@LocationElefenceCURDActivity.name = dto.name ?: ""
                lon = dto.pointLon
                lat = dto.pointLat
                petNo = dto.petNo
                cardNo = dto.cardNo
                radius = dto.radius
                binding.titbar.setTitle(name)
                // View mode's edit button reopens this screen as type 1 with the same infoJson and
                // closes the viewer.
                binding.titbar.setRightTextView("编辑") {
                    OperationRouter.toLocationPetEleFenceCURDActivity(this, 1, petNo, cardNo, infoJson)
                    finish()
                }
                binding.cvSearch.visibility = View.GONE
            }
        }
        binding.titbar.setBackImgRes(R.mipmap.icon_cancle)
        // id is formatted into a string, so on the add screen, where it is null, the panel
        // receives "null"; the initial address comes from the last device fix.
        binding.fence.setData(type, "${id}", name, radius, LocationUtils.getInstances().adress
            ?: "", object : FenceDialogLayout.FenceListener {
                // Takes the name and radius from the panel and falls back to the device location
                // for any coordinate that is not positive. It then re-centres and resizes the
                // overlay for the new radius.
                override fun onChangeValue(name: String, seek: Int) {
                    this@LocationElefenceCURDActivity.name = name ?: ""
                    radius = seek
                    lat = if (lat > 0) lat else LocationUtils.getInstances().latitude
                    lon = if (lon > 0) lon else LocationUtils.getInstances().longitude
                    addCircle()
                    updateFenceCircle()
                }

                override fun onDelete(petId: String) {
                    deleteFence(petId)
                }
            })
        binding.cvSearch.setOnClickListener {
            OperationRouter.toLocationSearchActivity(this)
        }
    }

    /**
     * A throwaway GeocodeSearch with empty listeners serves as a construction check; failure sets
     * the privacy flags and finishes. Afterwards the converter source is set to GPS and the
     * MapView is built.
     */
    private fun setFirstAddress() {
        try {
            val geocodeSearch = GeocodeSearch(this)
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                }

                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            ToastUtils.showToast("GeocodeSearch 创建异常，请重试")
            this.finish()
        }
        converter.from(CoordinateConverter.CoordType.GPS)
        setMapView()
    }

    /**
     * Requests both location permissions; if they are not granted, the non-cancelable settings
     * dialog appears.
     */
    fun showRxPermisson() {
        RxPermissions(this)
            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { b ->
                if (!b!!) {
                    rxPermissionsDialog?.show()
                }
            }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch; "yes" opens app settings with
     * request code 105, and "no" closes the dialog and the screen.
     */
    private fun setRxPermissionsDialog() {
        rxPermissionsDialog = HintTitleDialog(this)
        rxPermissionsDialog!!.setCancelable(false) // 点击外存和返回键不取消
        rxPermissionsDialog?.setCanceledOnTouchOutside(false) // 触摸屏幕不消失
        rxPermissionsDialog?.setTitle("需要开启权限才能使用此功能")
        rxPermissionsDialog?.setOnYes("设置")
        rxPermissionsDialog?.setYesOnclickListener {
            PPermissionUtils.gotoSettingActivity(this@LocationElefenceCURDActivity, 105)
        }
        rxPermissionsDialog?.setNoOnclickListener {
            rxPermissionsDialog?.dismiss()
            finish()
        }
    }

    private fun setMapView() {
        // The initial camera uses the device location at zoom 15.
        val latlng = com.amap.api.maps.model.LatLng(LocationUtils.getInstances().latitude, LocationUtils.getInstances().longitude)
        //AMapOptions 对地图的属性进行了语义化的设置。使用者可通过对其设置一些属性来进行地图的初始化。
        val option = AMapOptions()
        option.camera(CameraPosition(latlng, 15f, 0f, 0f))
        mapView = MapView(this, option)
        // Index 0 places the map below mapFrame's other children, so the overlay circle draws on
        // top of it.
        binding.mapFrame.addView(mapView, 0)
    }

    /**
     * 围栏删除
     */
    private fun deleteFence(id: String) {
        RestUtil.getZcbPointApi(this)
            .safeFenceDelete(id, object : RestCallback<String>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: String?) {
                    ToastUtils.toast("删除成功")
                    EventBus.getDefault().post(FenceOptSuccess())
                    OperationRouter.toLocationPetEleFenceActivity(this@LocationElefenceCURDActivity, petNo, cardNo)
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    /**
     * A missing id or petNo closes the screen, while an empty name only shows a hint so the user
     * can fix it.
     */
    private fun modifFence() {
        if (id == null) {
            ToastUtils.toast("围栏参数出错")
            finish()
            return
        }
        if (petNo.isEmpty()) {
            ToastUtils.toast("宠物参数出错")
            finish()
            return
        }
        if (name.isEmpty()) {
            ToastUtils.toast("请输入围栏名称")
            return
        }
        // Coordinates are truncated before checking; e.g. lat 0.6 becomes 0 and is rejected, as
        // are negative values.
        if (lat.toInt() > 0 && lon.toInt() > 0) {
            val model = FenceAddOrModifModel().apply {
                id = this@LocationElefenceCURDActivity.id
                name = this@LocationElefenceCURDActivity.name
                petNo = this@LocationElefenceCURDActivity.petNo
                pointLat = lat.toString()
                pointLon = lon.toString()
                radius = this@LocationElefenceCURDActivity.radius
                cardNo = this@LocationElefenceCURDActivity.cardNo
            }
            RestUtil.getZcbPointApi(this)
                .safeFenceModify(model, object : RestCallback<String>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: String?) {
                        ToastUtils.toast("修改成功")
                        EventBus.getDefault().post(FenceOptSuccess())
                        OperationRouter.toLocationPetEleFenceActivity(this@LocationElefenceCURDActivity, petNo, cardNo)
                        finish()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                    }
                })
        } else {
            ToastUtils.toast("请设置围栏地理坐标")
        }
    }

    /**
     * Same checks as modifFence without the id, and the request model carries no id.
     */
    private fun addFence() {
        if (petNo.isEmpty()) {
            ToastUtils.toast("宠物参数出错")
            finish()
            return
        }
        if (name.isEmpty()) {
            ToastUtils.toast("请输入围栏名称")
            return
        }
        if (lat.toInt() > 0 && lon.toInt() > 0) {
            val model = FenceAddOrModifModel().apply {
                name = this@LocationElefenceCURDActivity.name
                petNo = this@LocationElefenceCURDActivity.petNo
                pointLat = lat.toString()
                pointLon = lon.toString()
                radius = this@LocationElefenceCURDActivity.radius
                cardNo = this@LocationElefenceCURDActivity.cardNo
            }
            RestUtil.getZcbPointApi(this)
                .safeFenceAdd(model, object : RestCallback<String>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: String?) {
                        ToastUtils.toast("添加成功")
                        EventBus.getDefault().post(FenceOptSuccess())
                        OperationRouter.toLocationPetEleFenceActivity(this@LocationElefenceCURDActivity, petNo, cardNo)
                        finish()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                    }
                })
        } else {
            ToastUtils.toast("请设置围栏地理坐标")
        }
    }

    /**
     * AMap needs MapView lifecycle calls forwarded from the activity; these three keep drawing
     * paused and resumed with the screen.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume() //重新绘制加载地图
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause() //暂停地图的绘制
    }

    /**
     * Unregisters from EventBus and stops location updates before releasing the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LocationUtils.getInstances().stopLocation()
        mapView?.onDestroy() //销毁地图
    }

    /**
     * Handles any PoiDto posted on EventBus, such as a place chosen on the search screen. The POI
     * name replaces the fence name, its address goes to the panel, and the camera pans to its
     * point.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: PoiDto) {
        LogUtil.e("lat ${event.pointLat} lon ${event.pointLon}")
        name = event.name ?: ""
        binding.fence.updateAddress(event.address ?: "")
        lat = event.pointLat
        lon = event.pointLon
        updateSelectCircle(event)
    }

    /**
     * Registered only outside view mode. Once the camera settles, its target becomes the fence
     * centre, is reverse-geocoded for the address, and the overlay is resized for the new zoom.
     */
    override fun onCameraChangeFinish(p0: CameraPosition?) {
        Log.e("fencelog", "onCameraChangeFinish aMap : $aMap scalePerPixel:${aMap?.scalePerPixel} p0:$p0")
        p0?.run {
            val latLng = p0!!.target
            LogUtil.e("lat ${latLng!!.latitude} long ${latLng!!.longitude}")
            lat = latLng!!.latitude
            lon = latLng!!.longitude
            updateSelectCircle(latLng!!.latitude, latLng!!.longitude)
            setAddress(latLng!!.latitude, latLng!!.longitude)
            updateFenceCircle()
        }
    }

    private fun updateFenceCircle() {
        aMap?.run {
            // scalePerPixel is metres per screen pixel, so the diameter in pixels is 2 × radius /
            // scalePerPixel; e.g. radius 250 and 2.5 m/px give 200 px.
            val offset = (2f * radius * 1f / aMap!!.scalePerPixel).toInt()
            // Falls back to new FrameLayout params only if the view has none yet.
            val lp = binding.vFenceCircle.layoutParams ?: FrameLayout.LayoutParams(offset, offset)
            lp.width = offset
            lp.height = offset
            binding.vFenceCircle.layoutParams = lp
            Log.e("fencelog", "lp width :${binding.vFenceCircle.layoutParams?.width}")
            binding.vFenceCircle.requestLayout()
        }
    }

    /**
     * Runs while the camera is moving and only stores the target; geocoding and resizing wait for
     * onCameraChangeFinish.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        cameraPosition?.let {
            lat = it.target.latitude
            lon = it.target.longitude
            latLng = com.amap.api.maps.model.LatLng(lat, lon)
        }
    }

    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
        // AMap reports a successful reverse geocode as 1000; any other code leaves the shown
        // address unchanged.
        if (p1 == 1000) {
            binding.fence.updateAddress(p0?.regeocodeAddress?.formatAddress ?: "")
        }
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {}

    /**
     * Null in view mode or when creation failed, in which case setAddress does nothing.
     */
    var geocoderSearch: GeocodeSearch? = null
    /**
     * Asynchronous, with the result delivered to onRegeocodeSearched.
     */
    private fun setAddress(latitude: Double, longitude: Double) {
        geocoderSearch?.run {
            val query = RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, GeocodeSearch.AMAP)// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            getFromLocationAsyn(query)// 设置异步逆地理编码请求
        }
    }
}
