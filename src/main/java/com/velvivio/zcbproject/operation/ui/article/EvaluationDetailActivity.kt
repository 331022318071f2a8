/*
 * Shows one article: it loads the article's details over REST, then shows them either in a WebView
 * page or as HTML rendered natively, with a paged comment list underneath. initView sets up the
 * WebView, the comment list and the scroll title bar, then starts the detail and first comment
 * requests and wires the click handlers. The detail response (setUI) fills the like and collect
 * states, which arm the toolbar toggles; those toggles update the icon and count first and then
 * send their requests. Comments load page by page through the refresh layout, and new comments or
 * replies are posted from a dialog that is created once. Leaving by the back button or system back
 * posts an EventBus event with the read and like counts and sets result code 100.
 */
package com.velvivio.zcbproject.operation.ui.article

import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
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
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.AritcleDetailBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.zcbproject.eventbusmodel.EvsFindKnowPhysicianModel
import com.velvivio.zcbproject.eventbusmodel.EvsFindReviewPhysicianModel
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.ArictleDetailModel
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.DianZanModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.model.MerchantCommentModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.EventManager
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout
import com.velvivio.lbpet.base.widgets.dialog.AddWxChatDialog
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityEvaluationDetailLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.MerChanCommentAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.zzhoujay.okhttpimagedownloader.OkHttpImageDownloader
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.ig.DefaultImageGetter
import de.greenrobot.event.EventBus
import java.util.Locale

/**
 * 文章详情页
 */
class EvaluationDetailActivity : CommBaseActivity(), OnLoadMoreListener {
    private lateinit var binding: OperationActivityEvaluationDetailLayoutBinding
    override fun getBindingView(): View {
        binding = OperationActivityEvaluationDetailLayoutBinding.inflate(
            layoutInflater
        )
        return binding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.operation_activity_evaluation_detail_layout
    }

    /**
     * Article id taken from the "id" extra; it stays 0 when the extra is missing or 0, and it keys
     * the detail, comment, like, collect and share requests.
     */
    var id = 0
    /**
     * Becomes true once the WebView reports 100% progress; onStop stops loading only while this is
     * still false.
     */
    internal var isfinishLoad = false

    lateinit var adapter: MerChanCommentAdapter
    var merCommentDialog: MerCommentDialog? = null
    /**
     * Count shown in both comment labels: it is set from the server total, goes up by one for each
     * new top-level comment and down by one for each delete.
     */
    var commentCount = 0

    /**
     * Backing list shared with the adapter; each loaded page is appended, so changes must be
     * followed by notifyDataSetChanged.
     */
    var datas: MutableList<MerChanCommentDto.ContentBean> = ArrayList()
    var addWxChatDialog: AddWxChatDialog? = null
    var aritcleDetailBean: AritcleDetailBean? = null

    internal var total = 0

    /**
     * Last page number returned by the server; getCommenDatas asks for page + 1, so the first
     * request asks for page 1 and a reply with pageNo 1 makes the next request ask for page 2.
     */
    private var page = 0

    /**
     * Filled by ARouter.inject in initView and passed to ReadMessageUntl.readSystemMessage at the
     * end of initView.
     */
    @JvmField
    @Autowired(name = "pushId")
    var pushId: Long = 0
    /**
     * Defaults to 16 unless the router supplies it; it is sent with comment queries and new
     * comments, while cancelling a collect uses a fixed 10 instead.
     */
    @JvmField
    @Autowired(name = "businessType")
    var businessType = 16

    /**
     * Page size for each comment request.
     */
    private var limit = 10

    var zanModel = DianZanModel()
    var collectModel = DianZanModel()

    /**
     * Like state: 1 means liked and any other value means not liked; -1 means details have not
     * arrived yet, and changeLike ignores taps while it is -1.
     */
    var dzoperate = -1
    /**
     * Collect state with the same meaning as dzoperate; changeCollect(Int) ignores taps while it
     * is -1.
     */
    var collectoperate = -1

