/*
 * Shows a vertically paged, short-video style feed of videos for one tag, fetched a page at a
 * time. The tag id arrives as the "id" intent extra. initView sets up the pager, one shared
 * VideoView, the preload manager and the loading/retry overlay. initData then calls
 * fetchVideoList. Each page change calls startPlay, which moves the single player into the visible
 * page, and a forward swipe onto the second-to-last item loads the next page. The datas list is
 * shared by the adapter and the loaders; retryRefresh, also run after a login event, empties it
 * and restarts paging.
 */
package com.velvivio.zcbproject.operation.ui.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.util.L
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.DeleteLifeContentEvent
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.LifeContentConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.lbpet.component.shortvideo.utils.Utils
import com.velvivio.lbpet.component.shortvideo.widget.TikTokController
import com.velvivio.lbpet.component.shortvideo.widget.VerticalViewPager
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.ui.adapter.Tiktok2Adapter
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 训狗标签类型的视频列表
 */
class TrainVideoListByTagActivity   : CommBaseActivity() {

    override fun getLayoutId() = R.layout.operation_activity_content_video_detail

    private lateinit var mContext: Context

    /**
     * One player for the whole feed: startPlay releases it and re-parents it into whichever page
     * is selected, rather than each page owning a player.
     */
    var mVideoView: VideoView<*>? = null
    private var mTiktok2Adapter: Tiktok2Adapter? = null
    private var mController: TikTokController? = null
    private var mPreloadManager: PreloadManager? = null
    /**
     * Index in datas of the item now playing. Only startPlay sets it; sharing, the comment screen
     * and preload pause/resume all read it.
     */
    private var mCurPos: Int = 0
    /**
     * Set just before opening the comment screen so the next onPause keeps the video running;
     * onPause always resets it to false.
     */
    var finishToCommen = false
    /**
     * Read from the "id" extra, 0 if absent, and sent as the tag id by fetchVideoList.
     */
    private var contentId: Long = 0L
    private var ismy = 0
    private var showMore = 0

    var titleBar: CustomTitleBar? = null
    var merchantdialog: MerCommentDialog? = null
    var mViewPager: VerticalViewPager? = null

