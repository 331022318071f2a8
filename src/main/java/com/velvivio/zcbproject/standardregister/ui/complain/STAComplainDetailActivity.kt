/*
 * Shows one complaint record, loaded by the id passed in the intent, together with its replies and
 * comments. initView sets up the two lists and the comment toolbar, then initData calls fetchInfo,
 * whose success callback passes the record to updateUI to fill the header, the replies, the media
 * and the comments. replyStatus decides whether the reply and comment sections and the toolbar
 * appear at all. Two MerCommentDialog instances are created lazily: one posts replies through
 * addReply, the other posts comments through addComment. commentCount is shared by updateUI,
 * addComment and the delete callback, and updateCommentCount mirrors it into two labels.
 */
package com.velvivio.zcbproject.standardregister.ui.complain

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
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
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityComplainDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.RatioImageView

class STAComplainDetailActivity : CommBaseActivity() {
    /**
     * Assigned in getBindingView; being lateinit, any access before that assignment throws.
     */
    private lateinit var binding: StaActivityComplainDetailBinding
    override fun getBindingView(): View {
        binding= StaActivityComplainDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_complain_detail
    }
    /**
     * Assigned only in initComment; updateUI, addComment and both dialog handlers read its
     * parentId and data through it.
     */
    private lateinit var  commentAdapter:CommentAdapter
    /**
     * The comment total shown on screen. updateCommentCount sets it, a successful top-level
     * comment raises it by one, and a successful delete lowers it by one.
     */
    protected  var commentCount =0
    override fun initView() {
        binding.titleBar.setTitle("举报详情")
        // A missing extra or a null intent gives 0L, and that id is then sent by fetchInfo,
        // addReply and addComment alike.
        complainId=intent?.getLongExtra("id",0L)?:0L
        binding.commentToolbar.getCommentListIV()
            .setImageResource(R.mipmap.base_icon_comment_gray)
        binding.rvReply.layoutManager = LinearLayoutManager(this)
        // The adapter holds replyList itself, so updateUI and addReply only need to change that
        // list and call notifyDataSetChanged.
        binding.rvReply.adapter = ReplyAdapter(replyList)
        initComment()
        binding.flReply.clickWithTrigger {
            showReplyDialog()
        }

        // Of the five callbacks, only the comment button does anything.
        binding.commentToolbar.setCommentToolbarNoSentListener(object :CommentToolbarLayout.CommentToolbarNoSentListener{
            override fun onClickLikeButton() {

            }

            override fun onClickCollectButton() {

            }

            override fun onClickCommentListButton() {

            }

            override fun onClickShareButton() {

            }

            override fun onClickCommentButton() {
                LogUtil.d("发送")
                // Resetting parentId to 0 makes the next submit in showCommnetDialog call
                // addComment with isHasParentId false, so the text is posted as a top-level
                // comment.
                commentAdapter.parentId = 0L
                commentAdapter.isReplayChild = false
                merCommentDialog?.setHintText("请说点什么")
                showCommnetDialog()
            }
        })

    }

    override fun initData() {
        fetchInfo()
    }
    private var dto:ComplainRecordDto?=null
    private fun fetchInfo(){
        val model=IdModel()
        model.id = complainId
        // Only success is overridden, and a null body is ignored, so the views keep their layout
        // defaults.
        RestUtil.getPolicePointApi(this).complainInfo(model,object :
            RestCallback<ComplainRecordDto?>(){
            override fun success(t: ComplainRecordDto?) {
                t?.let { updateUI(it) }
            }

        })
    }

    private var complainId  = 0L

