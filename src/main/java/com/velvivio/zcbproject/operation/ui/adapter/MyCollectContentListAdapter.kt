/*
 * Binds collected posts into square, horizontal and vertical row layouts chosen by itemType. For
 * each item, convert fills in the cover, merchant, topic, text, avatar and author from the bean's
 * dto. It hides the upvote controls on every row. For deleted posts it shows a state overlay whose
 * cancel icon reports the bean and its current adapter position to the onClickListener. The
 * listener is set directly or through setonDeleteLisener, and a LoadingDialog is created lazily on
 * the first bind.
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
import com.velvivio.lbpet.base.dto.MyCollectDto
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.widget.MyCollectPostStateLayout
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

class MyCollectContentListAdapter(datas: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    /**
     * Types 1 and 2 are the rectangular layouts that carry the video mark. Type 0, the square
     * layout, skips that step.
     */
    companion object {
        const val TYPE_SQUARE = 0
        const val TYPE_HORIZONTAL_RECT = 1
        const val TYPE_VERTICAL_RECT = 2
    };

    /**
     * The dialog is built from mContext the first time convert runs and is kept for the adapter's
     * lifetime.
     */
    var dialog: LoadingDialog? = null

    /**
     * onDelete receives the deleted bean and the holder's adapter position read at tap time.
     */
    interface onClickListener {
        fun onDelete(bean: MyCollectDto.ContentBean, position: Int)
    }

    var listener: onClickListener? = null

    init {
        addItemType(TYPE_SQUARE, R.layout.operation_recycle_item_my_collect_post_square)
        addItemType(TYPE_VERTICAL_RECT, R.layout.operation_recycle_item_my_collect_post_vertical_rect)
        addItemType(TYPE_HORIZONTAL_RECT, R.layout.operation_recycle_item_my_collect_post_horizontal_rect)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (dialog == null)
            dialog = LoadingDialog(mContext)
        if (item is MultiItemBean<*>) {
            val itemBean = item as MultiItemBean<MyCollectDto.ContentBean>
            val context = helper.itemView.context
            val def = R.mipmap.common_new_default_error
            val ivFontImage = helper.getView<ImageView>(R.id.ivFontImage)
            //视频
            val ivVideo = helper.getView<ImageView>(R.id.ivVideo)
            val tvMerchant = helper.getView<TextView>(R.id.tvMerchant)
            val tvTopic = helper.getView<TextView>(R.id.tvTopic)
            val tvContent = helper.getView<TextView>(R.id.tvContent)
            val ivAvator = helper.getView<ImageView>(R.id.ivAvator)
            val tvAuthor = helper.getView<TextView>(R.id.tvAuthor)
            val ivUpvote = helper.getView<ImageView>(R.id.ivUpvote)
            val tvUpvote = helper.getView<TextView>(R.id.tvUpvote)
            // Every layout is read for the same ids. Only ivVideo is reached through a safe call;
            // the other views are used directly.
            val myCollectPostStateLayout = helper.getView<MyCollectPostStateLayout>(R.id.myCollectPostStateLayout)
            /** 去除 点赞功能 */
            ivUpvote.visibility = View.GONE
            // The count text is cleared on every bind so a recycled row shows no leftover count.
            tvUpvote.text = ""
            itemBean.dto?.let { dto ->
                //视频标记
                if (itemBean.itemType == TYPE_VERTICAL_RECT || itemBean.itemType == TYPE_HORIZONTAL_RECT) {
                    // INVISIBLE keeps the mark's space for non-video posts, and only businessType
                    // 1 counts as video.
                    ivVideo?.run {
                        visibility = if (dto.businessType == 1) View.VISIBLE else View.INVISIBLE
                    }
                }
                var coverUrl = dto.coverUrlSmall;
                // For businessType 1 or 11 the small cover is loaded unchanged. Other types prefer
                // the first content image when it is non-empty and load with corner values 3f, 3f,
                // 0f, 0f. For example, businessType 2 with images [a.jpg] shows a.jpg, while an
                // empty list falls back to coverUrlSmall.
                if (dto.businessType == 1 || dto.businessType == 11) {
                    GlideUtils.getInstances().loadNormalImg(context, ivFontImage, coverUrl)
                } else {
                    if (dto.contentImgList != null && dto.contentImgList?.size!! > 0 && !TextUtils.isEmpty(dto.contentImgList?.get(0)?.imgUrl)) {
                        coverUrl = dto.contentImgList?.get(0)?.imgUrl
                    }
                    GlideUtils.getInstances().loadRoundCorner(context, ivFontImage, def, 3f, 3f, 0f, 0f, coverUrl)
                }
                if (TextUtils.isEmpty(dto.merchantName)) {
                    tvMerchant.visibility = View.GONE
                } else {
                    tvMerchant.visibility = View.VISIBLE
                    tvMerchant.text = dto.merchantName
                }
                // Clearing the cancel listener on live posts stops a recycled row from still
                // reporting a delete for a post that is not deleted.
                if (dto.deleted) {
                    myCollectPostStateLayout.visibility = View.VISIBLE
                    myCollectPostStateLayout.setBackgroundResource(R.drawable.common_shape_bg_gray_round_my_post)
                    myCollectPostStateLayout.cancelIV.clickWithTrigger {
                        listener?.onDelete(itemBean.dto!!, helper.adapterPosition)
                    }

                } else {
                    myCollectPostStateLayout.visibility = View.GONE
                    myCollectPostStateLayout.cancelIV.setOnClickListener(null)
                }
                // The location icon appears only when both latitude and longitude are non-empty.
                // Otherwise all compound drawables are removed.
                if (StringUtils.isNotEmpty(dto.latitude) && StringUtils.isNotEmpty(dto.longitude)) {
                    tvMerchant.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_icon_find_dingwei, 0, 0, 0)
                } else {
                    tvMerchant.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // A row with no topic name hides the topic and drops its click handler. With a
                // topic, operation posts open the moment detail with code 15 and the topic id, and
                // others open the topic's post list.
                if (TextUtils.isEmpty(dto.topicName)) {
                    tvTopic.visibility = View.GONE
                    tvTopic.setOnClickListener(null)
                } else {
                    tvTopic.visibility = View.VISIBLE
                    tvTopic.text = dto.topicName.toString()
                    tvTopic.clickWithTrigger {
                        if (dto.isOperation) {
                            OperationRouter.toMomentContentDetail(context, 15, dto.topicId.toLong(), 0)
                        } else {
                            OperationRouter.toTopicPostListActivity(mContext, dto.topicId.toLong(), dto.topicName ?: "", 0)
                        }
                    }
                }
                // The title wins over the content, and the view is hidden only when both are
                // empty. For example, title "" with content "hi" shows "hi".
                if (TextUtils.isEmpty(dto.title) && TextUtils.isEmpty(dto.content)) {
                    tvContent.visibility = View.GONE
                } else if (!TextUtils.isEmpty(dto.title)) {
                    tvContent.visibility = View.VISIBLE
                    tvContent.text = dto.title
                } else {
                    tvContent.visibility = View.VISIBLE
                    tvContent.text = dto.content
                }
                GlideUtils.getInstances().setloadRoundImg(context, ivAvator, dto.headId, R.mipmap.icon_head_defaut)
                tvAuthor.text = dto.authorName
                ivUpvote.setOnClickListener {
                }
            }
            // Runs on every bind. Measured sizes can read 0 when the view has not yet been laid
            // out.
            LogUtil.d("width :${ivFontImage.layoutParams.width} height:${ivFontImage.layoutParams.height} measuredWidth:${ivFontImage.measuredWidth} measuredHeight:${ivFontImage.measuredHeight}")
        }
    }

    /**
     * Assigns the same field as setting listener directly, replacing any earlier listener.
     */
    fun setonDeleteLisener(lisnener: onClickListener) {
        listener = lisnener
    }
}
