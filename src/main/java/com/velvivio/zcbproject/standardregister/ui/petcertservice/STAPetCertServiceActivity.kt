/*
 * Shows the pet certificate service screen: it starts the certificate application, opens the
 * notice and policy pages, handles complaints and electronic immunity, and lists the offline
 * service points below. Startup runs initView and then initData. The area list fills the range
 * chooser with "nearest" plus one entry per area, and each selection change, refresh or permission
 * result refetches the point list into the adapter. On every resume it reloads the pet status
 * badge and the top background image. The apply button routes by the owner's pet list and
 * registration status, using process switches that getCommonConfigList stores in LocalData.
 */
package com.velvivio.zcbproject.standardregister.ui.petcertservice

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
import com.velvivio.lbpet.base.dto.ElectronicImmuneDTO
import com.velvivio.lbpet.base.dto.GetAreaListModel
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PolicePlatformListDto
import com.velvivio.lbpet.base.dto.StandCertProcessSwitchDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.PetQuarantineConditionModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityPetCertServiceBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.STAConveniencePointAdapter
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
 * Implements OnRefreshListener so that a pull on refreshLayout reloads the service point list
 * through onRefresh.
 */
class STAPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {

    /**
     * Set in getBindingView, which must run before initView because every view access below goes
     * through this binding.
     */
    private lateinit var binding: StaActivityPetCertServiceBinding
    override fun getBindingView(): View {
        binding = StaActivityPetCertServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.sta_activity_pet_cert_service

    /**
     * Holds the CALL_PHONE permission subscription. It is disposed and replaced on each dial
     * request, and disposed again in onDestroy.
     */
    var disposable: Disposable? = null
    /**
     * The phone chooser is created once by showCallPhoneDialog, which gives it a new number list
     * each time it is shown.
     */
    var dialog: SingleChoiceDialog<String>? = null
    var disposableLocation: Disposable? = null
    private var mScreenWidth = 0
    /**
     * Set by checkLocationPermission and onActivityResult. While false, picking the "nearest"
     * entry opens the settings prompt instead of changing the range.
     */
    private var hasLocationPermission = false //是否有定位权限
    private var gotoSettingDialog: ConfirmDialog? = null
    /**
     * Created in initView before initListener runs, because initListener attaches the adapter
     * callbacks.
     */
    lateinit var mAdapter: STAConveniencePointAdapter
    override fun initView() {
        binding.tvMyd.text = "线下" + LocalData.standardCityConfigDto.cityConvenienceAlias
        mScreenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels
        mAdapter = STAConveniencePointAdapter()

        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.rvContent)
        mAdapter.setEmptyView(R.layout.base_empty)
        // Fixes the empty placeholder at 300dp so the "no points" state keeps a visible height
        // inside the scrolling layout.
        mAdapter.emptyView.findViewById<View>(R.id.rlEmptyContainer).layoutParams.height =
            DisplayUtil.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)


        initShareInfo()
        // The map keeps a 13:5 aspect ratio after a 30dp margin. For example, on a 1080px screen
        // at density 3 the margin is 90px, the width is 990 and the height is 990*5/13 = 380.
        val margin = DisplayUtil.dp2px(this, 30f)
        val mapHeight = ((DisplayUtil.getScreenWidth(this) - margin) * 5f / 13f).toInt()
        val mapWidth = (DisplayUtil.getScreenWidth(this) - margin).toInt()
        mAdapter.setMapSize(mapWidth, mapHeight)

        // The loading view covers llContent until fetchConveniencePointList or getAreaList
        // switches it to content or retry.
        initLoadingAndRetryManager(binding.llContent)
        // Runs asynchronously. The apply routing reads LocalData.standCertProcessSwitchDto at tap
        // time, so it uses whatever value is stored when the user taps.
        getCommonConfigList()
        loadingAndRetryManager.showLoading()
        // Takes the city name from the open city list. A CITY_MAP entry for the same city id is
        // checked afterwards and therefore overrides it.
        val citys = OpenCityListDto.getAllCityList()
        citys.forEach {
            if (it.id == LocalData.loginUser.cityId) {
                binding.tvTitle.text = "犬证办理·${it.name}"
            }
        }
        if (Constants.CITY_MAP.containsKey(LocalData.loginUser.cityId)) {
            binding.tvTitle.text = "犬证办理·${Constants.CITY_MAP[LocalData.loginUser.cityId]}"
        }
        // Must come after mAdapter is created, since it sets the adapter's selection listener.
        initListener()
        // Only a flag value of exactly 1 shows the complaint entry. Any other value, including 0,
        // hides it.
        if (LocalData.standardCityConfigDto.cityShowComplain == 1) {
            binding.llComplain.visibility = View.VISIBLE
        } else
            binding.llComplain.visibility = View.GONE

