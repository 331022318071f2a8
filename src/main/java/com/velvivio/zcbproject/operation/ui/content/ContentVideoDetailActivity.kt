/*
 * Shows a pager of short videos that starts from one content item and plays the selected page in a
 * single shared VideoView. initView sets up the pager, player, preload manager and loading/retry
 * views, and reads the intent extras. initData then calls getContentInfo, which adds the first
 * item, starts playing index 0 and may request more pages. After that, page selection moves the
 * player and loads the next page near the end. Scroll state pauses and resumes preloading.
 * Comments go through a reused input dialog or a comment-list screen whose result updates the
 * current item's count.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.content.Intent
import android.view.View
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
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.LifeContentConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.EventManager
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.lbpet.component.shortvideo.utils.Utils
import com.velvivio.lbpet.component.shortvideo.widget.TikTokController
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityContentVideoDetailBinding
import com.velvivio.zcbproject.operation.ui.adapter.Tiktok2Adapter
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener
import de.greenrobot.event.EventBus

open class ContentVideoDetailActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView; being lateinit, any access before that throws.
     */
    private lateinit var binding: OperationActivityContentVideoDetailBinding

    /**
     * Index in datas of the page now playing, shared by sharing, comment navigation and
     * preloading. It starts at 0, so onPageSelected ignores index 0 and the first play comes from
     * getContentInfo instead.
     */
    private var mCurPos = 0

    /**
     * Filled by ARouter.inject in initView and passed to readSystemMessage; stays 0 when the route
     * carries no value.
     */
    @Autowired
    @JvmField
    var pushId: Long = 0

    /**
     * The opened item's id, read from the "id" extra; the detail request, both paging conditions
     * and deletePost all use it.
     */
    protected var id: Long = 0
    /**
     * 1 gives the more icon and the share sheet with delete. It is first read from the intent,
     * then reset once the detail arrives by comparing its author with the logged-in user.
     */
    private var ismy = 0

    /**
     * Last page number returned by the server; each request asks for page + 1, and retryRefresh
     * resets it to 0.
     */
    protected var page = 0
    protected var limit = 10
    /**
     * Set from every page response; once a page comes back empty, both fetch methods return
     * without requesting.
     */
    var hasMore = true
    /**
     * In onPageSelected, 1 picks the recommend endpoint and any other value the plain list. After
     * the detail loads, 1 or 2 picks the endpoint and any other value fetches nothing.
     */
    private var showMore = 0


    /**
     * Captured when the retry view is built; until then it is null and hint writes are skipped.
     */
    var tvHint: TextView? = null

    protected var mTiktok2Adapter: Tiktok2Adapter? = null
    /**
     * The adapter receives this same list, so every change here is followed by
     * notifyDataSetChanged.
     */
    val datas = mutableListOf<ContentDto>()


    var mVideoView: VideoView<*>? = null
    private var mController: TikTokController? = null
    private var mContext: Context? = null
    private var mPreloadManager: PreloadManager? = null
    /**
     * Set just before opening the comment list so the next onPause keeps the video playing;
     * onPause clears it again.
     */
    var finishToCommen = false


    override fun getBindingView(): View {
        binding = OperationActivityContentVideoDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {

        return R.layout.operation_activity_content_video_detail
    }


    override fun initView() {
        // Injection must come before pushId is read at the end of this method.
        ARouter.getInstance().inject(this)
        mContext = this
        EventManager.circleDetailClick()
        mSwipeBackLayout.setEdgeSize(0)
        setSwipeBackEnable(false)

        initViewPager()
        initVideoView()

        // The pager listener dereferences this with !! only on scroll-state changes, which need
        // user input after initView returns.
        mPreloadManager = PreloadManager.getInstance(this);

        id = intent.getLongExtra("id", 0L)
        ismy = intent.getIntExtra("ismy", 0)
        showMore = intent.getIntExtra("key_showMore", 0)

        binding!!.titleBar.setTitle("")
        binding!!.titleBar.hideLine(View.GONE)
        // Initial icon choice from the intent; getContentInfo may replace it once the author is
        // known.
        if (ismy == 1) {
            binding!!.titleBar.setRightImageView(R.mipmap.common_more_right_white) { doShare() }
        } else {
            binding!!.titleBar.setRightImageView(R.mipmap.icon_white_share) { doShare() }
        }
        // Wraps the pager so loading, retry and empty layouts replace it; tapping the retry view
        // reloads through retryRefresh.
        loadingAndRetryManager = LoadingAndRetryManager.generate(binding.mViewPager, object : OnLoadingAndRetryListener() {
            override fun setRetryEvent(retryView: View) {
                super.setRetryEvent(retryView)
                retryView.setOnClickListener { retryRefresh() }
                retryView.findViewById<View>(R.id.ivIcon)?.visibility = View.GONE
                tvHint = retryView.findViewById(R.id.tvHint)
            }

            override fun generateLoadingLayoutId(): Int {
                return com.velvivio.lbpet.base.R.layout.base_loading
            }

            override fun generateRetryLayoutId(): Int {
                return com.velvivio.lbpet.base.R.layout.base_error_retry
            }

            override fun generateEmptyLayoutId(): Int {
                return com.velvivio.lbpet.base.R.layout.base_empty
            }
        })
        // Runs with pushId 0 when no value was injected.
        ReadMessageUntl.readSystemMessage(pushId,this)
    }

    /**
     * Clears the list and page before reloading so the detail item lands at index 0 again.
     */
    override fun retryRefresh() {
        datas.clear()
        page = 0
        initData()
    }

    override fun initData() {
        getContentInfo()
    }

    private fun initVideoView() {
        mVideoView = VideoView<AbstractPlayer>(this).apply {
            // Looping makes the clip restart on its own, as in a feed.
            setLooping(true)
        }

        mVideoView?.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)

        mController = TikTokController(this)
        // One controller is attached once; startPlay adds each page's own control view to it.
        mVideoView?.setVideoController(mController)
    }

    private fun initViewPager() {
        // Keeps up to four pages on each side attached, so startPlay can find their holders among
        // the pager's children.
        binding!!.mViewPager.offscreenPageLimit = 4
        initAdapter()
        binding!!.mViewPager.overScrollMode = View.OVER_SCROLL_NEVER
        binding!!.mViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            // mCurItem is the page when a drag began; mIsReverseScroll records whether the drag
            // moves toward an earlier page and is passed to the preloader.
            private var mCurItem: Int = 0
            private var mIsReverseScroll: Boolean = false

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The reported position is the leftmost visible page, so it drops below mCurItem
                // only when moving backward.
                if (position == mCurItem) return
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                LogUtil.d("position:$position")

                if (position == mCurPos) return
                startPlay(position)

                LogUtil.d(" position:$position mCurItem:$mCurItem")

                // More is requested only on forward moves that land on the second-to-last item.
                // Example: the detail plus 10 items gives size 11, so selecting index 9 fetches
                // the next page.
                if (position > mCurItem) {
                    if (position == datas.size - 2) {
                        if (showMore == 1) {
                            fetchVideoRecommendList()
                        } else {
                            fetchVideoList()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Preloading is paused around mCurPos while dragging or settling and resumed once
                // the pager is idle.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding!!.mViewPager.currentItem
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager!!.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager!!.pausePreload(mCurPos, mIsReverseScroll)
                }
            }
        })
    }

    private fun initAdapter() {

        mTiktok2Adapter = Tiktok2Adapter(datas)

        mTiktok2Adapter?.setListener(object : Tiktok2Adapter.OnChangeListener {
            override fun onClickCommentButton(item: ContentDto) {
                showAddComentDialog(item)
            }

            override fun onClickCommentListButton() {
                startToCommenActivityResult()
            }
        })
        binding!!.mViewPager.adapter = mTiktok2Adapter

    }

    var merchantdialog: MerCommentDialog? = null

    /**
     * The dialog is built once and reused. Its submit listener is replaced on every open so it
     * captures the item that was just tapped.
     */
    private fun showAddComentDialog(item: ContentDto) {
        if (null == merchantdialog) {
            merchantdialog = MerCommentDialog(this)
        }
        // Not logged in posts ToLoginEvent and nothing is sent; empty input only shows a toast.
        merchantdialog!!.setSumbitConmmentLisener { s ->
            if (!AppUtil.isLogin()) {
                EventBus.getDefault().post(ToLoginEvent())
            } else {
                if (StringUtils.isNotEmpty(s)) {
                    addComment(s, item)
                } else {
                    ToastUtils.showToast("请输入内容")
                }
            }
        }
        merchantdialog?.show()
        merchantdialog?.setEdittextFocus()

    }

    /**
     * Scans the attached pager children, whose tags hold ViewHolders, for the one bound to
     * position. If none is attached yet, nothing plays and mCurPos keeps its old value. The player
     * is released and detached before being added at index 0 of the new page's container.
     */
    protected fun startPlay(position: Int) {
        val vp = binding!!.mViewPager
        var itemView: View
        for (i in 0 until vp.childCount) {
            itemView = vp.getChildAt(i)
            val holder = itemView.tag as Tiktok2Adapter.ViewHolder

            if (holder.mPosition == position) {
                mVideoView?.release()
                Utils.removeViewFormParent(mVideoView)

                val dto = datas[position]

                var url: String? = dto.videoUrl
                // The preload manager maps the raw URL to the one actually played.
                url = mPreloadManager?.getPlayUrl(url)
                L.i("startPlay: position: $position  url: $url")

                mVideoView?.setUrl(url)
                mController?.addControlComponent(holder.mTikTokView, true)
                holder.mPlayerContainer!!.addView(mVideoView, 0)
                mVideoView?.start()
                mCurPos = position
                break
            }
        }
    }

    override fun onStart() {
        super.onStart()

        mVideoView?.resume()
    }

    override fun onResume() {
        super.onResume()

        mVideoView?.resume()
    }

    /**
     * Skipped once when leaving for the comment list, so playback continues under it.
     */
    override fun onPause() {
        super.onPause()

        if (!finishToCommen) {
            mVideoView?.pause()
        }
        finishToCommen = false
    }

    override fun onStop() {
        super.onStop()

        mVideoView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        mVideoView?.release()
        // Clears queued preloads, along with the player release above.
        mPreloadManager!!.removeAllPreloadTask()

    }

    override fun onBackPressed() {
        // The player gets the first chance at the back press; when it handles it, the activity
        // stays open.
        if (mVideoView?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }


    /**
     * Shares the item at mCurPos; the bounds check makes it do nothing while datas is empty. The
     * link is SHARE_HOST plus the video path and the item id.
     */
    fun doShare() {
        EventManager.circleDetailShare()
        var dto: ContentDto? = null
        if (mCurPos >= 0 && mCurPos < datas.size) {
            dto = datas[mCurPos]
        }
        if (dto == null) {
            return
        }
        if (ismy == 1) {
            ShareSdkUtils.getInstance().showShareWithDelete(
                    this, dto.title, Constants.SHARE_HOST + "/#/info/video?id=" + dto.id, dto.coverUrlSmall,
                    dto.content
            ) { deletePost() }

        } else {
            ShareSdkUtils.getInstance().showShare2(
                    this, dto.title, Constants.SHARE_HOST + "/#/info/video?id=" + dto.id, dto.coverUrlSmall, dto.content
            )
        }
    }

    /**
     * Deletes by the opened item's id, not by the page now shown. On success it closes the screen
     * and posts DeleteLifeContentEvent with that id.
     */
    private fun deletePost() {

        val model = IdModel()
        model.id = id

        RestUtil.getZcbPointApi(this).deleteLifeContent(model, object : RestCallback<String>() {
            override fun success(t: String) {
                ToastUtils.showToast("删除成功")
                finish()
                EventBus.getDefault().post(DeleteLifeContentEvent(id))
            }
        })
    }

    /**
     * Open so subclasses can load their first item another way.
     */
    protected open fun getContentInfo() {
        val model = IdModel()
        model.id = id
        loadingAndRetryManager.showLoading()
        RestUtil.getZcbPointApi(this).contentMomentInfo(model, object : RestCallback<ContentDto>() {
            // A null body shows the retry view with a hint. A non-null item is appended, which
            // after retryRefresh or on first load puts it at index 0.
            override fun success(t: ContentDto?) {

                if (t != null) {
                    loadingAndRetryManager.showContent()
                } else {
                    loadingAndRetryManager.showRetry()
                    tvHint?.text = "动态加载失败"
                }
                if (t != null) {
                    datas.add(t)
                    val authorId = t.authorId
                    val userId = LocalData.getLoginUser().userId
                    // The author check overrides the ismy value taken from the intent.
                    if (authorId == userId) {
                        ismy = 1
                        binding!!.titleBar.setRightImageView(R.mipmap.common_more_right_white) { doShare() }

                    } else {
                        ismy = 0
                        binding!!.titleBar.setRightImageView(R.mipmap.icon_white_share) { doShare() }
                    }

                    mTiktok2Adapter?.notifyDataSetChanged()

                    // The delay gives the pager time to lay out page 0 after the notify, because
                    // startPlay only finds attached children.
                    binding!!.mViewPager.postDelayed({
                        startPlay(0)
                    }, 100)

                    if(showMore == 1){
                        fetchVideoRecommendList()
                    }else if(showMore == 2){
                        fetchVideoList()
                    }

                }

            }

            // Every error shows the retry view. Code 12200 gets its own hint text and also changes
            // the title bar's back image.
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
                if ("12200" == code) {
                    tvHint?.text = "动态已被删除"
                    binding!!.titleBar.setBackImgRes(R.mipmap.nav_back_icon)
                } else {
                    tvHint?.text = "动态加载失败"
                }
            }
        })
    }

    /**
     * Returns early when hasMore is false or the city id is negative. A closed business city sends
     * cityId 0, and the opened item's id goes in the condition as a string.
     */
    private fun fetchVideoList() {
        if (!hasMore) {
            LogUtil.d("没人更多数据了 page:$page")
            return
        }
        val model = PagingModel<LifeContentConditionModel, Void>()
        model.pageSize = limit
        // A negative page is clamped, so the request always asks for page 1 or later.
        if (page < 0) {
            page = 0
        }
        model.pageNo = page + 1
        val id = LocalData.businessCityDto.id
        val cityId = if (LocalData.businessCityDto.isOpenCity) id else 0

        if (cityId < 0)
            return
        val condition = LifeContentConditionModel()
        condition.cityId = cityId
        condition.id = this.id.toString()
        model.condition = condition

        RestUtil.getZcbPointApi(this).contentVideoPaging(model, object : RestCallback<PageDto<ContentDto>>() {
            override fun success(t: PageDto<ContentDto>?) {
                if (t != null && t.content != null) {
                    datas.addAll(t.content)
                    // Storing the server's pageNo makes the next request ask for the one after it.
                    page = t.pageNo
                    hasMore = !t.content.isEmpty()
                    mTiktok2Adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Same paging flow as fetchVideoList, but sent to the recommend endpoint; both share page and
     * hasMore.
     */
    private fun fetchVideoRecommendList() {
        if (!hasMore) {
            LogUtil.d("没人更多数据了 page:$page")
            return
        }
        val model = PagingModel<LifeContentConditionModel, Void>()
        model.pageSize = limit
        if (page < 0) {
            page = 0
        }
        model.pageNo = page + 1
        val id = LocalData.businessCityDto.id
        val cityId = if (LocalData.businessCityDto.isOpenCity) id else 0

        if (cityId < 0)
            return
        val condition = LifeContentConditionModel()
        condition.cityId = cityId
        condition.id = this.id.toString()
        model.condition = condition

        RestUtil.getZcbPointApi(this).contentVideoPagingRecommend(model, object : RestCallback<PageDto<ContentDto>>() {
            override fun success(t: PageDto<ContentDto>?) {
                if (t != null && t.content != null) {
                    datas.addAll(t.content)
                    page = t.pageNo
                    hasMore = !t.content.isEmpty()
                    mTiktok2Adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Indexes datas at mCurPos directly, so the list must hold at least one item. The route is
     * resolved to its destination class so an explicit intent can be started for result with
     * request code 111.
     */
    fun startToCommenActivityResult() {
        val id = datas[mCurPos].id
        finishToCommen = true
        val commenPostcard = ARouter.getInstance().build("/operation/video_comment")
        // completion fills in the postcard's destination, which is read just below.
        LogisticsCenter.completion(commenPostcard)
        val clazz = commenPostcard.destination
        val intent = Intent(this, clazz)
        intent.putExtra("businessId", id)
        intent.putExtra("commentType", getBusinessType())
        startActivityForResult(intent, 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code paired with the comment screen's result code updates anything; a
        // missing "total" extra sets the count to 0.
        if (requestCode == 111 && resultCode == VideoCommentActivity.COMMEN_RESULT_CODE) {
            val total = data?.getIntExtra("total", 0) ?: 0
            datas[mCurPos].commentCount = total
            mTiktok2Adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Posts a top-level comment, since parentId is null, for the given item with the current
     * business type and user id. On a non-null success it clears the input, resets the hint, adds
     * one to the item's count and shows the message dialog.
     */
    fun addComment(str: String, item: ContentDto) {
        val addCommentAndReplyModel = CommentReplyModel()
        addCommentAndReplyModel.businessId = item.id
        addCommentAndReplyModel.businessType = getBusinessType()
        addCommentAndReplyModel.parentId = null
        addCommentAndReplyModel.content = str
        addCommentAndReplyModel.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this).addCommentAndReply(addCommentAndReplyModel, object : RestCallback<String>() {
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
            }

            override fun success(t: String?) {
                if (t != null) {
                    merchantdialog?.setEmpetyInputContent()
                    merchantdialog?.setHintText("请说点什么")
                    item.commentCount = item.commentCount + 1
                    ReadMessageUntl.showOpenMessageDialog(this@ContentVideoDetailActivity)
                    mTiktok2Adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Business type sent with comments and with the comment-list route; subclasses may return
     * another value.
     */
    protected open fun getBusinessType(): Int {
        return 2
    }

}
