/*
 * Shows a city's convenience points in a list, with a picker over the kept areas and entry points
 * to certificate application, a notice page and a policy page. initData starts the area fetch and
 * the location check side by side. fetchAreaList keeps matching areas, builds rangeTypes from
 * them, then calls loadConveniencePoints, which fills the adapter and decides whether the app bar
 * can be dragged. The permission callbacks, the picker, onActivityResult and the network callbacks
 * all share rangeIndex, locationGranted, areaList and rangeTypes. The apply button runs
 * fetchUserAuthInfo, which may fall through to fetchPetRegisterDetail to choose the next screen.
 */
package com.velvivio.zcbproject.bjregister.ui.petcertservice

import com.velvivio.lbpet.base.router.bj.BJRouter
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
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.bjregister.ui.adapter.BJConveniencePointAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.utils.DensityUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.bj_activity_pet_cert_service.*

@Route(path = "/bj/cert/service")
class BJPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {

    // Created on first use by showLocationDialog, then reused and dismissed in onDestroy.
    private var locationDialog: ConfirmDialog? = null
    // True once coarse location is held, or always below Android M; while false, picking option 0
    // opens the settings dialog instead.
    private var locationGranted: Boolean = false
    lateinit var mAdapter: BJConveniencePointAdapter
    // Index into rangeTypes for the label in tvRangeType; updateRangeTypeLabel resets any
    // out-of-range value to 0.
    private var rangeIndex: Int = 0
    private var pickerDialog: SingleChoiceDialog<String>? = null
    // Holds the CALL_PHONE request; each phone tap disposes the previous one first, so at most one
    // stays subscribed.
    var callDisposable: Disposable? = null
    private var permissionDisposable: Disposable? = null
    // Filled by fetchPetStatusOnResume from the first pet in the response, and cleared to null
    // when the list is empty.
    var selectedPet: PetDto? = null
    // Last list from fetchPetStatusOnResume; fetchUserAuthInfo caches this list, not the one it
    // just received.
    var petList: List<PetDto>? = null
    // Read on every drag by the app bar callback; loadConveniencePoints sets it true only when
    // more than one point arrives.
    private var appBarDraggable = true
    // Names of the kept areas, minus null names, so it can be shorter than areaList. When empty,
    // retryRefresh refetches the areas rather than the points.
    val rangeTypes = ArrayList<String>()
    // Cleared and refilled in place by fetchAreaList; only this class can replace the list.
    var areaList = ArrayList<AreaDto>()
        private set
    // Texts are set in initShareContent; the url is set on each notice click, before navigation.
    val noticeShareBean = ShareBean()
    private val civilisedShareBean = ShareBean()

    override fun getLayoutId(): Int = R.layout.bj_activity_pet_cert_service

    // Binds the adapter before setupListeners, because the listeners attach to mAdapter. The
    // loading view stays up until a load calls showContent or showRetry.
    override fun initView() {
        val widthPixels = DensityUtils.getDisplayMetrics(this).widthPixels

        mAdapter = BJConveniencePointAdapter()
        rvContent.setHasFixedSize(true)
        rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(rvContent)
        mAdapter.setEmptyView(R.layout.base_empty)
        // Gives the empty view a fixed 300dp height so it still shows inside the scrolling layout.
        mAdapter.emptyView.findViewById<View>(R.id.rlEmptyContainer)
            .layoutParams.height = DensityUtils.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)

        initShareContent()

