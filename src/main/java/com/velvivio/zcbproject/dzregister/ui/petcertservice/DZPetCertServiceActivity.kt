/*
 * Shows the dog-licence service page for the signed-in user's city: a list of service points,
 * filtered either by the user's location or by district, plus entries for licence application, the
 * application notice and civilised dog keeping. initData loads the city's areas, which fill
 * rangeTypes and then request the points. The location-permission check also reloads the points
 * once the user answers. rangeIndex is shared by the picker, the permission paths and the request
 * builder: 0 means nearest to me, and n of 1 or more means areaList[n - 1]. Each onResume
 * refreshes the owner's pets, and petList decides where the apply entry leads.
 */
package com.velvivio.zcbproject.dzregister.ui.petcertservice

import com.velvivio.lbpet.base.router.dz.DZRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.bean.ShareBean
import com.velvivio.lbpet.base.config.CityConfig
import com.velvivio.lbpet.base.dto.AreaDto
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.dto.GetAreaListModel
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcbproject.dzregister.ui.adapter.DZConveniencePointAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.utils.DensityUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.dz_activity_pet_cert_service.*

/**
 * 犬证、文明养犬公共服务页面
 */
@Route(path = "/dz/cert/service")
class DZPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {

    // Assigned in initView before bindClickListeners attaches the item listener, so it must not be
    // read earlier.
    lateinit var adapter: DZConveniencePointAdapter
    // Picker labels: index 0 is the nearest option, then one label per named area in areaList
    // order, so label i (i ≥ 1) matches areaList[i - 1]. It stays empty until the area list loads,
    // which retryRefresh uses to choose what to reload.
    val rangeTypes = arrayListOf<String>()
    // Selected label position; 0 is nearest to me.
    private var rangeIndex = 0
    // Holds only areas whose name is non-null, so its indices line up with rangeTypes shifted by
    // one.
    var areaList: List<AreaDto>? = null
    private var pickerDialog : SingleChoiceDialog<String>? = null
    // Read by the app bar drag callback; set true after a load only when more than one point came
    // back.
    private var canDragAppBar = true
    // Filled from the owner info on each resume and null when the owner has no pets; the apply
    // entry branches on it.
    var petList: List<PetDto>? = null
    var selectedPet: PetDto? = null
    // Handed to the notice web page; its url is filled in on each click so a share points at the
    // page that was opened.
    var noticeShareBean= ShareBean()
    private var civilisedShareBean= ShareBean()
    var callDisposable: Disposable? = null
    private var permissionDisposable: Disposable? = null
    private var locationDialog: ConfirmDialog? = null
    // Stays false until the permission check or the return from settings proves access; while
    // false, picking the nearest option opens the settings prompt.
    private var hasLocationPermission = false
    // The area list and the permission answer each end in loadConveniencePoints, so the point list
    // may be requested twice on start.
    override fun initData() {
        loadAreaList()
        checkLocationPermission()
        LocationUtils.getInstances().initLocation(this, null)
    }

    override fun getLayoutId(): Int {return R.layout.dz_activity_pet_cert_service }

    override fun initView() {
        val widthPixels = DensityUtils.getDisplayMetrics(this).widthPixels
        adapter = DZConveniencePointAdapter()
        rvContent.setHasFixedSize(true)
        rvContent.layoutManager = LinearLayoutManager(this)
        adapter.bindToRecyclerView(rvContent)
        adapter.setEmptyView(R.layout.base_empty)
        // Fixes the empty view container at 300dp so the empty state keeps a visible height inside
        // the list.
        adapter.emptyView.findViewById<View>(R.id.rlEmptyContainer).layoutParams.height = DensityUtils.dp2px(this, 300f).toInt()
        adapter.isUseEmpty(true)
        initShareBeans()
        // Image width is the screen width minus 30dp, and height is width × 5 / 13. For a 1080 px
        // screen at density 3: 1080 − 90 = 990 wide, 990 × 5 / 13 ≈ 380.8, so 380 high.
        val maxImageWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this,30f)
        adapter.setImageSize(maxImageWidth.toInt(), (maxImageWidth * 5 / 13).toInt())
        // Loading shows until a request returns; point and area errors switch to retry, and point
        // success switches to content.
        initLoadingAndRetryManager(llContent)
        loadingAndRetryManager.showLoading()

