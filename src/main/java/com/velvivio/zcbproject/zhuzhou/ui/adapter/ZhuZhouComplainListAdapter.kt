/*
 * Binds each row of the user's complaint list: nickname, avatar, date, description, reply badge,
 * latest official reply, address and media area. convert reads the ComplainRecordDto inside each
 * MultiItemBean. It then hands the media area to showVideoCover when the record has a video, or to
 * showImages otherwise. Both helpers share the one large RatioImageView, resizing it and resetting
 * its click handling. Rows are recycled between records, so each path must set every view it
 * touches.
 */
package com.velvivio.zcbproject.zhuzhou.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.ComplainRecordDto
import com.velvivio.lbpet.base.dto.ComplaintReplyContentDTO
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.ui.complain.ComplainHelper
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.RatioImageView

/**
 * 我的投诉列表适配器
 */
class ZhuZhouComplainListAdapter(datas: List<MultiItemEntity>) :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.zhuzhou_layout_complain_list_item, datas) {
    /**
     * Items that are not a MultiItemBean, or whose dto is null, leave the row's views as they
     * were.
     */
    protected override fun convert(helper: BaseViewHolder, data: MultiItemEntity) {
        val ivMyAvator = helper.getView<ImageView>(R.id.ivMyAvator)
        val tvNickname = helper.getView<TextView>(R.id.tvNickname)
        val tvDesc = helper.getView<TextView>(R.id.tvDesc)
        val tvDate = helper.getView<TextView>(R.id.tvDate)
        val tvReply = helper.getView<TextView>(R.id.tvReply)
        val tvReplyFlag = helper.getView<TextView>(R.id.tvReplyFlag)
        val ivOnlyOne = helper.getView<RatioImageView>(R.id.ivOnlyOne)
        val ivVideoFlag = helper.getView<ImageView>(R.id.ivVideoFlag)
        val llMoreThanOne = helper.getView<LinearLayout>(R.id.llMoreThanOne)
        val ivOne = helper.getView<ImageView>(R.id.ivOne)
        val ivTwo = helper.getView<ImageView>(R.id.ivTwo)
        val ivThree = helper.getView<ImageView>(R.id.ivThree)
        val tvAddress = helper.getView<TextView>(R.id.tvAddress)
        val viewHolder = helper.itemView

        if (data is MultiItemBean<*>) {
            val context = viewHolder.context
            val dto = data.dto as ComplainRecordDto?
            if (dto != null) {

                //头像
                tvNickname.text =  dto.nickname ?: ""
                // Loads the avatar from dto.headId, passing a default head icon resource with it.
                GlideUtils.getInstances().setloadRoundImg(context, ivMyAvator, dto.headId, R.mipmap.icon_head_defaut)

                //投诉时间
                tvDate.text = DateUtil.getmmddDate(dto.createTime)
                //描述
                tvDesc.text = dto.description ?: ""

                // Only replyStatus 1 counts as replied. Any other value, including 0 or an unknown
                // code, shows the pending badge in red with no reply text.
                if (dto.replyStatus == 1) {
                    tvReplyFlag.text = "已回复"
                    // The reply icon sits to the left of the badge text. The pending branch passes
                    // 0 for all four sides, so a recycled row drops this icon.
                    tvReplyFlag.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.base_icon_reply,
                        0, 0, 0
                    )
                    tvReplyFlag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_cccc
                        )
                    )
                    tvReplyFlag.setBackgroundResource(R.drawable.base_shape_round_stoke_gray)

                    // A null list and an empty list both hide tvReply and clear its text, so a
                    // recycled row never shows the previous record's reply.
                    val replyContentDtoList: List<ComplaintReplyContentDTO>? = dto.replyContents

                     if(replyContentDtoList != null){
                        if (replyContentDtoList.isNotEmpty()) {
                            // ComplainHelper picks the reply to show from the list and formats it
                            // into display text using the context. Only a non-empty list reaches
                            // this call.
                            val latestReplyContent = ComplainHelper.getLastOfficialReply(replyContentDtoList)
                            tvReply.text = ComplainHelper.getOfficeReply(latestReplyContent,context)
                            tvReply.visibility = View.VISIBLE
                         }else{
                            tvReply.text = ""
                            tvReply.visibility = View.GONE
                        }
                    }else{
                        tvReply.text = ""
                        tvReply.visibility = View.GONE
                    }


                } else {
                    tvReplyFlag.text = "待回复"
                    tvReplyFlag.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0, 0, 0
                    )
                    tvReplyFlag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_fd5167
                        )
                    )
                    tvReplyFlag.setBackgroundResource(R.drawable.base_shape_round_stoke_red)
                    // Cleared and hidden here too, because the row may have shown a reply for a
                    // previously bound record that had been answered.
                    tvReply.text = ""
                    tvReply.visibility = View.GONE
                }

                //地址
                if (!TextUtils.isEmpty(dto.address)) {
                    tvAddress.text = dto.address
                    tvAddress.visibility = View.VISIBLE
                } else {
                    tvAddress.visibility = View.GONE
                }

                //图片视频处理
                if (!TextUtils.isEmpty(dto.video)) {
                    //视频处理
                    llMoreThanOne.visibility = View.GONE
                    // Made visible before showVideoCover, which hides it again when there is no
                    // cover URL.
                    ivOnlyOne.visibility = View.VISIBLE
                    showVideoCover(dto, ivOnlyOne, ivVideoFlag, context)
                } else {
                    //图片处理
                    ivVideoFlag.visibility = View.GONE
                    // ivVideoFlag is hidden just before this call, so an image-only record never
                    // keeps a video marker from a recycled row.
                    showImages(dto, llMoreThanOne, ivOnlyOne, context, ivOne, ivTwo, ivThree)
                }


            }
        }
    }

    /**
     * Lays out up to three thumbnails from contentImgList. No images hides the whole media area,
     * and one image uses the large view sized by the image's own shape. Two or more use the row of
     * three small views. Taps open a preview of dto.imageUrls at the index of the tapped view.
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
        // A null list is treated like an empty one, so realSize 0 hides both the single view and
        // the row.
        val imageList = dto.contentImgList ?: emptyList()
        val realSize = imageList.size
        var onlyOneRealImageUrl = ""
        if (realSize <= 0) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.GONE
        } else if (realSize == 1) {
            //单图
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.VISIBLE
            val imgTemp = imageList[0]
            // The image's shape decides the size. An 800x600 image is wider than tall, so the view
            // fills the parent width with ratio 0.75. A 600x800 image gives 210dp wide with ratio
            // 1.34, and 500x500 gives 210dp with ratio 1.
            if (imgTemp.width > imgTemp.height) {
                ivOnlyOne.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
                ivOnlyOne.ratio = 0.75f
            } else if (imgTemp.width < imgTemp.height) {
                ivOnlyOne.getLayoutParams().width = ScreenSizeUtil.dp2px(210, context)
                ivOnlyOne.ratio = 1.34f
            } else {
                ivOnlyOne.getLayoutParams().width = ScreenSizeUtil.dp2px(210, context)
                ivOnlyOne.ratio = 1f
            }
            // The width was changed on the existing layout params without calling setLayoutParams,
            // so requestLayout is needed for the new size to apply.
            ivOnlyOne.requestLayout()
            onlyOneRealImageUrl = imgTemp.imgUrl
            // An empty URL hides the single view even though its size was already set above.
            if (onlyOneRealImageUrl.length > 0) {
                ivOnlyOne.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundCornerImg(context, ivOnlyOne,
                    2f, imgTemp.imgUrl
                )
            } else {
                ivOnlyOne.visibility = View.GONE
            }
        } else {
            //多图
            llMoreThanOne.visibility = View.VISIBLE
            ivOnlyOne.visibility = View.GONE
            // realSize is at least 2 in this branch, so indexes 0 and 1 always exist. Images past
            // the third are not shown.
            GlideUtils.getInstances().loadRoundCornerImg(context, ivOne,
                2f, imageList[0].imgUrl
            )
            GlideUtils.getInstances().loadRoundCornerImg(context, ivTwo,
                2f, imageList[1].imgUrl
            )
            if (realSize == 2) {
                // INVISIBLE rather than GONE keeps the third slot's space in the row.
                ivThree.visibility = View.INVISIBLE
            } else {
                ivThree.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundCornerImg(context, ivThree,
                    2f, imageList[2].imgUrl
                )
            }
        }

        // Made clickable again here because showVideoCover clears the listener and clickability
        // for video rows, and a recycled row can go from video to images.
        ivOnlyOne.isClickable = true
        ivOnlyOne.setOnClickListener {
            // Checked again at tap time, reading dto.video from the record captured for this
            // binding.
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
     * Sizes the large view from videoDisplayType: 1 gives full width with ratio 0.75, and any
     * other value gives 210dp with ratio 1.34. It then shows the small cover with the video
     * marker.
     */
    private fun showVideoCover(
        dto: ComplainRecordDto,
        ivOnlyOne: RatioImageView,
        ivVideoFlag: ImageView,
        context: Context
    ) {
        if (dto.videoDisplayType == 1) {
            ivOnlyOne.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
            ivOnlyOne.ratio = 0.75f
        } else {
            ivOnlyOne.getLayoutParams().width = ScreenSizeUtil.dp2px(210, context)
            ivOnlyOne.ratio = 1.34f
        }

        // Without a small cover URL, both the cover and the marker are hidden, so a video record
        // then shows no media at all.
        if (!TextUtils.isEmpty(dto.coverUrlSmall)) {
            ivOnlyOne.visibility = View.VISIBLE
            ivVideoFlag.visibility = View.VISIBLE
            GlideUtils.getInstances().loadRoundCornerImg(context, ivOnlyOne,
                2f, dto.coverUrlSmall
            )
        } else {
            ivVideoFlag.visibility = View.GONE
            ivOnlyOne.visibility = View.GONE
        }
        // Video rows get no tap handler on the cover. Clearing it removes a preview listener that
        // showImages set when this row was last bound to an image record.
        ivOnlyOne.setOnClickListener(null)
        ivOnlyOne.isClickable = false
    }

}
