/*
 * Renders one content post (text, pet tags, reward, lost address, distance, then either images or
 * a single video) above a paged comment list with a bottom comment toolbar. Subclasses implement
 * fetchInfo and the share title and link; updateDetailUI is the protected entry that renders a
 * loaded ContentDto and stores it for doShare. initView reads the intent extras, wires the toolbar
 * and comment adapter, and shows the loading layout; initData, also the retry action, starts
 * fetchInfo and the next comment page together. Comment submissions go through a lazily built
 * MerCommentDialog that routes on adapter.parentId into addComment, and commentCount is kept in
 * step by fetched totals, new top-level comments and deletions. The video player exists only for
 * video posts, and its pause, resume and release follow the activity lifecycle.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.event.DeleteLifeContentEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.MerchantCommentModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.EventManager
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.lbpet.component.shortvideo.utils.Utils
import com.velvivio.lbpet.component.shortvideo.widget.MyCompleteView
import com.velvivio.lbpet.component.shortvideo.widget.MyErrorView
import com.velvivio.lbpet.component.shortvideo.widget.PortraitWhenFullScreenController
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityContentDetailFindPetBinding
import com.velvivio.zcbproject.operation.ui.adapter.MerChanCommentAdapter
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

import de.greenrobot.event.EventBus

import java.util.ArrayList
import java.util.HashMap

/**
 * Implementing OnLoadMoreListener lets the refresh layout's load-more gesture call onLoadMore,
 * which fetches the next comment page.
 */
abstract class ContentBaseDetailActivity : CommBaseActivity(), OnLoadMoreListener {

    /**
     * Set in getBindingView; being lateinit, any access before that throws.
     */
    protected lateinit var binding: OperationActivityContentDetailFindPetBinding

    /**
     * Taken from the retry layout when LoadingAndRetryManager sets up its retry event, so it stays
     * null until then.
     */
    var tvHint: TextView? = null//加载提示

    protected lateinit var mContext: Context
    /**
     * Post id from the "id" extra, 0 when absent; used as businessId for comment queries and
     * posts, as the delete target and in DeleteLifeContentEvent.
     */
    protected var id = 0L
    /**
     * 1 from the "ismy" extra picks the "more" title icon and makes doShare offer deletion; any
     * other value gives a plain share.
     */
    protected var ismy = 0


    /**
     * Sent with every comment query and post, and selects which EventManager call the comment
     * button fires; defaults to 7 and is a protected var, so subclasses can change it.
     */
    protected var businessType = 7
    /**
     * Last page number returned by the server, 0 before any load; the next request asks for page +
     * 1. Example: start 0, request pageNo 1, response pageNo 1, next load asks for 2.
     */
    protected var page = 0
    protected var limit = 10
    var merCommentDialog: MerCommentDialog? = null
    /**
     * The same list instance is handed to MerChanCommentAdapter, so appending here and notifying
     * refreshes the list; the click listeners index it directly.
     */
    var datas: MutableList<MerChanCommentDto.ContentBean> = ArrayList<MerChanCommentDto.ContentBean>()
    /**
     * When true, the next onPause skips pausing the video; onPause clears it, so it covers a
     * single pause.
     */
    var finishToCommen = false
    protected var contentDto: ContentDto? = null
    lateinit var adapter: MerChanCommentAdapter
    /**
     * Mirrors the shown count: updateCommentCount overwrites it, new top-level comments add 1 and
     * deletions subtract 1.
     */
    protected var commentCount = 0

    override fun getBindingView(): View {
        binding = OperationActivityContentDetailFindPetBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.operation_activity_content_detail_find_pet
    }