        ivTopBg.setImageResource(getTopBackgroundRes())
        // The city name is appended only when the user's city id is a key in CityConfig.cityNames;
        // otherwise the layout's title stays.
        if(CityConfig.cityNames.containsKey(LocalData.getLoginUser().cityId)){
            tvTitle.text = "犬证办理·"+CityConfig.cityNames.get(LocalData.getLoginUser().cityId).toString()
        }
        bindClickListeners()
    }
    private fun getTopBackgroundRes(): Int {
        return R.mipmap.dz_gb_top
    }
    // Resets an out-of-range index to 0 before reading. With an empty list it returns without
    // touching the text, though the index has already been reset. Example: rangeIndex 1 with only
    // the nearest label becomes 0.
    private fun updateRangeTypeText() {
        if (rangeIndex < 0 || rangeIndex >= rangeTypes.size) rangeIndex = 0
        if (rangeTypes.isEmpty()) return
        tvRangeType.text = rangeTypes[rangeIndex]
    }

    // The dialog and its listener are built once and reused; each call replaces its data with a
    // one-entry list holding this number.
    private fun showPhonePicker(phone: String) {
        if (pickerDialog == null) {
            pickerDialog = SingleChoiceDialog(this)
            pickerDialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@DZPetCertServiceActivity, data)
                }
            })
        }
        pickerDialog?.setData(arrayListOf(phone))
        pickerDialog?.show()
    }

    // Built lazily once and reused. Confirm opens system settings, and cancel only dismisses,
    // leaving the selection unchanged.
    private fun showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = ConfirmDialog(this)
            locationDialog?.setTitle("温馨提示")
            locationDialog?.setMessage("为了更好的提供相关服务，请开启始终允许爱宠助手访问您的位置信息.请到设置中开启始终允许【爱宠助手】访问您的位置信息")
            locationDialog?.setYesOnclickListener("去设置") {
                openLocationSettings()
            }
            locationDialog?.setNoOnclickListener("取消") {
                dismissLocationDialog()
            }
        }
        locationDialog?.show()
    }
    // Opens the general settings screen with CODE_REQUEST_PERMISSION so onActivityResult rechecks
    // coarse location on return.
    private fun openLocationSettings() {
        val intent: Intent = Intent(Settings.ACTION_SETTINGS)
        startActivityForResult(intent, CODE_REQUEST_PERMISSION)
        locationDialog?.dismiss()
    }
    private fun dismissLocationDialog() {
        locationDialog?.dismiss()
    }
    // On API 23+, a coarse-location grant switches to nearest and reloads; without a grant the
    // selection and list are left as they were. Location is re-initialised either way. Below API
    // 23 the flag is simply set true.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_REQUEST_PERMISSION) {
            LogUtils.debug("tom onActivityResult CODE_REQUEST_PERMISSION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    hasLocationPermission = true
                    rangeIndex = 0
                    updateRangeTypeText()
                    loadConveniencePoints()
                }
                LocationUtils.getInstances().initLocation(this, null)
            } else {
                hasLocationPermission = true
            }
        }
    }
    private fun showApplyResult() {
        tvApplyResult.visibility = View.VISIBLE
    }

    // When access is already held, or below API 23, only the flag is set and the area-list success
    // loads the points with index 0. Otherwise the request result picks nearest on grant or the
    // first district on denial, and both reload.
    private fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 申请定位权限
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionDisposable = RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe { granted ->
                    if (granted) {
                        hasLocationPermission = granted
                        rangeIndex = 0
                        updateRangeTypeText()
                        loadConveniencePoints()
                    } else {
                        hasLocationPermission = false
                        // If areas have not loaded yet, updateRangeTypeText resets this to 0, and
                        // the request then falls back to district id 0.
                        rangeIndex = 1
                        updateRangeTypeText()
                        loadConveniencePoints()
                    }
                }
            } else {
                hasLocationPermission = true
            }
        } else {
            hasLocationPermission = true
        }
        LogUtils.debug(" checkLocationPermission :" + hasLocationPermission)
    }

    // Does nothing here; it is called with the first pet's status, or 0 when there is none.
    fun onPetStatusLoaded(status: Int) = Unit

    // Builds the request from rangeIndex. Index 0 with positive latitude and longitude sends
    // coordinates. Index 0 without them sends the first area's id, or 0 with no areas. Index n ≥ 1
    // within areaList's size sends areaList[n - 1].id; beyond it no district is set. Example:
    // index 2 with areas [A, B, C] sends B's id.
    private fun loadConveniencePoints() {
        val getConvenienceListModel = GetConvenienceListModel()
        // Coordinates of zero or below are treated as not yet located.
        if (rangeIndex == 0 && LocationUtils.getInstances().getLatitude() > 0 && LocationUtils.getInstances().getLongitude() > 0) {
            // 离我最近
            getConvenienceListModel.latitude = LocationUtils.getInstances().getLatitude()
            getConvenienceListModel.longitude = LocationUtils.getInstances().getLongitude()
        } else {
            if (rangeIndex == 0) {
                getConvenienceListModel.districtId = if (areaList.isNullOrEmpty()) 0 else if (areaList!![0] == null) 0 else areaList!![0].id
            } else if (rangeIndex >= 1) {
                if (rangeIndex <= if (areaList == null) 0 else areaList!!.size) {
                    getConvenienceListModel.districtId = if (areaList == null) 0 else if (areaList!![rangeIndex - 1] == null) 0 else areaList!![rangeIndex - 1].id
                }
            }
        }
        // Every request asks for service points regardless of the range.
        getConvenienceListModel.service = true
        // Both callbacks end any pull-to-refresh in progress. A null or empty result still goes to
        // the adapter, whose empty view then shows.
        RestUtil.getPolicePointApi(this).getConveniencePoints(getConvenienceListModel, object : RestCallback<List<ConveniencePointDto>?>() {
            override fun error(code: String?, msg: String?) {
                super.error(code, msg)
                refreshLayout?.finishRefresh(true)
                loadingAndRetryManager.showRetry()
            }

            override fun success(conveniencePointDtos: List<ConveniencePointDto>?) {
                refreshLayout?.finishRefresh(true)
                if (conveniencePointDtos == null || conveniencePointDtos.isEmpty()) {
                    loadingAndRetryManager.showContent()
                    adapter.updateItems(conveniencePointDtos)
                } else {
                    loadingAndRetryManager.showContent()
                    adapter.updateItems(conveniencePointDtos)
                }
                canDragAppBar = conveniencePointDtos != null && conveniencePointDtos.size > 1
            }
        })
    }

    // Sends an empty model. No pets leads to certificate step 1; otherwise it opens the pet list.
    // Errors only toast.
    private fun loadPetInfo() {
        var model = PetInformationModel()
        RestUtil.getPolicePointApi(this@DZPetCertServiceActivity).petList(model, object: RestCallback<List<PetInformationDto?>?>(){
            override fun error(code: String?, msg: String?) {
                ToastUtils.showToast(msg)
            }

            override fun success(pets: List<PetInformationDto?>?) {
                if(pets == null || pets.isEmpty()){
                    DZRouter.toCertStep1UI(this@DZPetCertServiceActivity,"")
                }else{
                    ZCBRouter.toMyPetUI(this@DZPetCertServiceActivity,true, true)
                }
            }

        })
    }
    // Uses the signed-in user's city id. On success it rebuilds rangeTypes from scratch, so
    // repeated loads do not duplicate labels.
    private fun loadAreaList() {
        val getAreaListModel = GetAreaListModel(LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this).getAreaList(getAreaListModel, object : RestCallback<List<AreaDto>?>() {
            override fun error(code: String?, msg: String?) {
                super.error(code, msg)
                loadingAndRetryManager.showRetry()
            }

            override fun success(areaDtos: List<AreaDto>?) {
                areaList = areaDtos?.filter { it.name != null }
                rangeTypes.clear()
                rangeTypes.add("离我最近")
                for (it in if(areaList == null) ArrayList<AreaDto>() else areaList!!) {
                    if (it.name == null) continue
                    rangeTypes.add(it.name)
                }
                updateRangeTypeText()
                loadConveniencePoints()
            }
        })
    }

    // Runs only when logged in, on every resume, so changes made on other pages show on return.
    private fun loadUserAuthInfo() {
        if(LoginUtils.isLogin()){
            val model = AuthInfoModel()
            // The city id is sent as a string.
            model.openCityId = "" + LocalData.getLoginUser().cityId
            RestUtil.getPolicePointApi(this).petOwnerInfo(model, object: RestCallback<UserAuthInfoDto?>(){
                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    LogUtils.error(errorMsg)
                }

                override fun success(authInfoDto: UserAuthInfoDto?) {
                    // A non-empty pet list updates state and the badge; an empty or null result
                    // clears the pet, petList and the badge.
                    if(authInfoDto != null && authInfoDto.petList != null && authInfoDto.petList.size > 0){
                        selectedPet = authInfoDto?.petList?.get(0)
                        onPetStatusLoaded(selectedPet?.petStatus ?: 0)
                        petList = authInfoDto.petList
                        // The badge shows only when the manager reports a change and the list
                        // differs from its cache. Tapping the apply entry writes that cache, so
                        // the badge stays hidden until a status changes again.
                        if(PetServicePetStatusChangeManager.hasPetChange(petList) && !PetServicePetStatusChangeManager.isEqual2Cache(petList)){
                            showApplyResult()
                        }else{
                            hideApplyResult()
                        }
                    }else{
                        selectedPet = null
                        onPetStatusLoaded(0)
                        petList = null
                        hideApplyResult()
                    }
                }
            })
        }
    }
    // INVISIBLE keeps the badge's layout space, so showing it again does not shift the row.
    private fun hideApplyResult(){
        tvApplyResult.visibility = View.INVISIBLE
    }
    // Shows loading for the call's duration. A registerStatus from 3 up to but not including 10
    // opens step 3 with 1; any other value opens step 1, so 10 goes to step 1. A null body does
    // nothing. Error code "3211" defers to loadPetInfo; other errors toast.
    private fun querySeeAuthInfo() {
        val seeAuthInfoModel = AuthInfoModel()
        seeAuthInfoModel.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(seeAuthInfoModel, object : RestCallback<SeeAuthInfoDto?>() {
            override fun error(code: String?, msg: String?) {
                if ("3211" == code) {
                    loadPetInfo()
                } else {
                    ToastUtils.showToast(msg)
                }
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                if (seeAuthInfoDto != null) {
                    if (3 <= seeAuthInfoDto.registerStatus && seeAuthInfoDto.registerStatus < 10) {
                        DZRouter.toCertStep3UI(this@DZPetCertServiceActivity, 1, "")
                    } else {
                        DZRouter.toCertStep1UI(this@DZPetCertServiceActivity,"")
                    }
                }
            }
        })
    }

    // Apply entry: logged-out users go to login. With no known pets it asks the server which step
    // to open. With pets it opens the pet list, caches their statuses and hides the badge.
    private fun bindClickListeners() {
        iv_back.setOnClickListener(::finishOnBackClick)
        // 办证申请
        llPetCertApply.clickWithTrigger {
            if (!LoginUtils.isLogin()) {
                AccountRouter.toLoginActivity(this@DZPetCertServiceActivity)
                return@clickWithTrigger
            }
            if (petList == null || petList!!.size == 0) {
                querySeeAuthInfo()
            } else {
                ZCBRouter.toMyPetUI(this@DZPetCertServiceActivity,true, true)
                PetServicePetStatusChangeManager.cachePetStatus(petList)
                hideApplyResult()
            }
        }
        // 办证须知
        llApplyInfo.clickWithTrigger {
            // The page url is built from H5_HOST, the user's city id and type 3.
            val url = Constants.H5_HOST + "offical?cityId=" + LocalData.getLoginUser().cityId + "&type=" + 3
            noticeShareBean?.url=url
            ARouter.getInstance().build("/operation/cert/web").withString("url", url).withString("title_name", "办证须知").withSerializable("shareBean",noticeShareBean).navigation()
        }
        // 文明养犬
        llCivilisedDogKeeping.clickWithTrigger {
            OperationRouter.toPolicyActivity(this)
        }
        // 离我最近／各社区
        tvRangeType.clickWithTrigger {
            // Passes rangeIndex + 1 as the picker's first argument and registers the selection
            // handler on each tap.
            PickerHelper.getInstance().show(rangeIndex + 1, this, rangeTypes)
            PickerHelper.getInstance().setOnOptionSelectedListener { str, position ->
                if (!hasLocationPermission) {
                    if (position == 0) {
                        showLocationDialog()
                        return@setOnOptionSelectedListener
                    }
                }
                rangeIndex = position
                updateRangeTypeText()
                loadConveniencePoints()
                LogUtils.info("str:" + str + " position:" + position)
            }
        }
        // 联系电话
        adapter.setOnSelectedListener(object : DZConveniencePointAdapter.OnItemActionListener {
            override fun onPhoneCall(phone: String) {
                // Drops any pending permission request so only the latest tap can open the picker.
                callDisposable?.dispose()
                callDisposable = RxPermissions(this@DZPetCertServiceActivity).request(Manifest.permission.CALL_PHONE).subscribe { granted ->
                    if (granted) {
                        showPhonePicker(phone)
                    } else {
                        ToastUtils.showToast("请开启拨打权限")
                    }
                }
            }

            override fun onItemSelected(dto: ConveniencePointDto) {
                // 跳转到详情
                LogUtils.info("跳转到详情")
                var lat = dto.latitude
                var lon = dto.longitude
                // Missing name or address become empty strings; coordinates pass through
                // unchanged.
                DZRouter.toImmunityPlaceDetailActivity(this@DZPetCertServiceActivity, dto.name?:"", dto.address?:"", lat,lon)
            }
        })
        // The drag callback is installed only when the app bar uses CoordinatorLayout params with
        // an AppBarLayout.Behavior. It then blocks dragging while the list holds zero or one
        // point.
        if (appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params = appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            if (params.behavior is AppBarLayout.Behavior) {
                val behavior = params.behavior as AppBarLayout.Behavior
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return canDragAppBar
                    }
                })
            }
        }
        // 下拉刷新
        refreshLayout?.setOnRefreshListener(this)
    }

    private fun finishOnBackClick(view: View) {
        finish()
    }

    private fun initShareBeans() {
        noticeShareBean.title="最全的犬证办理注意事项"
        noticeShareBean.desc="作为犬主人，你需要知道的注意事项"
        noticeShareBean.imgurl= "http://file.pets.example/zcb/M00/00/5D/rBLlbF1fyu2AHjLHAAEIu2xFsBQ642.jpg"
        civilisedShareBean.title="文明养犬 从我做起"
        civilisedShareBean.desc="做文明的养犬人，团结一致关爱伴侣宠物"
        civilisedShareBean.imgurl= "http://file.pets.example/zcb/M00/00/5D/rBLlbF1fyniABbViAADld_UX-Po819.jpg"
    }

    // Reloads points for the current range only; the area list is not refetched.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadConveniencePoints()
    }

    override fun onResume() {
        super.onResume()
        loadUserAuthInfo()
    }

    // An empty rangeTypes means the area list never loaded, so that is retried first, and its
    // success loads the points too.
    override fun retryRefresh() {
        if (rangeTypes.isEmpty()) {
            loadAreaList()
        } else {
            loadConveniencePoints()
        }
    }

    // Tears down the dialogs, both permission subscriptions and the location updates started in
    // initData and onActivityResult.
    override fun onDestroy() {
        super.onDestroy()
        pickerDialog?.dismiss()
        locationDialog?.dismiss()
        callDisposable?.dispose()
        permissionDisposable?.dispose()
        LocationUtils.getInstances().stopLocation()
    }
    companion object {
        /**
         * Request code shared by the settings launch and the check in onActivityResult.
         */
        const val CODE_REQUEST_PERMISSION = 1000
    }
}
