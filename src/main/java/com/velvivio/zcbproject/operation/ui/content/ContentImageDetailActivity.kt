/*
 * Shows one image post in detail: an image carousel sized from the first image's proportions, the
 * author and text block, an optional merchant card, a toolbar with like, collect, comment and
 * share actions, and a paged comment list. initView reads the content id and ownership flag from
 * the intent, then wires the listeners, the comment adapter and the loading/retry overlay. getData
 * then requests the post and the first comment page at the same time. The loaded ContentDto is
 * kept in contentDto, and like and collect taps change it in place, updating the screen before
 * their requests are sent. commentCount and commentModel.pageNo are shared by loading, adding and
 * deleting comments, and a scroll listener swaps the transparent header for an opaque title bar
 * once the carousel scrolls away.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.dto.MerChanDetailDto
import com.velvivio.lbpet.base.event.DeleteLifeContentEvent
import com.velvivio.lbpet.base.event.LikeChangeEvent
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.MerchantCommentModel
import com.velvivio.lbpet.base.model.OperateModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.EventManager
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout
import com.velvivio.lbpet.base.widgets.ImgSwither
import com.velvivio.lbpet.base.widgets.TxtDetailLayout
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityContentImageDetailBinding
import com.velvivio.zcbproject.operation.ui.adapter.MerChanCommentAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList
import java.util.HashMap

/**
 * Implements OnLoadMoreListener so the refresh layout's load-more gesture calls onLoadMore, which
 * fetches the next comment page.
 */
