/*
 * Runs the dog-licence service screen. It has entries that start an application, open the notice
 * page, the policy page or the bill list, a notice for pending dog transfers, and a list of
 * service points filtered either by "nearest to me" or by district. initData loads the districts,
 * which fills rangeTypeList and starts the first point fetch. The location-permission check can
 * also set selectPosition and fetch again. selectPosition indexes rangeTypeList, where index 0 is
 * the nearest option and index n stands for areaDtoList[n - 1]. onResume reloads the user's pets
 * each time, and petList then decides where the apply entry leads.
 */
package com.velvivio.zcbproject.hsregister.ui.petcertservice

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
import com.velvivio.lbpet.base.dto.TransferPagingFromDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityPetCertServiceBinding
import com.velvivio.zcbproject.hsregister.ui.adapter.HSConveniencePointAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import io.reactivex.disposables.Disposable

/** 请求权限 */
const val CODE_REQUEST_PERMISSION = 1000

class HSPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {

    lateinit var binding: HsActivityPetCertServiceBinding

    /**
     * These hold the first pet of the latest list, its status (0 when there is none) and the whole
     * list. getPetInfo sets all three together and clears them together when the list comes back
     * null or empty.
     */
    var petDto: PetDto? = null
    var petList: List<PetDto>? = null
    var petStatus: Int = 0

    /**
     * This holds the districts that have a non-null name, in server order. Element i backs the
     * label at rangeTypeList[i + 1].
     */
    var areaDtoList: List<AreaDto>? = null
    /**
     * This is an index into rangeTypeList: 0 is the nearest option and 1 or more is a district.
     * selectRange pulls out-of-range values back to 0.
     */
    private var selectPosition: Int = 0
    /**
     * This is the subscription for the call-phone permission. It is disposed before each new
     * request and again in onDestroy.
     */
    var disposable: Disposable? = null
    var disposableLocation: Disposable? = null

    var dialog: SingleChoiceDialog<String>? = null
    /**
     * The AppBar drag callback reads this flag. Each successful point fetch sets it to true only
     * when more than one point came back.
     */
    private var canAppBarDrag = true

    private var gotoSettingDialog: ConfirmDialog? = null
    private var mScreenWidth: Int = 0

    lateinit var mAdapter: HSConveniencePointAdapter

    override fun getBindingView(): View {
        binding = HsActivityPetCertServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.hs_activity_pet_cert_service

    /**
     * These are the labels for the range picker: a fixed first entry for "nearest", then one per
     * named district. The list stays empty until getAreaList succeeds, and retryRefresh checks
     * that to decide what to reload.
     */
    val rangeTypeList: ArrayList<String> = ArrayList()

    /**
     * While this is false, picking index 0 in the range picker opens the settings dialog instead
     * of changing the selection.
     */
    private var hasLocationPermission: Boolean = false

    var noticeInfoSharebean = ShareBean()
    var cultureShareBean = ShareBean()

    override fun initView() {
        mScreenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels
        mAdapter = HSConveniencePointAdapter()

        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.rvContent)

        mAdapter.setEmptyView(R.layout.base_empty)
        // The empty view's container is fixed at 300dp, so an empty result still shows a
        // placeholder of that height.
        mAdapter.emptyView.findViewById<View>(R.id.rlEmptyContainer).layoutParams.height = DisplayUtil.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)

        initShareInfo()

