/*
 * Shows one topic's detail screen: a header filled from a topic-info request, and a two-column
 * staggered grid of the topic's content that pages in through a refresh layout. initView reads the
 * topic id from the intent and wires the clicks, the grid and its adapter. initData then attaches
 * the scroll listener that switches the top bar between transparent and white, and starts both
 * requests. The topic-info response fills topicDto and title, which sharing and the submit flow
 * read later; until it arrives, doShare returns early and the submit flow sends an empty topic
 * name. Content pages are written into datas, the same list the adapter was built on, and page
 * keeps the last page number the server returned.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.LifeTopicDto
import com.velvivio.lbpet.base.dto.LifeTopicInfoDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.LifeContentConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.EventManager
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.widgets.StaggeredDividerItemDecoration
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityTopicDetailBinding
import com.velvivio.zcbproject.operation.ui.adapter.ContentListAdapter
import com.velvivio.zcbproject.operation.ui.adapter.TopicContentListAdapter
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import de.greenrobot.event.EventBus
import java.io.Serializable
import java.util.Random

/**
 * Implementing OnRefreshLoadMoreListener lets the refresh layout call onLoadMore to fetch the next
 * page; pull-to-refresh is routed to onRefresh.
 */
class ContentTopicDetailActivity : CommBaseActivity(), OnRefreshLoadMoreListener {

    private lateinit var mContext: Context
    private lateinit var binding: OperationActivityTopicDetailBinding
    override fun getBindingView(): View {
        // binding is assigned here, so every later use of binding in this class depends on this
        // method having run first.
        binding = OperationActivityTopicDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_topic_detail;
    }

    lateinit var layoutManager: StaggeredGridLayoutManager
    /**
     * Holds the pageNo of the last non-null content response and is 0 before any arrives, so a
     * load-more at that point asks for page 0 + 1 = 1.
     */
    protected var page: Int = 0
    val datas: MutableList<MultiItemEntity> = ArrayList()
    private var mAdapter: TopicContentListAdapter? = null
    protected var limit: Int = 10

    //话题id
    private var topicId: Long = 0
    private var topicDto: LifeTopicInfoDto? = null
    private var title = ""

