/*
 * Runs the dog-licence service screen: a header of action tiles, a banner about incoming pet
 * transfers, and a refreshable list of service points filtered by distance or by district.
 * initData loads the districts, which seeds rangeTypeList with a nearest entry followed by
 * district names; it also requests location permission, checks transfers and starts location. The
 * shared index selectPosition then decides whether fetchConveniencePointList sends coordinates or
 * a district id. onResume refreshes the user's pets and the header background. The apply tile
 * walks a chain of server calls (cancelled registrations, registration status, pet list) to pick
 * the next screen, and dialogs, permission subscriptions and location updates are released in
 * onDestroy.
 */
package com.velvivio.zcbproject.jinanregister.ui.petcertservice

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.ShareBean
import com.velvivio.lbpet.base.dto.AreaDto
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.lbpet.base.dto.GetAreaListModel
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PolicePlatformListDto
import com.velvivio.lbpet.base.dto.RetrieveCheck2DTO
import com.velvivio.lbpet.base.dto.RetrieveCheckDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.dto.TransferPagingFromDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.RemoteRetrieveCheckModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.PetLogoutListDto
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.subtransfer.SubTransferRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityPetCertServiceBinding
import com.velvivio.zcbproject.jinanregister.ui.adapter.JinanConveniencePointAdapter
import com.velvivio.zcbproject.jinanregister.ui.findback.JinanFindbackTypeSelectActivity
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
 * Request code for the system settings screen; onActivityResult matches it to check location
 * permission again when the user returns.
 */
const val CODE_REQUEST_PERMISSION = 1000

class JinanPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {

    private var mScreenWidth: Int = 0

    lateinit var mAdapter: JinanConveniencePointAdapter
    private lateinit var binding: JinanActivityPetCertServiceBinding
    private var gotoSettingDialog: ConfirmDialog? = null

    /**
     * Index into rangeTypeList: 0 means nearest to me, and n of 1 or more means the n-th district
     * that has a name.
     */
    private var selectPosition = 0
    /**
     * Read by the app bar drag callback; set after each list load to true only when more than one
     * point came back.
     */
    private var canAppBarDrag = true
    private var hasLocationPermission = false
    /**
     * areaDtoList keeps the raw districts, while rangeTypeList holds their names shifted by one
     * place behind the nearest entry at index 0.
     */
    var areaDtoList: List<AreaDto>? = null
    val rangeTypeList = ArrayList<String>()

    var dialog: SingleChoiceDialog<String>? = null
    /**
     * disposable tracks the phone-permission request and disposableLocation the location request;
     * both are disposed in onDestroy.
     */
    var disposable: Disposable? = null
    var disposableLocation: Disposable? = null

    var noticeInfoSharebean: ShareBean = ShareBean()
    var cultureShareBean: ShareBean = ShareBean()

    override fun getBindingView(): View? {
        binding = JinanActivityPetCertServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.jinan_activity_pet_cert_service


    override fun initView() {
        mScreenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels

        mAdapter = JinanConveniencePointAdapter()
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.rvContent)


        mAdapter.setEmptyView(R.layout.base_empty)
        // Forces the empty view to a height of 300dp so an empty list still fills space below the
        // header.
        mAdapter.emptyView.findViewById<View>(R.id.rlEmptyContainer).layoutParams.height =
                DisplayUtil.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)
        initShareInfo()