    /**
     * Displayed like count; it stays -1 until setUI runs, and both back handlers post their event
     * only once it has changed from -1.
     */
    var likecount = -1

    var detailModel = ArictleDetailModel()

    /**
     * Holds tip, wechatNo and qrCode, filled in setUI with empty strings when there is no
     * promotion; addWxChatDialog.setText reads it.
     */
    var bundleDialog = Bundle()
    var pageNo = 1
    internal var webUrl: String? = ""

    companion object {
        /**
         * Match-parent params used to place the fullscreen video container over the decor view and
         * the video view inside it.
         */
        protected val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun initView() {
        // Must run first so that pushId and businessType hold their routed values before
        // getCommenDatas and readSystemMessage use them.
        ARouter.getInstance().inject(this)
        window.setFormat(PixelFormat.TRANSLUCENT)
        initLoadingAndRetryManager(binding.relativTop)
        binding.layoutTitle.ivRight.visibility = View.VISIBLE
        loadingAndRetryManager.showLoading()

        bundleDialog = Bundle()
        addWxChatDialog = AddWxChatDialog(this)
        detailModel = ArictleDetailModel()
        zanModel = DianZanModel()
        collectModel = DianZanModel()

        binding.layoutTitle.titleName.text = ""
        // The stored id is replaced only by a nonzero extra.
        if (intent.getIntExtra("id", 0) != 0) {
            id = intent.getIntExtra("id", 0)
        }

        webUrl = intent.getStringExtra("webUrl")
        // With no webUrl extra the page URL is built from Constants.DETAIL_PAGE_URL plus the id
        // (id 42 gives DETAIL_PAGE_URL + "42"), and only in this branch are the WebView settings
        // and clients set; when the intent supplies webUrl, the WebView keeps its default settings
        // and clients.
        if (webUrl.isNullOrEmpty()) {
            webUrl = Constants.DETAIL_PAGE_URL + id

            val setting = binding.evaluWebview.getSettings()
            setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            //开启js脚本支持
            setting.setJavaScriptEnabled(true)
            setting.setDomStorageEnabled(true)
            setting.setUserAgentString(setting.getUserAgentString() + "(68app-android)")
            // Network images stay blocked while the page loads; onPageFinished and the 100%
            // progress callback unblock them.
            binding.evaluWebview.getSettings().setBlockNetworkImage(true)
            binding.evaluWebview.setWebViewClient(object : WebViewClient() {

                override fun onReceivedError(
                    webView: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    super.onReceivedError(webView, errorCode, description, failingUrl)
                    Log.i("WebView", "返回码" + errorCode + ".错误提示..." + description + "..url." + failingUrl)
                    // A load error reveals the llAction section.
                    binding.llAction.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.evaluWebview.getSettings().setBlockNetworkImage(false) //设置wenView能够加载图片
                }

                override fun onLoadResource(webView: WebView, url: String) {
                    super.onLoadResource(webView, url)
                    url.lowercase(Locale.getDefault()).endsWith(".gif")
                }
            })
            binding.evaluWebview.getSettings()
                .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            binding.evaluWebview.getSettings()
                .setRenderPriority(WebSettings.RenderPriority.HIGH)

            // The Chrome client sends HTML5 fullscreen video through showCustomView and
            // hideCustomView and reveals the content once loading completes.
            binding.evaluWebview.setWebChromeClient(object : WebChromeClient() {
                override fun getVideoLoadingProgressView(): View? {
                    val frameLayout =
                        FrameLayout(this@EvaluationDetailActivity)
                    frameLayout.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    return frameLayout
                }

                override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                    showCustomView(view, callback)
                }

                override fun onHideCustomView() {
                    hideCustomView()
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // At 100%: increment the shared Constants.webViewCount, mark loading finished,
                    // show the WebView and content, unblock images, and 500 ms later reveal the
                    // sections that setUI hides for web-rendered articles.
                    if (newProgress == 100) {
                        Constants.webViewCount++
                        isfinishLoad = true
                        view.visibility = View.VISIBLE
                        loadingAndRetryManager.showContent()
                        binding.evaluWebview.getSettings()
                            .setBlockNetworkImage(false)
                        val handler = Handler()
                        handler.postDelayed(Runnable {
                            binding.linearDelaty.visibility = View.VISIBLE
                            binding.relativBottom.visibility = View.VISIBLE
                        }, 500)
                    }
                }
            })
        }
        //禁用刷新
        binding.freshlayout.setEnableRefresh(false)
        binding.freshlayout.setOnLoadMoreListener(this)
        initComment()

        //用于滚动时显示在标题栏上方的图标
        binding.layoutTitle.ivTopIcon.visibility = View.GONE
        // The scroll title icon is sized to 30 dp square; when the view has no layout params yet,
        // LinearLayout params are created.
        var layoutParams = binding.layoutTitle.ivTopIcon.layoutParams
        val width = ScreenSizeUtil.dp2px(30, applicationContext)

        if (layoutParams == null) {
            layoutParams = LinearLayout.LayoutParams(width, width)
        } else {
            layoutParams.width = width
            layoutParams.height = width
        }
        binding.layoutTitle.ivTopIcon.layoutParams = layoutParams

        // Order matters: the detail request, then the first comment page, then the click handlers.
        initAritcleDetain()
        getCommenDatas()
        onClick()

        //NestedScrollView 滚动监听
        binding.nsvContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //使用scrollY或oldScrollY的值来判断滚动的距离或判断是否需要执行某些逻辑
            val dp = ScreenSizeUtil.px2dp(scrollY, applicationContext)
            Log.d(
                "leon", "onScrollChange: v:" + v.toString() + " scrollY:" + scrollY + " oldScrollY:"
                        + oldScrollY + "  dp:" + dp
            )
            if (dp >= 72) {
                // The INVISIBLE check makes the slide-in run once each time the threshold is
                // crossed, not on every scroll event.
                if (binding.layoutTitle.llTopTitle.getVisibility() == View.INVISIBLE) {

                    binding.layoutTitle.ivTopIcon.visibility = View.VISIBLE
                    // Shows the author as the title, or an empty string when there is no bean or
                    // no author.
                    binding.layoutTitle.titleName.setText(aritcleDetailBean?.let {
                        if (it.getAuthor() != null) {
                            it.getAuthor();
                        } else {
                            ""
                        }
                    } ?: "")
                    //显示一个动画，控件从标题栏上方滑下
                    val translateAnimation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
                    )
                    translateAnimation.duration = 300
                    // fillAfter keeps the bar in its final place after the 300 ms slide from one
                    // height above.
                    translateAnimation.fillAfter = true
                    binding.layoutTitle.llTopTitle.startAnimation(translateAnimation)
                    binding.layoutTitle.llTopTitle.visibility = View.VISIBLE
                }
            } else if (dp <= 50) {
                binding.layoutTitle.ivTopIcon.visibility = View.GONE
                binding.layoutTitle.titleName.setText("")
                binding.layoutTitle.llTopTitle.visibility = View.INVISIBLE
            }
        })
        LogUtil.e(" EvaluationDetailActivity -pushID $pushId")
        ReadMessageUntl.readSystemMessage(pushId, this)
    }

    /**
     * Only one custom view at a time: a second request is refused by telling its callback to hide.
     * Otherwise the video view goes into a black FullscreenHolder laid over the whole decor view,
     * the status bar is hidden, and the callback is kept so hideCustomView can notify it.
     */
    private fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }

        val decorView: FrameLayout = window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(this@EvaluationDetailActivity)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        setStatusBarVisibility(false)
        customViewCallback = callback
    }

    /**
     * Black backdrop for fullscreen video; onTouchEvent returns true, so touches that reach it are
     * not passed to the page beneath.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Undoes showCustomView in the reverse order: status bar back, container removed from the
     * decor view, references cleared, the WebView told through its callback, and the WebView made
     * visible.
     */
    private fun hideCustomView() {
        if (customView == null) {
            return
        }
        setStatusBarVisibility(true)
        val decorView: FrameLayout = window.decorView as FrameLayout
        decorView.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        customViewCallback?.onCustomViewHidden()
        binding.evaluWebview.visibility = View.VISIBLE
    }

    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    /**
     * FLAG_FULLSCREEN is the mask, so visible=true clears the flag and visible=false sets it.
     */
    private fun setStatusBarVisibility(visible: Boolean) {
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun initData() {}

    /**
     * Called only from setUI, for articles whose content needs the web page.
     */
    fun initDeatin() {
        webUrl?.let { binding.evaluWebview.loadUrl(it) }
        LogUtil.e("" + System.currentTimeMillis())
    }

    /**
     * Relies on aritcleDetailBean already being set to bean, which initAritcleDetain does just
     * before calling this. Setting dzoperate and collectoperate here arms the toolbar toggles.
     */
    fun setUI(bean: AritcleDetailBean) {
        binding.tvReadCount.text = "阅读 " + bean.readCount
        binding.commentToolbar.likeCountTV.text = bean.likeCount.toString()
        likecount = bean.likeCount
        // The promotion row is shown only when popularizeWechatInfoDTO has a non-empty title.
        if (bean.popularizeWechatInfoDTO != null && bean.popularizeWechatInfoDTO.title != null && bean.popularizeWechatInfoDTO.title.isNotEmpty()) binding.rlAddWeixin.visibility =
            View.VISIBLE
        else binding.rlAddWeixin.visibility = View.GONE
        dzoperate = bean.likeStatus
        changeDianzan()
        collectoperate = bean.collectStatus
        changeCollect()
        if (bean.popularizeWechatInfoDTO != null && bean.popularizeWechatInfoDTO.title != null && bean.popularizeWechatInfoDTO.title.isNotEmpty()) {
            bundleDialog.putString("tip", bean.popularizeWechatInfoDTO.tip)
            bundleDialog.putString("wechatNo", bean.popularizeWechatInfoDTO.wechatNo)
            bundleDialog.putString("qrCode", bean.popularizeWechatInfoDTO.qrCode)
        } else {
            bundleDialog.putString("tip", "")
            bundleDialog.putString("wechatNo", "")
            bundleDialog.putString("qrCode", "")
        }

        if (aritcleDetailBean != null && aritcleDetailBean!!.authorImage != null) GlideUtils.getInstances()
            .loadNormalImg(
                applicationContext,
                binding.layoutTitle.ivTopIcon,
                aritcleDetailBean!!.authorImage,
                R.mipmap.ic_author_avatar
            ) else binding.layoutTitle.ivTopIcon.setImageResource(R.mipmap.ic_author_avatar)

        // Content with ".mp4", "xiumi.us" or "background: url(" is shown through the WebView page;
        // for example, a body containing "<video src='a.mp4'>" takes the first branch, while plain
        // paragraphs and images are rendered natively.
        var content = aritcleDetailBean?.content
        if (content != null && (content.contains(".mp4") || content.contains("xiumi.us") || content.contains(
                "background: url("
            ))
        ) {
            // The native header and the bottom sections are hidden; the 500 ms task after WebView
            // progress hits 100 makes linearDelaty and relativBottom visible again.
            binding.tvTitle.visibility = View.GONE
            binding.llAuthor.visibility = View.GONE
            binding.linearDelaty.visibility = View.GONE
            binding.relativBottom.visibility = View.GONE
            initDeatin()
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.llAuthor.visibility = View.VISIBLE
            binding.linearDelaty.visibility = View.VISIBLE
            binding.relativBottom.visibility = View.VISIBLE
            binding.tvTitle.text = aritcleDetailBean?.title
            GlideUtils.getInstances().loadRoundCornerImg(
                this, binding.ivHead, 17.5f, if (aritcleDetailBean?.authorImage != null) aritcleDetailBean?.authorImage else ""
            )
            binding.tvAuthor.text = aritcleDetailBean?.author
            if (aritcleDetailBean?.publishTime != null) binding.tvTime.text =
                DateUtil.getPortTime2(
                    aritcleDetailBean!!.publishTime
                )
            // RichText is bound to this activity and cached; onDestroy calls RichText.clear(this)
            // for it. Failed images show common_new_default_error.
            RichText.initCacheDir(this)
            RichText.fromHtml(content)
                .autoFix(true)
                .autoPlay(true)
                .scaleType(ImageHolder.ScaleType.fit_auto)
                .resetSize(true)
                .errorImage { holder, config, view ->
                    applicationContext.resources.getDrawable(R.mipmap.common_new_default_error)
                }
                .cache(CacheType.all)
                .imageGetter(DefaultImageGetter())
                .imageDownloader(OkHttpImageDownloader())
                .bind(this)
                .into(binding.tvContent)
        }
    }

    /**
     * Requests the details with readFlag 1 and the id, plus bannerId when the "bannerId" extra is
     * positive. A null result shows the empty state; a failure hides the WebView and shows retry.
     */
    fun initAritcleDetain() {
        detailModel.id = id
        detailModel.readFlag = 1
        if (intent.getIntExtra("bannerId", 0) > 0) {
            detailModel.bannerId = intent.getExtras()?.getInt("bannerId") ?: 0
        }
        RestUtil.getZcbPointApi(this).articleDetail(detailModel,
            object : RestCallback<AritcleDetailBean>() {
                override fun success(result: AritcleDetailBean?) {
                    // showContent comes first, so a null result then switches to the empty state.
                    loadingAndRetryManager.showContent()
                    if (result == null) {
                        loadingAndRetryManager.showEmpty()
                    } else {
                        aritcleDetailBean = result
                        setUI(result)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    binding.evaluWebview.visibility = View.GONE
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    /**
     * Binds the adapter to datas, shows common_comment_empty when there are no comments, and
     * routes reply taps to the comment dialog with a hint naming the person being replied to.
     */
    private fun initComment() {
        binding.freshlayout.setOnLoadMoreListener(this)
        adapter = MerChanCommentAdapter(datas)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.setEmptyView(R.layout.common_comment_empty)
        adapter.setChildTextOnClickLisener { childID, parentId, pos ->
            showCommnetDialog()
            // The hint names child pos of the item at adapter.itemPosition.
            merCommentDialog?.setHintText("回复 :" + (datas[adapter.itemPosition]).children[pos].nickname)
        }
        adapter.setItemRightImageOnClickLisener(object :
            MerChanCommentAdapter.ItemRightImageOnClickLisener {
            override fun ItemRightImageOnClick(index: Int, id: Long) {
                showCommnetDialog()
                merCommentDialog?.setHintText("回复 :" + (datas[index]).nickname)
            }

            // Deleting a comment drops the shown count by one.
            override fun ItemRightTextDeleteOnClick() {
                commentCount-- //删除之后评论的数量-1
                updateCommentCount(commentCount)
            }
        })
    }

    /**
     * Builds the query with businessId and businessType as a condition map; the map is filled
     * after being attached, so the model sees the entries. A negative page is reset to 0 before
     * asking for page + 1.
     */
    private fun getCommenDatas() {
        val merchantCommentModel = MerchantCommentModel()
        val map = HashMap<String, Any>()
        merchantCommentModel.condition = map
        map["businessId"] = id
        map["businessType"] = businessType
        merchantCommentModel.pageSize = limit
        if (page < 0) {
            page = 0
        }
        merchantCommentModel.pageNo = page + 1
        RestUtil.getZcbPointApi(this)
            .merchanComment(merchantCommentModel, object : RestCallback<MerChanCommentDto>() {
                // finishLoadMore(true) ends the footer spinner even on failure, so another pull
                // can retry.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                    binding.freshlayout.finishLoadMore(true)
                }

                override fun success(result: MerChanCommentDto) {
                    val size = result.content.size
                    // A non-empty page updates the total and appends its rows; an empty page
                    // switches the footer to its no-more-data state.
                    if (size > 0) {
                        updateCommentCount(result.total)
                        datas.addAll(result.content)
                        adapter.notifyDataSetChanged()
                        binding.freshlayout.finishLoadMore(true)
                    } else {
                        binding.freshlayout.finishLoadMoreWithNoMoreData()
                    }
                    // page is taken from the reply even when it is empty, which sets the next
                    // request's page.
                    page = result.pageNo
                    adapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * A total of 3 shows "（3）" in the header and "3" on the toolbar; zero or a negative total
     * leaves both labels blank.
     */
    private fun updateCommentCount(total: Int) {
        commentCount = total
        if (total <= 0) {
            binding.tvCommentCount.text = ""
            binding.commentToolbar.commentCountTV.text = ""
        } else {
            binding.tvCommentCount.text =
                "（" + total + "）"
            binding.commentToolbar.commentCountTV.text = total.toString()
        }
    }

    /**
     * 显示评论框
     */
    private fun showCommnetDialog() {
        if (merCommentDialog == null) {
            merCommentDialog = MerCommentDialog(this)
            merCommentDialog?.setSumbitConmmentLisener { text ->
                if (StringUtils.isNotEmpty(text)) {
                    if (adapter.parentId == 0L) { //插入新的评论
                        addComment(text, false)
                    } else { //插入新的回复
                        addComment(text, true)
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
     * 添加文字评论
     * content 评论的内容
     * isHasParentId 是否为回复
     */
    fun addComment(content: String?, isHasParentId: Boolean) {
        val commentReplyModel = CommentReplyModel()
        commentReplyModel.businessId = id.toLong()
        commentReplyModel.businessType = businessType
        if (isHasParentId) { //回复
            commentReplyModel.parentId = adapter.parentId
        } else { //评论
            commentReplyModel.parentId = null
        }
        if (content != null) {
            commentReplyModel.content = content
        } else {
            commentReplyModel.content = ""
        }
        commentReplyModel.userId = LocalData.loginUser.userId
        RestUtil.getZcbPointApi(this@EvaluationDetailActivity)
            .addCommentAndReply(commentReplyModel, object : RestCallback<String?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                override fun success(result: String?) {
                    if (result != null) {
                        val s = content
                        merCommentDialog?.setHintText("请回复点什么")
                        merCommentDialog?.emptyContent()

                        if (adapter.parentId == 0L) { //新评论数量 +1
                            commentCount++
                            updateCommentCount(commentCount)
                        }
                        adapter.setInsertItemData(result.toLong(), s, id.toLong())
                        ReadMessageUntl.showOpenMessageDialog(this@EvaluationDetailActivity)
                    }
                }
            })
    }

    /**
     * Wires the toolbar, promotion, share and back buttons; comment, promotion and share do
     * nothing until the article details have loaded.
     */
    fun onClick() {
        binding.commentToolbar.setCommentToolbarNoSentListener(object :
            CommentToolbarLayout.CommentToolbarNoSentListener {
            override fun onClickCommentButton() {
                EventManager.newsDetailComment()
                LogUtil.d("发送")
                if (aritcleDetailBean != null) {
                    showCommnetDialog()
                }
            }

            override fun onClickShareButton() {}
            override fun onClickLikeButton() {
                // Toggles between 1 and 0; only the like path, not the unlike path, logs
                // EventManager.newsDetailLike.
                if (dzoperate == 1) {
                    changeLike(0)
                } else {
                    EventManager.newsDetailLike()
                    changeLike(1)
                }
            }

            override fun onClickCollectButton() {
                if (collectoperate == 1) {
                    changeCollect(0)
                } else {
                    EventManager.newsDetailCollect()
                    changeCollect(1)
                }
            }

            // The visible height is the screen minus the toolbar and title bar, and the view
            // scrolls only when the comment block is at or below that height minus 500. For
            // example, screen 2000, toolbar 150 and title 150 give 1700; with vTop 3000,
            // llComment.top 200 and scrollY 0, the check 3200 >= 1200 passes and the target is
            // 3200 - 1700 + 500 = 2000.
            override fun onClickCommentListButton() {
                var activeHeight = DisplayUtil.getScreenHeight(this@EvaluationDetailActivity)
                var measuredHeight = binding.commentToolbar.measuredHeight
                activeHeight = activeHeight - measuredHeight - binding.layoutTitle.root.measuredHeight
                val vTop = binding.linearDelaty.top
                if (vTop + binding.llComment.top - binding.nsvContainer.scrollY >= activeHeight - 500) {
                    binding.nsvContainer.smoothScrollTo(
                        0,  (vTop
                                + binding.llComment.top - activeHeight).toInt() + 500
                    )
                }
            }
        })

        binding.tvGotoDetail.setOnClickListener {
            if (aritcleDetailBean != null) {
                addWxChatDialog?.show()
                addWxChatDialog?.setText(bundleDialog)
            }
        }
        binding.layoutTitle.ivRight.setOnClickListener {
            doShare()
        }
        // Same as onBackPressed except that it ends with finish: the "know" extra chooses which
        // event type is posted, readcount is the loaded readCount + 1, and nothing is posted while
        // likecount is still -1.
        binding.layoutTitle.ivBack.setOnClickListener {
            if (intent.getExtras() != null && intent.getExtras()!!.getBoolean("know")) {
                val evsFindKnowPhysicianModel = EvsFindKnowPhysicianModel()
                if (likecount != -1) {
                    evsFindKnowPhysicianModel.readcount = (aritcleDetailBean?.readCount ?: 0) + 1
                    evsFindKnowPhysicianModel.likecount = likecount
                    evsFindKnowPhysicianModel.likestatus = dzoperate
                    EventBus.getDefault().post(evsFindKnowPhysicianModel)
                }


            } else {
                val evsFindReviewPhysicianModel = EvsFindReviewPhysicianModel()
                if (likecount != -1) {
                    evsFindReviewPhysicianModel.readcount = (aritcleDetailBean?.readCount ?: 0) + 1
                    evsFindReviewPhysicianModel.likecount = likecount
                    evsFindReviewPhysicianModel.likestatus = dzoperate
                    EventBus.getDefault().post(evsFindReviewPhysicianModel)
                }
            }
            setResult(100)
            finish()
        }
    }

    /**
     * 文章的分享
     */
    private fun doShare() {
        if (aritcleDetailBean != null) {
            val title = aritcleDetailBean?.title ?: ""
            //分享的详情内容
            val webUrl = Constants.DETAIL_PAGE_SHARE_URL + id
            val coverUrl = aritcleDetailBean?.coverUrlSmall ?: ""
            val briefDesc = aritcleDetailBean?.briefDesc ?: ""
            ShareSdkUtils.getInstance().showShare2(
                this@EvaluationDetailActivity,
                title,
                webUrl,
                coverUrl,
                briefDesc
            )
        }
    }

    /**
     * Logged-out users get a ToLoginEvent and nothing changes. Otherwise the icon and count change
     * before the request, and the response does not change them. The count is worked out from the
     * server values so it cannot drift: with likeCount 10 and likeStatus 0, liking shows 11, and
     * unliking again matches the server status and shows 10.
     */
    private fun changeLike(operate: Int) {
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        if (dzoperate == -1) return
        dzoperate = operate
        changeDianzan()
        if (aritcleDetailBean != null && dzoperate == aritcleDetailBean!!.likeStatus) {
            likecount = aritcleDetailBean!!.likeCount
        } else {
            if (dzoperate == 1) {
                likecount = (aritcleDetailBean?.likeCount ?: 0) + 1
            } else {
                likecount = (aritcleDetailBean?.likeCount ?: 0) - 1
            }
        }
        binding.commentToolbar.likeCountTV.text = likecount.toString()

        if (dzoperate != -1) {
            zanModel.id = id
            zanModel.operate = operate
            RestUtil.getZcbPointApi(this).dianZan(zanModel, object : RestCallback<String>() {
                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                }

                override fun success(result: String) {}
            })
        }
    }

    /**
     * Same login and -1 checks as changeLike. Cancelling sends businessId with businessType 10,
     * while collecting sends only the id field; the response does not change the icon.
     */
    private fun changeCollect(operate: Int) {
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        if (collectoperate == -1) return
        collectoperate = operate
        changeCollect()

        /**
         * 1.收藏;0.取消收藏
         */
        if (collectoperate == 0) {
            val idCollectModel = IdCollectModel()
            idCollectModel.businessId = id
            idCollectModel.businessType = 10
            RestUtil.getZcbPointApi(this).collectCancel(idCollectModel,
                object : RestCallback<String>() {
                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                    }

                    override fun success(result: String) {}
                })
        } else {
            val idCollectModel = IdCollectModel()
            idCollectModel.id = id
            RestUtil.getZcbPointApi(this)
                .collectArticle(idCollectModel, object : RestCallback<String>() {
                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                    }

                    override fun success(result: String) {}
                })
        }
    }

    /**
     * Redraws the collect icon from collectoperate.
     */
    private fun changeCollect() {
        if (collectoperate == 1) {
            binding.commentToolbar.getCollectIV().setImageResource(R.mipmap.icon_sc_red)
        } else {
            binding.commentToolbar.getCollectIV()
                .setImageResource(R.mipmap.icon_sc_uncheck)
        }
    }

    /**
     * Redraws the like icon from dzoperate.
     */
    private fun changeDianzan() {
        if (dzoperate == 1) {
            binding.commentToolbar.getLikeIV().setImageResource(R.mipmap.icon_zan_red)
        } else {
            binding.commentToolbar.getLikeIV().setImageResource(R.mipmap.icon_zan_uncheck)
        }
    }

    /**
     * 上拉加载评论
     *
     * @param refreshLayout
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        getCommenDatas()
    }

    /**
     * Releases the RichText bindings for this activity and stops and destroys the WebView before
     * the base class tears down.
     */
    override fun onDestroy() {
        RichText.clear(this)
        binding.evaluWebview.stopLoading()
        binding.evaluWebview.destroy()
        super.onDestroy()
    }

    /**
     * Reports the updated counts to the list that opened this page before closing, as the title
     * back button does.
     */
    override fun onBackPressed() {
        if (intent.getExtras() != null && intent.getExtras()!!.getBoolean("know")) {
            val evsFindKnowPhysicianModel = EvsFindKnowPhysicianModel()
            if (likecount != -1) {
                evsFindKnowPhysicianModel.readcount = (aritcleDetailBean?.readCount ?: 0) + 1
                evsFindKnowPhysicianModel.likecount = likecount
                evsFindKnowPhysicianModel.likestatus = dzoperate
                EventBus.getDefault().post(evsFindKnowPhysicianModel)
            }
        } else {
            val evsFindReviewPhysicianModel = EvsFindReviewPhysicianModel()
            if (likecount != -1) {
                evsFindReviewPhysicianModel.readcount = (aritcleDetailBean?.readCount ?: 0) + 1
                evsFindReviewPhysicianModel.likecount = likecount
                evsFindReviewPhysicianModel.likestatus = dzoperate
                EventBus.getDefault().post(evsFindReviewPhysicianModel)
            }
        }
        setResult(100)
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // Loading is stopped only when the page has not finished, so a fully loaded page is left
        // alone.
        if (!isfinishLoad) {
            binding.evaluWebview.stopLoading()
        }
    }
}
