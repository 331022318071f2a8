/*
 * Plays a vertically swiped feed of course videos, starting with one video fetched by id and
 * optionally appending pages of related videos. The pager's adapter renders items from the shared
 * datas list. A single VideoView with its TikTokController is moved into whichever page is
 * selected, and PreloadManager supplies a caching play URL and preloads neighbouring items,
 * pausing while the user scrolls and resuming when idle. Selecting a page starts playback and,
 * near the end of the list, requests the next page, using the search variant when searchLabel is
 * non-empty. Comments are posted through a reused dialog or viewed in a separate activity whose
 * result updates the current item's count.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.util.L
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.DoctorCourseVideoInfoDto
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.SlideCourseVideoInSearchModel
import com.velvivio.lbpet.base.model.SlideCourseVideoModel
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
import com.velvivio.zcbproject.operation.ui.content.VideoCommentActivity
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

import de.greenrobot.event.EventBus

import java.util.ArrayList

class DoctorCourseVideoPlayActivity : CommBaseActivity() {

    /**
     * Filled from the "pushId" extra by ARouter injection and passed to
     * ReadMessageUntl.readSystemMessage at the end of initView.
     */
    @JvmField
    var pushId: Long = 0

    /**
     * Sent as the doctor condition in the non-search paging request; keeps 0 when the extra is
     * absent.
     */
    @JvmField
    var doctorId: Int = 0

    /**
     * Id of the first video to load; it is also the anchor id in both paging conditions, and
     * initView reads it again straight from the "id" extra after injection.
     */
    @JvmField
    var id: Int = 0

    /**
     * Chooses the paging endpoint: a non-empty label uses doctorVideoInSearch with it as
     * secondLabel, and an empty one uses doctorVideoNoSearch.
     */
    @JvmField
    var searchLabel: String = ""

    private var mViewPager: VerticalViewPager? = null
    private var mPreloadManager: PreloadManager? = null
    /**
     * The one shared player; startPlay detaches it from the previous page and adds it to the
     * selected page's container.
     */
    var mVideoView: VideoView<*>? = null
    private var mController: TikTokController? = null
    /**
     * Index in datas of the item that is currently playing; doShare, the comment screen and
     * onActivityResult all act on this item.
     */
    private var mCurPos: Int = 0
    private var mContext: Context? = null
    private var mTiktok2Adapter: CourseVideoTiktok2Adapter? = null
    /**
     * Read from "key_showMore"; only the value 1 makes the first successful load request a page of
     * further videos at once.
     */
    private var showMore: Int = 0
    private var titleBar: CustomTitleBar? = null
    var tvHint: TextView? = null
    var merchantdialog: MerCommentDialog? = null
    /**
     * Item the open comment dialog posts to; it is refreshed on every showAddComentDialog call
     * because the dialog and its listener are created only once.
     */
    private var commentItem: DoctorCourseVideoInfoDto.Bean? = null

    /**
     * Page size of each paging request.
     */
    protected var limit = 10
    /**
     * Last page number reported by the server; each request asks for page + 1.
     */
    protected var page: Int = 0
    val datas: MutableList<DoctorCourseVideoInfoDto.Bean> = ArrayList()
    var hasMore = true
    /**
     * Set just before the comment list activity opens so that the next onPause leaves the video
     * playing; onPause clears it again.
     */
    var finishToCommen: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_content_video_detail
    }

    override fun getBindingView(): View? {
        return null
    }

    override fun initView() {
        // Injection must run before pushId, doctorId and searchLabel are read below and later in
        // the paging calls.
        ARouter.getInstance().inject(this)
        mContext = this
        mViewPager = findViewById(R.id.mViewPager)
        titleBar = findViewById(R.id.titleBar)
        mSwipeBackLayout!!.setEdgeSize(0)
        setSwipeBackEnable(false)
        // The pager and its adapter are set up before any data arrives; the adapter holds the same
        // datas list that the callbacks append to.
        initViewPager()
        initVideoView()
        mPreloadManager = PreloadManager.getInstance(mContext!!)
        id = intent.getIntExtra("id", 0)
        showMore = intent.getIntExtra("key_showMore", 0)
        titleBar?.setTitle("")
        titleBar?.hideLine(View.GONE)
        titleBar?.setRightImageView(R.mipmap.icon_white_share, View.OnClickListener { v: View? -> doShare() })

        // The retry view's hint TextView is stored in tvHint so that the load callbacks can change
        // its message; tapping the retry view calls retryRefresh.
        loadingAndRetryManager = LoadingAndRetryManager.generate(mViewPager, object : OnLoadingAndRetryListener() {
            override fun setRetryEvent(retryView: View) {
                super.setRetryEvent(retryView)
                retryView.setOnClickListener { v -> retryRefresh() }
                val ivIcon = retryView.findViewById<ImageView>(R.id.ivIcon)
                ivIcon?.visibility = View.GONE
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
        ReadMessageUntl.readSystemMessage(pushId, this)
    }

    override fun retryRefresh() {
        // Clearing first keeps the reloaded first video at index 0, where getContentInfo starts
        // playback.
        datas.clear()
        initData()
    }

    override fun initData() {
        getContentInfo()
    }

    private fun initVideoView() {
        mVideoView = VideoView<AbstractPlayer>(this)
        mVideoView?.setLooping(true)
        mVideoView?.setScreenScaleType(0)
        mController = TikTokController(this)
        mVideoView?.setVideoController(mController!!)
    }

    private fun initViewPager() {
        // Keeping up to four pages on each side attached lets startPlay find the selected page
        // among the pager's children.
        mViewPager?.offscreenPageLimit = 4
        mTiktok2Adapter = CourseVideoTiktok2Adapter(datas)
        mTiktok2Adapter!!.setListener(object : CourseVideoTiktok2Adapter.OnChangeListener {

            override fun onClickCommentButton(mBean: DoctorCourseVideoInfoDto.Bean) {
                showAddComentDialog(mBean)
            }

            override fun onClickCommentListButton() {
                startToCommenActivityResult()
            }
        })
        mViewPager?.adapter = mTiktok2Adapter
        mViewPager?.overScrollMode = View.OVER_SCROLL_NEVER
        //监听，滚动到底部加载更多
        mViewPager?.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // True when the last scroll moved towards lower positions; it gives the preload
            // direction.
            private var mIsReverseScroll: Boolean = false
            // Position captured when a drag starts; used to tell scroll direction and whether a
            // selection moved forward.
            private var mCurItem: Int = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == mCurItem) {
                    return
                }
                // onPageScrolled reports the upper page of the pair on screen, so a position below
                // the drag start means scrolling backwards.
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.d("position:$position")
                // Re-selecting the page that already plays must not restart the video.
                if (position == mCurPos) return
                startPlay(position)
                LogUtil.d(" position:$position mCurItem:$mCurItem")
                if (position > mCurItem) {
                    //1.滚动的位置 2.已加载的数据大小
                    if (position == datas.size - 2) {
                        if (searchLabel.isNotEmpty()) {
                            doctorVideoInSearch()
                        } else {
                            doctorVideoNoSearch()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager?.currentItem!!
                }

                // Preloading around mCurPos runs only while the pager is idle and is paused during
                // drags and settling, in the direction of the last scroll.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager!!.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager!!.pausePreload(mCurPos, mIsReverseScroll)
                }
            }
        })
    }

    private fun showAddComentDialog(item: DoctorCourseVideoInfoDto.Bean) {
        commentItem = item
        // The dialog and its submit listener are built once; commentItem ?: item makes a later
        // call's item the comment target instead of the first one captured.
        if (merchantdialog == null) {
            merchantdialog = MerCommentDialog(this).apply {
                setSumbitConmmentLisener { str ->
                    if (!AppUtil.isLogin()) {
                        EventBus.getDefault().post(ToLoginEvent())
                        return@setSumbitConmmentLisener
                    }
                    if (StringUtils.isNotEmpty(str)) {
                        addComment(str!!, commentItem ?: item)
                    } else {
                        ToastUtils.showToast("请输入内容")
                    }
                }
            }
        }
        merchantdialog?.show()
        merchantdialog?.setEdittextFocus()
    }

    private fun startPlay(position: Int) {
        // Only pages currently attached as children are searched; if none has a holder at this
        // position yet, nothing plays and mCurPos stays unchanged.
        val count: Int = mViewPager?.childCount ?: 0
        for (i in 0 until count) {
            val itemView: View? = mViewPager?.getChildAt(i)
            val viewHolder: CourseVideoTiktok2Adapter.ViewHolder = itemView?.tag as CourseVideoTiktok2Adapter.ViewHolder
            if (viewHolder.mPosition != position) continue
            //释放播放器
            mVideoView?.release()
            Utils.removeViewFormParent(mVideoView)
            val bean: DoctorCourseVideoInfoDto.Bean = datas[position]
            //边播边存
            val proxyUrl = mPreloadManager?.getPlayUrl(bean.src)
            L.i("startPlay: " + "position: " + position + "  url: " + proxyUrl)
            mVideoView?.setUrl(proxyUrl)
            mController?.addControlComponent(viewHolder.mTikTokView, true)
            // Index 0 places the video below the page's other views in the container.
            viewHolder.mPlayerContainer?.addView(mVideoView, 0)
            //开始播放
            mVideoView?.start()
            mCurPos = position
            break
        }
    }

    override fun onStart() {
        super.onStart()
        mVideoView?.resume()
    }

    /**
     * onStart and onResume both resume the player, so returning from the background resumes it on
     * both calls.
     */
    override fun onResume() {
        super.onResume()
        mVideoView?.resume()
    }

    override fun onPause() {
        super.onPause()
        //如果是点击评论列表跳入 则不暂停视频播放
        if (mVideoView != null && !finishToCommen) {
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
        // Cancels outstanding preload tasks along with the released player.
        mPreloadManager!!.removeAllPreloadTask()
    }

    override fun onBackPressed() {
        // The player gets the first chance to consume back, and the activity closes only if it
        // does not.
        if (mVideoView == null || !mVideoView!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    fun doShare() {
        // mCurPos is range-checked here because datas may still be empty before the first load
        // finishes.
        val item = if (mCurPos in 0 until datas.size) datas[mCurPos] else null
        if (item == null) return
        val bean = item as DoctorCourseVideoInfoDto.Bean
        //分享
        if (bean.poster != null && !bean.poster!!.startsWith("https")) {
            bean.poster = "https" + bean.poster?.substring(4)
        }
        ShareSdkUtils.getInstance()
                .showShare2(this@DoctorCourseVideoPlayActivity, bean.title, Constants.SHARE_HOST + "/#/info/videoclass?id=" + bean.id, bean.poster, bean.details)
    }

    /**
     * 获取内容数据
     */
    private fun getContentInfo() {
        val mInfo = IdCollectModel()
        mInfo.id = id
        // The loading view covers the pager until the callback shows content or the retry view.
        loadingAndRetryManager!!.showLoading()
        RestUtil.getZcbPointApi(this)
                .doctorCourseVideoById(mInfo, object : RestCallback<DoctorCourseVideoInfoDto.Bean>() {
                    override fun success(bean: DoctorCourseVideoInfoDto.Bean?) {
                        if (bean != null) {
                            loadingAndRetryManager!!.showContent()
                        } else {
                            loadingAndRetryManager!!.showRetry()
                            tvHint?.text = "课程视频加载失败"
                        }
                        // Only a non-null result is added; the retry view and its hint were
                        // already chosen above.
                        if (bean == null) return
                        datas.add(bean)
                        mTiktok2Adapter?.notifyDataSetChanged()
                        // Starting after a 100 ms delay gives the pager time to attach the new
                        // page, since startPlay only looks at attached children.
                        mViewPager?.postDelayed({
                            startPlay(0)
                        }, 100)
                        if (showMore == 1) {
                            if (searchLabel.isNotEmpty()) {
                                doctorVideoInSearch()
                            } else {
                                doctorVideoNoSearch()
                            }
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        loadingAndRetryManager!!.showRetry()
                        // This error code gets its own hint text and also sets the title bar's
                        // back icon, while every other error gets the generic failure hint.
                        if ("12200" == code) {
                            tvHint?.text = "课程视频已被删除"
                            titleBar?.setBackImgRes(R.mipmap.nav_back_icon)
                        } else {
                            tvHint?.text = "课程视频加载失败"
                        }
                    }
                })
    }

    //在搜索条件下循环
    private fun doctorVideoInSearch() {
        // Returns without a request when hasMore is false; nothing else guards against a second
        // request while one is still pending.
        if (!hasMore) {
            LogUtil.d("没人更多数据了 page:$page")
            return
        }

        val params = PagingModel<SlideCourseVideoInSearchModel, Void>()
        params.setPageSize(limit)
        // A negative page is clamped so the first request asks for page 1. Example: page 0 sends
        // pageNo 1, and a reply with current = 1 makes the next request send pageNo 2.
        if (page < 0) {
            page = 0
        }
        params.setPageNo(page + 1)
        val condition = SlideCourseVideoInSearchModel()
        condition.id = id
        condition.secondLabel = searchLabel
        params.condition = condition
        RestUtil.getZcbPointApi(this).doctorCourseVideoInSearch(params, object : RestCallback<DoctorCourseVideoInfoDto>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                LogUtil.e("滑动视频搜索错误提示：$errorMsg")
            }

            override fun success(bean: DoctorCourseVideoInfoDto?) {
                // Empty or missing records leave datas, page and hasMore unchanged, so the next
                // trigger asks for the same page again.
                if (bean != null && bean.records != null && bean.records!!.size > 0) {
                    datas.addAll(bean.records!!)
                    page = bean.current
                    hasMore = bean.records!!.isNotEmpty()
                    mTiktok2Adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    //在非搜索条件下循环
    private fun doctorVideoNoSearch() {
        if (!hasMore) {
            LogUtil.d("没人更多数据了 page:$page")
            return
        }
        // Same paging flow as doctorVideoInSearch, but it sends doctorId instead of the search
        // label.
        val params = PagingModel<SlideCourseVideoModel, Void>()
        params.setPageSize(limit)
        if (page < 0) {
            page = 0
        }
        params.setPageNo(page + 1)
        val condition = SlideCourseVideoModel()
        condition.id = id
        condition.doctorId = doctorId
        params.condition = condition
        RestUtil.getZcbPointApi(this).doctorCourseVideo(params, object : RestCallback<DoctorCourseVideoInfoDto>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                LogUtil.e("滑动视频非搜索错误提示：$errorMsg")
            }

            override fun success(bean: DoctorCourseVideoInfoDto?) {
                if (bean != null && bean.records != null && bean.records!!.size > 0) {
                    datas.addAll(bean.records!!)
                    page = bean.current
                    hasMore = bean.records!!.isNotEmpty()
                    mTiktok2Adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 111 matches startToCommenActivityResult; the returned "total" replaces the
        // count of the item at mCurPos.
        if (requestCode == 111 && resultCode == VideoCommentActivity.COMMEN_RESULT_CODE) {
            val total = data?.getIntExtra("total", 0) ?: 0
            datas[mCurPos].commentCount = total
            mTiktok2Adapter?.notifyDataSetChanged()
        }
    }

    fun startToCommenActivityResult() {
        val businessId = datas[mCurPos].id
        finishToCommen = true
        // The route path is resolved to its activity class and then launched with a plain Intent
        // so that startActivityForResult can deliver the result to this activity.
        val intent = ARouter.getInstance().build("/operation/video_comment")
        LogisticsCenter.completion(intent)
        val destination: Class<*>? = intent.destination
        val realIntent = Intent(this, destination)
        realIntent.putExtra("businessId", businessId.toLong())
        // Comment type 11 matches the businessType used by addComment for the same video ids.
        realIntent.putExtra("commentType", 11)
        startActivityForResult(realIntent, 111)
    }

    fun addComment(str: String, item: DoctorCourseVideoInfoDto.Bean) {
        val params = CommentReplyModel()
        params.businessId = item.id.toLong()
        params.businessType = 11
        params.parentId = null
        params.content = str
        params.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this).addCommentAndReply(params, object : RestCallback<String?>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }

            override fun success(result: String?) {
                // Only a non-null result clears the input and resets the hint. The count shown is
                // increased locally by one rather than re-fetched.
                if (result != null) {
                    merchantdialog?.setEmpetyInputContent()
                    merchantdialog?.setHintText("请说点什么")
                    item.commentCount = item.commentCount + 1
                    ReadMessageUntl.showOpenMessageDialog(this@DoctorCourseVideoPlayActivity)
                    mTiktok2Adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
