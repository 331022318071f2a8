/*
 * Drives the pet licence service screen: a city title, an apply button, and a list of service
 * points filtered either by "nearest to me" or by district. initData loads the districts, which
 * fill rangeTypeList with "nearest" first and then each named district, and then fetches points.
 * The location permission result also sets selectPosition and fetches again. selectPosition
 * indexes rangeTypeList: 0 means nearest, and n maps to areaDtoList[n-1]. onResume reloads the
 * user's pets into petList, which decides where the apply button leads. Each points result decides
 * whether the app bar can be dragged.
 */
package com.velvivio.zcbproject.hnregister.ui.petcertservice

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
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetServicePetStatusChangeManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityPetCertServiceBinding
import com.velvivio.zcbproject.hnregister.ui.adapter.HNConveniencePointAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import io.reactivex.disposables.Disposable

const val CODE_REQUEST_PERMISSION = 1000


class HNPetCertServiceActivity : CommBaseActivity(), OnRefreshListener {
    private lateinit var binding: HnActivityPetCertServiceBinding
    /**
     * Assigns the lateinit binding. Every later use of binding depends on this having run first.
     */
    override fun getBindingView(): View {
        binding = HnActivityPetCertServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_pet_cert_service
    }

    /**
     * Created in initView before initListener attaches its selection listener. initView calls
     * initListener at its end, so that order holds.
     */
    lateinit var mAdapter: HNConveniencePointAdapter
    private var mScreenWidth = 0

