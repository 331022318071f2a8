/*
 * Shows one disease case on a screen with a pet header, the case question, the doctor's reply with
 * up to three images each, and a paged comment list with like, collect and comment actions.
 * initView reads the case id from the intent and wires the list, toolbar and dialog listeners, and
 * initData then loads the case and the first comment page, both keyed by that id. The case detail
 * fills contentDto, which the like and collect toggles later change in place before they send
 * their requests. Comment loading, posting and deleting share the datas list with the adapter and
 * keep commentCount in step with the two count labels.
 */
package com.velvivio.zcbproject.operation.ui.diagnosis

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DiseaseCaseDTO
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.event.LikeChangeEvent
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.CommonLikeModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.MerchantCommentModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityDiseaseDetailBinding
import com.velvivio.zcbproject.operation.ui.adapter.MerChanCommentAdapter
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

class DiseaseDetailActivity : CommBaseActivity(), OnLoadMoreListener {

    /**
     * Stays null until the case detail request succeeds; before that the like and collect toggles
     * only change icons and show counts of 0, because every field write is a safe call.
     */
    protected var contentDto: DiseaseCaseDTO? = null
    lateinit var mContext: Context
    private lateinit var binding: OperationActivityDiseaseDetailBinding
    var merCommentDialog: MerCommentDialog? = null
    lateinit var adapter: MerChanCommentAdapter
    /**
     * Case id from the intent, or 0 when the extra is absent; it is the business id for every
     * request this screen makes.
     */
    var id = 0
    // 分页列表项
    protected var page = 0// 当前页数
    protected var limit = 10 // 每页条目数量
    protected var commentCount = 0 // 评论数量

    /**
     * The same list instance is handed to the adapter, so pages are appended here and then
     * announced with notifyDataSetChanged rather than by replacing the list.
     */
    var datas : MutableList<MerChanCommentDto.ContentBean> = ArrayList()
    /**
     * Sent with comment queries, comment posts and like requests; collect cancel writes 14
     * directly instead of reading this field.
     */
    protected var businessType = 14

    override fun getBindingView(): View {
        binding = OperationActivityDiseaseDetailBinding.inflate(layoutInflater)
        return binding.root;
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_disease_detail;
    }

    /**
     * Sets id before initData runs its requests, since getDiseaseInfo and getCommenDatas both read
     * it.
     */
    override fun initView() {
        mContext = this;
        binding.titleBar.setTitle("病例详情");
        binding.titleBar.hideLine(View.GONE)
        id = intent?.getIntExtra("id", 0) ?: 0
       initComment()
    }

    override fun initData() {
        getDiseaseInfo()
        getCommenDatas()
    }