        // Map previews are screen width minus 30dp wide and 5/13 of that tall; e.g. a 1080px
        // screen at density 3 gives 990 wide and 990*5/13 = 380.77, truncated to 380.
        val width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 30f)
        mAdapter.setMapSize(width.toInt(), (width * 5 / 13f).toInt())
        //status view
        initLoadingAndRetryManager(binding.llContent)
        // The loading view stays until fetchConveniencePointList or getAreaList switches it to
        // content or retry.
        loadingAndRetryManager.showLoading()
        binding.ivTopBg.setImageResource(getTopBgResId())
        // Adds the city name to the title only when the user's city has a known name.
        val cityDto: OpenCityListDto? = OpenCityListDto.getCityDto(LocalData.loginUser.cityId)
        if (cityDto != null && cityDto.name != null) {
            binding.tvTitle.text = "犬证办理·" + cityDto.name
        } else {
            binding.tvTitle.text = "犬证办理"
        }
        initListener()
    }

    /**
     * Queries transfers with check statuses 1 to 3 and statuses 1, 2, 4 and 5; only the first
     * entry returned decides the banner text and button.
     */
    private fun checkTransferList() {
        val model = CommonPagingModel()
        val bean = CommonPagingModel.ConditionBean()
        bean.checkStatusList = arrayListOf(1, 2, 3)
        bean.statusList = arrayListOf(1, 2, 4, 5)
        model.condition = bean
        RestUtil.getPolicePointApi(this)
                .transferPagingFrom(model, object : RestCallback<TransferPagingFromDto?>() {
                    override fun success(data: TransferPagingFromDto?) {
                        data?.let {
                            // A null total counts as 0, which hides the banner.
                            if ((it.total ?: 0) > 0) {
                                it.content?.get(0)?.let { log ->
                                    if (log.status == 3 || log.status == 4 || log.status == 5) {
                                        binding.ivDelete.visibility = View.VISIBLE
                                        binding.ivRightIcon.visibility = View.GONE
                                        binding.tvMsg.text = "您接收${log.phonePrev}手机用户的犬只失败"
                                        if ((log.checkReason?.length ?: 0) > 0) {
                                            val buffer = StringBuffer()
                                            log.checkReason?.split(":::")?.forEach { s ->
                                                buffer.append("$s; ")
                                            }
                                            binding.tvReason.visibility = View.VISIBLE
                                            binding.tvReason.text = "原因：$buffer"
                                        } else {
                                            binding.tvReason.visibility = View.GONE
                                        }
                                        binding.ivDelete.setOnClickListener {
                                            // Dismissing marks the transfer as read, and readMsg
                                            // hides the banner once the server confirms.
                                            this@JinanPetCertServiceActivity.readMsg()
                                        }
                                    } else if (log.checkStatus == 2 && log.status == 2) {
                                        binding.ivDelete.visibility = View.VISIBLE
                                        binding.ivRightIcon.visibility = View.GONE
                                        binding.tvMsg.text = "您已成功接收${log.phonePrev}手机用户的犬只"
                                        this@JinanPetCertServiceActivity.readMsg(false)
                                    } else {

                                        // Any other state shows the pending message, and tapping
                                        // the banner opens the transfer list.
                                        binding.llMsg.setOnClickListener {
                                            SubTransferRouter.toTransferList(this@JinanPetCertServiceActivity)

                                        }
                                        binding.ivDelete.visibility = View.GONE
                                        binding.ivRightIcon.visibility = View.VISIBLE
                                        binding.tvMsg.text = "有新的过户犬只待接收"
                                    }
                                }
                                // Shown whenever total is above 0, whichever branch filled it.
                                binding.llMsg.visibility = View.VISIBLE
                            } else {
                                binding.llMsg.visibility = View.GONE
                            }
                        }
                    }

                    // A failed query hides the banner instead of leaving stale text.
                    override fun error(code: String?, errorMsg: String?) {
                        LogUtil.e(errorMsg)
                        binding.llMsg.visibility = View.GONE
                    }
                })
    }

    /**
     * Tells the server the transfer message was read; with changeUI true (the default) a
     * successful reply also hides the banner.
     */
    private fun readMsg(changeUI: Boolean = true) {
        val model = BaseReq()
        RestUtil.getPolicePointApi(this)
                .transferRead(model, object : RestCallback<String?>() {
                    override fun success(data: String?) {
                        if (changeUI) {
                            binding.llMsg.visibility = View.GONE
                        }
                    }
                })
    }


    /**
     * Waits for ivPetCertApply to be laid out before measuring it. While the listener is attached,
     * onPreDraw returns false, which cancels each pending draw pass. The listener is removed after
     * the first pass with a positive height, so the guide is placed at most once per call.
     */
    private fun checkGuide() {
        if (getHasShowGuide()) return
        if (binding.ivPetCertApply.viewTreeObserver.isAlive) {
            binding.ivPetCertApply.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            if (binding.ivPetCertApply.viewTreeObserver.isAlive) {
                                if (binding.ivPetCertApply.height > 0) {
                                    val location = IntArray(2)
                                    binding.ivPetCertApply.getLocationInWindow(location)
                                    LogUtil.e("   location: x  ${location[0]}   location : Y    ${location[1]}  " + "")
                                    showGuide(location)
                                    binding.ivPetCertApply.viewTreeObserver.removeOnPreDrawListener(
                                            this
                                    )
                                }
                            }
                            return false
                        }
                    }
            )
        }
    }

    /**
     * Returns true when the guide has been shown 3 or more times, or was last shown within one
     * day. E.g. a count of 1 with the last show 2 hours ago returns true; a count of 2 with the
     * last show 2 days ago returns false.
     */
    private fun getHasShowGuide(): Boolean {
        val key = getGuideCountKey()
        val count = ShareUtil.getInstance().getInt(key)
        val oldTime = ShareUtil.getInstance().getLong(getGuideLastTimeKey())
        return count >= 3 || System.currentTimeMillis() - oldTime <= DateUtils.DAY_IN_MILLIS
    }

    /**
     * Checks the limit again so that a direct call also respects it. Both images sit at the
     * button's window position moved 20dp left and 10dp up; e.g. location (100, 600) at density 3
     * gives margins of 40 and 570.
     */
    fun showGuide(location: IntArray) {
        if (getHasShowGuide()) return

        val context = this
        val flRoot = binding.frameRoot
        val view = LayoutInflater.from(context)
                .inflate(R.layout.jinan_cert_service_guide_layout, flRoot, false)
        val ivOne = view.findViewById<ImageView>(R.id.ivOne)
        val layoutParamsOne =
                FrameLayout.LayoutParams(ivOne.layoutParams)
        layoutParamsOne.setMargins(
                location[0] - DisplayUtil.dp2px(context, 20f)!!.toInt(),
                location[1] - DisplayUtil.dp2px(context, 10f)!!.toInt(),
                0,
                0
        )
        ivOne.layoutParams = layoutParamsOne

        val ivTwo = view.findViewById<ImageView>(R.id.ivTwo)
        val layoutParamsTwo =
                FrameLayout.LayoutParams(ivTwo.layoutParams)
        layoutParamsTwo.setMargins(
                location[0] - DisplayUtil.dp2px(context, 20f)!!.toInt(),
                location[1] - DisplayUtil.dp2px(context, 10f)!!.toInt(),
                0,
                0
        )
        ivTwo.layoutParams = layoutParamsTwo

        binding.frameRoot.addView(view)
        val key = getGuideCountKey()
        // The count and the timestamp are saved when the guide is displayed, not when it is
        // dismissed, so that getHasShowGuide can limit the next shows.
        ShareUtil.getInstance().saveInt(key, ShareUtil.getInstance().getInt(key) + 1)
        ShareUtil.getInstance().saveLong(getGuideLastTimeKey(), System.currentTimeMillis())
        // The first tap swaps the first image for the second, and the next tap hides the whole
        // overlay, which stays attached but GONE.
        view.clickWithTrigger {
            if (ivOne.visibility == View.VISIBLE) {
                ivOne.visibility = View.GONE
                ivTwo.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }
    /**
     * Both keys end in the same fixed numeric suffix; changing it means the stored count and time
     * are no longer read.
     */
    private fun getGuideCountKey(): String {
      return "key_guide_cert_service" + 370100
  }
    private fun getGuideLastTimeKey(): String {
       return "key_guide_cert_service_time" + 370100
    }

    /**
     * Refetched on every return so that the pet badge and the background follow changes made on
     * other screens.
     */
    override fun onResume() {
        super.onResume()
        getPetInfo()
        getBGImg()
    }

    /**
     * Applies every entry whose openCityId matches the user's city: a null or empty URL restores
     * the bundled image, and otherwise the URL is loaded into the header. When several entries
     * match, the last one applied wins.
     */
    private fun getBGImg() {
        val model = BaseReq()
        RestUtil.getZcbPointApi(this).policePlatfromList(
                model,
                object : RestCallback<List<PolicePlatformListDto?>?>() {
                    override fun success(data: List<PolicePlatformListDto?>?) {
                        if (data != null) for (bean in data) {
                            if (bean!!.openCityId == LocalData.loginUser.cityId) {
                                var bgUrl = bean.registerBackgroundImage
                                if (bgUrl == null) bgUrl = ""
                                if (bgUrl.isEmpty()) {
                                    binding.ivTopBg.setImageResource(
                                            getTopBgResId()
                                    )
                                    continue
                                }
                                GlideUtils.getInstances().loadNormalImg(
                                        this@JinanPetCertServiceActivity,
                                        binding.ivTopBg,
                                        bgUrl
                                )
                            }
                        }
                    }
                }
        )
    }

    private fun initShareInfo() {
        noticeInfoSharebean.title = "最全的犬证办理注意事项"
        noticeInfoSharebean.desc = "作为犬主人，你需要知道的注意事项"
        noticeInfoSharebean.imgurl = "http://files.example/images/notice_info.jpg"
        cultureShareBean.title = "文明养犬 从我做起"
        cultureShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        cultureShareBean.imgurl = "http://files.example/images/culture.jpg"
    }

    /**
     * 提示用户宠物状态
     */
    private fun showPetStatus() {
        binding.tvApplyResult.visibility = View.VISIBLE
    }

    private fun hidePetStatus() {
        // INVISIBLE rather than GONE, so the label keeps its space and the layout does not shift.
        binding.tvApplyResult.visibility = View.INVISIBLE
    }

    /**
     * start and stop wrap the request in the loading indicator. registerStatus from 3 to 9
     * inclusive opens the step-3 screen with 1 and "", any other status opens type selection, and
     * null data does nothing.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this)
                .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(data: SeeAuthInfoDto?) {
                        data?.let {
                            if (it.registerStatus in 3..9) {
                                ZCBRouter.toCertStep3UIByCItyId(
                                        this@JinanPetCertServiceActivity,
                                        1,
                                        ""
                                )

                            } else {
                                JinanRouter.toCertTypeSelectActivity(
                                        this@JinanPetCertServiceActivity
                                )
                            }
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // Error code "3211" falls through to the pet list check; any other error
                        // only shows its message.
                        if (code == "3211") {
                            fetchZcbPetList()
                        } else {
                            ToastUtils.toast(errorMsg)
                        }
                    }
                })
    }

    /**
     * Entry point of the apply chain when no pets are cached. It loads up to 200 cancellation
     * records for the user's city with checkStatus 2; any record opens the pet list, and none or
     * an error moves on to getPowerRegisterData.
     */
    private fun cancleRigesterPetList() {
        val model = CommonPagingModel()
        model.pageNo = 1
        model.pageSize = 200
        model.condition = CommonPagingModel.ConditionBean()
        model.condition?.openCityId = "" + LocalData.loginUser.cityId
        model.condition?.checkStatus = 2
        RestUtil.getPolicePointApi(this)
                .petLogoutPaging(model, object : RestCallback<PetLogoutListDto?>() {
                    override fun success(data: PetLogoutListDto?) {
                        if ((data?.content?.size ?: 0) > 0) {
                            ZCBRouter.toMyPetUI(this@JinanPetCertServiceActivity, true, true)
                        } else {
                            getPowerRegisterData()
                        }
                    }


                    override fun error(code: String?, errorMsg: String?) {
                        getPowerRegisterData()
                    }
                })

    }

    /**
     * petDto and petStatus come from the first pet returned by getPetInfo; petStatus is 0 when
     * there is none.
     */
    var petDto: PetDto? = null


    var petStatus: Int = 0
    /**
     * Last step of the chain: a non-empty pet list opens the pet screen, and a null or empty list
     * opens type selection.
     */
    private fun fetchZcbPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this)
                .petList(model, object : RestCallback<List<PetInformationDto?>?>() {
                    override fun success(data: List<PetInformationDto?>?) {
                        if (data != null && data.isNotEmpty()) {
                            ZCBRouter.toMyPetUI(this@JinanPetCertServiceActivity, true, true)
                        } else {
                            JinanRouter.toCertTypeSelectActivity(this@JinanPetCertServiceActivity)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                    }
                })
    }

    /**
     * Stays null until getPetInfo returns at least one pet; the apply tile uses it to choose
     * between the server chain and opening the pets directly.
     */
    var petList: List<PetDto>? = null
    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.llPetCertApply.clickWithTrigger {

            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(this)
            } else {
                // With no cached pets, the server calls decide the destination; otherwise the pet
                // screen opens directly.
                if ((petList?.size ?: 0) == 0) {
                    cancleRigesterPetList()
                } else {
                    ZCBRouter.toMyPetUI(this, true, true)
                    // Stores the current list with PetServicePetStatusChangeManager, the same
                    // store getPetInfo compares against through isEqual2Cache, and hides the badge
                    // for now.
                    PetServicePetStatusChangeManager.cachePetStatus(petList)
                    hidePetStatus()
                }
            }
        }
        binding.llApplyInfo.clickWithTrigger {
            checkStatus()
        }
        binding.llCivilisedDogKeeping.clickWithTrigger {
            OperationRouter.toPolicyActivity(this)
        }
        binding.llEleBill.clickWithTrigger {
            JinanRouter.toBillRecordActivity(this)
        }
        binding.tvRangeType.clickWithTrigger {
            // Passes selectPosition plus one as the current choice, while the returned position is
            // used directly as a 0-based index into rangeTypeList.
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
        mAdapter.onSelectedListener = (object : JinanConveniencePointAdapter.OnSelectedListener {
            override fun onCallPhone(phone: String) {
                // Any earlier permission request is disposed first, so only the latest tap can
                // open the call dialog.
                if (disposable != null) disposable!!.dispose()
                disposable =
                        RxPermissions(this@JinanPetCertServiceActivity).request(Manifest.permission.CALL_PHONE)
                                .subscribe { aBoolean ->
                                    if (aBoolean) {
                                        showCallPhoneDialog(phone)
                                    } else {
                                        ToastUtils.showToast("请开启拨打权限")
                                    }
                                }
            }

            override fun onGotoDetail(immunityPlaceBean: ConveniencePointDto?) {
                // A null item is ignored; a missing name or address is sent as "", and the
                // coordinates are passed as they are.
                val dto = immunityPlaceBean ?: return
                LogUtil.d("跳转到详情")
                JinanRouter.toImmunityPlaceDetailActivity(this@JinanPetCertServiceActivity,
                        dto.name
                                ?: "",
                        dto.address ?: "",
                        dto.latitude,
                        dto.longitude
                )
            }
        })
        // The type checks skip the callback when the app bar is not in a CoordinatorLayout or uses
        // another behavior; otherwise dragging follows canAppBarDrag each time.
        if (binding.appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params = binding.appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            if (params.behavior is AppBarLayout.Behavior) {
                val behavior = params.behavior as AppBarLayout.Behavior
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return canAppBarDrag
                    }
                })
            }
        }
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Routes by the pre-check type: 1 opens type selection, 2 or 4 shows the tips when present, 3
     * runs the search, and any other value does nothing.
     */
    private fun checkStatus() {
        val baseReq = BaseReq()
        RestUtil.getPolicePointApi(this)
                .retrievePreCheck(baseReq, object : RestCallback<RetrieveCheckDto?>() {
                    override fun success(data: RetrieveCheckDto?) {
                        data?.let {
                            if (it.type == 1) {
                                startActivity(
                                        Intent(
                                                this@JinanPetCertServiceActivity,
                                                JinanFindbackTypeSelectActivity::class.java
                                        )
                                )
                            } else if (it.type == 2 || it.type == 4) {
                                if (it.tips.isNotEmpty()) {
                                    ToastUtils.toast(it.tips)
                                }
                            } else if (it.type == 3) {
                                gotoFindbackSearchResult()
                            }
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                    }
                })
    }

    /**
     * Searches with findType 2 and opens the result screen even when the data is null.
     */
    private fun gotoFindbackSearchResult() {
        val model = RemoteRetrieveCheckModel()
        model.findType = 2
        RestUtil.getPolicePointApi(this).retrieveCheck(
                model,
                object : RestCallback<ArrayList<RetrieveCheck2DTO>?>() {
                    override fun success(data: ArrayList<RetrieveCheck2DTO>?) {
                        JinanRouter.toFindbackSearchResultActivity(
                                this@JinanPetCertServiceActivity,
                                data,
                                null,
                                true
                        )
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        if (!errorMsg.isNullOrEmpty()) {
                            ToastUtils.showToast(errorMsg)
                        }
                    }
                }
        )
    }

    /**
     * Built once and reused. It opens the general system Settings with CODE_REQUEST_PERMISSION, so
     * returning triggers the permission check in onActivityResult.
     */
    private fun showGotoSettingDialog() {
        if (gotoSettingDialog == null) {
            gotoSettingDialog = ConfirmDialog(this)
            gotoSettingDialog!!.setTitle("温馨提示")
            gotoSettingDialog!!.setMessage("为了更好的提供相关服务，请开启始终允许68宠物访问您的位置信息.请到设置中开启始终允许【68宠物】访问您的位置信息")
            gotoSettingDialog!!.setYesOnclickListener(
                    "去设置"
            ) {
                startActivityForResult(
                        Intent(Settings.ACTION_SETTINGS),
                        CODE_REQUEST_PERMISSION
                )
                gotoSettingDialog?.dismiss()
            }
            gotoSettingDialog!!.setNoOnclickListener(
                    "取消"
            ) { gotoSettingDialog?.dismiss() }
        }
        gotoSettingDialog!!.show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchConveniencePointList()
    }

    /**
     * An empty rangeTypeList means the district load has not succeeded yet, so the retry starts
     * from getAreaList, which then fetches the points itself.
     */
    override fun retryRefresh() {
        if (rangeTypeList.isEmpty()) {
            getAreaList()
        } else {
            fetchConveniencePointList()
        }
    }

    /**
     * The listener is attached once and calls whichever row was chosen; the rows are replaced with
     * the single current number before each show.
     */
    fun showCallPhoneDialog(phone: String) {
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog!!.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(
                            this@JinanPetCertServiceActivity,
                            data
                    )
                }
            })
        }
        dialog!!.setData(arrayListOf(phone))
        dialog!!.show()
    }

    override fun initData() {
        // getAreaList and the permission result can each trigger a point fetch, and their replies
        // may arrive in either order.
        getAreaList()
        checkLocationPermission()
        checkTransferList()
        LocationUtils.getInstances().initLocation(this, null)
    }

    private fun checkLocationPermission() {
        // Only the coarse permission is checked, but both coarse and fine are requested;
        // RxPermissions emits true only when every requested permission is granted.
        if (checkSelfPermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            disposableLocation = RxPermissions(this).request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe { hasPermission: Boolean ->
                if (hasPermission) {
                    // Granted switches to nearest, and denial switches to the first district,
                    // index 1.
                    hasLocationPermission = hasPermission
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
            // When the permission is already held, nothing is fetched here; the fetch at the end
            // of getAreaList covers that case.
            hasLocationPermission = true
        }
        LogUtil.i(" checkLocationPermission :$hasLocationPermission")
    }

    private fun selectRange() {
        // Any index out of range, including every index while the list is still empty, is reset to
        // 0. So a position set before the districts arrive ends up as 0.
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
        // Only a granted coarse permission switches the list to nearest. Location is restarted in
        // every case after returning from Settings.
        if (requestCode == CODE_REQUEST_PERMISSION) {
            LogUtil.i("leon onActivityResult CODE_REQUEST_PERMISSION")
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
        if (dialog != null) dialog!!.dismiss()
        if (gotoSettingDialog != null) gotoSettingDialog!!.dismiss()
        if (disposable != null) disposable!!.dispose()
        if (disposableLocation != null) disposableLocation!!.dispose()
        LocationUtils.getInstances().stopLocation()
    }

    private fun getTopBgResId(): Int {
        return R.mipmap.jinan_pet_cert_top_bg_jining
    }

    /**
     * Rebuilds the choices as nearest followed by each district that has a name, skipping nameless
     * ones. E.g. districts [A, unnamed, B] give [nearest, A, B].
     */
    private fun getAreaList() {
        val model =
                GetAreaListModel(LocalData.loginUser.cityId)
        RestUtil.getPolicePointApi(this)
                .getAreaList(model, object : RestCallback<List<AreaDto>?>() {
                    override fun success(data: List<AreaDto>?) {
                        areaDtoList = data
                        rangeTypeList.clear()
                        rangeTypeList.add("离我最近")
                        if (areaDtoList != null) {
                            for (areaDto in areaDtoList!!) {
                                areaDto.name?.let {
                                    rangeTypeList.add(it)

                                }
                            }
                        }

                        selectRange()
                        fetchConveniencePointList()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        // Shows retry; with rangeTypeList still empty, retryRefresh calls this
                        // method again.
                        loadingAndRetryManager.showRetry()
                    }
                })
    }

    /**
     * Position 0 sends coordinates only when both latitude and longitude are above 0. Without them
     * it falls back to the first district's id, named or not, or 0. Positions 1 to the number of
     * named districts pick that named district; e.g. position 2 with [A, unnamed, B] filters to
     * [A, B] and picks B.
     */
    private fun fetchConveniencePointList() {
        val model = GetConvenienceListModel()
        if (selectPosition == 0 && LocationUtils.getInstances().latitude > 0 &&
                LocationUtils.getInstances().longitude > 0
        ) {
            model.latitude = LocationUtils.getInstances().latitude
            model.longitude = LocationUtils.getInstances().longitude
        } else if (selectPosition == 0) {
            model.districtId = areaDtoList?.firstOrNull()?.id ?: 0
        } else if (selectPosition >= 1 && selectPosition <= (areaDtoList?.count { it.name != null } ?: 0)) {
            model.districtId = areaDtoList?.filter { it.name != null }?.get(selectPosition - 1)?.id ?: 0
        }
        model.setService(true)
        RestUtil.getPolicePointApi(this)
                .getConveniencePoints(model, object : RestCallback<List<ConveniencePointDto?>?>() {
                    override fun success(data: List<ConveniencePointDto?>?) {
                        // The refresh spinner is finished in both success and error so a
                        // pull-to-refresh never stays open.
                        binding.refreshLayout.finishRefresh(true)
                        // Both branches do the same work, so an empty or null reply still switches
                        // to content, where the adapter's empty view was enabled in initView.
                        if (data != null && data.isNotEmpty()) {
                            loadingAndRetryManager.showContent()
                            checkGuide()
                            mAdapter.updateData(data)
                        } else {
                            loadingAndRetryManager.showContent()
                            checkGuide()
                            mAdapter.updateData(data)
                        }
                        // Dragging is allowed only with two or more points; e.g. a single point
                        // returns false.
                        canAppBarDrag = data != null && data.size > 1
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        binding.refreshLayout.finishRefresh(true)
                        loadingAndRetryManager.showRetry()
                    }
                })
    }

    private fun getPetInfo() {
        // Logged-out users skip the request, and the pet fields keep their previous values.
        if (AppUtil.isLogin()) {
            val model = AuthInfoModel()
            model.openCityId = "" + LocalData.loginUser.cityId
            RestUtil.getPolicePointApi(this)
                    .petOwnerInfoPets(model, object : RestCallback<UserAuthInfoDto?>() {
                        override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                            // An empty or missing pet list clears petDto, petStatus and petList.
                            if (userAuthInfoDto != null && userAuthInfoDto.petList != null && userAuthInfoDto.petList.size > 0) {
                                petDto = userAuthInfoDto.getPetList().get(0)
                                petStatus = if (petDto?.petStatus != null) petDto?.petStatus!! else 0

                                petList = userAuthInfoDto.petList
                                // The badge appears only when the manager reports a change and the
                                // list differs from the cached copy; otherwise it is hidden.
                                val hasChange =
                                        PetServicePetStatusChangeManager.hasPetChange(petList)
                                val isEqul = PetServicePetStatusChangeManager.isEqual2Cache(petList)
                                if (hasChange && !isEqul) {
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

                        // A failed request only logs the message and leaves the pet fields and the
                        // badge unchanged.
                        override fun error(code: String, errorMsg: String) {
                            super.error(code, errorMsg)
                            LogUtil.e(errorMsg)
                        }
                    })
        }
    }
}
