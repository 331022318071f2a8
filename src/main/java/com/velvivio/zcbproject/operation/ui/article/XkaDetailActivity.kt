/*
 * Shows an article detail screen: the article body loads in a WebView from a URL taken from the
 * intent or built from the id, while a separate REST request returns the read count, like count,
 * like and collect state and the author avatar, which fill the toolbar and the collapsing title
 * bar. Comments are fetched page by page into a RecyclerView through a load-more refresh layout,
 * and one shared dialog posts either a top-level comment or a reply, depending on the adapter's
 * parentId. Like and collect taps change the icons and counts locally first and then send the
 * request; dzoperate, collectoperate and likecount stay at -1 until the detail response sets them,
 * and those taps are ignored until then. Leaving through the back button or the system back key
 * posts an EventBus event with the read count plus one and the current like state, and the
 * WebChromeClient's fullscreen video callbacks put a black holder over the decor view and later
 * remove it.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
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
import com.velvivio.zcbproject.common.dto.XkaArticleDetailDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityXkaDetailLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.MerChanCommentAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import de.greenrobot.event.EventBus

/**
 * Also serves as the refresh layout's load-more listener; initComment registers this instance.
 */
class XkaDetailActivity: CommBaseActivity(), OnLoadMoreListener  {

    /**
     * Assigned only in getBindingView; any view access before that call throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    private lateinit var binding: OperationActivityXkaDetailLayoutBinding

    override fun getBindingView(): View {
        binding = OperationActivityXkaDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.operation_activity_xka_detail_layout
    }

    override fun initData() {

    }

    /**
     * Article id read from the "id" extra. It stays 0 when the extra is missing or is 0. The
     * detail request, comment queries, like and collect requests and the share URL all use it.
     */
    var id:Int = 0
    /**
     * Shown from tvGotoDetail only once the detail has loaded; bundleDialog is created empty in
     * initView and is passed to its setText.
     */
    var addWxChatDialog: AddWxChatDialog? = null
    /**
     * Null until the detail request succeeds. While it is null, the comment button, tvGotoDetail
     * and the back events do nothing, and the title bar has no name.
     */
    var aritcleDetailBean: XkaArticleDetailDto? = null
    var bundleDialog: Bundle? = null
    /**
     * Mirrors the displayed comment total. updateCommentCount sets it from the server total, a new
     * top-level comment adds one, and a delete in the adapter takes one away.
     */
    var commentCount = 0

    /**
     * 业务类型
     */
    @Autowired
    @JvmField
    var businessType = 17

    /**
     * Last page number the server reported. The next request asks for page + 1, and a negative
     * value is clamped to 0 first.
     */
    private var page = 0
    //显示条数
    private val limit = 10

    /**
     * 评论列表
     */
    var datas: MutableList<MerChanCommentDto.ContentBean> = ArrayList()
    /**
     * Created in initComment, which initView calls before getCommenDatas, so the comment callbacks
     * always find it set.
     */
    lateinit var adapter: MerChanCommentAdapter
    var merCommentDialog: MerCommentDialog? = null
    /**
     * Reused for every like request; only its id and operate fields are rewritten each time.
     */
    var zanModel = DianZanModel()
    var collectModel = DianZanModel()
    /**
     * Like state copied from likeStatus in setUI, where 1 means liked. While it is -1, changeLike
     * returns without doing anything.
     */
    var dzoperate = -1
    /**
     * Collect state from collectStatus, where 1 means collected; changeCollect(operate) is ignored
     * while it is -1.
     */
    var collectoperate = -1
    /**
     * Locally shown like count; -1 means no detail has been applied yet, and the back handlers
     * then post no event.
     */
    var likecount = -1
    var detailModel = ArictleDetailModel()
    @Autowired
    @JvmField
    var pushId:Long = 0
    var total:Int = 0