    protected fun initComment() {
        // Pull-to-refresh is off, so onLoadMore is the only way further comment pages are
        // requested.
        binding.freshlayout.setEnableRefresh(false);
        binding.freshlayout.setOnLoadMoreListener(this)
        adapter = MerChanCommentAdapter(datas);
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(com.velvivio.zcbproject.operation.R.layout.common_comment_empty)   // 设置空视图
        //点击子文本
        adapter.setChildTextOnClickLisener(object : MerChanCommentAdapter.ChildTextOnClickLisener {
            // The nickname is read through adapter.itemPosition for the parent row and pos for the
            // child, not through childID or parentId. The safe call on setHintText does nothing if
            // the dialog has not been created yet.
            override fun childTextViewOnClick(
                    childID: Long,
                    parentId: Long,
                    pos: Int
            ) {

                showCommnetDialog()
                merCommentDialog?.setHintText(
                        "回复 :" + (datas[adapter.itemPosition].children[pos] as MerChanCommentDto.ChildContentBean).nickname
                )

            }

        })
        // 点击右侧图标 回复
        adapter.setItemRightImageOnClickLisener(object :
                MerChanCommentAdapter.ItemRightImageOnClickLisener {
            override fun ItemRightImageOnClick(
                    index: Int,
                    id: Long
            ) {
                showCommnetDialog()
                merCommentDialog?.setHintText("回复 :" + (datas[index] as MerChanCommentDto.ContentBean).nickname)

            }

            // Only the local count changes here; the adapter is expected to have removed the row
            // itself.
            override fun ItemRightTextDeleteOnClick() {
                commentCount --
                updateCommentCount(commentCount);
            }

        })
        //点击评论默认文本
        binding.commentToolbar.setEtCommentOnClick{
            // Resets reply state so the next submitted text goes out as a top-level comment
            // (parentId 0 selects addComment(content, false)).
            adapter.parentId = 0L
            merCommentDialog?.setHintText("请说点什么")
            adapter.isReplayChild = false
        }

        //设置图标
        binding.commentToolbar.commentListIV.setImageResource(R.mipmap.base_icon_comment_gray)
        binding.commentToolbar.setCommentToolbarNoSentListener(object : CommentToolbarLayout.CommentToolbarNoSentListener{

            override fun onClickCommentButton() {
                LogUtil.d("发送");
                showCommnetDialog()
            }

            override fun onClickShareButton() {

            }

            override fun onClickLikeButton() {
                // Any likeStatus other than 1, including a still-null contentDto, counts as not
                // liked, so the tap sends a like.
                if (contentDto != null && contentDto?.likeStatus == 1) {
                    changeLike(0)
                } else {
                    changeLike(1)
                }
            }

            override fun onClickCollectButton() {
                // Same rule as likes: only collectStatus 1 leads to a cancel; every other state
                // collects.
                if (contentDto != null && contentDto?.collectStatus == 1) {
                    changeCollect(0)
                } else {
                    changeCollect(1)
                }

            }

            // Scrolls the comment section into view only when its top sits within 500px of the
            // visible area's bottom or below it. Example: screen 2000, toolbar 150 and title 150
            // give displayHeight 1700; with llComment.top 2600 and scrollY 0 the top is 2600 >=
            // 1200, so it scrolls to 2600 - 1700 + 500 = 1400.
            override fun onClickCommentListButton() {
                val screenHeight = DisplayUtil.getScreenHeight(mContext).toFloat()
                val displayHeight = (screenHeight - binding.commentToolbar.measuredHeight - binding.titleBar.measuredHeight).toFloat()
                val llCommentTopHeight = binding.llComment.top - binding.nsvContainer.scrollY
                val delta = binding.llComment.top
                LogUtil.d(" delta:$delta  llCommentTopHeight:$llCommentTopHeight displayHeight:$displayHeight")
                if (llCommentTopHeight >= displayHeight - 500) {
                    binding.nsvContainer.smoothScrollTo(0, (delta - displayHeight).toInt() + 500)
                }

            }
        })
    }

    /**
     * Optimistic toggle: the status, icon and count change before the request is sent, and the
     * empty callbacks mean a failed request leaves the local change as it is. When the user is not
     * logged in, a ToLoginEvent is posted and nothing else changes.
     */
    private fun changeCollect(operate: Int) {
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        if (operate == 1) {
            ToastUtils.showToast("收藏成功")
            contentDto?.collectStatus = 1
            changeCollectIcon(1)
            contentDto?.collectCount = (contentDto?.collectCount ?: 0) + 1
            binding.commentToolbar.collectCountTV.text = (contentDto?.collectCount ?: 0).toString()
            // Collecting identifies the case through model.id, while cancelling below uses
            // businessId together with businessType.
            val model = IdCollectModel()
            model.id = id
            RestUtil.getZcbPointApi(this).collectDiseaseCase(model, object : RestCallback<String>() {
                override fun start() {
                }

                override fun stop() {

                }

                override fun success(result: String?) {
                }
            })
        } else {
            ToastUtils.showToast("取消成功")
            contentDto?.collectStatus = 0
            changeCollectIcon(0)
            contentDto?.collectCount = (contentDto?.collectCount ?: 0) - 1
            binding.commentToolbar.collectCountTV.text = (contentDto?.collectCount ?: 0).toString()
            val model = IdCollectModel()
            model.businessId = id
            model.businessType = 14
            RestUtil.getZcbPointApi(this).collectCancel(model, object : RestCallback<String>() {
                override fun start() {
                }

                override fun stop() {

                }

                override fun success(result: String?) {
                }
            })
        }

    }

