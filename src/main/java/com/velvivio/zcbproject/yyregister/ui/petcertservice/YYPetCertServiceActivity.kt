/*
 * Runs the dog licence service home screen. It lists convenience points filtered either by nearest
 * location or by district, and offers entries for applying, reading notices and viewing policy.
 * initData loads the district list, whose success rebuilds rangeTypeList and runs the first point
 * query; it also checks location permission, whose answer can change the selection and query
 * again. selectPosition is the shared state: index 0 of rangeTypeList means nearest, and index k
 * means areaDtoList[k - 1]. Each onResume re-fetches the user's pets to toggle the status badge,
 * and the apply button chains two requests to choose the next page.
 */
package com.velvivio.zcbproject.yyregister.ui.petcertservice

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
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityPetCertServiceBinding
import com.velvivio.zcbproject.yyregister.ui.adapter.YYConveniencePointAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import io.reactivex.disposables.Disposable

/**
 * Request code for the settings screen; onActivityResult rechecks location permission only for
 * this code.
 */
const val CODE_REQUEST_PERMISSION = 1000

class YYPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {

    private lateinit var binding: YyActivityPetCertServiceBinding
    lateinit var mAdapter: YYConveniencePointAdapter
    var petDto: PetDto? = null
    /**
     * Status of the first pet from the last getPetInfo call, or 0 when there is none.
     */
    var petStatus: Int = 0
    var petList: List<PetDto>? = null
    /**
     * Index into rangeTypeList: 0 means nearest, and k ≥ 1 means areaDtoList[k - 1]. selectRange
     * resets it to 0 when it is out of range.
     */
    private var selectPosition = 0
    /**
     * Read by the app bar's drag callback and updated after every successful point query.
     */
    private var canAppBarDrag = true

    private var gotoSettingDialog: ConfirmDialog? = null

    /**
     * Labels for the range picker: the nearest entry first, then one per named area. Once
     * getAreaList succeeds, its size is areaDtoList.size + 1.
     */
    val rangeTypeList = ArrayList<String>()
    var areaDtoList = ArrayList<AreaDto>()

    var dialog: SingleChoiceDialog<String>? = null
    var disposable: Disposable? = null
    var disposableLocation: Disposable? = null

    var noticeInfoSharebean = ShareBean()
    var cultureShareBean = ShareBean()
    private var mScreenWidth = 0
    override fun getBindingView(): View {
        binding = YyActivityPetCertServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_pet_cert_service
    }

    override fun onResume() {
        super.onResume()
        getPetInfo()
    }

