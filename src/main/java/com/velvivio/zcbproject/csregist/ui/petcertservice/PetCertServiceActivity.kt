/*
 * Service screen that lists convenience points, with entries into certificate application, notices
 * and policy pages, and a pet-status badge. initView sets up the list, title and loading state.
 * initData requests the area list, checks location permission and starts location. The area-list
 * success builds rangeTypeList ("nearest" first, then area names) and loads points. The permission
 * result and the range picker change selectPosition and reload. onResume refreshes pet info, which
 * sets petList and the badge. The apply button uses petList to choose between the pet screen and a
 * registration lookup that can chain into a pet-list request.
 */
package com.velvivio.zcbproject.csregist.ui.petcertservice

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.dto.StandCertProcessSwitchDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityPetCertServiceBinding
import com.velvivio.zcbproject.csregist.ui.adapter.ConveniencePointAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import io.reactivex.disposables.Disposable

/**
 * Has the same value as the request code used to open system settings, which onActivityResult
 * compares as the literal 1000.
 */
const val CODE_REQUEST_PERMISSION = 1000


/**
 * 犬证办理服务
 */
class PetCertServiceActivity : CommBaseActivity(), OnRefreshListener {

    private lateinit var binding: CsActivityPetCertServiceBinding
    private var mScreenWidth = 0
    var dialog: SingleChoiceDialog<String>? = null
    /**
     * Subscription for the call-phone permission request; it is disposed before each new request
     * and in onDestroy.
     */
    var disposable: Disposable? = null
    /**
     * Subscription for the location permission request, disposed in onDestroy.
     */
    var disposableLocation: Disposable? = null
    lateinit var mAdapter: ConveniencePointAdapter

    override fun getBindingView(): View {
        binding = CsActivityPetCertServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.cs_activity_pet_cert_service
    }
    private var gotoSettingDialog: ConfirmDialog? = null
    /**
     * True once coarse location is granted. It gates the "nearest" option in the range picker.
     */
    private var hasLocationPermission  = false
    /**
     * Stays null when logged out, when the account has no pets, or until getPetInfo succeeds. The
     * apply button branches on whether this is empty.
     */
    var petList: List<PetDto>? = null
    var petDto: PetDto? = null
    /**
     * Copied from the first pet's status, and 0 when there is no pet.
     */
    var petStatus = 0 //宠物状态