    /**
     * Works like changeCollect: it checks login, updates status, icon and count locally, then
     * sends operate (1 like, 0 unlike). It also posts a LikeChangeEvent carrying the new count so
     * other subscribers can mirror it. Example: likeCount 5 and operate 1 display 6 and post (id,
     * 1, 6).
     */
    private fun changeLike(operate: Int) {
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
        if (operate == 1) {
            ToastUtils.showToast("点赞成功")
            contentDto?.likeStatus = 1
            changeLikeIcon(1)
            contentDto?.likeCount = (contentDto?.likeCount ?: 0) + 1
            binding.commentToolbar.likeCountTV.text = (contentDto?.likeCount ?: 0).toString()
        } else {
            ToastUtils.showToast("取消成功")
            contentDto?.likeStatus = 0
            changeLikeIcon(0)
            contentDto?.likeCount = (contentDto?.likeCount ?: 0) - 1
            binding.commentToolbar.likeCountTV.text = (contentDto?.likeCount ?: 0).toString()
        }
        EventBus.getDefault().post(LikeChangeEvent(id, operate, contentDto?.likeCount ?: 0))
        val model: CommonLikeModel = CommonLikeModel()
        model.businessType = businessType
        model.businessId = id
        model.operate = operate
        RestUtil.getZcbPointApi(this).commonOperateLike(model, object : RestCallback<String>() {
            override fun success(result: String?) {
            }

            override fun error(code: String, msg: String) {
                super.error(code, msg)
            }
        })
    }

    /**
     * A blank or empty submission shows a toast and adds nothing.
     */
    protected fun showCommnetDialog() {
        // The dialog is built once and reused. Its submit listener reads adapter.parentId
        // when text is sent, not when the dialog is opened.
        if (merCommentDialog == null) {
            merCommentDialog = MerCommentDialog(this);
            merCommentDialog?.setSumbitConmmentLisener({ content ->
                if (StringUtils.isNotEmpty(content)
                ) {
                    if (adapter.parentId == 0L) {
                        addComment(content, false);
                    } else {
                        addComment(content, true);
                    }
                } else {
                    ToastUtils.showToast("请输入评论");
                }
            })
        }
        merCommentDialog?.show();
        merCommentDialog?.setEdittextFocus();
    }

    /**
     * Stores total as the new commentCount, so callers may pass either a server total or the
     * adjusted local counter. Example: 3 shows "（3）" in the header and "3" on the toolbar; 0 or
     * less clears both labels.
     */
    private fun updateCommentCount(total: Int) {
        commentCount = total
        if (total <= 0) {
            binding.tvCommentCount.text = ""
            binding.commentToolbar.commentCountTV.text = ""
        } else {
            binding.tvCommentCount.text = "（" + total + "）"
            binding.commentToolbar.commentCountTV.text = total.toString()
        }
    }

