/*
 * Shows a home recommend tab with a banner, one row of shortcut menus, inquiry and diagnosis
 * entries, an ad image, and a two-column staggered feed of content cards with pull-to-refresh and
 * load-more. initView sets up the views, adapters, click handlers and EventBus registration, and
 * must run before initData. initData starts independent network requests for the banner, pets,
 * unread inquiry count, ad, feed page and configuration, and each callback updates only its own
 * fields or views. The feed holds its cards in datas and its paging cursor in page; getContentList
 * either prepends the next page on refresh or appends it on load-more. The retry button,
 * onRefresh, update, and the login and logout events all reload through initData.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.zalritra.restlib.RestCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.LazyFragment
import com.velvivio.lbpet.base.UpdateChildListener
import com.velvivio.lbpet.base.analytics.AnalyticsManager
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.AdvertisingDto
import com.velvivio.lbpet.base.dto.AppGlobalConfigDto
import com.velvivio.lbpet.base.dto.BannerListDto
import com.velvivio.lbpet.base.dto.CityConfigDto
import com.velvivio.lbpet.base.dto.ConsultationDto
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.zcbproject.eventbusmodel.EvsExitLoginModel
import com.velvivio.lbpet.base.event.HomeCertServiceGuideEvent
import com.velvivio.lbpet.base.event.LikeChangeEvent
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.lbpet.base.event.UploadEvent
import com.velvivio.lbpet.base.model.AdModel
import com.velvivio.lbpet.base.model.BannerModel
import com.velvivio.lbpet.base.model.CityConfigModel
import com.velvivio.lbpet.base.model.ConfigGlobalModel
import com.velvivio.lbpet.base.model.LifeContentConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.scheme.SchemeUntil
import com.velvivio.lbpet.base.task.LifeSubmitTaskManager
import com.velvivio.lbpet.base.umeng.UmengEventHelper
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.StaggeredDividerItemDecoration
import com.velvivio.zcbproject.bean.IndexTabBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentHomeTabRecommendBinding
import com.velvivio.zcbproject.operation.ui.adapter.RecommendContentListAdapter
import com.velvivio.zcbproject.operation.ui.util.PetServicePetStatusZcbManger
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlin.math.max

class HomeTabRecommendFragment : LazyFragment(), OnLoadMoreListener,
    OnRefreshListener, UpdateChildListener {
    /**
     * Set from context in initView, so it stays null until then; routing and request calls in the
     * callbacks read it.
     */
    var mContext: Context? = null
    /**
     * Created in initView; it switches the feed area between the loading, empty, retry and content
     * views, so getContentList depends on initView having run.
     */
    lateinit var mLoadingAndRetryManager: LoadingAndRetryManager
    lateinit var menuAdapter: BaseQuickAdapter<IndexTabBean, BaseViewHolder>
    /**
     * Assigned in getBindingView; every view access in this class goes through it, including the
     * one in onDestroy.
     */
    lateinit var binding: OperationFragmentHomeTabRecommendBinding
    var mAdapter: RecommendContentListAdapter? = null
    /**
     * Holds the latest non-null ad from fetchHomeAd; clicking the ad image opens its uri and does
     * nothing while this is null.
     */
    private var adDto: AdvertisingDto? = null
    /**
     * Created in initView and posted by getContentList 700 ms after a refresh that placed new
     * cards above existing ones.
     */
    lateinit var delayRunnable: Runnable
    /**
     * Holds the feed items and is handed to the adapter in initView; items are only ever inserted,
     * and each insert is followed by notifyItemRangeInserted for the same range.
     */
    val datas: MutableList<MultiItemEntity> = ArrayList()
    /**
     * Page number of the last feed page the server returned; the next request asks for page + 1.
     */
    protected var page = 1
    /**
     * Page size sent with every feed request.
     */
    protected var limit = 20

    protected var total = 0

    /**
     * Banners with a non-empty coverId from the latest non-empty response; setBannerUI adds one
     * blank entry when this is empty.
     */
    var bannerList: MutableList<BannerListDto> = ArrayList()

    override fun getBindingView(): View {
        binding = OperationFragmentHomeTabRecommendBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_home_tab_recommend
    }


    override fun initView() {
        // The guard keeps the fragment registered at most once even if initView runs again;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mContext = context

        // These handlers read mContext when clicked, which is why it is assigned just above.
        initMenus()
        initInquiry()
        initDiagnosis()

        // On the retry layout, the llAction button re-runs initData, so a retry reloads every
        // section and not only the feed.
        mLoadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.rvItems,
            object : OnLoadingAndRetryListener() {
                override fun generateRetryLayoutId(): Int {
                    return R.layout.operation_scrollable_error_retry
                }

                override fun generateEmptyLayoutId(): Int {
                    return R.layout.operation_scrollable_empty
                }

                override fun generateLoadingLayoutId(): Int {
                    return R.layout.operation_scrollable_loading
                }

                override fun setRetryEvent(retryView: View?) {
                    if (retryView != null) {
                        val retry = retryView.findViewById<View>(R.id.llAction)
                        retry?.clickWithTrigger {
                            initData()
                        }
                    }

                }
            })

        // The loading state appears at once, before initData has started any request.
        mLoadingAndRetryManager.showLoading()

        delayRunnable = Runnable {
            showRefreshToast(20)
        }

        // Two vertical columns; GAP_HANDLING_NONE leaves items where they are instead of moving
        // them to close gaps between columns of uneven height.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
        binding.rvItems.setLayoutManager(layoutManager)
        // With no item animator, the insertions after a refresh run without item animations.
        binding.rvItems.setItemAnimator(null)
        binding.rvItems.addItemDecoration(
            StaggeredDividerItemDecoration(
                mContext,
                5
            )
        )
        mAdapter = RecommendContentListAdapter(datas)
        binding.rvItems.adapter = mAdapter
        // Only beans that hold a ContentDto open a detail page; other item types only pass through
        // the noRepeatClick call.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            var multi = mAdapter?.getItem(position)
            if (multi is MultiItemBean<*>) {
                var data: MultiItemBean<*> = multi
                if (data.dto is ContentDto) {
                    val dto = data.dto as ContentDto
                    // 内容类型 15 跳转话题详情
                    var businessId = if (15 == dto.contentType) {
                        dto.topicId
                    } else {
                        // Every content type other than 15 passes its businessId.
                        dto.businessId
                    }
                    OperationRouter.toMomentContentDetail(
                        mContext,
                        dto.contentType,
                        businessId,
                        0,
                        1
                    )
                }
            }
            // Runs after every item click, whatever the item type, with a 1000 ms window.
            AppUtil.noRepeatClick(mContext, view, false, 1000L)
        }
        // Both listeners are this fragment: a pull down calls onRefresh and a pull up calls
        // onLoadMore.
        binding.subRefreshlayout.setOnRefreshListener(this)
        binding.subRefreshlayout.setOnLoadMoreListener(this)

        binding.ivHomeAd.clickWithTrigger {
            adDto?.let {
                ZCBRouter.toCommonWebViewActivity(activity, it.uri, false)
            }
        }
        // Runs last, so its pre-draw listener is added after the menu adapter has been set.
        checkGuide()
    }

    /**
     * Posts a HomeCertServiceGuideEvent with the menu row's position in the window, once the row
     * has been laid out.
     */
    private fun checkGuide() {
        if (ShareUtil.getInstance()
                .getBoolean("key_guide_home_cert_service", false)
        ) {
            //已经显示过指引了，不需要显示了
            return
        }
        if (binding.rvMenus.getViewTreeObserver().isAlive())
            // The observer is checked again on each pre-draw, because an observer can stop being
            // alive after the listener was added.
            binding.rvMenus.getViewTreeObserver().addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (binding.rvMenus.getViewTreeObserver().isAlive()) {
                        // rvMenus has height 0 before its first layout, so the listener keeps
                        // waiting frame by frame until the row is measured.
                        if (binding.rvMenus.getHeight() > 0) {
                            val location1 = IntArray(2)
                            // 获取控件相对窗口的位置
                            binding.rvMenus.getLocationInWindow(location1)
                            LogUtil.e("   首页引导:location: x  ${location1[0]}   location : Y    ${location1[1]}  ")
                            val event = HomeCertServiceGuideEvent()
                            // The window x coordinate goes into the event's width field and the y
                            // coordinate into top.
                            event.width = location1[0]
                            event.top = location1[1]
                            EventBus.getDefault().post(event)
                            // The listener is removed after the first post, so each checkGuide
                            // call sends the event at most once.
                            binding.rvMenus.getViewTreeObserver().removeOnPreDrawListener(this)
                        }
                    }
                    return false
                }
            })

    }

    /**
     * A click hides the unread dot even for a logged-out user, who is then sent to login instead
     * of the dialog.
     */
    private fun initInquiry() {
        binding.rlInquiry.clickWithTrigger {
            binding.ivInquiryNew.visibility = View.GONE
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(mContext)
                return@clickWithTrigger
            }
            DialogUtils.createInquiryDialog(
                requireActivity(), "请选择问诊方式", "留言问诊", "微信问诊",
                "提交您的宠物基础信息和实时症状综合病例，宠物医生看到后会尽快给到您就诊建议。",
                "添加68养宠顾问微信，线上一对一在线问诊，更快为您解决爱宠医疗问题。",
                object : DialogUtils.InquirySelectListener {
                    override fun onMessageAction() {
                        // The user's past consultations choose the target: any existing one opens
                        // the list of their inquiries, and none opens the form for a new one.
                        RestUtil.getZcbPointApi(mContext)
                            .consultationListByUser(
                                BaseReq(),
                                object : RestCallback<List<ConsultationDto>>() {
                                    override fun success(dtoes: List<ConsultationDto>?) {
                                        if (dtoes?.size ?: 0 > 0) {
                                            OperationRouter.toMyInquiryActivity(mContext)
                                        } else {
                                            OperationRouter.toAddInquiryActivity(mContext)
                                        }
                                    }

                                    // A failed lookup falls back to the new-inquiry form, so the
                                    // choice still opens a page.
                                    override fun error(code: String?, errorMsg: String?) {
                                        super.error(code, errorMsg)
                                        OperationRouter.toAddInquiryActivity(mContext)
                                    }
                                })

                    }

                    override fun onWxAction() {
                        // A package name containing "test" opens the test web page; any other
                        // package opens the release page.
                        val packageName: String = CommBaseApplication.getInstance().packageName()
                        if (packageName.contains("test")) {
                            ZCBRouter.toCommonWebViewActivity(
                                activity,
                                "http://app-h5-test.example:7011/#/?path=/pages/app/inquiry/inquiry-wx-page?type=23",
                                false,
                                false,
                                false
                            )
                        } else {
                            ZCBRouter.toCommonWebViewActivity(
                                activity,
                                "https://app-h5.example/#/?path=/pages/app/inquiry/inquiry-wx-page?type=23",
                                false,
                                false,
                                false
                            )
                        }
                    }
                }).show()

        }
    }

    /**
     * For a logged-in user, opens insureMallUrl from the stored global config with the device's
     * Android id appended as a uuid query parameter.
     */
    private fun initDiagnosis() {
        binding.rlDiagnosis.clickWithTrigger {
            if (!AppUtil.isLogin()) {
                AccountRouter.toLoginActivity(mContext)
                return@clickWithTrigger
            }
            ZCBRouter.toCommonWebViewActivity(
                mContext, LocalData.getAppGlobalConfigDto().insureMallUrl + "?uuid=" +
                    AnalyticsManager.sharedInstance(context).androidId, false, false, false
            )
        }
    }

    /**
     * Starts every request at once; none waits on another, and their callbacks can arrive in any
     * order. The feed request runs as a refresh bound to subRefreshlayout.
     */
    override fun initData() {
        getBanner()
        fetchPetList()
        fecthInquiryMessage()
        fetchHomeAd()
        getContentList(true, binding.subRefreshlayout)
        queryLocationPetCardRedStatus()
        refreshCityConfig()
        refreshGlobalConfig()
    }

    private var certPosition: Int = 0

    /**
     * Shows the cached ad cover first, then requests the ad for the current business city.
     */
    private fun fetchHomeAd() {
        val model = AdModel();
        model.type = 3
        var cityId = LocalData.businessCityDto.id
        // A city id of 0 is replaced by one fixed id, and a city that is not open is replaced by
        // another.
        if (cityId == 0) {
            cityId = 888888
        } else if (!LocalData.businessCityDto.isOpenCity) {
            cityId = 666666
        }
        model.cityId = cityId
        // The "ad_url" entry keeps the cover of the last ad, so it can be shown before the request
        // returns.
        val cacheAdUrl = ShareUtil.getInstance().getString("ad_url", "")
        if (!cacheAdUrl.isNullOrEmpty()) {
            loadAdGifImageView(cacheAdUrl)
        }

        RestUtil.getZcbPointApi(activity)
            .getAdvertisingByCityIdUnToken(model, object : RestCallback<AdvertisingDto>() {
                override fun success(dto: AdvertisingDto?) {
                    dto?.let {
                        // A non-empty cover is saved and loaded only when it differs from the
                        // cached one. An empty cover hides the ad view and clears the cache. A
                        // null response changes nothing, adDto included.
                        if (!it.coverId.isNullOrEmpty()) {
                            val coverId = dto.coverId
                            if (!coverId.equals(cacheAdUrl)) {
                                ShareUtil.getInstance().save("ad_url", coverId ?: "")
                                loadAdGifImageView(coverId)
                            }
                        } else {
                            binding.ivHomeAd.visibility = View.GONE
                            ShareUtil.getInstance().save("ad_url", "")
                        }
                        // adDto is replaced by every non-null response, even one without a cover.
                        adDto = it
                    }
                }
            })
    }

    fun loadAdGifImageView(url: String) {
        // 广告图暂不加载
    }


    /**
     * The column count follows the same hiddenGuide test as getMenus, which returns four items
     * when hiddenGuide is 1 and five otherwise, so the menus fill exactly one row. Menus are built
     * once here, so a config saved later by refreshGlobalConfig applies only when initMenus runs
     * again.
     */
    private fun initMenus() {
        val layoutManager = GridLayoutManager(
            mContext,
            if (LocalData.getAppGlobalConfigDto().hiddenGuide == 1) 4 else 5
        )
        binding.rvMenus.layoutManager = layoutManager

        val menus = getMenus()
        menuAdapter = object : BaseQuickAdapter<IndexTabBean, BaseViewHolder>(
            R.layout.operation_layout_home_tab_item, menus
        ) {
            override fun convert(helper: BaseViewHolder, item: IndexTabBean) {
                val imageView: ImageView = helper.getView(R.id.ivIcon)
                helper.getView<TextView>(R.id.tvTitle).setText(item.title)
                // The red dot follows each item's showRedDot flag at bind time.
                helper.setVisible(R.id.ivRedDog, item.showRedDot)
                imageView.setImageResource(item.imageResource)
            }
        }

        // The listener indexes the same menus list that was given to the adapter, so a position
        // always matches its item; the item's callback receives both.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            menus[position].callback?.invoke(position, menus[position])
        }

        binding.rvMenus.adapter = menuAdapter
    }

    /**
     * The first item is always certServiceBean, and the rest depend on hiddenGuide. Each
     * IndexTabBean carries its own click callback, which the menu click listener invokes.
     */
    private fun getMenus(): ArrayList<IndexTabBean> {
        val certServiceBean =
            IndexTabBean(
                R.mipmap.base_icon_pet_certification_service, "犬证办理"
            )
            { _: Int, indexTabBean: IndexTabBean ->
                UmengEventHelper.onPetCertificationServiceEvent(mContext)
                // The analytics event is logged on every click, before the login check.
                if (AppUtil.isLogin()) {
                    OperationRouter.toPetCertSelectCityActivity(mContext)
                } else {
                    AccountRouter.toLoginActivity(mContext)
                }
            }

        val menus = ArrayList<IndexTabBean>()
        // When hiddenGuide is 1, the 养育指南 item is left out, giving four items; otherwise there are
        // five.
        if (LocalData.getAppGlobalConfigDto().hiddenGuide == 1) {
            return arrayListOf(
                certServiceBean,
                IndexTabBean(
                    R.mipmap.main_icon_nbnc,
                    "能不能吃"
                ) { _, _ ->
                    OperationRouter.toFoodCommenActivity(context)
                },
                IndexTabBean(
                    R.mipmap.base_icon_train_class,
                    "训犬教程"
                ) { _, _ ->
                    UmengEventHelper.onTrainClassEvent(mContext)
                    OperationRouter.toTrainDogMainActivity(mContext)

                },
                IndexTabBean(
                    R.mipmap.base_icon_local_service,
                    "本地服务"
                ) { _, _ ->
                    UmengEventHelper.onLocalServiceEvent(mContext)
                    OperationRouter.toLocalServiceActivity(mContext)
                }
            )
        } else {
            return arrayListOf(
                certServiceBean,
                IndexTabBean(
                    R.mipmap.main_icon_yyzl,
                    "养育指南"
                ) { _, _ ->
                    OperationRouter.toBreedMathodActivity(context)
                },
                IndexTabBean(
                    R.mipmap.main_icon_nbnc,
                    "能不能吃"
                ) { _, _ ->
                    OperationRouter.toFoodCommenActivity(context)
                },
                IndexTabBean(
                    R.mipmap.base_icon_train_class,
                    "训犬教程"
                ) { _, _ ->
                    UmengEventHelper.onTrainClassEvent(mContext)
                    OperationRouter.toTrainDogMainActivity(mContext)

                },
                IndexTabBean(
                    R.mipmap.base_icon_local_service,
                    "本地服务"
                ) { _, _ ->
                    UmengEventHelper.onLocalServiceEvent(mContext)
                    OperationRouter.toLocalServiceActivity(mContext)
                }
            )
        }
    }

    /**
     * Requests config only for a standard city of the logged-in user and only while mContext is
     * set; the result is stored through LocalData.
     */
    private fun refreshCityConfig() {
        if (AppUtil.isStandardCity(LocalData.getLoginUser().cityId) && mContext != null) {
            val cityConfigModel = CityConfigModel()
            cityConfigModel.cityId = LocalData.getLoginUser().cityId.toString() + ""
            RestUtil.getZcbPointApi(activity).cityCustomConfig(cityConfigModel, object :
                RestCallback<CityConfigDto>() {
                override fun success(cityConfigDto: CityConfigDto) {
                    LocalData.setStandardCityConfigDto(cityConfigDto)
                }
            })
        }
    }

    /**
     * Saves the newest global config; a null response keeps the stored one. initMenus, getMenus
     * and initDiagnosis read LocalData whenever they run, so they see whichever config is stored
     * at that time.
     */
    private fun refreshGlobalConfig() {
        RestUtil.getZcbPointApi(activity).globalCustomConfig(
            ConfigGlobalModel(),
            object : RestCallback<AppGlobalConfigDto>() {
                override fun success(config: AppGlobalConfigDto?) {
                    config?.let {
                        LocalData.setAppGlobalConfigDto(it)
                    }
                }
            })

    }

    /**
     * Requests one feed page. Example: after the first load sets page to 1, a refresh asks for
     * page 2 and prepends it; page then becomes 2, so a load-more asks for page 3.
     */
    private fun getContentList(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        val model = PagingModel<LifeContentConditionModel, Void>()
        model.pageSize = (limit)
        if (isRefresh) {
            // When cards are already shown and the city has not changed, a refresh asks for the
            // page after the last one loaded. An empty list or a set changeCity starts from page
            // 1.
            if (datas.isNotEmpty() && !changeCity) {
                model.pageNo = ((page + 1))
            } else {
                model.pageNo = 1
            }
            // changeCity is cleared as soon as it is read, before the reply arrives, so only one
            // refresh sees it.
            changeCity = false
        } else {
            // A negative page is reset to 1, so that load-more asks for page 2.
            if (page < 0) page = 1
            model.pageNo = (page + 1)
        }

        // A city that is not open is sent as id 0.
        var id: Int = LocalData.businessCityDto.id
        if (!LocalData.businessCityDto.isOpenCity) {
            id = 0
        }
        // A negative city id ends here and sends no request; the indicators and placeholder are
        // settled here.
        if (id < 0) {
            refreshLayout?.finishRefresh(false)
            refreshLayout?.finishLoadMore(false)
            if (datas.isEmpty()) {
                mLoadingAndRetryManager.showEmpty()
            }
            return
        }
        val conditionModel = LifeContentConditionModel()
        conditionModel.cityId = id
        model.condition = conditionModel
        // The loading view appears only when there are no cards, so a refresh over a filled list
        // keeps the cards visible.
        if (datas.isEmpty()) {
            mLoadingAndRetryManager.showLoading()
        }
        RestUtil.getZcbPointApi(activity)
            .homeRecommendPaging(model, object : RestCallback<PageDto<ContentDto>>() {
                override fun success(pageDto: PageDto<ContentDto>?) {
                    if (pageDto != null) {
                        // Each ContentDto is wrapped in a MultiItemBean whose itemType comes from
                        // RecommendContentListAdapter.getItemType, using the content type, image
                        // list and video display type.
                        val noTopList: MutableList<MultiItemEntity> = ArrayList()
                        pageDto.content?.let {
                            for (dto in it) {
                                val bean = MultiItemBean<ContentDto>()
                                bean.dto = dto
                                bean.itemType = RecommendContentListAdapter.getItemType(
                                    dto.contentType, dto.contentImgList,
                                    dto.videoDisplayType
                                )
                                noTopList.add(bean)
                            }
                        }
                        // An empty page ends both indicators and returns without changing page,
                        // total or datas.
                        val listEmpty = noTopList.isEmpty()
                        if (listEmpty) {
                            refreshLayout?.finishRefresh(true)
                            // The arguments are delay 0, success, and no-more-data; the last is
                            // always true here because the page is empty.
                            refreshLayout?.finishLoadMore(0, true, noTopList.isEmpty())
                            if (datas.isEmpty()) {
                                mLoadingAndRetryManager.showEmpty()

                            } else {
                                mLoadingAndRetryManager.showContent()
                            }
                            return
                        }
                        if (isRefresh) {
                            val oldCount: Int = datas.count()
                            // New cards go in at index 0, so the newest page sits above the cards
                            // already shown.
                            datas.addAll(0, noTopList)
                            // The new items are reported as inserted at the top.
                            mAdapter?.notifyItemRangeInserted(0, noTopList.count())
                            refreshLayout?.finishRefresh(true)

                            // Clears any no-more-data state left by an earlier empty load-more, so
                            // a pull up can load again.
                            binding.subRefreshlayout.resetNoMoreData()

                            // The toast is scheduled only when cards were already shown, so the
                            // first load shows no toast.
                            if (oldCount > 0) {
                                binding.subRefreshlayout.postDelayed(delayRunnable, 700)
                            }
                        } else {
                            val oldCount: Int = datas.count()
                            datas.addAll(noTopList)
                            // The appended range starts at the old size: with 20 cards and 20 new
                            // ones, positions 20 to 39 are reported.
                            mAdapter?.notifyItemRangeInserted(oldCount, noTopList.count())
                            // noTopList is non-empty here, so load-more stays open.
                            refreshLayout?.finishLoadMore(0, true, noTopList.isEmpty())
                        }
                        if (datas.isEmpty()) {
                            mLoadingAndRetryManager.showEmpty()
                        } else {
                            mLoadingAndRetryManager.showContent()
                        }

                        // page and total come from the server's reply, so the next request asks
                        // for that pageNo plus one.
                        page = pageDto.pageNo
                        total = pageDto.total
                    } else {
                        // A null page counts as the end: the refresh is marked successful and
                        // load-more is closed with no more data.
                        refreshLayout?.finishRefresh(true)
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                        if (datas.isEmpty()) {
                            mLoadingAndRetryManager.showEmpty()
                        } else {
                            mLoadingAndRetryManager.showContent()
                        }
                    }
                }

                // On failure, cards already shown stay in place; the retry view appears only when
                // there are none.
                override fun error(code: String?, errorMsg: String?) {
                    refreshLayout?.finishRefresh(false)
                    refreshLayout?.finishLoadMore(false)
                    if (datas.isEmpty()) {
                        mLoadingAndRetryManager.showRetry()
                    }

                }
            })
    }

    /**
     * Holds the logged-in user's pets with only petNo and petStatus filled in; logging out empties
     * it on the next fetchPetList.
     */
    var petDtos: MutableList<PetDto> = ArrayList()
    var certPetCount = 0

    /**
     * Receives each rebuilt pet list from fetchPetList.
     */
    val petStatusZcbManger = PetServicePetStatusZcbManger("HomeTabFragment")
    private fun fetchPetList() {
        // A logged-out user gets an empty list and a zero count without any request.
        if (!AppUtil.isLogin()) {
            petDtos.clear()
            certPetCount = 0
            return
        }
        val petInformationModel = PetInformationModel()
        RestUtil.getZcbPointApi(mContext)
            .petList(petInformationModel, object : RestCallback<List<PetInformationDto>>() {
                override fun success(petInformationDtoList: List<PetInformationDto>?) {
                    // A null list leaves the previous pets and count as they were.
                    if (petInformationDtoList != null) {
                        petDtos.clear()
                        certPetCount = 0
                        for (infoDto in petInformationDtoList) {
                            val petDto = PetDto()
                            petDto.petNo = infoDto.petNo
                            petDto.petStatus = infoDto.petStatus
                            petDtos.add(petDto)
                            //统计办证宠物数
                            if (infoDto.petStatus == 4) {
                                certPetCount++
                            }
                        }
                        // Both manager calls get the same rebuilt list, after counting has
                        // finished.
                        petStatusZcbManger.hasPetChange(petDtos)
                        petStatusZcbManger.isEqual2Cache(petDtos)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e(errorMsg)
                }
            })
    }

    private fun getBanner() {
        val bannerModel = BannerModel()
        bannerModel.bannerCategory = 3
        RestUtil.getZcbPointApi(context).newBannerList(
            bannerModel,
            object : RestCallback<List<BannerListDto>>() {
                override fun success(list: List<BannerListDto>) {
                    // An empty response keeps the previous bannerList, but setBannerUI still runs;
                    // an error skips setBannerUI entirely.
                    if (list.size > 0) {
                        bannerList.clear()
                        for (bannerListDto in list) {
                            if (!TextUtils.isEmpty(bannerListDto.coverId))
                                bannerList.add(bannerListDto) //去掉配置错的空banner
                        }
                    }
                    setBannerUI()
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * 获取未读问诊消息数量
     */
    private fun fecthInquiryMessage() {
        // No request is made without login, so the dot keeps its current visibility.
        if (!AppUtil.isLogin()) {
            return
        }
        RestUtil.getZcbPointApi(mContext)
            .consultationGetNewMessage(BaseReq(), object : RestCallback<Int?>() {
                override fun success(integer: Int?) {
                    // A null count is treated as zero and hides the dot.
                    showInquiryHint((integer ?: 0) > 0)
                }
            })
    }

    /**
     * Glide loads the icon only while the fragment has an activity; the visibility is set either
     * way.
     */
    private fun showInquiryHint(show: Boolean) {
        binding.ivInquiryNew.visibility = if (show) View.VISIBLE else View.GONE
        activity?.let { activity ->
            Glide.with(activity).load(R.mipmap.base_icon_inquiry_new_message)
                .into(binding.ivInquiryNew)
        }
    }

    /**
     * Moves tvToastContent 10 dp down while raising its alpha from 0.5 to 1 over 400 ms, then
     * hides it 1 s after the animation ends. Nothing happens without an activity.
     */
    private fun showRefreshToast(dataCount: Int) {
        activity?.let {
            binding.tvToastContent.visibility = View.VISIBLE
            binding.tvToastContent.alpha = 0.5f
            // Translation and alpha are reset first, so each run starts from the same state even
            // if the last one was cut short.
            binding.tvToastContent.translationY = 0f
            val animate = binding.tvToastContent
                .animate()
            animate.setDuration(400)
                .translationY(DisplayUtil.dp2px(mContext, 10f))
                .alpha(1.0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.tvToastContent.postDelayed(Runnable {
                            binding.tvToastContent.visibility =
                                View.GONE
                        }, 1000)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }
    }

    /**
     * Ignored while the fragment has no activity. Otherwise it reloads every section and passes
     * the call to the parent fragment; a non-null parent must implement OnRefreshListener for that
     * cast.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        LogUtil.d("onRefresh: $refreshLayout")
        if (activity == null) {
            LogUtil.d(" activity is null " + this)
            return
        }
        // Scrolling to the top first keeps the prepended cards in view.
        binding.rvItems.scrollToPosition(0)
        initData()
        (parentFragment as OnRefreshListener?)?.onRefresh(refreshLayout)
    }

    /**
     * Load-more fetches only the next feed page; the other sections keep their data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentList(false, refreshLayout)
    }

    /**
     * 点赞关系改变
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onLikeChangeEvent(event: LikeChangeEvent) {
        // The adapter applies the like change to its cards.
        mAdapter?.changeLike(event)
    }

    /**
     * Builds the banner pages, one ImageView per bannerList entry.
     */
    private fun setBannerUI() {
        if (context == null) return
        // A blank entry keeps the banner from having no pages; its empty coverId makes the page
        // load base_bg_banner_default.
        if (bannerList.isEmpty()) {
            val bannerListDto = BannerListDto()
            bannerList.add(bannerListDto)
        }
        val views: MutableList<View> = ArrayList()
        for (dto in bannerList) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            views.add(imageView)
        }
        binding.banner.setData(views, bannerList, null)
        // Each page loads its own entry's cover with corner value 6; entries without a cover get
        // the default picture, and both cases use the same error image.
        binding.banner.setmAdapter { view, mode, imageView, position ->
            val iamgeview = imageView as ImageView
            iamgeview.scaleType = ImageView.ScaleType.CENTER_CROP
            if (TextUtils.isEmpty(bannerList[position].coverId)) {
                GlideUtils.getInstances().setloadRoundCornerImgTwo(
                    activity,
                    iamgeview,
                    6,
                    R.mipmap.base_bg_banner_default,
                    R.mipmap.common_new_default_error
                )
            } else {
                GlideUtils.getInstances().setloadRoundCornerImgTwo(
                    activity,
                    iamgeview,
                    6,
                    bannerList[position].coverId,
                    R.mipmap.common_new_default_error
                )
            }
        }
        binding.banner.setOnItemClickListener { view, position ->
            val uri: String? = bannerList[position].uri
            // A null uri is passed on as an empty string.
            SchemeUntil.schemeJump(uri ?: "", mContext);
        }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.e("HomeTabRecommendFragment   mefragment是否显示  $isVisibleToUser")
        if (isVisibleToUser && mContext != null) {
            queryLocationPetCardRedStatus()
        }
    }

    /**
     * The pending toast animation is cancelled before super.onDestroy, and the EventBus
     * registration made in initView is dropped afterwards.
     */
    override fun onDestroy() {
        binding.tvToastContent.animate()?.let {
            it.cancel()
        }

        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    private fun queryLocationPetCardRedStatus() {
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onUploadEvent(event: UploadEvent) {
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: LoginSuccessEvent) {
        // After login, the LifeSubmitTaskManager memory cache is cleared and then every section
        // reloads; the logout handler below does the same two steps in the opposite order.
        LifeSubmitTaskManager.getInstance()
            .clearMemoryCache()
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onExitLoginEvent(model: EvsExitLoginModel) {
        initData()
        LifeSubmitTaskManager.getInstance()
            .clearMemoryCache()
    }

    /**
     * Reloads like onRefresh, but does not pass the call to a parent fragment.
     */
    override fun update(data: Any?) {
        LogUtil.d("update: ")
        if (activity == null) {
            LogUtil.d(" activity is null " + this)
            return
        }
        binding.rvItems.scrollToPosition(0)
        initData()
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance(): Fragment {
            return HomeTabRecommendFragment()
        }

        /**
         * changeCity lives in the companion, so every instance shares it. getContentList reads and
         * clears it, so once it is set, the next refresh in any instance starts again from page 1.
         */
        var changeCity = false
    }


}
