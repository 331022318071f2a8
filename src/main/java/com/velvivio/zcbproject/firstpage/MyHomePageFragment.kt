/*
 * Builds a home screen with a header grid of shortcut tabs, a card for the user's first pet, a
 * banner of activities shown two per page, and a pager of two child list fragments, all inside a
 * pull-to-refresh layout. initView wires these parts together and starts the first activity and
 * pet loads. Refresh, retry and the login and pet event-bus events run those loads again, and
 * refresh and retry also pass the call on to the child fragments. Pet data comes from one of two
 * remote calls chosen by the stored user's petCount: users with pets fill petDto, the rest fill
 * selectPetBean, and later clicks pick between the two with the same petCount test. indexTabs is
 * shared: initView builds it, and the pet-status and login paths rewrite entry 0 and push it back
 * to the grid adapter.
 */
package com.velvivio.zcbproject.firstpage

import android.net.Uri
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.MainActivity
import com.velvivio.zcbproject.base.BaseFragment
import com.velvivio.zcbproject.bean.HomeBannerItem
import com.velvivio.zcbproject.bean.IndexTabBean
import com.velvivio.lbpet.base.bean.OreatActivityBean
import com.velvivio.lbpet.base.bean.PetStatusBean
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.UserAuthInfoDto
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.zcbproject.common.event.PetIndexEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.PetNoStatusModel
import com.velvivio.zcbproject.common.utils.SpUtils
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.zcbproject.common.utils.ImageLoader
import com.velvivio.zcbproject.common.utils.LogUtils2
import com.velvivio.zcbproject.common.utils.MapNavigator
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.zcbproject.common.AppConfig
import com.velvivio.zcbproject.common.view.TabPagerAdapter
import com.velvivio.zcj_common_libs.widgets.viewpager.MyBanner
import com.velvivio.zcbproject.common.widgets.ConfirmDialog
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.eventbusmodel.EventBusToPhysicianLineModel
import com.velvivio.zcbproject.eventbusmodel.EvsIndexCloseVideoModel
import com.velvivio.zcbproject.findpage.EvaluationDetailActivity
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks
import com.velvivio.zcj_common_libs.utils.DateUtils2

import de.greenrobot.event.ThreadMode
import de.greenrobot.event.EventBus

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_myhomepage.*

class MyHomePageFragment : BaseFragment(), OnLoadMoreListener, OnRefreshListener {

    // Created in initView. initListener and openPetFeature both use it, so they need initView to
    // have run first, or the lateinit access throws.
    lateinit var hintTitleDialog: ConfirmDialog