    override fun initView() {
        mScreenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels
        mAdapter = HNConveniencePointAdapter()
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.rvContent)
        // The empty view is forced to 300dp tall so the empty state keeps a fixed height inside
        // the scrolling content.
        mAdapter.setEmptyView(R.layout.base_empty)
        mAdapter.emptyView.findViewById<View>(R.id.rlEmptyContainer)
            .layoutParams.height = DisplayUtil.dp2px(this, 300f).toInt()
        mAdapter.isUseEmpty(true)
        initShareInfo()
        // Map previews are the screen width minus 30dp wide, with a 5:13 height ratio. For
        // example, a 1080px screen at 3x density gives 990px wide and 5*990/13 = 380.7, which
        // truncates to 380px tall.
        val mapWidth: Float = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 30f)
        mAdapter.setMapSize(mapWidth.toInt(), (5.0f * mapWidth / 13.0f).toInt())
        // Wraps llContent with the loading/retry overlay and shows loading until a points or
        // district response calls showContent or showRetry.
        initLoadingAndRetryManager(binding.llContent)
        loadingAndRetryManager.showLoading()
        binding.ivTopBg.setImageResource(topBgResId)
        // The city name is appended to the title only when the user's cityId is a key of CITY_MAP.
        // Otherwise the layout's own title stays.
        if (Constants.CITY_MAP.containsKey(LocalData.getLoginUser().cityId)) {
            binding.tvTitle.setText("犬证办理·" + Constants.CITY_MAP[LocalData.getLoginUser().cityId])
        }
        initListener()
    }

    /**
     * Filled by petInfo from the first entry of the user's pet list. A null or empty petList sends
     * the apply tap into the registration-status check.
     */
    var petDto: PetDto? = null
    var petList: List<PetDto>? = null
    var petStatus = 0
    override fun onResume() {
        super.onResume()
        // Reading the petInfo property sends the pet request. Doing it on every resume refreshes
        // petList and the status badge after the user returns from another screen.
        petInfo
    }

    //宠证，城市习性Bean
    var noticeInfoSharebean = ShareBean()
    var cultureShareBean = ShareBean()
    /**
     * Fills both share beans with fixed titles, descriptions and images. The notice bean only gets
     * its url later, when llApplyInfo is tapped.
     */
    private fun initShareInfo() {
        noticeInfoSharebean.title = "最全的犬证办理注意事项"
        noticeInfoSharebean.desc = "作为犬主人，你需要知道的注意事项"
        noticeInfoSharebean.imgurl =
            "http://files.example/share/notice.jpg"
        cultureShareBean.title = "文明养犬 从我做起"
        cultureShareBean.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        cultureShareBean.imgurl =
            "http://files.example/share/culture.jpg"
    }

    private fun showPetStatus() {
        binding.tvApplyResult.setVisibility(View.VISIBLE)
    }

    private fun hidePetStatus() {
        // INVISIBLE keeps the view's space in the layout, so hiding the badge does not shift its
        // neighbours.
        binding.tvApplyResult.setVisibility(View.INVISIBLE)
    }

    //点击申请犬证
    private val powerRegisterData: Unit
        /**
         * A getter with side effects: every read of this Unit property sends a new
         * registration-status request.
         */
        private get() {
            val authInfoModel = AuthInfoModel()
            // Concatenation turns the numeric cityId into the text the model expects.
            authInfoModel.setOpenCityId("" + LocalData.getLoginUser().cityId)
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterInfo(authInfoModel, object : RestCallback<SeeAuthInfoDto>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                        if (seeAuthInfoDto == null) return
                        val registerStatus = seeAuthInfoDto.registerStatus
                        // A registerStatus from 3 up to 9 goes straight to the form step. For
                        // example, 5 opens step 3, while 2 or 10 opens certificate type selection.
                        if (3 <= registerStatus && registerStatus < 10) {
                            // 直接调到提交表单页
                            ZCBRouter.toCertStep3UIByCItyId(
                                this@HNPetCertServiceActivity,
                                1,
                                ""
                            )
                        } else {
                            HNRouter.toCertTypeSelectActivity(this@HNPetCertServiceActivity)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // Error code 3211 is not shown to the user. Instead, the pet list decides
                        // where to go. Any other error is shown as a toast.
                        if (code == "3211") {
                            fetchZcbPetList()
                        } else {
                            ToastUtils.toast(errorMsg)
                        }
                    }
                })
        }
    /**
     * Routes by pet count: at least one pet opens the pet list screen, and a null or empty list
     * opens certificate type selection. Errors are only toasted.
     */
    private fun fetchZcbPetList() {
        val petInformationModel = PetInformationModel()
        RestUtil.getPolicePointApi(this)
            .petList(petInformationModel, object : RestCallback<List<PetInformationDto>?>() {
                override fun success(petInformationDtoList: List<PetInformationDto>?) {
                    if (!petInformationDtoList.isNullOrEmpty()) {
                        ZCBRouter.toMyPetUI(this@HNPetCertServiceActivity, true, true)
                    } else {
                        HNRouter.toCertTypeSelectActivity(this@HNPetCertServiceActivity)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast((errorMsg))
                }
            })
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llPetCertApply.clickWithTrigger {
            // Logged-out users are sent to login, and nothing else happens on this tap.
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(this)
            } else {
                //根据宠证情况跳转
                if (petList?.size?:0 == 0) {
                    powerRegisterData
                } else {
                    ZCBRouter.toMyPetUI(this, true, true)
                    PetServicePetStatusChangeManager.cachePetStatus(petList) //将状态信息存储在本地
                    hidePetStatus()
                }
            }
        }
        binding.llApplyInfo.clickWithTrigger {
            // The notice page url is built from H5_HOST, the user's cityId and type=3. It is
            // stored on the share bean before navigating, so sharing uses the same url.
            val url = Constants.H5_HOST + "offical?cityId=" +
                    LocalData.getLoginUser().cityId + "&type=3"
            noticeInfoSharebean.url = url
            ARouter.getInstance().build("/operation/cert/web")
                .withString("url", url).withString("title_name", "办证须知")
                .withSerializable("shareBean", noticeInfoSharebean)
                .navigation()
        }
        binding.llCivilisedDogKeeping.clickWithTrigger {
            OperationRouter.toPolicyActivity(this)
        }
        binding.tvRangeType.clickWithTrigger {
            ChooseDialogHelper.getInstances().singleChoose(selectPosition + 1, this, rangeTypeList)
            // Choosing "nearest" (position 0) without location permission opens the settings
            // prompt and keeps the current selection. Any other choice updates the label and
            // fetches again.
            ChooseDialogHelper.getInstances().getResult { str, position ->
                if (!hasLocationPermission && position == 0) {
                    showGotoSettingDialog()
                } else {
                    selectPosition = position
                    selectRange()
                    fetchConveniencePointList()
                    LogUtil.d("str:$str position:$position")
                }
            }
        }
        mAdapter.onSelectedListener = object : HNConveniencePointAdapter.OnSelectedListener {
            override fun onCallPhone(phone: String) {
                // Disposes any earlier permission request before starting a new one, so only the
                // latest tap's subscription stays live.
                if (disposable != null) disposable!!.dispose()
                disposable = RxPermissions(this@HNPetCertServiceActivity)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            // The call dialog offers just this number, and choosing it dials
                            // through PhoneUtils.
                            showCallPhoneDialog(phone)
                        } else {
                            ToastUtils.showToast("请开启拨打权限")
                        }
                    }
            }

            override fun onGotoDetail(conveniencePointDto: ConveniencePointDto) {
                LogUtil.d("跳转到详情")
                val latitude = conveniencePointDto.latitude
                val longitude = conveniencePointDto.longitude
                HNRouter.toImmunityPlaceDetailActivity(
                    this@HNPetCertServiceActivity,
                    conveniencePointDto.name?: "",
                    conveniencePointDto.address?: "",
                    latitude, longitude
                )
            }
        }
        // Dragging can only be controlled when the app bar sits in a CoordinatorLayout with an
        // AppBarLayout.Behavior. Otherwise no callback is installed and canAppBarDrag has no
        // effect.
        if (binding.appbarlayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val params = binding.appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            if (params.behavior is AppBarLayout.Behavior) {
                val behavior = params.behavior as AppBarLayout.Behavior
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        // Read on each drag attempt, so changes made by fetchConveniencePointList
                        // apply without reinstalling the callback.
                        return canAppBarDrag
                    }
                })
            }
        }
        // Pull-to-refresh lands in onRefresh, which only fetches points again and keeps the
        // current selection.
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private var gotoSettingDialog: ConfirmDialog? = null
    private fun showGotoSettingDialog() {
        // Built once and reused, so later calls only show the existing dialog.
        if (gotoSettingDialog == null) {
            gotoSettingDialog = ConfirmDialog(this)
            gotoSettingDialog!!.setTitle("温馨提示")
            gotoSettingDialog!!.setMessage("为了更好的提供相关服务，请开启始终允许68宠物访问您的位置信息.请到设置中开启始终允许【68宠物】访问您的位置信息")
            gotoSettingDialog!!.setYesOnclickListener("去设置") {
                // Opens the general Settings screen. When the user returns, onActivityResult
                // checks the location permission again.
                startActivityForResult(
                    Intent(Settings.ACTION_SETTINGS),
                    REQACCESS_BACKGROUND_LOCATION_CODE
                )
                gotoSettingDialog!!.dismiss()
            }
            gotoSettingDialog!!.setNoOnclickListener("取消") { gotoSettingDialog!!.dismiss() }
        }
        gotoSettingDialog!!.show()
    }

    /**
     * 刷新列表
     *
     * @param refreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchConveniencePointList()
    }

    override fun retryRefresh() {
        // If districts were never loaded, retry requests them, and their success also fetches
        // points. Otherwise only the points are fetched again.
        if (rangeTypeList.isEmpty()) {
            areaList
        } else {
            fetchConveniencePointList()
        }
    }

    var dialog: SingleChoiceDialog<String>? = null
    fun showCallPhoneDialog(phone: String) {
        if (dialog == null) {
            dialog = SingleChoiceDialog(this)
            dialog!!.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@HNPetCertServiceActivity, data)
                }
            })
        }
        // The dialog is created once, but its data is replaced on every call, so it always shows
        // the number just tapped.
        dialog!!.setData(arrayListOf(phone))
        dialog!!.show()
    }

    /**
     * Starts true. After each successful points load it is true only when more than one point came
     * back.
     */
    private var canAppBarDrag = true //控制AppBarLayout是否可以拖动
    val rangeTypeList = ArrayList<String>()
    var areaDtoList: List<AreaDto>? = null
    override fun initData() {
        // Starts the district request, then the permission check. When permission still has to be
        // asked for, both paths end in fetchConveniencePointList, so the first load can fetch
        // twice.
        areaList
        checkLocationPermission()
        // Starts locating. fetchConveniencePointList uses the coordinates only once both are above
        // zero.
        LocationUtils.getInstances().initLocation(this, null)
    }

    var disposableLocation: Disposable? = null

    //判断是否开启了始终允许访问位置的权限
    private fun checkLocationPermission() {
        // Only coarse location is checked. When it is missing, coarse and fine are requested
        // together, and the answer selects "nearest" (0) if granted or the first district (1) if
        // denied.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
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
                        selectPosition = 1
                        selectRange()
                        fetchConveniencePointList()
                    }
                }
        } else {
            // Already granted: the selection is left as it is and no fetch happens here, because
            // areaList's success already fetches.
            hasLocationPermission = true
        }
        // Logged immediately, so on the request path this shows the value from before the user
        // answers.
        LogUtil.i(" checkLocationPermission :" + hasLocationPermission)
    }

    private var selectPosition = 0
    private fun selectRange() {
        // Clamps an out-of-range index to 0 before it is used. For example, selectPosition 1 with
        // only the "nearest" entry becomes 0. The reset also happens while the list is empty.
        if (selectPosition < 0 || selectPosition >= rangeTypeList.size) selectPosition = 0
        // Before districts load there is nothing to show, so the label is left as it is.
        if (rangeTypeList.isEmpty()) return
        binding.tvRangeType.setText(rangeTypeList[selectPosition])
    }

    private var hasLocationPermission = false
    private val REQACCESS_BACKGROUND_LOCATION_CODE = 1000 //后台定位权限
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only returns from the Settings screen opened by showGotoSettingDialog are handled here.
        if (requestCode == REQACCESS_BACKGROUND_LOCATION_CODE) {
            LogUtil.i("leon onActivityResult CODE_REQUEST_PERMISSION")
            // If location was granted in Settings, the screen switches to "nearest" and fetches
            // again. Location is restarted in either case.
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                hasLocationPermission = true
                selectPosition = 0
                selectRange()
                fetchConveniencePointList()
            }
            LocationUtils.getInstances().initLocation(this, null)
        }
    }

    var disposable: Disposable? = null

    override fun onDestroy() {
        // Releases both dialogs, both permission subscriptions and location updates when the
        // screen is destroyed.
        super.onDestroy()
        if (dialog != null) dialog!!.dismiss()
        if (gotoSettingDialog != null) gotoSettingDialog!!.dismiss()
        if (disposable != null) disposable!!.dispose()
        if (disposableLocation != null) disposableLocation!!.dispose()
        LocationUtils.getInstances().stopLocation()
    }

    //更换背景图
    private val topBgResId: Int


        get() = R.mipmap.hn_bg_top_huainan

    //获取地区列表
    private val areaList: Unit
        /**
         * Like powerRegisterData, every read of this property sends the district request.
         */
        private get() {
            val getAreaListModel = GetAreaListModel(LocalData.getLoginUser().cityId)
            RestUtil.getPolicePointApi(this)
                .getAreaList(getAreaListModel, object : RestCallback<List<AreaDto>?>() {
                    override fun success(areaDtoList: List<AreaDto>?) {
                        // Keeps only named districts so that areaDtoList[i] lines up with
                        // rangeTypeList[i+1]. For example, districts [A, unnamed, B] become
                        // areaDtoList [A, B] and rangeTypeList ["nearest", A, B].
                        this@HNPetCertServiceActivity.areaDtoList = areaDtoList?.filter { it.name != null }
                        // Clearing first keeps entries from doubling when the districts are loaded
                        // again after a retry.
                        rangeTypeList.clear()
                        rangeTypeList.add("离我最近")
                        if (areaDtoList != null) {
                            for (areaDto in areaDtoList) {
                                if (areaDto.name != null) rangeTypeList.add(areaDto.name)
                            }
                        }
                        // Clamps the selection to the rebuilt list, then loads points for it.
                        selectRange()
                        fetchConveniencePointList()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        // A failed district load shows the retry view. If rangeTypeList was never
                        // filled, retryRefresh calls areaList again.
                        loadingAndRetryManager.showRetry()
                    }
                })
        }

    //获取便民点列表
    private fun fetchConveniencePointList() {
        val model = GetConvenienceListModel()
        // "Nearest" with a location fix sends coordinates and no district. Both values must be
        // above zero, so a 0,0 reading counts as no fix.
        if (selectPosition == 0 && LocationUtils.getInstances().latitude > 0 && LocationUtils.getInstances().longitude > 0) {
            model.latitude = LocationUtils.getInstances().latitude
            model.longitude = LocationUtils.getInstances().longitude
        } else if (selectPosition == 0) {
            // With "离我最近" selected but no usable fix, the list falls back to the first district in
            // areaDtoList, or districtId 0 when the list is empty or that entry is null.
            model.districtId = if (areaDtoList.isNullOrEmpty() || areaDtoList!![0] == null) 0 else areaDtoList!![0]!!.id
        } else if (selectPosition >= 1 && selectPosition <= (areaDtoList?.size ?: 0)) {
            // Index n maps to areaDtoList[n-1]. For example, selectPosition 2 sends the id of the
            // second named district. Outside 1..size, no districtId is set.
            model.districtId = if (areaDtoList == null || areaDtoList!![selectPosition - 1] == null) 0 else areaDtoList!![selectPosition - 1]!!.id
        }
        model.setService(true)
        //只申请办证
        RestUtil.getPolicePointApi(this)
            .getConveniencePoints(model, object : RestCallback<List<ConveniencePointDto>?>() {
                override fun success(conveniencePointList: List<ConveniencePointDto>?) {
                    // The refresh indicator is finished on success and on error alike.
                    binding.refreshLayout.finishRefresh(true)
                    if (!conveniencePointList.isNullOrEmpty()) {
                        // Both branches do the same thing: show content and update the adapter. An
                        // empty result therefore relies on the adapter's empty view set up in
                        // initView.
                        loadingAndRetryManager.showContent()
                        mAdapter.updateData(conveniencePointList)
                    } else {
                        loadingAndRetryManager.showContent()
                        mAdapter.updateData(conveniencePointList)
                    }
                    // Dragging is allowed only with two or more points: null or 1 point gives
                    // false, and 3 points give true.
                    canAppBarDrag = !(conveniencePointList == null || conveniencePointList.size <= 1)
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    binding.refreshLayout.finishRefresh(true)
                    // Shows the retry view. Because rangeTypeList is already filled, retryRefresh
                    // then only fetches points again.
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    private val petInfo: Unit
        private get() {
            // The pets are loaded only when logged in. Logged-out users keep whatever petList and
            // petDto already held.
            if (AppUtil.isLogin()) {
                val authInfoModel = AuthInfoModel()
                authInfoModel.setOpenCityId("" + LocalData.getLoginUser().cityId)
                RestUtil.getPolicePointApi(this)
                    .petOwnerInfoPets(authInfoModel, object : RestCallback<UserAuthInfoDto?>() {
                        override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                            // A null or empty pet list clears petDto, petStatus and petList.
                            if (userAuthInfoDto != null && userAuthInfoDto.petList != null && userAuthInfoDto.petList.size > 0) {
                                petDto = userAuthInfoDto.petList [0]
                                // A null petStatus on the first pet becomes 0.
                                petStatus = if (petDto?.petStatus == null) 0 else petDto?.petStatus?: 0
                                petList = userAuthInfoDto.petList
                                // The status badge shows only when the manager reports a pet
                                // change and the list differs from the cached one. Otherwise it is
                                // hidden.
                                val hasPetChange: Boolean = PetServicePetStatusChangeManager.hasPetChange(petList)
                                val equalTo: Boolean = PetServicePetStatusChangeManager.isEqual2Cache(petList)
                                if (hasPetChange && !equalTo) {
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
                            // Errors are only logged, and the pet fields keep their previous
                            // values.
                            super.error(code, errorMsg)
                            LogUtil.e(errorMsg)
                        }
                    })
            }
        }
}
