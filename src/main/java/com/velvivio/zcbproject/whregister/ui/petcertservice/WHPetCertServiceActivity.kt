/*
 * Drives the dog-licence service screen. A header offers entry points for applying, for the
 * notices and for the civilised dog keeping page, and below it is a refreshable list of service
 * points filtered by a range chooser. initData loads the city's districts, which fill
 * rangeTypeList with a nearest entry followed by each named district, and requests location
 * permission. Each of these paths sets selectPosition and calls fetchConveniencePointList, which
 * sends either the current coordinates or a district id. onResume reloads the user's pets, and
 * that list decides whether the apply button opens the pet list or the registration check.
 * selectPosition, rangeTypeList and areaDtoList are shared by the chooser, the permission
 * callbacks and the fetch, so they must stay in step.
 */
package com.velvivio.zcbproject.whregister.ui.petcertservice

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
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
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityPetCertServiceBinding
import com.velvivio.zcbproject.whregister.ui.adapter.WHConveniencePointAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog

import io.reactivex.disposables.Disposable

/**
 * 请求权限的请求码
 */
const val CODE_REQUEST_PERMISSION = 1000

/**
 * This activity is also the refresh listener of refreshLayout, so a pull-down reloads the point
 * list with the current range.
 */
class WHPetCertServiceActivity : CommBaseActivity(),
    OnRefreshListener {
    /**
     * Decides whether choosing the nearest range is allowed or whether the user is sent to the
     * settings dialog instead.
     */
    private var hasLocationPermission: Boolean = false
    private lateinit var binding: WhActivityPetCertServiceBinding
    lateinit var mAdapter: WHConveniencePointAdapter

    var disposable: Disposable? = null
    var disposableLocation: Disposable? = null


    private var mScreenWidth = 0

    override fun getBindingView(): View? {
        binding = WhActivityPetCertServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int =
        R.layout.wh_activity_pet_cert_service

    override fun initView() {
        mScreenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels
        mAdapter = WHConveniencePointAdapter()
        binding?.rvContent?.setHasFixedSize(true)
        binding?.rvContent?.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding?.rvContent)
        // R.layout.base_empty is shown when the list has no items, and its container is forced to
        // a height of 300dp.
        mAdapter.setEmptyView(R.layout.base_empty)
        mAdapter.emptyView.findViewById<View>(R.id.rlEmptyContainer)
            .getLayoutParams().height = DisplayUtil.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)

        initShareInfo()

        // Map previews span the screen width minus 30dp, at a width-to-height ratio of 13:5. For a
        // 1080px-wide screen at 3x density, the width is 1080 - 90 = 990px and the height is 5 *
        // 990 / 13 = 380px after truncation.
        val width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 30f)
        mAdapter.setMapSize(width.toInt(), (5.0f * width / 13.0f).toInt())

        // The loading, retry and empty states cover llContent. The loading state stays until the
        // first point fetch answers.
        initLoadingAndRetryManager(binding.llContent)
        loadingAndRetryManager.showLoading()
        binding.ivTopBg.setImageResource(getTopBgResId())

        // The city name is appended to the title only when the logged-in user's city id is a key
        // of CITY_MAP; otherwise the layout's title stays.
        if (Constants.CITY_MAP.containsKey(LocalData.getLoginUser().cityId)) {
            val s: String =  "犬证办理·"+ Constants.CITY_MAP.get(LocalData.getLoginUser().cityId);

            binding.tvTitle.text =s
        }
        initListener()
    }

    /**
     * Pets are refetched on every resume, so the apply button and the status marker follow changes
     * made on other screens.
     */
    override fun onResume() {
        super.onResume()
        getPetInfo()
    }


    /**
     * These share details are filled in once. The notices bean also receives its url each time the
     * notices entry is opened.
     */
    var noticeInfoSharebean = ShareBean()
    var cultureShareBean = ShareBean()
    private fun initShareInfo() {

        noticeInfoSharebean.title = "最全的犬证办理注意事项"
        noticeInfoSharebean.desc = "作为犬主人，你需要知道的注意事项"
        noticeInfoSharebean.imgurl = "http://files.example/images/notice.jpg"

        cultureShareBean.title = "文明养犬 从我做起"
        cultureShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        cultureShareBean.imgurl = "http://files.example/images/culture.jpg"


    }


    /**
     * Filled by getPetInfo. petList decides the apply button's route, and an empty or missing list
     * is treated as having no pets.
     */
    var petDto: PetDto? = null
    var petStatus: Int = 0
    var petList: List<PetDto>? = null

    /**
     * tvApplyResult marks a pet status change. Using INVISIBLE rather than GONE when hiding it
     * keeps its space in the layout.
     */
    private fun showPetStatus() {
        binding.tvApplyResult.visibility = View.VISIBLE
    }

    private fun hidePetStatus() {
        binding.tvApplyResult.visibility = View.INVISIBLE
    }

    /**
     * Asks the server for the owner's registration info in the user's city and routes on the
     * answer. A registerStatus from 3 to 9 inclusive opens the step-3 screen, and any other value
     * opens the step-1 screen. A null body leads nowhere.
     */
    private fun getPowerRegisterData() {

        var model = AuthInfoModel();
        model.openCityId = LocalData.getLoginUser().cityId.toString()

        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            model,
            object : RestCallback<SeeAuthInfoDto>() {
                
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: SeeAuthInfoDto?) {
                    t?.let {
                        if (t.registerStatus in 3..9) {
                            ZCBRouter.toCertStep3UIByCItyId(this@WHPetCertServiceActivity, 1, "")
                        } else {
                            ZCBRouter.toCertStep1UIByCItyId(this@WHPetCertServiceActivity, "")
                        }

                    }
                }

                // Error code "3211" is not shown as a toast and leads to fetchZcbPetList instead;
                // any other error shows its message.
                override fun error(code: String?, errorMsg: String?) {
                    if (TextUtils.equals("3211", code)) {
                        //获取狗证
                        fetchZcbPetList()
                    } else {
                        ToastUtils.toast(errorMsg)
                    }
                }
            })
    }

    /**
     * With no pets, or a null list, the user starts at step 1; otherwise the pet list screen
     * opens.
     */
    private fun fetchZcbPetList() {

        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(
            model,
            object : RestCallback<List<PetInformationDto?>?>() {
                override fun success(t: List<PetInformationDto?>?) {
                    if (t == null || t.isEmpty()) {
                        ZCBRouter.toCertStep1UIByCItyId(this@WHPetCertServiceActivity, "")
                    } else {
                        ZCBRouter.toMyPetUI(this@WHPetCertServiceActivity, true, true)
                    }

                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })

    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        //狗证办理业务
        binding.llPetCertApply.clickWithTrigger {

            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(this@WHPetCertServiceActivity)
                return@clickWithTrigger
            }
            if ((petList?.size ?: 0) == 0) {
                getPowerRegisterData()
            } else {
                //跳转我的狗证
                ZCBRouter.toMyPetUI(this, true, true)
                PetServicePetStatusChangeManager.cachePetStatus(petList)
                hidePetStatus()
            }

        }


        // The notices page address carries the user's city id and type=3. The same address is set
        // on the share bean passed to the web screen.
        binding.llApplyInfo.clickWithTrigger {
            //办证须知
            val url: String =
                "${Constants.H5_HOST}offical?cityId=${LocalData.getLoginUser().cityId}&type=3"
            noticeInfoSharebean.url = url
            ARouter.getInstance().build("/operation/cert/web")
                .withString("url", url)
                .withString("title_name", "办证须知")
                .withSerializable("shareBean", noticeInfoSharebean)
                .navigation()
        }
        binding.llCivilisedDogKeeping.clickWithTrigger {
            //文明养犬
            OperationRouter.toPolicyActivity(
                this
            )
        }



        // The chooser receives selectPosition + 1, and its result callback is registered after the
        // chooser is shown. Choosing position 0, the nearest entry, without location permission
        // opens the settings dialog and keeps the old range. Any other choice is stored, shown and
        // fetched.
        binding.tvRangeType.clickWithTrigger {
            ChooseDialogHelper.getInstances()
                .singleChoose(selectPosition + 1, this@WHPetCertServiceActivity, rangeTypeList)
            ChooseDialogHelper.getInstances()
                .getResult { str, position ->
                    //定位权限 不同意则跳转设置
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


        // Calling needs CALL_PHONE. Any earlier permission request that is still pending is
        // disposed before a new one starts.
        mAdapter.onSelectedListener = (object : WHConveniencePointAdapter.OnSelectedListener {
            override fun onCallPhone(phone: String) {
                disposable?.dispose()
                disposable =
                    RxPermissions(this@WHPetCertServiceActivity).request(Manifest.permission.CALL_PHONE)
                        .subscribe {
                            if (it) {
                                showCallPhoneDialog(phone)
                            } else {
                                ToastUtils.showToast("请开启拨打权限")
                            }
                        }
            }

            // A missing name or address is passed as an empty string, and the coordinates are
            // passed through unchanged to the detail screen.
            override fun onGotoDetail(dto: ConveniencePointDto) {
                LogUtil.d("跳转到详情")
                val latitude = dto.latitude
                val longitude = dto.longitude
                WHRouter.toImmunityPlaceDetailActivity(
                    this@WHPetCertServiceActivity,
                    dto.name ?: "",
                    dto.address ?: "",
                    latitude,
                    longitude
                )
            }

        })
        // The app bar can be dragged only while canAppBarDrag is true, which the fetch sets when
        // more than one point came back. The hook is installed only if the layout uses a
        // CoordinatorLayout with an AppBarLayout.Behavior.
        if (binding.appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params: CoordinatorLayout.LayoutParams =
                binding.appbarlayout.getLayoutParams() as CoordinatorLayout.LayoutParams
            val behavior = params.getBehavior()
            if (behavior is AppBarLayout.Behavior) {
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return canAppBarDrag
                    }
                })
            }
        }
        binding.refreshLayout.setOnRefreshListener(this)

    }

    //显示去设置界面的dialog
    private fun showGotoSettingDialog() {
        // Built once and then reused. The settings screen is started for a result, so
        // onActivityResult can check the permission again when the user returns.
        if (gotoSettingDialog == null) {
            gotoSettingDialog = ConfirmDialog(this@WHPetCertServiceActivity)
            gotoSettingDialog!!.setTitle("温馨提示")
            gotoSettingDialog!!.setMessage("为了更好的提供相关服务，请开启始终允许示例应用访问您的位置信息." + "请到设置中开启始终允许【示例应用】访问您的位置信息")
            gotoSettingDialog!!.setYesOnclickListener("去设置", object : ConfirmDialog.onYesOnclickListener {
                override fun onYesOnclick() {
                    startActivityForResult(
                        Intent(Settings.ACTION_SETTINGS),
                        CODE_REQUEST_PERMISSION
                    )
                    gotoSettingDialog!!.dismiss()
                }
            })
            gotoSettingDialog!!.setNoOnclickListener("取消", object : ConfirmDialog.onNoOnclickListener {
                override fun onNoClick() {
                    gotoSettingDialog!!.dismiss()
                }
            })
        }
        gotoSettingDialog!!.show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchConveniencePointList()
    }

    /**
     * If there is no range list yet, the districts are loaded first and then fetch the points;
     * otherwise only the points are refetched.
     */
    override fun retryRefresh() {
        if (rangeTypeList.isEmpty()) {
            getAreaList()
        } else {
            fetchConveniencePointList()
        }
    }

    var dialog: SingleChoiceDialog<String>? = null
    /**
     * Shows a one-entry chooser holding the number, and picking that entry dials through
     * PhoneUtils. The dialog is created once and its data is replaced on each call.
     */
    fun showCallPhoneDialog(phone: String) {

        if (dialog == null) {
            dialog = SingleChoiceDialog<String>(this)
            dialog!!.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@WHPetCertServiceActivity, data)
                }
            })
        }
        dialog!!.setData(arrayListOf(phone))
        dialog!!.show()
    }

    /**
     * The district load and the permission request start together. When a request is made, both
     * answers call fetchConveniencePointList, and either may finish first. Location tracking is
     * started through LocationUtils.
     */
    public override fun initData() {
        getAreaList()
        checkLocationPermission()
        LocationUtils.getInstances().initLocation(this, null)
    }

    /**
     * If permission is already granted, only the flag is set, and the first fetch is left to
     * getAreaList. Otherwise the answer to the request picks the range: granted selects nearest
     * (0), refused selects the first district (1), and both then fetch.
     */
    private fun checkLocationPermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            disposableLocation = RxPermissions(this).request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .subscribe { aBoolean: Boolean? ->
                    if (aBoolean == true) {
                        hasLocationPermission = aBoolean
                        selectPosition = 0
                        selectRange()
                        fetchConveniencePointList()
                        return@subscribe
                    }
                    hasLocationPermission = false
                    selectPosition = 1
                    selectRange()
                    fetchConveniencePointList()

                }
        } else {
            hasLocationPermission = true
        }
        LogUtil.i(" checkLocationPermission :$hasLocationPermission")
    }

    /**
     * Out-of-range positions fall back to 0, and with an empty list, such as before the districts
     * arrive, the label is left alone. For example, position 1 with only the nearest entry present
     * becomes 0.
     */
    private fun selectRange() {
        if (selectPosition < 0 || selectPosition >= rangeTypeList.size) {
            selectPosition = 0
        }
        if (rangeTypeList.isEmpty()) {
            return
        }
        binding.tvRangeType.text = rangeTypeList.get(selectPosition)
    }

    /**
     * On return from settings, a granted coarse location switches the range to nearest and
     * refetches. Location tracking is restarted either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_REQUEST_PERMISSION) {
            LogUtil.i("kim onActivityResult CODE_REQUEST_PERMISSION")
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
     * Pending permission requests are disposed and location updates are stopped along with the
     * dialogs.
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
        return R.mipmap.wh_gb_top
    }

    var areaDtoList: List<AreaDto>? = null

    private var selectPosition = 0
    private var canAppBarDrag: Boolean = true
    private var gotoSettingDialog: ConfirmDialog? = null

    /**
     * 获取区域数据
     */
    private fun getAreaList() {
        // Position 0 of rangeTypeList is always the nearest entry, and only districts with a name
        // are added, so position n matches the n-th named district. On error the retry view is
        // shown, and retryRefresh reloads from here while rangeTypeList is empty.
        val model = GetAreaListModel(LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this).getAreaList(
            model,
            object : RestCallback<List<AreaDto>?>() {

                override fun success(areaList: List<AreaDto>?) {
                    areaDtoList = areaList
                    rangeTypeList.clear()
                    rangeTypeList.add("离我最近")
                    areaDtoList?.let { list ->
                        for (dto in list) {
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
                    loadingAndRetryManager.showRetry()
                }
            })
    }


    val rangeTypeList = ArrayList<String>()

    /**
     * 获取列表
     */
    private fun fetchConveniencePointList() {
        // For nearest with both coordinates positive, the coordinates are sent. For nearest
        // without them, the first district's id is sent, or 0 if there are no districts. A
        // position from 1 to the count of named districts sends the id of that named district. For
        // example, districts [A, unnamed, B] give [nearest, A, B], and position 2 sends B's id.
        // Any other position sends neither.
        val model: GetConvenienceListModel = GetConvenienceListModel()
        if (selectPosition == 0 && LocationUtils.getInstances().getLatitude() > 0 && LocationUtils.getInstances().getLongitude() > 0) {
            model.setLatitude(LocationUtils.getInstances().getLatitude())
            model.setLongitude(LocationUtils.getInstances().getLongitude())
        } else if (selectPosition == 0) {
            model.setDistrictId(if (areaDtoList != null) areaDtoList!!.getOrNull(0)?.id ?: 0 else 0)
        } else if ((selectPosition >= 1 && selectPosition <= (areaDtoList?.count { it.name != null } ?: 0))) {
            model.setDistrictId(if (areaDtoList != null) areaDtoList!!.filter { it.name != null }[selectPosition - 1]?.id ?: 0 else 0)
        }
        // The service flag is set on every request.
        model.setService(true)
        RestUtil.getPolicePointApi(this).getConveniencePoints(
            model,
            object : RestCallback<List<ConveniencePointDto?>?>() {

                // The list is replaced with whatever came back, so an empty answer leaves only the
                // empty view.
                override fun success(t: List<ConveniencePointDto?>?) {
                    binding.refreshLayout.finishRefresh(true)
                    if (t == null || t.isEmpty()) {
                        loadingAndRetryManager.showContent()
                        mAdapter.updateData(t)
                    } else {
                        loadingAndRetryManager.showContent()
                        mAdapter.updateData(t)
                    }

                    // Zero or one point locks the app bar against dragging; two or more unlock it.
                    canAppBarDrag = (t?.size ?: 0) > 1
                }

                // The refresh indicator is ended on failure too, and then the retry view replaces
                // the content.
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    binding.refreshLayout.finishRefresh(true)
                    loadingAndRetryManager.showRetry()
                }
            })
    }


    /**
     * 查看狗狗信息
     */
    private fun getPetInfo() {
        // Nothing is fetched for guests, so the pet fields keep their last values.
        if (AppUtil.isLogin()) {

            val model = AuthInfoModel()
            model.openCityId ="${LocalData.getLoginUser().cityId}"

            RestUtil.getPolicePointApi(this)
                .petOwnerInfoPets(model, object : RestCallback<UserAuthInfoDto?>() {
                    override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                        //设置值
                        if (userAuthInfoDto?.petList != null && userAuthInfoDto.petList.size > 0) {
                            petDto = userAuthInfoDto.petList?.get(0)
                            petStatus = petDto?.petStatus ?: 0
                            petList = userAuthInfoDto.petList
                            val hasPetChange = PetServicePetStatusChangeManager.hasPetChange(petList)
                            val equal2Cache =
                                PetServicePetStatusChangeManager.isEqual2Cache(petList)

                            if (hasPetChange && !equal2Cache) {
                                showPetStatus()
                            } else {
                                hidePetStatus()
                            }
                        } else {
                            // With no pets, all three fields are cleared, so the apply button goes
                            // to the registration check.
                            petDto = null
                            petStatus = 0
                            petList = null
                            hidePetStatus()
                        }
                    }

                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                        LogUtil.e(errorMsg)
                    }
                })
        }
    }
}