        // Image width is the screen minus 30dp, and height is 5/13 of it. For example, a 1080px
        // screen at density 3 gives 1080 - 90 = 990 by 380.
        val maxWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30f)
        val maxHeight = 5f * maxWidth / 13f
        mAdapter.setImageSize(maxWidth.toInt(), maxHeight.toInt())

        initLoadingAndRetryManager(llContent)
        loadingAndRetryManager.showLoading()
        ivTopBg.setImageResource(getCertBackgroundRes())
        // The city suffix is added only when the user's city id has an entry in CITY_NAMES;
        // otherwise the layout title stays.
        if (CityConfig.CITY_NAMES.containsKey(LocalData.getLoginUser().cityId)) {
            tvTitle.text = "犬证办理·${CityConfig.CITY_NAMES[LocalData.getLoginUser().cityId]}"
        }

        setupListeners()
    }

    private fun getCertBackgroundRes(): Int = R.mipmap.beijingservice

    // The area fetch and the permission request run independently. A permission result that lands
    // before the areas finds areaList empty and just shows content, and the later area success
    // loads the points.
    override fun initData() {
        fetchAreaList()
        checkLocationPermission()
        LocationUtils.getInstances().initLocation(this, null)
    }

    // An empty rangeTypes means the area call failed or kept no named area, so the areas are
    // fetched again before any points.
    override fun retryRefresh() {
        if (rangeTypes.isEmpty()) {
            fetchAreaList()
        } else {
            loadConveniencePoints()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadConveniencePoints()
    }

    // Back from system settings: if coarse location is now granted, the first range is selected
    // and points reload. Location is reinitialised on M+ either way.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000: request code used when opening the system settings from the location dialog
        if (requestCode == 1000) {
            LogUtils.debug("alex onActivityResult CODE_REQUEST_PERMISSION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationGranted = true
                    rangeIndex = 0
                    updateRangeTypeLabel()
                    loadConveniencePoints()
                }
                LocationUtils.getInstances().initLocation(this, null)
            } else {
                locationGranted = true
            }
        }
    }

    // Dismisses the dialogs and disposes both permission subscriptions so no callback reaches a
    // destroyed activity, then stops location updates.
    override fun onDestroy() {
        super.onDestroy()
        pickerDialog?.dismiss()
        locationDialog?.dismiss()
        callDisposable?.dispose()
        permissionDisposable?.dispose()
        LocationUtils.getInstances().stopLocation()
    }

    // Runs on every return to the page, including the first, so the apply indicator follows
    // changes made on other screens.
    override fun onResume() {
        super.onResume()
        fetchPetStatusOnResume()
    }

    private fun setupListeners() {
        iv_back.setOnClickListener { finish() }

        // Logged-out users go to login. Otherwise the pet list decides where the apply flow goes.
        llPetCertApply.clickWithTrigger {
            if (!LoginUtils.isLogin()) {
                AccountRouter.toLoginActivity(this@BJPetCertServiceActivity)
            } else {
                fetchUserAuthInfo()
            }
        }

        llApplyInfo.clickWithTrigger {
            // The page url is built from the H5 host, the login city id and type 3. It is also
            // stored in noticeShareBean so the web page shares that same address.
            val url = "${Constants.H5_HOST}offical?cityId=${LocalData.getLoginUser().cityId}&type=3"
            noticeShareBean.url = url
            ARouter.getInstance()
                .build("/operation/cert/web")
                .withString("url", url)
                .withString("title_name", "办证须知")
                .withSerializable("shareBean", noticeShareBean)
                .navigation()
        }

        llCivilisedDogKeeping.clickWithTrigger {
            OperationRouter.toPolicyActivity(this@BJPetCertServiceActivity)
        }

        // The picker gets rangeIndex plus one as its argument, and a new option listener is set on
        // each tap.
        tvRangeType.clickWithTrigger {
            PickerHelper.getInstance().show(rangeIndex + 1, this@BJPetCertServiceActivity, rangeTypes)
            PickerHelper.getInstance().setOnOptionSelectedListener { str, position ->
                if (!locationGranted && position == 0) {
                    showLocationDialog()
                } else {
                    rangeIndex = position
                    updateRangeTypeLabel()
                    loadConveniencePoints()
                    LogUtils.info("str:$str position:$position")
                }
            }
        }

        mAdapter.setOnSelectedListener(object : BJConveniencePointAdapter.OnConveniencePointListener {
            // Missing name or address is passed as an empty string; the coordinates are passed as
            // they are.
            override fun onItemSelected(dto: ConveniencePointDto) {
                LogUtils.info("跳转到详情")
                val latitude = dto.latitude
                val longitude = dto.longitude
                val name = dto.name ?: ""
                val address = dto.address ?: ""
                BJRouter.toImmunityPlaceDetailActivity(this@BJPetCertServiceActivity, name, address, latitude, longitude)
            }

            // Asks for CALL_PHONE on each tap. Only a grant opens the number dialog; a denial
            // shows a toast.
            override fun onPhoneSelected(phone: String) {
                callDisposable?.dispose()
                callDisposable = RxPermissions(this@BJPetCertServiceActivity)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe { granted ->
                        if (granted) {
                            showPickerDialog(phone)
                        } else {
                            ToastUtils.showToast("请开启拨打权限")
                        }
                    }
            }
        })

        // The drag callback is installed only when the app bar sits in a CoordinatorLayout with an
        // AppBarLayout.Behavior; otherwise dragging stays at its default.
        val params = appbarlayout.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean = appBarDraggable
                })
            }
        }

        // Pull-to-refresh goes through onRefresh to loadConveniencePoints.
        refreshLayout.setOnRefreshListener(this)
    }

    // Fills fixed share texts and images for both share beans; only the notice url is set later.
    private fun initShareContent() {
        noticeShareBean.desc = "作为犬主人，你需要知道的注意事项"
        noticeShareBean.imgurl = "http://files.example/images/notice.jpg"
        civilisedShareBean.title = "文明养犬 从我做起"
        civilisedShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        civilisedShareBean.imgurl = "http://files.example/images/civilised.jpg"
    }

    private fun showApplyResult() {
        tvApplyResult.visibility = View.VISIBLE
    }

    // INVISIBLE rather than GONE keeps the indicator's space in the layout.
    private fun hideApplyResultView() {
        tvApplyResult.visibility = View.INVISIBLE
    }

    // The bound check runs before the empty check, so rangeIndex becomes 0 even with no types. For
    // example, index 1 with a single type resets to 0 and shows the first name.
    private fun updateRangeTypeLabel() {
        if (rangeIndex < 0 || rangeIndex >= rangeTypes.size) {
            rangeIndex = 0
        }
        if (rangeTypes.isEmpty()) {
            return
        }
        tvRangeType.text = rangeTypes[rangeIndex]
    }

    // Intentionally left empty: this page shows no pet status.
    fun setPetStatus(status: Int) {
    }

    // The dialog is built once with a listener that dials the chosen item. Its data is replaced on
    // each call with the single tapped number.
    private fun showPickerDialog(phone: String) {
        if (pickerDialog == null) {
            pickerDialog = SingleChoiceDialog<String>(this).apply {
                setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                    override fun onSelected(index: Int, item: String) {
                        PhoneUtils.callPhone(this@BJPetCertServiceActivity, item)
                    }
                })
            }
        }
        pickerDialog?.setData(arrayListOf(phone))
        pickerDialog?.show()
    }

    // Already granted, or below Android M, sets the flag at once and loads nothing here. Otherwise
    // the async result picks index 0 on grant or 1 on denial, then reloads. The log below prints
    // the flag before that result arrives.
    private fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionDisposable = RxPermissions(this)
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe { granted ->
                        if (granted) {
                            locationGranted = granted
                            rangeIndex = 0
                            updateRangeTypeLabel()
                            loadConveniencePoints()
                        } else {
                            locationGranted = false
                            // With one kept area, updateRangeTypeLabel turns this 1 back into 0.
                            rangeIndex = 1
                            updateRangeTypeLabel()
                            loadConveniencePoints()
                        }
                    }
            } else {
                locationGranted = true
            }
        } else {
            locationGranted = true
        }
        LogUtils.debug(" checkLocationPermission :$locationGranted")
    }

    // "去设置" opens system settings with request code 1000, which onActivityResult handles; both
    // buttons dismiss the dialog.
    private fun showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = ConfirmDialog(this).apply {
                setTitle("温馨提示")
                setMessage("为了更好的提供相关服务，请开启始终允许示例应用访问您的位置信息.请到设置中开启始终允许【示例应用】访问您的位置信息")
                setYesOnclickListener("去设置") {
                    startActivityForResult(Intent(Settings.ACTION_SETTINGS), 1000)
                    locationDialog?.dismiss()
                }
                setNoOnclickListener("取消") {
                    locationDialog?.dismiss()
                }
            }
        }
        locationDialog?.show()
    }

    private fun loadConveniencePoints() {
        val request = GetConvenienceListModel()
        // Points are requested only for the first kept area. With no area, nothing is requested,
        // the refresh finishes and the empty content is shown.
        if (areaList.size == 0) {
            refreshLayout?.finishRefresh(true)
            loadingAndRetryManager.showContent()
            return
        }
        request.districtId = areaList[0].id
        // Requests only points marked as service points for the first area's district id.
        request.service = true
        RestUtil.getPolicePointApi(this).getConveniencePoints(request, object : RestCallback<List<ConveniencePointDto>>() {
            override fun success(result: List<ConveniencePointDto>?) {
                refreshLayout?.finishRefresh(true)
                // Both branches show the content and hand the result to the adapter, whether the
                // list is null, empty or filled.
                if (result != null && result.isNotEmpty()) {
                    loadingAndRetryManager.showContent()
                    mAdapter.setPoints(result)
                } else {
                    loadingAndRetryManager.showContent()
                    mAdapter.setPoints(result)
                }
                // For example, two points allow dragging, while one point, none or null lock the
                // app bar.
                appBarDraggable = result != null && result.size > 1
            }

            // Ends the refresh and shows the retry view, whose retry goes to retryRefresh.
            override fun error(code: String?, error: String?) {
                super.error(code, error)
                refreshLayout?.finishRefresh(true)
                loadingAndRetryManager.showRetry()
            }
        })
    }

    // Reloads areas for the login user's city. On failure only the retry view is shown.
    private fun fetchAreaList() {
        val request = GetAreaListModel(LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this).getAreaList(request, object : RestCallback<List<AreaDto>>() {
            override fun success(result: List<AreaDto>?) {
                // Only areas whose short name contains the fixed text are kept; all others are
                // dropped.
                areaList.clear()
                result?.forEach { area ->
                    val shortName = area.shortname
                    if (shortName.contains("怀柔")) {
                        areaList.add(area)
                    }
                }
                rangeTypes.clear()
                areaList.forEach { area ->
                    if (area.name == null) return@forEach
                    rangeTypes.add(area.name)
                }
                // The label is set before the points load, so it shows the first kept name when
                // one exists.
                updateRangeTypeLabel()
                loadConveniencePoints()
            }

            override fun error(code: String?, error: String?) {
                super.error(code, error)
                loadingAndRetryManager.showRetry()
            }
        })
    }

    // Skipped for logged-out users, so the indicator keeps its last state.
    private fun fetchPetStatusOnResume() {
        if (LoginUtils.isLogin()) {
            RestUtil.getPolicePointApi(this).petOwnerRegisterDetail2(BaseReq(), object : RestCallback<UserAuthInfoDto>() {
                override fun success(result: UserAuthInfoDto?) {
                    // A null result or empty pet list clears the pet, the status and the result
                    // indicator.
                    if (result != null && result.petList.isNotEmpty()) {
                        selectedPet = result.petList[0]
                        setPetStatus(selectedPet?.petStatus ?: 0)
                        petList = result.petList
                        // The indicator shows only when the manager reports a change and the list
                        // differs from the cached one. A list equal to the cache hides it.
                        val canApply = PetServicePetStatusChangeManager.hasPetChange(petList)
                        val bound = PetServicePetStatusChangeManager.isEqual2Cache(petList)
                        if (canApply && !bound) {
                            showApplyResult()
                        } else {
                            hideApplyResultView()
                        }
                    } else {
                        selectedPet = null
                        setPetStatus(0)
                        petList = null
                        hideApplyResultView()
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    LogUtils.error(errorMsg)
                }
            })
        }
    }

    // The response decides the route: status 3 to 9 opens certificate step 3, flagged when
    // ownerType is 2; any other status opens my pet. A null result goes nowhere, and loading shows
    // for the whole call.
    private fun fetchPetRegisterDetail() {
        val param = AuthInfoModel()
        param.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {
            override fun success(result: PetRegisterDetailDto?) {
                result?.let {
                    val status = it.registerStatus
                    // For example, status 5 opens step 3, while 2 or 10 open my pet.
                    if (status >= 3 && status < 10) {
                        BJRouter.toCertStep3UI(this@BJPetCertServiceActivity, 1, "", it.ownerType == 2)
                    } else {
                        ZCBRouter.toMyPetUI(this@BJPetCertServiceActivity)
                    }
                }
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun error(code: String?, error: String?) {
                // Error code "3211" leads to pet registration
                if (code == "3211") {
                    ZCBRouter.toMyPetUI(this@BJPetCertServiceActivity)
                } else {
                    ToastUtils.showToast(error)
                }
            }
        })
    }

    // A null result or an empty pet list counts as 0 and falls through to fetchPetRegisterDetail.
    // Otherwise my pet opens with both flags true, the current petList field is cached and the
    // indicator is hidden.
    private fun fetchUserAuthInfo() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail2(BaseReq(), object : RestCallback<UserAuthInfoDto>() {
            override fun success(result: UserAuthInfoDto?) {
                val count = result?.petList?.size ?: 0
                if (count == 0) {
                    fetchPetRegisterDetail()
                } else {
                    ZCBRouter.toMyPetUI(this@BJPetCertServiceActivity, true, true)
                    PetServicePetStatusChangeManager.cachePetStatus(petList)
                    hideApplyResultView()
                }
            }

            override fun error(code: String?, error: String?) {
                // Error code "3211" leads to pet registration
                if (code == "3211") {
                    ZCBRouter.toMyPetUI(this@BJPetCertServiceActivity)
                } else {
                    ToastUtils.showToast(error)
                }
            }
        })
    }
}
