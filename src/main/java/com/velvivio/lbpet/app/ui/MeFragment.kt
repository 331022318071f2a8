/*
 * Runs the signed-in user's profile screen: a header with nickname and avatar, coupon and policy
 * counts, an unread-message badge, and entries that open web pages or other screens. When the user
 * is logged in, initView opens the two local database helpers and sends the user-info, share and
 * asset requests, then repeats them once a second later through retryRefresh. setUserVisibleHint
 * refreshes messages, assets and store visibility each time the page becomes visible. The pet-card
 * entry runs a chain: refreshCityConfigJust, then checkBindCardNew, then checkBuy, and each step
 * picks the screen to open. EventBus events for login, logout and pet or profile edits call
 * retryRefresh; the subscription starts in initView and ends in onDestroy.
 */
package com.velvivio.lbpet.app.ui

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import cn.zalritra.restlib.RestCallback
import com.google.gson.Gson
import com.velvivio.lbpet.R
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.bean.ShareAppBean
import com.velvivio.lbpet.base.db.msgdao.NoticeCenterDaoImp
import com.velvivio.lbpet.base.db.userinfodao.UserInfoDaoImp
import com.velvivio.lbpet.base.dto.AssetOceanCountDTO
import com.velvivio.lbpet.base.dto.CityConfigDto
import com.velvivio.lbpet.base.dto.SurveyExistShopDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.lbpet.base.dto.UserInfoDto
import com.velvivio.zcbproject.common.event.ChangeNickSuccess
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditOwnerAuthSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.zcbproject.eventbusmodel.EvsExitLoginModel
import com.velvivio.lbpet.base.event.IndexSelectPetUpdateToMeFragment
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.zcbproject.common.event.LoginSuccessEvent2
import com.velvivio.zcbproject.common.event.LogoutSuccessEvent
import com.velvivio.lbpet.base.event.NotifyMessageHintEvent
import com.velvivio.lbpet.base.event.TabMessageStatusEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CityConfigModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.lbpet.base.model.InfoModel
import com.velvivio.lbpet.base.model.ShareAppModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.umeng.UmengEventHelper
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.databinding.AppFragmentMeBinding
import com.velvivio.zcbproject.BaseApplication
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class MeFragment : CommBaseFragment() {

    /**
     * Assigned in getBindingView; because it is lateinit, reading it before that call throws, and
     * every network callback writes through it.
     */
    private lateinit var binding: AppFragmentMeBinding
    /**
     * Filled only by initShareNet's success callback; it stays null until that request succeeds.
     */
    internal var shareData: ShareAppBean? = null

    /**
     * Cached pet fields are set by setZcbPetInfo or the home-page selection event, and reset to
     * null and 0 by the delete, login, logout and info-commit events.
     */
    private var petName: String? = null
    private var petNumber: String? = null
    private var petUrl: String? = null
    private var petStatus: Int = 0

    /**
     * Database handles are taken from the DAO helpers in initView, and only when the user is
     * logged in at that moment, so they stay null otherwise.
     */
    private var userInfoDao: SQLiteDatabase? = null
    private var userInfoDaoImp: UserInfoDaoImp? = null

    private var mDb: SQLiteDatabase? = null
    private var noticeCenterDaoImp: NoticeCenterDaoImp? = null

    override fun getBindingView(): View {
        // Inflated from the fragment's layoutInflater; getLayoutId returns the id of the same
        // layout for the base class.
        binding = AppFragmentMeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.app_fragment_me
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // life, not just while it is visible.
        EventBus.getDefault().register(this)
        if (AppUtil.isLogin()) {
            // Expects an attached activity: with none, the helper stays null and the non-null
            // assertion on the next line throws.
            userInfoDaoImp = activity?.let { UserInfoDaoImp(it) }
            userInfoDao = userInfoDaoImp!!.getmDb()
            noticeCenterDaoImp = NoticeCenterDaoImp(activity)
            mDb = noticeCenterDaoImp!!.getmDb()
            getUserInfo()
            initShareNet()
            // One second later, retryRefresh sends getUserInfo, initShareNet and fetchAssetOcean
            // again, so each of these requests goes out twice at startup.
            Handler(Looper.getMainLooper()).postDelayed({ retryRefresh() }, (1 * 1000).toLong())
            fetchAssetOcean()
        }

        // Converts scrollY with ScreenSizeUtil.px2dp. Past 100 the top title bar is shown; at or
        // below 100 it is hidden. The visibility checks skip calls that would not change anything.
        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val h = ScreenSizeUtil.px2dp(scrollY, context)
            if (h > 100) {
                if (binding.rlTopTitle.getVisibility() == View.GONE) {
                    binding.rlTopTitle.setVisibility(View.VISIBLE)
                }
            } else {
                if (binding.rlTopTitle.getVisibility() == View.VISIBLE) {
                    binding.rlTopTitle.setVisibility(View.GONE)
                }
            }
        })
    }

    /**
     * Sends an empty BaseReq. On success it writes the coupon count before "张卡券" and the policy
     * count before "张保单". A null result leaves both labels as they were.
     */
    private fun fetchAssetOcean() {
        RestUtil.getZcbPointApi(activity).assetOceanCount(BaseReq(), object : RestCallback<AssetOceanCountDTO>() {
            override fun success(t: AssetOceanCountDTO?) {
                t?.let {
                    binding.tvCoupon.text = "${it.couponNum} 张卡券"
                    binding.tvPolicy.text = "${it.policyNum} 张保单"
                }
            }
        })
    }

    /**
     * Sets the model's type and contentType to fixed values. The result is only stored in
     * shareData, and nothing on screen changes.
     */
    private fun initShareNet() {
        val shareAppModel = ShareAppModel()
        shareAppModel.type = 2
        shareAppModel.contentType = 1
        RestUtil.getZcbPointApi(context).shareApp(shareAppModel, object : RestCallback<ShareAppBean>() {

            override fun success(shareAppBean: ShareAppBean) {
                shareData = shareAppBean
            }
        })
    }

    /**
     * Only wires click handlers; data loading starts in initView and in setUserVisibleHint.
     */
    override fun initData() {
        initListener()
    }

    private fun initListener() {

        // Opens the survey-shop H5 address from the global config without a login check;
        // checkShopIn decides whether this entry is visible.
        binding.mlStore.clickWithTrigger {
            ZCBRouter.toCommonWebViewActivity(activity, LocalData.appGlobalConfigDto.surveyShopH5Url, false)
        }

        // A logged-in user gets the data-recharge order web page; anyone else is sent to login.
        binding.mlDataOrderList.clickWithTrigger {
            if (AppUtil.isLogin()) {
                ZCBRouter.toCommonWebViewActivity(activity, LocalData.appGlobalConfigDto.dataRechargeOrderListUrl, false, false, false)
            } else {
                AccountRouter.toLoginActivity(context)
            }
        }

        binding.rlPolicy.clickWithTrigger {
            ZCBRouter.toCommonWebViewActivity(context, LocalData.appGlobalConfigDto.myInsureListUrl, false, false, false)
        }

        binding.ivUserIcon.clickWithTrigger {
            OperationRouter.toPersonInfoActivity(context)
        }
        binding.ivSetting.click {
            OperationRouter.toSettingActivity(context)
        }

        // A long press on the settings icon flips the application's isLogDebug flag. Returning
        // true marks the long press as handled.
        binding.ivSetting.setOnLongClickListener(View.OnLongClickListener {
            BaseApplication.getInstance().isLogDebug = !BaseApplication.getInstance().isLogDebug
            true
        })
        binding.tlIvSetting.clickWithTrigger {
            OperationRouter.toSettingActivity(context)
        }
        binding.mlivMyPet.clickWithTrigger {
            ZCBRouter.toMyZCBPetList(context)
        }

        // Runs with the activity as receiver, so nothing happens while the fragment is detached;
        // otherwise it checks login before opening the user's posts.
        binding.mlMyPost.clickWithTrigger { activity?.run { if (AppUtil.isLogin()) OperationRouter.toMyPosts(this) else AccountRouter.toLoginActivity(this) } }

        // Coupons open through the certificate H5 activity with couponIndexUrl, and only for a
        // logged-in user.
        binding.rlCoupon.clickWithTrigger { activity?.let { act ->
            if (AppUtil.isLogin()) {
                OperationRouter.toCertH5AppActivity(act, LocalData.appGlobalConfigDto.couponIndexUrl)
            } else {
                AccountRouter.toLoginActivity(act)
            }
        } }

        binding.mlMyCollect.clickWithTrigger {
            if (AppUtil.isLogin()) {
                OperationRouter.toMyCollectActivity(context)
            } else {
                AccountRouter.toLoginActivity(context)
            }
        }

        binding.mlMyMsg.clickWithTrigger {
            OperationRouter.toMyMessageActivity(context)
        }

        // With a positive cityId, the city config is refreshed first and its stop callback
        // continues to checkBindCardNew. Otherwise checkBindCardNew runs directly, and with no
        // positive cityId it goes straight on to checkBuy.
        binding.mlMyCard.clickWithTrigger {
            if (LocalData.loginUser.cityId > 0) {
                refreshCityConfigJust()
            } else {
                checkBindCardNew()
            }
        }
        // Each of these entries logs an analytics event before opening its screen.
        binding.funDesk.clickWithTrigger {
            UmengEventHelper.onFunDesktopEvent(activity)
            OperationRouter.toFunDeskActivity(context)
        }

        binding.mlContectUs.clickWithTrigger {
            UmengEventHelper.onOnlineCustomServiceEvent(activity)
            OperationRouter.toMyCustomerServiceActivity(activity)
        }

        binding.mlFeedBack.clickWithTrigger {
            OperationRouter.toFeedBackActivity(context)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns early if the activity is gone, finishing or destroyed, or if there is no data. A
     * nickname longer than 12 characters is cut to its first 8 plus "...": a 15-character name
     * shows 8 characters and the ellipsis, while 9 to 12 characters show in full. The full
     * nickname always goes to tvUserNickname. An empty nickname puts "暂无昵称" in both fields.
     */
    private fun updateHeadView(userInfoDto: UserInfoDto?) {
        if (activity == null || activity?.isDestroyed!! || activity?.isFinishing!! || userInfoDto == null) {
            return
        }
        if (!TextUtils.isEmpty(userInfoDto.nickname)) {
            binding.tvUserName.text = if (userInfoDto.nickname.length > 12) userInfoDto.nickname.substring(0, 8) + "..." else userInfoDto.nickname
            binding.tvUserNickname.text = userInfoDto.nickname

        } else {
            binding.tvUserNickname.text = "暂无昵称"
            binding.tvUserName.text = "暂无昵称"
        }
        // A non-empty headId is loaded as a rounded image with the default head as fallback; an
        // empty one loads the default head itself.
        if (!TextUtils.isEmpty(userInfoDto.headId)) {
            GlideUtils.getInstances().setloadRoundImg(activity, binding.ivUserIcon, userInfoDto.headId, R.mipmap.icon_head_defaut)
        } else {
            GlideUtils.getInstances().setloadRoundImg(activity, binding.ivUserIcon, R.mipmap.icon_head_defaut, R.mipmap.icon_head_defaut)
        }
    }

    /**
     * On success the user is stored three ways: as JSON under "user_all_info", as the LocalData
     * login user, and in the header.
     */
    private fun getUserInfo() {
        val model = InfoModel()
        RestUtil.getZcbPointApi(context).userInfo(model, object : RestCallback<UserInfoDto>() {

            override fun success(userInfoDto: UserInfoDto) {
                val userInfoJson = Gson().toJson(userInfoDto)
                // 用户信息存储
                ShareUtil.getInstance().save("user_all_info", userInfoJson)
                LocalData.setLoginUser(userInfoDto)
                updateHeadView(userInfoDto)
                // Reads cityId from the user just stored, and loads the pet list only when it is
                // 0.
                if (LocalData.loginUser.cityId == 0) {
                    getZcbPetList()
                } else {
                    LocalData.loginUser.cityId
                }
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * The store entry is visible only when the server reports exist as true; a null result leaves
     * the current visibility unchanged.
     */
    private fun checkShopIn() {
        RestUtil.getZcbPointApi(context).surveyExistShop(BaseReq(), object : RestCallback<SurveyExistShopDto>() {
            override fun success(t: SurveyExistShopDto?) {
                t?.let {
                    if (t.exist) {
                        binding.mlStore.visibility = View.VISIBLE
                    } else {
                        binding.mlStore.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Does nothing for a logged-out user. Among the pets returned, it picks the one whose petNo
     * matches LocalData.selectPetNO, or else the first. For pets A, B, C with B selected, B is
     * used; with no match, A is used. A null or empty list changes nothing.
     */
    private fun getZcbPetList() {
        if (!AppUtil.isLogin()) {
            return
        }
        RestUtil.getZcbPointApi(context).petList(BaseReq(), object : RestCallback<List<SelectPetBean>>() {

            override fun success(selectPetBeans: List<SelectPetBean>?) {
                if (selectPetBeans == null || selectPetBeans.size <= 0) {
                    return
                }
                val size = selectPetBeans.size
                for (i in 0 until size) {
                    if (selectPetBeans[i].petNo == LocalData.selectPetNO) {
                        setZcbPetInfo(selectPetBeans[i])
                        return
                    }
                }
                setZcbPetInfo(selectPetBeans[0])
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
            }
        })
    }

    private var petNo = ""

    /**
     * Both petNumber and petNo take bean.petNo here, while the home-page selection event sets them
     * from separate fields.
     */
    fun setZcbPetInfo(bean: SelectPetBean) {
        petName = bean.nickname
        petNumber = bean.petNo
        petUrl = bean.headId
        petNo = bean.petNo
        petStatus = bean.petStatus
    }

    /**
     * Opens the pet card screen, passing null as its second argument.
     */
    private fun toCartUI() {
        ZCBRouter.toPetCardUI(activity, null)
    }

    /**
     * Sends cityId as a decimal string. Success only saves the returned config; the pet-card check
     * is started from the stop override.
     */
    private fun refreshCityConfigJust() {
        if (LocalData.loginUser.cityId > 0) {
            val model = CityConfigModel()
            model.cityId = "" + LocalData.loginUser.cityId
            RestUtil.getZcbPointApi(activity).cityCustomConfig(model, object : RestCallback<CityConfigDto>() {
                override fun success(openCityConfigDto: CityConfigDto) {
                    LocalData.setStandardCityConfigDto(openCityConfigDto)
                }

                override fun stop() {
                    checkBindCardNew()
                }
            })
        }
    }

    /**
     * Preloads pet breeds, then chooses an endpoint. When AppUtil.isFoshanModCity is true it calls
     * petOwnerRegisterDetail2 with an empty request; otherwise it calls petOwnerInfoPets with
     * openCityId. Both branches apply the same rule: if any pet has petStatus 4, the card screen
     * opens; otherwise checkBuy runs.
     */
    private fun checkBindCardNew() {
        if (LocalData.loginUser.cityId > 0) {
            PetStrUtils.getInstances().getPetBreeds()
            if (AppUtil.isFoshanModCity(LocalData.loginUser.cityId)) {
                RestUtil.getPolicePointApi(activity).petOwnerRegisterDetail2(BaseReq(), object : RestCallback<UserAuthInfoDto>() {

                    override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                        val petList = userAuthInfoDto?.petList
                        val petCount = petList?.size ?: 0
                        // A null response or empty pet list counts as no bound pet. Statuses [1,
                        // 4, 2] open the card; [1, 2] go to checkBuy. The loop keeps scanning
                        // after a match, which gives the same answer.
                        if (petCount > 0) {
                            var isBind = false
                            if (petList != null) {
                                for (bean in petList) {
                                    if (bean.petStatus == 4) {
                                        isBind = true
                                    }
                                }
                            }
                            if (isBind) {
                                toCartUI()
                            } else {
                                checkBuy()
                            }
                        } else {
                            checkBuy()
                        }
                    }

                    // A failed lookup also falls through to checkBuy, so the user always reaches a
                    // purchase-related screen.
                    override fun error(code: String?, errorMsg: String?) {
                        checkBuy()
                    }
                })
            } else {
                val model = AuthInfoModel()
                model.openCityId = "" + LocalData.loginUser.cityId
                RestUtil.getPolicePointApi(activity).petOwnerInfoPets(model, object : RestCallback<UserAuthInfoDto>() {
                    override fun success(userAuthInfoDto: UserAuthInfoDto?) {
                        val petList = userAuthInfoDto?.petList
                        val petCount = petList?.size ?: 0
                        if (petCount > 0) {
                            var isBind = false
                            if (petList != null) {
                                for (bean in petList) {
                                    if (bean.petStatus == 4) {
                                        isBind = true
                                    }
                                }
                            }
                            if (isBind) {
                                toCartUI()
                            } else {
                                checkBuy()
                            }
                        } else {
                            checkBuy()
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        checkBuy()
                    }
                })
            }
        } else {
            checkBuy()
        }
    }


    /**
     * Requests the first page of up to 100 orders, with status -1 and productType 1 in the
     * condition map. Any returned order opens the purchase record; an empty result or an error
     * opens the pet-card goods list.
     */
    private fun checkBuy() {
        val model = DiscountModel()
        model.page = 1
        model.pagesize = 100
        val condition = HashMap<String, Any>()
        condition["status"] = -1
        condition["productType"] = 1
        model.condition = condition

        RestUtil.getZcbPointApi(activity).getBuyOrderList(model, object : RestCallback<BuyOrderListBean>() {
            override fun success(buyOrderListBean: BuyOrderListBean?) {
                if (buyOrderListBean != null && buyOrderListBean.getContent() != null && buyOrderListBean.getContent().size > 0) {
                    val bundle = Bundle()
                    bundle.putString("meFragment", "meFragment")
                    // Uses context, so nothing opens if the fragment has been detached by the time
                    // the reply arrives.
                    context?.let { ZCBRouter.toPetCardBuyRecord(it) }
                } else {
                    toSelectCartUI()
                }
            }


            override fun error(code: String, errorMsg: String) {
                toSelectCartUI()
            }

        })
    }

    private fun toSelectCartUI() {
        ZCBRouter.toPetCardGoodList(context)
    }

    /**
     * Unregisters after the base teardown; this pairs with the register call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clears the cached pet and refreshes. If cityId is still 0, getUserInfo then picks a pet
     * again from the list.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(DeleteSuccess: DeletePetSuccess) {
        petUrl = null
        petNumber = null
        petName = null
        petStatus = 0
        retryRefresh()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Does nothing unless AppUtil.isLogin() reports true. It resends the user, share and asset
     * requests, so the header and counts are redrawn from the server.
     */
    private fun retryRefresh() {
        if (AppUtil.isLogin()) {
            getUserInfo()
            initShareNet()
            fetchAssetOcean()
        }
    }

    /**
     * After login the pet cache is cleared, the profile is reloaded and the pet breeds are fetched
     * again. Database helpers are only opened in initView, not here.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(loginSuccessEvent2: LoginSuccessEvent2) {
        petUrl = null
        petNumber = null
        petName = null
        petStatus = 0
        retryRefresh()
        PetStrUtils.getInstances().getZCBPetBreeds()
    }

    /**
     * Same steps as login. retryRefresh sends nothing unless AppUtil.isLogin() still reports true.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(owDataStatusEvent: LogoutSuccessEvent) {
        petUrl = null
        petNumber = null
        petName = null
        petStatus = 0
        retryRefresh()
        PetStrUtils.getInstances().getZCBPetBreeds()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        petUrl = null
        petNumber = null
        petName = null
        petStatus = 0
        retryRefresh()
    }

    /**
     * Pet edits and nickname changes only refresh; the cached pet fields are kept.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(editPetInfoSuccess: EditPetInfoSuccess) {
        retryRefresh()
    }

    /**
     * 在首页选择了某条宠物
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(indexSelectPetUpdateToMeFragment: IndexSelectPetUpdateToMeFragment) {
        // Copies the home-page selection straight into the cache, with petNo and petNumber taken
        // from separate event fields.
        petStatus = indexSelectPetUpdateToMeFragment.petStatus
        petNo = indexSelectPetUpdateToMeFragment.petNo
        petName = indexSelectPetUpdateToMeFragment.petName
        petNumber = indexSelectPetUpdateToMeFragment.petNumber
        petUrl = indexSelectPetUpdateToMeFragment.petUrl
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(changeNickSuccess: ChangeNickSuccess) {
        retryRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(editOwnerAuthSuccess: EditOwnerAuthSuccess) {

    }

    /**
     * Refreshes and reloads breeds without clearing the cached pet fields.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onExitLoginEvent(appLaunchModel: EvsExitLoginModel) {
        retryRefresh()
        PetStrUtils.getInstances().getZCBPetBreeds()
    }

    override fun initImmersionBar() {
        // Passes false so the status bar keeps a light font on this screen's header.
        setStatusBarDarkFont(false)
    }

    /**
     * Runs only when the page becomes visible and does nothing when it is hidden. Together with
     * initView, the first showing can send fetchAssetOcean again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser == true) {
            getMessageCount()
            fetchAssetOcean()
            checkShopIn()
        }
    }

    /**
     * Parses the personal unread count as an integer; a null or unparseable reply counts as 0. The
     * finally block always hands on to getSystemMessageCount, and a request error passes 0 as
     * well.
     */
    private fun getMessageCount() {
        RestUtil.getZcbPointApi(context).getNotReadMessageCount(BaseReq(), object : RestCallback<String>() {
            override fun success(t: String?) {
                var messageCount = 0
                try {
                    if (t != null) {
                        messageCount = Integer.parseInt(t)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    getSystemMessageCount(messageCount)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                getSystemMessageCount(0)
            }
        })
    }

    /**
     * 计算系统通知数量
     *
     * @param messageCount
     */
    fun getSystemMessageCount(messageCount: Int) {
        // Adds the system unread count to the personal one, caps the total at 99, then updates the
        // badge and posts TabMessageStatusEvent with flag 1 and the total. A zero total hides the
        // badge and posts flag 0. If this request fails, nothing is updated.
        RestUtil.getZcbPointApi(context).getNotReadSystemMessageCount(BaseReq(), object : RestCallback<String>() {
            override fun success(t: String?) {
                var newMessageCount = messageCount
                var isError = false
                var systemMessageCount = 0
                try {
                    if (t != null) {
                        systemMessageCount = Integer.parseInt(t)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isError = true
                } finally {
                    // When the system count cannot be parsed, only the personal count is shown,
                    // with the same cap at 99.
                    if (isError) {
                        if (newMessageCount == 0) {
                            binding.mlMyMsg.setTvMsgVisibility(View.GONE)
                            EventBus.getDefault().post(TabMessageStatusEvent(0, newMessageCount))
                        } else {
                            if (newMessageCount > 99) {
                                newMessageCount = 99
                            }
                            binding.mlMyMsg.setMssageText("$newMessageCount")
                            binding.mlMyMsg.setTvMsgVisibility(View.VISIBLE)
                            EventBus.getDefault().post(TabMessageStatusEvent(1, newMessageCount))
                        }
                    } else {
                        // For example, 60 personal plus 50 system gives 110, so the badge shows 99
                        // and the event carries 99.
                        newMessageCount += systemMessageCount
                        if (newMessageCount != 0) {
                            if (newMessageCount > 99) {
                                newMessageCount = 99
                            }
                            binding.mlMyMsg.setMssageText("" + newMessageCount)
                            binding.mlMyMsg.setTvMsgVisibility(View.VISIBLE)
                            EventBus.getDefault().post(TabMessageStatusEvent(1, newMessageCount))
                        } else {
                            binding.mlMyMsg.setTvMsgVisibility(View.GONE)
                            EventBus.getDefault().post(TabMessageStatusEvent(0, newMessageCount))
                        }
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Any message-hint event recomputes both unread counts from the server.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun notifyMessageHint(hintEvent: NotifyMessageHintEvent) {
        getMessageCount()
    }

    companion object {
        /**
         * Holds the class's full name; nothing in this class reads it.
         */
        private val TAG = MeFragment::class.java.name

        /**
         * Creates the fragment with no arguments; all of its state comes from requests and events
         * later.
         */
        @JvmStatic
        fun newInstance(): Fragment = MeFragment()
    }
}
