/*
 * Lists service points for the logged-in user's city, filtered either by the current location or
 * by district. It also links to the certificate application flow, the notice and policy pages, the
 * transfer list and complaints. initData loads the districts, which fill rangeTypeList and
 * areaDtoList and trigger the first point fetch; the location permission result and the range
 * picker also reset selectPosition and refetch. selectPosition is shared state: 0 means nearest,
 * and any higher value is an offset-by-one index into areaDtoList. Each onResume reloads the pet
 * status badge and the header image, while the apply button chains two registration queries to
 * choose the next screen.
 */
package com.velvivio.zcbproject.zhuzhou.ui.petcertservice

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
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PolicePlatformListDto
import com.velvivio.lbpet.base.dto.StandCertProcessSwitchDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityPetCertServiceBinding
import com.velvivio.zcbproject.zhuzhou.ui.adapter.ZhuZhouConveniencePointAdapter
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
 * Request code for the system settings screen opened from the location dialog; onActivityResult
 * matches it to recheck location permission when the user returns.
 */
const val CODE_REQUEST_PERMISSION = 1000

/**
 * Implements OnRefreshListener so a pull-to-refresh on refreshLayout re-requests the point list
 * with the current range.
 */
class ZhuZhouPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {

    private lateinit var binding: ZhuzhouActivityPetCertServiceBinding

    override fun getBindingView(): View {
        binding = ZhuzhouActivityPetCertServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_pet_cert_service
    }