    override fun initView() {
        mContext = this
        id = intent.getLongExtra("id", 0L)
        ismy = intent.getIntExtra("ismy", 0)
        val pushId = intent.getLongExtra("pushId", 0)
        ReadMessageUntl.readSystemMessage(pushId, mContext)

        LogUtil.d("id :$id")
        //右边的分享标记
        if (ismy == 1) {
            binding.titleBar.setRightImageView(R.mipmap.common_more_right_gray) {
                doShare()
            }
        } else {
            binding.titleBar.setRightImageView(R.mipmap.ic_article_share) {
                doShare()
            }
        }
        // initComment must run before any comment fetch, because getCommenDatas and the listeners
        // use the lateinit adapter.
        initListener()
        initComment()
        // The manager wraps freshlayout; tapping the retry view calls retryRefresh, and the retry
        // layout's icon is hidden.
        loadingAndRetryManager = LoadingAndRetryManager.generate(binding.freshlayout, object : OnLoadingAndRetryListener() {
            override fun setRetryEvent(retryView: View) {
                super.setRetryEvent(retryView)
                retryView.setOnClickListener { retryRefresh() }
                val imageView = retryView.findViewById<ImageView>(R.id.ivIcon)
                imageView?.visibility = View.GONE//隐藏图标

                tvHint = retryView.findViewById<TextView>(R.id.tvHint)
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
    }

    /**
     * Reruns both fetches; comments already in datas are kept and paging continues from the
     * current page value.
     */
    override fun retryRefresh() {
        initData()
    }

    abstract fun fetchInfo()

    abstract fun getShareUrl(): String?
    abstract fun getShareTitle(): String?
    protected fun initListener() {
        binding.commentToolbar.setCommentToolbarNoSentListener(object : CommentToolbarLayout.CommentToolbarNoSentListener {
            override fun onClickCommentButton() {
                // The checks are independent; a businessType other than 7, 10 or 8 fires no
                // EventManager call but still opens the dialog.
                if (businessType == 7) {
                    EventManager.findDetailComment()
                }
                if (businessType == 10) {
                    EventManager.loveDetailComment()
                }
                if (businessType == 8) {
                    EventManager.transferDetailComment()
                }
                LogUtil.d("发送")
                showCommnetDialog()
            }

            // The like, collect, list and share toolbar buttons have empty handlers here; sharing
            // is reached through the title bar icon.
            override fun onClickLikeButton() {

            }

            override fun onClickCollectButton() {

            }

            override fun onClickCommentListButton() {
            }


            override fun onClickShareButton() {

            }
        })
    }

    override fun initData() {
        getData()
    }

    /**
     * getCommenDatas is started right after fetchInfo without waiting for it, so either result may
     * arrive first.
     */
    private fun getData() {
        fetchInfo()
        getCommenDatas()
    }


    private fun initComment() {
        //评论
        binding.freshlayout.setOnLoadMoreListener(this)
        adapter = MerChanCommentAdapter(datas)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // setEmptyView with a layout id is called after bindToRecyclerView, so the adapter already
        // has its RecyclerView when the empty view is set.
        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.setEmptyView(R.layout.common_comment_empty)
        //回复的点击事件的监听
        adapter.setChildTextOnClickLisener(object : MerChanCommentAdapter.ChildTextOnClickLisener {
            // showCommnetDialog runs first so merCommentDialog exists before its hint is set to
            // the child commenter's nickname.
            override fun childTextViewOnClick(
                childID: Long, parentId: Long, pos: Int) {
                showCommnetDialog()
                if (merCommentDialog != null) {
                    // The parent row comes from adapter.itemPosition, and pos indexes that
                    // row's children list.
                    merCommentDialog!!.setHintText(
                        "回复 :" + (datas[adapter.itemPosition].children!![pos] as MerChanCommentDto.ChildContentBean).nickname
                    )
                }
            }
        })

        //点击右边View的监听
        adapter.setItemRightImageOnClickLisener(object : MerChanCommentAdapter.ItemRightImageOnClickLisener {
            // index is the row in datas, and the hint names that row's commenter.
            override fun ItemRightImageOnClick(index: Int, l: Long) {
                showCommnetDialog()
                if (merCommentDialog != null) {
                    merCommentDialog!!.setHintText("回复 :" + datas[index].nickname)
                }
            }

            // Deletion only adjusts the count here, e.g. 5 becomes 4, and 1 becomes 0, which
            // blanks both count labels.
            override fun ItemRightTextDeleteOnClick() {
                commentCount -= 1
                updateCommentCount(commentCount)
            }

        })
        // Tapping the toolbar input returns to top-level mode: parentId 0 makes the next submit
        // post a top-level comment.
        binding.commentToolbar.setEtCommentOnClick {
            adapter.parentId = 0
            if (merCommentDialog != null) {
                merCommentDialog!!.setHintText("请说点什么")
            }
            adapter.isReplayChild = false
        }
        binding.commentToolbar.getCommentListIV().setImageResource(R.mipmap.base_icon_comment_gray)
    }

    /**
     * The dialog and its submit listener are built once. The listener routes by
     * adapter.parentId: 0 posts a top-level comment, any other value posts a reply to that
     * id.
     */
    protected fun showCommnetDialog() {
        // Built on the first call and then reused; the listener reads adapter.parentId when the
        // user submits, not when the dialog is built. Empty content only shows a toast and posts
        // nothing.
        if (merCommentDialog == null) {
            val me = this
            merCommentDialog = MerCommentDialog(this)
            merCommentDialog!!.setSumbitConmmentLisener { content ->
                if (StringUtils.isNotEmpty(content)) {
                    if (adapter.parentId == 0L) {
                        me.addComment(content, false)
                    } else {
                        addComment(content, true)
                    }
                } else {
                    ToastUtils.showToast("请输入评论")
                }
            }
        }
        if (merCommentDialog != null) merCommentDialog!!.show()
        if (merCommentDialog != null) {
            merCommentDialog!!.setEdittextFocus()
        }
    }

    protected fun updateDetailUI(item: ContentDto) {
        // Stored first so doShare can use the post once it is rendered.
        this.contentDto = item

        val mContext = mContext
        // The tag row shows only when petBirthday > 0. Types 4 and 5 show insect and vaccine info;
        // type 6 reuses those two views for character and mating info and makes them INVISIBLE,
        // keeping their space, when empty; other types leave the tag texts as they were.
        if (item.petBirthday > 0L) {
            binding.llTagInfo.visibility = View.VISIBLE
            if (item.contentType == 4 || item.contentType == 5) {
                if (item.expelInsectInfo.isNullOrEmpty()) binding.tvExpelInsect.visibility = View.GONE
                else binding.tvExpelInsect.visibility = View.VISIBLE
                binding.tvVaccine.visibility = View.VISIBLE
                binding.tvPetBreed.text = item.petBreedName
                binding.tvSex.text = item.petSex
                binding.tvPetAge.text = AgeUtil.getNewAgeStr(item.petBirthday).strAge
                binding.tvExpelInsect.text = item.expelInsectInfo ?: ""
                binding.tvVaccine.text = item.vaccineInfo ?: ""
            } else if (item.contentType == 6) {
                binding.tvPetBreed.text = item.petBreedName
                binding.tvSex.text = item.petSex
                binding.tvPetAge.text = AgeUtil.getNewAgeStr(item.petBirthday).strAge
                if (TextUtils.isEmpty(item.characterInfo)) {
                    binding.tvExpelInsect.visibility = View.INVISIBLE
                } else {
                    binding.tvExpelInsect.visibility = View.VISIBLE
                    binding.tvExpelInsect.text = item.characterInfo ?: ""
                }
                if (TextUtils.isEmpty(item.matingInfo)) {
                    binding.tvVaccine.visibility = View.INVISIBLE
                } else {
                    binding.tvVaccine.visibility = View.VISIBLE
                    binding.tvVaccine.text = item.matingInfo ?: ""
                }
            }
        } else {
            binding.llTagInfo.visibility = View.GONE
        }
        binding.tvDesc.text = item.content
        // officialFlag 2 selects a different default avatar and, further down, shows tvOfficial.
        if (item.officialFlag == 2) {
            binding.tvNickname.text = item.authorName
            GlideUtils.getInstances().setloadRoundImg(mContext, binding.ivAvator, item.authorImg, R.mipmap.base_icon_liujiansuo)
            binding.tvDesc.text = item.content
        } else {
            binding.tvNickname.text = item.authorName
            GlideUtils.getInstances().setloadRoundImg(mContext, binding.ivAvator, item.authorImg, R.mipmap.icon_head_defaut)
        }
        // Month-day date from createTime, with "·" and the address appended when an address is
        // present.
        if (!TextUtils.isEmpty(item.address)) {
            binding.tvDate.text = DateUtil.getmmddDate(item.createTime) + "·" + item.address
        } else {
            binding.tvDate.text = DateUtil.getmmddDate(item.createTime)
        }
        // Reward 20 shows "¥20"; zero or less makes the row INVISIBLE, so its space remains.
        if (item.reward > 0) {

            binding.llReward.visibility = View.VISIBLE
            binding.tvRewardValue.text = "¥" + item.reward
        } else {
            binding.llReward.visibility = View.INVISIBLE
        }

        binding.tvOfficial.visibility = if (item.officialFlag == 2) View.VISIBLE else View.GONE
        // An empty lost address hides the row; type 6 shows the raw text, type 7 adds a label
        // prefix, and other types leave the row's visibility unchanged.
        if (TextUtils.isEmpty(item.lostAddress)) {
            binding.llLostAddress.visibility = View.GONE
        } else {
            if (item.contentType == 6) {
                binding.llLostAddress.visibility = View.VISIBLE
                binding.tvLostAddress.text = item.lostAddress + ""
            } else if (item.contentType == 7) {
                binding.llLostAddress.visibility = View.VISIBLE
                binding.tvLostAddress.text = "丢失地址:${item.lostAddress}"
            }
        }
        // Only type 7 shows distance: 152.8 gives "152m" because toInt truncates, and 0 gives
        // "距离未知"; other types show nothing.
        if (item.distance > 0 && item.contentType == 7) {
            binding.tvDistance.text = "" + item.distance.toInt() + "m"
        } else {
            binding.tvDistance.text = ""
            if (item.contentType == 7) {
                binding.tvDistance.text = "距离未知"
            }
        }
        // Video needs additionContentType 1 and a non-null videoUrl; otherwise the image layout is
        // used, which also hides the player container.
        if (contentDto != null && contentDto!!.additionContentType == 1 && item.videoUrl != null) {
            showVideo(item)
        } else {
            showImage(item, mContext)
        }
    }

    /**
     * initVideoView and the PreloadManager assignment must come before startPlay, which uses both
     * the player and the manager's play URL. The cover image goes into the prepare view's thumb.
     */
    private fun showVideo(item: ContentDto) {
        binding.playerContainer.visibility = View.VISIBLE
        binding.ivOnlyOne.visibility = View.GONE
        binding.llMoreThanOne.visibility = View.GONE
        initVideoView()
        mPreloadManager = PreloadManager.getInstance(this)
        val thumb = binding.prepareView.findViewById<View>(R.id.thumb) as ImageView
        GlideUtils.getInstances().loadNormalAsBitmap(this, thumb, item.coverUrlSmall, R.mipmap.common_new_default_error)
        val playUrl = item.videoUrl
        startPlay(playUrl)
    }

    private fun showImage(item: ContentDto, context: Context) {
        binding.playerContainer.visibility = View.GONE
        // A null image list counts as 0 images, which hides both image layouts.
        val size = if (item.contentImgList == null) 0 else item.contentImgList!!.size
        //按图片数量加载
        if (size <= 0) {
            binding.llMoreThanOne.visibility = View.GONE
            binding.ivOnlyOne.visibility = View.GONE
        } else if (size == 1) {
            binding.llMoreThanOne.visibility = View.GONE
            binding.ivOnlyOne.visibility = View.VISIBLE
            val contentImgListBean = item.contentImgList!![0]
            // Example: 1200x800 gives full width and ratio 0.75, 800x1200 gives 210dp and ratio
            // 1.34, and a square image gives 210dp and ratio 1.
            if (contentImgListBean.width > contentImgListBean.height) {
                binding.ivOnlyOne.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.ivOnlyOne.ratio = 0.75f
            } else if (contentImgListBean.width < contentImgListBean.height) {
                binding.ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
                binding.ivOnlyOne.ratio = 1.34f
            } else {
                binding.ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
                binding.ivOnlyOne.ratio = 1f
            }
            // Needed because layoutParams.width was changed in place, which does not trigger a
            // layout pass by itself.
            binding.ivOnlyOne.requestLayout()
            GlideUtils.getInstances().loadRoundCornerImg(context, binding.ivOnlyOne, 2F, contentImgListBean.imgUrl)
        } else {
            binding.llMoreThanOne.visibility = View.VISIBLE
            binding.ivOnlyOne.visibility = View.GONE
            GlideUtils.getInstances().loadRoundCornerImg(context, binding.ivOne, 2F, item.contentImgList!![0].imgUrl)
            GlideUtils.getInstances().loadRoundCornerImg(context, binding.ivTwo, 2F, item.contentImgList!![1].imgUrl)
            // At most three images are shown: with 5 only the first three load, and with exactly 2
            // ivThree is INVISIBLE.
            if (size == 2) {
                binding.ivThree.visibility = View.INVISIBLE
            } else {
                binding.ivThree.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundCornerImg(context, binding.ivThree, 2F, item.contentImgList!![2].imgUrl)
            }

        }
        // Listeners are set whatever the image count; each opens the preview of item.imageUrls at
        // that view's index.
        binding.ivOnlyOne.click { ImagePickerRouter.preview(context, item.imageUrls, 0) }
        binding.ivOne.click { ImagePickerRouter.preview(context, item.imageUrls, 0) }
        binding.ivTwo.click { ImagePickerRouter.preview(context, item.imageUrls, 1) }
        binding.ivThree.click { ImagePickerRouter.preview(context, item.imageUrls, 2) }
    }

    fun doShare() {
        // Nothing to share until updateDetailUI has stored a post.
        if (contentDto == null) {
            return
        }
        val coverUrlSmall =
            contentDto?.coverUrlSmall
        // Image order: coverUrlSmall, then the first content image's url if the cover is empty,
        // else null.
        var imgUrl: String? = coverUrlSmall
        if (TextUtils.isEmpty(imgUrl)) {
            if (contentDto?.contentImgList != null) {
                val i = if (contentDto?.contentImgList == null) 0 else contentDto?.contentImgList!!.size
                if (i > 0) imgUrl = contentDto?.contentImgList?.get(0)?.imgUrl
            }
        }
        // ismy 1 uses the share sheet with a delete action wired to deletePost. The title falls
        // back from the post title to getShareTitle and then to "".
        if (ismy == 1) {
            ShareSdkUtils.getInstance().showShareWithDelete(
                this,
                contentDto?.title?:(getShareTitle()?:""),
                getShareUrl(),
                imgUrl,
                contentDto?.content
            ) { v -> deletePost() }
        } else {
            ShareSdkUtils.getInstance().showShare2(
                this,
                contentDto?.title?:(getShareTitle()?:""),
                getShareUrl(),
                imgUrl,
                contentDto?.content
            )
        }
    }

    /**
     * On success it shows a toast, finishes, and posts DeleteLifeContentEvent with id for EventBus
     * subscribers; with no error override, failures get RestCallback's default handling.
     */
    private fun deletePost() {
        val idModel = IdModel()
        idModel.id = id
        RestUtil.getZcbPointApi(this).deleteLifeContent(idModel, object : RestCallback<String?>() {
            override fun success(t: String?) {
                ToastUtils.showToast("删除成功")
                this@ContentBaseDetailActivity.finish()
                EventBus.getDefault().post(DeleteLifeContentEvent(id))
            }
        })
    }

    /**
     * Query: condition map of businessId and businessType, pageSize limit, pageNo page + 1; a
     * negative page is reset to 0 first.
     */
    private fun getCommenDatas() {
        val merchantCommentModel = MerchantCommentModel()
        val map: MutableMap<String, Any?> = HashMap()
        map["businessId"] = id
        map["businessType"] = businessType
        merchantCommentModel.condition = map
        merchantCommentModel.pageSize = limit
        if (page < 0) {
            page = 0
        }
        merchantCommentModel.pageNo = page + 1
        RestUtil.getZcbPointApi(this).merchanComment(
                merchantCommentModel, object : RestCallback<MerChanCommentDto>() {
            override fun success(t: MerChanCommentDto) {
                // A non-empty page updates the total, appends and ends the load-more; an empty
                // page marks no more data and leaves the count as it is. page takes the response
                // pageNo either way.
                if (t.content.size > 0) {
                    updateCommentCount(t.total)
                    datas.addAll(t.content)
                    adapter.notifyDataSetChanged()
                    binding.freshlayout.finishLoadMore(true)
                } else {
                    binding.freshlayout.finishLoadMoreWithNoMoreData()
                }
                page = t.pageNo
                adapter.notifyDataSetChanged()
            }

            // Ends the load-more footer; page is unchanged, so the next load asks for the same
            // page again.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
                binding.freshlayout.finishLoadMore(true)
            }
        })
    }

    /**
     * Total 3 shows "（3）" in the header and "3" in the toolbar; 0 or less blanks both.
     */
    private fun updateCommentCount(total: Int) {
        commentCount = total
        if (total <= 0) {
            binding.tvCommentCount.text = ""
            binding.commentToolbar.getCommentCountTV().text = ""
        } else {
            binding.tvCommentCount.text = "（$total）"
            binding.commentToolbar.getCommentCountTV().text = "$total"
        }
    }

    /**
     * 添加评论或回复
     *
     * @param content         评论的内容
     * @param isHasParentId   是否带上父评论id
     */
    fun addComment(content: String?, isHasParentId: Boolean) {
        val commentReplyModel = CommentReplyModel()
        commentReplyModel.businessId = id
        commentReplyModel.businessType = businessType
        // A top-level comment sends a null parentId; a reply sends adapter.parentId as it is at
        // request time.
        if (isHasParentId) {
            commentReplyModel.parentId = adapter.parentId
        } else {
            commentReplyModel.parentId = null
        }
        // content!! throws on null; the dialog listener only passes non-empty content.
        commentReplyModel.content = content!!
        commentReplyModel.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this).addCommentAndReply(
                commentReplyModel, object : RestCallback<String?>() {
            override fun success(t: String?) {
                // The response string is parsed with toLong as the new comment's id for
                // adapter.setInsertItemData; a null response changes nothing.
                if (t != null) {
                    if (merCommentDialog != null) {
                        merCommentDialog!!.setHintText("请回复点什么")
                    }
                    if (merCommentDialog != null) {
                        merCommentDialog!!.emptyContent()
                    }
                    // 不是回复的回复
                    if (adapter.parentId == 0L) {
                        commentCount += 1
                        updateCommentCount(commentCount)
                    }
                    adapter.setInsertItemData(t.toLong(), content, id)
                    ReadMessageUntl.showOpenMessageDialog(this@ContentBaseDetailActivity)
                }
            }

            // Errors go to RestCallback's default handling.
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getCommenDatas()
    }


    /**
     * These stay null until showVideo runs, so image posts never create a player; the lifecycle
     * methods use null checks.
     */
    protected var mVideoView: VideoView<*>? = null//视频播放器
    protected var mPreloadManager: PreloadManager? = null
    protected var mController: StandardVideoController? = null
    protected var mCompleteView: MyCompleteView? = null
    protected var mErrorView: MyErrorView? = null

    /**
     * Creates a fresh VideoView and controller on each call, with error, completion and gesture
     * components, and turns on orientation handling.
     */
    protected fun initVideoView() {
        mVideoView = VideoView<AbstractPlayer>(this)

        mController = PortraitWhenFullScreenController(this)
        mErrorView = MyErrorView(this)
        mController!!.addControlComponent(mErrorView)
        mCompleteView = MyCompleteView(this)
        mController!!.addControlComponent(mCompleteView)
        mController!!.addControlComponent(GestureView(this))
        mController!!.setEnableOrientation(true)
        mVideoView!!.setVideoController(mController)
    }

    /**
     * Releases the previous playback and detaches the view from any parent before reuse. The URL
     * comes from the preload manager, which is null if the manager is unset; inserting at index 0
     * places the player beneath the container's other children.
     */
    protected fun startPlay(videoUrl: String) {
        if (mVideoView != null) {
            mVideoView!!.release()
        }
        Utils.removeViewFormParent(mVideoView)
        val url = mPreloadManager?.getPlayUrl(videoUrl)
        mVideoView?.setUrl(url)
        mController?.addControlComponent(binding.prepareView, true)
        binding.playerContainer.addView(mVideoView, 0)
        mVideoView?.start()
    }

    /**
     * Both onStart and onResume resume, so returning to the screen restarts playback from either
     * callback.
     */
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
        // Skips one pause when finishToCommen is set, then clears the flag.
        if (mVideoView != null && !finishToCommen){
            mVideoView?.pause()
        }
        finishToCommen = false
    }

    override fun onStop() {
        super.onStop()
        // Pauses even when onPause skipped it.
        mVideoView?.pause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and drops all preload tasks.
        if (mVideoView != null) mVideoView!!.release()
        if (mPreloadManager != null) mPreloadManager!!.removeAllPreloadTask()
    }

    override fun onBackPressed() {
        // The player handles back first; the activity closes only when it returns false.
        if (mVideoView != null && mVideoView!!.onBackPressed()) return
        super.onBackPressed()
    }


}