    /**
     * Incremented by onLoadMore.
     */
    var pageNo = 1
    var webUrl:String? = ""
    /**
     * Becomes true when the WebView reports 100% progress. onStop and onRestart use it to stop and
     * then reload a page that had not finished.
     */
    var isfinishLoad: Boolean? = false
    override fun initView() {
        window.setFormat(PixelFormat.TRANSLUCENT)

        binding.layoutTitle.ivRight.visibility= View.VISIBLE
        // The loading view covers relativTop until either the page reaches 100% or the detail
        // request answers; a detail error switches it to retry instead.
        initLoadingAndRetryManager(binding.relativTop)
        loadingAndRetryManager.showLoading()
        bundleDialog = Bundle()
        addWxChatDialog = AddWxChatDialog(this)

        binding.layoutTitle.titleName.text = ""
        initComment()

            if(intent.getIntExtra("id", 0) != 0){
                id = intent.getIntExtra("id", 0)
            }

            // A non-empty "webUrl" extra is loaded as it is; otherwise the URL is the detail base
            // plus id (id 42 gives the base followed by "42").
            if(intent.getStringExtra("webUrl") != null && intent.getStringExtra("webUrl")!!.isNotEmpty()){
                webUrl = intent.getStringExtra("webUrl")
            }else{
                webUrl = Constants.XIAO_KE_AI_DETAIL_URL+id
            }
                // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it has expired, and goes
                // to the network only when nothing is cached.
                val webSetting = binding.evaluWebview.settings
                webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK//优先使用缓存
                webSetting.javaScriptEnabled = true//启用js
                webSetting.domStorageEnabled = true//设置是否开启本地DOM存储
                // The suffix is appended to the default user agent, so page requests carry both
                // strings.
                webSetting.userAgentString=webSetting.userAgentString.toString()+"(68app-android)"
                //页面加载完成前先不加载网络图片
                binding.evaluWebview.settings.blockNetworkImage=true

                // A load error reveals llAction; finishing the page lifts the image block that was
                // set just above.
                binding.evaluWebview.webViewClient = object:WebViewClient() {
                    override fun onReceivedError(
                            webView:WebView,
                            errorCode:Int,
                            description:String,
                            url:String) {
                        super.onReceivedError(webView, errorCode, description, url)
                        Log.i("WebView", "返回码" + errorCode + ".错误提示..." + description + "..url." + url)
                        binding.llAction.visibility = View.VISIBLE
                    }

                    override fun onPageFinished(view:WebView, url:String) {
                        super.onPageFinished(view, url)
                        // Images are unblocked here and again at 100% progress, whichever happens
                        // first.
                        binding.evaluWebview.settings.blockNetworkImage=false
                    }
                }


                //设置混合加载，兼容http、https 加载同页面
                binding.evaluWebview.settings.mixedContentMode=WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                binding.evaluWebview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)//优先加载webview
                // Fullscreen video requests are forwarded to showCustomView and hideCustomView,
                // which keep their state in the fields further down.
                binding.evaluWebview.setWebChromeClient(object:WebChromeClient() {

                    /** 视频全屏播放重写的方法  */

                    override fun getVideoLoadingProgressView():View {
                        // An empty FrameLayout with -1 by -1 (MATCH_PARENT) params serves as the
                        // video loading view.
                        val frameLayout=FrameLayout(this@XkaDetailActivity)
                        frameLayout.layoutParams=FrameLayout.LayoutParams(-1, -1)
                        return frameLayout
                    }

                    override fun onShowCustomView(view:View, callback:WebChromeClient.CustomViewCallback) {
                        showCustomView(view, callback)
                    }

                    override fun onHideCustomView() {
                        hideCustomView()
                    }


                    override fun onProgressChanged(webView:WebView, newProgress:Int) {
                        // At 100% progress the page counts toward the shared
                        // Constants.webViewCount, the load is marked finished, and the content
                        // replaces the loading view; the comment section and toolbar appear 500 ms
                        // later.
                        if(newProgress==100){
                            Constants.webViewCount++
                            isfinishLoad = true
                            webView.visibility= View.VISIBLE
                            loadingAndRetryManager.showContent()
                            binding.evaluWebview.settings.blockNetworkImage=false
                            // A Handler built without a Looper uses the current thread's looper,
                            // which here is the main thread, so the delayed visibility change runs
                            // on the UI thread.
                            Handler().postDelayed({
                                binding.linearDelaty.visibility = View.VISIBLE
                                binding.commentToolbar.visibility = View.VISIBLE
                            }, 500)

                        }
                    }
                })
                EventManager.newsDetailClick()
                initDeatin()

