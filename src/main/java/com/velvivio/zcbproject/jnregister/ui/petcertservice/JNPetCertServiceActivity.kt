/*
 * Dog-certificate service home for the logged-in user's city. It lists service points filtered by
 * a range selector and routes the apply button into the certificate flow based on the user's pets
 * and owner registration. initData loads the city's districts, building rangeTypeList as a fixed
 * nearest entry at position 0 followed by one entry per named district, and also checks location
 * permission. Both paths end in fetchConveniencePointList, which uses selectPosition to send
 * either the device location or a district id. onResume reloads the pets, whose list decides the
 * apply path and the status badge. Retry, pull-to-refresh and returning from system settings all
 * re-run the point fetch.
 */
package com.velvivio.zcbproject.jnregister.ui.petcertservice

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
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityPetCertServiceBinding
import com.velvivio.zcbproject.jnregister.ui.adapter.JNConveniencePointAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import io.reactivex.disposables.Disposable

/**
 * Same value as the literal request code used when opening system settings and checked in
 * onActivityResult.
 */
const val CODE_REQUEST_PERMISSION = 1000

class JNPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {

    private lateinit var binding: JnActivityPetCertServiceBinding
    override fun getBindingView(): View {
        binding = JnActivityPetCertServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int  = R.layout.jn_activity_pet_cert_service


    private var mScreenWidth: Int = 0
    lateinit var mAdapter: JNConveniencePointAdapter

    /**
     * Index into rangeTypeList. Position 0 is the nearest entry, and position n of 1 or more is
     * district n-1 of areaDtoList.
     */
    private var selectPosition = 0 /*默认离我最近*/

    /**
     * Stored with null-named districts removed, so index i here lines up with rangeTypeList index
     * i+1.
     */
    var areaDtoList: List<AreaDto>? = null

    //搜索范围集合
    val rangeTypeList = ArrayList<String>()

    var dialog: SingleChoiceDialog<String>? = null

    var disposable: Disposable? = null
    var disposableLocation: Disposable? = null
    /**
     * While false, picking position 0 in the range chooser only opens the settings prompt. It is
     * set from the permission request or on return from settings.
     */
    private var hasLocationPermission: Boolean = false // 是否有权限

    private var gotoSettingDialog: ConfirmDialog? = null

    private var canAppBarDrag = true // 控制appbar是否可以滑动 列表为空或只有一项时关闭滑动

    override fun initView() {
        mScreenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels
        mAdapter = JNConveniencePointAdapter()
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        // The empty view is forced to a 300dp container height and enabled, so it has a fixed size
        // inside the scrolling page.
        mAdapter.bindToRecyclerView(binding.rvContent)
        mAdapter.setEmptyView(R.layout.base_empty)
        mAdapter.emptyView.findViewById<View>(R.id.rlEmptyContainer).layoutParams.height =
            DisplayUtil.dp2px(this, 300f).toInt()//设置空布局高度
        mAdapter.isUseEmpty(true)

        initShareInfo()


        // Map thumbnails span the screen width minus 30dp with a 13:5 width-to-height ratio. For
        // example, a 1080px screen at 3x density gives width 990 and height 5*990/13, which
        // truncates to 380.
        val width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 30f)
        val height = 5f * width / 13f
        mAdapter.setMapSize(width.toInt(), height.toInt())
        // The state manager wraps llContent and starts in loading. It leaves loading only when the
        // point fetch succeeds (content) or when the area or point request fails (retry).
        initLoadingAndRetryManager(binding.llContent)
        loadingAndRetryManager.showLoading()
        binding.ivTopBg.setImageResource(getTopBgResId())

        // The city name is added to the title only when the user's cityId is a key in CITY_MAP;
        // otherwise the layout's title stays.
        if (Constants.CITY_MAP.containsKey(LocalData.getLoginUser().cityId)) {
            binding.tvTitle.text =
                "犬证办理·${Constants.CITY_MAP[LocalData.getLoginUser().cityId] as String}"
        }
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes petList and the badge after the user comes back from
        // the certificate flow.
        getPetInfo()
    }


    /**
     * Filled in initShareInfo; noticeInfoSharebean also gets its url each time the notice page is
     * opened.
     */
    var noticeInfoSharebean = ShareBean()
    var cultureShareBean = ShareBean()

    private fun initShareInfo() {
        noticeInfoSharebean.title = "最全的犬证办理注意事项"
        noticeInfoSharebean.desc = "作为犬主人，你需要知道的注意事项"
        noticeInfoSharebean.imgurl =
            "http://files.example/images/rBLlbF1fyu2AHjLHAAEIu2xFsBQ642.jpg"

        cultureShareBean.title = "文明养犬 从我做起"
        cultureShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        cultureShareBean.imgurl =
            "http://files.example/images/rBLlbF1fyniABbViAADld_UX-Po819.jpg"
    }