    override fun initView() {
        mScreenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels
        mAdapter = ConveniencePointAdapter()
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.rvContent)
        mAdapter.setEmptyView(R.layout.base_empty)
        val empty_icon = mAdapter.emptyView
        val rlEmptyContainer = empty_icon.findViewById<View>(R.id.rlEmptyContainer)
        val layoutParams = rlEmptyContainer.layoutParams
        // Forces the empty view's container to 300dp, converted to pixels, by changing its
        // existing layout params.
        layoutParams.height = DisplayUtil.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)

        initShareInfo()

        // Map images are as wide as the screen minus 30dp, with height 5/13 of that. For example,
        // a 1080px screen at density 3 gives width 1080 − 90 = 990 and height 5 × 990 / 13 ≈
        // 380.7, which truncates to 380.
        val width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 30f)
        mAdapter.setMapSize(width.toInt(), (5 * width / 13).toInt())
        initLoadingAndRetryManager(binding.llContent)
        // The loading state stays until a points request ends with showContent or the area request
        // fails with showRetry.
        loadingAndRetryManager.showLoading()

        binding.ivTopBg.setImageResource(getTopBgResId())

        // The title gets a city suffix only when the user's city id is a key in CITY_MAP.
        if (Constants.CITY_MAP.containsKey(LocalData.loginUser.cityId)) {
            binding.tvTitle.setText("犬证办理·" + Constants.CITY_MAP.get(LocalData.loginUser.cityId))
        }

        initListener()
    }

    private fun checkGuide() {
        // The guide is shown at most once; the stored flag is set by showGuide.
        val guideShown =
            ShareUtil.getInstance().getBoolean("key_guide_cs_cert_service", false)
        if (guideShown) {
            return
        }

        // Waits for a pre-draw pass in which the button has a height greater than 0, so its window
        // position is real before the guide overlay is placed.
        if (binding.ivPetCertApply.viewTreeObserver.isAlive) {
            binding.ivPetCertApply.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {

                override fun onPreDraw(): Boolean {
                    if (binding.ivPetCertApply.viewTreeObserver.isAlive) {
                        if (binding.ivPetCertApply.height > 0) {
                            val location = IntArray(2)
                            binding.ivPetCertApply.getLocationInWindow(location)
                            LogUtil.e("   location: x  " + location[0] + "   location : Y    " + location[1] + "  ")
                            showGuide(location)
                            binding.ivPetCertApply.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                    }
                    // Returning false cancels the current frame's draw, including while the button
                    // has zero height. After the listener removes itself, later frames draw
                    // normally.
                    return false
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()

        //获取宠物信息
        getPetInfo()
    }

    private fun getCommonConfigList() {
        val baseReq =
            BaseReq()
        RestUtil.getPolicePointApi(this).get_common_config_list(baseReq,
                object : RestCallback<StandCertProcessSwitchDto>(){
                override fun stop() {
                }

                override fun success(standCertProcessSwitchDto: StandCertProcessSwitchDto) {
                    LocalData.standCertProcessSwitchDto = standCertProcessSwitchDto
                    LogUtil.e("获取的配置数据" + standCertProcessSwitchDto)
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * Share data for the notice page; its url is filled in when that page is opened.
     */
    var noticeInfoSharebean = ShareBean()
    var cultureShareBean = ShareBean()
    private fun initShareInfo() {
        noticeInfoSharebean.title = "最全的犬证办理注意事项"
        noticeInfoSharebean.desc = "作为犬主人，你需要知道的注意事项"
        noticeInfoSharebean.imgurl = "http://file.example/images/rBLlbF1fyu2AHjLHAAEIu2xFsBQ642.jpg"

        cultureShareBean.title = "文明养犬 从我做起"
        cultureShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        cultureShareBean.imgurl = "http://file.example/images/rBLlbF1fyniABbViAADld_UX-Po819.jpg"
    }

    private fun showPetStatus() {
        binding.tvApplyResult.visibility = View.VISIBLE
    }

    private fun hidePetStatus() {
        // INVISIBLE keeps the badge's space in the layout, so nothing around it shifts.
        binding.tvApplyResult.visibility = View.INVISIBLE
    }

    private fun getPowerRegisterData() {
        val authInfoModel =
            AuthInfoModel()
        authInfoModel.openCityId = LocalData.loginUser.cityId.toString() + ""
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel, object :
                RestCallback<SeeAuthInfoDto>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: SeeAuthInfoDto?) {
                    // A non-empty certApplyUrl in the city config always wins and opens the web
                    // page, whatever the registration status is.
                    if (LocalData.standardCityConfigDto.getH5UrlConfigDto().certApplyUrl.length > 0) {
                        //跳转第三方
                        ZCBRouter.toCommonWebViewActivity(
                            this@PetCertServiceActivity,
                            LocalData.standardCityConfigDto.getH5UrlConfigDto().certApplyUrl, false, false,false
                        )
                    } else {
                        if (t != null) {
                            // A registration status in [3, 10) goes to step 3 and anything else
                            // goes to step 1. For example, 5 leads to step 3, while 2 or 10 lead
                            // to step 1. A null result navigates nowhere.
                            if (3 <= t.registerStatus && t.registerStatus < 10) {
                                ZCBRouter.toCertStep3UIByCItyId(
                                    this@PetCertServiceActivity,
                                    1,
                                    ""
                                )
                            } else {
                                ZCBRouter.toCertStep1UIByCItyId(
                                    this@PetCertServiceActivity,
                                    ""
                                )
                            }
                        }
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Error code "3211" is not shown to the user; it leads to the pet-list request
                    // instead. Any other error is shown as a toast.
                    if ("3211" == code) {
                        //获取宠物列表
                        fetchZcbPetList()
                    } else {
                        ToastUtils.toast(errorMsg)
                    }
                }
            })
    }

    /**
     * 获取宠物列表
     */
    private fun fetchZcbPetList() {
        val petInformationModel =
            PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(petInformationModel,
                object : RestCallback<List<PetInformationDto>?>() {
                    override fun success(t: List<PetInformationDto>?) {
                        // Any returned pet opens the pet screen. With no pets, the same rule as
                        // above applies: the web URL is used if it is configured, otherwise step
                        // 1.
                        if (t != null && !t.isEmpty()) {
                            ZCBRouter.toMyPetUI(this@PetCertServiceActivity, true, true)
                        } else {
                            if (LocalData.standardCityConfigDto.getH5UrlConfigDto().certApplyUrl.length > 0) {
                                ZCBRouter.toCommonWebViewActivity(
                                    this@PetCertServiceActivity,
                                    LocalData.standardCityConfigDto.getH5UrlConfigDto().certApplyUrl,
                                    false,
                                    false,
                                    false
                                )
                            } else {
                                ZCBRouter.toCertStep1UIByCItyId(
                                    this@PetCertServiceActivity,
                                    ""
                                )
                            }
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                    }
                })
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }

        // 犬证办理
        binding.llPetCertApply.clickWithTrigger {
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(this)
                return@clickWithTrigger
            }
            // The elvis operator binds tighter than ==, so a null or empty petList leads to the
            // registration lookup.
            if (petList?.size ?: 0 == 0) {
                getPowerRegisterData()
            } else {
                ZCBRouter.toMyPetUI(this, true, true)
                //宠物状态变更管理
                PetServicePetStatusChangeManager.cachePetStatus(petList)
                //隐藏宠物状态
                hidePetStatus()
            }
        }

        // 办证须知
        binding.llApplyInfo.clickWithTrigger {
            // The same city-specific URL is opened and also stored on the share bean, so a share
            // points to the page being viewed.
            val url =
                Constants.H5_HOST + "offical" + "?cityId=" + LocalData.loginUser.cityId + "&type=3"
            noticeInfoSharebean.url = url
            ARouter.getInstance()
                .build("/operation/cert/web")
                .withString("url", url)
                .withString("title_name", "办证须知")
                .withSerializable("shareBean", noticeInfoSharebean)
                .navigation()
        }

        // 文明养犬
        binding.llCivilisedDogKeeping.clickWithTrigger {
            OperationRouter.toPolicyActivity(this)
        }

        binding.tvRangeType.clickWithTrigger() {
            ChooseDialogHelper.getInstances().singleChoose(selectPosition + 1,this,rangeTypeList)

            // Index 0 is "nearest". Without location permission, choosing it opens the settings
            // prompt and leaves the current selection as it is. Any other choice is stored, shown
            // in the label and triggers a reload.
            ChooseDialogHelper.getInstances().getResult { data, index ->
                /**
                 * 点击定位时判断是否有权限，没有权限提示去开启权限
                 */
                if (!hasLocationPermission && index == 0){
                    showGotoSettingDialog()
                    return@getResult
                }
                selectPosition = index
                selectRange()
                fetchConveniencePointList()
                LogUtil.d("str:$data position:$index")
            }
        }
        mAdapter.onSelectedListener = object : ConveniencePointAdapter.OnSelectedListener {
            override fun onCallPhone(phone: String) {
                // Any pending permission request is dropped before a new one starts, so only one
                // subscription is kept.
                disposable?.dispose()
                disposable = RxPermissions(this@PetCertServiceActivity)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe { granted: Boolean ->
                    if (granted) {
                        showCallPhoneDialog(phone)
                    } else {
                        ToastUtils.showToast("请开启拨打权限")
                    }
                }
            }

            /**
             * 跳转到详情
             */
            override fun onGotoDetail(dto: ConveniencePointDto) {
                LogUtil.d("跳转到详情")

                // A null name or address is passed on as an empty string.
                val latitude: Double = dto.latitude
                val longitude: Double = dto.longitude
                CSRouter.toImmunityPlaceDetailActivity(
                    this@PetCertServiceActivity,
                    dto.name ?:"",
                    dto.address ?:"",
                    latitude,
                    longitude
                    )
            }

        }
        // The app bar asks canDrag on each drag, and canAppBarDrag is recomputed after every
        // successful points request.
        if (binding.appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params = binding.appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            if (params.behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = params.behavior as AppBarLayout.Behavior
                appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return canAppBarDrag
                    }
                })
            }
        }
        // Pull-to-refresh reloads points using the current selectPosition.
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private var canAppBarDrag = true //当前是否可以拖拽appbar


    /**
     * 引导用户去开启授权位置信息
     */
    private fun showGotoSettingDialog() {
        if (gotoSettingDialog == null){
            gotoSettingDialog = ConfirmDialog(this)
            gotoSettingDialog?.setTitle("温馨提示")
            gotoSettingDialog?.setMessage("为了更好的提供相关服务，请开启始终允许68宠物访问您的位置信息." +
                    "请到设置中开启始终允许【68宠物】访问您的位置信息")
            gotoSettingDialog?.setYesOnclickListener("去设置"){
               // Opens the general settings screen with request code 1000, so onActivityResult
               // checks the permission again on return.
               startActivityForResult(Intent(Settings.ACTION_SETTINGS),1000)
                gotoSettingDialog?.dismiss()

            }
            gotoSettingDialog?.setNoOnclickListener("取消"){
                gotoSettingDialog?.dismiss()
            }
        }
        gotoSettingDialog?.show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchConveniencePointList()
    }

    override fun retryRefresh() {
        // If the area list never loaded, retry starts again from it; otherwise only the points are
        // reloaded.
        if (rangeTypeList.isEmpty()) {
            getAreaList()
        } else {
            fetchConveniencePointList()
        }
    }


    fun showCallPhoneDialog(phone: String) {
        // Reuses one dialog; each show replaces its data with the single number passed in.
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@PetCertServiceActivity, data)
                }
            })
        }
        dialog?.setData(arrayListOf(phone))
        dialog?.show()
    }

    private var selectPosition = 0

    override fun initData() {
        // These three start independently. Both the area-list success and a permission-prompt
        // result call fetchConveniencePointList.
        getAreaList()
        //授权定位权限后再定位以及请求数据
        checkLocationPermission()
        LocationUtils.getInstances().initLocation(this,null)
    }


    /**
     * 校验定位权限
     */
    private fun checkLocationPermission(){
        // When coarse location is already granted, only the flag is set, and the area-list
        // callback loads the points.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            // The request emits true only when both permissions are granted. A denial selects
            // position 1, the first area. If rangeTypeList is still empty at that point,
            // selectRange resets the position to 0 because 1 is not below the size 0.
            disposableLocation = RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION).subscribe {
                    //如果权限通过
                    if (it){
                        hasLocationPermission = true
                        selectPosition = 0
                        selectRange()
                        fetchConveniencePointList()
                    }else{//没有通过权限
                        hasLocationPermission = false
                        selectPosition = 1
                        selectRange()
                        fetchConveniencePointList()
                    }
                }
        }else{
            hasLocationPermission = true
        }
        LogUtil.i(" checkLocationPermission :$hasLocationPermission")
    }


    val rangeTypeList = ArrayList<String>()
    var areaDtoList: List<AreaDto>? = null
    private fun selectRange() {
        // The clamp runs before the empty check, so an empty list also forces 0. For example, with
        // ["离我最近", "A区"] and selectPosition 3, the selection becomes 0.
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
        // resultCode is ignored and the permission itself is checked. Only a grant switches to
        // "nearest"; location is started again either way.
        if (requestCode == 1000){
            LogUtil.i("leon onActivityResult CODE_REQUEST_PERMISSION")
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                hasLocationPermission = true
                selectPosition = 0
                selectRange()
                fetchConveniencePointList()
            }
            LocationUtils.getInstances().initLocation(this,null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both dialogs, both subscriptions and location updates.
        dialog?.dismiss()
        gotoSettingDialog?.dismiss()
        disposable?.dispose()
        disposableLocation?.dispose()
        LocationUtils.getInstances().stopLocation()
    }

    private fun getTopBgResId(): Int {
        return if (LocalData.loginUser.cityId == 430100) {
            R.mipmap.common_per_cert_top_bg
        } else {
            R.mipmap.common_per_cert_top_bg
        }
    }

    /**
     * 地点类别
     */
    private fun getAreaList() {
        val cityId = LocalData.loginUser.cityId
        val getAreaListModel = GetAreaListModel(cityId)

        RestUtil.getPolicePointApi(this).getAreaList(getAreaListModel, object :
                RestCallback<List<AreaDto>?>() {

                override fun success(areaList: List<AreaDto>?) {
                    // Both lists skip areas with a null name, so rangeTypeList index i (for i ≥ 1)
                    // matches areaDtoList[i − 1].
                    areaDtoList = areaList?.filter { it.name != null }
                    //添加我的位置
                    rangeTypeList.clear()
                    rangeTypeList.add("离我最近")
                    for (areaDto in areaList.orEmpty()){
                        areaDto.name?.let { rangeTypeList.add(it) }
                    }

                    selectRange()

                    fetchConveniencePointList()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    // rangeTypeList stays as it was, and retryRefresh calls getAreaList again when
                    // that list is empty.
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    private fun fetchConveniencePointList() {
        val model = GetConvenienceListModel()
        //第一种情况：定位经纬度大于0并且选择的位置为0，表示离我最近,传经纬度
        //第二种情况：选择行政区县中的一个，不用传经纬度，传区县ID

        /**
         * 如果是第一个选项
         */
        if (selectPosition == 0 && LocationUtils.getInstances().latitude > 0 && LocationUtils.getInstances().longitude > 0){
            model.latitude = LocationUtils.getInstances().latitude
            model.longitude = LocationUtils.getInstances().longitude
        }else{
            /**
             * 点击行政区域列表判断即可，0 代表第一项
             */
            if (selectPosition == 0){
                // For position 0 with no usable coordinates, the first area's id is used, or 0
                // when the list is null or empty or its id is null.
                model.districtId = if(areaDtoList?.getOrNull(0)?.id == null) "0".toInt() else areaDtoList?.getOrNull(0)?.id!!
            }else if (selectPosition >= 1 && selectPosition <= areaDtoList?.size ?: 0) {
                // For example, selectPosition 2 uses areaDtoList[1]. A position above the list
                // size leaves districtId unset.
                model.districtId = if(areaDtoList?.get(selectPosition - 1)?.id == null) "0".toInt() else areaDtoList?.get(selectPosition - 1)?.id!!
            }
        }


        /**
         * 设置只查询服务类型数据
         */
        model.service = true

        RestUtil.getPolicePointApi(this).getConveniencePoints(model, object : RestCallback<List<ConveniencePointDto>?>() {
            override fun success(conveniencePointDtoList: List<ConveniencePointDto>?) {
                // The refresh spinner is stopped on both success and error.
                binding.refreshLayout.finishRefresh(true)
                if (conveniencePointDtoList == null || conveniencePointDtoList.isEmpty()) {
                    loadingAndRetryManager.showContent()
                    checkGuide()
                    mAdapter.updateData(conveniencePointDtoList)
                } else {
                    loadingAndRetryManager.showContent()
                    checkGuide()
                    mAdapter.updateData(conveniencePointDtoList)
                }
                // Dragging is enabled only for 2 or more points. For example, 1 point or a null
                // list locks the app bar.
                canAppBarDrag =
                    !(conveniencePointDtoList == null || conveniencePointDtoList.size <= 1)
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                // The content state is shown on error as well, so the previous list stays visible.
                loadingAndRetryManager.showContent()
                checkGuide()
                binding.refreshLayout.finishRefresh(true)
            }
        })
    }


    fun showGuide(location: IntArray) {

        // Checked again because the pre-draw listener can fire after the flag has already been
        // stored.
        if (ShareUtil.getInstance().getBoolean("key_guide_cs_cert_service", false)) {
            return
        }

        val layoutInflater = LayoutInflater.from(this)

        val inflate = layoutInflater.inflate(
            R.layout.base_cert_service_guide_layout,
            binding.frameRoot,
            false
        )

        val imageViewTwo = inflate.findViewById<ImageView>(R.id.ivOne)

        val layoutParams = FrameLayout.LayoutParams(imageViewTwo.layoutParams)

        // Places the guide arrow 15dp left of and 3dp above the button's window position. For
        // example, at density 3 a button at (60, 900) gives margins (15, 891).
        layoutParams.setMargins(
            location[0] - DisplayUtil.dp2px(this, 15f).toInt(),
            location[1] - DisplayUtil.dp2px(this, 3f).toInt(), 0, 0
        )
        imageViewTwo.layoutParams = layoutParams

        binding.frameRoot.addView(inflate)

        // Stored as soon as the guide is shown, so a later check skips it even if the user never
        // taps it.
        ShareUtil.getInstance().saveBoolean("key_guide_cs_cert_service", true)

        // A tap hides the overlay but leaves it in the view tree.
        inflate.clickWithTrigger {
            inflate.visibility = View.GONE
        }

    }

    /**
     * 获取宠物信息
     */
    private fun getPetInfo() {
        // When logged out no request is made, so petList keeps its previous value.
        if (!AppUtil.isLogin()) {
            return;
        }
        val authInfoModel = AuthInfoModel()
        authInfoModel.openCityId = LocalData.loginUser.cityId.toString() + ""
        RestUtil.getPolicePointApi(this).petOwnerInfoPets(authInfoModel,
                object : RestCallback<UserAuthInfoDto?>() {
                    override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                        if (userAuthInfoDto != null) {
                            // An empty pet list clears petList, petDto and status. petDto is
                            // always the first pet.
                            if (userAuthInfoDto.petList != null && userAuthInfoDto.petList.size > 0) {
                                petDto = userAuthInfoDto.petList[0]
                                petStatus = petDto?.petStatus ?: 0
                                petList = userAuthInfoDto.petList
                                // The badge appears only when the manager reports a change and the
                                // list differs from what cachePetStatus stored.
                                if (PetServicePetStatusChangeManager.hasPetChange(petList) && !PetServicePetStatusChangeManager.isEqual2Cache(
                                        petList)
                                ) {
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
                    }

                    // Errors are only logged, so pet state and the badge keep their last values.
                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                        LogUtil.e(errorMsg)
                    }
                })
    }
}