            // The title-bar avatar starts hidden and is sized to 30 dp square; new LinearLayout
            // params are created only when the view has none.
            binding.layoutTitle.ivTopIcon.visibility=View.GONE
            var layoutParams:ViewGroup.LayoutParams? = binding.layoutTitle.ivTopIcon.layoutParams
            val width = ScreenSizeUtil.dp2px(30, applicationContext)
            if(layoutParams == null){
                layoutParams = LinearLayout.LayoutParams(width, width)
            }else{
                layoutParams.width = width
                layoutParams.height = width
            }
            binding.layoutTitle.ivTopIcon.layoutParams = layoutParams
            // The detail request and the first comment page start without waiting for each other
            // or for the WebView.
            initAritcleDetain()
            getCommenDatas()
            onClick()
            // scrollY is converted to dp. At 72 dp or more, the title bar slides in once, with the
            // author name. At 50 dp or less it is hidden. Between the two nothing changes:
            // scrolling to 80 dp shows it, back to 60 dp keeps it, and 40 dp hides it.
            binding.nsvContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val dp = ScreenSizeUtil.px2dp(scrollY, applicationContext)
                Log.d("nora",
                        "onScrollChange: v:$v scrollY:$scrollY oldScrollY:$oldScrollY  dp:$dp")