    /**
     * Filled from the "pushId" extra by the injector class below and passed to ReadMessageUntl at
     * the end of initView.
     */
    @JvmField
    @Autowired
    var pushId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar = findViewById(R.id.titleBar)
        mViewPager = findViewById(R.id.mViewPager)
    }

    override fun getBindingView(): View? {
        return null
    }

    override fun initView() {
        titleBar = findViewById(R.id.titleBar)
        mViewPager = findViewById(R.id.mViewPager)
        mContext = this
        contentId = intent.getLongExtra("id", 0)

        EventBus.getDefault().register(this)

        // Swipe-back is turned off, so an edge swipe does not close the feed while paging through
        // videos.
        mSwipeBackLayout.setEdgeSize(0)
        setSwipeBackEnable(false)
        initViewPager()
        initVideoView()
        mPreloadManager = PreloadManager.getInstance(mContext)
        titleBar?.setTitle("")
        titleBar?.hideLine(View.GONE)
        titleBar?.setRightImageView(R.mipmap.icon_white_share) { doShare() }
        // The overlay covers the pager. Its retry view restarts loading from the first page, and
        // its hint TextView is kept in tvHint so the loaders can show failure text.
        loadingAndRetryManager = LoadingAndRetryManager.generate(mViewPager, object : OnLoadingAndRetryListener() {
            override fun setRetryEvent(retryView: View) {
                super.setRetryEvent(retryView)
                retryView.setOnClickListener { retryRefresh() }
                retryView.findViewById<ImageView>(R.id.ivIcon)?.visibility = View.GONE
                tvHint = retryView.findViewById(R.id.tvHint)
            }
            override fun generateLoadingLayoutId(): Int {
                return com.velvivio.lbpet.base.R.layout.base_loading
            }

            override fun generateRetryLayoutId(): Int {
                return com.velvivio.lbpet.base.R.layout.base_error_retry
            }

            override fun generateEmptyLayoutId(): Int = com.velvivio.lbpet.base.R.layout.base_empty
        })
        ReadMessageUntl.readSystemMessage(pushId, mContext)
    }

    /**
     * Last page number reported by the server. Requests ask for page + 1, so 0 means nothing has
     * been loaded yet; limit is the page size.
     */
    protected var page = 0
    protected var limit = 10
    val datas = mutableListOf<ContentDto>()
    var tvHint: TextView? = null
    /**
     * Becomes false once a page comes back empty; the loaders then return without making a
     * request.
     */
    var hasMore = true

    /**
     * The list is emptied and the adapter notified before reloading, and page and hasMore are
     * reset; without the reset fetchVideoList could skip the request or ask for a later page.
     */
    override fun retryRefresh() {
        datas.clear()
        mTiktok2Adapter?.notifyDataSetChanged()
        page = 0
        hasMore = true
        initData()
    }

    override fun initData() {
        fetchVideoList()
    }

    private fun initVideoView() {
        // Looping makes each video repeat until the user changes page.
        mVideoView = VideoView<AbstractPlayer>(this).apply {
            setLooping(true)
        }

        mVideoView?.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)

        mController = TikTokController(this)
        // The controller is attached once; startPlay hands it each page's own view as a control
        // component.
        mVideoView?.setVideoController(mController)
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // Keeping four pages on each side attached matters because startPlay can only start a page
        // that is currently a child of the pager.
        mViewPager?.offscreenPageLimit = 4
        initAdapter()
        mViewPager?.overScrollMode = View.OVER_SCROLL_NEVER
        mViewPager?.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            /**
             * 是否是反方向滑动
             */
            private var mIsReverseScroll: Boolean = false
            /**
             * 当前的位置
             */
            private var mCurItem: Int = 0
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // While the finger moves, the position is compared with mCurItem captured at drag
                // start: a smaller position means the scroll is back toward earlier items.
                if (position == mCurItem) {
                    return
                }
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                com.velvivio.zcj_common_libs.utils.LogUtil.d("position:" + position)
                // Reselecting the item already playing would restart it, so it is ignored.
                if (position == mCurPos) {
                    return
                }
                startPlay(position)
                com.velvivio.zcj_common_libs.utils.LogUtil.d(" position:$position mCurItem:$mCurItem")
                // Example: with 10 items loaded, swiping forward onto index 8 (10 - 2) requests
                // the next page; landing there by swiping backward does not.
                if (position > mCurItem) {
                    if (position == datas.size - 2) {
                        fetchVideoList()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // mCurItem is captured when a drag begins, so onPageScrolled and onPageSelected
                // compare against the page the drag started from.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager!!.currentItem
                }
                // Preloading around mCurPos runs only while the pager is idle and is paused during
                // dragging and settling, using the direction of the last scroll.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager!!.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager!!.pausePreload(mCurPos, mIsReverseScroll)
                }
            }
        })
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // The adapter holds the same datas list, so the loaders just mutate it and call
        // notifyDataSetChanged.
        mTiktok2Adapter = Tiktok2Adapter(datas).apply {
            setListener(object : Tiktok2Adapter.OnChangeListener {
                override fun onClickCommentButton(item: ContentDto) {
                    showAddComentDialog(item)
                }

                override fun onClickCommentListButton() {
                    startToCommenActivityResult()
                }
            })
        }
        mViewPager?.adapter = mTiktok2Adapter
    }

    private fun showAddComentDialog(item: ContentDto) {
        // The dialog is created once and reused. Its submit listener is replaced on every call, so
        // a submit applies to the item passed in this time.
        if (merchantdialog == null) {
            merchantdialog = MerCommentDialog(this)
        }
        merchantdialog!!.setSumbitConmmentLisener { commentstr ->
                if (!AppUtil.isLogin()) {
                    EventBus.getDefault().post(ToLoginEvent())
                    return@setSumbitConmmentLisener
                }
                if (StringUtils.isNotEmpty(commentstr)) {
                    addComment(commentstr!!, item)
                } else {
                    ToastUtils.showToast("请输入内容")
                }
            }
        merchantdialog?.show()
        merchantdialog?.setEdittextFocus()
    }

    /**
     * 开始播放
     * @param position 位置
     */
    private fun startPlay(position: Int) {
        // Scans the pager's attached children for the holder whose mPosition matches. If none
        // matches, nothing plays and mCurPos keeps its old value.
        val count = mViewPager!!.childCount
        for (i in 0 until count) {
            val itemView = mViewPager?.getChildAt(i)
            val holder = itemView?.tag as Tiktok2Adapter.ViewHolder
            if (holder.mPosition != position) {
                continue
            }
            // The player is released and detached from its old page before it gets the new URL, so
            // only one stream plays.
            mVideoView?.release()
            Utils.removeViewFormParent(mVideoView)
            val videoEntity = datas[position]
            // The URL comes from the preload manager, which may return a locally cached address
            // for the video.
            val playUrl = mPreloadManager?.getPlayUrl(videoEntity.videoUrl)
            L.i("startPlay: " + "position: " + position + "  url: " + playUrl)
            mVideoView?.setUrl(playUrl)
            mController?.addControlComponent(holder.mTikTokView, true)
            // The player is inserted at index 0, beneath the page's other views.
            holder.mPlayerContainer.addView(mVideoView, 0)
            mVideoView?.start()
            mCurPos = position
            break
        }
    }

    /************************************************************************************************
     *                                     以下为生命周期
     ************************************************************************************************/
    override fun onStart() {
        super.onStart()
        // The player resumes in both onStart and onResume; mVideoView is null only before
        // initVideoView has run.
        mVideoView?.resume()
    }

    override fun onResume() {
        super.onResume()
        mVideoView?.let {
            if (it != null) {
                it.resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.let {
            // The pause is skipped only for the pause caused by opening the comment screen. onStop
            // below still pauses if the screen becomes fully hidden.
            if (!finishToCommen && it != null) {
                it.pause()
            }
        }
        finishToCommen = false
    }

    override fun onStop() {
        super.onStop()
        mVideoView?.let {
            if (it != null) {
                it.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.let {
            if (it != null) {
                // On destroy the player is released, the EventBus subscription is removed and all
                // preload tasks are cancelled.
                it.release()
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        mPreloadManager!!.removeAllPreloadTask()
    }

    override fun onBackPressed() {
        // The player handles back first; the activity's default back runs only when the player
        // does not return true.
        if (mVideoView?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    fun doShare() {
        // Returns without sharing when mCurPos is not a valid index. Example: before any data
        // loads, mCurPos is 0 and datas is empty, so 0 is not in 0..-1.
        val item = if (mCurPos in 0..(datas.size - 1)) datas[mCurPos] else return
        // The shared link is Constants.SHARE_HOST plus the video path and the current item's id.
        ShareSdkUtils.getInstance().showShare2(this, item.title, Constants.SHARE_HOST + "/#/info/video?id=" + item.id, item.coverUrlSmall, item.content)
    }

    private fun deletePost() {
        val model = IdModel()
        model.id = contentId
        RestUtil.getZcbPointApi(this).deleteLifeContent(model, object : RestCallback<String?>() {
            override fun success(t: String?) {
                ToastUtils.showToast("删除成功")
                finish()
                EventBus.getDefault().post(DeleteLifeContentEvent(contentId))
            }
        })
    }

    /**
     * 根据ID获取帖子信息
     */
    private fun getContentInfo() {
        val model = IdModel()
        model.id = contentId
        loadingAndRetryManager.showLoading()
        RestUtil.getZcbPointApi(this).contentMomentInfo(model, object : RestCallback<ContentDto?>() {
            override fun success(contentDto: ContentDto?) {
                if (contentDto != null) {
                    loadingAndRetryManager.showContent()
                } else {
                    loadingAndRetryManager.showRetry()
                    tvHint?.text = "动态加载失败"
                }

                if (contentDto == null) {
                    return
                }
                datas.add(contentDto)
                mTiktok2Adapter?.notifyDataSetChanged()

                mViewPager?.postDelayed({
                    startPlay(0)
                }, 100)

                if (showMore == 1) {
                    fetchVideoRecommendList()
                } else if (showMore == 2) {
                    fetchVideoList()
                }
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
                if ("12200" == code) {
                    tvHint?.text = "动态已被删除"
                    titleBar?.setBackImgRes(R.mipmap.nav_back_icon)
                } else
                    tvHint?.text = "动态加载失败"
            }
        })
    }

    private fun fetchVideoRecommendList() {
        if (!hasMore) {
            com.velvivio.zcj_common_libs.utils.LogUtil.d("没人更多数据了 page:" + page)
            return
        }
        val model = PagingModel<LifeContentConditionModel, Void>()

        model.setPageSize(limit)
        if (page < 0) {
            page = 0
        }
        model.setPageNo(page + 1)

        var cityId = LocalData.businessCityDto.id
        if (!LocalData.businessCityDto.isOpenCity) {
            cityId = 0 //未开通了地区默认查询的0 全国视频
        }

        if (cityId < 0) {
            return
        }
        val contextConditionInSiteModel = LifeContentConditionModel()
        contextConditionInSiteModel.cityId = cityId
        contextConditionInSiteModel.id = contentId.toString()
        model.setCondition(contextConditionInSiteModel)
        RestUtil.getZcbPointApi(this).contentVideoPagingRecommend(model, object : RestCallback<PageDto<ContentDto>?>() {
            override fun success(res: PageDto<ContentDto>?) {
                if (res == null || res.content == null) {

                } else {
                    datas.addAll(res.getContent()!!)
                    page = res.getPageNo()
                    hasMore = !res.getContent()!!.isEmpty()
                    mTiktok2Adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun startToCommenActivityResult() {
        val item = datas[mCurPos]
        val itemId = item.id
        finishToCommen = true
        // The route is resolved with LogisticsCenter.completion only to get the destination class.
        // It is then started with a plain Intent so startActivityForResult can be used with
        // request code 111.
        val postcard = ARouter.getInstance()
                .build("/operation/video_comment")
        LogisticsCenter.completion(postcard)
        val destination = postcard.destination
        val intent = Intent(this, destination)
        intent.putExtra("businessId", itemId)
        // The commentType value matches the businessType that addComment sends.
        intent.putExtra("commentType", 12)

        startActivityForResult(intent, 111)
    }

    fun addComment(content: String, item: ContentDto) {
        val commentReplyModel = CommentReplyModel()
        // Posts a top-level comment (parentId null) on the item as the logged-in user.
        commentReplyModel.businessId = item.id
        //帖子类型：视频12
        commentReplyModel.businessType = 12
        commentReplyModel.parentId = null
        commentReplyModel.content = content
        commentReplyModel.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this).addCommentAndReply(commentReplyModel, object : RestCallback<String?>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }

            override fun success(res: String?) {
                // On a non-null response the dialog input is cleared and its hint reset, and the
                // item's local comment count goes up by one, so the page shows the new count
                // without a refetch. A null response changes nothing.
                if (res != null) {
                    merchantdialog?.setEmpetyInputContent()
                    merchantdialog?.setHintText("请说点什么")
                    ReadMessageUntl.showOpenMessageDialog(this@TrainVideoListByTagActivity)
                    item.commentCount = item.commentCount + 1
                    mTiktok2Adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    //加载视频列表
    private fun fetchVideoList() {
        // Example: page 0 requests pageNo 1 of size 10. If the server returns page 1 with 10
        // items, page becomes 1, hasMore stays true and the next call asks for page 2. An empty
        // page sets hasMore to false.
        if (!hasMore) {
            com.velvivio.zcj_common_libs.utils.LogUtil.d("没人更多数据了 page:" + page)
            return
        }
        val model = PagingModel<LifeContentConditionModel, Void>()
        model.pageSize = limit
        // A negative page is clamped so the request never asks for a page number below 1.
        if (this.page < 0) {
            page = 0
        }
        model.pageNo = page + 1
        val contextConditionInSiteModel = LifeContentConditionModel()
        contextConditionInSiteModel.tagId = contentId.toInt()
        model.condition = contextConditionInSiteModel
        // The loading overlay is shown on every call, including the loads for later pages.
        loadingAndRetryManager.showLoading()
        RestUtil.getZcbPointApi(mContext).dogTrainingVideoList(model, object : RestCallback<PageDto<ContentDto>?>() {
            override fun success(contentDtoPageDto: PageDto<ContentDto>?) {
                // A null response shows the retry overlay. A response with null content adds
                // nothing and leaves page and hasMore unchanged.
                if (contentDtoPageDto != null) {
                    loadingAndRetryManager.showContent()
                } else {
                    loadingAndRetryManager.showRetry()
                    tvHint?.text = "加载失败"
                }
                if (contentDtoPageDto == null || contentDtoPageDto.content == null) {
                    
                } else {
                    datas.addAll(contentDtoPageDto.getContent()!!)
                    page=contentDtoPageDto.getPageNo()
                    hasMore = !contentDtoPageDto.getContent()!!.isEmpty()
                    mTiktok2Adapter?.notifyDataSetChanged()

                    // Only after the first page, playback of index 0 is posted with a 100 ms
                    // delay, so the pager can lay out its pages before startPlay searches its
                    // children.
                    if(page==1){
                        val ref = 0
                        mViewPager?.postDelayed({
                            if(ref == 0){
                                startPlay(0)
                            } else{
                                mViewPager?.setCurrentItem(ref)
                            }
                        }, 100)
                    }
                }
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
                // Any error shows the retry overlay. Code "12200" gets its own hint text and a
                // different back icon; every other code gets the generic failure text.
                if ("12200" == code) {
                    tvHint?.text = "已被删除"
                    titleBar?.setBackImgRes(R.mipmap.nav_back_icon)
                } else
                    tvHint?.text = "加载失败"
            }
        })
    }

    /**
     * A successful login reloads the feed from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(loginSuccessEvent: LoginSuccessEvent) {
        retryRefresh()
    }
}