    override fun initView() {
        // The guard runs the call only when isRegistered(this) is false, so a repeated initView does not
        // repeat it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ARouter.getInstance().inject(this)
        hintTitleDialog = ConfirmDialog(activity)
        hintTitleDialog.setHintText("您未添加宠物,请先添加宠物才能使用该功能")
        freshlayout.setOnRefreshListener(this)
        freshlayout.setOnLoadMoreListener(this)
        // Clearing first means that running initView again rebuilds the tab list instead of adding
        // a second copy.
        indexTabs.clear()
        // AppConfig.headerIcons is indexed with HeaderTitle's indices, so it must be at least as
        // long.
        for (i in AppConfig.HeaderTitle.indices) {
            val tabBean = IndexTabBean()
            // Only tab 0 changes. A logged-in user whose stored petCount is 0 gets the fixed pet
            // icon and fixed title. Logged-out users and users with pets get headerIcons[0] and
            // HeaderTitle[0], the same source used for tabs 1 and up. Example: logged in with
            // petCount 2 gives the configured first entry; petCount 0 gives
            // R.mipmap.icon_index_mypet.
            if (i == 0) {
                if (LoginUtils.isLogin()) {
                    val user = LocalData.getLoginUser()
                    if (user.petCount > 0) {
                        tabBean.imageResource = AppConfig.headerIcons[i]
                        tabBean.title = AppConfig.HeaderTitle[i]
                    } else {
                        tabBean.imageResource = R.mipmap.icon_index_mypet
                        tabBean.title = "我的宠物"
                    }
                } else {
                    tabBean.imageResource = AppConfig.headerIcons[i]
                    tabBean.title = AppConfig.HeaderTitle[i]
                }

            } else {
                tabBean.imageResource = AppConfig.headerIcons[i]
                tabBean.title = AppConfig.HeaderTitle[i]
            }

            indexTabs.add(tabBean)
        }
        // The grid gets the list before the loads start, because the load callbacks change
        // indexTabs[0] and push it through gridviewTop.mAdapter.
        gridviewTop.loadTabs(indexTabs)
        initViewPager()
        loadActivities()
        loadPetInfo()
        // Positions follow HeaderTitle order. A position not listed below does nothing.
        gridviewTop.setOnItemClickListener({ parent, view, position, id ->
            when (position) {
                0 -> {   //我的宠物
                    // Logged-out users go to login. Smart-pet users store tab 0's petstatus under
                    // their user id and then open the map navigator. All other users go to the
                    // my-pet page if a PetIndexEvent with a name and URL has arrived or petDto has
                    // loaded, and to the add-pet page if neither has happened.
                    if (LoginUtils.isLogin()) {
                        if (LoginUtils.isSmartPet()) {
                            // The value put here is read back under the same user-id key on the
                            // next line and handed to MapNavigator.
                            SpUtils.getInstance().put(AppConfig.getUserId(), indexTabs.get(0).petstatus)
                            gridviewTop.mAdapter?.updateItem(0, indexTabs.get(0))
                            MapNavigator.navigate(activity, SpUtils.getInstance().get(AppConfig.getUserId()))
                        } else {
                            // petIndexEvent is set only by onDataSynEvent(PetIndexEvent). petDto
                            // is set only by the with-pets branch of loadPetInfo.
                            if (petIndexEvent?.petName != null && petIndexEvent?.petUrl != null) {
                                ARouter.getInstance().build("/pet/my_pet")
                                        .navigation()
                            } else if (petDto != null) {
                                ARouter.getInstance().build("/pet/my_pet")
                                        .navigation()
                            } else {
                                ARouter.getInstance().build("/pet/add_pet")
                                        .navigation()
                            }
                        }
                    } else {
                        ARouter.getInstance().build("/app/login")
                                .navigation()
                    }
                }
                1 -> {
                    // The 3 is openPetPage's code for the GPS page. It is not this grid position.
                    openPetFeature(3)
                }
                2 -> {
                    ARouter.getInstance().build("/pet/foodrecomment")
                            .navigation(activity)

                }
                3 -> {
                    ARouter.getInstance().build("/pet/breedmath")
                            .navigation()

                }
                4 -> {
                    // The host must be MainActivity. This switches its bottom tab to index 1 and
                    // then posts a model with flag 1 for subscribers on that side.
                    val mainActivity = activity as MainActivity
                    mainActivity.tabs_layout.setCurrentTab(1)
                    val model = EventBusToPhysicianLineModel()
                    model.setFlag(1)
                    EventBus.getDefault().post(model)
                }

                5 -> {
                    // The catIds order does not follow position order: position 5 uses index 1,
                    // position 6 uses index 0 and position 7 uses index 2. catIds therefore needs
                    // at least three entries.
                    ARouter.getInstance().build("/pet/dogbehavior")
                            .withInt("catid", AppConfig.catIds.get(1))
                            .navigation()
                }
                6 -> {
                    ARouter.getInstance().build("/pet/dogbehavior")
                            .withInt("catid", AppConfig.catIds.get(0))
                            .navigation()
                }
                7 -> {
                    ARouter.getInstance().build("/pet/dogbehavior")
                            .withInt("catid", AppConfig.catIds.get(2))
                            .navigation()
                }
            }
        })
        initAppBarListener()
    }