    var petDto: PetDto? = null

    var petStatus = 0

    /**
     * Null before the first load, for a user with no pets, or while logged out. Whether it is
     * empty decides the apply button's path.
     */
    var petList: List<PetDto>? = null

    private fun showPetStatus() {
        binding.tvApplyResult.visibility = View.VISIBLE
    }

    private fun hidePetStatus() {
        // INVISIBLE keeps the badge's space, so the layout does not shift when the badge toggles.
        binding.tvApplyResult.visibility = View.INVISIBLE
    }


    /**
     * 查询犬主登记状态，按状态跳转到对应的办证步骤
     * 错误码3211时改为查询宠物列表
     */
    private fun getPowerRegisterData() {
        val model: AuthInfoModel = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: SeeAuthInfoDto?) {
                    if (t != null) {
                        val registerStatus = t.registerStatus
                        // Statuses 3 through 9 inclusive resume at step 3, and any other status,
                        // such as 0 or 10, starts at step 1. A null body routes nowhere.
                        if (registerStatus in 3..9) {
                            //进入认证第三步
                            ZCBRouter.toCertStep3UIByCItyId(this@JNPetCertServiceActivity, 1, "")
                        } else {
                            //其他状态 进入认证第一步
                            ZCBRouter.toCertStep1UIByCItyId(this@JNPetCertServiceActivity, "")
                        }
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    if (code == "3211") {
                        fetchZcbPetList()
                    } else {
                        ToastUtils.toast(errorMsg)
                    }
                }
            })
    }

    /**
     * 宠物列表
     */
    private fun fetchZcbPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(
            this@JNPetCertServiceActivity
        ).petList(model, object : RestCallback<List<PetInformationDto>?>() {
            override fun success(t: List<PetInformationDto>?) {
                // Any pets mean the pet list page opens; a null or empty list starts certification
                // at step 1.
                if (!t.isNullOrEmpty()) {
                    ZCBRouter.toMyPetUI(
                        this@JNPetCertServiceActivity,
                        true,
                        true
                    )
                } else {
                    ZCBRouter.toCertStep1UIByCItyId(
                        this@JNPetCertServiceActivity,
                        ""
                    )
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.llPetCertApply.clickWithTrigger {
            // A logged-out user is sent to login and nothing else runs for this tap.
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(this)
                return@clickWithTrigger
            }
            // A null list counts as size 0, so the owner registration check runs. Otherwise the
            // pet list opens and the current list is cached, which getPetInfo later compares
            // against with isEqual2Cache before the badge is hidden.
            if (petList?.size ?: 0 == 0) {
                getPowerRegisterData()
            } else {
                ZCBRouter.toMyPetUI(
                    this,
                    true,
                    true
                )
                PetServicePetStatusChangeManager.cachePetStatus(petList)
                hidePetStatus()
            }
        }
        binding.llApplyInfo.clickWithTrigger {
            // The URL is built from H5_HOST, the login city id and type=3. It is stored on the
            // share bean as well, so sharing from the web page uses the same address.
            val url = Constants.H5_HOST + "offical?" + "cityId=" + LocalData.getLoginUser()
                .cityId + "&" + "type=3"
            noticeInfoSharebean.url = url
            ARouter.getInstance()
                .build("/operation/cert/web")
                .withString("url", url)
                .withString("title_name", "办证须知")
                .withSerializable("shareBean", noticeInfoSharebean)
                .navigation()
        }
        binding.llCivilisedDogKeeping.clickWithTrigger {
            OperationRouter.toPolicyActivity(this)
        }

        binding.tvRangeType.clickWithTrigger {
            ChooseDialogHelper.getInstances()
                .singleChoose(selectPosition + 1, this@JNPetCertServiceActivity, rangeTypeList)
            ChooseDialogHelper.getInstances()
                .getResult { str, position ->

                    if (!hasLocationPermission) { // 如果没有权限
                        if (position == 0) { // 进行提示 去设置 选择了距离最近 (仅离我最近)
                            showGotoSettingDialog()
                            return@getResult
                        }
                    }

                    // Any other pick, or any pick while location is allowed, becomes the
                    // selection; it updates the label and refetches the points.
                    selectPosition = position
                    selectRange()
                    fetchConveniencePointList()
                    LogUtil.d(
                        "str:$str position:$position"
                    )
                }
        }
        mAdapter.onSelectedListener = (object :
            JNConveniencePointAdapter.OnSelectedListener {
            override fun onCallPhone(phone: String) {
                // The previous permission subscription is disposed first, so only the latest
                // request's result can open the dial dialog; onDestroy disposes it too.
                disposable?.dispose()
                disposable = RxPermissions(this@JNPetCertServiceActivity)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe { aBoolean ->
                        if (aBoolean)
                            showCallPhoneDialog(phone)
                        else
                            ToastUtils.showToast("请开启拨打权限")
                    }
            }

            override fun onGotoDetail(dto: ConveniencePointDto) {
                LogUtil.d("跳转到详情")
                val latitude = dto.latitude
                val longitude = dto.longitude
                // A null name or address is passed on as an empty string, together with the
                // point's coordinates.
                JNRouter.toImmunityPlaceDetailActivity(
                    this@JNPetCertServiceActivity,
                    dto.name ?: "",
                    dto.address ?: "", latitude, longitude
                )

            }
        })

        //由canAppBarDrag控制appbar是否可以拖动
        if (binding.appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            // The drag callback is installed only when the app bar uses CoordinatorLayout params
            // with an AppBarLayout.Behavior; otherwise canAppBarDrag has no effect.
            val params: CoordinatorLayout.LayoutParams? =
                binding.appbarlayout.layoutParams as? CoordinatorLayout.LayoutParams

            if (params?.behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior: AppBarLayout.Behavior =
                    (params.behavior) as AppBarLayout.Behavior
                appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    // Read on every drag attempt, so the latest fetch result applies without
                    // reinstalling the callback.
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return canAppBarDrag
                    }
                })
            }
        }

        // A pull re-runs only the point fetch through onRefresh, not the area list.
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * 显示前往设置开启定位权限对话框
     */
    private fun showGotoSettingDialog() {
        // Built once and reused. Its confirm button opens the general settings screen with request
        // code 1000, which onActivityResult handles.
        if (gotoSettingDialog == null) {
            gotoSettingDialog = ConfirmDialog(this)
            gotoSettingDialog?.setTitle("温馨提示")
            gotoSettingDialog?.setMessage("为了更好的提供相关服务，请开启始终允许小爪App访问您的位置信息.请到设置中开启始终允许【小爪App】访问您的位置信息")
            gotoSettingDialog?.setYesOnclickListener(
                "去设置"
            ) {
                startActivityForResult(
                    Intent(Settings.ACTION_SETTINGS),
                    1000
                )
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
     * 异常状态点击重试
     */
    override fun retryRefresh() {
        // An empty rangeTypeList means the area list never loaded, so retry restarts from
        // getAreaList, which fetches points itself; otherwise only the points are refetched.
        if (rangeTypeList.isEmpty()) {
            getAreaList()
        } else {
            fetchConveniencePointList()
        }
    }


    /**
     * 拨打电话
     */
    fun showCallPhoneDialog(phone: String) {
        // One dialog is created on first use. Each call replaces its data with just this number,
        // and choosing the row dials the chosen number.
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(
                        this@JNPetCertServiceActivity,
                        data
                    )
                }
            })
        }
        dialog?.setData(arrayListOf<String>(phone))
        dialog?.show()
    }

    override fun initData() {
        // Both getAreaList and the permission request may end in fetchConveniencePointList, and
        // the adapter keeps whichever successful response arrives last.
        getAreaList()
        checkLocationPermission()
        // Starts location with a null listener; fetchConveniencePointList reads the latest
        // coordinates from this same LocationUtils instance.
        LocationUtils.getInstances().initLocation(this, null)
    }

    private fun checkLocationPermission() {
        // Only coarse permission is checked, but both are requested. When it is already granted,
        // nothing is fetched here, and getAreaList's success does the first fetch.
        if (checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            disposableLocation = RxPermissions(this)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        hasLocationPermission = aBoolean
                        selectPosition = 0
                        selectRange()
                        fetchConveniencePointList()
                    } else {
                        hasLocationPermission = false
                        // If the area list has not loaded yet, rangeTypeList is empty, so
                        // selectRange resets this 1 back to 0. The fetch then uses location or
                        // district id 0.
                        selectPosition = 1
                        selectRange()
                        fetchConveniencePointList()
                    }
                }
        } else {
            hasLocationPermission = true
        }

        LogUtil.i(" checkLocationPermission :$hasLocationPermission")
    }

    /**
     * 默认设置选中项
     */
    private fun selectRange() {
        // Out-of-range positions fall back to 0, so position 4 with three entries becomes 0. With
        // an empty list the position is still reset, but the label is left unchanged.
        if (selectPosition < 0 || selectPosition >= rangeTypeList.size) {
            selectPosition = 0
        }
        if (rangeTypeList.isEmpty()) return
        binding.tvRangeType.text = rangeTypeList[selectPosition]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from settings, a newly granted coarse permission switches the selection to
        // nearest and refetches. Location is re-initialised either way.
        if (requestCode == 1000) {
            LogUtil.i("jordan onActivityResult CODE_REQUEST_PERMISSION")
            if (checkSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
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
        dialog?.dismiss()
        gotoSettingDialog?.dismiss()
        disposable?.dispose()
        disposableLocation?.dispose()
        LocationUtils.getInstances().stopLocation()
    }


    private fun getTopBgResId(): Int {
        return R.mipmap.jn_pet_cert_top_bg_jining
    }


    /**
     * 获取范围数据
     */
    private fun getAreaList() {
        val model = GetAreaListModel(LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this).getAreaList(model,
            object : RestCallback<List<AreaDto>?>() {
                override fun success(areaList: List<AreaDto>?) {
                    // rangeTypeList is rebuilt as the nearest entry followed by each district name
                    // in order, so districts A and B give [nearest, A, B]. selectRange then clamps
                    // the current selection before the fetch.
                    areaDtoList = areaList?.filter { it.name != null }
                    rangeTypeList.clear()
                    rangeTypeList.add("离我最近")
                    if (areaDtoList != null) {
                        for (dto in areaDtoList!!) {
                            dto.name?.let {
                                rangeTypeList.add(dto.name)
                            }
                        }
                    }
                    selectRange()
                    fetchConveniencePointList()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    // A failed area load shows the retry page; retryRefresh then finds
                    // rangeTypeList empty and loads the areas again.
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    /**
     * 获取办证网点列表
     */
    private fun fetchConveniencePointList() {
        val model = GetConvenienceListModel()
        // Nearest sends coordinates only when both latitude and longitude are above 0. Otherwise
        // it sends the first district's id, or 0 when there is none. Positions 1 through the list
        // size send areaDtoList[position-1], so position 2 sends the second district. Any other
        // position sends neither.
        if (selectPosition == 0 && LocationUtils.getInstances().latitude > 0 && LocationUtils.getInstances().longitude > 0) { // 离我最近
            model.latitude = LocationUtils.getInstances().latitude
            model.longitude = LocationUtils.getInstances().longitude
        } else if (selectPosition == 0) { // 无定位时取第一个区域
            model.districtId = areaDtoList?.getOrNull(0)?.id ?: 0
        } else if (selectPosition >= 1 && selectPosition <= (
                    areaDtoList?.size
                        ?: 0
                    )
        ) { // 区域
            model.districtId =
                if (areaDtoList?.get(selectPosition - 1) != null) areaDtoList?.get(selectPosition - 1)?.id
                    ?: 0 else 0
        }
        model.service = true
        RestUtil.getPolicePointApi(this).getConveniencePoints(model,
            object : RestCallback<List<ConveniencePointDto?>?>() {
                override fun success(t: List<ConveniencePointDto?>?) {
                    // The refresh spinner is stopped on both success and error. Both success
                    // branches show content and pass the list to the adapter, including a null or
                    // empty list.
                    binding.refreshLayout.finishRefresh(true)
                    if (!t.isNullOrEmpty()) {
                        loadingAndRetryManager.showContent()
                        mAdapter.updateData(t)
                    } else {
                        loadingAndRetryManager.showContent()
                        mAdapter.updateData(t)
                    }
                    // Dragging is allowed only for two or more points; a null, empty or one-item
                    // result locks the app bar.
                    canAppBarDrag = !(t == null || t.size <= 1)
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    binding.refreshLayout.finishRefresh(true)
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    /**
     * 获取宠物信息
     */
    private fun getPetInfo() {
        // Nothing is requested while logged out, so petList and the badge keep their current
        // state.
        if (AppUtil.isLogin()) {
            val authInfoModel = AuthInfoModel()
            authInfoModel.openCityId = "" + LocalData.getLoginUser().cityId
            RestUtil.getPolicePointApi(this)
                .petOwnerInfoPets(authInfoModel, object : RestCallback<UserAuthInfoDto?>() {
                    override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                        if (userAuthInfoDto != null) {
                            // An empty list clears petDto, petStatus and petList.
                            if (userAuthInfoDto.petList != null && userAuthInfoDto.petList.size > 0) {
                                // The first pet becomes petDto and supplies petStatus, which is 0
                                // when petDto has none.
                                petDto = userAuthInfoDto.petList[0] as PetDto
                                petStatus = petDto?.petStatus ?: 0
                                petList = userAuthInfoDto.petList
                                val hasPetChange =
                                    PetServicePetStatusChangeManager.hasPetChange(petList)
                                val equal2Cache =
                                    PetServicePetStatusChangeManager.isEqual2Cache(petList)
                                // The badge shows only when the manager reports a change and the
                                // list differs from the cache saved by the apply button. After the
                                // user opens the pet list, the same list keeps the badge hidden.
                                if (hasPetChange && !equal2Cache) {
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

                    // Errors are only logged, so the previous pet state and badge stay as they
                    // were.
                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                        LogUtil.e(errorMsg)
                    }
                })
        }
    }

}
