/*
 * Renders each complaint record as a feed row with the author's avatar, name, date, text, reply
 * state, address and media. `convert` runs for every bind and sets the text and reply badge first.
 * It then sends the row to `showVideoCover` when the record has a video, or to `showImages` when
 * it does not. Both helpers share the single `ivOnlyOne` view, and they reset its size, visibility
 * and click handling every time. This matters because a recycled row may have shown the other
 * media type before.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter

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
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.ui.complain.ComplainHelper
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.RatioImageView

class STAComplainListAdapter(datas: List<MultiItemEntity>) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.sta_layout_complain_list_item, datas) {

    /**
     * Chooses the layout by image count. Zero images hides both the single view and the row. One
     * image uses `ivOnlyOne`, sized by the image's orientation. Two or more use the three-slot
     * row. With four images, only indexes 0 to 2 are drawn, and each thumbnail opens the preview
     * at its own index in `dto.imageUrls`.
     */
    private fun showImages(dto: ComplainRecordDto, llMoreThanOne: LinearLayout, ivOnlyOne: RatioImageView, context: Context, ivOne: ImageView, ivTwo: ImageView, ivThree: ImageView) {
        val images = dto.contentImgList
        val imageSize = images?.size ?: 0
        if (imageSize <= 0) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.GONE
        } else if (imageSize == 1) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.VISIBLE
            val imageBean = images[0]
            // Wide images fill the row width with ratio 0.75. Tall and square images use a fixed
            // 210dp width, with ratio 1.34 and 1 respectively.
            if (imageBean.width > imageBean.height) {
                //宽图
                ivOnlyOne.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                ivOnlyOne.ratio = 0.75f
            } else {
                ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
                if (imageBean.width < imageBean.height) {
                    //竖图
                    ivOnlyOne.ratio = 1.34f
                } else {
                    //正方形图
                    ivOnlyOne.ratio = 1f
                }
            }
            // The width and ratio were changed after layout, so a new layout pass is requested to
            // apply them on a recycled view.
            ivOnlyOne.requestLayout()
            // An empty URL hides the single view again, even though it was made visible above.
            if (imageBean.imgUrl.isNotEmpty()) {
                ivOnlyOne.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundCornerImg(context, ivOnlyOne, 2f, imageBean.imgUrl)
            } else {
                ivOnlyOne.visibility = View.GONE
            }
        } else {
            llMoreThanOne.visibility = View.VISIBLE
            ivOnlyOne.visibility = View.GONE
            val image0 = images[0].imgUrl
            GlideUtils.getInstances().loadRoundCornerImg(context, ivOne, 2f, image0)
            val image1 = images[1].imgUrl
            GlideUtils.getInstances().loadRoundCornerImg(context, ivTwo, 2f, image1)
            if (imageSize == 2) {
                // INVISIBLE keeps the third slot's space, so two thumbnails stay the same size as
                // they would in a row of three.
                ivThree.visibility = View.INVISIBLE
            } else {
                ivThree.visibility = View.VISIBLE
                val image2 = images[2].imgUrl
                GlideUtils.getInstances().loadRoundCornerImg(context, ivThree, 2f, image2)
            }
        }
        // Clickability and the listener are restored on every image bind because `showVideoCover`
        // clears them on rows that showed a video.
        ivOnlyOne.isClickable = true
        ivOnlyOne.setOnClickListener {
            //点击视频封面时不打开图片预览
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
     * A `videoDisplayType` of 1 gets the full-width 0.75 layout. Any other value gets the
     * 210dp-wide 1.34 layout. The cover and the play flag are shown only when `coverUrlSmall` is
     * non-empty.
     */
    private fun showVideoCover(dto: ComplainRecordDto, ivOnlyOne: RatioImageView, ivVideoFlag: ImageView, context: Context) {
        if (dto.videoDisplayType == 1) {
            ivOnlyOne.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            ivOnlyOne.ratio = 0.75f
        } else {
            ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
            ivOnlyOne.ratio = 1.34f
        }
        if (!TextUtils.isEmpty(dto.coverUrlSmall)) {
            ivOnlyOne.visibility = View.VISIBLE
            ivVideoFlag.visibility = View.VISIBLE
            GlideUtils.getInstances().loadRoundCornerImg(context, ivOnlyOne, 2f, dto.coverUrlSmall)
        } else {
            ivVideoFlag.visibility = View.GONE
            ivOnlyOne.visibility = View.GONE
        }
        // Clears the image-preview listener that an earlier image bind of this recycled view may
        // have set.
        ivOnlyOne.setOnClickListener(null)
        ivOnlyOne.isClickable = false
    }

    /**
     * Only `MultiItemBean` items with a non-null `ComplainRecordDto` are bound. For anything else
     * no view is touched, so the row keeps whatever it last showed.
     */
    override fun convert(helper: BaseViewHolder, data: MultiItemEntity) {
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
        if (data is MultiItemBean<*>) {
            val context = helper.itemView.context
            val dto = data.dto as ComplainRecordDto?
            dto?.let {
                tvNickname.text = dto.nickname ?: ""
                GlideUtils.getInstances().setloadRoundImg(context, ivMyAvator, dto.headId, R.mipmap.icon_head_defaut)
                tvDate.text = DateUtil.getmmddDate(dto.createTime)
                tvDesc.text = dto.description ?: ""
                // A `replyStatus` of 1 gives the gray "replied" badge with an icon. Any other
                // value gives the red "awaiting reply" badge with the icon cleared and the reply
                // text hidden.
                if (dto.replyStatus == 1) {//已回复
                    tvReplyFlag.text = "已回复"
                    tvReplyFlag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.base_icon_reply, 0, 0, 0)
                    tvReplyFlag.setTextColor(ContextCompat.getColor(context, R.color.text_cccc))
                    tvReplyFlag.setBackgroundResource(R.drawable.base_shape_round_stoke_gray)
                    // The visible reply is the one `ComplainHelper` selects as the last official
                    // reply from `replyContents`, formatted by its `getOfficeReply`. A null or
                    // empty list hides the reply line.
                    if (dto.replyContents != null && dto.replyContents.isNotEmpty()) {
                        //有回复
                        tvReply.text = ComplainHelper.getOfficeReply(ComplainHelper.getLastOfficialReply(dto.replyContents), context)
                        tvReply.visibility = View.VISIBLE
                    } else {
                        tvReply.text = ""
                        tvReply.visibility = View.GONE
                    }
                } else {
                    tvReplyFlag.text = "待回复"
                    tvReplyFlag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvReplyFlag.setTextColor(ContextCompat.getColor(context, R.color.text_fd5167))
                    tvReplyFlag.setBackgroundResource(R.drawable.base_shape_round_stoke_red)
                    tvReply.text = ""
                    tvReply.visibility = View.GONE
                }

                //地点
                if (!TextUtils.isEmpty(dto.address)) {
                    tvAddress.text = dto.address
                    tvAddress.visibility = View.VISIBLE
                } else {
                    tvAddress.visibility = View.GONE
                }

                // A non-empty video takes priority over images, so the image row is hidden even
                // when the record also carries images.
                if (!TextUtils.isEmpty(dto.video)) {
                    //有视频
                    llMoreThanOne.visibility = View.GONE
                    ivOnlyOne.visibility = View.VISIBLE
                    showVideoCover(dto, ivOnlyOne, ivVideoFlag, context)
                } else {
                    //无视频
                    ivVideoFlag.visibility = View.GONE
                    showImages(dto, llMoreThanOne, ivOnlyOne, context, ivOne, ivTwo, ivThree)
                }
            }
        }
    }
}
