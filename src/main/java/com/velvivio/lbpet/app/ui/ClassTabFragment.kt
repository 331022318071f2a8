/*
 * Builds a tab screen with a banner carousel, a fixed four-entry shortcut grid, a horizontal
 * doctor row, a paged list of course videos and a hot-search hint, all filled from REST calls.
 * initView sizes the header from the status bar height, creates the adapters, hooks the refresh
 * layout to this fragment and starts a refresh. onRefresh reloads the banner, the doctors, the
 * first video page and the search hint, while onLoadMore fetches the next video page. newclassList
 * is the video adapter's backing list, and pageNo is read by each video response to decide whether
 * to replace or append items.
 */
package com.velvivio.lbpet.app.ui

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.R
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.BannerListDto
import com.velvivio.lbpet.base.dto.ClassDoctorListDto
import com.velvivio.lbpet.base.dto.MainSearchHotDto
import com.velvivio.lbpet.base.dto.NewClassVideoDto
import com.velvivio.lbpet.base.model.BannerModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.scheme.SchemeUntil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.databinding.AppFragmentClassBinding
import com.velvivio.zcbproject.bean.IndexTabBean
import com.velvivio.zcbproject.operation.ui.adapter.ClassDoctorAdapter
import com.velvivio.zcbproject.operation.ui.adapter.NewClassAdapter
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 * Acts as the refresh layout's listener, so pull-down calls onRefresh and pull-up calls
 * onLoadMore.
 */
class ClassTabFragment : CommBaseFragment(), OnRefreshLoadMoreListener {

    private lateinit var binding: AppFragmentClassBinding
    private lateinit var doctorsAdapter: ClassDoctorAdapter
    private lateinit var newclassAdapter: NewClassAdapter
    /**
     * Handed to NewClassAdapter as its data, so it is cleared and refilled in place and never
     * reassigned; the click handler also reads items from it by position.
     */
    var newclassList: MutableList<NewClassVideoDto.RecordsBean> = ArrayList()
    /**
     * Refilled only by a non-empty banner response; initBanner adds an empty entry when it is
     * empty, so the carousel always has at least one page.
     */
    var bannerList: MutableList<BannerListDto> = ArrayList()
    /**
     * One-based video page; onLoadMore raises it before the request, onRefresh resets it to 1, and
     * an empty or failed load-more lowers it again.
     */
    var pageNo = 1
    /**
     * Dismissed when a video request stops.
     */
    var loadDialog: LoadingDialog? = null

    companion object {
        /**
         * 启动器
         */
        @JvmStatic
        fun newInstance(): Fragment {
            return ClassTabFragment()
        }
    }

    override fun getBindingView(): View {
        binding = AppFragmentClassBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.app_fragment_class
    }

