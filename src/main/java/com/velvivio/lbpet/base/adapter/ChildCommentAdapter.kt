/*
 * Binds each child reply row (avatar, nickname, time, reply text and like toggle) and keeps the
 * like state on the item itself. convert paints the like icon and count from likeStatus and
 * likeCount, then builds the reply text. When parentInfo.nickname is non-empty, the text reads "回复
 * name:  content" with the name recolored. A like click flips likeStatus and likeCount on the
 * item, repaints the icon and count through the same two helpers, plays an animation and then
 * reports the new state to the listener stored by setDianzanOnClickLisener.
 */
package com.velvivio.lbpet.base.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class ChildCommentAdapter(data: MutableList<MerChanCommentDto.ChildContentBean>) :
    BaseQuickAdapter<MerChanCommentDto.ChildContentBean, BaseViewHolder>(R.layout.commen_recycle_item_childcomment, data) {

    /**
     * Receives the comment id converted to Int, businessType, the new likeStatus and false as the
     * last flag; while null, a click only changes the local item and views.
     */
    internal var dianzanOnClickListener: ((Int?, Int?, Int?, Boolean?) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: MerChanCommentDto.ChildContentBean) {
        val replayText = helper.getView<TextView>(R.id.replay_text)
        val llChildDianzan = helper.getView<LinearLayout>(R.id.llChildDianzan)
        val ivChildComment = helper.getView<ImageView>(R.id.ivChildComment)
        val tvChildCommentCount = helper.getView<TextView>(R.id.tvChildCommentCount)
        val ivChildUser = helper.getView<ImageView>(R.id.ivChildUser)
        val tvChildTime = helper.getView<TextView>(R.id.tvChildTime)
        val tvChildName = helper.getView<TextView>(R.id.tvChildName)
        val mainLayout = helper.getView<LinearLayout>(R.id.root)

        // Both helpers run on every bind, so a recycled row does not keep the previous item's red
        // or gray icon and count.
        changeDianzan(ivChildComment, tvChildCommentCount, item.likeStatus)
        changelikeCount(item, tvChildCommentCount) // 评论的点赞数量

        tvChildName.text = item.nickname
        GlideUtils.getInstances().loadRoundImg(mContext, ivChildUser, item.parentInfo.headId ?: "")
        // A non-empty createTime is parsed with toLong, so a non-numeric string throws here.
        if (!item.createTime.isNullOrEmpty()) {
            tvChildTime.text = DateUtil.getTime2Str(item.createTime.toLong())
        } else {
            // The time is cleared so a recycled row does not show the previous item's time.
            tvChildTime.text = ""
        }

        val span: SpannableStringBuilder

        // "回复 " is three characters, so the nickname starts at index 3; for nickname "Tom" the
        // span covers indexes 3 to 6, stopping before the colon.
        if (StringUtils.isNotEmpty(item.parentInfo.nickname)) {
            // 二级评论，回复:
            span = SpannableStringBuilder("回复 " + item.parentInfo.nickname + ":  " + item.content)
            // 昵称文字颜色
            span.setSpan(object : ClickableSpan() {
                // The span only removes the underline and sets the nickname color.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(mContext, R.color.my_color_3379f6)
                }

                // Left empty, so the span is used only for its styling.
                override fun onClick(widget: View) {
                }
            }, 3, 3 + item.parentInfo.nickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            span = SpannableStringBuilder(item.content)

        }
        replayText.text = span

        /**
         * 评论点赞
         */
        llChildDianzan.clickWithTrigger {
            // Only 1 counts as liked; any other value becomes 1. For example, status 1 with count
            // 5 becomes status 0 with count 4.
            if (item.likeStatus == 1) {
                item.likeStatus = 0
                item.likeCount -= 1

            } else {
                item.likeStatus = 1
                item.likeCount += 1
            }
            // The item is changed first, so both helpers repaint from the new values.
            changelikeCount(item, tvChildCommentCount)
            changeDianzan(ivChildComment, tvChildCommentCount, item.likeStatus)

            //动画效果
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_dianzan_start)
            //设置显示动画的时间
            animation.duration = 300
            //开启动画：
            ivChildComment.startAnimation(animation)

            // The callback is invoked after the local toggle, so it always receives the new
            // likeStatus.
            dianzanOnClickListener?.invoke(item.id.toInt(), item.businessType, item.likeStatus, false)
        }
        // Registers the root view with BaseQuickAdapter's item child click handling, separate from
        // the like click above.
        helper.addOnClickListener(R.id.root)
    }

    /**
     * 点赞数量改变
     */
    internal fun changelikeCount(item: MerChanCommentDto.ChildContentBean, tvChildCommentCount: TextView) {
        // A zero or negative count shows an empty label instead of "0".
        if (item.likeCount <= 0) {
            tvChildCommentCount.text = ""
        } else {
            tvChildCommentCount.text = item.likeCount.toString()
        }
    }

    /**
     * 点赞改变
     */
    internal fun changeDianzan(imageView: ImageView, likeCount: TextView, likeStatus: Int) {
        // Only status 1 draws the liked icon and red count; every other value draws the gray
        // style.
        if (likeStatus == 1) {
            imageView.setImageResource(R.mipmap.base_icon_comment_dianzan)
            likeCount.setTextColor(ContextCompat.getColor(mContext, R.color.text_fd5167))
        } else {
            imageView.setImageResource(R.mipmap.base_icon_comment_dianzan_false)
            likeCount.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_999999))
        }
    }


    /**
     * 点赞监听
     */
    fun setDianzanOnClickLisener(dianzanOnClickListener: (id: Int?, businessType: Int?, likeStatus: Int?, isParent: Boolean?) -> Unit) {
        // Replaces any earlier listener; only one is kept.
        this.dianzanOnClickListener = dianzanOnClickListener
    }
}