    override fun initView() {
        mScreenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels
        mAdapter = YYConveniencePointAdapter()
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.rvContent)
        mAdapter.setEmptyView(R.layout.base_empty)
        mAdapter.emptyView.findViewById<View>(R.id.rlEmptyContainer).layoutParams.height =
            DisplayUtil.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)
        initShareInfo()
        // Map thumbnails span the screen width minus 30dp, with height 5/13 of that width. For
        // example, a 1080px screen with 30dp equal to 90px gives 990px wide and 5 × 990 / 13 ≈
        // 380px high after truncation.
        val width =
            DisplayUtil.getScreenWidth(this).toFloat() - DisplayUtil.dp2px(
                this,
                30f
            ).toFloat()
        mAdapter.setMapSize(width.toInt(), (5f * width / 13).toInt())

        initLoadingAndRetryManager(binding.llContent)
        // The loading state stays until a point query finishes, or until getAreaList fails and
        // shows retry.
        loadingAndRetryManager.showLoading()
        binding.ivTopBg.setImageResource(getTopBgResId())
        // The city suffix is added only when the user's cityId is a key of CITY_MAP; otherwise the
        // layout's title stays.
        if (Constants.CITY_MAP.containsKey(LocalData.loginUser.cityId)) {
            binding.tvTitle.text = "犬证办理·${Constants.CITY_MAP.get(LocalData.loginUser.cityId)}"
        }
        initListener()
    }

    private fun initShareInfo() {
        noticeInfoSharebean.desc = "作为犬主人，你需要知道的注意事项"
        noticeInfoSharebean.imgurl =
            "http://files.example/images/notice.jpg"
        cultureShareBean.title = "文明养犬 从我做起"
        cultureShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        cultureShareBean.imgurl =
            "http://files.example/images/culture.jpg"
    }

    private fun showPetStatus() {
        binding.tvApplyResult.visibility = View.VISIBLE
    }

    private fun hidePetStatus() {
        binding.tvApplyResult.visibility = View.INVISIBLE
    }

    /**
     * 认证逻辑,获取是否有申请记录
     */
    private fun petOwnerRegisterDetail() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        val baseReq: BaseReq = BaseReq()
        // Chooses where the apply flow goes. A registerStatus from 3 up to 9 opens the review
        // progress page, passing true when ownerType is 2. Any other status opens type selection,
        // and a null body opens nothing.
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail(baseReq, object : RestCallback<PetRegisterDetailDto>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(petRegisterDetailDto: PetRegisterDetailDto?) {
                    if (petRegisterDetailDto != null) {
                        if (petRegisterDetailDto.registerStatus >= 3 && petRegisterDetailDto.registerStatus < 10) {
                            //审核中,转到审核进度页面
                            ZCBRouter.toCertStep3UIByCItyId(
                                this@YYPetCertServiceActivity,
                                1,
                                "",
                                petRegisterDetailDto.ownerType == 2
                            )
                        } else {
                            //进入认证选择类型页面
                            YYRouter.toCertTypeSelectActivity(
                                this@YYPetCertServiceActivity, ""
                            )
                        }
                    }

                }

                override fun error(code: String?, errorMsg: String?) {
                    // Error code "3211" also leads to type selection; any other error is only
                    // shown as a toast.
                    if (code == "3211") {
                        YYRouter.toCertTypeSelectActivity(
                            this@YYPetCertServiceActivity, ""
                        )
                    } else {
                        ToastUtils.toast(errorMsg)
                    }
                }
            })
    }

    //查询犬证
    private fun fetchZcbPetList() {
        val baseReq: BaseReq = BaseReq()
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail2(
                baseReq, object : RestCallback<UserAuthInfoDto>() {
                    // A null response or an empty petList falls through to petOwnerRegisterDetail;
                    // otherwise the user goes to the pet page.
                    override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                        //有宠物进入我的宠物页面，没有宠物调用申请接口
                        if ((userAuthInfoDto?.let {
                                it.petList?.size
                            } ?: 0) == 0) {
                            petOwnerRegisterDetail()
                        } else {
                            ZCBRouter.toMyPetUI(
                                this@YYPetCertServiceActivity,
                                true, true
                            )
                            // Caches petList as last loaded by getPetInfo, then hides the status
                            // badge.
                            PetServicePetStatusChangeManager.cachePetStatus(petList)
                            hidePetStatus()
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        if (code == "3211") {
                            YYRouter.toCertTypeSelectActivity(
                                this@YYPetCertServiceActivity, ""
                            )
                        } else {
                            ToastUtils.toast(errorMsg)
                        }
                    }
                })
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }


        binding.llPetCertApply.clickWithTrigger {
            // A logged-out user is sent to login, and the pet fetch is skipped.
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(
                    this@YYPetCertServiceActivity
                )
                return@clickWithTrigger
            }
            fetchZcbPetList()
        }

        binding.llApplyInfo.clickWithTrigger {
            // The notice URL combines H5_HOST, the user's cityId and type=3. It is also stored on
            // noticeInfoSharebean, which is passed to the web page.
            val url: String = Constants.H5_HOST + "offical?cityId=" + LocalData.loginUser.cityId + "&type=3"
            noticeInfoSharebean.url = url
            ARouter.getInstance().build("/operation/cert/web")
                .withString("url", url)
                .withString(
                    "title_name", "办证须知"
                )
                .withSerializable("shareBean", noticeInfoSharebean)
                .navigation()
        }
        binding.llCivilisedDogKeeping.clickWithTrigger {
            OperationRouter.toPolicyActivity(this)
        }
        binding.tvRangeType.clickWithTrigger {
            // Choosing index 0 (nearest) without location permission opens the settings prompt and
            // keeps the old selectPosition. Any other pick updates the label and queries again.
            ChooseDialogHelper.getInstances().singleChoose(selectPosition + 1, this, rangeTypeList)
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

        mAdapter.onSelectedListener = (object : YYConveniencePointAdapter.OnSelectedListener {
            override fun onCallPhone(phone: String) {
                // An earlier permission request is disposed first, so only one subscription is
                // live at a time.
                if (disposable != null) {
                    disposable!!.dispose()
                }
                // The number dialog opens only once CALL_PHONE is granted; a refusal shows a toast
                // instead.
                disposable =
                    RxPermissions(this@YYPetCertServiceActivity).request(
                        Manifest.permission.CALL_PHONE
                    )
                        .subscribe { aBoolean: Boolean ->
                            if (aBoolean) {
                                showCallPhoneDialog(phone)
                            } else {
                                ToastUtils.showToast(
                                    "请开启拨打权限"
                                )
                            }
                        }
            }

            override fun onGotoDetail(dto: ConveniencePointDto) {
                LogUtil.d("跳转到详情")
                val latitude = dto.latitude
                val longitude = dto.longitude
                // Passes the point's name and address, each empty when null, with its coordinates
                // to the detail map page.
                YYRouter.toImmunityPlaceDetailActivity(
                    this@YYPetCertServiceActivity, dto.name
                        ?: "", dto.address ?: "", latitude, longitude
                )
            }
        })
        // Dragging is tied to canAppBarDrag only when the app bar uses AppBarLayout.Behavior; any
        // other layout keeps its default behaviour.
        if (binding.appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params =
                binding.appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            if (params.behavior is AppBarLayout.Behavior) {
                val behavior = params.behavior as AppBarLayout.Behavior
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return canAppBarDrag
                    }
                })
            }
        }
        binding.refreshLayout?.setOnRefreshListener(this)
    }

    private fun showGotoSettingDialog() {
        // Built once and reused. The confirm button opens the general settings screen with
        // CODE_REQUEST_PERMISSION, so the return is handled in onActivityResult.
        if (gotoSettingDialog == null) {
            gotoSettingDialog = ConfirmDialog(this)
            gotoSettingDialog!!.setTitle("温馨提示")
            gotoSettingDialog?.setMessage("为了更好的提供相关服务，请开启始终允许爱犬之家访问您的位置信息.请到设置中开启始终允许【爱犬之家】访问您的位置信息")
            gotoSettingDialog?.setYesOnclickListener("去设置") {
                startActivityForResult(Intent(Settings.ACTION_SETTINGS), CODE_REQUEST_PERMISSION)
                gotoSettingDialog?.dismiss()
            }
            gotoSettingDialog?.setNoOnclickListener("取消") { gotoSettingDialog?.dismiss() }
        }
        gotoSettingDialog?.show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchConveniencePointList()
    }

    override fun retryRefresh() {
        // An empty rangeTypeList means the area list never loaded, so retry restarts from
        // getAreaList; otherwise only the point query is repeated.
        if (rangeTypeList.isEmpty()) {
            getAreaList()
        } else {
            fetchConveniencePointList()
        }
    }

    fun showCallPhoneDialog(phone: String) {
        // The dialog is reused. Each call replaces its data with the single number, and picking it
        // places the call.
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog!!.setOnSelectedListener(object :
                SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@YYPetCertServiceActivity, data)
                }
            })
        }
        val datas: MutableList<String> = ArrayList()
        datas.add(phone)
        dialog?.setData(datas)
        dialog?.show()
    }

    override fun initData() {
        // The permission answer can also trigger a query, so the point list may be fetched twice
        // at startup.
        getAreaList()
        checkLocationPermission()
        LocationUtils.getInstances().initLocation(this, null)
    }

    // 是否有定位权限
    private var hasLocationPermission = false

    private fun checkLocationPermission() {
        // Only the coarse permission is checked. When it is missing, both coarse and fine are
        // requested, and RxPermissions emits true only if all of them are granted.
        val checkCoarseLocation = checkSelfPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (checkCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            disposableLocation = RxPermissions(this).request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe { aBoolean ->
                if (aBoolean) {
                    hasLocationPermission = aBoolean
                    // Granted selects nearest, and refused selects the first district. If the
                    // areas have not loaded yet, selectRange resets the index to 0, and the query
                    // then uses the location fix or no filter.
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
            // Already granted, so no query runs here; getAreaList's success runs one.
            hasLocationPermission = true
        }
        LogUtil.i(" checkLocationPermission :$hasLocationPermission")
    }

    private fun selectRange() {
        // The out-of-range reset happens even when the list is empty; only the label update is
        // skipped.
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
        // On return from settings, a granted coarse permission switches to nearest and queries
        // again. Location is reinitialised either way.
        if (requestCode == CODE_REQUEST_PERMISSION) {
            LogUtil.i("alex onActivityResult CODE_REQUEST_PERMISSION")
            try {
                val checkCoarseLocation = checkSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                if (checkCoarseLocation == PackageManager.PERMISSION_GRANTED) {
                    hasLocationPermission = true
                    selectPosition = 0
                    selectRange()
                    fetchConveniencePointList()
                }
                LocationUtils.getInstances().initLocation(this, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        // Releases both dialogs, both permission subscriptions and location updates.
        super.onDestroy()
        if (dialog != null) {
            dialog!!.dismiss()
        }
        if (gotoSettingDialog != null) {
            gotoSettingDialog!!.dismiss()
        }
        if (disposable != null) {
            disposable!!.dispose()
        }
        if (disposableLocation != null) {
            disposableLocation!!.dispose()
        }
        LocationUtils.getInstances().stopLocation()
    }

    private fun getTopBgResId(): Int {
        return R.mipmap.yiyangservice
    }

    //获取区域
    private fun getAreaList() {
        val model = GetAreaListModel(LocalData.loginUser.cityId)
        RestUtil.getPolicePointApi(this).getAreaList(model, object : RestCallback<List<AreaDto>?>() {
            // Replaces the stored areas and rebuilds the picker before querying. For example,
            // areas [A, unnamed, B] give rangeTypeList [离我最近, A, B], and index 2 then maps to B.
            override fun success(areaDtoList: List<AreaDto>?) {
                this@YYPetCertServiceActivity.areaDtoList.clear()
                if (areaDtoList != null) {
                    for (areaDto in areaDtoList) {
                        if (areaDto.name != null) this@YYPetCertServiceActivity.areaDtoList.add(areaDto)
                    }
                }
                rangeTypeList.clear()
                rangeTypeList.add("离我最近")
                // Areas with a null name are left out of both rangeTypeList and areaDtoList.
                for (i in this@YYPetCertServiceActivity.areaDtoList) {
                    if (i.name != null) {
                        rangeTypeList.add(i.name)
                    }
                }
                selectRange()
                fetchConveniencePointList()
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                // A failed area load shows retry. rangeTypeList stays empty in that case, so
                // retryRefresh calls getAreaList again.
                loadingAndRetryManager.showRetry()
            }
        })
    }

    //获取防疫点
    private fun fetchConveniencePointList() {
        val model = GetConvenienceListModel()
        // Nearest sends the current fix only when both coordinates are above 0.0. Otherwise index
        // 0 falls back to the first area's id, and index k uses areaDtoList[k - 1]; for example, k
        // = 2 queries the second area. An index beyond areaDtoList leaves districtId unset.
        if (selectPosition == 0 && LocationUtils.getInstances().latitude > 0.0 && LocationUtils.getInstances().longitude > 0.0) {
            model.latitude = LocationUtils.getInstances().latitude
            model.longitude = LocationUtils.getInstances().longitude
        } else {
            if (selectPosition == 0) {
                if (areaDtoList.size > 0) {
                    val dto = areaDtoList[0]
                    model.districtId = if (dto != null) dto.id else 0
                }
            } else if (selectPosition >= 1) {
                if (selectPosition <= areaDtoList.size) {
                    val dto = areaDtoList[selectPosition - 1]
                    model.districtId = if (dto != null) dto.id else 0
                }
            }
        }
        model.service = true
        RestUtil.getPolicePointApi(this).getConveniencePoints(
            model,
            object : RestCallback<List<ConveniencePointDto>?>() {
                override fun success(conveniencePointDtos: List<ConveniencePointDto>?) {
                    binding.refreshLayout?.finishRefresh(true)
                    // Empty and non-empty results both show the content view; the adapter's empty
                    // view covers the first case.
                    if (conveniencePointDtos == null || conveniencePointDtos.isEmpty()) {
                        loadingAndRetryManager.showContent()
                        mAdapter.updateData(conveniencePointDtos)
                    } else {
                        loadingAndRetryManager.showContent()
                        mAdapter.updateData(conveniencePointDtos)
                    }
                    // Zero or one point disables app bar dragging; two or more enable it.
                    canAppBarDrag = !(conveniencePointDtos == null || conveniencePointDtos.size <= 1)
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    // The refresh animation is ended on failure too, before the retry view
                    // appears.
                    binding.refreshLayout?.finishRefresh(true)
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    private fun getPetInfo() {
        // Runs on every onResume, only for logged-in users. Errors are only logged and leave the
        // previous pet state in place.
        if (AppUtil.isLogin()) {
            val baseReq: BaseReq = BaseReq()
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterDetail2(
                    baseReq, object : RestCallback<UserAuthInfoDto>() {
                        override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                            if (userAuthInfoDto != null) {
                                // An empty petList clears petDto, petStatus, petList and the badge.
                                // Only the first pet sets petDto and petStatus.
                                if (userAuthInfoDto.petList.isNotEmpty()) {
                                    petDto = userAuthInfoDto.petList[0]
                                    petStatus = petDto?.petStatus ?: 0
                                    petList = userAuthInfoDto.petList
                                    // The badge shows only when the manager reports a change and
                                    // the list also differs from the cached one.
                                    if (PetServicePetStatusChangeManager.hasPetChange(petList) && !PetServicePetStatusChangeManager.isEqual2Cache(
                                            petList
                                        )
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

                        override fun error(code: String, errorMsg: String) {
                            super.error(code, errorMsg)
                            LogUtil.e(errorMsg)
                        }
                    })
        }
    }
}