class ContentImageDetailActivity :
        CommBaseActivity(),
        OnLoadMoreListener {

    @JvmField
    var pushId = 0L

    /**
     * Carousel height in dp, used as the scroll threshold for the title bar; it stays 0 until a
     * post with at least one image has been shown.
     */
    private var deltaHeight: Int = 0

    /**
     * Assigned in initView and used as the context for navigation, dialogs, colors and dp
     * conversion.
     */
    private lateinit var mContext: Context

    private lateinit var binding: OperationActivityContentImageDetailBinding

    /**
     * binding is lateinit and assigned only here, so any use of binding before this call throws.
     */
    override fun getBindingView(): View {
        binding = OperationActivityContentImageDetailBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_content_image_detail
    }

    override fun initView() {
        // Must run before readSystemMessage at the end of this method, because it is what fills
        // pushId from the intent.
        ARouter.getInstance().inject(this)
        EventManager.circleDetailClick()
        mContext = this@ContentImageDetailActivity
        // contentId defaults to 0 when the extra is absent; every request on this screen is keyed
        // by it.
        contentId = getIntent().getLongExtra("id", 0L)
        // 1 selects the "more" menu with delete; updateLifeInfoUI can also switch it to 1 when the
        // logged-in user is the author.
        ismy = getIntent().getIntExtra("ismy", 0)
        // Registered here and unregistered in onDestroy; it receives LoginSuccessEvent through
        // onDataSynEvent.
        EventBus.getDefault().register(this)

        // Uses the white icon because the top bar starts out transparent over the carousel; ismy
        // has to be read before this line.
        binding.ivTopRight.setImageResource(getRightWhiteIcon())

        initListener()
        initComment()
        // Puts loading, retry and empty overlays over freshlayout; getLifeInfo switches between
        // them.
        loadingAndRetryManager = LoadingAndRetryManager.generate(
                binding.freshlayout,
                object : OnLoadingAndRetryListener() {
                    override fun setRetryEvent(retryView: View) {
                        super.setRetryEvent(retryView)
                        // Tapping the retry view reruns retryRefresh, which calls initData and so
                        // reloads the post and comments.
                        retryView.setOnClickListener { retryRefresh() }
                        val ivIcon = retryView
                                .findViewById<View>(R.id.ivIcon) as ImageView?
                        ivIcon?.visibility = View.GONE
                        // Kept so getLifeInfo can write a failure or deleted message into the
                        // retry view; it stays null until the retry view has been set up.
                        tvHint = retryView
                                .findViewById(R.id.tvHint)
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

    /**
     * Icon for the transparent header: ismy == 1 gives the "more" icon, any other value gives
     * share.
     */
    fun getRightWhiteIcon(): Int {
        return if (ismy == 1) {
            R.mipmap.common_more_right_white
        } else {
            R.mipmap.icon_white_share
        }
    }

    /**
     * Gray counterpart of getRightWhiteIcon, used once the header turns white.
     */
    fun getRightGrayIcon(): Int {
        return if (ismy == 1) {
            R.mipmap.common_more_right_gray
        } else {
            R.mipmap.icon_share
        }
    }

    /**
     * 点击事件监听
     */
    private fun initListener() {

        binding.txtDetailLayout.setTxtDetailLayout(object : TxtDetailLayout.TxtDetailListener {
            override fun headOnClick() {
            }

            // Does nothing until contentDto has loaded. Operation posts open the moment content
            // detail screen; other posts open the topic's post list for its city.
            override fun topicOnClick() {
                val tempDto = contentDto
                if (tempDto != null) {
                    if (tempDto.isOperation) {
                        // 跳转活动内容详情
                        OperationRouter.toMomentContentDetail(
                            mContext,
                            15,
                            tempDto.topicId,
                            0
                        )
                    } else {
                        OperationRouter.toTopicPostListActivity(
                            mContext,
                            tempDto.topicId,
                            tempDto.topicName,
                            tempDto.cityId
                        )
                    }
                }
            }

            override fun storeOnClick() {
                // Falls back to 0 when the post has not loaded, and still navigates with that id.
                val merId = contentDto?.merchantId ?: 0L
                OperationRouter.toMerchantActivity(merId, mContext)
            }
        })

        binding.commentToolbar.setCommentToolbarNoSentListener(object : CommentToolbarLayout.CommentToolbarNoSentListener {
            override fun onClickCommentButton() {
                EventManager.circleDetailComment()
                LogUtil.d("发送")
                // Clears the reply target so that, on submit, addComment treats the text as a
                // top-level comment rather than a reply.
                adapter.parentId = 0L
                adapter.isReplayChild = false
                merCommentDialog?.setHintText("请说点什么")
                showCommnetDialog()
            }

            // A missing contentDto counts as not collected, so the tap collects.
            override fun onClickCollectButton() {
                if (contentDto != null && contentDto!!.collectStatus == 1) {
                    changeCollect(0) // 取消收藏
                } else {
                    EventManager.circleDetailCollect()
                    changeCollect(1) // 收藏
                }
            }

            // A missing contentDto counts as not liked, so the tap likes.
            override fun onClickLikeButton() {
                if (contentDto != null && contentDto!!.likeStatus == 1) {
                    changeLike(0) // 取消点赞
                } else {
                    EventManager.circleDetailLike()
                    changeLike(1) // 点赞
                }
            }

            override fun onClickCommentListButton() {
                val screenH = DisplayUtil.getScreenHeight(mContext!!).toFloat()
                val bottomTabH = binding.commentToolbar.getMeasuredHeight().toFloat()
                val llCommentTop = binding.llComment.top
                val scrollY = binding.scrollView.scrollY
                val itemH = screenH - bottomTabH
                val deltaH = llCommentTop - scrollY
                if (deltaH >= itemH - 500) {
                    binding.scrollView.smoothScrollTo(
                        0,
                        (binding.llComment.top - itemH).toInt() + 500
                    )
                }
            }

            override fun onClickShareButton() {}
        })

        binding.imgSwither.setOnItemClickListener(object : ImgSwither.OnItemClickListener {
            private var lastShowTime: Long = 0
            override fun onItemClick(index: Int) {}
            // The heart animation is throttled to one every 70 ms during DOWN or MOVE. A like is
            // sent only when likeStatus is 0, so a double tap never removes a like.
            override fun onItemDoubleClick(index: Int, e: MotionEvent) {
                LogUtil.d("onItemDoubleClick $index $e")
                val curTime = System.currentTimeMillis()
                if ((e.action == MotionEvent.ACTION_DOWN ||
                                e.action == MotionEvent.ACTION_MOVE) &&
                        curTime - lastShowTime >= 70
                ) {
                    lastShowTime = curTime
                    binding.loveLayout.showLove(e)
                }
                if (contentDto != null) {
                    if (contentDto!!.likeStatus == 0) { // 未点赞，点赞
                        changeLike(1)
                    }
                }
            }
        })

        binding.ivTopRight.setOnClickListener { v ->
            doShare()
        }
    }

    /**
     * Owners get a share sheet with a delete action that calls deletePost; everyone else gets the
     * plain sheet. Title, cover and text are null if the post has not loaded.
     */
    private fun doShare() {
        EventManager.circleDetailShare()
        if (ismy == 1) {
            ShareSdkUtils.getInstance().showShareWithDelete(
                this@ContentImageDetailActivity,
                contentDto?.title,
                Constants.SHARE_HOST + "/#/info/dynamic?id=" + contentId,
                contentDto?.coverUrlSmall,
                contentDto?.content
            ) {
                deletePost()
            }
        } else {
            ShareSdkUtils.getInstance().showShare2(
                this@ContentImageDetailActivity,
                contentDto?.title,
                Constants.SHARE_HOST + "/#/info/dynamic?id=" + contentId,
                contentDto?.coverUrlSmall,
                contentDto?.content
            )
        }
    }

    /**
     * Runs again from retryRefresh, so both requests and the listeners below are set up again on
     * each retry.
     */
    override fun initData() {
        getData()
        // The listener is set on the ShareSdkUtils singleton and cleared in onDestroy. Each
        // completed share sends a share-count request for contentId; its result is only logged.
        ShareSdkUtils.getInstance().setShareCountLisener {
            val req = IdModel()
            req.id = contentId
            RestUtil.getZcbPointApi(this@ContentImageDetailActivity)
                    .lifeContentAddShareCount(
                            req,
                            object : RestCallback<String>() {
                                override fun error(code: String?, errorMsg: String?) {
                                    LogUtil.d(errorMsg)
                                }

                                override fun success(datas: String?) {
                                    LogUtil.e("jdoe -- 分享统计+1完成")
                                }
                            }
                    )
        }
        // Uses two thresholds. The opaque bar appears once the scroll reaches deltaHeight dp and
        // is reset only at deltaHeight - 50 dp or less; between them nothing changes. Example:
        // with deltaHeight 375, it shows at 375 and resets at 325.
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val px2dp = ScreenSizeUtil.px2dp(scrollY, mContext)
                if (px2dp >= deltaHeight) {
                    // Checking INVISIBLE makes the slide-in animation and color change run once
                    // per transition instead of on every scroll event.
                    if (binding.llTopTitle.visibility == View.INVISIBLE) {
                        binding.ivTopIcon.visibility = View.VISIBLE
                        binding.titleName.setText(
                            if (contentDto == null || contentDto?.authorName == null) {
                                ""
                            } else {
                                contentDto?.authorName
                            }
                        )
                        // Moves from one full own height above the view (-1.0 Y relative to self)
                        // down to its place, so the title slides down into view.
                        val animation = TranslateAnimation(
                            TranslateAnimation.RELATIVE_TO_SELF,
                            0.0f,
                            TranslateAnimation.RELATIVE_TO_SELF,
                            0.0f,
                            TranslateAnimation.RELATIVE_TO_SELF,
                            -1.0f,
                            TranslateAnimation.RELATIVE_TO_SELF,
                            0.0f
                        )
                        animation.duration = 300
                        animation.fillAfter = true // true:图片停在动画结束位置
                        binding.llTopTitle.startAnimation(animation)
                        binding.llTopTitle.visibility = View.VISIBLE
                        binding.topBar.setBackgroundColor(
                                ContextCompat.getColor(
                                        mContext,
                                        R.color
                                                .my_color_white
                                )
                        )
                        binding.ivBack.setImageResource(R.mipmap.nav_back_icon)
                        binding.ivTopRight.setImageResource(getRightGrayIcon())
                    }
                } else if (px2dp <= deltaHeight - 50) {
                    // Runs on every scroll event in this range and resets the header without
                    // animation, back to the white icons.
                    binding.ivTopIcon.visibility = View.GONE
                    binding.titleName.text = ""
                    binding.llTopTitle.visibility = View.INVISIBLE
                    binding.topBar.setBackgroundColor(
                            ContextCompat.getColor(
                                    mContext,
                                    R.color
                                            .transparent
                            )
                    )
                    binding.ivBack.setImageResource(R.mipmap.app_back_white)
                    binding.ivTopRight.setImageResource(getRightWhiteIcon())
                }
            }
        })

        binding.ivBack.setOnClickListener { finish() }
    }

    /**
     * The two requests are independent; either one can finish first.
     */
    private fun getData() {
        getLifeInfo()
        getCommenDatas()
    }

    override fun retryRefresh() {
        super.retryRefresh()
        initData()
    }

    private fun initComment() {
        // pageNo starts at 0 because getCommenDatas increments it before each request, so the
        // first request asks for page 1.
        commentModel.pageSize = 20
        commentModel.pageNo = 0
        binding.freshlayout.setOnLoadMoreListener(this)

        // The adapter is built on the datas list itself, so appending to datas and calling
        // notifyDataSetChanged shows the new items.
        adapter = MerChanCommentAdapter(datas)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.setEmptyView(R.layout.common_comment_empty)
        adapter.setChildTextOnClickLisener(
                object :
                        MerChanCommentAdapter.ChildTextOnClickLisener {
                    override fun childTextViewOnClick(childID: Long, parentId: Long, pos: Int) {
                        showCommnetDialog()
                        // Both size checks must pass before the child's nickname, at pos among the
                        // children of the adapter's current item, is used in the reply hint.
                        if (datas.size > 0) {
                            if (datas[adapter.itemPosition].children.size > 0
                            ) {
                                val childName =
                                        (datas[adapter.itemPosition].children[pos] as MerChanCommentDto.ChildContentBean).nickname
                                merCommentDialog?.setHintText("回复 :$childName")
                            }
                        }
                    }
                }
        )

        adapter.setItemRightImageOnClickLisener(object : MerChanCommentAdapter.ItemRightImageOnClickLisener {
            override fun ItemRightImageOnClick(index: Int, parentId: Long) {
                showCommnetDialog()
                // The hint uses the nickname of the top-level comment at index.
                val parentName = datas[index].nickname
                merCommentDialog?.setHintText("回复 :$parentName")
            }

            // A comment deleted inside the adapter lowers the shared count and refreshes both
            // labels.
            override fun ItemRightTextDeleteOnClick() {
                commentCount -= 1
                updateCommentCount(commentCount)
            }
        })
    }

    /**
     * Created in initComment; its parentId decides whether a submitted text becomes a reply or a
     * top-level comment.
     */
    lateinit var adapter: MerChanCommentAdapter

    var datas: MutableList<MerChanCommentDto.ContentBean> = ArrayList()

    var commentModel = MerchantCommentModel()
    /**
     * Sent as businessType with both the comment-list and the add-comment requests.
     */
    var businessType = 3

    /**
     * Null until getLifeInfo succeeds; like and collect taps change its status and count fields in
     * place.
     */
    private var contentDto: ContentDto? = null

    /**
     * Kept in step with both comment labels by updateCommentCount.
     */
    protected var commentCount = 0

    private var contentId = 0L

    private var ismy = 0 // 1 显示右上角更多

    /**
     * Created once, on first use in showCommnetDialog, and reused for every later comment or
     * reply.
     */
    var merCommentDialog: MerCommentDialog? = null

    private fun updateLifeInfoUI(t: ContentDto) {
        contentDto = t
        if (contentDto != null) {
            // When the author matches the logged-in user the menu switches to "more"; this method
            // never sets ismy back to 0.
            if (contentDto!!.authorId == LocalData.getLoginUser().userId) {
                ismy = 1
                // 我的发布显示更多，否则显示分享
                binding.ivTopRight.setImageResource(getRightWhiteIcon())
            }
        }

        // 加载图片
        val stringList: MutableList<String> = ArrayList<String>()
        // Collects each image's imgUrl in list order for the carousel; a null list leaves the
        // carousel empty.
        val contentImgListBeans = t.contentImgList
        if (contentImgListBeans != null) {
            for (bean in contentImgListBeans) {
                val urlSmall = bean.imgUrl
                stringList.add(urlSmall)
            }
        }

        val screenWidth = DisplayUtil.getScreenWidth(this).toFloat()

        // 用于头部渐变
        if (t.contentImgList != null && t.contentImgList.size > 0) {
            val width = t.contentImgList[0].width
            val height = t.contentImgList[0].height
            if (width == height) {
                binding.imgSwither.layoutParams.height = screenWidth.toInt()
            } else if (width > height) { // 宽大于高
                binding.imgSwither.layoutParams.height = (screenWidth * 3f / 4f).toInt()
            } else {
                binding.imgSwither.layoutParams.height = (screenWidth * 4f / 3f).toInt()
            }
            val height_ = binding.imgSwither.layoutParams.height
            deltaHeight = ScreenSizeUtil.px2dp(height_, mContext)
        }
        binding.imgSwither.setData(stringList)

        // 加载头部 发布者信息
        binding.txtDetailLayout.setData(
                t.authorImg,
                t.authorName,
                DateUtil.getPortTime4(t.createTime),
                t.title,
                t.content,
                t.readCount.toString()
        )

        // 底部
        binding.commentToolbar.getLikeCountTV().setText(t.likeCount.toString())
        // Like and collect icons start from the server's status values.
        changeLikeIcon(t.likeStatus)
        binding.commentToolbar.setShowLikeCountDisplay(true)

        binding.commentToolbar.getCollectCountTV().setText(t.collectCount.toString())
        changeCollectIcon(t.collectStatus)
        binding.commentToolbar.getCommentListIV().setImageResource(R.mipmap.base_icon_comment_gray)
        // Shows the post's own comment count; updateCommentCount replaces it once a non-empty
        // comment page arrives.
        binding.commentToolbar.getCommentCountTV().setText(t.commentCount.toString())

        // 右上角
        if (contentDto != null && contentDto?.authorImg != null) {
            // The avatar appears in the collapsed title bar; without one, a default image is
            // shown.
            GlideUtils.getInstances().loadRoundImg(getApplicationContext(), binding.ivTopIcon, contentDto?.authorImg)
        } else {
            binding.ivTopIcon.setImageResource(R.mipmap.ic_author_avatar)
        }

        // 话题
        if (t.topicId > 0 && !TextUtils.isEmpty(t.topicName)) {
            binding.txtDetailLayout.setTopic(t.topicName + "")
        }
    }

    private fun updateMerchantUI(merDto: MerChanDetailDto) {
        binding.txtDetailLayout.setMerchantData(
                merDto.picCover,
                merDto.name,
                merDto.address
        )
    }

    /**
     * Only 1 shows the red icon; any other status shows the unchecked one.
     */
    private fun changeCollectIcon(collectStatus: Int) {
        if (collectStatus == 1) { // 已收藏
            binding.commentToolbar.getCollectIV().setImageResource(R.mipmap.icon_sc_red)
        } else {
            binding.commentToolbar.getCollectIV().setImageResource(R.mipmap.icon_sc_uncheck)
        }
    }

    /**
     * Only 1 shows the red icon; any other status shows the unchecked one.
     */
    private fun changeLikeIcon(likeStatus: Int) {
        if (likeStatus == 1) { // 已点赞
            binding.commentToolbar.getLikeIV().setImageResource(R.mipmap.icon_zan_red)
        } else {
            binding.commentToolbar.getLikeIV().setImageResource(R.mipmap.icon_zan_uncheck)
        }
    }

    var tvHint: TextView? = null
    // 广场 动态 or 资讯 详情
    private fun getLifeInfo() {
        val idModel = IdModel()
        idModel.id = contentId

        // A null result is treated as a failure: it shows the retry view, hides the toolbar and
        // sets a load-failed hint, with no UI update.
        loadingAndRetryManager.showLoading()
        RestUtil.getZcbPointApi(this).contentMomentInfo(
                idModel,
                object : RestCallback<ContentDto>() {
                    override fun success(t: ContentDto?) {
                        if (t != null) {
                            loadingAndRetryManager.showContent()
                            binding.commentToolbar.visibility = View.VISIBLE
                        } else {
                            loadingAndRetryManager.showRetry()
                            binding.commentToolbar.visibility = View.GONE
                            if (tvHint != null) {
                                tvHint?.text = "动态加载失败"
                            }
                        }
                        if (t != null) {
                            updateLifeInfoUI(t)
                            // getMerchantInfo returns at once when merchantId is 0 or negative.
                            getMerchantInfo(t.merchantId) // 加载商铺店铺名字，不为0时
                        }
                    }

                    override fun error(code: String?, message: String?) {
                        super.error(code, message)
                        loadingAndRetryManager.showRetry()
                        binding.commentToolbar.visibility = View.GONE
                        // The error code "12200" gets the deleted-post hint and the dark back
                        // icon; any other error gets the load-failed hint.
                        if ("12200" == code) {
                            tvHint?.text = "动态已被删除"
                            binding.ivBack.setImageResource(R.mipmap.nav_back_icon)
                        } else {
                            tvHint?.text = "动态加载失败"
                        }
                    }
                }
        )
    }

    private fun getMerchantInfo(id: Long) {
        // Posts with no merchant (id 0 or less) make no request.
        if (id <= 0) {
            return
        }
        val idModel = IdModel()
        idModel.id = id
        RestUtil.getZcbPointApi(this).merchantDetail(
                idModel,
                object : RestCallback<MerChanDetailDto>() {
                    override fun success(t: MerChanDetailDto?) {
                        // The merchant card is filled only on a successful, non-null result.
                        if (t != null) {
                            updateMerchantUI(t)
                        }
                    }
                }
        )
    }

    /**
     * 评论
     */
    private fun showCommnetDialog() {
        // Created once and reused. Reply versus comment is decided by adapter.parentId at
        // submit time, not when the dialog opens.
        if (merCommentDialog == null) {
            merCommentDialog = MerCommentDialog(this@ContentImageDetailActivity)
            // Empty input shows a toast and sends nothing.
            merCommentDialog?.setSumbitConmmentLisener { content ->
                if (StringUtils.isNotEmpty(content)) {
                    if (adapter.parentId == 0L) {
                        // 直接评论
                        addComment(content, false)
                    } else {
                        // 回复
                        addComment(content, true)
                    }
                } else {
                    ToastUtils.showToast("请输入评论")
                }
            }
        }
        merCommentDialog?.show()
        // Runs on every opening, so the edit text gets focus each time the dialog is shown.
        merCommentDialog?.setEdittextFocus()
    }

    private fun changeCollect(operate: Int) { // 1 收藏 0 取消
        // When not logged in it posts ToLoginEvent and returns, changing nothing.
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        // The icon and count change before the request is sent, and the request's result is not
        // checked. Example: count 5 becomes 6 on collect. Collecting sends id, while cancelling
        // sends businessId with businessType 2; both use contentId converted to Int.
        if (operate == 1) {
            ToastUtils.showToast("收藏成功")
            contentDto?.collectStatus = 1
            changeCollectIcon(1)
            contentDto?.collectCount = (contentDto?.collectCount ?: 0) + 1
            binding.commentToolbar.getCollectCountTV().setText((contentDto?.collectCount ?: 0).toString())

            val collectedModel = IdCollectModel()
            collectedModel.id = contentId.toInt()
            RestUtil.getZcbPointApi(this).collectLifeContent(
                    collectedModel,
                    object : RestCallback<String>() {
                        override fun start() {}
                        override fun stop() {}
                        override fun success(bizReturnId: String?) {
                        }
                    }
            )
        } else {
            ToastUtils.showToast("取消成功")
            contentDto?.collectStatus = 0
            changeCollectIcon(0)
            contentDto?.collectCount = (contentDto?.collectCount ?: 0) - 1
            binding.commentToolbar.getCollectCountTV().setText((contentDto?.collectCount ?: 0).toString())

            val collectedModel = IdCollectModel()
            collectedModel.businessId = contentId.toInt()
            collectedModel.businessType = 2
            RestUtil.getZcbPointApi(this).collectCancel(
                    collectedModel,
                    object : RestCallback<String>() {
                        override fun start() {}
                        override fun stop() {}
                        override fun success(bizReturnId: String?) {
                        }
                    }
            )
        }
    }

    private fun changeLike(operate: Int) { // 1 点赞
        // Same login check as changeCollect: it posts ToLoginEvent and returns without changes.
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        if (operate == 1) {
            ToastUtils.showToast("点赞成功")
            contentDto?.likeStatus = 1
            changeLikeIcon(1)
            contentDto?.likeCount = (contentDto?.likeCount ?: 0) + 1
            binding.commentToolbar.getLikeCountTV().setText((contentDto?.likeCount ?: 0).toString())
        } else {
            ToastUtils.showToast("取消成功")
            contentDto?.likeStatus = 0
            changeLikeIcon(0)
            contentDto?.likeCount = (contentDto?.likeCount ?: 0) - 1
            binding.commentToolbar.getLikeCountTV().setText((contentDto?.likeCount ?: 0).toString())
        }
        // Posted before the request, carrying contentId, the operation and the new count, so other
        // subscribers can sync their like state.
        EventBus.getDefault().post(
                LikeChangeEvent(
                        contentId,
                        operate,
                        contentDto?.likeCount ?: 0
                )
        )
        val collectedModel = OperateModel()
        collectedModel.id = contentId
        collectedModel.operate = operate
        RestUtil.getZcbPointApi(this).lifeContentLike(
                collectedModel,
                object : RestCallback<String>() {
                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                    }

                    override fun success(bizReturnId: String?) {
                    }
                }
        )
    }

    /**
     * 添加评论或回复
     */
    fun addComment(content: String?, isHasParentId: Boolean) {
        val reviewAddModel = CommentReplyModel()
        reviewAddModel.businessId = contentId
        reviewAddModel.businessType = businessType
        if (isHasParentId) {
            // A reply sends the adapter's current parentId; a top-level comment sends null.
            reviewAddModel.parentId = adapter.parentId
        } else { // 评论的时候parentId是null
            reviewAddModel.parentId = null
        }
        // The submit listener only calls this with non-empty text, so content is non-null there.
        reviewAddModel.content = content!!
        reviewAddModel.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this).addCommentAndReply(
                reviewAddModel,
                object : RestCallback<String>() {

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                    }

                    override fun success(reviewId: String?) {
                        if (reviewId != null) {
                            // 清空输入框，重置hint
                            merCommentDialog?.setHintText("请回复点什么")
                            merCommentDialog?.emptyContent()
                            // 更新评论数量
                            if (adapter.parentId == 0L) {
                                commentCount += 1
                                updateCommentCount(commentCount)
                            }
                            // reviewId must be a decimal number string, because toLong throws on
                            // anything else.
                            adapter.setInsertItemData(reviewId.toLong(), content, contentId)
                            //  新增消息
                            ReadMessageUntl.showOpenMessageDialog(this@ContentImageDetailActivity)
                        }
                    }
                }
        )
    }

    private fun updateCommentCount(count: Int) {
        commentCount = count
        // Zero or a negative count clears both labels. Example: 3 shows "（3）" in the header and
        // "3" in the toolbar.
        if (count <= 0) {
            binding.tvCommentCount.setText("")
            binding.commentToolbar.getCommentCountTV().setText("")
        } else {
            binding.tvCommentCount.setText("（" + count + "）")
            binding.commentToolbar.getCommentCountTV().setText(count.toString() + "")
        }
    }

    private fun deletePost() {
        val reqModel = IdModel()
        reqModel.id = contentId
        RestUtil.getZcbPointApi(this).deleteLifeContent(
                reqModel,
                object : RestCallback<String>() {
                    override fun success(data: String?) {
                        ToastUtils.showToast("删除成功")
                        // The activity finishes first, then DeleteLifeContentEvent is posted with
                        // contentId so other screens can drop the post.
                        finish()
                        EventBus.getDefault().post(DeleteLifeContentEvent(contentId))
                    }
                }
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getCommenDatas()
    }

    /**
     * The condition map is rebuilt on every call. pageNo moves forward before the request and back
     * on error, so the next load-more asks for the same page again. Example: 1 becomes 2; if that
     * fails, it returns to 1.
     */
    fun getCommenDatas() {
        val condition = HashMap<String, Any>()
        condition["businessId"] = contentId
        condition["businessType"] = businessType
        commentModel.condition = condition
        commentModel.pageNo = commentModel.pageNo + 1

        RestUtil.getZcbPointApi(this).merchanComment(
                commentModel,
                object : RestCallback<MerChanCommentDto>() {
                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                        commentModel.pageNo = commentModel.pageNo - 1
                        binding.freshlayout.finishLoadMore(true)
                    }

                    // This parameter hides the datas field, which is why the append below is
                    // qualified with this@ContentImageDetailActivity.
                    override fun success(datas: MerChanCommentDto) {
                        val size = datas.content.size
                        // A non-empty page adds its items, takes total as the comment count and
                        // ends the load-more; an empty page marks that there is no more data.
                        if (size > 0) {
                            updateCommentCount(datas.total)
                            this@ContentImageDetailActivity.datas.addAll(datas.content)
                            adapter.notifyDataSetChanged()
                            binding.freshlayout.finishLoadMore(true)
                        } else {
                            binding.freshlayout.finishLoadMoreWithNoMoreData()
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener on the singleton so completed shares stop reaching this destroyed
        // activity.
        ShareSdkUtils.getInstance().setShareCountLisener(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * After a login, reloads the post and comments through retryRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: LoginSuccessEvent) {
        retryRefresh()
    }
}
