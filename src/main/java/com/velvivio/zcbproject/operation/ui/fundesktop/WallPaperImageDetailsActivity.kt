/*
 * Shows image wallpapers in a horizontally paged ViewPager, starting from one wallpaper fetched by
 * id and extending the list page by page. On startup, initView wires the pager and the
 * loading/retry views, and initData fetches the detail item. The detail item's success callback
 * then triggers the first slider page, and page selection near the end of the list triggers the
 * next one. The shared datas list feeds the adapter, and the adapter is notified after each
 * change. The adapter can also hand back a file path, which is applied as the system wallpaper; on
 * failure a hint dialog offers settings or the next wallpaper.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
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
import com.velvivio.lbpet.component.shortvideo.widget.TikTokController
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityWallpaperDetailsLayoutBinding
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

import java.io.File
import java.io.FileInputStream

/**
图片壁纸详情页

 */
class WallPaperImageDetailsActivity:CommBaseActivity() {
    private lateinit var binding: OperationActivityWallpaperDetailsLayoutBinding

    /**
     * Index of the last selected page. It is used to skip repeated selections, to drive preloading
     * and to advance the pager from the dialog.
     */
    private var mCurPos:kotlin.Int = 0
    private var mContext: Context? = null

    //左右翻页的壁纸适配器
    private var mTiktok2Adapter: WallPaperImageTiktokAdapter?=null
    private var mPreloadManager: PreloadManager? = null
    private var mController: TikTokController? = null

    //设置壁纸失败时的提示弹窗
    var scuessLoadDialog: WallPaperDownLoadScuessHintDialog? = null

