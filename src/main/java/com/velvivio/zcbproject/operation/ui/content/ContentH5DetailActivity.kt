/*
 * Shows one life-circle article, picked by the id from the launching intent, under a loading and
 * retry overlay, followed by a paged comment list and a toolbar for like, collect, comment and
 * share. initView must run first: it injects the ARouter fields, registers with EventBus,
 * configures the WebView and the collapsing header, and wires the comment list and listeners.
 * initData then fetches the article and the first comment page. When the article arrives, setUI
 * shows it either in the WebView, by loading the hosted article page, or natively through
 * RichText. The dto, the id, commentCount, page and adapter.parentId are read and changed across
 * these callbacks, and a login event runs initData again.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.event.LikeChangeEvent
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.MerchantCommentModel
import com.velvivio.lbpet.base.model.OperateModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.EventManager
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityContentH5DetailBinding
import com.velvivio.zcbproject.operation.ui.adapter.MerChanCommentAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener
import com.zzhoujay.okhttpimagedownloader.OkHttpImageDownloader
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.ig.DefaultImageGetter

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList
import java.util.HashMap

/**
 * 生活圈 --- 文章详情页面(H5地址)
 *
 */
class ContentH5DetailActivity : CommBaseActivity(), OnLoadMoreListener {

    /**
     * Set in showCustomView and cleared in hideCustomView, together with customView and
     * fullscreenContainer; hideCustomView relies on it being non-null whenever customView is set.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Non-null exactly while a fullscreen video view is attached; both showCustomView and
     * hideCustomView use it as their guard.
     */
    private var customView: View? = null

    /**
     * The black FullscreenHolder added to the window decor view while video is fullscreen, removed
     * and nulled on hide.
     */
    private var fullscreenContainer: FrameLayout? = null

    private lateinit var binding: OperationActivityContentH5DetailBinding

    override fun getBindingView(): View {
        binding = OperationActivityContentH5DetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_content_h5_detail
    }
    /**
     * Article id used in every request and URL; stays 0 unless the intent carries a non-zero "id"
     * extra.
     */
    var id: Long = 0
    var contentDto: ContentDto? = null
    private lateinit var mContext: Context
    var tvHint: TextView? = null

    /**
     * Comment total shown in the header and toolbar; every change goes through updateCommentCount
     * so both labels match.
     */
    protected var commentCount = 0
    lateinit var adapter: MerChanCommentAdapter
    /**
     * Business type sent with both the comment list query and new comments.
     */
    protected var businessType = 1
    /**
     * Number of the last comment page loaded (0 before any); getCommenDatas requests page + 1 and
     * then stores the pageNo the server returns.
     */
    protected var page = 0
    protected var limit = 10
    /**
     * Comment rows handed to the adapter's constructor; the click listeners index into it by
     * adapter position, and getCommenDatas appends each page to it.
     */
    var datas: MutableList<MerChanCommentDto.ContentBean> = ArrayList()
    /**
     * Created lazily by showCommnetDialog, so calls before the first dialog use safe calls and do
     * nothing while it is null.
     */
    var merCommentDialog: MerCommentDialog? = null

