/*
 * Shows one complaint record, loaded by the id passed in the intent, and lets the user reply to it
 * and comment on it. initView sets up the reply list, the comment list, the reply button and the
 * comment toolbar. initData then calls fetchInfo, whose success handler passes the record to
 * updateUI. updateUI fills in the header, the photos or video cover, and both lists. replyList
 * backs ReplyAdapter and datas backs CommentAdapter; both lists are changed in place and then
 * their adapter is notified. Two dialogs are created on first use: replyDialog submits through
 * addReply, and merCommentDialog submits through addComment as a top-level comment or a child
 * reply, depending on commentAdapter.parentId.
 */
package com.velvivio.zcbproject.zhuzhou.ui.complain

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.adapter.CommentAdapter
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.CommentDto
import com.velvivio.lbpet.base.dto.ComplainRecordDto
import com.velvivio.lbpet.base.dto.ComplaintReplyContentDTO
import com.velvivio.lbpet.base.model.ComplainCommentModel
import com.velvivio.lbpet.base.model.ComplainReplyModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityComplainDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.RatioImageView

class ZhuZhouComplainDetailActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView; every other method reads it, so getBindingView has to run before
     * initView or updateUI.
     */
    lateinit var binding: ZhuzhouActivityComplainDetailBinding

    lateinit var commentAdapter: CommentAdapter

    /**
     * Comment total shown in the header and the toolbar; updateCommentCount sets it, a successful
     * top-level comment adds one and a successful delete subtracts one.
     */
    protected var commentCount = 0
    /**
     * Set by updateUI to the record most recently received from the server.
     */
    private var dto: ComplainRecordDto? = null
    /**
     * Taken from the "id" intent extra and sent with every request on this screen (fetch, reply
     * and comment).
     */
    private var complainId: Long = 0

    override fun getBindingView(): View? {
        this.binding = ZhuzhouActivityComplainDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_complain_detail
    }

    override fun initView() {
        binding.titleBar.setTitle("举报详情")
        // getLongExtra returns 0 when the extra is absent, and the elvis on the next line also
        // maps a null intent to 0.
        val id = intent?.getLongExtra("id", 0)
        complainId = id ?: 0L
        binding.commentToolbar.getCommentListIV().setImageResource(R.mipmap.base_icon_comment_gray)
        binding.rvReply.layoutManager = LinearLayoutManager(this)
        // replyList is declared further down, but property initializers run during construction,
        // so it is already a non-null list here; the adapter keeps this same list, which is what
        // lets addReply and updateUI refresh it in place.
        binding.rvReply.adapter = ReplyAdapter(replyList)
        // Must run before any updateUI call, because updateUI uses the lateinit commentAdapter
        // that initComment creates.
        initComment()
        binding.flReply.clickWithTrigger {
            showReplyDialog()
        }
        binding.commentToolbar.setCommentToolbarNoSentListener(object :
            CommentToolbarLayout.CommentToolbarNoSentListener {
            override fun onClickCommentButton() {
                LogUtil.d("发送")
                // Setting parentId to 0 makes the next submit a top-level comment, because the
                // dialog's submit handler and addComment both branch on parentId == 0.
                commentAdapter.parentId = 0.toLong()
                commentAdapter.isReplayChild = false
                // On the first press merCommentDialog is still null, so the safe call skips
                // setting the hint and showCommnetDialog creates the dialog afterwards.
                merCommentDialog?.setHintText("请说点什么")
                showCommnetDialog()
            }

            override fun onClickCollectButton() {

            }

            override fun onClickCommentListButton() {

            }

            override fun onClickLikeButton() {

            }

            override fun onClickShareButton() {

            }
        })
    }

    override fun initData() {
        fetchInfo()
    }

    /**
     * Sends the complaint id as an IdModel. Only a non-null record reaches updateUI; error
     * handling is left to RestCallback's default.
     */
    private fun fetchInfo() {
        val model = IdModel()
        model.id = complainId
        RestUtil.getPolicePointApi(this).complainInfo(model, object : RestCallback<ComplainRecordDto?>() {
            override fun success(t: ComplainRecordDto?) {
                if (t != null) {
                    updateUI(t)
                }
            }
        })
    }

    /**
     * Both branches below set every reply and comment view explicitly, so a second call with a
     * different replyStatus switches the screen between the replied and pending states.
     */
    private fun updateUI(dto: ComplainRecordDto) {
        this.dto = dto
        binding.tvNickname.text = dto.nickname ?: ""
        GlideUtils.getInstances().setloadRoundImg(
            this,
            binding.ivMyAvator,
            dto.headId,
            R.mipmap.icon_head_defaut
        )
        binding.tvDate.text = DateUtil.getmmddDate(dto.createTime)
        binding.tvDesc.text = dto.description ?: ""
        // A replyStatus of 1 shows the grey "已回复" tag and opens the reply and comment sections;
        // any other value shows the red "待回复" tag and hides all of them.
        if (dto.replyStatus == 1) {
            binding.tvReplyFlag.text = "已回复"
            binding.tvReplyFlag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.base_icon_reply, 0, 0, 0)
            binding.tvReplyFlag.setTextColor(ContextCompat.getColor(this, R.color.text_cccc))
            binding.tvReplyFlag.setBackgroundResource(R.drawable.base_shape_round_stoke_gray)

            if (dto.replyContents != null && !dto.replyContents.isNullOrEmpty()) {
                val replyContents = dto.replyContents
                replyList.clear()
                for (dto in replyContents) {
                    val bean = MultiItemBean<ComplaintReplyContentDTO>()
                    bean.dto = dto
                    // isOfficial selects the row layout in ReplyAdapter; for example, a server
                    // reply with isOfficial true renders with the official layout.
                    bean.itemType = if (dto.isOfficial) ReplyAdapter.TYPE_OFFICIAL else ReplyAdapter.TYPE_USER_REPLY
                    replyList.add(bean)
                    binding.rvReply.adapter?.notifyDataSetChanged()
                }
                binding.rvReply.visibility = View.VISIBLE
            } else {
                binding.rvReply.visibility = View.GONE
            }
            // The reply button appears only when the complaint's zcbUserId matches the logged-in
            // user's id, so only the complainant can add follow-up replies.
            if (dto.zcbUserId == LocalData.getLoginUser().userId) {
                binding.flReply.visibility = View.VISIBLE
            } else {
                binding.flReply.visibility = View.GONE
            }

            binding.llComment.visibility = View.VISIBLE
            binding.rvComments.visibility = View.VISIBLE
            binding.commentToolbar.visibility = View.VISIBLE
        } else {
            binding.tvReplyFlag.text = "待回复"
            binding.tvReplyFlag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvReplyFlag.setTextColor(ContextCompat.getColor(this, R.color.text_fd5167))
            binding.tvReplyFlag.setBackgroundResource(R.drawable.base_shape_round_stoke_red)
            binding.rvReply.visibility = View.GONE
            binding.flReply.visibility = View.GONE
            binding.llComment.visibility = View.GONE
            binding.rvComments.visibility = View.GONE
            binding.commentToolbar.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(dto.address)) {
            binding.tvAddress.text = dto.address
            binding.tvAddress.visibility = View.VISIBLE
        } else {
            binding.tvAddress.visibility = View.GONE
        }
        // A non-empty video uses the single large view for its cover and skips the photo layout
        // entirely.
        if (!TextUtils.isEmpty(dto.video)) {
            binding.llMoreThanOne.visibility = View.GONE
            binding.ivOnlyOne.visibility = View.VISIBLE
            showVideoCover(dto, binding.ivOnlyOne, binding.ivVideoFlag, this)
        } else {
            showImages(dto, binding.llMoreThanOne, binding.ivOnlyOne, this, binding.ivOne, binding.ivTwo, binding.ivThree)
        }
        // Server comments are appended to datas, and the count shown is the size of this batch.
        if (dto.commentContents != null) {
            val commentContents = dto.commentContents
            datas.addAll(commentContents)
            commentAdapter.notifyDataSetChanged()
            updateCommentCount(commentContents.size)
        }
    }

    /**
     * Lays out the photos by how many there are. With none, both views are hidden; with one, the
     * single view is sized by that photo's shape; with two or more, a row of up to three
     * thumbnails is shown.
     */
    private fun showImages(
        dto: ComplainRecordDto,
        llMoreThanOne: LinearLayout,
        ivOnlyOne: RatioImageView,
        context: Context,
        ivOne: ImageView,
        ivTwo: ImageView,
        ivThree: ImageView
    ) {
        val contentImgList = dto.contentImgList
        val size = contentImgList?.size ?: 0
        if (size <= 0) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.GONE
        } else if (size == 1) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.VISIBLE
            val bean = contentImgList.get(0)
            // For example, an 800×600 photo gets width -1 and ratio 0.75, a 600×800 photo gets
            // 210dp and ratio 1.34, and a square photo gets 210dp and ratio 1.0.
            if (bean.width > bean.height) {
                /**-1  就是我们常说的MATCH_PARENT
                WRAP_CONTENT就不用说了，FILL_PARENT已经过期了*/
                ivOnlyOne.layoutParams.width = -1
                ivOnlyOne.ratio = 0.75f
            } else if (bean.width < bean.height) {
                ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
                ivOnlyOne.ratio = 1.34f
            } else {
                ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
                ivOnlyOne.ratio = 1.0f
            }
            // The layout params were changed directly, so a new layout pass is requested for the
            // new width to take effect.
            ivOnlyOne.requestLayout()
            if (bean.imgUrl.isNotEmpty()) {
                ivOnlyOne.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundCornerImg(context, ivOnlyOne, 2f, bean.imgUrl)
            } else {
                ivOnlyOne.visibility = View.GONE
            }
        } else {
            llMoreThanOne.visibility = View.VISIBLE
            ivOnlyOne.visibility = View.GONE
            GlideUtils.getInstances().loadRoundCornerImg(context, ivOne, 2f, contentImgList.get(0).imgUrl)
            GlideUtils.getInstances().loadRoundCornerImg(context, ivTwo, 2f, contentImgList.get(1).imgUrl)
            if (size == 2) {
                // INVISIBLE keeps the third slot's space in the row, unlike GONE, so the first two
                // thumbnails keep their positions.
                ivThree.visibility = View.INVISIBLE
            } else {
                ivThree.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundCornerImg(context, ivThree, 2f, contentImgList.get(2).imgUrl)
            }
        }
        // Previews open the full imageUrls list at the tapped index (0, 1 or 2). The single view
        // opens a preview only when there is no video, so it does not compete with the video's
        // play action.
        ivOnlyOne.click {
            if (TextUtils.isEmpty(dto.video)) {
                ImagePickerRouter.preview(context, dto.imageUrls, 0)
            }
        }
        ivOne.click {
            ImagePickerRouter.preview(context, dto.imageUrls, 0)
        }

        ivTwo.click {
            ImagePickerRouter.preview(context, dto.imageUrls, 1)
        }

        ivThree.click {
            ImagePickerRouter.preview(context, dto.imageUrls, 2)
        }
    }

    /**
     * Sizes the single view from videoDisplayType: type 1 uses full width with ratio 0.75, and any
     * other type uses 210dp with ratio 1.34. The view and the play flag are hidden when there is
     * no small cover URL.
     */
    private fun showVideoCover(
        item: ComplainRecordDto,
        ivOnlyOne: RatioImageView,
        ivVideoFlag: ImageView,
        context: Context
    ) {
        if (item.videoDisplayType == 1) {
            ivOnlyOne.layoutParams.width = -1
            ivOnlyOne.ratio = 0.75f
        } else {
            ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
            ivOnlyOne.ratio = 1.34f
        }
        if (!TextUtils.isEmpty(item.coverUrlSmall)) {
            ivOnlyOne.visibility = View.VISIBLE
            ivVideoFlag.visibility = View.VISIBLE
            GlideUtils.getInstances().loadRoundCornerImg(context, ivOnlyOne, 2f, item.coverUrlSmall)
        } else {
            ivVideoFlag.visibility = View.GONE
            ivOnlyOne.visibility = View.GONE
        }
        ivOnlyOne.clickWithTrigger {
            // Opens the player with the video and its cover, using the activity as the context.
            ZCBRouter.toCommVideoPlayActivity(this, item.video, item.coverUrlSmall)
        }
    }

    /**
     * Creates CommentAdapter over datas and handles its two callbacks: tapping a child reply and
     * tapping a comment's right-side reply or delete control.
     */
    private fun initComment() {
        commentAdapter = CommentAdapter(datas)
        binding.rvComments.layoutManager = LinearLayoutManager(this)
        binding.rvComments.adapter = commentAdapter
        // With a layout id, setEmptyView inflates against the bound RecyclerView, so
        // bindToRecyclerView has to come first.
        commentAdapter.bindToRecyclerView(binding.rvComments)
        commentAdapter.setEmptyView(R.layout.common_comment_empty)
        commentAdapter.setChildTextOnClickLisener(object:CommentAdapter.ChildTextOnClickLisener {
             // The dialog is shown first so that merCommentDialog exists before the hint is set.
             // The hint names the child at pos under the comment at commentAdapter.itemPosition,
             // and the size checks skip it when there are no comments or that comment has no
             // children.
             override fun childTextViewOnClick(childID: Long, parentId: Long, pos : Int) {
                showCommnetDialog()
                 if (datas.size>0 && datas.get(commentAdapter.itemPosition).children.size>0) {
                     merCommentDialog?.setHintText(
                         "回复 :" + datas.get(commentAdapter.itemPosition)
                            .children.get(pos).nickname
                    )
                }
            }
        })
        commentAdapter.setItemRightImageOnClickLisener(object:CommentAdapter.ItemRightImageOnClickLisener {
            override fun ItemRightImageOnClick(position: Int, commentId: Long) {
                //回复评论
                showCommnetDialog()
                // The hint uses the nickname of the top-level comment at position.
                merCommentDialog?.setHintText("回复 :" + datas.get(position).nickname)
            }

            // The row is removed only after the server confirms the delete, and the header count
            // is then lowered by one.
            override fun ItemRightTextDeleteOnClick(commentId: Long, position: Int) {
                //删除评论
                val model = IdModel()
                model.id = commentId
                RestUtil.getPolicePointApi(this@ZhuZhouComplainDetailActivity).complainDeleteComment(model,
                    object : RestCallback<String?>() {
                        override fun success(t: String?) {
                            commentAdapter.remove(position)
                            commentCount = commentCount - 1
                            updateCommentCount(commentCount)
                        }
                    })
            }

        })
    }

    /**
     * The dialog is created once and reused, so its submit listener is registered only once; focus
     * is requested after show so the input field is active when the dialog appears.
     */
    private fun showReplyDialog() {
        if (replyDialog == null) {
            replyDialog = MerCommentDialog(this)
            replyDialog!!.setSumbitConmmentLisener {
                addReply(it)
            }
        }
        replyDialog?.show()
        replyDialog?.setEdittextFocus()
    }

    /**
     * Rows for ReplyAdapter; each itemType is TYPE_OFFICIAL or TYPE_USER_REPLY.
     */
    private val replyList = mutableListOf<MultiItemBean<ComplaintReplyContentDTO>>()


    var replyDialog: MerCommentDialog? = null
    /**
     * The list given to CommentAdapter in initComment; updateUI appends to it and the adapter
     * shows it.
     */
    var datas = mutableListOf<CommentDto>()

    /**
     * Posts the reply. On success it appends a local non-official row using the logged-in user's
     * nickname and the current time, rather than fetching the record again, shows the list, and
     * clears the dialog input.
     */
    private fun addReply(content: String) {
        val model = ComplainReplyModel()
        model.complaintId = complainId
        model.replyContent = content
        RestUtil.getPolicePointApi(this).complainReply(model, object : RestCallback<String?>() {
            override fun success(t: String?) {
                ToastUtils.showToast("回复成功")
                val bean = MultiItemBean<ComplaintReplyContentDTO>()
                val dto = ComplaintReplyContentDTO()
                dto.isOfficial = false
                dto.replyContent = content
                dto.nickname = LocalData.getLoginUser().nickname
                dto.createTime = System.currentTimeMillis()
                bean.dto = dto
                bean.itemType = ReplyAdapter.TYPE_USER_REPLY
                replyList.add(bean)
                binding.rvReply.adapter?.notifyDataSetChanged()
                binding.rvReply.visibility = View.VISIBLE
                replyDialog?.emptyContent()
            }
        })
    }

    /**
     * Shows the complaint's reply thread, mapping each item's itemType to one of two registered
     * layouts.
     */
    class ReplyAdapter(datas: MutableList<MultiItemBean<ComplaintReplyContentDTO>>) :
            BaseMultiItemQuickAdapter<MultiItemBean<ComplaintReplyContentDTO>, BaseViewHolder>(datas) {

        companion object {
            const val TYPE_OFFICIAL = 0
            const val TYPE_USER_REPLY = 1
        }

        init {
            addItemType(TYPE_OFFICIAL, R.layout.zhuzhou_layout_complain_reply_list_item_official)
            addItemType(TYPE_USER_REPLY, R.layout.zhuzhou_layout_complain_reply_list_item_user)
        }

        /**
         * Item types other than the two registered constants, and items without a dto, leave the
         * row text unchanged.
         */
        override fun convert(helper: BaseViewHolder, item: MultiItemBean<ComplaintReplyContentDTO>) {
            val context = helper.itemView.context
            if (item.itemType == TYPE_OFFICIAL) {
                val view = helper.getView<TextView>(R.id.tvOfficialReply)
                val dto = item.dto
                if (dto != null) {
                    view.text = ComplainHelper.getOfficeReply(dto.replyContent, context)
                }
            } else if (item.itemType == TYPE_USER_REPLY) {
                val view = helper.getView<TextView>(R.id.tvUserReply)
                val dto = item.dto
                if (dto != null) {
                    view.text = ComplainHelper.getUserReply(dto.nickname ?: "", dto.replyContent, context)
                }
            }
        }

    }


    var merCommentDialog: MerCommentDialog? = null

    /**
     * The submit handler rejects empty input with a toast. Otherwise a non-zero parentId sends the
     * text as a child reply and zero sends it as a top-level comment.
     */
    private fun showCommnetDialog() {
        if (merCommentDialog == null) {
            merCommentDialog = MerCommentDialog(this)
            merCommentDialog!!.setSumbitConmmentLisener {
                if (StringUtils.isNotEmpty(it)) {
                    if (commentAdapter.parentId == 0.toLong()) {
                        addComment(it,false)
                    } else {
                        addComment(it,true)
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
     * For example, a total of 3 sets the header to "（3）" and the toolbar to "3"; zero or a
     * negative total clears both.
     */
    fun updateCommentCount(total: Int) {
        commentCount = total
        if (total <= 0) {
            binding.tvCommentCount.text = ""
            binding.commentToolbar.getCommentCountTV().text = ""
        } else {
            binding.tvCommentCount.text = "（" + total + "）"
            binding.commentToolbar.getCommentCountTV().text = total.toString()
        }
    }

    /**
     * commentId is null for a top-level comment and the adapter's parentId for a child reply.
     */
    fun addComment(content: String?, isHasParentId: Boolean) {
        val model = ComplainCommentModel()
        model.complaintId = complainId
        if (isHasParentId){
            model.commentId = commentAdapter.parentId
        }else{
            model.commentId = null
        }
        model.content = content ?: ""
        RestUtil.getPolicePointApi(
            this
        )
            .complainAddComment(model, object : RestCallback<String?>() {
                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                }
                override fun success(t: String?) {
                    // A null body means no new row is inserted and the dialog keeps its text.
                    if (t == null) {
                        return
                    }
                    // The hint is reset and the input is cleared only on success, so text from a
                    // failed submit stays in the dialog.
                    merCommentDialog?.setHintText("请回复点什么")
                    merCommentDialog?.emptyContent()
                    //如果不是子回复字段，需要加1来显示头部信息,回复1条，评论就+1
                    if (commentAdapter.parentId == 0.toLong()) {
                        commentCount = commentCount + 1
                        updateCommentCount(commentCount)
                    }
                    // The success body is parsed as the new comment's id; a non-numeric body makes
                    // toLong throw a NumberFormatException.
                    commentAdapter.setInsertItemData(t.toLong(), content, complainId)
                }
            })
    }



}
