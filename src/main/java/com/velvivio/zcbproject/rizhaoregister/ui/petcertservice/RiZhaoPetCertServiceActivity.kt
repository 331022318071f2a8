/*
 * Runs the dog certificate service home screen: an apply entry, notice and policy links, and a
 * list of convenience points filtered by nearest location or by district. initView sets up the
 * adapter, the share data and the loading manager. initData loads the districts, asks for location
 * permission and starts location, and onResume reloads the user's pets and the header image.
 * rangeTypeList holds 离我最近 at index 0 followed by the named districts, and selectPosition indexes
 * it; fetchConveniencePointList turns that index into coordinates or a district id. The apply
 * entry does nothing until getPetInfo succeeds, then opens the pet list or checks registration
 * state and routes to a certificate step.
 */
package com.velvivio.zcbproject.rizhaoregister.ui.petcertservice

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.ShareBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.AreaDto
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.dto.GetAreaListModel
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PolicePlatformListDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityPetCertServiceBinding
import com.velvivio.zcbproject.rizhaoregister.ui.adapter.RiZhaoConveniencePointAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import io.reactivex.disposables.Disposable

/**
 * The settings request and onActivityResult use the literal 1000, which equals this value.
 */
const val CODE_REQUEST_PERMISSION = 1000


class RiZhaoPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {
    override fun getBindingView(): View {
        binding = RizhaoActivityPetCertServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId()= R.layout.rizhao_activity_pet_cert_service

    /**
     * The first pet and the full list come from the latest getPetInfo. petList decides whether an
     * apply tap opens the pet list or checks registration.
     */
    var petDto: PetDto? = null
    var petList: List<PetDto?>? = null
    override fun initView() {
        mScreenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels
        mAdapter = RiZhaoConveniencePointAdapter()
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.rvContent)
        mAdapter.setEmptyView(R.layout.base_empty)
        // The empty view's container height is forced to 300dp, converted to pixels.
        mAdapter.emptyView.findViewById<View>(R.id.rlEmptyContainer).layoutParams.height =
            DisplayUtil.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)
        initShareInfo()
        val width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 30f)
        // Map thumbnails span the screen width minus 30dp at a 13:5 ratio. Example: a 1080px
        // screen at 3x density gives 990 by 380.
        mAdapter.setMapSize(width.toInt(), (width * 5 / 13f).toInt())
        initLoadingAndRetryManager(binding.llContent)
        // Loading stays visible until the point list shows content or a retry state.
        loadingAndRetryManager.showLoading()
        // The title gets the city name only when the login city is in CITY_MAP.
        if (Constants.CITY_MAP.containsKey(LocalData.loginUser.cityId)) {
            binding.tvTitle.text = "犬证办理·" + Constants.CITY_MAP[LocalData.loginUser.cityId]
        }
        initListener()
    }


    override fun onResume() {
        super.onResume()
        getPetInfo()
        getBGImg()
    }

    private fun initShareInfo() {
        noticeInfoSharebean.title = "最全的犬证办理注意事项"
        noticeInfoSharebean.desc = "作为犬主人，你需要知道的注意事项"
        noticeInfoSharebean.imgurl = "http://files.example/M00/00/5D/rBLlbF1fyu2AHjLHAAEIu2xFsBQ642.jpg"
        cultureShareBean.title = "文明养犬 从我做起"
        cultureShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        cultureShareBean.imgurl = "http://files.example/M00/00/5D/rBLlbF1fyniABbViAADld_UX-Po819.jpg"
    }

    private fun showPetStatus() {
        binding.tvApplyResult.visibility = View.VISIBLE
    }

    private fun hidePetStatus() {
        // INVISIBLE keeps the label's space in the layout, unlike GONE.
        binding.tvApplyResult.visibility = View.INVISIBLE
    }
    /**
     * 获取登记办理信息
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.setOpenCityId(LocalData.loginUser.cityId.toString())
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                if (seeAuthInfoDto != null) {
                    // Register status 3 through 9 inclusive goes to certificate step 3 with 1 and
                    // an empty string. Any other status goes to step 1.
                    when (seeAuthInfoDto.getRegisterStatus()) {
                        in 3..9 -> {
                            ZCBRouter.toCertStep3UIByCItyId(
                                this@RiZhaoPetCertServiceActivity,
                                1,
                                ""
                            )
                        }
                        else -> ZCBRouter.toCertStep1UIByCItyId(this@RiZhaoPetCertServiceActivity, "")
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Error code 3211 falls back to the pet list; other errors only show a toast.
                if (code == "3211") {
                    fetchZcbPetList()
                } else {
                    ToastUtils.toast(errorMsg)
                }
            }
        })
    }

    private fun fetchZcbPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(model, object : RestCallback<List<PetInformationDto?>?>() {
            override fun success(petInformationDtos: List<PetInformationDto?>?) {
                // Any pets open the pet page; a null or empty list starts certificate step 1.
                if (petInformationDtos != null && petInformationDtos.size > 0) {
                    ZCBRouter.toMyPetUI(this@RiZhaoPetCertServiceActivity, true, true)
                } else {
                    ZCBRouter.toCertStep1UIByCItyId(this@RiZhaoPetCertServiceActivity, "")
                }
            }

            override fun error(code: String?, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private var gotoSettingDialog: ConfirmDialog? = null
    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        // A logged-out user is sent to login. Otherwise the tap is ignored until getPetInfo has
        // succeeded once.
        binding.llPetCertApply.clickWithTrigger {
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(this@RiZhaoPetCertServiceActivity)
                return@clickWithTrigger
            }
            if (llPetCertApplyEnable) {
                // The elvis operator binds tighter than ==, so a null or empty petList counts as
                // no pets and triggers the registration check.
                if (petList?.size ?: 0 == 0) {
                    getPowerRegisterData()
                } else {
                    ZCBRouter.toMyPetUI(this@RiZhaoPetCertServiceActivity, true, true)
                    // The current statuses are cached so that getPetInfo shows the badge again
                    // only when the list differs from this cache.
                    PetServicePetStatusChangeManager.cachePetStatus(petList)
                    hidePetStatus()
                }
            }
        }
        binding.llApplyInfo.clickWithTrigger {
            // The notice URL carries the login city id and type=3, and the same URL is stored on
            // the share bean before navigating.
            val h5Url =
                Constants.H5_HOST + "offical?cityId=" + LocalData.loginUser.cityId + "&type=3"
            noticeInfoSharebean.url = h5Url
            ARouter.getInstance().build("/operation/cert/web")
                .withString("url", h5Url)
                .withString("title_name", "办证须知")
                .withSerializable("shareBean", noticeInfoSharebean)
                .navigation()
        }
        binding.llCivilisedDogKeeping.clickWithTrigger { OperationRouter.toPolicyActivity(this@RiZhaoPetCertServiceActivity) }
        binding.tvRangeType.clickWithTrigger {
            ChooseDialogHelper.getInstances()
                .singleChoose(selectPosition + 1, this@RiZhaoPetCertServiceActivity, rangeTypeList)
            // The result callback is registered each time the chooser opens, and its position
            // indexes rangeTypeList.
            ChooseDialogHelper.getInstances().getResult { str, position ->
                if (!hasLocationPermission) {
                    if (position == 0) {
                        showGotoSettingDialog()
                        return@getResult
                    }
                }
                selectPosition = position
                selectRange()
                fetchConveniencePointList()
                LogUtil.d("str:$str position:$position")
            }
        }
        mAdapter.onSelectedListener = object : RiZhaoConveniencePointAdapter.OnSelectedListener {
            override fun onCallPhone(phone: String) {
                // Any earlier permission subscription is disposed first, so only the latest tap's
                // result can open the call dialog.
                disposable?.dispose()
                disposable = RxPermissions(this@RiZhaoPetCertServiceActivity).request(
                    Manifest.permission.CALL_PHONE
                ).subscribe { aBoolean -> if (aBoolean) showCallPhoneDialog(phone) else ToastUtils.showToast("请开启拨打权限") }
            }

            override fun onGotoDetail(conveniencePointDto: ConveniencePointDto) {
                LogUtil.d("跳转到详情")
                val lat = conveniencePointDto.getLatitude()
                val lng = conveniencePointDto.getLongitude()
                // A null name or address becomes an empty string before routing; lat and lng pass
                // through unchanged.
                val conveniencePointTitle = if (null != conveniencePointDto.name) conveniencePointDto.name else ""
                val conveniencePointAddress = if (null != conveniencePointDto.address) conveniencePointDto.address else ""
                RiZhaoRouter.toImmunityPlaceDetailActivity(
                    this@RiZhaoPetCertServiceActivity,
                    conveniencePointTitle,
                    conveniencePointAddress,
                    lat,
                    lng
                )
            }
        }
        // The app bar can be dragged only while canAppBarDrag is true, and
        // fetchConveniencePointList sets it to true when more than one point is returned.
        val params = binding.appbarlayout.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            val coordinatorParams = params
            //获取当前的behavior
            val behavior = coordinatorParams!!.behavior
            if (behavior is AppBarLayout.Behavior) {
                //由 canAppBarDrag 决定是否允许拖动
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return canAppBarDrag
                    }
                })
            }
        }
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun showGotoSettingDialog() {
        if (gotoSettingDialog == null) {
            gotoSettingDialog = ConfirmDialog(this)
            gotoSettingDialog?.setTitle("温馨提示")
            gotoSettingDialog?.setMessage("为了更好的提供相关服务，请开启始终允许安心管家访问您的位置信息.请到设置中开启始终允许【安心管家】访问您的位置信息")
            gotoSettingDialog?.setYesOnclickListener("去设置") {
                // Request code 1000 makes onActivityResult recheck location permission when the
                // user returns from system settings.
                startActivityForResult(Intent(Settings.ACTION_SETTINGS), 1000)
                gotoSettingDialog?.dismiss()
            }
            gotoSettingDialog?.setNoOnclickListener("取消"){
                gotoSettingDialog?.dismiss()
            }
        }

        gotoSettingDialog?.show()
    }

    /**
     * A pull to refresh reloads points for the current range only.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchConveniencePointList()
    }

    override fun retryRefresh() {
        // An empty rangeTypeList means getAreaList has not succeeded, so the retry starts there;
        // otherwise only the points reload.
        if (rangeTypeList.isEmpty()) {
            getAreaList()
        } else {
            fetchConveniencePointList()
        }
    }

    var dialog: SingleChoiceDialog<String>? = null
    fun showCallPhoneDialog(phone: String) {
        // Created once. Each call replaces its data with the single number, and picking that
        // number dials it through PhoneUtils.
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@RiZhaoPetCertServiceActivity, data)
                }
            })
        }
        dialog?.setData(arrayListOf(phone))
        dialog?.show()
    }

    override fun initData() {
        // getAreaList and the permission result each call fetchConveniencePointList, so the list
        // can load twice, each time with the selectPosition current at that moment.
        getAreaList()
        checkLocationPermission()
        LocationUtils.getInstances().initLocation(this, null)
    }


    private fun checkLocationPermission() {
        // If permission is already granted, only the flag is set and the list load is left to
        // getAreaList. Otherwise the subscriber gets true only when both permissions are granted,
        // and it picks position 0 when granted or 1 when denied, then reloads.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            disposableLocation = RxPermissions(this)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe { aBoolean ->
                    if (aBoolean) {
                        hasLocationPermission = true
                        selectPosition = 0
                        selectRange()
                        fetchConveniencePointList()
                    } else {
                        hasLocationPermission = false
                        selectPosition = 1
                        selectRange()
                        fetchConveniencePointList()
                    }
                }
        } else {
            hasLocationPermission = true
        }
        // This runs before an asynchronous request answers, so it can log the flag's earlier
        // value.
        LogUtil.i(" checkLocationPermission :$hasLocationPermission")
    }
    /**
     * 0 selects 离我最近 and n selects the n-th named district.
     */
    private var selectPosition = 0

    private fun selectRange() {
        // Out-of-range values reset to 0 before the empty check. Example: a denial sets 1 before
        // any districts arrive, so the range list is empty, 1 is out of range, selectPosition
        // becomes 0 and the label is left unchanged.
        if (selectPosition < 0 || selectPosition >= rangeTypeList.size) {
            selectPosition = 0
        }
        if (rangeTypeList.isEmpty()) {
            return
        }
        binding.tvRangeType.text = rangeTypeList[selectPosition]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from system settings: if coarse location is now granted, switch to nearest and
        // reload. Location restarts either way.
        if (requestCode == 1000) {
            LogUtil.i("alex onActivityResult CODE_REQUEST_PERMISSION")
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                hasLocationPermission = true
                selectPosition = 0
                selectRange()
                fetchConveniencePointList()
            }
            LocationUtils.getInstances().initLocation(this, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            dialog!!.dismiss()
        }
        if (gotoSettingDialog != null) {
            gotoSettingDialog!!.dismiss()
        }
        // Both permission subscriptions are disposed and location stops together with the screen.
        disposable?.dispose()
        disposableLocation?.dispose()
        LocationUtils.getInstances().stopLocation()
    }




    var areaDtoList: List<AreaDto>? = null

    private lateinit var binding: RizhaoActivityPetCertServiceBinding
    lateinit var mAdapter: RiZhaoConveniencePointAdapter
    private var mScreenWidth = 0
    private var hasLocationPermission = false
    private var canAppBarDrag = true
    var disposable: Disposable? = null
    var disposableLocation: Disposable? = null
    var petStatus = 0
    /**
     * Holds 离我最近 plus each non-null district name. getAreaList rebuilds it, and it stays empty
     * until that call succeeds.
     */
    val rangeTypeList = arrayListOf<String>()

    /**
     * 需要知道的事项
     */
    var noticeInfoSharebean: ShareBean = ShareBean()

    /**
     * 文明宠物
     */
    var cultureShareBean: ShareBean = ShareBean()
    /**
     * False until getPetInfo succeeds; the apply tap is ignored while it is false.
     */
    var llPetCertApplyEnable = false

    private fun getBGImg() {
        RestUtil.getZcbPointApi(this).policePlatfromList(
            BaseReq(),
            object : RestCallback<List<PolicePlatformListDto?>?>() {
                override fun success(t: List<PolicePlatformListDto?>?) {
                    if (null != t) {
                        for (vo in t) {
                            // Each entry for the login city is applied in turn, so the last match
                            // wins. An empty image falls back to topBgResId, and no match leaves
                            // the header unchanged.
                            if (vo!!.openCityId == LocalData.loginUser.cityId) {
                                val img = vo.registerBackgroundImage ?: ""
                                if (img.isEmpty()) {
                                    //如果没图片，则采用默认图
                                    binding.ivTopBg.setImageResource(topBgResId)
                                } else {
                                    GlideUtils.getInstances().loadNormalImg(
                                        this@RiZhaoPetCertServiceActivity,
                                        binding.ivTopBg,
                                        vo.registerBackgroundImage ?: ""
                                    )
                                }
                            }
                        }
                    }
                }
            })
    }

    private val topBgResId: Int
        private get() = R.mipmap.rizhao_pet_cert_top_bg_rizhao

    private fun getAreaList() {
        val model: GetAreaListModel = GetAreaListModel(LocalData.loginUser.cityId)
        RestUtil.getPolicePointApi(this).getAreaList(
            model,
            object : RestCallback<List<AreaDto>?>() {
                override fun success(areaList: List<AreaDto>?) {
                    areaDtoList = areaList
                    // The list is rebuilt from scratch so repeated loads add no duplicates. Null
                    // names are skipped, which is why fetchConveniencePointList filters the same
                    // way when mapping an index back to a district.
                    rangeTypeList.clear()
                    rangeTypeList.add("离我最近")
                    if (areaDtoList != null) {
                        for (areaDto in areaDtoList!!) {
                            if (areaDto.name != null) {
                                rangeTypeList.add(areaDto.name)
                            }
                        }
                    }
                    selectRange()
                    fetchConveniencePointList()
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    // The retry view shows, and retryRefresh starts again from the area list
                    // while rangeTypeList is empty.
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    private fun fetchConveniencePointList() {
        val model = GetConvenienceListModel()
        // Nearest mode sends device coordinates only when both are positive. Otherwise it sends
        // the first district's id, or 0 when there are no districts.
        if (selectPosition == 0 && LocationUtils.getInstances().latitude > 0
            && LocationUtils.getInstances().longitude > 0
        ) {
            model.setLatitude(LocationUtils.getInstances().latitude)
            model.setLongitude(LocationUtils.getInstances().longitude)
        } else {
            if (selectPosition == 0) {
                model.setDistrictId(if (areaDtoList != null) areaDtoList!!.getOrNull(0)?.id ?: 0 else 0)
            } else if (selectPosition >= 1 && selectPosition <= if (areaDtoList == null) 0 else areaDtoList!!.count { it.name != null }) {
                model.setDistrictId(if (areaDtoList != null) areaDtoList!!.filter { it.name != null }[selectPosition - 1].id else 0)
            }
        }
        model.setService(true)
        RestUtil.getPolicePointApi(this).getConveniencePoints(
            model,
            object : RestCallback<List<ConveniencePointDto?>?>() {
                override fun success(
                    conveniencePointDtos: List<ConveniencePointDto?>?
                ) {
                    binding.refreshLayout.finishRefresh(true)
                    if (conveniencePointDtos != null && conveniencePointDtos.size > 0) {
                        loadingAndRetryManager.showContent()
                        mAdapter.updateData(conveniencePointDtos)
                    } else {
                        loadingAndRetryManager.showContent()
                        mAdapter.updateData(conveniencePointDtos)
                    }
                    // Example: zero points or one point keep the app bar fixed; two or more let it
                    // drag.
                    canAppBarDrag = !(conveniencePointDtos == null || conveniencePointDtos.size <= 1)
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    binding.refreshLayout.finishRefresh(true)
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    private fun getPetInfo() {
        // A logged-out user skips the request, so llPetCertApplyEnable keeps its value.
        if (AppUtil.isLogin()) {
            val model: AuthInfoModel = AuthInfoModel()
            model.setOpenCityId("" + LocalData.loginUser.cityId)
            RestUtil.getPolicePointApi(this)
                .petOwnerInfoPets(model, object : RestCallback<UserAuthInfoDto?>() {
                    override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                        llPetCertApplyEnable = true
                        // Only the first pet drives petStatus. An empty response clears petDto,
                        // petStatus and petList.
                        if (userAuthInfoDto?.petList != null && userAuthInfoDto.petList.size > 0) {
                            petDto = userAuthInfoDto.petList[0]
                            //判断是否显示待补充信息
                            petStatus = if (petDto == null) 0 else petDto!!.petStatus
                            petList = userAuthInfoDto.petList
                            val petStatusChanged: Boolean =
                                PetServicePetStatusChangeManager.hasPetChange(petList)
                            val isEqual2Cache: Boolean =
                                PetServicePetStatusChangeManager.isEqual2Cache(petList)
                            // The status label shows only when the manager reports a change and
                            // the list does not match the cached one.
                            if (petStatusChanged && !isEqual2Cache) {
                                showPetStatus()
                            } else {
                                hidePetStatus()
                            }
                        } else {
                            petDto = null
                            petStatus = 0
                            petList = null
                            hidePetStatus()
                        }
                    }

                    override fun error(code: String, errorMsg: String) {
                        // Errors are only logged, and llPetCertApplyEnable keeps its previous
                        // value.
                        super.error(code, errorMsg)
                        LogUtil.e(errorMsg)
                    }
                })
        }
    }
}