    override fun initView() {

        // Pushes the top bar below the status bar: its top padding is the status bar height plus
        // 5dp.
        binding.llTop.setPadding(0, statsuHeight + DisplayUtil.dp2px(
            context,
            5F
        ).toInt(), 0, 0)
        val lp =
            binding.rlBanner.layoutParams as ViewGroup.MarginLayoutParams
        // Places the banner below the top bar: its top margin is the status bar height plus 52dp.
        lp.topMargin = statsuHeight + DisplayUtil.dp2px(context, 52F).toInt()

        if (binding.llTop.viewTreeObserver.isAlive) {
            // The top bar's height is only known after layout, so this listener waits for the
            // first non-zero height and uses it as the collapsing layout's minimum height, which
            // keeps the bar visible when collapsed.
            binding.llTop.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (binding.llTop.viewTreeObserver.isAlive) {
                        LogUtil.e("监听高度测量")
                        if (!hasMeasureHeight) {
                            //最终高度
                            if (binding.llTop.height > 0) {
                                binding.collapsing.minimumHeight = binding.llTop.height
                                hasMeasureHeight = true
                                // 直接移除
                                binding.llTop.viewTreeObserver.removeOnPreDrawListener(this)
                            }
                        }
                    }
                    // Returning false cancels the drawing pass it was called for, including the
                    // pass where the height was taken, after which the listener is removed.
                    return false
                }

            })
        }

        // The listener must be set before autoRefresh so that the automatic refresh reaches
        // onRefresh.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.smartRefreshLayout.autoRefresh()
        loadDialog = LoadingDialog(requireContext())
        initDoctor()
        initMenu()
        initNewVideo()
        initSearchHot()

    }

    /**
     * Set once the top bar height has been applied; it stops the pre-draw listener from applying
     * it again.
     */
    var hasMeasureHeight = false

    /**
     * Rebuilds the carousel from bannerList each time it is called, with one center-cropped
     * ImageView per entry. It runs after every banner response, so an empty or failed response
     * shows the previous banners or a single placeholder.
     */
    fun initBanner() {
        if (context == null) return
        if (bannerList.isEmpty()) {
            bannerList.add(BannerListDto())
        }

        val views = mutableListOf<View>()
        bannerList.forEach {
            val post = ImageView(context)
            post.scaleType = ImageView.ScaleType.CENTER_CROP
            views.add(post!!)
        }

        binding.banner.setData(views, bannerList, null)
        binding.banner.setOnItemClickListener { view, position ->
            val uri = bannerList[position].uri
            // A missing uri is passed as an empty string.
            SchemeUntil.schemeJump(uri ?: "", context)
        }
        binding.banner.setmAdapter { banner, model, view, position ->
            run {
                val mView = view as ImageView
                mView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Entries without a coverId, such as the placeholder added above, show the bundled
                // default banner; the others load coverId. Both use corner radius 10.
                if (TextUtils.isEmpty(bannerList[position].coverId)) {
                    GlideUtils.getInstances()
                        .setloadRoundCornerImg(
                            activity, mView,
                            10F,
                            R.mipmap.base_bg_banner_default,
                            R.drawable.base_default_load_img_corner_10dp
                        )
                } else {
                    GlideUtils.getInstances()
                        .setloadRoundCornerImg(
                            activity, mView, 10F,
                            bannerList[position].coverId,
                            R.drawable.base_default_load_img_corner_10dp
                        )
                }
            }
        }
    }

    /**
     * The adapter starts empty and is filled by getDoctorDataList, which appends a blank entry at
     * the end. Tapping that last entry opens the full doctor list, and tapping any other entry
     * opens that doctor's detail by id.
     */
    fun initDoctor() {
        doctorsAdapter =
            ClassDoctorAdapter(ArrayList<ClassDoctorListDto.RecordsBean>())
        binding.recyDoctor.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyDoctor.adapter = doctorsAdapter
        doctorsAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == doctorsAdapter.data.size - 1) {
                OperationRouter.toDoctorListActivity(context)
            } else {
                OperationRouter.toDoctorInfoActivity(
                    context,
                    doctorsAdapter.data[position].id
                )
            }
        }

    }

    /**
     * Four fixed entries, each carrying its own click action, fill one row of a four-column grid.
     * The item click runs the tapped entry's callback with its position and item.
     */
    fun initMenu() {
        val menuDatas = arrayListOf(
            IndexTabBean(
                R.mipmap.main_icon_nbnc,
                "能不能吃"
            ) { position, item ->
                OperationRouter.toFoodCommenActivity(context)
            },
            IndexTabBean(
                R.mipmap.main_icon_yyzl,
                "养育指南"
            ) { position, item ->
                OperationRouter.toBreedMathodActivity(context)
            },
            IndexTabBean(
                R.mipmap.main_icon_syhl,
                "饲养护理"
            ) { position, item ->
                OperationRouter.toDogBehaviorActivity(Constants.PetBehavior[0], context)
            },
            IndexTabBean(
                R.mipmap.main_icon_ggxl,
                "狗狗训练"
            ) { position, item ->
                OperationRouter.toDogBehaviorActivity(Constants.PetBehavior[2], context)
            }
        )
        binding.rvMenus.layoutManager = GridLayoutManager(context, 4)
        val mainTabAdapter = object: BaseQuickAdapter<IndexTabBean, BaseViewHolder>(
            R.layout.app_layout_class_skill_item, menuDatas) {
            override fun convert(helper: BaseViewHolder, item: IndexTabBean) {
                helper.getView<TextView>(R.id.tvLabel).text = item.title
                helper.getView<ImageView>(R.id.iconImg).setImageResource(item.imageResource)
            }
        }
        mainTabAdapter.setOnItemClickListener { adapter, view, position ->
            menuDatas[position].callback?.invoke(position, menuDatas[position])
        }
        binding.rvMenus.adapter = mainTabAdapter
    }

    /**
     * The adapter shares newclassList, so the click handler reads the video id and doctor id of
     * the tapped row from that list.
     */
    fun initNewVideo() {
        newclassAdapter =
            NewClassAdapter(newclassList)
        binding.recyClassVideo.layoutManager = LinearLayoutManager(
            context
        )
        binding.recyClassVideo.adapter = newclassAdapter
        newclassAdapter.setOnItemClickListener { adapter, view, position ->
            OperationRouter.toDoctorCourseVideoPlayActivity(context,
                newclassList[position].getId(),newclassList[position].getDoctorId())
        }
    }

    /**
     * Asks for hot search words and shows the first word's wordName as the search bar hint, with a
     * fixed fallback when wordName is null. An empty result leaves the hint unchanged, and an
     * error is only logged.
     */
    fun initSearchHot() {
        RestUtil.getZcbPointApi(context)
            .mainSearchHot(BaseReq(), object : RestCallback<List<MainSearchHotDto>?>() {

                override fun success(t: List<MainSearchHotDto>?) {
                    if (t!=null && t.size>0){
                        binding.hotSearch?.setHintEdittext(t[0].wordName?:"怎么判断流浪狗是否健康")
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    LogUtil.e(errorMsg)
                }

            })
    }


    /**
     * Loads the banner and makes a tap on the search bar open doctor search.
     */
    override fun initData() {
        getBannerDataList()
        binding.hotSearch.setTvSearchOnClick {
            OperationRouter.toDoctorSearchActivity(context)
        }
    }

    /**
     * The page is advanced before the request; the response rolls it back if that page has no
     * records.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        getNewClassVideoList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getBannerDataList()
        getDoctorDataList()
        // The reset must come before getNewClassVideoList, which reads pageNo into the request and
        // whose response treats page 1 as a full replacement.
        pageNo = 1
        getNewClassVideoList()
        initSearchHot()
    }


    //*********获取请求的数据
    fun getBannerDataList() {
        val bannerModel = BannerModel()
        bannerModel.bannerCategory = 4
        RestUtil.getZcbPointApi(context)
            .newBannerList(
                bannerModel,
                object : RestCallback<List<BannerListDto>?>() {
                    // Replaces the banners only when the list has items; a null or empty list
                    // keeps the current ones, and initBanner runs in every success case.
                    override fun success(list: List<BannerListDto>?) {
                        if (list != null && list.isNotEmpty()) {
                            bannerList.clear()
                            bannerList.addAll(list)
                        }
                        initBanner()
                    }

                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                    }
                })
    }


    /**
     * Always requests the first page of doctors, keeps at most six records and appends a blank
     * RecordsBean as the "see all" entry. For example, 10 records give 6 doctors plus the blank
     * entry, 7 items in total, and tapping index 6 opens the doctor list. A null or empty record
     * list leaves the adapter unchanged.
     */
    fun getDoctorDataList() {
        val listModel: PagingModel<Unit, Unit> = PagingModel()
        listModel.pageNo = 1
        listModel.pageSize = Constants.pageSize
        RestUtil.getZcbPointApi(context).getPetDoctorList(listModel,
            object : RestCallback<ClassDoctorListDto?>() {


                override fun success(t: ClassDoctorListDto?) {
                    if (t==null)return
                    if (t.records != null &&t.records?.size != 0) {
                        val data =  ArrayList<ClassDoctorListDto.RecordsBean>()
                        if (t.records!!.size > 6 ){
                            data.addAll(t.records!!.subList(0,6))
                        }else{
                            data.addAll(t.records!!)
                        }
                        data.add(ClassDoctorListDto.RecordsBean())
                        doctorsAdapter.setNewData(data)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * Requests the page held in pageNo; the callbacks read pageNo again to tell a refresh from a
     * load-more.
     */
    fun getNewClassVideoList() {
        val listModel: PagingModel<Unit, Unit> = PagingModel()
        listModel.pageNo = pageNo
        listModel.pageSize = Constants.pageSize
        RestUtil.getZcbPointApi(context).getClassVideoList(listModel,
            object : RestCallback<NewClassVideoDto?>() {
                override fun success(t: NewClassVideoDto?) {
                    // Responses that arrive after the host activity is gone or finishing are
                    // ignored, so no view is touched.
                    if (context == null || (context as Activity).isFinishing || (context as Activity).isDestroyed
                    ) return
                    // On page 1 with records, the list is replaced and the refresh ends as
                    // successful. On page 1 with none, the refresh ends as failed and the old
                    // items stay.
                    if (pageNo == 1) {
                        if (t!=null &&t.getRecords() != null && t.getRecords()!!.size > 0){
                            binding.smartRefreshLayout.finishRefresh(true)
                            newclassList.clear()
                            newclassList.addAll(t.getRecords()!!.filterNotNull())
                            newclassAdapter.notifyDataSetChanged()
                        }else{
                            binding.smartRefreshLayout.finishRefresh(false)
                        }
                    } else if (t?.getRecords() != null && t.getRecords()!!.size > 0) {
                        newclassList.addAll(t.getRecords()!!.filterNotNull())
                        newclassAdapter.notifyDataSetChanged()
                        binding.smartRefreshLayout.finishLoadMore(true)
                    } else {
                        // An empty later page rolls pageNo back so the next load-more asks for the
                        // same page again. For example, page 3 returning nothing sets pageNo to 2
                        // and shows the no-more-data footer.
                        pageNo--
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    if (context == null || (context as Activity).isFinishing || (context as Activity).isDestroyed
                    ) return
                    ToastUtils.showToast(errorMsg)
                    // A failed load-more also rolls back the page and marks no more data, while a
                    // failed page-1 request only ends the refresh as failed.
                    if (pageNo > 1) {
                        pageNo--
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.smartRefreshLayout.finishRefresh(false)
                    }
                    super.error(code, errorMsg)
                }

                override fun start() {}
                // Closes the loading dialog once the request has finished, whether it succeeded or
                // failed.
                override fun stop() {
                    loadDialog?.dismiss()
                }
            })
    }



}
