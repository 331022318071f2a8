/*
 * Shows a paged feed of video wallpapers in which one shared looping VideoView is moved into
 * whichever page is selected. On startup the intent extras are injected and the pager and player
 * are built; initData then fetches the single detail item for id_2. On success that item becomes
 * datas[0], plays after a short delay, and the first page of related items is requested. Further
 * pages are appended to the same datas list the adapter reads whenever the user moves forward onto
 * the second-to-last item, until a page comes back empty. Preloading pauses while the pager moves
 * and resumes when it settles, and lifecycle callbacks pause, resume and release the player.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.util.L
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.dto.WallPaperSliderDto
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.funDesktopWallPaperListModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.scheme.SchemeUntil
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.lbpet.base.widgets.dialog.WallPaperDownLoadScuessHintDialog
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.lbpet.component.shortvideo.utils.Utils
import com.velvivio.lbpet.component.shortvideo.widget.TikTokController
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityWallpaperDetailsLayoutBinding
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

/**
 * 视频壁纸详情页
 */
class WallPaperDetailsActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OperationActivityWallpaperDetailsLayoutBinding

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_wallpaper_details_layout
    }

    override fun getBindingView(): View {
        binding = OperationActivityWallpaperDetailsLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    var mVideoView: VideoView<*>? = null
    private var mController: TikTokController? = null
    /**
     * Index of the page now holding the player. Only startPlay changes it; it drives the reselect
     * check, preloading and the dialog's next-page jump.
     */
    private var mCurPos: Int = 0
    var merchantdialog: MerCommentDialog? = null
    private var mTiktok2Adapter: WallPaperTiktokAdapter? = null
    private var mContext: Context? = null

    private var mPreloadManager: PreloadManager? = null

    var tvHint: TextView? = null

    /**
     * Plain fields so the injector can write them directly; they stay 0 when the extra is absent.
     */
    @JvmField
    var pushId: Long = 0

    @JvmField
    var id_2: Int = 0

    @JvmField
    var tagId: Int = 0

    override fun initView() {
        // Must run first, because readSystemMessage and getContentInfo (via initData) read the
        // injected fields.
        ARouter.getInstance().inject(this)
        mContext = this
        mSwipeBackLayout.setEdgeSize(0)
        binding.titleBar.setRightImageViewVisility(View.GONE)
        binding.titleBar.setBack { finish() }
        setSwipeBackEnable(false)
        initViewPager()
        initVideoView()
        // The page listener dereferences this with !!, which is safe only because scroll callbacks
        // come after initView.
        mPreloadManager = PreloadManager.getInstance(mContext)
        binding.titleBar.setTitle("")
        binding.titleBar.hideLine(View.GONE)

        loadingAndRetryManager =
            LoadingAndRetryManager.generate(binding.mViewPager, object : OnLoadingAndRetryListener() {

                override fun setRetryEvent(retryView: View) {
                    super.setRetryEvent(retryView)

                    // Retry clears datas and requests the detail item again.
                    retryView.setOnClickListener { retryRefresh() }

                    retryView.findViewById<ImageView>(R.id.ivIcon)?.visibility = View.GONE

                    // Stays null until the retry view is created; the REST callbacks write their
                    // failure text through it.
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
        //点击通知消息
        ReadMessageUntl.readSystemMessage(pushId, this)

        // The adapter exists here because initViewPager ran above. The callback hands the loaded
        // item to VideoWallPaperService.
        mTiktok2Adapter?.loadScuessLisener = {
            VideoWallPaperService.setToWallPaper(this as Activity, it)
        }
    }

    override fun retryRefresh() {
        // Clearing first keeps the detail item from being added a second time on reload.
        datas.clear()
        initData()
    }


    override fun initData() {
        getContentInfo()
    }

    private fun initVideoView() {
        // One player instance is reused across all pages rather than one per page.
        mVideoView = VideoView<AbstractPlayer>(this)
        mVideoView!!.setLooping(true)

        mVideoView!!.setScreenScaleType(5)

        mController = TikTokController(this)
        mVideoView!!.setVideoController(mController)
    }

    var scuessLoadDialog: WallPaperDownLoadScuessHintDialog? = null
    /**
     * The dialog is created once and reused; it is shown only when it is not already visible and
     * the activity is not destroyed.
     */
    private fun showDownLoadScuessDialog() {
        if (scuessLoadDialog == null) {
            scuessLoadDialog = WallPaperDownLoadScuessHintDialog(this as Activity)
        }
        scuessLoadDialog?.let {
            if (!it.isShowing && !this.isDestroyed) {
                it.show()
                it.setTvContent("视频已经保存到我的相册")
                it.toSetting {
                    SchemeUntil.schemeJump(Constants.WALLPAPERS_ETTINGH5, mContext, 0)
                    scuessLoadDialog?.dismiss()
                }

                it.tomoreWallPaper {
                    // Moving to mCurPos + 1 fires onPageSelected, which starts playback there.
                    binding.mViewPager.setCurrentItem(mCurPos + 1, true)
                    scuessLoadDialog?.dismiss()
                }
            }
        }

    }

    private fun initViewPager() {
        // Keeps up to four pages on each side attached, so startPlay can find the selected page
        // among the pager's children.
        binding.mViewPager.offscreenPageLimit = 4
        binding.mViewPager.adapter = WallPaperTiktokAdapter(datas).apply { mTiktok2Adapter = this }
        binding.mViewPager.overScrollMode = View.OVER_SCROLL_NEVER

        binding.mViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            // The current item, captured when a drag begins.
            private var mCurItem: Int = 0

            private var mIsReverseScroll: Boolean = false

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The position reported here is the first visible page, so it falls below mCurItem
                // only on a backward drag. For example, dragging back from 5 reports 4, which sets
                // the flag to true.
                if (position == mCurItem) {
                    return
                }
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.d("position:" + position)
                // Prevents restarting the page already playing, such as position 0 after the
                // initial startPlay(0).
                if (position == mCurPos) {
                    return
                }
                startPlay(position)
                LogUtil.d(" position:$position mCurItem:$mCurItem")

                // Prefetches near the end. With 10 items, a forward move onto index 8 requests the
                // next page.
                if (position > mCurItem && position == datas.size - 2) {
                    wallPaperSliderList()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.mViewPager.getCurrentItem()
                }
                // The preload manager is told the current page and direction, so it works only
                // while the pager is at rest.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager!!.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager!!.pausePreload(mCurPos, mIsReverseScroll)
                }
            }
        })
    }

    private fun startPlay(position: Int) {
        // Pager children are not in adapter order, so the selected page is found by the ViewHolder
        // stored in each child's tag. If no child matches, nothing plays and mCurPos is unchanged.
        var childCount = binding.mViewPager.getChildCount()
        for (i in 0 until childCount) {
            val itemView = binding.mViewPager.getChildAt(i)
            val viewHolder: WallPaperTiktokAdapter.ViewHolder = itemView.tag as WallPaperTiktokAdapter.ViewHolder
            val index: Int = viewHolder.mPosition
            if (index == position) {
                // The view must leave its old parent before addView below; Android throws
                // IllegalStateException for a child that already has a parent.
                mVideoView?.release()
                Utils.removeViewFormParent(mVideoView)

                var dto = datas[position]
                // The URL comes from the preload manager for the item's pic1.
                val playUrl: String? = mPreloadManager?.getPlayUrl(dto.pic1)
                L.i("startPlay: position: $position  url: $playUrl")
                mVideoView?.setUrl(playUrl)
                if (mController != null) {
                    mController!!.addControlComponent((viewHolder.mTikTokView as IControlComponent), true)
                }
                // Index 0 places the video beneath the page's other views.
                viewHolder.mPlayerContainer.addView(mVideoView, 0)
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

    override fun onPause() {
        super.onPause()
        // A true finishToCommen lets the next pause keep playing. It is reset after every pause,
        // so it covers only one.
        if (mVideoView != null && !finishToCommen) {
            mVideoView?.pause()
        }
        finishToCommen = false
    }

    override fun onStop() {
        super.onStop()
        mVideoView?.pause()
    }

    var finishToCommen = false

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        mPreloadManager!!.removeAllPreloadTask()
    }

    override fun onBackPressed() {
        // Back is handled by the activity only when the player does not consume it.
        if (mVideoView == null || !mVideoView!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    private fun getContentInfo() {

        val wallPaperSliderDto: IdCollectModel = IdCollectModel()
        wallPaperSliderDto.id = id_2
        loadingAndRetryManager.showLoading()


        RestUtil.getZcbPointApi(this).wallPaperDetail(wallPaperSliderDto, object : RestCallback<WallPaperSliderDto>() {
            override fun success(wallPaperSliderDto: WallPaperSliderDto?) {

                // A successful call with a null body is treated as a failure and shows the retry
                // view.
                if (wallPaperSliderDto != null) {
                    loadingAndRetryManager.showContent()

                } else {
                    loadingAndRetryManager.showRetry()
                    tvHint?.text = "壁纸加载失败"

                }
                if (wallPaperSliderDto != null) {
                    datas?.add(wallPaperSliderDto)
                    mTiktok2Adapter?.notifyDataSetChanged()
                    // The 100 ms delay gives the pager time to lay out page 0 so that startPlay
                    // can find its child.
                    binding!!.mViewPager.postDelayed({ startPlay(0) }, 100)

                    wallPaperSliderList()
                }

            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
                // Code 12200 shows the deleted message and changes the back icon; any other code
                // shows the generic failure text.
                if ("12200" == code) {
                    tvHint?.text = "视频壁纸已被删除"
                    binding.titleBar.setBackImgRes(R.mipmap.nav_back_icon)
                }else{

                    tvHint?.text = "视频壁纸视频加载失败"
                }


            }
        })
    }


    /**
     * Holds the last page number returned by the server. Each request asks for page + 1, so 0
     * requests page 1 and a reply of 1 makes the next request page 2.
     */
    protected var page: Int = 0
    protected var limit: Int = 10

    val datas: MutableList<WallPaperSliderDto> = ArrayList()

    /**
     * Becomes false once a successful reply has null or empty content; errors leave it unchanged.
     */
    var hasMore = true//是否有更多的数数据

    private fun wallPaperSliderList() {
        if (!hasMore) {
            LogUtil.d("没人更多数据了 page:$page")
            return
        }
        val pagingModel: PagingModel<funDesktopWallPaperListModel, Void> = PagingModel()
        pagingModel.pageSize = limit
        if (page < 0) {
            page = 0
        }
        pagingModel.pageNo = page + 1

        val condition = funDesktopWallPaperListModel()
        condition.tagId = tagId
        condition.category = 1
        // The detail item's id is sent along with tagId, so the server can relate the list to it.
        condition.id = id_2
        pagingModel.condition = condition
        RestUtil.getZcbPointApi(this).wallPaperSlider(pagingModel,
            object : RestCallback<PageDto<WallPaperSliderDto>>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    LogUtil.e("WallPaperDetailsActivity ：$errorMsg")
                }

                override fun success(pageDto: PageDto<WallPaperSliderDto>?) {
                    // A null pageDto changes neither hasMore nor page.
                    if (pageDto != null && (pageDto.content == null || pageDto.content.isEmpty())) {
                        hasMore = false
                    }
                    if (pageDto != null && pageDto.content != null && pageDto.content.size > 0) {
                        datas.addAll(pageDto.content)
                        // Adopting the server's pageNo keeps the next request in step even if the
                        // server returns a different page than requested.
                        page = (pageDto.pageNo)
                        hasMore = !pageDto.content.isEmpty()



                        mTiktok2Adapter?.notifyDataSetChanged()

                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request 102, RESULT_OK (-1) shows a toast and RESULT_CANCELED (0) shows the
        // save-success dialog. Other result codes are only logged.
        if (requestCode == 102) {
            LogUtil.e("返回code:  $resultCode")

                        when(resultCode){
                            -1->{
                                ToastUtils.showToast("设置壁纸成功")
                            }
                            0->{
                                showDownLoadScuessDialog()

                            }
                        }

        }


    }


}