    // Holds the last state sent to updateStatusBar, so the status bar is restyled only when the
    // state flips, not on every offset callback.
    var collapsed: Boolean = false

    private fun initAppBarListener() {
        appbarlayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                LogUtils2.debug("折叠滑动距离....,  " + verticalOffset)
                LogUtils2.debug("collapsing的滑动距离....       " + collapsing.measuredHeight)
                // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses.
                // Example: with ivTopWall at 300 px, an offset of -320 gives 320 > 300, so the
                // state becomes collapsed and the status bar turns white. Scrolling back to -200
                // sets it back to transparent.
                val absVerticalOffset = Math.abs(verticalOffset)
                if (absVerticalOffset > ivTopWall.measuredHeight) {
                    if (!collapsed) {
                        collapsed = true
                        updateStatusBar(collapsed)
                    }
                } else {
                    if (collapsed) {
                        collapsed = false
                        updateStatusBar(collapsed)
                    }
                }
            }
        })
    }

    // Collapsed gives a white status bar; expanded makes it transparent so the top image shows
    // behind it.
    fun updateStatusBar(collapsed: Boolean) {
        if (collapsed) {
            com.gyf.barlibrary.ImmersionBar.with(this)
                    .statusBarColor(R.color.my_color_white)
                    .init()
        } else {
            com.gyf.barlibrary.ImmersionBar.with(this).transparentStatusBar().init()
        }
    }

    // Filled only by the petList path, which loadPetInfo uses when the stored petCount is 0.
    // openPetPage passes it on as who 2.
    var selectPetBean: SelectPetBean? = null
    // Callers can read this value but cannot set it; only the PetIndexEvent subscriber writes it.
    var petIndexEvent: PetIndexEvent? = null
        private set
    // A null cardNo does nothing. A card starting with "ZCB" clears the status text and hides the
    // icon without any request, and it leaves tvPetstatus's visibility as it was. Any other card
    // is sent to the petStatus call.
    fun loadPetStatus(cardNo: String?) {
        if (cardNo != null) {
            if (cardNo.startsWith("ZCB")) {
                tvPetstatus.text = ""
                ivPetStatus.visibility = View.GONE
            } else {
                val petNoStatusModel = PetNoStatusModel()
                petNoStatusModel.setCardNo(cardNo)
                RestUtil.getZcbPointApi(context).petStatus(petNoStatusModel, object : cn.zalritra.restlib.RestCallback<PetStatusBean>() {
                    override fun success(u: PetStatusBean?) {
                        showPetStatus(u)
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // On error the status views are not touched, so they keep whatever they
                        // showed before.
                        super.error(code, errorMsg)
                    }

                    fun showPetStatus(petStatusBean: PetStatusBean?) {
                        if (petStatusBean != null) {
                            ivPetStatus.visibility = View.VISIBLE
                            tvPetstatus.visibility = View.VISIBLE
                            // Both views are made visible before the switch. A cardStatus other
                            // than 0, 1 or 2 therefore shows the image and text left from an
                            // earlier call.
                            when (petStatusBean.cardStatus) {
                                0 -> {
                                    ivPetStatus.setImageResource(R.mipmap.icon_pet_ok)
                                    tvPetstatus.text = "犬牌工作中"
                                }
                                1 -> {
                                    ivPetStatus.setImageResource(R.mipmap.icon_pet_error)
                                    tvPetstatus.text = "犬牌异常"
                                }
                                2 -> {
                                    ivPetStatus.setImageResource(R.mipmap.icon_enought)
                                    tvPetstatus.text = "电量不足"
                                }
                            }
                        }
                    }

                })
            }
        }
    }

    private lateinit var tabadapter: TabPagerAdapter
    private var tabTitles = arrayListOf("热门推荐", "精选咨询")
    private val tabTitleArray = arrayOf("热门推荐", "精选咨询")
    fun initViewPager() {
        val indexReCommenChildFragment = IndexReCommenChildFragment()
        val indexReConsultChildFragment = IndexReConsultChildFragment()
        // The order in this list sets the tab order. It is also the order in which refreshChildren
        // and onLoadMore visit the children.
        val fragments: ArrayList<Fragment> = arrayListOf(indexReCommenChildFragment as Fragment,
                indexReConsultChildFragment as Fragment)
        // The pages are nested inside this fragment, so they are managed by childFragmentManager.
        tabadapter = TabPagerAdapter(fragments, tabTitles, childFragmentManager, context)
        viewpager.adapter = tabadapter
        // The tabs are created from the adapter's titles. Tab 0 is then selected so the pager
        // starts on the first page.
        classTab.setupWithViewPager(viewpager)
        tabadapter.notifyDataSetChanged()
        classTab.getTabAt(0)?.select()
    }

    // The branch is chosen from the stored user's login state and petCount at the moment of the
    // call. Logged-out users get the add-pet placeholder and no request is made.
    fun loadPetInfo() {
        if (!LoginUtils.isLogin()) {
            updateAddPetView(false)
        } else {
            val user = LocalData.getLoginUser()
            if (user.petCount > 0) {
                authInfoModel = AuthInfoModel()
                // The city id of the stored user is sent as a string.
                authInfoModel.setOpenCityId(LocalData.getLoginUser().cityId.toString() + "")
                RestUtil.getPolicePointApi(activity).petOwnerInfo(authInfoModel, object : cn.zalritra.restlib.RestCallback<UserAuthInfoDto>() {
                    override fun success(u: UserAuthInfoDto?) {
                        showAuthInfo(u)
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        LogUtils2.debug(errorMsg)
                    }

                    fun showAuthInfo(userAuthInfo: UserAuthInfoDto?) {
                        // Only the first pet in the list is used. Its card status is requested, it
                        // is stored as petDto, its petStatus is copied onto tab 0 and that grid
                        // cell is redrawn, and then its name and age are shown. A null or empty
                        // list resets the card to the placeholder and leaves petDto as it was.
                        if (userAuthInfo != null && userAuthInfo.getPetList() != null && userAuthInfo.getPetList().size != 0) {
                            loadPetStatus(userAuthInfo.getPetList().get(0).cardNo)
                            petDto = userAuthInfo.getPetList().get(0)
                            indexTabs[0].petstatus = petDto!!.petStatus
                            gridviewTop.mAdapter?.updateItem(0, indexTabs.get(0))
                            // A null nickname is shown as an empty string.
                            updatePetInfo(true, userAuthInfo.getPetList().get(0).nickname ?: "", userAuthInfo.getPetList().get(0).birthday)
                        } else {
                            updatePetInfo(false, "", "")
                        }
                    }
                })
            } else {
                RestUtil.getZcbPointApi(context).petList(BaseReq(), object : cn.zalritra.restlib.RestCallback<List<SelectPetBean>>() {
                    override fun success(u: List<SelectPetBean>?) {
                        showPetList(u)
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                    }

                    fun showPetList(list: List<SelectPetBean>?) {
                        // The first pet is used here too. An empty or null result resets the card
                        // but leaves any earlier selectPetBean in place.
                        if (list != null && list.size > 0) {
                            tvPetName.text = list.get(0).getNickname()
                            selectPetBean = list.get(0)
                            updatePetInfo(true, list.get(0).getNickname(), list.get(0).getBirthday())
                        } else {
                            updatePetInfo(false, "", "")
                        }
                    }


                })
            }

        }

    }

    // age must be a numeric string, because toLong throws on anything else; DateUtils2.formatAge
    // turns the number into text. With havePet true and an empty age, only the name is set and
    // ImgAddPet keeps its current visibility. Example: ("Max", "") shows Max and leaves ImgAddPet
    // unchanged.
    fun updatePetInfo(havePet: Boolean, name: String, age: String) {
        if (havePet) {
            tvPetName.text = name
            if (age.length != 0) {
                tvPetage.text = DateUtils2.formatAge(age.toLong())
                updateAddPetView(true)
            }

        } else {
            updateAddPetView(false)
        }
    }

    // true only hides the add icon and leaves the status views to loadPetStatus. false resets the
    // whole card to the add-pet placeholder and hides both status views.
    fun updateAddPetView(haveOrNoPet: Boolean) {
        if (haveOrNoPet) {
            ImgAddPet.visibility = View.GONE
        } else {
            tvPetName.text = "添加宠物"
            tvPetage.text = ""
            ImgAddPet.visibility = View.VISIBLE
            ivPetStatus.visibility = View.GONE
            tvPetstatus.visibility = View.GONE
        }
    }

    // A new instance is assigned just before each petOwnerInfo request.
    lateinit var authInfoModel: AuthInfoModel
    var petDto: PetDto? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_myhomepage
    }

    // Refresh reloads this page's data and then forwards the refresh to every child that
    // implements OnRefreshListener.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadPetInfo()
        loadActivities()
        LogUtils2.info("mika onRefresh")
        refreshChildren()
    }

    private fun refreshChildren() {
        // tabadapter is set by initViewPager, which must have run before this, or the lateinit
        // access throws. Each child receives this page's refresh layout.
        for (i in 0 until tabadapter.getCount()) {
            val lifecycleOwner = tabadapter.getItem(i)
            if (lifecycleOwner is OnRefreshListener) {
                lifecycleOwner.onRefresh(freshlayout)
            }
        }
    }

    // Load-more has no work of its own here; it is forwarded to every child that implements OnLoadMoreListener.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        LogUtils2.info("mika onLoadMore")
        for (i in 0 until tabadapter.getCount()) {
            val lifecycleOwner = tabadapter.getItem(i)
            if (lifecycleOwner is OnLoadMoreListener) {
                lifecycleOwner.onLoadMore(freshlayout)
            }
        }
    }

    override fun initListener() {
        // Tapping the pet card sends logged-out users to login. Users with pets open the web page
        // at CERT_URL, and everyone else goes to the add-pet page.
        clickThrottle(llAddPet, io.reactivex.functions.Action {
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/app/login")
                        .navigation()
            } else {
                val user = LocalData.getLoginUser()
                if (user.petCount > 0) {
                    ARouter.getInstance().build("/cert/web").withString("url", AppConfig.CERT_URL).navigation()
                } else {
                    ARouter.getInstance().build("/pet/add_pet").navigation()
                }
            }
        })

        // The choice here matches the pet-card tap but has no login check. openPetFeature shows
        // this dialog only after its own login check has passed.
        hintTitleDialog.setYesOnclickListener(object : DialogCallbacks.ConfirmListener {
            override fun onYesClick() {
                val user = LocalData.getLoginUser()
                if (user.petCount > 0) {
                    ARouter.getInstance().build("/cert/web").withString("url", AppConfig.CERT_URL).navigation()
                } else {
                    ARouter.getInstance().build("/pet/add_pet").navigation()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The children are refreshed as soon as this fragment's view exists.
        refreshChildren()
    }

    // Reruns both loads and the child refresh. The login event also uses this method.
    override fun onRetry() {
        loadPetInfo()
        loadActivities()
        refreshChildren()
    }

    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: PetIndexEvent?) {
        // The stored event feeds the tab 0 click check. Pet info is then reloaded.
        petIndexEvent = event!!
        loadPetInfo()
    }

    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: LoginSuccessEvent) {
        // After the reload, tab 0's icon and title are reset with the same petCount rule initView
        // uses for logged-in users, and only that grid cell is redrawn.
        onRetry()
        val user = LocalData.getLoginUser()
        if (user.petCount > 0) {
            indexTabs[0].imageResource = AppConfig.headerIcons[0]
            indexTabs[0].title = AppConfig.HeaderTitle[0]
        } else {
            indexTabs[0].imageResource = R.mipmap.icon_index_mypet
            indexTabs[0].title = "我的宠物"
        }
        gridviewTop.mAdapter?.updateItem(0, indexTabs.get(0))

    }


    fun loadActivities() {

        // A null result counts as empty. An empty result leaves the current banner unchanged.
        RestUtil.getZcbPointApi(context).indexOperateActivity(BaseReq(), object : cn.zalritra.restlib.RestCallback<List<OreatActivityBean>>() {
            override fun success(u: List<OreatActivityBean>?) {
                showActivities(u ?: emptyList())
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }

            fun showActivities(t: List<OreatActivityBean>) {
                if (t.isNotEmpty()) {
                    setupBanner(t)
                }
            }

        })
    }

    // two activities per banner page; an odd last one is left out
    fun setupBanner(t: List<OreatActivityBean>) {
        val projectBannerItems = ArrayList<HomeBannerItem>()
        // Example: 5 activities give group 2 and pages (0,1) and (2,3). A single activity gives
        // group 0, and the banner gets an empty list.
        val group = t.size / 2
        for (i in 0..group - 1) {
            val projectBannerItem = HomeBannerItem()
            projectBannerItem.one = t[i * 2]
            projectBannerItem.two = t[i * 2 + 1]
            projectBannerItems.add(projectBannerItem)
        }
        // The data is set before the binder. For each page, the binder loads both covers with a 2f
        // corner radius and makes each image open its own coverUrl through openUri.
        banner.setData(R.layout.banner_layout, projectBannerItems, null)
        banner.setmAdapter(object : MyBanner.BannerBinder {
            override fun fillBannerItem(banner: MyBanner, b: Any?, view: View, position: Int) {
                if (b is HomeBannerItem) {
                    ImageLoader.getInstance().loadRoundedImage(context, view.findViewById<ImageView>(R.id.banerOne), 2f, b.one.coverId)
                    ImageLoader.getInstance().loadRoundedImage(context, view.findViewById<ImageView>(R.id.banertwo), 2f, b.two.coverId)

                    view.findViewById<View>(R.id.banerOne).setOnClickListener({ openUri(b.one.coverUrl) })
                    view.findViewById<View>(R.id.banertwo).setOnClickListener({ openUri(b.two.coverUrl) })
                }
            }
        })
    }


    // Only "zcb" URIs that contain "/article" and "http" URIs do anything; any other URI is
    // ignored. For an article, an articleType of 4 opens the food detail page, 5 opens the breed
    // detail page, and any other or missing type opens EvaluationDetailActivity with the id.
    // Example: articleType=5 and id=12 opens breeddetail with id 12. A prefix of "http" also
    // covers https.
    fun openUri(uri: String) {
        val bundle = Bundle()
        if (uri.startsWith("zcb")) {
            if (uri.contains("/article")) {
                val path = Uri.parse(uri)
                val type = path.getQueryParameter("articleType")
                try {
                    // A missing id is null, and assigning it to a non-null String throws. A
                    // non-numeric id makes parseInt throw. In both cases the catch below logs the
                    // message and nothing opens.
                    val id: String = path.getQueryParameter("id")
                    val idValue = Integer.parseInt(id)
                    if (type != null) {
                        when (type) {
                            "4" -> {
                                ARouter.getInstance().build("/pet/foodDetail")
                                        .withInt("id", idValue)
                                        .navigation(context)
                                return
                            }
                            "5" -> {
                                ARouter.getInstance().build("/pet/breeddetail")
                                        .withInt("id", idValue)
                                        .navigation(context)
                                return
                            }
                        }
                    }
                    bundle.putInt("id", idValue)
                    gotoActivity(EvaluationDetailActivity::class.java, false, bundle)
                } catch (e: Exception) {
                    System.out.print(e.message)
                }

            }
        } else if (uri.startsWith("http")) {
            ARouter.getInstance().build("/cert/web").withString("url", uri).navigation(context)
        }

    }

    // Holds one entry per HeaderTitle, and each index matches a grid position. Entry 0 is
    // rewritten by the pet-status and login paths.
    val indexTabs: MutableList<IndexTabBean> = ArrayList()

    // Login is required. The pet source follows the same petCount test as loadPetInfo: users with
    // pets use petDto (who 1) and the rest use selectPetBean (who 2). If that source has not
    // loaded yet, the hint dialog is shown instead.
    fun openPetFeature(clickedIndex: Int) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/app/login")
                    .navigation()
        } else {
            val user = LocalData.getLoginUser()
            if (user.petCount > 0) {
                if (petDto == null) {
                    hintTitleDialog.show()
                } else {
                    checkCardAndOpen(petDto!!.cardNo, clickedIndex, 1)
                }
            } else {
                if (selectPetBean == null) {
                    hintTitleDialog.show()
                } else {
                    checkCardAndOpen(selectPetBean!!.cardNo, clickedIndex, 2)

                }
            }
        }
    }

    /**
     * clickedIndex 3 opens the pet GPS page, 4 the rail warning page
     */
    fun openPetPage(clickedIndex: Int, who: Int) {
        //who: 1 uses petDto, 2 uses selectPetBean
        if (who == 1) {
            // The chosen pet is serialized to JSON and sent as a string extra. The key and the
            // type value depend on the source: "changShaCity" with type 1 here, "orthercity" with
            // type 2 below.
            val changShaCity = Gson().toJson(petDto)
            when (clickedIndex) {
                3 -> {
                    // A card starting with "ZCB" gets the toast instead of the GPS page. Code 4
                    // has no such check in either branch.
                    if (petDto!!.cardNo.startsWith("ZCB")) {
                        ToastUtils.show("定位版犬牌专属功能，请在我的犬牌里面升级为定位版犬牌并绑定")
                    } else {
                        ARouter.getInstance().build("/pet/petgps")
                                .withString("changShaCity", changShaCity)
                                .withInt("type", 1)
                                .navigation()

                    }
                }
                4 -> {
                    ARouter.getInstance().build("/pet/railwarn")
                            .withString("changShaCity", changShaCity)
                            .withInt("type", 1)
                            .navigation()

                }
            }
        } else {
            val orthercity = Gson().toJson(selectPetBean)
            when (clickedIndex) {
                3 -> {
                    if (selectPetBean!!.cardNo.startsWith("ZCB")) {
                        ToastUtils.show("定位版犬牌专属功能，请在我的犬牌里面升级为定位版犬牌并绑定")
                    } else {
                        ARouter.getInstance().build("/pet/petgps")
                                .withString("orthercity", orthercity)
                                .withInt("type", 2)
                                .navigation()

                    }
                }
                4 -> {
                    ARouter.getInstance().build("/pet/railwarn")
                            .withString("orthercity", orthercity)
                            .withInt("type", 2)
                            .navigation()

                }
            }
        }
    }

    // An empty card number shows the toast and nothing opens. A non-empty "ZCB" card passes this
    // check but is stopped again in openPetPage for code 3.
    fun checkCardAndOpen(cardNo: String, clickedIndex: Int, who: Int) {
        if (cardNo.isEmpty()) {
            ToastUtils.show("定位版犬牌专属功能，请在我的犬牌里面升级为定位版犬牌并绑定")
        } else {
            openPetPage(clickedIndex, who)
        }

    }


    // Each time the page becomes hidden from the user, an EvsIndexCloseVideoModel is posted.
    // Becoming visible posts nothing.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            EventBus.getDefault().post(EvsIndexCloseVideoModel())
        }
    }

    companion object
}