    /**
     * Fills every section from the record and keeps it in the dto field.
     */
    private fun updateUI(dto:ComplainRecordDto) {
        this.dto=dto
        binding.tvNickname.text = dto.nickname?:""
        GlideUtils.getInstances().setloadRoundImg(this,binding.ivMyAvator,dto.headId,R.mipmap.icon_head_defaut)
        binding.tvDate.text = DateUtil.getmmddDate(dto.createTime)
        binding.tvDesc.text = dto.description?:""
        // Only replyStatus 1 counts as replied; any other value takes the pending branch, which
        // hides replies, the reply button, comments and the toolbar.
        if(dto.replyStatus==1){
            binding.tvReplyFlag.text="已回复"
            binding.tvReplyFlag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.base_icon_reply,0,0,0)
            binding.tvReplyFlag.setTextColor(ContextCompat.getColor(this,R.color.text_cccc))
            binding.tvReplyFlag.setBackgroundResource(R.drawable.base_shape_round_stoke_gray)
            if(!dto.replyContents.isNullOrEmpty()){
                // Clearing first lets a repeat call rebuild the list rather than append the same
                // replies again.
                replyList.clear()
                dto.replyContents.forEach {
                    val bean= MultiItemBean<ComplaintReplyContentDTO>()
                    bean.dto=it
                    // isOfficial picks which of ReplyAdapter's two layouts renders the row.
                    bean.itemType  = if(it.isOfficial) ReplyAdapter.TYPE_OFFICIAL else ReplyAdapter.TYPE_USER_REPLY
                    replyList.add(bean)
                    binding.rvReply.adapter?.notifyDataSetChanged()
                }
                binding.rvReply.visibility = View.VISIBLE
            }else{
                binding.rvReply.visibility = View.GONE
            }
            // The reply button appears only when the record's zcbUserId equals the logged-in
            // user's userId.
            if (dto.zcbUserId==LocalData.getLoginUser().userId){
                //如果是自己的举报要显示回复
                binding.flReply.visibility = View.VISIBLE
            }else{
                binding.flReply.visibility = View.GONE
            }
            binding.llComment.visibility = View.VISIBLE
            binding.rvComments.visibility = View.VISIBLE
            binding.commentToolbar.visibility=View.VISIBLE
        }else{
            binding.tvReplyFlag.setText("待回复")
            binding.tvReplyFlag.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            binding.tvReplyFlag.setTextColor(ContextCompat.getColor(this,R.color.text_fd5167))
            binding.tvReplyFlag.setBackgroundResource(R.drawable.base_shape_round_stoke_red)
            binding.rvReply.visibility = View.GONE
            binding.flReply.visibility =  View.GONE
            binding.llComment.visibility = View.GONE
            binding.rvComments.visibility = View.GONE
            binding.commentToolbar.visibility=View.GONE
        }