    override fun initView() {
        binding.tvMyd.text = "线下${LocalData.standardCityConfigDto.cityConvenienceAlias}"
        mScreenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels
        mAdapter = ZhuZhouConveniencePointAdapter()
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.rvContent)
        mAdapter.setEmptyView(R.layout.base_empty)
        // Fixes the empty placeholder at 300dp tall so the empty state keeps a visible size inside
        // the list.
        mAdapter.emptyView.findViewById<View>(R.id.rlEmptyContainer).layoutParams.height =
            DisplayUtil.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)
        initShareInfo()
        // Map thumbnails get the screen width minus 30dp, with a 13:5 width-to-height ratio. For
        // example, a 1080px screen at density 3 gives 1080-90=990 wide by 990*5/13≈380 pixels high
        // after truncation.
        mAdapter.setMapSize(
            (DisplayUtil.getScreenWidth(this)
                    - DisplayUtil.dp2px(this, 30f)).toInt(),
            (((DisplayUtil.getScreenWidth(this)
                    - DisplayUtil.dp2px(this, 30f)) * 5f / 13f).toInt())
        )
        // The loading manager must wrap llContent before showLoading is called. It then stays in
        // the loading state until fetchConveniencePointList shows content or a fetch error shows
        // retry.
        initLoadingAndRetryManager(binding.llContent)
        getCommonConfigList()
        loadingAndRetryManager.showLoading()
        // Both blocks write the title. A match in Constants.CITY_MAP runs second, so it wins over
        // the open-city list.
        for (dto in OpenCityListDto.getAllCityList()) {
            if (dto.id == LocalData.loginUser.cityId) {
                var title = "犬证服务·" + dto.name
                binding.tvTitle.text = title
            }
        }
        if (Constants.CITY_MAP.containsKey(LocalData.loginUser.cityId)) {
            var title = "犬证办理·" + Constants.CITY_MAP[LocalData.loginUser.cityId]
            binding.tvTitle.text = title
        }
        initListener()


        // The complaint entry is shown only when cityShowComplain is 1; any other value hides it.
        if(LocalData.standardCityConfigDto.cityShowComplain == 1){
            binding.llComplain.visibility = View.VISIBLE
        }else{
            binding.llComplain.visibility = View.GONE
        }
    }

    /**
     * Shows the one-time guide over the apply button once the button has been laid out. The saved
     * flag stops both this method and showGuide after the first time.
     */
    private fun checkGuide() {
        if (ShareUtil.getInstance().getBoolean("key_guide_cs_cert_service", false)) {
            return
        }
        if (binding.ivPetCertApply.viewTreeObserver.isAlive) {
            binding.ivPetCertApply.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (!binding.ivPetCertApply.viewTreeObserver.isAlive) {
                        return false
                    }
                    // A height of 0 means layout has not happened yet, so the listener stays
                    // registered and checks again on the next pre-draw.
                    if (binding.ivPetCertApply.height > 0) {
                        val location = IntArray(2)
                        binding.ivPetCertApply.getLocationInWindow(location)
                        LogUtil.e("   location: x  " + location[0] + "   location : Y    " + location[1] + "  ")
                        showGuide(location)
                        // The listener is removed once the guide has been shown, so each
                        // registration shows the guide at most once.
                        binding.ivPetCertApply.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    return false
                }

            })
        }
    }

    /**
     * Caches the process switches in LocalData. The apply flow later reads organizationApplyFlag
     * from there, so if this request has not returned yet, the flow sees whatever LocalData
     * already held.
     */
    private fun getCommonConfigList() {
        RestUtil.getPolicePointApi(this).get_common_config_list(
            BaseReq(),
            object : RestCallback<StandCertProcessSwitchDto>() {
                override fun success(standCertProcessSwitchDto: StandCertProcessSwitchDto) {
                    LocalData.standCertProcessSwitchDto = standCertProcessSwitchDto
                    LogUtil.e("获取的配置数据$standCertProcessSwitchDto")
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                }

                override fun stop() {

                }
            })
    }


    /**
     * Runs on every return to the screen so the status badge and the header image reflect changes
     * made in screens opened from here.
     */
    override fun onResume() {
        super.onResume()
        getPetInfo()
        getBGImg()
    }

    /**
     * Uses the background image of the entry whose openCityId matches the user's city. A null or
     * empty URL falls back to the bundled drawable, and when no entry matches, the image is left
     * as it was.
     */
    private fun getBGImg() {
        RestUtil.getZcbPointApi(this).policePlatfromList(BaseReq(), object :
            RestCallback<List<PolicePlatformListDto?>?>() {
            override fun success(policePlatformList: List<PolicePlatformListDto?>?) {
                if (policePlatformList != null) {
                    for (dto in policePlatformList) {
                        if (dto!!.openCityId == LocalData.loginUser.cityId) {
                            val url = dto.registerBackgroundImage ?: ""
                            if (url.isEmpty()) {
                                binding.ivTopBg.setImageResource(getTopBgResId())
                            } else {
                                GlideUtils.getInstances().loadNormalImg(
                                    this@ZhuZhouPetCertServiceActivity,
                                    binding.ivTopBg,
                                    url
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Read by the AppBarLayout drag callback and set after each point fetch, so the header can
     * only be dragged when more than one point is listed.
     */
    private var canAppBarDrag = true
    /**
     * Fills the static parts of the share beans; noticeInfoSharebean's url is added when the
     * notice page is opened.
     */
    private fun initShareInfo() {
        noticeInfoSharebean.desc = "作为犬主人，你需要知道的注意事项"
        noticeInfoSharebean.imgurl = "http://files.example/share/notice_info.jpg"
        cultureShareBean.title = "文明养犬 从我做起"
        cultureShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        cultureShareBean.imgurl = "http://files.example/share/culture.jpg"
    }

    private fun showPetStatus() {
        binding.tvApplyResult.visibility = View.VISIBLE
    }

    private fun hidePetStatus() {
        // INVISIBLE keeps the badge's space in the layout, so showing it again does not shift
        // neighbouring views.
        binding.tvApplyResult.visibility = View.INVISIBLE
    }


    //查询是否已经领证
    private fun petOwnerRegisterDetail() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object :
            RestCallback<PetRegisterDetailDto?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            // A null body does nothing, which leaves the user on this screen.
            override fun success(userAuthInfoDto: PetRegisterDetailDto?) {
                if (userAuthInfoDto != null) {
                    val status = userAuthInfoDto.registerStatus
                    // Statuses 3 to 9 inclusive go to the step-2 middle screen, along with whether
                    // ownerType is 2. For example, status 3 or 9 goes there, while 2 or 10 falls
                    // through to the branches below.
                    if (status in 3..9) {
                        ZhuZhouRouter.toCertStep2MiddleUI(
                            this@ZhuZhouPetCertServiceActivity,
                            1,
                            "",
                            userAuthInfoDto.ownerType != null && userAuthInfoDto.ownerType == 2,
                            userAuthInfoDto.registerStatus
                        )
                        return
                    }
                    // An organizationApplyFlag of 1 lets the user pick an application type first;
                    // any other value goes straight to step 1.
                    if (LocalData.standCertProcessSwitchDto.organizationApplyFlag == 1) {
                        ZhuZhouRouter.toCertTypeSelectActivity(
                            this@ZhuZhouPetCertServiceActivity,
                            ""
                        )
                    } else {
                        ZCBRouter.toCertStep1UIByCItyId(this@ZhuZhouPetCertServiceActivity, "", false)
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Error code 3211 takes the same route as the no-existing-application branch;
                // every other error only shows its message.
                if (code == "3211") {
                    if (LocalData.standCertProcessSwitchDto.organizationApplyFlag == 1) {
                        ZhuZhouRouter.toCertTypeSelectActivity(
                            this@ZhuZhouPetCertServiceActivity,
                            ""
                        )
                    } else {
                        ZCBRouter.toCertStep1UIByCItyId(this@ZhuZhouPetCertServiceActivity, "", false)
                    }
                } else {
                    ToastUtils.toast(errorMsg)
                }
            }
        })
    }

    /**
     * Labels for the range picker: index 0 is the nearest option, followed by one name per
     * areaDtoList entry in the same order.
     */
    val rangeTypeList = ArrayList<String>()
    lateinit var mAdapter: ZhuZhouConveniencePointAdapter
    /**
     * Set by getPetInfo from the last successful response; it is null when that response had no
     * pets.
     */
    var petList: List<PetDto?>? = null
    var areaDtoList = ArrayList<AreaDto?>()
    var noticeInfoSharebean: ShareBean = ShareBean()
    var cultureShareBean: ShareBean = ShareBean()

    /**
     * Decides where the apply button leads. If the response has no pets, it moves on to
     * petOwnerRegisterDetail. Otherwise it opens the pet list, stores the petList field from the
     * last getPetInfo in the status cache and hides the badge.
     */
    private fun fetchZcbPetList() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail2(BaseReq()
            , object : RestCallback<UserAuthInfoDto?>() {
                override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                    val size = userAuthInfoDto?.petList?.size ?: 0
                    if (size == 0) {
                        petOwnerRegisterDetail()
                    } else {
                        ZCBRouter.toMyPetUI(this@ZhuZhouPetCertServiceActivity, true, true)
                        PetServicePetStatusChangeManager.cachePetStatus(petList)
                        hidePetStatus()
                    }
                }

                // Handles 3211 the same way as petOwnerRegisterDetail's error callback.
                override fun error(code: String?, errorMsg: String?) {
                    if (code == "3211") {
                        if (LocalData.standCertProcessSwitchDto.organizationApplyFlag == 1) {
                            ZhuZhouRouter.toCertTypeSelectActivity(
                                this@ZhuZhouPetCertServiceActivity,
                                ""
                            )
                        } else {
                            ZCBRouter.toCertStep1UIByCItyId(this@ZhuZhouPetCertServiceActivity, "", false)
                        }
                    } else {
                        ToastUtils.toast(errorMsg)
                    }
                }
            })
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
            LocalData.standardCityConfigDto.cityButtonBuyCardDescTxt
        }
        // A user who is not logged in is sent to login, and no request is made.
        binding.llPetCertApply.clickWithTrigger {
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(this)
            } else fetchZcbPetList()
        }

        binding.llApplyInfo.clickWithTrigger { //进入办证须知
            // The same URL is stored on the share bean so the web screen can share the page it
            // shows.
            val url = "${Constants.H5_HOST}offical?cityId=${LocalData.loginUser.cityId}&type=3"
            noticeInfoSharebean.url = url
            ARouter.getInstance().build("/operation/cert/web").withString("url", url)
                .withString("title_name", "办证须知").withSerializable("shareBean", noticeInfoSharebean)
                .navigation()
        }
        binding.llCivilisedDogKeeping.clickWithTrigger {
            //进入政策法规
            OperationRouter.toPolicyActivity(
                this
            )
        }

        binding.llTransfer.clickWithTrigger {
            ZCBRouter.toCommonWebViewActivity(this, LocalData.standardCityConfigDto.getH5UrlConfigDto().transferListUrl, false, false, false)
        }

        binding.tvRangeType.clickWithTrigger {
            ChooseDialogHelper.getInstances().singleChoose(
                selectPosition + 1,
                this@ZhuZhouPetCertServiceActivity,
                rangeTypeList
            )
            // Choosing index 0 without location permission opens the settings prompt and leaves
            // selectPosition unchanged. Any other choice stores the index, updates the label and
            // refetches.
            ChooseDialogHelper.getInstances().getResult { str, position ->
                if (!hasLocationPermission && position == 0) {
                    showGotoSettingDialog()
                    return@getResult
                }
                selectPosition = position
                selectRange()
                fetchConveniencePointList()
                LogUtil.d("str:$str position:$position")
            }
        }

        binding.llComplain.clickWithTrigger {
            ZhuZhouRouter.toComplainMain(this)
        }

        mAdapter.onSelectedListener = (object : ZhuZhouConveniencePointAdapter.OnSelectedListener {
            override fun onCallPhone(phone: String) {
                // Disposing the previous request first keeps only one permission subscription
                // alive at a time.
                disposable?.dispose()
                disposable = RxPermissions(this@ZhuZhouPetCertServiceActivity)
                    .request(Manifest.permission.CALL_PHONE).subscribe {
                        // it is true only when CALL_PHONE is granted; the number is then offered
                        // in a one-item dialog before dialing.
                        if (it) {
                            showCallPhoneDialog(phone)
                        } else {
                            ToastUtils.showToast("请开启拨打权限")
                        }
                    }
            }

            override fun onGotoDetail(conveniencePointDto: ConveniencePointDto) {
                LogUtil.d("跳转到详情")
                var latitude = conveniencePointDto.latitude
                var longitude = conveniencePointDto.longitude
                ZhuZhouRouter.toImmunityPlaceDetailActivity(
                    this@ZhuZhouPetCertServiceActivity, conveniencePointDto.name ?: "",
                    conveniencePointDto.address ?: "", latitude, longitude
                )
            }
        })
        // The drag callback is only installed when the app bar sits in a CoordinatorLayout with an
        // AppBarLayout.Behavior; otherwise canAppBarDrag has no effect.
        if (binding.appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params = binding.appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            if (params.behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = params.behavior as AppBarLayout.Behavior
                appBarLayoutBehavior.setDragCallback(
                    object : AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                            return canAppBarDrag
                        }
                    })
            }
        }
        binding.refreshLayout?.setOnRefreshListener(this)
    }

    private var gotoSettingDialog: ConfirmDialog? = null

    private fun showGotoSettingDialog() {
        // Created once and reused; later calls only show it again.
        if (gotoSettingDialog == null) {
            gotoSettingDialog = ConfirmDialog(this)
            gotoSettingDialog?.setTitle("温馨提示")
            gotoSettingDialog?.setMessage("为了更好的提供相关服务，请开启始终允许68宠物访问您的位置信息.请到设置中开启始终允许【68宠物】访问您的位置信息")
            gotoSettingDialog?.setYesOnclickListener("去设置") {
                // Opens the general settings screen for a result so that onActivityResult can
                // recheck the permission when the user comes back.
                val intent = Intent(Settings.ACTION_SETTINGS)
                startActivityForResult(intent, CODE_REQUEST_PERMISSION)
                gotoSettingDialog?.dismiss()
            }
            gotoSettingDialog?.setNoOnclickListener("取消") {
                gotoSettingDialog?.dismiss()
            }
        }
        gotoSettingDialog?.show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchConveniencePointList()
    }

    /**
     * rangeTypeList is empty only while getAreaList has never succeeded, because its success
     * always adds the nearest entry. In that case the district list is reloaded first, and its
     * success triggers the point fetch.
     */
    override fun retryRefresh() {
        if (rangeTypeList.isEmpty())
            getAreaList()
        else
            fetchConveniencePointList()
    }

    private var mScreenWidth = 0
    var dialog: SingleChoiceDialog<String>? = null
    /**
     * The dialog and its listener are built once. setData replaces the items on each call, so the
     * string passed to callPhone is the latest phone.
     */
    fun showCallPhoneDialog(phone: String) {
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog?.setOnSelectedListener(object :
                SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@ZhuZhouPetCertServiceActivity, data)
                }
            })
        }
        dialog?.setData(arrayListOf(phone))
        dialog?.show()
    }

    /**
     * Both subscriptions are disposed in onDestroy.
     */
    var disposable: Disposable? = null
    var disposableLocation: Disposable? = null


    /**
     * getAreaList's success and the permission result each call fetchConveniencePointList, so the
     * first load can issue two requests, and the adapter ends up showing whichever response
     * succeeds last.
     */
    override fun initData() {
        getAreaList()
        checkLocationPermission()
        LocationUtils.getInstances().initLocation(this, null)
    }

    /**
     * Gates the nearest choice in the range picker; it is set here, in the permission result and
     * in onActivityResult.
     */
    private var hasLocationPermission = false

    /**
     * Only coarse location is checked, and when it is already granted nothing is refetched here;
     * the first fetch then comes from getAreaList. Otherwise both coarse and fine location are
     * requested, and the combined result is true only if both are granted.
     */
    private fun checkLocationPermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            disposableLocation = RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        hasLocationPermission = granted
                        selectPosition = 0
                        selectRange()
                        fetchConveniencePointList()
                    } else {
                        hasLocationPermission = false
                        // A denial falls back to the first district. If rangeTypeList is still
                        // empty, selectRange resets this to 0 and the fetch takes the nearest
                        // branch.
                        selectPosition = 1
                        selectRange()
                        fetchConveniencePointList()
                    }
                }
        } else {
            hasLocationPermission = true
        }
    }

    /**
     * Index into rangeTypeList: 0 is nearest, and k ≥ 1 maps to areaDtoList[k - 1].
     */
    private var selectPosition = 0
    private fun selectRange() {
        // Clamping runs before the empty check, so with an empty list any value becomes 0. For
        // example, selectPosition 1 with no districts loaded yet becomes 0, and the label is left
        // untouched.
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
        // Only the settings round trip is handled here. If coarse location is now granted, the
        // range switches to nearest and reloads; otherwise the selection stays. Location is
        // re-initialised either way.
        if (requestCode == CODE_REQUEST_PERMISSION) {
            LogUtil.i("leon onActivityResult CODE_REQUEST_PERMISSION")
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                hasLocationPermission = true
                selectPosition = 0
                selectRange()
                fetchConveniencePointList()
            }
            LocationUtils.getInstances().initLocation(this, null)
        }
    }

    /**
     * Dismisses both dialogs, cancels both permission subscriptions and stops location updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        gotoSettingDialog?.dismiss()
        disposable?.dispose()
        disposableLocation?.dispose()
        LocationUtils.getInstances().stopLocation()
    }

    private fun getTopBgResId(): Int {
        return R.mipmap.yiyangservice
    }

    /**
     * Keeps only districts that have a name and builds rangeTypeList from the same filtered list,
     * so the offset-by-one index stays aligned. For example, a response of A, an unnamed entry and
     * B gives areaDtoList [A, B] and labels [nearest, A, B]. Success then updates the label and
     * loads points; failure shows the retry view.
     */
    private fun getAreaList() {
        RestUtil.getPolicePointApi(this).getAreaList(
            GetAreaListModel(
                LocalData.loginUser.cityId
            ), object : RestCallback<List<AreaDto?>?>() {
                override fun success(areaList: List<AreaDto?>?) {
                    areaDtoList.clear()
                    if (areaList != null) {
                        for (dto in areaList) {
                            if (dto!!.name != null) areaDtoList.add(dto)
                        }
                    }
                    rangeTypeList.clear()
                    rangeTypeList.add("离我最近")
                    for (dto in areaDtoList) {
                        if (dto!!.name != null) {
                            rangeTypeList.add(dto.name!!)
                        }
                    }
                    selectRange()
                    fetchConveniencePointList()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    /**
     * Picks one filter from selectPosition. Nearest with a location fix sends the coordinates,
     * nearest without a fix sends the first district if any, k ≥ 1 sends areaDtoList[k - 1], and
     * an index past the districts sends neither. A coordinate of 0 or below counts as no fix. For
     * example, position 2 with districts [A, B, C] sends B's id.
     */
    private fun fetchConveniencePointList() {
        val model: GetConvenienceListModel = GetConvenienceListModel()
        if (selectPosition == 0 && LocationUtils.getInstances().latitude > 0 && LocationUtils.getInstances().longitude > 0) {
            model.latitude = LocationUtils.getInstances().latitude
            model.longitude = LocationUtils.getInstances().longitude
        } else if (selectPosition == 0) {
            if (areaDtoList.size > 0) {
                model.districtId = areaDtoList[0]!!.id
            }
        } else if (selectPosition in 1..areaDtoList.size) {
            model.districtId = areaDtoList[selectPosition - 1]!!.id
        }
        model.service = true
        RestUtil.getPolicePointApi(this)
            .getConveniencePoints(model, object : RestCallback<List<ConveniencePointDto?>?>() {
                override fun success(data: List<ConveniencePointDto?>?) {
                    // Ends the pull-to-refresh animation whether or not the list is empty.
                    binding.refreshLayout?.finishRefresh(true)
                    if (data != null && !data.isEmpty()) {
                        loadingAndRetryManager.showContent()
                        checkGuide()
                        mAdapter.updateData(data as MutableList<ConveniencePointDto>?)
                    } else {
                        loadingAndRetryManager.showContent()
                        checkGuide()
                        mAdapter.updateData(data as MutableList<ConveniencePointDto>?)
                    }
                    // A null list, or one with zero or one points, locks the app bar drag; for
                    // example, 1 point gives false and 2 points give true.
                    canAppBarDrag = !(data == null || data.size <= 1);
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    binding.refreshLayout?.finishRefresh(true)
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    /**
     * Mirror the first pet of the last getPetInfo response, and are reset to null and 0 when that
     * list is empty.
     */
    var petStatus = 0
    var petDto: PetDto? = null

    /**
     * Skipped when logged out. Shows the status badge only when hasPetChange is true and
     * isEqual2Cache is false for the current list. On this screen the only cache write is
     * cachePetStatus in fetchZcbPetList. A null response changes nothing.
     */
    private fun getPetInfo() {
        if (!AppUtil.isLogin()) {
            return
        }
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail2(BaseReq()
            , object : RestCallback<UserAuthInfoDto?>() {
                override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                    if (userAuthInfoDto != null) {
                        if (userAuthInfoDto.petList.isNotEmpty()) {
                            petDto = userAuthInfoDto.petList[0]
                            petStatus = petDto?.petStatus ?: 0
                            petList = userAuthInfoDto?.petList
                            val petChange: Boolean =
                                PetServicePetStatusChangeManager.hasPetChange(petList)
                            val isEqual2Cache: Boolean = PetServicePetStatusChangeManager.isEqual2Cache(petList)
                            if (petChange && !isEqual2Cache) {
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

                // Failures are only logged, and the badge keeps its previous state.
                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    LogUtil.e(errorMsg)
                }
            })
    }

    /**
     * Places the guide image 15dp left of and 3dp above the apply button's window position; for
     * example, at density 3 a location of (60, 900) gives margins (15, 891). The flag is saved
     * right after the view is added, so later calls return early. Tapping the guide only hides it.
     */
    fun showGuide(location: IntArray) {
        if (ShareUtil.getInstance().getBoolean("key_guide_cs_cert_service", false)) {
            return
        }
        val guidView: View = LayoutInflater.from(this@ZhuZhouPetCertServiceActivity)
            .inflate(R.layout.base_cert_service_guide_layout, binding.frameRoot, false)
        val ivOne = guidView.findViewById<ImageView>(R.id.ivOne)
        val lp = FrameLayout.LayoutParams(ivOne.layoutParams)
        lp.setMargins(
            location[0] - DisplayUtil.dp2px(this@ZhuZhouPetCertServiceActivity, 15f).toInt(),
            location[1] - DisplayUtil.dp2px(this@ZhuZhouPetCertServiceActivity, 3f).toInt(), 0, 0
        )
        ivOne.layoutParams = lp
        binding.frameRoot.addView(guidView)
        ShareUtil.getInstance().saveBoolean("key_guide_cs_cert_service", true)
        guidView.clickWithTrigger {
            guidView.visibility = View.GONE
        }
    }
}