    override fun initView() {
        // Must come before readSystemMessage at the end of this method, because it fills pushId
        // from the route extras.
        ARouter.getInstance().inject(this)
        mContext = this
        EventManager.circleDetailClick()
        EventBus.getDefault().register(this)
        window.setFormat(PixelFormat.TRANSLUCENT)
        // The overlay covers relativTop and starts in loading state; setUI or the WebView reaching
        // 100% progress swaps it for the content, and failures switch it to retry.
        loadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.relativTop,
            object : OnLoadingAndRetryListener() {
                override fun setRetryEvent(retryView: View) {
                    super.setRetryEvent(retryView)
                    // Tapping anywhere on the retry view retries; its hint TextView is kept in
                    // tvHint so the fetch callbacks can set the failure text.
                    retryView.setOnClickListener { retryRefresh() }
                    val view = retryView.findViewById<ImageView>(R.id.ivIcon)
                    view?.setVisibility(View.GONE)
                    this@ContentH5DetailActivity.tvHint = retryView.findViewById<TextView>(R.id.tvHint)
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
        loadingAndRetryManager.showLoading()
        binding.layoutTitle.titleName.setText("")
        // A missing extra reads as 0, so id keeps its default 0 in that case.
        if (intent.getLongExtra("id", 0) != 0.toLong()){
            id = intent.getLongExtra("id", 0)
        }

        binding.evaluWebview.settings.cacheMode =
            WebSettings.LOAD_CACHE_ELSE_NETWORK // 设置 缓存模式
        binding.evaluWebview.settings.javaScriptEnabled = true
        // 开启 DOM storage API 功能
        binding.evaluWebview.settings.domStorageEnabled = true
        // Images are held back until the page finishes (onPageFinished or progress 100) so the
        // text loads first.
        binding.evaluWebview.settings.blockNetworkImage = true //先阻止图片显示
        // Appends a marker to the default user agent string; the page's HTML is not shown, so this
        // comment does not say what it does with it.
        binding.evaluWebview.settings.setUserAgentString(binding.evaluWebview.settings.userAgentString + "(68app-android)");
        binding.evaluWebview.settings.useWideViewPort = true // 关键点
        binding.evaluWebview.settings.loadWithOverviewMode = true // 关键点
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources, such as images,
        // rather than blocking all mixed content.
        binding.evaluWebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        binding.evaluWebview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        binding.evaluWebview.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Log.i("WebView", "返回码$errorCode.错误提示...$description..url.$failingUrl")
                // On a load error the llAction view is made visible; the rest of the page state is
                // left as it is.
                binding.llAction.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.evaluWebview.settings.blockNetworkImage = false //恢复图片加载
            }
        }
        binding.evaluWebview.webChromeClient = object : WebChromeClient() {
            //解决视频全屏问题
            override fun getVideoLoadingProgressView(): View? {
                // Supplies an empty full-size FrameLayout as the loading view for video playback,
                // in place of the WebView default.
                val frameLayout = FrameLayout(mContext)
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                return frameLayout
            }

            override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
                showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                hideCustomView()
            }

            // Only the 100% step has an effect: it marks the load finished for onStop, reveals the
            // WebView and content, re-enables images, and 500 ms later shows the body section and
            // comment toolbar.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    //加载完毕让进度条消失
                    Constants.webViewCount += 1
                    isfinishLoad = true
                    view.visibility = View.VISIBLE
                    loadingAndRetryManager.showContent()
                    binding.evaluWebview.settings.blockNetworkImage = false //恢复图片加载
                    val handler = Handler()
                    handler.postDelayed({
                        binding.linearDelaty.visibility = View.VISIBLE
                        binding.commentToolbar.visibility = View.VISIBLE
                    }, 500)
                }
            }
        }

        // The small avatar beside the title starts hidden and is forced to 30 dp square; if the
        // view has no layout params yet, new LinearLayout params are created.
        binding.layoutTitle.ivTopIcon.visibility = View.GONE
        var layoutParams = binding.layoutTitle.ivTopIcon.layoutParams
        val size = ScreenSizeUtil.dp2px(30, applicationContext)
        layoutParams =
            if (layoutParams == null) {
                LinearLayout.LayoutParams(size, size)
            } else {
                layoutParams.width = size
                layoutParams.height = size
                layoutParams
            }
        binding.layoutTitle.ivTopIcon.layoutParams = layoutParams
        binding.layoutTitle.ivRight.visibility = View.VISIBLE
        initComment()
        initListener()
        if (binding.nsvContainer != null) {
            // The header title reacts to how far the body is scrolled, measured in dp so it
            // behaves the same across screen densities.
            binding.nsvContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val `val`: Int = ScreenSizeUtil.px2dp(scrollY, applicationContext)
                Log.d("leon", "onScrollChange: v:" + v.toString() + " scrollY:" + scrollY + " oldScrollY:" + oldScrollY +"  dp:" + `val`)
                val isShowHint =
                    binding.layoutTitle.llTopTitle.visibility == View.INVISIBLE // 是否显示
                // Hysteresis: the title appears at 72 dp or more and hides at 50 dp or less, and
                // nothing changes from 51 to 71 dp. For example, scrolling back from 80 dp to 60
                // dp leaves the title shown, so it does not flicker near one threshold.
                if (`val` >= 72) {
                    // True only while the title bar is INVISIBLE, so the slide-in runs once per
                    // crossing rather than on every scroll event above 72 dp.
                    if (isShowHint) {
                        binding.layoutTitle.ivTopIcon.visibility = View.VISIBLE
                        binding.layoutTitle.titleName.setText(if (contentDto?.authorName.isNullOrEmpty().not()) contentDto?.authorName else "")
                        // Slides the title bar from one own-height above into place over 300 ms;
                        // fillAfter keeps it at its final position.
                        val alphaAnimation =
                            TranslateAnimation(
                                Animation.RELATIVE_TO_SELF,
                                0f,
                                Animation.RELATIVE_TO_SELF,
                                0f,
                                Animation.RELATIVE_TO_SELF,
                                -1f,
                                Animation.RELATIVE_TO_SELF,
                                0f
                            )
                        alphaAnimation.duration = 300
                        alphaAnimation.fillAfter = true
                        binding.layoutTitle.llTopTitle.startAnimation(alphaAnimation)
                        binding.layoutTitle.llTopTitle.visibility = View.VISIBLE
                    }
                } else if (`val` <= 50) {
                    binding.layoutTitle.ivTopIcon.visibility = View.GONE
                    binding.layoutTitle.titleName.setText("")
                    binding.layoutTitle.llTopTitle.visibility = View.INVISIBLE
                }
            })
        }
        // Uses the pushId injected at the top of initView; it is 0 when the route carried none.
        ReadMessageUntl.readSystemMessage(pushId, mContext)
    }

    /**
     * 推送ID
     */
    @JvmField
    @Autowired(name = "pushId")
    var pushId: Long = 0

    /**
     * 缩放到全屏
     */
    private fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        LogUtil.d("view:$view")
        //隐藏
        if (customView != null) {
            // When a fullscreen view is already showing, the new one is refused at once through
            // its own callback and the current one stays.
            callback.onCustomViewHidden()
            return
        }
        window.decorView
        val decor = window.decorView as FrameLayout
        // The holder is black and takes all touches, so taps during fullscreen playback stop there
        // instead of reaching the page underneath.
        fullscreenContainer = FullscreenHolder(mContext)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        // Hides the status bar for fullscreen; hideCustomView brings it back before removing the
        // container.
        setStatusBarVisibility(false)
        customViewCallback = callback
    }

    /**
     * 恢复到原来
     */
    private fun hideCustomView() {
        // Nothing to undo when no custom view is showing, which also keeps the !! on
        // customViewCallback below from being reached with null.
        if (customView == null) {
            return
        }
        setStatusBarVisibility(true)
        val decor = window.decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        // Tells the WebView that fullscreen has ended so it can return the video to the page.
        customViewCallback!!.onCustomViewHidden()
        binding.evaluWebview.visibility = View.VISIBLE
    }


    /**
     * Becomes true at 100% load progress; onStop reads it with !!, and it is never set to null
     * here.
     */
    var isfinishLoad: Boolean? = false

    private fun setStatusBarVisibility(visible: Boolean) {
        // setFlags applies flag only within the FLAG_FULLSCREEN mask: visible=true passes 0 and
        // clears fullscreen, visible=false sets it.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


    var  webUrl: String? = ""

    /**
     * 查看文章详情
     *
     */
    fun initDeatin(content: String) {
        // The body section stays hidden until the 500 ms task posted at 100% progress shows it
        // again.
        binding.linearDelaty.visibility = View.GONE
        // Loads the hosted article page for the same id, e.g. id 42 gives
        // "<SHARE_HOST>/#/info/article?id=42".
        val url = "${Constants.SHARE_HOST}/#/info/article?id=${id}"
        binding.evaluWebview.loadUrl(url)
        binding.evaluWebview.visibility = View.VISIBLE
        binding.tvContent.visibility = View.GONE
        LogUtil.e("" + System.currentTimeMillis())
    }

    /**
     * Fills in the header, counts and toolbar state from the fetched article, then picks how the
     * body is rendered.
     */
    fun setUI(bean: ContentDto) {
        contentDto = bean
        binding.linearDelaty.visibility = View.VISIBLE
        binding.tvReadCount.text = "阅读 " + bean.readCount
        // Falls back to the bundled avatar when no author image URL is present; otherwise loads it
        // rounded, with the same image as placeholder.
        if (contentDto == null || TextUtils.isEmpty(contentDto!!.authorImg)) {
            binding.layoutTitle.ivTopIcon.setImageResource(R.mipmap.ic_author_avatar)
        } else {
            GlideUtils.getInstances().setloadRoundImg(
                applicationContext,
                binding.layoutTitle.ivTopIcon,
                contentDto!!.authorImg,
                R.mipmap.ic_author_avatar
            )
        }
        binding.tvTitle.visibility = View.VISIBLE
        binding.llAuthor.visibility = View.VISIBLE
        binding.tvTitle.text = contentDto!!.title
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivHead,17.5f,contentDto!!.authorImg)
        binding.tvAuthor.text = contentDto!!.authorName
        // A null createTime counts as 0, so the time label is only set for positive timestamps and
        // otherwise keeps its layout text.
        if ((contentDto!!.createTime ?: 0) > 0){
            binding.tvTime.text = DateUtil.getPortTime2(contentDto!!.createTime ?: 0)
        }
        val content = contentDto!!.content ?:""
        // Bodies containing ".mp4", "xiumi.us" or "<section" go to the WebView, and the native
        // title and author rows are hidden. For example "<p>Hi</p>" renders natively, while
        // "<section>…" loads the web page.
        if (content.contains(".mp4") || content.contains("xiumi.us") || content.contains("<section")) {
            binding.tvTitle.visibility = View.GONE
            binding.llAuthor.visibility = View.GONE
            initDeatin(content)
        } else {
            // In the native path the overlay is dismissed here, because no WebView progress
            // callback will arrive to do it.
            loadingAndRetryManager.showContent()
            binding.evaluWebview.visibility = View.GONE
            binding.tvContent.visibility = View.VISIBLE

            // RichText needs its cache directory before fromHtml, since cache(CacheType.all)
            // stores both the text and images.
            RichText.initCacheDir(mContext)

            RichText.fromHtml(contentDto!!.content)
                .autoFix(true) //自动修复 HTML 标签
                .autoPlay(true)//自动播放 gif 动图
                .scaleType(ImageHolder.ScaleType.fit_auto)//图片都填充到屏幕宽度
                .resetSize(true) //重置图片尺寸
                .errorImage { imageHolder, config, textView ->
                    applicationContext.resources.getDrawable(
                        R.mipmap.common_new_default_error
                    )
                }
                .cache(CacheType.all)//缓存类型
                .imageGetter(DefaultImageGetter())
                .imageDownloader(OkHttpImageDownloader())
                .bind(mContext)
                .into(binding.tvContent)
        }
        // Toolbar counts and icons come from the server values; changeLike and changeCollect later
        // adjust them locally.
        binding.commentToolbar.collectCountTV.text = contentDto!!.collectCount.toString()

        changeCollectIcon(contentDto!!.collectStatus)
        binding.commentToolbar.likeCountTV.text = contentDto!!.likeCount.toString()
        changeLikeIcon(contentDto!!.likeStatus)
    }

    /**
     * 查看文章详情
     */
    fun initAritcleDetain() {
        // Fetches the article for id; a null body or an error keeps the retry overlay, and only a
        // non-null body reaches setUI.
        val model = IdModel()
        model.id = id
        RestUtil.getZcbPointApi(this)
            .contentMomentInfo(model, object : RestCallback<ContentDto?>() {
                override fun success(t: ContentDto?) {
                    if (t != null) {
                        setUI(t)
                    } else {
                        // tvHint is set only once the retry view has been built (in
                        // setRetryEvent), so the safe call skips the text when it is still null.
                        tvHint?.setText("动态加载失败")
                        loadingAndRetryManager.showRetry()
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    binding.evaluWebview.visibility = View.GONE
                    loadingAndRetryManager.showRetry()
                    // The error code chooses between the two hint texts; every other code gets the
                    // general load-failure text.
                    if ("12200" == code) {
                        tvHint?.setText("动态已被删除")
                    } else {
                        tvHint?.setText("动态加载失败")
                    }
                }
            })
    }


    /**
     * 全屏播放视频的容器
     */
    class FullscreenHolder(ctx: Context) :
        FrameLayout(ctx) {
        /**
         * Gives fullscreen video a black background behind any letterboxing.
         */
        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        override fun onTouchEvent(evt: MotionEvent): Boolean {
            // Takes every touch that the video view does not handle, so none passes to the views
            // below.
            return true
        }
    }


    /**
     * Runs the article fetch and the next comment page together; onDataSynEvent calls it again
     * after login.
     */
    override fun initData() {
        initAritcleDetain()
        getCommenDatas()
    }

    /**
     * 评论
     */
    protected fun initComment() {
        // Pull-to-refresh is off; only load-more paging is used, and it feeds onLoadMore.
        binding.freshlayout.setEnableRefresh(false)
        binding.freshlayout.setOnLoadMoreListener(this)
        adapter = MerChanCommentAdapter(datas)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.setEmptyView(R.layout.common_comment_empty)
        adapter.setChildTextOnClickLisener(object : MerChanCommentAdapter.ChildTextOnClickLisener {
            // The reply hint uses the reply's nickname, found through the adapter's current
            // itemPosition (the parent row) and then pos within that row's children.
            override fun childTextViewOnClick(id: Long, parentId: Long, pos: Int) {
                showCommnetDialog()
                //点击回复子评论回复
                merCommentDialog?.setHintText(
                    "回复 :" + datas[adapter.itemPosition].children[pos].nickname
                )
            }
        })
        adapter.setItemRightImageOnClickLisener(object : MerChanCommentAdapter.ItemRightImageOnClickLisener {
            // Reply to a top-level comment: the hint names the author of datas[index].
            override fun ItemRightImageOnClick(index: Int, parentId: Long) {
                showCommnetDialog()
                merCommentDialog?.setHintText(
                    "回复 :" + datas[index].nickname
                )
            }

            // A deletion lowers the local total by one without reloading the list;
            // updateCommentCount blanks the labels once it reaches 0.
            override fun ItemRightTextDeleteOnClick() {
                //删除操作
                commentCount -= 1
                updateCommentCount(commentCount)
            }
        })
        // Tapping the comment field resets parentId to 0, so the next submission posts a top-level
        // comment rather than a reply.
        binding.commentToolbar.setEtCommentOnClick {
            adapter.parentId = 0
            merCommentDialog?.setHintText("请说点什么")
            adapter.isReplayChild = false
        }
        binding.commentToolbar.commentListIV.setImageResource(R.mipmap.base_icon_comment_gray)
    }

    /**
     * 获取评论列表信息
     */
    private fun getCommenDatas() {
        // Query for the article's comments: the condition map carries businessId and businessType,
        // with a page size of limit (10).
        val model = MerchantCommentModel()
        val map = HashMap<String, Any>()
        map["businessId"] = id
        map["businessType"] = businessType
        model.condition = map
        model.pageSize = limit
        // Keeps the request from going below page 1.
        if (page < 0) {
            page = 0
        }
        // Asks for the page after the last one loaded, e.g. page 0 gives pageNo 1 and page 1 gives
        // pageNo 2.
        model.pageNo = page + 1
        RestUtil.getZcbPointApi(this)
            .merchanComment(model, object : RestCallback<MerChanCommentDto>() {
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                    // The footer is closed with success=true even on error, and page is not
                    // advanced, so the next load-more asks for the same page again.
                    binding.freshlayout.finishLoadMore(true)
                }

                override fun success(t: MerChanCommentDto) {
                    val size = t.content.size
                    // A non-empty page appends its rows and refreshes the total from the server;
                    // an empty page marks the list finished, so load-more stops firing.
                    if (size > 0) {
                        updateCommentCount(t.total)
                        //有数据情况下
                        datas.addAll(t.content)
                        adapter.notifyDataSetChanged()
                        binding.freshlayout.finishLoadMore(true)
                    } else {
                        //没有数据
                        binding.freshlayout.finishLoadMoreWithNoMoreData()
                    }
                    // Taken from the response whether the page was empty or not, so the next
                    // request follows the server's numbering.
                    page = t.pageNo
                    adapter.notifyDataSetChanged()
                }
            })
    }

    protected fun showCommnetDialog() {
        // One dialog per activity; its submit listener is attached once, when the dialog is
        // created.
        if (merCommentDialog == null) {
            merCommentDialog = MerCommentDialog(this)
            merCommentDialog?.setSumbitConmmentLisener { comment ->
                if (StringUtils.isNotEmpty(comment)) {
                    // adapter.parentId 0 means a top-level comment; any other value sends a reply
                    // to that parent.
                    if (adapter.parentId == 0.toLong()) {
                        addComment(comment, false)
                    } else {
                        addComment(comment, true)
                    }
                } else {
                    ToastUtils.showToast("请输入评论")
                }
            }
        }
        merCommentDialog?.show()
        merCommentDialog?.setEdittextFocus()
    }


    /**
     * 改变收藏图标
     *
     * @param collectStatus
     */
    private fun changeCollectIcon(collectStatus: Int) {
        // Only 1 counts as collected; any other value, 0 included, shows the unchecked icon.
        if (collectStatus == 1) {
            binding.commentToolbar.collectIV.setImageResource(R.mipmap.icon_sc_red)
        } else {
            binding.commentToolbar.collectIV.setImageResource(R.mipmap.icon_sc_uncheck)
        }
    }

    /**
     * 改变点赞图标
     *
     * @param likeStatus
     */
    private fun changeLikeIcon(likeStatus: Int) {
        // Only 1 counts as liked; any other value shows the unchecked icon.
        if (likeStatus == 1) {
            binding.commentToolbar.likeIV.setImageResource(R.mipmap.icon_zan_red)
        } else {
            binding.commentToolbar.likeIV.setImageResource(R.mipmap.icon_zan_uncheck)
        }
    }

    /**
     * 收藏取消收藏动态
     *
     * @param operate
     */
    private fun changeCollect(operate: Int) {
        // When logged out it posts ToLoginEvent and returns before any state, icon or count
        // changes.
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        // The status, icon, count and toast change before the request is sent. For example,
        // collectCount 3 shows 4 at once on collect, or 2 on cancel.
        if (operate == 1) {
            //添加收藏
            ToastUtils.showToast("收藏成功")
            contentDto?.collectStatus = 1
            changeCollectIcon(1)
            contentDto?.collectCount = (contentDto?.collectCount ?: 0) + 1
            binding.commentToolbar.collectCountTV.text = (contentDto?.collectCount ?: 0).toString()
            val model = IdCollectModel()
            // toInt keeps only the low 32 bits of the Long id.
            model.id = id.toInt()
            RestUtil.getZcbPointApi(this).collectLifeContent(
                model,
                object : RestCallback<String>() {
                    override fun success(t: String?) {
                    }

                    override fun start() {
                    }

                    override fun stop() {
                    }
                })
        } else {
            //收藏取消
            ToastUtils.showToast("取消成功")
            contentDto?.collectStatus = 0
            changeCollectIcon(0)
            contentDto?.collectCount = (contentDto?.collectCount ?: 0) - 1
            binding.commentToolbar.collectCountTV.text = (contentDto?.collectCount ?: 0).toString()
            // Cancelling sends the id as businessId with businessType 3, while collecting sends it
            // in the id field.
            val model = IdCollectModel()
            model.businessId = id.toInt()
            model.businessType = 3
            RestUtil.getZcbPointApi(this).collectCancel(
                model,
                object : RestCallback<String>() {
                    override fun success(t: String?) {
                    }

                    override fun start() {
                    }

                    override fun stop() {
                    }
                })
        }
    }

    /**
     * 点赞取消点赞动态
     *
     * @param operate
     */
    private fun changeLike(operate: Int) {
        // Same login gate as changeCollect: when logged out, only ToLoginEvent is posted.
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        if (operate == 1) {
            //添加点赞
            ToastUtils.showToast("点赞成功")
            contentDto?.likeStatus = 1
            changeLikeIcon(1)
            contentDto?.likeCount = (contentDto?.likeCount ?: 0) + 1
            binding.commentToolbar.likeCountTV.text = (contentDto?.likeCount ?: 0).toString()
        } else {
            //点赞取消
            ToastUtils.showToast("取消成功")
            contentDto?.likeStatus = 0
            changeLikeIcon(0)
            contentDto?.likeCount = (contentDto?.likeCount ?: 0) - 1
            binding.commentToolbar.likeCountTV.text = (contentDto?.likeCount ?: 0).toString()
        }
        // Posted after the local update, so subscribers get the new count, e.g. likeCount 5 liked
        // gives an event carrying 6.
        EventBus.getDefault().post(
            LikeChangeEvent(id, operate, contentDto?.likeCount ?: 0)
        )
        // The server is told operate 1 to like and 0 to unlike, matching the branch taken above.
        val model = OperateModel()
        model.id = id
        model.operate = operate
        RestUtil.getZcbPointApi(this).lifeContentLike(
            model,
            object : RestCallback<String?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                override fun success(t: String?) {}
            })
    }

    /**
     * 添加评论
     *
     * @param content      内容
     * @param isHasParentId 是否有父id(如果有则回复评论,没有则直接评论)
     */
    fun addComment(content: String?, isHasParentId: Boolean) {
        val model = CommentReplyModel()
        model.businessId = id
        model.businessType = businessType
        // Replies carry the adapter's parentId; top-level comments send null.
        if (isHasParentId) {
            model.parentId = adapter.parentId
        } else {
            model.parentId = null
        }
        // The dialog listener only calls this with non-empty text, so the !! holds on that path.
        model.content = content!!
        model.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this)
            .addCommentAndReply(model, object : RestCallback<String?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                override fun success(t: String?) {
                    // The response string is the new comment's id; toLong throws if it is not a
                    // number.
                    if (t != null) {
                        merCommentDialog?.setHintText("请回复点什么")
                        merCommentDialog?.emptyContent()
                        // Only top-level comments raise the total; replies leave commentCount
                        // unchanged.
                        if (adapter.parentId == 0.toLong()) {
                            commentCount += 1
                            updateCommentCount(commentCount)
                        }
                        ReadMessageUntl.showOpenMessageDialog(this@ContentH5DetailActivity)
                        // Puts the new comment or reply into the list locally, without refetching
                        // the page.
                        adapter.setInsertItemData(t.toLong(), content, id)
                    }
                }
            })
    }

    fun initListener() {
        binding.layoutTitle.ivBack.setOnClickListener { finish() }
        binding.layoutTitle.ivRight.clickWithTrigger {
            doShare()
        }
        binding.commentToolbar.setCommentToolbarNoSentListener(object : CommentToolbarLayout.CommentToolbarNoSentListener {
                override fun onClickCommentButton() {
                    EventManager.circleDetailComment()
                    LogUtil.d("发送")
                    showCommnetDialog()
                }

                // Toggles the state: a currently liked article is unliked, and anything else is
                // liked, with an analytics event only on like.
                override fun onClickLikeButton() {
                    if (contentDto?.likeStatus == 1) {
                        changeLike(0)
                    } else {
                        EventManager.circleDetailLike()
                        changeLike(1)
                    }
                }

                // Same toggle for collecting, with an analytics event only when adding.
                override fun onClickCollectButton() {
                    if (contentDto?.collectStatus == 1) {
                        changeCollect(0)
                    } else {
                        EventManager.circleDetailCollect()
                        changeCollect(1)
                    }
                }

                override fun onClickCommentListButton() {
                    // Visible height between the title bar and the comment toolbar, e.g. 2000 −
                    // 150 − 150 = 1700 px.
                    val displayHeight: Float =
                        (DisplayUtil.getScreenHeight(mContext) - binding.commentToolbar.measuredHeight - binding.layoutTitle.root.measuredHeight).toFloat()
                    // Top of the comment block within the scroll content, since llComment sits
                    // inside linearDelaty.
                    val delta = binding.linearDelaty.top + binding.llComment.top
                    val llCommentTopHeight = delta - binding.nsvContainer.scrollY
                    LogUtil.d(" delta:" + delta + "  llCommentTopHeight:" + llCommentTopHeight + " displayHeight:" + displayHeight)
                    // Scrolls only when the comment block starts 500 px or less from the bottom of
                    // the visible area, or below it, and then places its top 500 px above the
                    // bottom. For example, delta 3000 and scrollY 0 give 3000 ≥ 1200, so it
                    // scrolls to 3000 − 1700 + 500 = 1800.
                    if (llCommentTopHeight >= displayHeight - 500) {
                        binding.nsvContainer.smoothScrollTo(
                            0,
                            (delta - displayHeight).toInt() + 500
                        )
                    }
                }

                override fun onClickShareButton() {

                }
            })
    }

    /**
     * The analytics event fires even before the article has loaded; sharing itself needs
     * contentDto.
     */
    private fun doShare() {
        EventManager.circleDetailShare()
        if (contentDto == null) {
            return
        }
        val title = contentDto?.title ?: ""
        // Share link is the article URL with is_share=1 added; title and cover fall back to ""
        // when missing.
        val shareUrl = "${Constants.SHARE_HOST}/#/info/article?is_share=1&id=${id}"
        val imgUrl = contentDto?.coverUrlSmall ?: ""
        ShareSdkUtils.getInstance().showShare2(this, title, shareUrl,  imgUrl, "")
    }

    /**
     * 更新评论数量
     *
     * @param count
     */
    private fun updateCommentCount(count: Int) {
        // Stores the value as the new total, so later local increments and decrements start from
        // it.
        commentCount = count
        // Zero or negative totals blank both labels instead of showing 0.
        if (count <= 0) {
            binding.tvCommentCount.text = ""
            binding.commentToolbar.commentCountTV.text = ""
        } else {
            // Header shows the total in full-width parentheses, e.g. "（5）", and the toolbar shows
            // the bare number.
            binding.tvCommentCount.text = "（$count）"
            binding.commentToolbar.commentCountTV.text = count.toString()
        }
    }

    override fun onLoadMore(freshlayout: RefreshLayout) {
        // Each load-more gesture asks for the next page through getCommenDatas.
        getCommenDatas()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // Stops a WebView load that has not reached 100% when the screen is no longer visible.
        if (!isfinishLoad!!) {
            binding.evaluWebview.stopLoading()
        }
    }

    /**
     * 登录成功事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: LoginSuccessEvent) {
        // After login, runs the article fetch and a comment page load again.
        initData()
    }

    companion object {
        /**
         * Full-size params shared by the video view inside the holder and by the holder inside the
         * decor view.
         */
        protected val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