                val flag = dp >= 72
                if (flag) {
                    // The INVISIBLE check makes the slide-in animation run once per reveal and not
                    // on every scroll event above 72 dp.
                    if (binding.layoutTitle.llTopTitle.visibility == View.INVISIBLE) {
                        binding.layoutTitle.ivTopIcon.visibility = View.VISIBLE
                        binding.layoutTitle.titleName.text = if (aritcleDetailBean==null) "" else  if(aritcleDetailBean!!.username==null) "" else aritcleDetailBean!!.username

                        // The animation moves from one full own-height above to its resting place
                        // over 300 ms, and fillAfter keeps the end position.
                        val translateAnimation = TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f)
                        translateAnimation.duration = 300
                        translateAnimation.fillAfter = true
                        binding.layoutTitle.llTopTitle.startAnimation(translateAnimation)
                        binding.layoutTitle.llTopTitle.visibility = View.VISIBLE

                    }
                } else {
                    if (dp <= 50) {
                        binding.layoutTitle.ivTopIcon.visibility = View.GONE
                        binding.layoutTitle.titleName.text = ""
                        binding.layoutTitle.llTopTitle.visibility = View.INVISIBLE
                    }
                }

            })
            // pushId is injected by the @Autowired annotation and stays 0 when no such extra is
            // given.
            ReadMessageUntl.readSystemMessage(pushId, this)

    }



    /**
     * Binds the adapter to the shared datas list, so appending to datas and notifying refreshes
     * the list. It also turns off pull-to-refresh, leaving load-more only, and sets up the
     * reply-hint and delete callbacks.
     */
    private fun initComment() {

        binding.freshlayout.setOnLoadMoreListener(this)
        binding.freshlayout.setEnableRefresh(false)
        adapter = MerChanCommentAdapter(datas);
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.setEmptyView(R.layout.common_comment_empty)
        adapter.setChildTextOnClickLisener(object:MerChanCommentAdapter.ChildTextOnClickLisener {
            override fun childTextViewOnClick(childID:Long, parentId:Long, pos:Int) {
                // The dialog is opened before the hint is set, because showCommnetDialog creates
                // it lazily on first use.
                showCommnetDialog()
                if (merCommentDialog != null) {
                    // adapter.itemPosition selects the parent row and pos selects the child within
                    // it; children must be non-null here, or the !! throws.
                    merCommentDialog!!.setHintText(
                            "回复 :" + datas[adapter.itemPosition].children!![pos].nickname)
                }
            }
        })
        adapter.setItemRightImageOnClickLisener(
                object:MerChanCommentAdapter.ItemRightImageOnClickLisener {
                    override fun ItemRightImageOnClick(index:Int, id:Long) {
                        showCommnetDialog()
                        if (merCommentDialog != null) {
                            merCommentDialog!!.setHintText("回复 :" + datas[index].nickname)
                        }
                    }

                    override fun ItemRightTextDeleteOnClick() {
                        // A delete inside the adapter lowers the shown total by one through
                        // updateCommentCount.
                        commentCount -= 1
                        updateCommentCount(commentCount)
                    }
                })
    }

    /**
     * Queries by businessId and businessType, 10 items per page, for page + 1. A non-empty page
     * updates the total and is appended; an empty page ends load-more. Example: page 0 requests
     * pageNo 1, the server answers pageNo 1, and the next call requests 2.
     */
    private fun getCommenDatas() {
        val model = MerchantCommentModel()
        val map = HashMap<String, Any>()
        map.put("businessId", id)
        map["businessType"] = businessType
        model.setCondition(map)
        model.setPageSize(limit)
        if (page < 0) page = 0
        model.setPageNo(page + 1)
        RestUtil.getZcbPointApi(this).merchanComment(model, object: RestCallback<MerChanCommentDto>() {
            override fun error(code:String?, errorMsg:String?) {
                ToastUtils.toast(errorMsg)
                // Finishing with success=true on error leaves load-more enabled, so the user can
                // pull again.
                binding.freshlayout.finishLoadMore(true)
            }

            override fun success(t:MerChanCommentDto) {
                val size = t.content.size
                if (size > 0) {
                    // The server total replaces any count adjusted locally by adds or deletes.
                    updateCommentCount(t.total)
                    datas.addAll(t.content)
                    adapter.notifyDataSetChanged()
                    binding.freshlayout.finishLoadMore(true)
                } else {
                    binding.freshlayout.finishLoadMoreWithNoMoreData()
                }
                // page follows the server's pageNo even when the page was empty.
                page = t.pageNo
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * The dialog is built once and reused. Its submit listener sends a top-level comment when
     * adapter.parentId is 0, otherwise a reply to that parent, and text that
     * StringUtils.isNotEmpty rejects only shows a toast.
     */
    private fun showCommnetDialog() {
        if (merCommentDialog == null) {
            merCommentDialog = MerCommentDialog(this)
            merCommentDialog!!.setSumbitConmmentLisener { text ->
                if (StringUtils.isNotEmpty(text)) {
                    if (adapter.parentId == 0L) {
                        addComment(text, false)
                    } else {
                        addComment(text, true)
                    }

                } else {
                    ToastUtils.showToast("请输入评论")
                }
            }
        }
        if (merCommentDialog != null){
            merCommentDialog!!.show()
        }

        if (merCommentDialog != null){
            merCommentDialog!!.setEdittextFocus()
        }
    }

    /**
     * Posts a comment or reply with the article id, businessType and the logged-in user's id. On
     * success the server string is the new comment id, and it is inserted into the list through
     * the adapter.
     */
    fun addComment(content:String?, isHasParentId:Boolean) {
        val model = CommentReplyModel()
        model.businessId = id.toLong()
        model.businessType = businessType

        if (isHasParentId) {
            model.parentId = adapter.parentId
        } else {
            model.parentId = null
        }
        // The non-null assertion holds for calls from the dialog, which only passes text that
        // StringUtils.isNotEmpty accepted.
        model.content = content!!
        model.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this).addCommentAndReply(model, object : RestCallback<String>() {
            override fun error(code:String?, errorMsg:String?) {
                super.error(code, errorMsg)
            }

            override fun success(t:String?) {
                if (t != null) {
                    if (merCommentDialog != null){
                        merCommentDialog!!.setHintText("请回复点什么")
                    }
                    if (merCommentDialog != null){
                        merCommentDialog!!.emptyContent()
                    }
                    // Only top-level comments raise the shown total; replies leave it unchanged.
                    if (adapter.parentId == 0L) {
                        commentCount += 1
                        updateCommentCount(commentCount)
                    }
                    // t.toLong() throws NumberFormatException if the response is not a number.
                    adapter.setInsertItemData(t.toLong(), content, id.toLong())
                    ReadMessageUntl.showOpenMessageDialog(this@XkaDetailActivity)
                }
            }

        })
    }


    /** 视频播放相关的方法  */



    private fun showCustomView(view:View, callback:WebChromeClient.CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        if(customView!=null){
            callback.onCustomViewHidden()
            return
        }

        // The video view is wrapped in a black, touch-absorbing holder added to the decor view at
        // full size, and the status bar is hidden. The view and callback are kept so
        // hideCustomView can undo each of these steps.
        val decorView=window.decorView as FrameLayout
        fullscreenContainer=FullscreenHolder(this)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView=view
        setStatusBarVisibility(false)
        customViewCallback=callback
    }

    /**
     * Undoes showCustomView in reverse: it shows the status bar, removes the holder and clears the
     * fields, then notifies the callback. It returns early when no video is fullscreen.
     */
    private fun hideCustomView() {
        if(customView==null){
            return
        }
        setStatusBarVisibility(true)
        (window.decorView as FrameLayout).removeView(fullscreenContainer)
        fullscreenContainer=null
        customView=null
        // customViewCallback is set together with customView, so it is non-null whenever this
        // point is reached.
        customViewCallback!!.onCustomViewHidden()
        binding.evaluWebview.visibility= View.VISIBLE
    }

    /**
     * A non-null customView means fullscreen video is showing; these three fields are set and
     * cleared together.
     */
    private var fullscreenContainer:FrameLayout? = null
    private var customViewCallback:WebChromeClient.CustomViewCallback? = null
    private var customView:View? = null
    /** 隐藏状态栏方法 */
    private fun setStatusBarVisibility(visible:Boolean) {
        // FLAG_FULLSCREEN is the mask, so passing 0 clears the flag and passing the flag sets it.
        val flag=if(visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


    /**
     * Black fullscreen container for video; onTouchEvent returns true, so touches its children do
     * not handle stop here and do not reach the views beneath.
     */
    class FullscreenHolder(ctx:Context):FrameLayout(ctx) {

        override fun onTouchEvent(evt:MotionEvent):Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }

    /**
     * 详情
     */
    private fun initDeatin() {
        // Loads webUrl; initView calls it, and onRestart calls it again when the previous load did
        // not finish. The timestamp log marks when loading began.
        val url = webUrl
        if (url!=null){
            binding.evaluWebview .loadUrl(url)
        }

        LogUtil.e(
               "" +  System.currentTimeMillis())
    }

    /**
     * Applies the read count label, the like count and state, and the collect state, then redraws
     * both icons. The avatar comes from aritcleDetailBean, which initAritcleDetain sets just
     * before this call.
     */
    fun setUI(bean:XkaArticleDetailDto) {

        binding.tvReadCount.text = "阅读 " + bean.readCount



        binding.commentToolbar.getLikeCountTV().text = ""+bean.likeCount
        likecount = bean.likeCount
        dzoperate = bean.likeStatus
        changeDianzan()
        collectoperate = bean.collectStatus
        changeCollect()

        if (aritcleDetailBean == null){
            binding.layoutTitle.ivTopIcon.setImageResource(R.mipmap.ic_author_avatar)
        }else{
            if (aritcleDetailBean!!.userImages!=null){
                GlideUtils.getInstances().setloadRoundImg(applicationContext,
                        binding.layoutTitle.ivTopIcon, aritcleDetailBean!!.userImages, R.mipmap.ic_author_avatar)
            }else{
                binding.layoutTitle.ivTopIcon.setImageResource(R.mipmap.ic_author_avatar)
            }
        }

    }

    /**
     * Redraws only the icon from collectoperate: 1 shows collected, any other value including -1
     * shows uncollected.
     */
    private fun changeCollect() {
        //收藏 0-未收藏 1-已收藏
        if (collectoperate == 1) {
            binding.commentToolbar.getCollectIV()
                    .setImageResource(R.mipmap.icon_sc_red)
        } else {
            binding.commentToolbar.getCollectIV()
                    .setImageResource(R.mipmap.icon_sc_uncheck)
        }

    }

    /**
     * Same icon rule for likes: 1 shows the red icon, everything else the unchecked one.
     */
    private fun changeDianzan() {
        if (dzoperate == 1) {
            binding.commentToolbar.getLikeIV()
                    .setImageResource(R.mipmap.icon_zan_red)

        } else {
            binding.commentToolbar.getLikeIV()
                    .setImageResource(R.mipmap.icon_zan_uncheck)

        }
    }

    /**
     * On success the loading view is replaced by content, or by the empty view when the body is
     * null. On error the WebView is hidden and the retry view is shown.
     */
    private fun initAritcleDetain() {
        detailModel.setId(id)
        RestUtil.getZcbPointApi(this).xkaArticleDetail(detailModel, object:RestCallback<XkaArticleDetailDto>() {
            override fun success(t:XkaArticleDetailDto?) {
                loadingAndRetryManager.showContent()


                if (t != null) {
                    aritcleDetailBean = t
                    setUI(t)
                } else {
                    loadingAndRetryManager.showEmpty()
                }

            }

            override fun error(code:String, errorMsg:String) {
                super.error(code, errorMsg)
                binding.evaluWebview.visibility=View.GONE
                loadingAndRetryManager.showRetry()
            }

        })
    }


    fun onClick() {
        // The share button logs its analytics event and then opens the share sheet with the detail
        // data loaded so far.
        binding.layoutTitle.ivRight.clickWithTrigger{
            EventManager.newsDetailShare()
        doShare()

    }
        // Does nothing until the detail has loaded.
        binding.tvGotoDetail .setOnClickListener { if(aritcleDetailBean != null) {
                addWxChatDialog?.show()
                addWxChatDialog?.setText(bundleDialog)
                }
            }
        binding.commentToolbar
                .setCommentToolbarNoSentListener(object:CommentToolbarLayout.CommentToolbarNoSentListener {
                    override fun onClickCommentButton() {
                        if (aritcleDetailBean  != null) {
                            EventManager.newsDetailComment()
                            showCommnetDialog()
                        }

                    }

                    // Toggles from the current state: 1 unlikes and anything else likes; the
                    // analytics event fires only when liking.
                    override fun onClickLikeButton() {
                        if (dzoperate == 1) {
                            changeLike(0)
                        } else {
                            EventManager.newsDetailLike()
                            changeLike(1)
                        }
                    }

                    override fun onClickShareButton() {

                    }

                    // Same toggle rule for collect, with its analytics event only when collecting.
                    override fun onClickCollectButton() {
                        if (collectoperate == 1) {
                            changeCollect(0)

                        } else {
                            EventManager.newsDetailCollect()
                            changeCollect(1)
                        }

                    }

                    override fun onClickCommentListButton() {
                        // The visible height is the screen minus both toolbars. The comment
                        // section's top in the scroll content is linearDelaty.top + llComment.top.
                        // If that top lies at least displayHeight - 500 below the current scroll,
                        // the view scrolls so it sits 500 px above the visible bottom.
                        val screenHeight = DisplayUtil.getScreenHeight(this@XkaDetailActivity).toFloat()
                        val toolbarHeight = binding.commentToolbar.getMeasuredHeight()
                        val headerToolbarHeight = binding.layoutTitle.root.getMeasuredHeight()
                        val displayHeight = screenHeight - toolbarHeight - headerToolbarHeight
                        val delatyTop = binding.linearDelaty.top
                        val commentTop = binding.llComment.top
                        val delta =  delatyTop + commentTop
                        val scrollTop = binding.nsvContainer.scrollY
                        val llCommentTopHeight = delta - scrollTop
                        LogUtil.d(" delta:$delta  llCommentTopHeight:$llCommentTopHeight displayHeight:$displayHeight")
                        // Example: screen 2000 and toolbars 150 each give displayHeight 1700. With
                        // delta 3000 and scrollY 0, 3000 >= 1200, so the view scrolls to 3000 -
                        // 1700 + 500 = 1800, leaving the comments' top at 1200.
                        if (llCommentTopHeight >= displayHeight - 500) {
                            binding.nsvContainer.smoothScrollTo(0, (delta - displayHeight).toInt() + 500)
                        }

                    }


                });
        binding.layoutTitle.ivBack.setOnClickListener {
            // Same event logic as onBackPressed; extras!! throws when the activity was started
            // without any extras.
            val extras = intent.extras!!
                  // The "know" extra selects which event type is posted. Nothing is posted before
                  // the detail was applied, even if a like tap already set likecount.
                  if(!extras.getBoolean("know")){
                      val reviewPhysicianModel = EvsFindReviewPhysicianModel()
                      if (likecount != -1 && aritcleDetailBean != null) {
                          // The read count is sent one higher than the server value, counting this
                          // visit.
                          reviewPhysicianModel.readcount = aritcleDetailBean!!.readCount + 1
                          reviewPhysicianModel.likecount = likecount
                          reviewPhysicianModel.likestatus = dzoperate
                          EventBus.getDefault().post(reviewPhysicianModel)
                      }
                  }else{
                      val reviewPhysicianModel = EvsFindKnowPhysicianModel()
                      if (likecount != -1 && aritcleDetailBean != null) {
                          reviewPhysicianModel.readcount = aritcleDetailBean!!.readCount + 1
                          reviewPhysicianModel.likecount = likecount
                          reviewPhysicianModel.likestatus = dzoperate
                          EventBus.getDefault().post(reviewPhysicianModel)
                      }
                  }
            finish()
        }
    }

    //点赞/取消点赞
    private fun changeLike(operate:Int) {
        // A logged-out user gets a ToLoginEvent and no state changes.
        if (!AppUtil.isLogin()){
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        if (dzoperate == -1) return
        dzoperate = operate

        changeDianzan()
        // The new count is always derived from the server baseline, not from the previous local
        // value. Example: server count 10 with status 0 gives 11 after liking and 10 again after
        // unliking; server count 10 with status 1 gives 9 after unliking.
        if (aritcleDetailBean != null && dzoperate == aritcleDetailBean!!.likeStatus) {

            likecount = aritcleDetailBean!!.likeCount
        } else {
            if (dzoperate == 1) {
                likecount = (if (aritcleDetailBean == null) 0 else aritcleDetailBean!!.likeCount) + 1
            } else {
                likecount = (if (aritcleDetailBean == null) 0 else aritcleDetailBean!!.likeCount) - 1

            }
        }
        binding.commentToolbar.getLikeCountTV().text = ""+likecount
        if (dzoperate != -1) {
            // The request carries the requested operate value; the empty callbacks leave the local
            // icon and count as they are.
            zanModel.id = id
            zanModel.operate = operate
            RestUtil.getZcbPointApi(this)
                    .xkaArticleLike(zanModel, object:RestCallback<String>() {
                        override fun error(code:String, errorMsg:String) {
                            super.error(code, errorMsg)
                        }

                        override fun success(t:String) {}
                    })
        }
    }

    //收藏/取消收藏
    private fun changeCollect(operate:Int) {
        // Same login gate as changeLike; before the detail loads, collectoperate is -1 and the tap
        // is ignored.
        if (!AppUtil.isLogin()){
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        if (collectoperate == -1) {
            return
        }

        collectoperate = operate
        changeCollect()
        // Uncollect and collect use different endpoints and models: collectCancel takes businessId
        // with businessType 9, while xkaArticleCollect takes only id.
        if (collectoperate == 0) {
            val model = IdCollectModel()
            model.setBusinessId(id)
            model.setBusinessType(9)
            RestUtil.getZcbPointApi(this)
                    .collectCancel(model, object:RestCallback<String>() {
                        override fun error(code:String, errorMsg:String) {
                            super.error(code, errorMsg)
                        }

                        override fun success(t:String) {

                        }
                    })
        } else {
            val model = IdCollectModel()
            model.setId(id)
            RestUtil.getZcbPointApi(this)
                    .xkaArticleCollect(model, object:RestCallback<String>() {
                        override fun error(code:String, errorMsg:String) {
                            super.error(code, errorMsg)
                        }

                        override fun success(t:String) {

                        }
                    })
        }
    }

    /**
     * Title and thumbnail fall back to empty strings when the detail is missing or lacks them; the
     * link is the share base URL followed by id.
     */
    private fun doShare() {
        var title = ""
        if (aritcleDetailBean !=null){
            if (aritcleDetailBean!!.title!=null){
                title = aritcleDetailBean!!.title
            }
        }

        val titleUrl = Constants.XIAO_KE_AI_DETAIL_SHARE_URL+id
        var logoImgPath = ""

        if (aritcleDetailBean != null){
            if (aritcleDetailBean!!.thumb != null){
                logoImgPath = aritcleDetailBean!!.thumb
            }
        }

        val shareSdkUtils = ShareSdkUtils.getInstance()
        shareSdkUtils.showShare2(this, title, titleUrl, logoImgPath, "")
    }

    /**
     * Stores the total and shows it in two places. Zero or less clears both labels; 3 shows "（3）"
     * in the header and "3" in the toolbar.
     */
    private fun updateCommentCount(t:Int) {
        commentCount = t
        if (t <= 0) {
            binding.tvCommentCount.setText("")
            binding.commentToolbar.getCommentCountTV()
                    .setText("")
        } else {
            binding.tvCommentCount.setText("（" + t + "）")
            binding.commentToolbar.getCommentCountTV()
                    .setText("" + t)
        }
    }

    override fun onLoadMore(refreshLayout:RefreshLayout) {
        // getCommenDatas chooses the next page from page, which the last response set.
        pageNo++
        getCommenDatas()
    }


    override fun onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy tears down the rest of the
        // activity.
        binding.evaluWebview.stopLoading()
        binding.evaluWebview.destroy()
        super.onDestroy()

    }

    override fun onBackPressed() {
        // Posts the same event as the title back button, then lets the default back handling
        // finish the activity; extras!! throws when none were passed.
        val extras = intent.extras!!
        if(!extras.getBoolean("know")){
            val reviewPhysicianModel = EvsFindReviewPhysicianModel()
            if (likecount != -1 && aritcleDetailBean != null) {
                reviewPhysicianModel.readcount = aritcleDetailBean!!.readCount + 1
                reviewPhysicianModel.likecount = likecount
                reviewPhysicianModel.likestatus = dzoperate
                EventBus.getDefault().post(reviewPhysicianModel)
            }
        }else{
            val reviewPhysicianModel = EvsFindKnowPhysicianModel()
            if (likecount != -1 && aritcleDetailBean != null) {
                reviewPhysicianModel.readcount = aritcleDetailBean!!.readCount + 1
                reviewPhysicianModel.likecount = likecount
                reviewPhysicianModel.likestatus = dzoperate
                EventBus.getDefault().post(reviewPhysicianModel)
            }
        }
        super.onBackPressed()
    }


    override fun onStop() {
        super.onStop()
        // Only an unfinished load is stopped when the activity stops, until it returns.
        if (!isfinishLoad!!) {
            binding.evaluWebview.stopLoading()
        }

    }

    override fun onRestart() {
        super.onRestart()
        // Pairs with onStop: a page that was stopped before reaching 100% is loaded again from
        // webUrl.
        if (!isfinishLoad!!) {
            initDeatin()
        }
    }

    companion object {
        /**
         * Shared MATCH_PARENT params used for both the fullscreen holder and the video view inside
         * it.
         */
        protected val COVER_SCREEN_PARAMS=FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
