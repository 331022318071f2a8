/*
 * Shows a city's pet service points in a list, filtered either by distance from the user or by a
 * district chosen from a picker, and routes the user into the pet certificate flow. initView
 * builds the adapter, loading view and listeners. initData then loads the district list, which
 * fills rangeTypes and triggers the first point request, while a location permission check may set
 * rangeIndex and reload on its own. rangeIndex is the shared selector: 0 means nearest to me and
 * each higher value means one named district in areaList order. onResume refreshes the user's
 * pets, which decide where the apply button leads and whether the result marker shows.
 */
package com.velvivio.zcbproject.taregister.ui.petcertservice

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.jn.TARouter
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
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcbproject.taregister.ui.adapter.TAConveniencePointAdapter
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.utils.DensityUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.ta_activity_pet_cert_service.*

@Route(path = "/ta/cert/service")
class JNPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {

    // Created in initView before setupListeners assigns its onSelectedListener, so setupListeners
    // must run after the assignment.
    lateinit var mAdapter: TAConveniencePointAdapter
    // Index into rangeTypes. Position 0 is the nearest-to-me entry, and position i (i ≥ 1) is the
    // i-th area in areaList whose name is not null.
    private var rangeIndex: Int = 0
    // The raw server list. It can hold entries with null names, which rangeTypes skips, so the
    // index mapping in loadConveniencePoints filters them the same way.
    var areaList: List<AreaDto>? = null
    // Set by checkLocationPermission and onActivityResult. While it is false, picking position 0
    // opens the settings dialog instead of loading.
    private var locationGranted: Boolean = false
    private var phoneDialog: SingleChoiceDialog<String>? = null
    private var messageDialog: ConfirmDialog? = null
    // Disposed before each new call-permission request, so only the latest subscription is alive;
    // it is also disposed in onDestroy.
    var phoneDisposable: Disposable? = null
    private var permissionDisposable: Disposable? = null
    var currentPet: PetDto? = null
    // Filled by loadUserAuthInfo. A non-empty list makes the apply button open the pet list
    // instead of the registration lookup.
    var petList: List<PetDto>? = null
    // Read by the AppBarLayout drag callback and recomputed after every point load.
    private var appBarDraggable: Boolean = true
    // Rebuilt on each successful area load. It stays empty until then, which retryRefresh uses to
    // tell which request failed.
    val rangeTypes = ArrayList<String>()

    // Readable from outside but only written here. Its url is filled at click time, just before it
    // is passed to the web page.
    var noticeShareBean = ShareBean()
        private set
    private var civilShareBean = ShareBean()

    override fun getLayoutId(): Int = R.layout.ta_activity_pet_cert_service

    override fun initView() {
        val mScreenSize = DensityUtils.getDisplayMetrics(this).widthPixels
        mAdapter = TAConveniencePointAdapter()
        rvContent.setHasFixedSize(true)
        rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(rvContent)
        mAdapter.setEmptyView(R.layout.base_empty)
        // Fixes the empty placeholder at 300dp, so the list area keeps a set size when no points
        // come back.
        mAdapter.getEmptyView().findViewById<View>(R.id.rlEmptyContainer).layoutParams.height =
            DensityUtils.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)
        initShareBeans()