        // Map images span the screen width minus 30dp, with height at a 5:13 ratio. For example, a
        // 1080px screen where 30dp is 90px gives 990 by 380.
        val imageWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 30f)
        mAdapter.setMapSize(imageWidth.toInt(), (5f * imageWidth / 13f).toInt())
        initLoadingAndRetryManager(binding.llContent)
        // The loading state stays up until fetchConveniencePointList switches it to content or
        // retry, or getAreaList fails and shows retry.
        loadingAndRetryManager.showLoading()
        
        binding.ivTopBg.setImageResource(getTopBgResId())
        // The city name is added to the title only when the login user's cityId is a key in
        // Constants.CITY_MAP. Otherwise the title from the layout stays.
        if (Constants.CITY_MAP.containsKey(LocalData.getLoginUser().cityId)) {
            binding.tvTitle.text = "犬证办理·" + Constants.CITY_MAP[LocalData.getLoginUser().cityId]
        }
        initListener()
    }

    /**
     * Pets are reloaded on every resume, not only on first start, so status changes made on other
     * screens show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        getPetInfo()
    }

    private fun initShareInfo() {
        noticeInfoSharebean.title = "最全的犬证办理注意事项"
        noticeInfoSharebean.desc = "作为犬主人，你需要知道的注意事项"
        noticeInfoSharebean.imgurl = "http://file.petcert.example/zcb/M00/00/5D/rBLlbF1fyu2AHjLHAAEIu2xFsBQ642.jpg"

        cultureShareBean.title = "文明养犬 从我做起"
        cultureShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        cultureShareBean.imgurl = "http://file.petcert.example/zcb/M00/00/5D/rBLlbF1fyniABbViAADld_UX-Po819.jpg"
    }

    private fun showPetStatus() {
        binding.tvApplyResult.visibility = View.VISIBLE
    }

    private fun hidePetStatus() {
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        binding.tvApplyResult.visibility = View.INVISIBLE
    }

    /**
     * This asks for the owner's registration info in the login user's city. A registerStatus from
     * 3 to 9 opens step 3, any other status opens step 1, and a null body does nothing. Error code
     * 3211 falls through to fetchZcbPetList; any other error only shows its message.
     */
    private fun getPowerRegisterData() {
        val requestModel = AuthInfoModel()
        requestModel.openCityId = LocalData.getLoginUser().cityId.toString()

        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(requestModel, object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: SeeAuthInfoDto?) {
                if (t != null) {
                    when (t.registerStatus) {

                        in 3..9 -> {
                            ZCBRouter.toCertStep3UIByCItyId(this@HSPetCertServiceActivity, 1, "")
                        }
                        else -> {

                            ZCBRouter.toCertStep1UIByCItyId(this@HSPetCertServiceActivity, "")
                        }
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                if ("3211" == code) {
                    fetchZcbPetList()
                } else {
                    ToastUtils.toast(errorMsg)
                    return
                }
            }
        })
    }

    /**
     * With at least one pet, this opens the pet list. A null or empty list starts step 1 instead.
     */
    private fun fetchZcbPetList() {
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>>() {
            override fun success(t: List<PetInformationDto>?) {
                if (t != null && t.isNotEmpty()) {
                    ZCBRouter.toMyPetUI(this@HSPetCertServiceActivity, true, true)
                } else {
                    ZCBRouter.toCertStep1UIByCItyId(this@HSPetCertServiceActivity, "")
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

        // A user who is not logged in goes to login. With no pets (null counts as 0), the
        // registration check picks the route. Otherwise the pet list opens and the current
        // statuses are cached, so getPetInfo hides the badge until the statuses differ from this
        // cache.
        binding.llPetCertApply.clickWithTrigger {
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(this)
            } else {
                if (petList?.size ?: 0 == 0) {
                    getPowerRegisterData()
                } else {
                    ZCBRouter.toMyPetUI(this, true, true)
                    PetServicePetStatusChangeManager.cachePetStatus(petList)
                    hidePetStatus()
                }
            }
        }

        binding.llApplyInfo.clickWithTrigger {
            // The same url is stored in the share bean, so a shared page is the one that was
            // opened for this city.
            val url = Constants.H5_HOST + "offical?cityId=" + LocalData.getLoginUser().cityId + "&type=3"

            noticeInfoSharebean.url = url
            ARouter.getInstance().build("/operation/cert/web")
                    .withString("url", url)
                    .withString("title_name", "办证须知")
                    .withSerializable("shareBean", noticeInfoSharebean)
                    .navigation()
        }

        binding.llCivilisedDogKeeping.clickWithTrigger {
            OperationRouter.toPolicyActivity(this)
        }
        binding.llEleBill.clickWithTrigger {
            HSRouter.toBillRecordActivity(this)
        }

        binding.tvRangeType.clickWithTrigger {

            ChooseDialogHelper.getInstances().singleChoose(selectPosition + 1, this@HSPetCertServiceActivity, rangeTypeList)

            // Picking index 0 without location permission keeps the old selection and only opens
            // the settings dialog. Any other pick updates selectPosition and the label, then
            // refetches points.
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

        mAdapter.onSelectedListener = (object : HSConveniencePointAdapter.OnSelectedListener {
            // Any earlier permission subscription is disposed first. If permission is granted, the
            // number is offered in a one-item dialog; if not, a toast asks for the permission.
            override fun onCallPhone(phone: String) {
                disposable?.dispose()
                disposable = RxPermissions(this@HSPetCertServiceActivity).request(Manifest.permission.CALL_PHONE)
                        .subscribe { aBoolean ->
                            if (aBoolean) {
                                showCallPhoneDialog(phone)
                            } else {
                                ToastUtils.showToast("请开启拨打权限")
                            }
                        }
            }

            // A null name or address is passed on as an empty string. The coordinates are passed
            // unchanged.
            override fun onGotoDetail(dto: ConveniencePointDto) {
                LogUtil.d("跳转到详情")

                val latitude = dto.latitude
                val longitude = dto.longitude

                HSRouter.toImmunityPlaceDetailActivity(this@HSPetCertServiceActivity, dto.name
                        ?: "", dto.address ?: "", latitude, longitude)
            }
        })

        // The drag callback is installed only when the AppBar sits in a CoordinatorLayout and uses
        // AppBarLayout.Behavior. Otherwise dragging keeps its default behaviour.
        if (binding.appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params = binding.appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior: CoordinatorLayout.Behavior<*>? = params.behavior
            // 由 canAppBarDrag 控制 AppBar 是否可拖动
            if (behavior is AppBarLayout.Behavior)behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return canAppBarDrag
                }
            })
        }

        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * The dialog is built once and reused. Confirming opens system settings with
     * CODE_REQUEST_PERMISSION, so onActivityResult rechecks the permission when the user comes
     * back.
     */
    private fun showGotoSettingDialog() {

        if (gotoSettingDialog == null) {

            gotoSettingDialog = ConfirmDialog(this)
            gotoSettingDialog?.setTitle("温馨提示")
            gotoSettingDialog?.setMessage("为了更好的提供相关服务，请开启始终允许68宠物访问您的位置信息.请到设置中开启始终允许【68宠物】访问您的位置信息")
            gotoSettingDialog?.setYesOnclickListener("去设置") {
                // 跳转到系统设置界面
                startActivityForResult(Intent(Settings.ACTION_SETTINGS), CODE_REQUEST_PERMISSION)
                gotoSettingDialog?.dismiss()
            }
            gotoSettingDialog?.setNoOnclickListener("取消") { gotoSettingDialog?.dismiss() }
        }

        gotoSettingDialog?.show()
    }

    /**
     * A pull refresh reloads only the points; districts and pets are not refetched.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchConveniencePointList()
    }

    /**
     * Retry reloads the districts when none have loaded, because the picker labels and the
     * district ids depend on them. Otherwise it reloads only the point list.
     */
    override fun retryRefresh() {
        if (rangeTypeList.isEmpty()) {
            getAreaList()
        } else {
            fetchConveniencePointList()
        }
    }

    /**
     * One dialog is reused. Each call replaces its data with the single number, and selecting that
     * number dials it.
     */
    private fun showCallPhoneDialog(phone: String) {
        if (dialog == null) {
            dialog = SingleChoiceDialog<String>(this).apply {
                setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                    override fun onSelected(position: Int, data: String) {
                        PhoneUtils.callPhone(this@HSPetCertServiceActivity, data)
                    }
                })
            }
        }
        dialog?.setData(arrayListOf(phone))
        dialog?.show()
    }

    /**
     * The district list, the permission check and the transfer notice are started independently.
     * Location is started without waiting for the permission result.
     */
    override fun initData() {
        getAreaList()
        checkLocationPermission()
        checkTransferList()
        LocationUtils.getInstances().initLocation(this, null)
    }

    /**
     * 检查是否有待处理的犬过户申请
     */
    private fun checkTransferList() {
        // This requests transfers filtered by check status and status. Only the first entry of the
        // result decides the notice text, and the notice shows whenever total is above 0.
        val model = CommonPagingModel()
        val conditionBean = CommonPagingModel.ConditionBean()
        conditionBean.checkStatusList = arrayListOf(1, 2, 3)
        conditionBean.statusList = arrayListOf(1, 2, 4, 5)
        model.condition = conditionBean
        RestUtil.getPolicePointApi(this).transferPagingFrom(model, object : RestCallback<TransferPagingFromDto>() {
            override fun success(t: TransferPagingFromDto?) {
                if (t != null) {
                    // A null total counts as 0 and hides the notice.
                    if (t.total?.toInt() ?: 0 > 0) {
                        val dto = t.content?.get(0)

                        dto?.run {
                            // Status 3, 4 or 5 shows a failure with a close icon. Check status 2
                            // together with status 2 shows success with a close icon. Any other
                            // case shows a pending notice that opens the transfer list page.
                            if (status == 3 || status == 4 || status == 5) {
                                binding.ivDelete.visibility = View.VISIBLE
                                binding.ivRightIcon.visibility = View.GONE
                                binding.tvMsg.text = "您接收" + phonePrev + "手机用户的犬只失败"

                                if (checkReason?.isNotEmpty() == true) {
                                    val stringBuffer = StringBuffer()
                                    // checkReason joins reasons with ":::". Each piece is followed
                                    // by "; ", so "a:::b" shows as "a; b; ".
                                    checkReason?.split(":::")?.forEach {
                                        stringBuffer.append("$it; ")
                                    }
                                    binding.tvReason.visibility = View.VISIBLE
                                    binding.tvReason.text = "原因：$stringBuffer"
                                } else {
                                    binding.tvReason.visibility = View.GONE
                                }

                                binding.ivDelete.setOnClickListener {
                                    readMsg()
                                }

                            } else if (checkStatus == 2 && status == 2) {
                                binding.ivDelete.visibility = View.VISIBLE
                                binding.ivRightIcon.visibility = View.GONE
                                binding.tvMsg.text = "您已成功接收" + phonePrev + "手机用户的犬只"
                                binding.ivDelete.setOnClickListener {
                                    readMsg()
                                }
                            } else {
                                binding.llMsg?.setOnClickListener {
                                    ZCBRouter.toCommonWebViewActivity(this@HSPetCertServiceActivity,
                                            LocalData.getStandardCityConfigDto().getH5UrlConfigDto().transferListUrl, false, false, false)
                                }

                                binding.ivDelete.visibility = View.GONE
                                binding.ivRightIcon.visibility = View.VISIBLE
                                binding.tvMsg.text = "有新的过户犬只待接收"
                            }
                        }

                        binding.llMsg.visibility = View.VISIBLE
                    } else {
                        binding.llMsg.visibility = View.GONE
                    }
                }
            }

            // If the request fails, the notice is hidden rather than left showing old content.
            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
                binding.llMsg.visibility = View.GONE
            }
        })
    }

    /**
     * This marks transfer messages as read on the server. The notice is hidden only after success,
     * and only when changeUI is true; a failure leaves it showing.
     */
    private fun readMsg(changeUI: Boolean = true) {
        RestUtil.getPolicePointApi(this).transferRead(BaseReq(), object : RestCallback<String>() {
            override fun success(t: String?) {
                if (changeUI) {
                    binding.llMsg.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Permission is requested only when coarse location is not granted. Granting selects the
     * nearest option (index 0); denying selects index 1, the first district. When permission is
     * already granted, only the flag is set and the list is left to getAreaList.
     */
    private fun checkLocationPermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 定位权限
            disposableLocation = RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe { aBoolean ->

                        if (aBoolean) {
                            hasLocationPermission = true

                            selectPosition = 0
                            selectRange()
                            fetchConveniencePointList()
                        } else {
                            hasLocationPermission = false

                            // 应为默认选中【离我最近,所以这里选择默认定制第二位
                            selectPosition = 1

                            // 更新布局文本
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
     * The index is clamped first, then the label is set. With an empty list, for example before
     * the districts load, selectPosition becomes 0 and the label is left as it was.
     */
    private fun selectRange() {

        if (selectPosition < 0 || selectPosition >= rangeTypeList.size) {
            selectPosition = 0
        }

        if (rangeTypeList.isEmpty()) return

        binding.tvRangeType.text = rangeTypeList[selectPosition]
    }

    /**
     * On return from settings, coarse location is checked again. If it is now granted, the nearest
     * option is selected and the points are refetched. Location is restarted in either case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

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
     * Both dialogs are dismissed, and the permission subscriptions and location updates are
     * stopped, so no callback reaches this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != dialog) {
            dialog!!.dismiss()
        }

        if (null != gotoSettingDialog) {
            gotoSettingDialog!!.dismiss()
        }

        disposable?.dispose()
        disposableLocation?.dispose()
        LocationUtils.getInstances().stopLocation()
    }

    private fun getTopBgResId(): Int {
        return R.mipmap.heng_shui
    }

    /**
     * Districts with a null name are dropped before they are stored, which keeps rangeTypeList
     * exactly one entry ahead of areaDtoList. For example, [A, null, B] gives the labels nearest,
     * A, B. Success then reapplies the selection and fetches points; failure shows retry.
     */
    private fun getAreaList() {
        val requestModel = GetAreaListModel(LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this).getAreaList(requestModel, object : RestCallback<List<AreaDto>>() {
            override fun success(areaList: List<AreaDto>?) {
                areaDtoList = areaList?.filter { it.name != null }
                rangeTypeList.clear()
                rangeTypeList.add("离我最近")
                if (areaDtoList != null) {
                    for (dto in areaDtoList!!) {
                        if (dto.name != null) {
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

    /**
     * The request is built from selectPosition. Index 0 with both coordinates above 0 sends
     * latitude and longitude. Index 0 without such a fix sends the first district's id, or 0 when
     * there is none. An index n from 1 to areaDtoList.size sends areaDtoList[n - 1].id. Any other
     * index sends neither.
     */
    private fun fetchConveniencePointList() {
        val requestModel = GetConvenienceListModel()
        if (selectPosition == 0 && LocationUtils.getInstances().latitude > 0 && LocationUtils.getInstances().longitude > 0) {
            requestModel.latitude = LocationUtils.getInstances().latitude
            requestModel.longitude = LocationUtils.getInstances().longitude
        } else {
            if (selectPosition == 0) {
                requestModel.districtId = areaDtoList?.firstOrNull()?.id ?: 0
            } else if (selectPosition >= 1 && selectPosition <= (areaDtoList?.size ?: 0)) {
                requestModel.districtId = areaDtoList?.get(selectPosition - 1)?.id ?: 0
            }
        }

        requestModel.service = true

        RestUtil.getPolicePointApi(this).getConveniencePoints(requestModel, object : RestCallback<List<ConveniencePointDto>>() {
            override fun success(t: List<ConveniencePointDto>?) {

                // The pull-to-refresh spinner is ended whether or not any points came back.
                binding.refreshLayout.finishRefresh(true)

                if (t != null && !t.isEmpty()) {
                    loadingAndRetryManager.showContent()
                    mAdapter.updateData(t)
                } else {
                    loadingAndRetryManager.showContent()
                    mAdapter.updateData(t)
                }

                // The AppBar can be dragged only with two or more points. One point or a null list
                // gives false.
                canAppBarDrag = t?.size ?: 0 > 1
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                // Ends the spinner on failure too, and the loading view switches to retry.
                binding.refreshLayout.finishRefresh(true)
                loadingAndRetryManager.showRetry()
            }
        })
    }

    /**
     * When the user is logged out nothing runs, so the pet fields keep their last values.
     */
    private fun getPetInfo() {
        if (AppUtil.isLogin()) {
            val requestModel = AuthInfoModel()
            requestModel.openCityId = "" + LocalData.getLoginUser().cityId

            RestUtil.getPolicePointApi(this).petOwnerInfoPets(requestModel, object : RestCallback<UserAuthInfoDto>() {
                override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                    // A null or empty list clears petDto, petList and petStatus.
                    if (userAuthInfoDto != null && userAuthInfoDto.petList != null && userAuthInfoDto.petList.size > 0) {
                        petDto = userAuthInfoDto.petList[0]
                        petStatus = petDto?.petStatus ?: 0
                        petList = userAuthInfoDto.petList

                        // The badge shows only when the manager reports a change and the list
                        // differs from the cache stored on the last apply click.
                        if (PetServicePetStatusChangeManager.hasPetChange(petList) && !PetServicePetStatusChangeManager.isEqual2Cache(petList)) {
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
                    super.error(code, errorMsg)
                    LogUtil.e(errorMsg)
                }
            })
        }
    }
}