        if(!TextUtils.isEmpty(dto.address)){
            binding.tvAddress.text = dto.address
            binding.tvAddress.visibility = View.VISIBLE
        }else{
            binding.tvAddress.visibility = View.GONE
        }
        // A non-empty video wins over images: the grid is hidden and only the cover is shown, even
        // if contentImgList has entries.
        if (!TextUtils.isEmpty(dto.video)) {
            binding.llMoreThanOne.visibility = View.GONE
            binding.ivOnlyOne.visibility=View.VISIBLE
            showVideoCover(dto, binding.ivOnlyOne, binding.ivVideoFlag, this)
        } else {
            showImages(dto,binding.llMoreThanOne,
                binding.ivOnlyOne,
                this,
                binding.ivOne,
                binding.ivTwo,
                binding.ivThree)
        }
        //展示评论
        if (dto.commentContents!=null){
            // Comments are appended to the adapter's list, and the count is set from the record,
            // e.g. three comments give the header label "（3）".
            datas.addAll(dto.commentContents!!);
            commentAdapter.notifyDataSetChanged()
            updateCommentCount(dto.commentContents!!.size)
        }
    }

    /**
     * Lays out the images by count. With none, both views are hidden. With one, a single image is
     * sized by its orientation. With two or more, a row of up to three is shown. Every tap
     * previews dto.imageUrls, starting at the tapped index.
     */
    private fun showImages(
        dto: ComplainRecordDto,
        llMoreThanOne: LinearLayout,
        ivOnlyOne: RatioImageView,
        mContext: Context,
        ivOne: ImageView,
        ivTwo: ImageView,
        ivThree: ImageView
    ) {
        val contentImgList = dto.contentImgList
        val imgSize = contentImgList?.size ?: 0
        if (imgSize <= 0) {
            binding.llMoreThanOne.visibility = View.GONE
            binding.ivOnlyOne.visibility=View.GONE
        } else if (imgSize == 1) {
            binding.llMoreThanOne.visibility = View.GONE
            binding.ivOnlyOne.visibility=View.VISIBLE
            val bean = contentImgList!![0]
            // Landscape gets full width with ratio 3/4 = 0.75, portrait gets 210dp with ratio
            // 1.34, and a square gets 210dp with ratio 1.
            if (bean.width > bean.height) {
                binding.ivOnlyOne.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.ivOnlyOne.ratio = 3 / 4f
            } else if (bean.width < bean.height) {
                binding.ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, mContext)
                binding.ivOnlyOne.ratio = 1.34f
            } else {
                binding.ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, mContext)
                binding.ivOnlyOne.ratio = 1f
            }
            // Changing layoutParams.width in place does not re-measure by itself, hence the
            // explicit requestLayout.
            binding.ivOnlyOne.requestLayout()
            // An empty URL hides the single image after it has been sized.
            if (bean.imgUrl.length > 0) {
                binding.ivOnlyOne.visibility=(View.VISIBLE)
                GlideUtils.getInstances()
                    .loadRoundCornerImg(mContext, ivOnlyOne, 2f, bean.imgUrl)
            } else {
                binding.ivOnlyOne.visibility=(View.GONE)
            }
        } else {
            binding.llMoreThanOne.visibility = View.VISIBLE
            binding.ivOnlyOne.visibility=View.GONE
            // Reads indices 0 and 1, and index 2 only when there are more than two entries; with
            // four or more images, only the first three are shown.
            GlideUtils.getInstances()
                .loadRoundCornerImg(mContext, ivOne, 2f, contentImgList!![0].imgUrl)
            GlideUtils.getInstances()
                .loadRoundCornerImg(mContext, ivTwo, 2f, contentImgList!![1].imgUrl)
            if (imgSize == 2) {
                // INVISIBLE rather than GONE keeps the third slot's space in the row.
                ivThree.visibility=(View.INVISIBLE)
            } else {
                ivThree.visibility=View.VISIBLE
                GlideUtils.getInstances()
                    .loadRoundCornerImg(mContext, ivThree, 2f, contentImgList!![2].imgUrl)
            }
        }
        // The single image opens the preview only when there is no video.
        binding.ivOnlyOne.click{
            if(TextUtils.isEmpty(dto.video)){
                ImagePickerRouter.preview(mContext, dto.imageUrls, 0)
            }
        }

        ivOne.click {
            ImagePickerRouter.preview(mContext, dto.imageUrls, 0)
        }
        ivTwo.click {
            ImagePickerRouter.preview(mContext, dto.imageUrls, 1)
        }
        ivThree.click {
            ImagePickerRouter.preview(mContext, dto.imageUrls, 2)
        }
    }

    /**
     * Sizes the single view for a video cover and makes a tap open the player. videoDisplayType 1
     * gives full width at ratio 3/4; any other value gives 210dp at ratio 1.34.
     */
    private fun showVideoCover(
        item: ComplainRecordDto,
        ivOnlyOne: RatioImageView,
        ivVideoFlag: ImageView,
        mContext: Context
    )
     {
        if(item.videoDisplayType==1){
            binding.ivOnlyOne.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.ivOnlyOne.ratio = 3 / 4f
        }else{
            binding.ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, mContext)
            binding.ivOnlyOne.ratio = 1.34f
        }

        // Without a small cover URL, both the image and the play flag are hidden.
        if (!TextUtils.isEmpty(item.coverUrlSmall)) {
            binding.ivOnlyOne.visibility=View.VISIBLE
            ivVideoFlag.visibility=View.VISIBLE
            GlideUtils.getInstances()
                .loadRoundCornerImg(mContext, ivOnlyOne, 2f, item.coverUrlSmall)

        } else {
            ivVideoFlag.visibility=View.GONE
            binding.ivOnlyOne.visibility=View.GONE

        }
        binding.ivOnlyOne.clickWithTrigger(){
            ZCBRouter.toCommVideoPlayActivity(
                this,
                item.video,
                item.coverUrlSmall
            )
        }
    }

    /**
     * Created on first use in showCommnetDialog; the toolbar and both adapter listeners share this
     * one instance.
     */
    var merCommentDialog: MerCommentDialog? = null


    /**
     * 评论列表
     */
    var  datas:MutableList<CommentDto> = ArrayList<CommentDto>()
    /**
     * Binds the comment list to datas and wires the adapter's text-tap, reply-icon and delete
     * callbacks to the comment dialog and the delete request.
     */
    private fun initComment() {
            commentAdapter = CommentAdapter(datas)
            binding.rvComments.layoutManager= LinearLayoutManager(this)
            binding.rvComments.adapter=commentAdapter
            // Binding the adapter to the RecyclerView before setEmptyView lets the empty layout id
            // be inflated against that view.
            commentAdapter.bindToRecyclerView(binding.rvComments)

        commentAdapter.setEmptyView(R.layout.common_comment_empty)
        /**
         * 评论文字被点击
         */
        commentAdapter.setChildTextOnClickLisener(object :
            CommentAdapter.ChildTextOnClickLisener {
        // The dialog is shown first so merCommentDialog exists before the hint is set. The hint
        // names the child at pos inside the entry at commentAdapter.itemPosition, and only when
        // datas and that entry's children are both non-empty.
        override fun childTextViewOnClick(childID: Long, parentId: Long, pos: Int) {
            showCommnetDialog()
            if (datas.size > 0) {
                if (datas[commentAdapter.itemPosition].children.size > 0) {
                    merCommentDialog?.setHintText(
                        "回复 :" + (datas[commentAdapter
                            .itemPosition].children[pos] as CommentDto.ChildContentBean)
                            .nickname
                    )

                }
            }
        }
    })

        /**
         * 评论块中评论图标被点击
         */
        commentAdapter.setItemRightImageOnClickLisener(object :
            CommentAdapter.ItemRightImageOnClickLisener {
        // Shows the dialog with a hint naming the top-level commenter at index.
        override fun ItemRightImageOnClick(index: Int, id: Long) {
            showCommnetDialog()
            merCommentDialog?.setHintText("回复 :" + datas[index].nickname)
        }

        // On success, removes the row at position and lowers the count, e.g. from 3 to 2 the
        // header shows "（2）"; at 0, both labels are cleared.
        override fun ItemRightTextDeleteOnClick(id: Long, position: Int) {
            val model = IdModel()
            model.id = id
            RestUtil.getPolicePointApi(this@STAComplainDetailActivity)
                .complainDeleteComment(
                    model,
                    object : RestCallback<String?>() {
                        override fun success(t: String?) {
                            commentAdapter.remove(position)
                            updateCommentCount(--commentCount)
                        }

                    })
        }
    })
    }


    /**
     * The same list instance is given to ReplyAdapter in initView.
     */
    private val replyList: MutableList<MultiItemBean<ComplaintReplyContentDTO>> = ArrayList<MultiItemBean<ComplaintReplyContentDTO>>()
    var replyDialog: MerCommentDialog? = null
    /**
     * Creates the reply dialog once; its submit listener is registered only at creation and always
     * routes to addReply.
     */
    private fun showReplyDialog(){
        if(replyDialog==null){
            replyDialog = MerCommentDialog(this)
            replyDialog?.setSumbitConmmentLisener { mComment ->
                addReply(mComment)
            }
        }
        replyDialog?.show()
        replyDialog?.setEdittextFocus()
    }

    /**
     * Posts the reply for complainId. On success, it appends a locally built, non-official reply
     * with the user's nickname and the current time rather than fetching the record again. It then
     * makes rvReply visible, since it may have been hidden when there were no replies, and empties
     * the dialog.
     */
    private fun addReply(mComment:String) {
        val model=ComplainReplyModel()
        model.complaintId = complainId
        model.replyContent=(mComment)
        RestUtil.getPolicePointApi(this).complainReply(model,object:RestCallback<String?>(){
            override fun success(t: String?) {
                ToastUtils.showToast("回复成功")
                val bean=MultiItemBean<ComplaintReplyContentDTO>()
                val dto=ComplaintReplyContentDTO()
                dto.isOfficial=false
                dto.replyContent=mComment
                dto.nickname=LocalData.getLoginUser().nickname
                dto.createTime=System.currentTimeMillis()
                bean.dto=dto
                bean.itemType=ReplyAdapter.TYPE_USER_REPLY
                replyList.add(bean)
                binding.rvReply.adapter?.notifyDataSetChanged()
                binding.rvReply.visibility = View.VISIBLE
                replyDialog?.emptyContent()
            }

        })

    }




    /**
     * 显示评论输入框
     */
    private fun showCommnetDialog() {
        // The parent-or-top-level choice is read from parentId when the user submits, not when the
        // dialog opens; empty text only shows a toast and sends nothing.
        if (null == merCommentDialog) {
            merCommentDialog = MerCommentDialog(this)
            merCommentDialog?.setSumbitConmmentLisener { commnet ->
                if (StringUtils.isNotEmpty(commnet)) {
                    if (commentAdapter.parentId==0L) {
                        addComment(commnet, false)
                    } else {
                        addComment(commnet, true)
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
     * Stores the total and shows it in both places, e.g. 5 gives "（5）" in the header and "5" in
     * the toolbar; zero or less clears both.
     */
    fun updateCommentCount(total:Int) {
        this.commentCount=total
        if(total<=0){
            binding.tvCommentCount.text=""
            binding.commentToolbar.getCommentCountTV().text=""
        }else{
            binding.tvCommentCount.text="（${total}）"
            binding.commentToolbar.getCommentCountTV().text=total.toString()
        }
    }

    /**
     * Sends the comment with commentId set to the adapter's parentId for a child reply, or null
     * for a top-level comment. A null text is sent as an empty string.
     */
    fun addComment(str:String?, isHasParentId:Boolean){
        val model=ComplainCommentModel()
        model.complaintId=complainId
        if(isHasParentId){
            model.commentId=(commentAdapter.parentId)
        }else{
            model.commentId=null
        }
        model.content=(str?:"")
        RestUtil.getPolicePointApi(this).complainAddComment(model,object :RestCallback<String?>(){
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }
            override fun success(t: String?) {
                // A null body does nothing. Otherwise, the body is taken as the new comment's id
                // and passed with the text to setInsertItemData. The count rises only for
                // top-level comments, those with parentId 0.
                t?.let{
                    merCommentDialog?.setHintText("请回复点什么")
                    merCommentDialog?.emptyContent()
                    if(commentAdapter.parentId==0L){
                        updateCommentCount(++commentCount)
                    }
                    commentAdapter.setInsertItemData(t.toLong(),str,complainId)
                }
            }

        })
    }


    /**
     * Renders replies in two layouts keyed by itemType, which updateUI and addReply set from
     * isOfficial when they build each MultiItemBean.
     */
    class ReplyAdapter(datas: MutableList<MultiItemBean<ComplaintReplyContentDTO>>) : BaseMultiItemQuickAdapter<MultiItemBean<ComplaintReplyContentDTO>, BaseViewHolder>(
        datas
    ) {
        companion object{
            const val TYPE_OFFICIAL=0
            const val TYPE_USER_REPLY=1
        }
        init {
            addItemType(
                TYPE_OFFICIAL,
                R.layout.sta_layout_complain_reply_list_item_official
            )
            addItemType(
                TYPE_USER_REPLY,
                R.layout.sta_layout_complain_reply_list_item_user

            )
        }

        /**
         * Formats the text through ComplainHelper; official rows use only the reply content, while
         * user rows also pass the nickname, with null replaced by an empty string.
         */
        override fun convert(helper: BaseViewHolder, item: MultiItemBean<ComplaintReplyContentDTO>) {
            val context=helper.itemView.context
            if(item.itemType==TYPE_OFFICIAL){
                val tvOfficialReply = helper.getView<TextView>(R.id.tvOfficialReply)
                item.dto?.let {
                    tvOfficialReply.text = ComplainHelper.getOfficeReply(it.replyContent, context)
                }
            }else if(item.itemType== TYPE_USER_REPLY){
                val tvUserReply = helper.getView<TextView>(R.id.tvUserReply)
                item.dto?.let {
                    tvUserReply.text = ComplainHelper.getUserReply(
                        it.nickname ?: "",
                        it.replyContent,
                        context
                    )
                }
            }
        }

    }

}