    override fun initView() {
        mContext = this
        EventManager.circleDetailClick()
        // A missing "id" extra leaves topicId at 0, and that 0 is sent in both requests.
        topicId = intent.getLongExtra("id", 0)
        initLoadingAndRetryManager(binding.rvItems)

        binding.ivTopRight.clickWithTrigger {
            doShare()
        }

        binding.ivBack.click {
            finish()
        }

        binding.tvJoin.clickWithTrigger {
            toSubmitContent()
        }

        binding.freshlayout.setOnRefreshLoadMoreListener(this)

        //初始化瀑布流
        val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager = mLayoutManager
        binding.rvItems.layoutManager = layoutManager
        // With no item animator, the range notifications in getContentList update the grid without
        // change animations.
        binding.rvItems.itemAnimator = null
        binding.rvItems.addItemDecoration(StaggeredDividerItemDecoration(mContext, 5))
        binding.rvItems.setHasFixedSize(true)

        mAdapter = TopicContentListAdapter(datas)
        // Only items whose payload is a ContentDto open the detail screen, passing contentType,
        // businessId and the literal 0 and 2 as they stand; noRepeatClick runs after the
        // navigation on every click, whatever the item was.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val multiItemEntity: MultiItemEntity? = mAdapter?.getItem(position)
            if (multiItemEntity is MultiItemBean<*>) {
                val dto = multiItemEntity.dto
                if (dto is ContentDto) {
                    OperationRouter.toMomentContentDetail(mContext,
                            dto.contentType, dto.businessId, 0, 2);
                }
            }
            AppUtil.noRepeatClick(mContext, view, false, 1000);
        }
        binding.rvItems.adapter = mAdapter
    }

    private fun doShare() {
        EventManager.circleDetailShare()
        // The share event call above still runs when topic info has not loaded yet; only the share
        // sheet is skipped.
        if (topicDto == null) {
            return
        }

        val realImageUrl = topicDto!!.coverUrlSmall
        // For a topicId of 42 this gives SHARE_HOST + "/#/info/topic?id=42".
        val redirectUrl = Constants.SHARE_HOST + "/#/info/topic?id=" + topicId
        ShareSdkUtils.getInstance().showShare2(this,
                topicDto!!.title,
                redirectUrl,
                realImageUrl,
                topicDto!!.briefDesc)
    }

    private fun toSubmitContent() {
        // When the user is not logged in, a ToLoginEvent is posted on the default EventBus and the
        // picker never opens.
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        val topicBean = LifeTopicDto.ContentBean()
        topicBean.id = topicId.toInt()
        topicBean.topicName = title

        ImagePickerRouter.initPickerBuilder()
                .pick(this, object : OnImagePickCompleteListener2 {
                    override fun onPickFailed(error: PickerError?) {
                        LogUtil.d("leon ${error?.message}")
                    }

                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        // Exactly one item that is a video goes to the video submit screen. Any
                        // other non-empty list goes to the image screen with the first item's crop
                        // mode, so three picked items, even with a video first, take the image
                        // route. A null or empty result is only logged.
                        if (items != null && items.size == 1 && items[0].isVideo) {
                            OperationRouter.toLifeSubmitActivityFromVideo(mContext, items, topicBean as Serializable)
                        } else if (items != null && items.size > 0) {
                            OperationRouter.toLifeSubmitActivityFromImage(mContext, items, items[0].cropMode, topicBean as Serializable)
                        } else {
                            LogUtil.d("leon onImagePickComplete $items")
                        }
                    }
                })
    }

    override fun initData() {
        binding.titleName.text = title
        // The bar switches to white at 30 dp of scroll or more and back to transparent at 25 dp or
        // less; between those values nothing changes, which keeps it from flickering near the
        // threshold.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val scrollTop = scrollY
            val scrollDp = ScreenSizeUtil.px2dp(scrollTop.toFloat(), mContext)
            val showTitleDp = 30f
            //导航条渐隐
            if (scrollDp >= showTitleDp) {
                // The visibility check makes the white-bar setup run once per crossing, while the
                // transparent branch below reapplies its settings on every scroll event under 25
                // dp.
                if (binding.llTopTitle.visibility == View.INVISIBLE) {
                    binding.llTopTitle.visibility = View.VISIBLE
                    binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.my_color_white))
                    binding.ivBack.setImageResource(R.mipmap.nav_back_icon)
                    binding.ivTopRight.setImageResource(R.mipmap.icon_share)
                }
            } else if (scrollDp <= showTitleDp - 5) {
                binding.llTopTitle.visibility = View.INVISIBLE
                binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
                binding.ivBack.setImageResource(R.mipmap.app_back_white)
                binding.ivTopRight.setImageResource(R.mipmap.icon_white_share)
            }
        })

        // The two requests run side by side and their responses can arrive in either order, since
        // neither waits for the other.
        fetchTopicInfo()
        getContentList(true, null)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentList(false, refreshLayout);
    }

    /**
     * 获取话题详情
     */
    private fun fetchTopicInfo() {
        val model = IdModel()
        model.id = topicId
        // Only success is overridden; a null body or a failed call leaves the header and topicDto
        // unset.
        RestUtil.getZcbPointApi(mContext).lifeTopicInfo(model,
                object : RestCallback<LifeTopicInfoDto>() {
                    override fun success(t: LifeTopicInfoDto?) {
                        if (t != null) {
                            updateTopUI(t)
                        }
                    }
                })
    }

    /**
     * 刷新话题信息
     */
    private fun updateTopUI(t: LifeTopicInfoDto) {
        topicDto = t
        title = t.topicName
        binding.titleName.text = title
        binding.tvTitleBig.text = title
        binding.tvJoinCount.text = t.joinCount.toString() + "人参与"
        binding.tvDesc.text = t.briefDesc

        //刷新用户列表
        val contents: ArrayList<String> = ArrayList();
        val urls: ArrayList<String> = ArrayList();
        // A random count fr in [0, size/2) of leading users is skipped. With 7 users, half is 3
        // and fr is 0 to 2, so the banner shows 5 to 7 entries. With 1 user, half is 0 and fr is
        // 0, so that one entry is shown.
        if (t.virtualUserList.size > 0) {
            val random = Random();
            val half = t.virtualUserList.size / 2
            val fr = if (half > 0) random.nextInt(half) else 0
            for ((i, bean) in t.virtualUserList.withIndex()) {
                if (i < fr) {
                    continue;
                }
                contents.add(getMaskName(bean.userName) + "刚刚来逛了逛")
                urls.add(bean.userImage)
            }
            binding.textBannerView.setDatasWithImage(contents,
                    urls,
                    DisplayUtil.dp2px(mContext, 11f).toInt(),
                    3,
                    DisplayUtil.dp2px(mContext, 8f).toInt());
        }

        //刷新背景图
        GlideUtils.getInstances().loadNormalImg(mContext, binding.ivTopbg, t.detailUrlSmall)
    }

    /**
     * Names of 4 characters or fewer keep their first character followed by "**", so "abcd"
     * becomes "a**". Longer names keep their first two characters, then a star, then the fifth
     * character, so "abcdefg" becomes "ab*e".
     */
    private fun getMaskName(name: String): String {
        LogUtil.e("name:$name");
        return if (name.length <= 4) {
            "${name.substring(0, 1)}**"
        } else {
            "${name.substring(0, 2)}*${name.substring(4, 5)}"
        }
    }

    /**
     * A refresh always asks for page 1, while load-more asks for page + 1; a negative page is
     * first reset to 1, so that request asks for page 2. Results are filtered by topicId.
     */
    private fun getContentList(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        val model = PagingModel<LifeContentConditionModel, Void>()
        model.pageSize = limit
        if (isRefresh) {
            model.pageNo = 1
        } else {
            if (page < 0) {
                page = 1
            }
            model.pageNo = page + 1
        }
        val conditionModel = LifeContentConditionModel()
        conditionModel.topicId = topicId
        model.condition = conditionModel

        // The full-screen loading view appears only while the list is empty, so a load-more over
        // existing items keeps them visible.
        if (datas.isNullOrEmpty()) {
            loadingAndRetryManager.showLoading()
        }

        RestUtil.getZcbPointApi(mContext).topicRecommendPaging(model, object : RestCallback<PageDto<ContentDto>>() {
            override fun success(t: PageDto<ContentDto>?) {
                if (t != null) {
                    //处理数据list
                    val data: MutableList<MultiItemEntity> = ArrayList()
                    t.content?.forEach {
                        val multiItemBean = MultiItemBean<ContentDto>()
                        multiItemBean.dto = it
                        // The grid item type comes from the content type, its image list and its
                        // video display type, through ContentListAdapter's rule.
                        multiItemBean.itemType = ContentListAdapter.getItemType(it.contentType, it.contentImgList, it.videoDisplayType)
                        data.add(multiItemBean)
                    }
                    // The response's own pageNo, not isRefresh, decides between replacing the list
                    // and appending to it.
                    if (t.pageNo == 1) {
                        val oldCount = datas.size
                        val newCount = data.size
                        datas.clear()
                        // The removal has to be notified with the old count, taken before clear(),
                        // so the adapter's positions match datas before the new page is inserted.
                        mAdapter?.notifyItemRangeRemoved(0, oldCount)
                        datas.addAll(data)
                        // The new first page is inserted after the old items are removed.
                        mAdapter?.notifyItemRangeInserted(0, newCount)
                        refreshLayout?.finishRefresh(true)
                    } else {
                        val oldCount = datas.size
                        datas.addAll(data)
                        mAdapter?.notifyItemRangeInserted(oldCount, data.size)
                        // An empty page finishes the load-more with no-more-data set, which stops
                        // further load-more calls.
                        refreshLayout?.finishLoadMore(0, true, data.isEmpty())
                    }

                    if (datas.isNullOrEmpty()) {
                        loadingAndRetryManager.showEmpty()
                    } else {
                        loadingAndRetryManager.showContent()
                    }
                    // page advances only on a non-null response, so a failed or empty-bodied
                    // request retries the same page next time.
                    page = t.pageNo
                } else {
                    // A null body is treated as the end of the data, and the empty view is shown
                    // only when nothing has loaded yet.
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                    if (datas.isNullOrEmpty()) {
                        loadingAndRetryManager.showEmpty()
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Both finish calls run with failure because the same callback serves refresh and
                // load-more; the retry view is shown even when items are already listed.
                refreshLayout?.finishRefresh(false)
                refreshLayout?.finishLoadMore(false)
                loadingAndRetryManager.showRetry()
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

}
