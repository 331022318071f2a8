/*
 * Binds the user's own posts into a recycler list with several row layouts. Each row entity is a
 * MultiItemBean, and its dto is either a published ContentDto or a pending LifeSubmitTaskModel
 * submission. convert chooses its branch by the dto's runtime class and fills the cover, merchant,
 * topic, text, author, like and read counts, then the status overlay. Delete taps on the overlay
 * go to the externally set listener. removeById and changeLike scan data for the ContentDto with a
 * matching id, then remove or refresh that one row.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.event.LikeChangeEvent
import com.velvivio.lbpet.base.model.LifeContentModel
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.widget.MyPostStateLayout
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils

class MyContentListAdapter(datas: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    /**
     * This is read when a delete tap happens, not when the row binds, so it can be set any time
     * before a tap. While it is null, delete taps do nothing.
     */
    var listener: onClickListener? = null

    /**
     * The itemType each entity reports selects the inflated layout: 0 is square, 1 is horizontal
     * and 2 is vertical. convert only looks for the video badge on types 1 and 2.
     */
    init {
        addItemType(0, R.layout.operation_recycle_item_my_post_square)
        addItemType(2, R.layout.operation_recycle_item_my_post_vertical_rect)
        addItemType(1, R.layout.operation_recycle_item_my_post_horizontal_rect)
    }


    /**
     * -1 shows loading, -2 shows upload failure and 2 shows rejection. Every other code, including
     * 0, 1 and 3, hides the overlay. Rows are recycled, so each hidden case sets GONE explicitly;
     * otherwise a reused row could keep the previous row's overlay.
     */
    private fun updateStatusLayout(status: Int, stateLayout: MyPostStateLayout) {

        when (status) {
            0 -> {
                stateLayout.visibility = View.GONE
            }
            -1 -> {
                stateLayout.showLoading()
            }
            1 -> {
                stateLayout.visibility = View.GONE
            }
            2 -> {//审核失败
                stateLayout.showReject()
            }
            3 -> {
                stateLayout.visibility = View.GONE
            }
            -2 -> {
                stateLayout.showUploadFailed()
            }
            else -> {
                stateLayout.visibility = View.GONE
            }
        }
    }

    /**
     * All views are fetched before the type checks. An entity that is not a MultiItemBean, or
     * whose dto is neither known type, gets no binding at all.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val mContext = helper.itemView.context
        val placeholderDrawable = R.mipmap.common_new_default_error

        val ivFontImage = helper.getView<ImageView>(R.id.ivFontImage)
        val ivVideo = helper.getView<ImageView>(R.id.ivVideo)
        val tvMerchant = helper.getView<TextView>(R.id.tvMerchant)
        val tvTopic = helper.getView<TextView>(R.id.tvTopic)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val ivAvator = helper.getView<ImageView>(R.id.ivAvator)
        val tvAuthor = helper.getView<TextView>(R.id.tvAuthor)
        val ivUpvote = helper.getView<ImageView>(R.id.ivUpvote)
        val tvUpvote = helper.getView<TextView>(R.id.tvUpvote)
        val tvReadCount = helper.getView<TextView>(R.id.tvReadCount)
        val stateLayout = helper.getView<MyPostStateLayout>(R.id.stateLayout)

        if (item is MultiItemBean<*>) {

            if (item.dto is ContentDto) {

                val info = item.dto as ContentDto

                if (item.itemType == 2 || item.itemType == 1) {
                    if (ivVideo != null) {
                        // contentType 1 marks a video. INVISIBLE rather than GONE keeps the
                        // badge's space in the layout.
                        if (info.contentType == 1)
                            ivVideo.visibility = View.VISIBLE
                        else ivVideo.visibility = View.INVISIBLE
                    }
                }

                val coverUrl: String? = info.coverUrlSmall
                // A video uses coverUrlSmall directly. Other content uses the first entry of
                // contentImgList. It falls back to coverUrlSmall when the list is null or empty,
                // or when the first imgUrl is empty. For example, with a list of "" then "b", the
                // cover is coverUrlSmall, not "b".
                if (info.contentType == 1) {
                    GlideUtils.getInstances().loadNormalImg(mContext, ivFontImage, coverUrl)
                } else {
                    //取图文的第一张
                    var headImgUrl: String? = null
                    if (info.contentImgList != null && info.contentImgList.size > 0) {
                        headImgUrl =
                            if (TextUtils.isEmpty(info.contentImgList[0].imgUrl)) coverUrl else info.contentImgList[0].imgUrl
                    } else {
                        if (TextUtils.isEmpty(headImgUrl)) {
                            headImgUrl = coverUrl
                        }
                    }
                    GlideUtils.getInstances().loadRoundCorner(
                        mContext,
                        ivFontImage,
                        placeholderDrawable,
                        3f,
                        3f,
                        0f,
                        0f,
                        headImgUrl
                    )
                }

                //获取经纬度，才显示商家信息
                if ((info.latitude.toDoubleOrNull() ?: 0.0) > 0.0 && (info.longitude.toDoubleOrNull()
                        ?: 0.0) > 0.0 && !TextUtils.isEmpty(info.merchantName)
                ) {
                    // This branch runs only when both coordinate strings parse to values above
                    // zero and merchantName is non-empty. An unparsable string counts as 0.0, and
                    // a negative value such as "-33.8" also hides the merchant even when a name is
                    // present.
                    tvMerchant.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.common_icon_location_white,
                        0,
                        0,
                        0
                    )
                    tvMerchant.visibility = View.VISIBLE
                    tvMerchant.text = info.merchantName ?: ""
                } else {
                    // The icon is cleared as well as the view hidden, because a recycled view may
                    // still hold the location icon from an earlier row.
                    tvMerchant.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvMerchant.visibility = View.GONE
                }

                if (TextUtils.isEmpty(info.topicName)) {
                    tvTopic.visibility = View.GONE
                    // The stale click target is removed so a reused row cannot open the previous
                    // row's topic.
                    tvTopic.setOnClickListener(null)
                } else {
                    tvTopic.visibility = View.VISIBLE
                    tvTopic.text = "${info.topicName ?: ""}"
                    tvTopic.clickWithTrigger {
                        // Operation posts open the moment detail for topicId. Ordinary topics open
                        // the topic post list with 0 as the last argument. The submission branch
                        // passes the model's cityId there instead.
                        if (info.isOperation) {
                            //运营帖
                            OperationRouter.toMomentContentDetail(mContext, 15, info.topicId, 0)
                        } else {
                            //普通话题帖
                            OperationRouter.toTopicPostListActivity(
                                this@MyContentListAdapter.mContext,
                                info.topicId,
                                info.topicName ?: "",
                                0
                            )
                        }
                    }
                }
                // The title wins over the content. The content shows only when the title is empty,
                // and the view is hidden only when both are empty.
                if (TextUtils.isEmpty(info.title) && TextUtils.isEmpty(info.content)) {
                    tvContent.visibility = View.GONE
                } else {
                    if (!TextUtils.isEmpty(info.title)) {
                        tvContent.visibility = View.VISIBLE
                        tvContent.text = info.title ?: ""
                    } else {
                        tvContent.visibility = View.VISIBLE
                        tvContent.text = info.content ?: ""
                    }
                }

                GlideUtils.getInstances().loadRoundImg(mContext, ivAvator, info.authorImg)
                tvAuthor.text = info.authorName

                // Only likeStatus 1 gets the red icon; every other value is gray. changeLike
                // writes this field from LikeChangeEvent.operate.
                if (info.likeStatus == 1) {
                    //已点赞
                    ivUpvote.setImageResource(R.mipmap.common_icon_upvote_red)
                } else {
                    ivUpvote.setImageResource(R.mipmap.common_icon_upvote_gray)
                }

                // A count of zero or below shows blank text rather than "0". The read count below
                // always shows its number.
                if (info.likeCount > 0) {
                    tvUpvote.text = "${info.likeCount}"
                } else {
                    tvUpvote.text = ""
                }

                tvReadCount.text = "${info.readCount}"
                val state = info.status

                updateStatusLayout(state, stateLayout)

                // The listener is replaced on every bind and captures this row's info.
                // adapterPosition is read at tap time, so it reflects where the row is now. It can
                // be RecyclerView.NO_POSITION (-1) while the row is being removed.
                stateLayout.deleteIV.setOnClickListener {
                    listener?.onDelete(info, helper.adapterPosition)
                }

                // This is set even when the merchant is hidden, and a GONE view receives no taps.
                // When a submission later reuses this view, it clears the listener.
                tvMerchant.clickWithTrigger {
                    OperationRouter.toMerchantActivity(info.merchantId, this@MyContentListAdapter.mContext)
                }
            } else if (item.dto is LifeSubmitTaskModel) {

                // Submissions share the layouts and video badge rule of published posts, but many
                // fields come from the nested lifeContentModel.
                val info = item.dto as LifeSubmitTaskModel
                if (item.itemType == 2 || item.itemType == 1) {
                    if (ivVideo != null) {
                        if (info.contentType == 1)
                            ivVideo.visibility = View.VISIBLE
                        else ivVideo.visibility = View.INVISIBLE
                    }
                }

                // The model's coverUrlSmall is preferred. videoThumb is used when the model is
                // missing or its small cover is empty. For example, a null model with a videoThumb
                // of "t.jpg" yields "t.jpg".
                val coverUrl =
                    if (info.lifeContentModel != null && !TextUtils.isEmpty(info.lifeContentModel.coverUrlSmall))
                        info.lifeContentModel.coverUrlSmall
                    else info.videoThumb
                if (info.contentType == 1) {
                    GlideUtils.getInstances().loadNormalImg(mContext, ivFontImage, coverUrl)
                } else {
                    //取图文的第一张
                    var headImgUrl: String? = null
                    // This uses the same first-image fallback as published posts, with the cover
                    // chosen above.
                    if (info.lifeContentModel?.contentImgList != null && info.lifeContentModel.contentImgList.size > 0) {
                        headImgUrl =
                            if (TextUtils.isEmpty(info.lifeContentModel.contentImgList[0].imgUrl)) coverUrl else info.lifeContentModel.contentImgList[0].imgUrl
                    } else {
                        if (TextUtils.isEmpty(headImgUrl)) {
                            headImgUrl = coverUrl
                        }
                    }
                    GlideUtils.getInstances().loadRoundCorner(
                        mContext,
                        ivFontImage,
                        placeholderDrawable,
                        3f,
                        3f,
                        0f,
                        0f,
                        headImgUrl
                    )
                }

                // A missing content model reads as an empty one, so the row binds without crashing.
                val lifeModel = info.lifeContentModel ?: LifeContentModel()
                // Unlike published posts, no coordinate check applies here; a non-empty merchant
                // name is enough. Submissions show no location icon and no merchant link, so both
                // are cleared in case the view last showed a published post.
                tvMerchant.setOnClickListener(null)
                tvMerchant.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                if (TextUtils.isEmpty(lifeModel.merchantName)) {
                    tvMerchant.visibility = View.GONE
                } else {
                    tvMerchant.visibility = View.VISIBLE
                    tvMerchant.text = lifeModel.merchantName ?: ""
                }

                // These values are copied into locals, so the click lambda uses this bind's topic
                // even if lifeModel is read again later.
                val topicName = lifeModel.topicName
                val topicId = lifeModel.topicId
                val cityId = lifeModel.cityId
                if (TextUtils.isEmpty(topicName)) {
                    tvTopic.visibility = View.GONE
                    tvTopic.setOnClickListener(null)
                } else {
                    tvTopic.visibility = View.VISIBLE
                    tvTopic.text = "$topicName"
                    tvTopic.setOnClickListener {
                        OperationRouter.toTopicPostListActivity(
                            this@MyContentListAdapter.mContext,
                            topicId,
                            topicName ?: "",
                            cityId
                        )
                    }
                }
                val title = lifeModel.title
                val content = lifeModel.content

                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
                    tvContent.visibility = View.GONE
                } else {
                    if (!TextUtils.isEmpty(title)) {
                        tvContent.visibility = View.VISIBLE
                        tvContent.text = title ?: ""
                    } else {
                        tvContent.visibility = View.VISIBLE
                        tvContent.text = content ?: ""
                    }
                }

                // The author's avatar and name come from the locally stored logged-in user, not
                // from the submission model.
                val headImg = LocalData.getLoginUser().headId
                GlideUtils.getInstances().loadRoundImg(
                    mContext,
                    ivAvator,
                    headImg
                )
                tvAuthor.text = LocalData.getLoginUser().nickname

                // These fixed values overwrite like and read state that a recycled row may still
                // hold from a published post.
                ivUpvote.setImageResource(R.mipmap.common_icon_upvote_gray)
                tvUpvote.text = ""
                tvReadCount.text = "0"
                val state = info.status

                updateStatusLayout(state, stateLayout)
                // Because info is statically a LifeSubmitTaskModel, this call picks the matching
                // onDelete overload at compile time.
                stateLayout.deleteIV.setOnClickListener {
                    listener?.onDelete(info, helper.adapterPosition)
                }
            }

        }
    }

    //根据ID删除数据
    fun removeById(contentId: Long?) {
        // Only ContentDto rows can match, so submissions are never removed here. If several rows
        // share the id, the last match wins and only that one is removed. When nothing matches,
        // position stays -1 and the list is unchanged.
        var position = -1
        for (i in 0 until data.size) {
            if (data[i] is MultiItemBean<*>) {
                if ((data[i] as MultiItemBean<*>).dto is ContentDto) {
                    if (((data[i] as MultiItemBean<*>).dto as ContentDto).id == contentId) {
                        position = i
                    }
                }
            }
        }
        if (position >= 0) {
            remove(position)
        }
    }

    /**
     * The same scan as removeById runs, and the last matching ContentDto wins. That dto is changed
     * in place, and then only its row is notified, so convert rebinds the icon and count from the
     * updated fields. With no match, nothing is changed or notified.
     */
    fun changeLike(event: LikeChangeEvent) {
        val id = event.id
        var dto: ContentDto? = null
        var position = -1

        for (i in 0 until data.size) {
            if (data[i] is MultiItemBean<*>) {
                if ((data[i] as MultiItemBean<*>).dto is ContentDto) {
                    if (((data[i] as MultiItemBean<*>).dto as ContentDto).id == id) {
                        dto = ((data[i] as MultiItemBean<*>).dto as ContentDto)
                        position = i
                    }
                }
            }
        }


        dto?.let {
            it.likeStatus = event.operate
            it.likeCount = event.likeCount
            notifyItemRangeChanged(position, 1)
        }
    }

    /**
     * There is one overload per dto kind, so the host can tell a published post apart from a
     * pending submission when deleting.
     */
    interface onClickListener {
        fun onDelete(bean: ContentDto, position: Int)
        fun onDelete(bean: LifeSubmitTaskModel, position: Int)
    }
}