        // Map height is the screen width minus 30dp, times 5/13. For example, a 1080px screen at
        // density 3 gives (1080 − 90) × 5 / 13 ≈ 380.8, passed on as 380, with width 990.
        val mapHeight = (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30f)) * 5 / 13
        mAdapter.setMapSize(
            (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30f)).toInt(),
            mapHeight.toInt()
        )
        // Loading stays visible until the first point load ends or the area request fails and
        // shows retry.
        initLoadingAndRetryManager(llContent)
        loadingAndRetryManager.showLoading()

        ivTopBg.setImageResource(topBackgroundRes())
        // 设置标题名称为城市名（如：犬证办理·泰安）
        if (CityConfig.CITY_NAMES.containsKey(LocalData.getLoginUser().cityId)) {
            val cityName = CityConfig.CITY_NAMES[LocalData.getLoginUser().cityId]
            tvTitle.text = "犬证办理·$cityName"
        }

        setupListeners()
    }

    override fun initData() {
        // Both calls are asynchronous, and either can start loadConveniencePoints. Location is
        // started here, but coordinates are used only once both latitude and longitude read above
        // 0.
        loadAreas()
        checkLocationPermission()
        LocationUtils.getInstances().initLocation(this, null)
    }

    override fun retryRefresh() {
        // An empty rangeTypes means the area list never arrived, so the retry starts from that
        // step; otherwise only the points are reloaded.
        if (rangeTypes.isEmpty()) {
            loadAreas()
        } else {
            loadConveniencePoints()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadConveniencePoints()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so pet status changes made in other screens update
        // the result marker.
        loadUserAuthInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs and permission subscriptions hold this activity, so they are released here
        // together with location updates.
        phoneDialog?.dismiss()
        messageDialog?.dismiss()
        phoneDisposable?.dispose()
        permissionDisposable?.dispose()
        LocationUtils.getInstances().stopLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code used when showLocationSettingsDialog opens system settings. If
        // coarse location was granted meanwhile, the list switches to nearest and reloads;
        // otherwise the range is left as it was.
        if (requestCode == 1000) {
            LogUtils.d("tom onActivityResult CODE_REQUEST_PERMISSION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val hasLocationPermission = checkSelfPermission(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                if (hasLocationPermission) {
                    locationGranted = true
                    rangeIndex = 0
                    updateRangeTypeText()
                    loadConveniencePoints()
                }
                LocationUtils.getInstances().initLocation(this, null)
            } else {
                // Before API 23, permissions are granted at install time, so no runtime check is
                // made.
                locationGranted = true
            }
        }
    }

    // ==================== View Setup ====================

    private fun setupListeners() {
        iv_back.setOnClickListener { finish() }

        llPetCertApply.clickWithTrigger {
            // There are three routes: logged out goes to login; a known pet list opens the pet
            // page; no pets asks the server for the registration status.
            if (!LoginUtils.isLogin()) {
                AccountRouter.toLoginActivity(this)
            } else if ((petList?.size ?: 0) != 0) {
                ZCBRouter.toMyPetUI(this, true, true)
                // Caches the current pet statuses, so loadUserAuthInfo hides the marker until the
                // statuses differ from this snapshot again.
                PetServicePetStatusChangeManager.cachePetStatus(petList)
                hideApplyResult()
            } else {
                requestSeeAuthInfo()
            }
        }

        llApplyInfo.clickWithTrigger {
            // Builds the notice page from H5_HOST, the user's city id and type=3. The same URL is
            // stored in the share bean so that a share points at the page being viewed.
            val noticeUrl = Constants.H5_HOST + "offical?cityId=" + LocalData.getLoginUser().cityId + "&type=3"
            noticeShareBean.url = noticeUrl
            ARouter.getInstance()
                .build("/operation/cert/web")
                .withString("url", noticeUrl)
                .withString("title_name", "办证须知")
                .withSerializable("shareBean", noticeShareBean)
                .navigation()
        }

        llCivilisedDogKeeping.clickWithTrigger {
            OperationRouter.toPolicyActivity(this)
        }

        tvRangeType.clickWithTrigger {
            // The listener is set again on every open, so only the latest one runs.
            PickerHelper.getInstance().show(rangeIndex + 1, this, rangeTypes)
            PickerHelper.getInstance().setOnOptionSelectedListener { str, position ->
                if (!locationGranted && position == 0) {
                    showLocationSettingsDialog()
                } else {
                    rangeIndex = position
                    updateRangeTypeText()
                    loadConveniencePoints()
                    LogUtils.i("str:$str position:$position")
                }
            }
        }

        mAdapter.onSelectedListener = object : TAConveniencePointAdapter.ActionListener {
            override fun onItemSelected(dto: ConveniencePointDto) {
                LogUtils.i("跳转到详情")
                val mLat = dto.latitude
                val mLng = dto.longitude
                TARouter.toImmunityPlaceDetailActivity(this@JNPetCertServiceActivity, dto.name ?: "", dto.address ?: "", mLat, mLng)
            }

            override fun onPhoneCall(phone: String) {
                // Drops any pending request, so a second tap cannot show two phone dialogs from
                // old results.
                phoneDisposable?.dispose()
                phoneDisposable = RxPermissions(this@JNPetCertServiceActivity)
                    .request(android.Manifest.permission.CALL_PHONE)
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            showPhoneDialog(phone)
                        } else {
                            ToastUtils.showToast("请开启拨打权限")
                        }
                    }
            }
        }

        // 禁止AppBarLayout在附近暂无服务点时拖动
        if (appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            // This only applies when the layout uses the standard AppBarLayout.Behavior; any other
            // behavior keeps its own drag handling.
            val parms = appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            if (parms.behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = parms.behavior as AppBarLayout.Behavior
                appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return appBarDraggable
                    }
                })
            }
        }

        // refreshLayout is used with safe calls throughout, so a layout without it still works and
        // simply has no pull to refresh.
        refreshLayout?.setOnRefreshListener(this)
    }

    fun applyPetStatus(status: Int) {
    }

    private fun topBackgroundRes(): Int = R.mipmap.ta_pet_cert_top_bg_taian

    // ==================== Logic ====================

    private fun checkPetInformation() {
        val model = PetInformationModel()
        // Reached only when the registration lookup fails with code 3211. No pets goes to step 1
        // with an empty argument; any pets go to the pet page.
        RestUtil.getPolicePointApi(this).petList(model, object : RestCallback<List<PetInformationDto>?>() {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
            }

            override fun success(data: List<PetInformationDto>?) {
                if (data.isNullOrEmpty()) {
                    TARouter.toCertStep1UI(this@JNPetCertServiceActivity, "")
                } else {
                    ZCBRouter.toMyPetUI(this@JNPetCertServiceActivity, true, true)
                }
            }
        })
    }

    private fun updateRangeTypeText() {
        // Clamps before indexing. With an empty rangeTypes any index resets to 0, so a value set
        // before the areas arrive (such as 1 after a denied permission) falls back to 0.
        if (rangeIndex < 0 || rangeIndex >= rangeTypes.size) {
            rangeIndex = 0
        }
        if (rangeTypes.isEmpty()) return
        tvRangeType.text = rangeTypes[rangeIndex]
    }

    private fun loadAreas() {
        val model = GetAreaListModel(LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this).getAreaList(model, object : RestCallback<List<AreaDto>?>() {
            override fun success(data: List<AreaDto>?) {
                areaList = data
                // Position 0 is always the nearest label, followed by the named areas in order.
                // For example, areas [A, unnamed, B] give ["离我最近", "A", "B"].
                rangeTypes.clear()
                rangeTypes.add("离我最近")
                areaList?.forEach { dto ->
                    if (dto.name != null) {
                        rangeTypes.add(dto.name)
                    }
                }
                updateRangeTypeText()
                loadConveniencePoints()
            }

            override fun error(code: String?, info: String?) {
                super.error(code, info)
                // Only a failed area load shows retry here; points are not requested until areas
                // succeed.
                loadingAndRetryManager.showRetry()
            }
        })
    }

    private fun loadConveniencePoints() {
        val model = GetConvenienceListModel()
        // Coordinates are sent only for position 0 and only when both values are positive, so a
        // reading of 0 counts as no fix and falls through to a district.
        if (rangeIndex == 0 && LocationUtils.getInstances().getLatitude() > 0 && LocationUtils.getInstances().getLongitude() > 0) {
            model.latitude = LocationUtils.getInstances().getLatitude()
            model.longitude = LocationUtils.getInstances().getLongitude()
        } else {
            if (rangeIndex == 0) {
                // Position 0 without a usable location uses the first area's id, or 0 when
                // areaList is null or empty.
                model.districtId = areaList?.getOrNull(0)?.id ?: 0
            } else if (rangeIndex in 1..(areaList?.count { it.name != null } ?: 0)) {
                model.districtId = areaList?.filter { it.name != null }?.get(rangeIndex - 1)?.id ?: 0
            }
        }
        model.service = true
        RestUtil.getPolicePointApi(this).getConveniencePoints(model, object : RestCallback<List<ConveniencePointDto>?>() {
            override fun success(data: List<ConveniencePointDto>?) {
                // Ends the pull-to-refresh animation on both success and error, so the spinner
                // never stays stuck.
                refreshLayout?.finishRefresh(true)
                if (data.isNullOrEmpty()) {
                    loadingAndRetryManager.showContent()
                    mAdapter.setNewData(data)
                } else {
                    loadingAndRetryManager.showContent()
                    mAdapter.setNewData(data)
                }
                // The header can be dragged only with two or more points; zero, one or null data
                // lock it.
                appBarDraggable = data != null && data.size > 1
            }

            override fun error(code: String?, info: String?) {
                super.error(code, info)
                refreshLayout?.finishRefresh(true)
                loadingAndRetryManager.showRetry()
            }
        })
    }

    private fun loadUserAuthInfo() {
        // When logged out, nothing is requested, so petList and the marker keep their last values.
        if (!LoginUtils.isLogin()) {
            return
        }
        val model = AuthInfoModel()
        model.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petOwnerInfo(model, object : RestCallback<UserAuthInfoDto>() {
            override fun success(data: UserAuthInfoDto?) {
                // A null or empty pet list clears currentPet, petList and the result marker.
                if (data != null && data.petList != null && data.petList.size > 0) {
                    currentPet = data.petList[0]
                    applyPetStatus(currentPet?.petStatus ?: 0)
                    petList = data.petList
                    // The marker shows only when the manager reports a pet change and the list
                    // differs from the snapshot cached on the last apply click.
                    val showShowResult = PetServicePetStatusChangeManager.hasPetChange(petList) && !PetServicePetStatusChangeManager.isEqual2Cache(petList)
                    if (showShowResult) {
                        showApplyResult()
                    } else {
                        hideApplyResult()
                    }
                } else {
                    currentPet = null
                    applyPetStatus(0)
                    petList = null
                    hideApplyResult()
                }
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                LogUtils.e(errorMsg)
            }
        })
    }

    private fun requestSeeAuthInfo() {
        val model = AuthInfoModel()
        model.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
            override fun success(data: SeeAuthInfoDto?) {
                if (data != null) {
                    val status = data.registerStatus
                    // Status values 3 through 9 inclusive open step 3 with 1; any other status
                    // opens step 1. Null data opens nothing.
                    if (status in 3..9) {
                        TARouter.toCertStep3UI(this@JNPetCertServiceActivity, 1, "")
                    } else {
                        TARouter.toCertStep1UI(this@JNPetCertServiceActivity, "")
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Only error code 3211 falls back to the pet information check; every other error
                // just shows its message.
                if (code == "3211") {
                    checkPetInformation()
                } else {
                    ToastUtils.showToast(errorMsg)
                }
            }

            // The loading indicator covers this request from start to stop, so the user cannot
            // start a second request while waiting.
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }
        })
    }

    private fun showPhoneDialog(phone: String) {
        // Created once and reused. The listener is set only on creation, while the data is
        // replaced with the single number on every call.
        if (phoneDialog == null) {
            phoneDialog = SingleChoiceDialog(this)
            phoneDialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@JNPetCertServiceActivity, data)
                }
            })
        }
        phoneDialog?.setData(arrayListOf(phone))
        phoneDialog?.show()
    }

    private fun showLocationSettingsDialog() {
        // Built lazily and reused. Confirming opens general settings with request code 1000, which
        // onActivityResult checks on return.
        if (messageDialog == null) {
            messageDialog = ConfirmDialog(this)
            messageDialog?.setTitle("温馨提示")
            messageDialog?.setMessage("为了更好的提供相关服务，请开启始终允许汪汪助手访问您的位置信息.请到设置中开启始终允许【汪汪助手】访问您的位置信息")
            messageDialog?.setYesOnclickListener("去设置") {
                val intent = Intent(Settings.ACTION_SETTINGS)
                startActivityForResult(intent, 1000)
                messageDialog?.dismiss()
            }
            messageDialog?.setNoOnclickListener("取消") {
                messageDialog?.dismiss()
            }
        }
        messageDialog?.show()
    }

    private fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasLocationPermission = checkSelfPermission(
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            if (!hasLocationPermission) {
                // RxPermissions emits true only when both coarse and fine location are granted. A
                // grant switches to nearest; a denial selects position 1, the first named area,
                // and reloads either way.
                permissionDisposable = RxPermissions(this)
                    .request(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            locationGranted = aBoolean
                            rangeIndex = 0
                            updateRangeTypeText()
                            loadConveniencePoints()
                        } else {
                            locationGranted = false
                            rangeIndex = 1
                            updateRangeTypeText()
                            loadConveniencePoints()
                        }
                    }
            } else {
                // Already granted needs no reload here, because loadAreas triggers the first point
                // load.
                locationGranted = true
            }
        } else {
            locationGranted = true
        }
        // Logs the value at call time; a pending permission result is not reflected yet.
        LogUtils.d(" checkLocationPermission :$locationGranted")
    }

    private fun showApplyResult() {
        tvApplyResult.visibility = View.VISIBLE
    }

    private fun hideApplyResult() {
        // INVISIBLE rather than GONE, so the marker keeps its space and the layout does not shift
        // when it toggles.
        tvApplyResult.visibility = View.INVISIBLE
    }

    // Fills the static share texts once from initView; the notice page URL is added later, when
    // that entry is clicked.
    private fun initShareBeans() {
        noticeShareBean.title = "最全的犬证办理注意事项"
        noticeShareBean.desc = "作为犬主人，你需要知道的注意事项"
        noticeShareBean.imgurl = "http://files.example/img/notice_cover.jpg"

        civilShareBean.title = "文明养犬 从我做起"
        civilShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        civilShareBean.imgurl = "http://files.example/img/civilised_cover.jpg"
    }
}