    /**
     * 获取评论列表
     */
    private fun getCommenDatas() {
        // The server pages are 1-based and page holds the last page number the server reported.
        // Example: page 0 requests pageNo 1, and a reply with pageNo 1 sets page to 1, so the next
        // load asks for 2.
        val model = MerchantCommentModel()
        val condition = HashMap<String, Any?>()
        condition["businessId"] = id
        condition["businessType"] = businessType
        model.setCondition(condition)
        model.pageSize = limit
        // Guards against a negative page so the request never asks for page 0 or below.
        if (page < 0) {
            page = 0
        }
        model.pageNo = page + 1
        RestUtil.getZcbPointApi(this).merchanComment(model, object : RestCallback<MerChanCommentDto>() {
            override fun error(code: String, msg: String) {
                ToastUtils.toast(msg)
                binding.freshlayout.finishLoadMore(true)
            }

            // The total and the rows are only taken from a non-empty page. An empty page ends
            // loading with no-more-data but still stores result.pageNo.
            override fun success(result: MerChanCommentDto) {
                val size = result.content.size
                if (size > 0) {
                    updateCommentCount(result.total)
                    datas.addAll(result.content)
                    adapter.notifyDataSetChanged()
                    binding.freshlayout.finishLoadMore(true)
                } else {
                    binding.freshlayout.finishLoadMoreWithNoMoreData()
                }
                page = result.pageNo
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 发表评论或回复评论
     */
    fun addComment(content: String?, isHasParentId: Boolean) {
        // parentId is null for a top-level comment and the adapter's current parentId for a reply.
        // content is asserted non-null because the dialog only passes non-empty text.
        val model: CommentReplyModel = CommentReplyModel()
        model.businessId = id.toLong()
        model.businessType = businessType
        if (isHasParentId) {
            model.parentId = adapter.parentId
        } else {
            model.parentId = null
        }
        model.content = content!!
        model.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this).addCommentAndReply(model, object : RestCallback<String>() {
            // result is the new comment's id as a string, converted with toLong before insertion.
            // adapter.parentId is read when the response arrives, so a reply target changed while
            // the request was in flight decides whether the count goes up.
            override fun success(result: String?) {
                if (result != null) {
                    merCommentDialog?.setHintText("请回复点什么")
                    merCommentDialog?.emptyContent()
                    // 仅顶级评论计入评论数
                    if (adapter.parentId == 0L) {
                        commentCount += 1
                        updateCommentCount(commentCount)
                    }
                    // Called once a comment is posted, before the new row is inserted locally, so
                    // the list updates without reloading the page.
                    ReadMessageUntl.showOpenMessageDialog(this@DiseaseDetailActivity)

                    adapter.setInsertItemData(result.toLong(), content,id.toLong())
                }
            }

            override fun error(code: String, msg: String) {
                super.error(code, msg)
            }
        })
    }

    private fun getDiseaseInfo() {
        val idModel = IdModel()
        idModel.id = id.toLong()
        // A null body is ignored, which leaves the screen without case data and contentDto null.
        RestUtil.getZcbPointApi(this).diseaseDiagnoseCaseInfo(idModel, object : RestCallback<DiseaseCaseDTO?>() {
            override fun success(diseaseCaseDTO: DiseaseCaseDTO?) {
                if (diseaseCaseDTO != null) {
                    updateUI(diseaseCaseDTO)
                }
            }

            override fun error(code: String, msg: String) {
                super.error(code, msg)
            }
        })
    }

    /**
     * Keeps the DTO as contentDto so the later toggles change this same object. Icons come from
     * collectStatus and likeStatus, where any value other than 1 shows the unchecked icon.
     */
    private fun updateUI(t: DiseaseCaseDTO) {
        this.contentDto = t
        showPetInfo(t)
        showQuestionInfo(t)
        showAnswerInfo(t)
        showSuggestionInfo(t)
        binding.tvReadCount.text = "阅读 " + t.readCount
        binding.commentToolbar.collectCountTV.text = t.collectCount.toString()
        changeCollectIcon(contentDto?.collectStatus ?: 0)
        binding.commentToolbar.likeCountTV.text = t.likeCount.toString()
        changeLikeIcon(contentDto?.likeStatus ?: 0)
    }

    private fun showSuggestionInfo(t: DiseaseCaseDTO) {
        // The suggestion block is hidden when there is no drug list, whether it is null or empty.
        if (t.drugDetail == null || t.drugDetail.size == 0) {
            binding.llSuggestionLayout.visibility = View.GONE
        } else {
            binding.llSuggestionLayout.visibility = View.VISIBLE
            binding.suggestionLayout.setData(t.drugDetail)
        }

    }

    /**
     * Shows up to three thumbnails. Slots beyond the list become INVISIBLE and keep their space,
     * while the whole row becomes GONE only when there are no images. Example: two images show
     * ivOne and ivTwo and hide ivThree.
     */
    private fun showQuestionInfo(t: DiseaseCaseDTO) {
        binding.tvQuestionDesc.text = t.caseDescribe
        val images = t.caseImages
        val imageSize = images.size
        if (imageSize > 0) {
            binding.ivOne.visibility = View.VISIBLE
            GlideUtils.getInstances().setloadRoundCornerImgTwo(mContext,binding.ivOne, 4, images[0],R.drawable.base_default_load_img_corner_4dp)

        } else {
            binding.ivOne.visibility = View.INVISIBLE
        }
        if (imageSize > 1) {
            binding.ivTwo.visibility = View.VISIBLE
            GlideUtils.getInstances().setloadRoundCornerImgTwo(mContext,binding.ivTwo, 4, images[1],R.drawable.base_default_load_img_corner_4dp)

        } else {
            binding.ivTwo.visibility = View.INVISIBLE
        }
        if (imageSize > 2) {
            binding.ivThree.visibility = View.VISIBLE
            GlideUtils.getInstances().setloadRoundCornerImgTwo(mContext,binding.ivThree, 4, images[2],R.drawable.base_default_load_img_corner_4dp)

        } else {
            binding.ivThree.visibility = View.INVISIBLE
        }
        if (imageSize <= 0) {
            binding.llMoreThanOne.visibility = View.GONE
        } else {
            binding.llMoreThanOne.visibility = View.VISIBLE
        }

        // The preview gets a copy of the full list, so images after the third can still be reached
        // from the viewer even though only three thumbnails exist.
        val imageList = ArrayList<String>()
        imageList.addAll(images)
        binding.ivOne.click{
            ImagePickerRouter.preview(mContext,imageList,0)
        }
        binding.ivTwo.click{
            ImagePickerRouter.preview(mContext,imageList,1)
        }
        binding.ivThree.click{
            ImagePickerRouter.preview(mContext,imageList,2)
        }
        binding.tagLayoutTypeAndAge.setTagText(t.diseaseTagName)
    }

    /**
     * Only sex 1 maps to "公" and every other value maps to "母". The description is breed, gender
     * and age joined by spaced bars.
     */
    private fun showPetInfo(t: DiseaseCaseDTO) {
        GlideUtils.getInstances().loadPetRoundImg(this, binding.ivAvator, t.petHead)
        binding.tvNickname.text = t.petNickname
        val gender = if (t.sex == 1) "公" else "母"
        binding.tvPetDesc.text = t.petBreed + "  |  " + gender + "  |  " + t.petAge
    }

    private fun changeCollectIcon(collectStatus: Int) {
        if (collectStatus == 1) {
            binding.commentToolbar.collectIV.setImageResource(R.mipmap.icon_sc_red)
        } else {
            binding.commentToolbar.collectIV.setImageResource(R.mipmap.icon_sc_uncheck)
        }
    }

    private fun changeLikeIcon(likeStatus: Int) {
        if (likeStatus == 1) {
            binding.commentToolbar.likeIV.setImageResource(R.mipmap.icon_zan_red)
        } else {
            binding.commentToolbar.likeIV.setImageResource(R.mipmap.icon_zan_uncheck)
        }
    }

    /**
     * Follows the same rules as showQuestionInfo, but for the doctor's reply text and images, and
     * it sets no tags.
     */
    private fun showAnswerInfo(t: DiseaseCaseDTO) {

        binding.tvAnswerContent.text = t.doctorReply
        val images = t.replyImages
        val imageSize = images.size
        if (imageSize > 0) {
            binding.ivOneAnswer.visibility = View.VISIBLE
            GlideUtils.getInstances().setloadRoundCornerImgTwo(mContext,binding.ivOneAnswer, 4, images[0],R.drawable.base_default_load_img_corner_4dp)

        } else {
            binding.ivOneAnswer.visibility = View.INVISIBLE
        }
        if (imageSize > 1) {
            binding.ivTwoAnswer.visibility = View.VISIBLE
            GlideUtils.getInstances().setloadRoundCornerImgTwo(mContext,binding.ivTwoAnswer, 4, images[1],R.drawable.base_default_load_img_corner_4dp)

        } else {
            binding.ivTwoAnswer.visibility = View.INVISIBLE
        }
        if (imageSize > 2) {
            binding.ivThreeAnswer.visibility = View.VISIBLE
            GlideUtils.getInstances().setloadRoundCornerImgTwo(mContext,binding.ivThreeAnswer, 4, images[2],R.drawable.base_default_load_img_corner_4dp)

        } else {
            binding.ivThreeAnswer.visibility = View.INVISIBLE
        }
        if (imageSize <= 0) {
            binding.llMoreThanOneAnswer.visibility = View.GONE
        } else {
            binding.llMoreThanOneAnswer.visibility = View.VISIBLE
        }

        val imageList = ArrayList<String>()
        imageList.addAll(images)
        binding.ivOneAnswer.click{
            ImagePickerRouter.preview(mContext,imageList,0)
        }
        binding.ivTwoAnswer.click{
            ImagePickerRouter.preview(mContext,imageList,1)
        }
        binding.ivThreeAnswer.click{
            ImagePickerRouter.preview(mContext,imageList,2)
        }

    }

    /**
     * Loads the page after the current page value through getCommenDatas.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getCommenDatas()
    }
}