        if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 1) {
            binding.llElectronicImmune.visibility = View.VISIBLE
        } else
            binding.llElectronicImmune.visibility = View.GONE


    }

    /**
     * Shows the first-use guide once. The saved flag skips it, and otherwise the guide waits for a
     * pre-draw pass in which the apply icon has nonzero height, so the window coordinates are
     * real. Returning false cancels each draw pass while the listener is attached, and the
     * listener removes itself after the guide is placed.
     */
    private fun checkGuide() {
        if (ShareUtil.getInstance().getBoolean("key_guide_cs_cert_service", false)) {
            return
        }
        if (binding.ivPetCertApply.viewTreeObserver.isAlive) {
            binding.ivPetCertApply.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (binding.ivPetCertApply.viewTreeObserver.isAlive) {
                        if (binding.ivPetCertApply.height > 0) {
                            val location = IntArray(2)
                            binding.ivPetCertApply.getLocationInWindow(location) //获取在当前窗口内的绝对坐标
                            LogUtil.e("   location: x  " + location[0] + "   location : Y    " + location[1] + "  ")
                            showGuide(location)
                            binding.ivPetCertApply.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                    }
                    return false
                }
            })
        }

    }

    /**
     * Loads the certificate process switches, such as organizationApplyFlag, into LocalData for
     * the routing in petOwnerRegisterDetail and fetchZcbPetList. Errors go to the base callback
     * handling.
     */
    private fun getCommonConfigList() {
        RestUtil.getPolicePointApi(this).get_common_config_list(
            BaseReq(),
            object : RestCallback<StandCertProcessSwitchDto>() {
                override fun stop() {
                }

                override fun success(standCertProcessSwitchDto: StandCertProcessSwitchDto) {
                    LocalData.standCertProcessSwitchDto = standCertProcessSwitchDto
                    LogUtil.e("获取的配置数据$standCertProcessSwitchDto")

                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * Its url is filled in the notice click handler from the current city id before it is passed
     * to the web page.
     */
    var noticeInfoSharebean: ShareBean = ShareBean(); //办证须知的分享实体
    var cultureShareBean: ShareBean = ShareBean();
    /**
     * Refreshes the pet status badge and the background each time the screen returns to the front,
     * for example after the user finishes an application flow.
     */
    override fun onResume() {
        super.onResume()
        getPetInfo()
        getBGImg()
    }

    /**
     * Goes through every platform entry whose openCityId matches the login city. A null or empty
     * image uses the bundled background, and otherwise Glide loads the URL. If several entries
     * match, each one loads in turn and the last one shows. A null list changes nothing.
     */
    private fun getBGImg() {

        RestUtil.getZcbPointApi(this)
            .policePlatfromList(BaseReq(), object : RestCallback<List<PolicePlatformListDto>?>() {
                override fun success(list: List<PolicePlatformListDto>?) {
                    if (list != null) {
                        for (item in list) {
                            if (item.openCityId == LocalData.loginUser.cityId) {
                                if (item.registerBackgroundImage == null || item.registerBackgroundImage.isEmpty()) {
                                    binding.ivTopBg.setImageResource(getTopBgResId())
                                } else {
                                    GlideUtils.getInstances().loadNormalImg(
                                        this@STAPetCertServiceActivity,
                                        binding.ivTopBg,
                                        item.registerBackgroundImage?: ""
                                    )
                                }
                            }
                        }
                    }
                }
            })

    }

    /**
     * Sets fixed share texts and images. The notice share gets no title here, and its url is set
     * at click time.
     */
    private fun initShareInfo() {
        noticeInfoSharebean.desc = "作为犬主人，你需要知道的注意事项"
        noticeInfoSharebean.imgurl =
            "http://files.example/share/notice.jpg"
        cultureShareBean.title = "文明养犬 从我做起"
        cultureShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        cultureShareBean.imgurl =
            "http://files.example/share/culture.jpg"
    }

    /**
     * These three fields are filled from the first pet and the full list in getPetInfo, and reset
     * to null or 0 when the list is empty.
     */
    var petDto: PetDto? = null
    var petStatus: Int = 0
    var petList: List<PetDto>? = null

    private fun showPetStatus() {
        binding.tvApplyResult.visibility = View.VISIBLE

    }

    private fun hidePetStatus() {
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift when
        // the badge toggles.
        binding.tvApplyResult.visibility = View.INVISIBLE
    }

    /**
     * Runs only when the owner has no pets. Registration status 3 to 9 inclusive continues at a
     * later application step, and any other status starts at the beginning. For example, status 5
     * goes to the immune step 1 screen when electronicImmuneApplyFlag is 1, and otherwise to step
     * 3 by city. An ownerType of 2 passes true to both. Null data does nothing.
     */
    private fun petOwnerRegisterDetail() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail(
                BaseReq(),
                object : RestCallback<PetRegisterDetailDto?>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(data: PetRegisterDetailDto?) {
                        data?.let {
                            // The bounds are inclusive: statuses 3 and 9 take this branch, while 2
                            // and 10 fall to the start of the flow.
                            if (it.registerStatus in 3..9) {
                                if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 1) {
                                    StandardRouter.toCertStep1WithImmueActivity(
                                        this@STAPetCertServiceActivity,
                                        "",
                                        it.ownerType != null && it.ownerType == 2
                                    )
                                } else {
                                    ZCBRouter.toCertStep3UIByCItyId(
                                        this@STAPetCertServiceActivity,
                                        1,
                                        "",
                                        it.ownerType != null && it.ownerType == 2
                                    )
                                }

                            } else {
                                //否则默认跳转到第一步
                                if (LocalData.standCertProcessSwitchDto.organizationApplyFlag == 1) {
                                    StandardRouter.toCertTypeSelectActivity(
                                        this@STAPetCertServiceActivity, ""
                                    )
                                } else {
                                    ZCBRouter.toCertStep1UIByCItyId(
                                        this@STAPetCertServiceActivity,
                                        "", false
                                    )
                                }

                            }
                        }
                    }

                    // The "3211" code routes exactly like a status outside 3 to 9. Every other
                    // code only shows the server message.
                    override fun error(code: String?, errorMsg: String?) {
                        if ("3211" == code) {
                            if (LocalData.standCertProcessSwitchDto.organizationApplyFlag == 1) {
                                StandardRouter.toCertTypeSelectActivity(
                                    this@STAPetCertServiceActivity,
                                    ""
                                )
                            } else {
                                ZCBRouter.toCertStep1UIByCItyId(
                                    this@STAPetCertServiceActivity,
                                    "",
                                    false
                                )
                            }
                        } else {
                            ToastUtils.toast(errorMsg)
                        }
                    }
                })
    }

    /**
     * Chooses the apply destination. An owner with at least one pet goes to the pet list screen,
     * and the badge is hidden after its state is cached. A null response or zero pets falls
     * through to petOwnerRegisterDetail.
     */
    private fun fetchZcbPetList() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail2(
            BaseReq(), object : RestCallback<UserAuthInfoDto>() {
                override fun success(data: UserAuthInfoDto?) {
                    if ((data?.petList?.size ?: 0) == 0) {
                        petOwnerRegisterDetail()
                    } else {
                        ZCBRouter.toMyPetUI(this@STAPetCertServiceActivity, true, true)
                        // Caches the list held from the latest getPetInfo response, so the next
                        // getPetInfo comparison treats this state as already seen and keeps the
                        // badge hidden.
                        PetServicePetStatusChangeManager.cachePetStatus(petList)
                        hidePetStatus()
                    }
                }

                // Uses the same "3211" routing as petOwnerRegisterDetail, so a failed lookup can
                // still start an application.
                override fun error(code: String?, errorMsg: String?) {
                    if ("3211" == code) {
                        if (LocalData.standCertProcessSwitchDto.organizationApplyFlag == 1) {
                            StandardRouter.toCertTypeSelectActivity(
                                this@STAPetCertServiceActivity,
                                ""
                            )
                        } else {
                            ZCBRouter.toCertStep1UIByCItyId(
                                this@STAPetCertServiceActivity,
                                "",
                                false
                            )
                        }
                    } else {
                        ToastUtils.toast(errorMsg)
                    }
                }
            }
        )
    }


    /**
     * Index 0 is the "nearest to me" entry and index i > 0 names areaDtoList[i - 1]. Both lists
     * are rebuilt together in getAreaList, which keeps this mapping.
     */
    val rangeTypeList = arrayListOf<String>()
    var areaDtoList = arrayListOf<AreaDto>()
    /**
     * Wires the clicks, the adapter callbacks, the app bar drag rule and pull-to-refresh. It is
     * called once from initView.
     */
    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
            LocalData.standardCityConfigDto.cityButtonBuyCardDescTxt

        }
        // A user who is not logged in goes to login, and no pet lookup is made.
        binding.llPetCertApply.clickWithTrigger {
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(this@STAPetCertServiceActivity)
                return@clickWithTrigger
            }
            fetchZcbPetList()

        }
        binding.llApplyInfo.clickWithTrigger {
            // For example, city id 12 gives H5_HOST + "offical?cityId=12&type=3", which is also
            // stored as the share url.
            val citypara: String = "?cityId=" + LocalData.loginUser.cityId + "&type=3"
            val url = Constants.H5_HOST + "offical" + citypara
            noticeInfoSharebean.url = url;
            ARouter.getInstance().build("/operation/cert/web")
                .withString("url", url)
                .withString("title_name", "办证须知")
                .withSerializable("shareBean", noticeInfoSharebean).navigation()
        }
        binding.llCivilisedDogKeeping.clickWithTrigger {
            OperationRouter.toPolicyActivity(this@STAPetCertServiceActivity)

        }
        // Passes selectPosition + 1 to the chooser and registers a new result callback on every
        // click. Without location permission, picking position 0 opens the settings prompt and
        // keeps the previous selection and list. Any other pick stores the position, updates the
        // label and refetches.
        binding.tvRangeType.clickWithTrigger {
            ChooseDialogHelper.getInstances()
                .singleChoose(selectPosition + 1, this, rangeTypeList)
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
        binding.llComplain.clickWithTrigger {
            StandardRouter.toComplainMain(this@STAPetCertServiceActivity)

        }
        binding.llElectronicImmune.clickWithTrigger {
            fetchElectronicImmuneList()
        }

        // The dial path asks for CALL_PHONE on each tap and shows the chooser only when it is
        // granted. The detail path passes empty strings for a missing name or address.
        mAdapter.onSelectedListener = (object : STAConveniencePointAdapter.OnSelectedListener {
            override fun onCallPhone(phone: String) {
                disposable?.dispose()
                disposable = RxPermissions(this@STAPetCertServiceActivity)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe {
                        if (it) {
                            showCallPhoneDialog(phone)
                        } else {
                            ToastUtils.showToast("请开启拨打权限")
                        }
                    }
            }

            override fun onGotoDetail(dto: ConveniencePointDto) {
                LogUtil.d("跳转到详情")
                StandardRouter.toImmunityPlaceDetailActivity(
                    this@STAPetCertServiceActivity,
                    dto.name ?: "",
                    dto.address ?: "",
                    dto.latitude,
                    dto.longitude
                )

            }

        })
        // The callback reads canAppBarDrag on each drag, so the value set after each point fetch
        // applies without registering the callback again. It is installed only when the app bar
        // uses an AppBarLayout.Behavior in a CoordinatorLayout.
        if (binding.appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params = binding.appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = behavior as AppBarLayout.Behavior
                appBarLayoutBehavior.setDragCallback(object :
                    AppBarLayout.Behavior.DragCallback() { //控制是否允许拖拽
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return canAppBarDrag
                    }
                }
                )
            }
        }

        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Asks for page 1 with a page size of 10 only to learn whether any record exists. A null page,
     * null content or zero items opens the step 1 screen, and otherwise the record list opens.
     */
    private fun fetchElectronicImmuneList() {
        val model = PagingModel<PetQuarantineConditionModel, Unit>()
        model.pageSize = 10
        model.pageNo = 1
        RestUtil.getPolicePointApi(this)
            .electronicImmunePageing(
                model,
                object : RestCallback<PageDto<ElectronicImmuneDTO>?>() {
                    override fun success(t: PageDto<ElectronicImmuneDTO>?) {
                        if (t == null || t.content == null || t.content.size <= 0) {
                            StandardRouter.toElectronicImmuneStep1Activity(this@STAPetCertServiceActivity)

                        } else {
                            StandardRouter.toElectronicImmuneListActivity(this@STAPetCertServiceActivity)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg)
                    }
                })
    }


    /**
     * Built once and reused. "Go to settings" opens the system settings with
     * CODE_REQUEST_PERMISSION, and onActivityResult checks the permission again when the user
     * comes back.
     */
    private fun showGotoSettingDialog() {
        if (gotoSettingDialog == null) {
            gotoSettingDialog = ConfirmDialog(this)
            gotoSettingDialog!!.setTitle("温馨提示")
            gotoSettingDialog!!.setMessage("为了更好的提供相关服务，请开启始终允许宠物管家访问您的位置信息.请到设置中开启始终允许【宠物管家】访问您的位置信息")
            gotoSettingDialog!!.setYesOnclickListener("去设置") {
                val intent =
                    Intent(Settings.ACTION_SETTINGS)
                startActivityForResult(intent, CODE_REQUEST_PERMISSION)
                gotoSettingDialog!!.dismiss()
            }
            gotoSettingDialog!!.setNoOnclickListener("取消") {
                gotoSettingDialog!!.dismiss()
            }
        }
        gotoSettingDialog!!.show()
    }

    /**
     * Starts as true. After each successful fetch it is true only when more than one point came
     * back.
     */
    private var canAppBarDrag = true
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchConveniencePointList()
    }

    /**
     * An empty rangeTypeList means the area load failed, so it reloads the areas, whose success
     * then fetches the points. Otherwise only the points are refetched.
     */
    override fun retryRefresh() {
        if (rangeTypeList.isEmpty()) {
            getAreaList()
        } else {
            fetchConveniencePointList()
        }

    }

    /**
     * The chooser holds a single entry, the tapped number. Selecting it dials through PhoneUtils.
     */
    fun showCallPhoneDialog(mobile: String) {
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog!!.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@STAPetCertServiceActivity, data)
                }

            })
        }
        dialog!!.setData(arrayListOf(mobile))
        dialog!!.show()
    }

    /**
     * Preloads pet breed and color data, loads the areas, which leads to the first point fetch,
     * and starts the permission check and location updates. The area and permission callbacks may
     * arrive in either order.
     */
    override fun initData() {


        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().fetchCatBreedsPolice()
        PetStrUtils.getInstances().getPetColors()

        getAreaList()

        checkLocationPermission()

        LocationUtils.getInstances().initLocation(this@STAPetCertServiceActivity, null)

    }

    /**
     * If coarse location is already granted, it only sets the flag, and the fetch comes from
     * getAreaList. Otherwise it requests coarse and fine location: a grant selects "nearest" (0),
     * a refusal selects the first area (1), and both refetch. If the refusal arrives before the
     * areas load, selectRange resets position 1 to 0 because the list is still empty.
     */
    private fun checkLocationPermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            disposableLocation = RxPermissions(this@STAPetCertServiceActivity)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe { result: Boolean ->
                    if (result) {
                        hasLocationPermission = result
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
    }

    /**
     * Indexes rangeTypeList. It may be set before that list is filled, and selectRange corrects
     * it.
     */
    private var selectPosition = 0
    /**
     * Resets an out-of-range position to 0 before the list check. For example, position 3 with
     * only two entries becomes 0. With an empty list the label stays unchanged.
     */
    private fun selectRange() {
        if (selectPosition < 0 || selectPosition >= rangeTypeList.size) {
            selectPosition = 0
        }
        if (rangeTypeList.isEmpty()) {
            return
        }
        binding.tvRangeType.text = rangeTypeList[selectPosition]

    }

    /**
     * Runs when the user comes back from the settings screen. Only coarse location is checked. A
     * grant switches to "nearest" and refetches, and location is restarted either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_REQUEST_PERMISSION) {
            LogUtil.i("kai onActivityResult CODE_REQUEST_PERMISSION")
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                hasLocationPermission = true
                selectPosition = 0
                selectRange()
                fetchConveniencePointList()
            }
            LocationUtils.getInstances().initLocation(this, null)
        }
    }

    /**
     * Dismisses both dialogs, disposes both permission subscriptions and stops the location
     * updates started in initData and onActivityResult.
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
     * Keeps only areas with a name, so rangeTypeList stays aligned with areaDtoList shifted by
     * one. A null list leaves only "nearest". On success it refreshes the label and fetches
     * points, and on error it shows the retry view, which leads to retryRefresh.
     */
    private fun getAreaList() {
        val model = GetAreaListModel(LocalData.loginUser.cityId)
        RestUtil.getPolicePointApi(this).getAreaList(model,
            object : RestCallback<List<AreaDto>?>() {
                override fun success(t: List<AreaDto>?) {
                    areaDtoList.clear()
                    if (t != null) {
                        for (area in t) {
                            if (area.name != null) areaDtoList.add(area)
                        }
                    }
                    rangeTypeList.clear()
                    rangeTypeList.add("离我最近")
                    for (area in areaDtoList) {
                        if (area.name != null) {
                            rangeTypeList.add(area.name)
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
     * Chooses the query from selectPosition. Position 0 with a positive latitude and longitude
     * searches near the user. Position 0 without them uses the first area, or no district when
     * there are no areas. Position i from 1 to the area count uses areaDtoList[i - 1]; for
     * example, 2 with areas [A, B, C] uses B. Every request sets service to true.
     */
    private fun fetchConveniencePointList() {
        val model = GetConvenienceListModel()
        if (selectPosition == 0 && LocationUtils.getInstances().latitude > 0 &&
            LocationUtils.getInstances().longitude > 0
        ) //只有成功获取定位信息，才传经纬度
        { //"离我最近"查询
            model.latitude = LocationUtils.getInstances().latitude
            model.longitude = LocationUtils.getInstances().longitude
        } else if (selectPosition == 0) { //无定位时按第一个区域查询
            if (areaDtoList.size > 0) {
                model.districtId = areaDtoList[0].id
            }
        } else if (selectPosition in 1..areaDtoList.size) { //按area查询
            model.districtId = areaDtoList[selectPosition - 1].id
        }
        model.service = true
        RestUtil.getPolicePointApi(this).getConveniencePoints(model,
            object : RestCallback<List<ConveniencePointDto>?>() {
                // Both branches show the content, try the guide and pass the list to the adapter.
                // An empty or null list displays the adapter's empty view.
                override fun success(t: List<ConveniencePointDto>?) {
                    binding.refreshLayout.finishRefresh(true)
                    if (t == null || t.isEmpty()) {
                        loadingAndRetryManager.showContent()
                        checkGuide()
                        mAdapter.updateData(t)
                    } else {
                        loadingAndRetryManager.showContent()
                        checkGuide()
                        mAdapter.updateData(t)
                    }
                    // For example, one returned point disables dragging and two enable it. Null
                    // and empty lists also disable it.
                    canAppBarDrag = t != null && t.size > 1
                }

                // Ends the refresh spinner before showing retry, so a failed pull-to-refresh does
                // not stay in its loading state.
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    binding.refreshLayout.finishRefresh(true)
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    /**
     * Runs only when logged in. The badge shows when hasPetChange reports a change and the list
     * differs from the cache saved on the last apply tap. Otherwise, or when there are no pets,
     * the badge is hidden. Null data changes nothing, and errors are only logged.
     */
    private fun getPetInfo() {
        if (AppUtil.isLogin()) {
            RestUtil.getPolicePointApi(this).petOwnerRegisterDetail2(BaseReq(),
                object : RestCallback<UserAuthInfoDto>() {
                    override fun success(data: UserAuthInfoDto?) {
                        data?.let {
                            if (it.petList.isNotEmpty()) {
                                petDto = it.petList[0]
                                petStatus = petDto?.petStatus ?: 0
                                petList = it.petList
                                //有变化并未缓存
                                val isDiff = PetServicePetStatusChangeManager.hasPetChange(petList)
                                val isCache =
                                    PetServicePetStatusChangeManager.isEqual2Cache(petList)
                                if (isDiff && !isCache) {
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

    /**
     * Checks the flag again because checkGuide's listener may fire after the guide was already
     * shown. The pointer is offset 15dp left and 3dp up from the icon. For example, at (200, 600)
     * with density 3 the margins are 155 and 591. The flag is saved at once, and a tap hides the
     * overlay without removing it.
     */
    fun showGuide(location: IntArray) {
        if (ShareUtil.getInstance().getBoolean("key_guide_cs_cert_service", false)) {
            return
        }
        val guideView = LayoutInflater.from(this)
            .inflate(R.layout.base_cert_service_guide_layout, binding.frameRoot, false)
        val ivOne = guideView.findViewById<ImageView>(R.id.ivOne)
        val params = FrameLayout.LayoutParams(ivOne.layoutParams)
        params.setMargins(
            location[0] - DisplayUtil.dp2px(
                this,
                15f
            ).toInt(), location[1] - DisplayUtil.dp2px(
                this,
                3f
            ).toInt(), 0, 0
        )
        ivOne.layoutParams = params
        binding.frameRoot.addView(guideView)
        ShareUtil.getInstance().saveBoolean("key_guide_cs_cert_service", true)
        guideView.clickWithTrigger {
            guideView.visibility = View.GONE

        }
    }

}