    override fun getBindingView(): View {
        binding = OperationActivityWallpaperDetailsLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_activity_wallpaper_details_layout

    var tvHint: TextView?=null

    //导流跳转进来传过来的参数
    @JvmField @Autowired
    var pushId:Long=0

    @JvmField @Autowired
    var id_2: Int=0
    override fun initView() {
        // Injection must run first so that pushId and tagId hold their launch values before
        // readSystemMessage and the paging request use them.
        ARouter.getInstance().inject(this)
        mContext = this
        // An edge size of 0 together with setSwipeBackEnable(false) stops swipe-back from
        // competing with horizontal paging.
        mSwipeBackLayout.setEdgeSize(0)
        binding.titleBar.setRightImageViewVisility(View.GONE)
        binding.titleBar.setBack { finish()}
        setSwipeBackEnable(false)
        initViewPager()
        initVideoView()
        mPreloadManager = PreloadManager.getInstance(this)
        // This re-reads "id" with a default of 0, replacing whatever value injection left in id_2.
        id_2 = intent.getIntExtra("id",0)
        binding.titleBar.setTitle("")
        binding.titleBar.hideLine(View.GONE)
        loadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.mViewPager,
            object : OnLoadingAndRetryListener() {
                override fun setRetryEvent(retryView: View) {
                    super.setRetryEvent(retryView)
                    retryView.setOnClickListener {
                        retryRefresh()
                    }
                    val ivIcon: ImageView? = retryView.findViewById(R.id.ivIcon)
                    if (ivIcon != null) {
                        ivIcon.visibility = View.GONE
                    }
                    // The hint text view is kept so the network callbacks can change the retry
                    // message later.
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

        ReadMessageUntl.readSystemMessage(pushId!!,mContext!!)

        // This must come after initViewPager, because the adapter is created there and is still
        // null before it.
        mTiktok2Adapter?.setImageWallPaperErrorLisener {
            setImageWallPaper(it)
        }
    }

    override fun retryRefresh() {
        // The list is cleared first so that a retry rebuilds from the detail item and does not
        // append duplicates.
        datas.clear()
        initData()
    }

    override fun initData() {
        //获取详情数据
        getContentInfo()
    }

    var wallmanager: WallpaperManager? = null
    fun setImageWallPaper(fileName: String) {
        var inputStream: FileInputStream? = null
        try {
            //创建WallpaperManager对象
            wallmanager = WallpaperManager.getInstance(applicationContext)
            //传入图片路径得到文件输入流
            inputStream = FileInputStream(File(fileName))
            //设置为系统壁纸
            wallmanager?.setStream(inputStream,null,true, 1 )
            ToastUtils.showToast("设置成功")
        } catch (e: java.lang.Exception) {
            showDownLoadScuessDialog()
            e.printStackTrace()
        } finally {
            //关闭输入流
            inputStream?.close()
        }
    }

    //显示壁纸设置提示弹窗
    fun showDownLoadScuessDialog() {
        // The dialog is created once and then reused. Its button handlers are attached only when
        // it is not already showing.
        if (scuessLoadDialog == null) {
            scuessLoadDialog = WallPaperDownLoadScuessHintDialog(mContext as Activity)
        }
        if (!scuessLoadDialog!!.isShowing) {
            scuessLoadDialog?.show()
            scuessLoadDialog?.toSetting{
                SchemeUntil.schemeJump(
                    Constants.WALLPAPERS_ETTINGH5,
                    mContext,
                    0
                )
                scuessLoadDialog?.dismiss()
            }
            scuessLoadDialog?.tomoreWallPaper{
                scuessLoadDialog?.dismiss()
                // Jumps one page past the current one. For example, from mCurPos 3 the pager moves
                // to page 4 with smooth scrolling.
                binding.mViewPager.setCurrentItem(mCurPos+1, true)
            }
        }
    }

    //左右滑动的viewpager
    private fun initViewPager() {
        // Keeps up to four pages on each side alive, so nearby images stay loaded while swiping.
        binding.mViewPager.setOffscreenPageLimit(4);
        mTiktok2Adapter = WallPaperImageTiktokAdapter(
            datas
        )
        binding.mViewPager.setAdapter(mTiktok2Adapter)
        binding.mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER)
        binding.mViewPager.setOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
            private var mCurItem = 0
            private var mIsReverseScroll = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == mCurItem) {
                    return
                }
                // A scroll reporting a position below the page held at drag start counts as a
                // backward swipe. That direction is passed to the preloader.
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.d("position:" + position)
                if (position == mCurPos) {
                    return
                }
                LogUtil.d(" position:" + position + " mCurItem:" + mCurItem)
                // The next page is loaded only on a forward move that lands on the second-to-last
                // item. For example, with 11 items, selecting index 9 after dragging from 8 calls
                // wallPaperSliderList.
                if (position > mCurItem) {
                    if (position == datas.size -2){
                        wallPaperSliderList()
                    }
                }
                mCurPos = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // The page index is captured when a drag begins, and forward/backward is
                    // judged against it.
                    mCurItem = binding.mViewPager.getCurrentItem()
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Preloading resumes only once scrolling stops and pauses during drag or
                    // settle, always keyed on the last selected page.
                    mPreloadManager!!.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager!!.pausePreload(mCurPos, mIsReverseScroll)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
    }
    override fun onResume() {
        super.onResume()
    }

    var finishToCommen=false
    var merchantdialog: MerCommentDialog? = null
    override fun onPause() {
        super.onPause()
        finishToCommen=false
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending preload tasks are dropped so none outlive the activity.
        mPreloadManager!!.removeAllPreloadTask()
    }
    /**
     * 图片壁纸详情
     */
    private fun getContentInfo() {
        val idModel = IdCollectModel()
        idModel.id=id_2
        loadingAndRetryManager.showLoading()

        RestUtil.getZcbPointApi(this).wallPaperDetail(
            idModel,
            object : RestCallback<WallPaperSliderDto>() {
                override fun success(t: WallPaperSliderDto?) {
                    // A null body counts as a failure and shows the retry view with a load-failed
                    // message.
                    if (t!=null){
                        loadingAndRetryManager.showContent()
                    }else{
                        loadingAndRetryManager.showRetry()
                        tvHint?.text = "图片壁纸加载失败"
                    }
                    t?.let {
                        // The detail item becomes the first entry in the list. Only after it
                        // arrives does the first slider page get requested.
                        datas.add(it)
                        mTiktok2Adapter?.notifyDataSetChanged()
                        wallPaperSliderList()
                    }
                }
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    loadingAndRetryManager.showRetry()
                    // Error code "12200" gets a deleted-wallpaper message and a different back
                    // icon. All other errors show the generic load-failed text.
                    if ("12200" == code){
                        tvHint?.text = "图片壁纸已被删除"
                        binding.titleBar.setBackImgRes(R.mipmap.nav_back_icon)
                    }else{
                        tvHint?.text = "图片壁纸加载失败"
                    }
                }
            }
        )
    }


    
    val datas: MutableList<WallPaperSliderDto> = mutableListOf()
    /**
     * Zero-based count of pages received. Each request asks for page + 1, so the first call
     * requests page 1 with 10 items.
     */
    protected var page = 0
    protected var limit = 10
    var hasMore = true
    private fun wallPaperSliderList() {
        // Once hasMore is false, no further page requests are made.
        if (!hasMore){
            LogUtil.d("没人更多数据了 page:$page")
            return
        }
        val model: PagingModel<funDesktopWallPaperListModel,Void> = PagingModel<funDesktopWallPaperListModel,Void>()
        model.setPageSize(limit)
        if (page < 0) page = 0
        model.setPageNo(page + 1)
        val mWallPaperModel = funDesktopWallPaperListModel()
        mWallPaperModel.setTagId(tagId)
        // The request filters by the injected tagId, category 2 and the current wallpaper id.
        mWallPaperModel.setCategory(2)
        mWallPaperModel.setId(id_2)
        model.condition = mWallPaperModel

        RestUtil.getZcbPointApi(this).wallPaperSlider(model,object :RestCallback<PageDto<WallPaperSliderDto>>(){
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                LogUtil.e("WallPaperImageViewDetailsActivity ："+errorMsg)
            }
            override fun success(t: PageDto<WallPaperSliderDto>?) {
                if (t!=null&&t.getContent()!=null){
                    // Only a non-empty page is appended. The server's page number then becomes the
                    // base for the next request, so it asks for the page after that.
                    if (t.getContent()!!.size>0){
                        datas.addAll(t.getContent()!!)
                        page=t.getPageNo()
                        hasMore= t.getContent()!!.isNotEmpty()
                        mTiktok2Adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }
    @Autowired
    @JvmField
    var tagId = 0
    private fun initVideoView() {

    }

}
