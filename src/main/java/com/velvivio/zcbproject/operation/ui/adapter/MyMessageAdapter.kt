/*
 * Binds each message row: avatar, nickname, formatted time, content, and a reply line whose
 * "behavior: " prefix is drawn smaller and grey. businessType picks the variant. Type 9 is an
 * official message with an official label, a default service avatar and full-length content. Type
 * 2 shows a like control, and other types hide it. A like tap changes the row's model in place,
 * animates, redraws via changeLike, then sends the new state through restLike, whose error path
 * finds the row again and reverses the change. Taps on the reply text and reply area are reported
 * as child clicks for the adapter's owner.
 */
package com.velvivio.zcbproject.operation.ui.adapter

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
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.MyMessageDto
import com.velvivio.lbpet.base.model.CommonLikeModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MyDateUtils

class MyMessageAdapter(data: List<MyMessageDto.ContentBean>) :
    BaseQuickAdapter<MyMessageDto.ContentBean, BaseViewHolder>(R.layout.item_my_message_layout, data) {
    override fun convert(helper: BaseViewHolder, item: MyMessageDto.ContentBean) {

        //头像
        val headImv = helper.getView<ImageView>(R.id.ivMsgHead)
        val replyTv = helper.getView<TextView>(R.id.tvReplyContent)
        val content= helper.getView<TextView>(R.id.tvContent)
        var llDianzan=helper.getView<LinearLayout>(R.id.llDianzan)
        var dianzanComment=helper.getView<ImageView>(R.id.dianzanComment)
        var tvCommentCount=helper.getView<TextView>(R.id.tvCommentCount)

        //昵称
        helper.setText(R.id.tvName,  item.nickname)

        //时间
        if (item.createTime.isNotEmpty()) helper.setText(
            R.id.tvTime,
            MyDateUtils.getTimeFormatMillsn(item.createTime.toLong())
        )else helper.setText(R.id.tvTime,"")

        // Official messages (type 9) show their whole text and every other type is cut to two
        // lines. Both branches assign maxLines, so a recycled view never keeps the limit of the
        // row it showed before.
        if (item.businessType == 9) content.maxLines=1000 else content.maxLines=2

        //评论内容
        helper.setText(R.id.tvContent, item.content)

        // Both branches set the like control's visibility and the reply line's limits, so a view
        // reused from another message type gets reset.
        if(item.businessType==2){
            replyTv.maxLines=100
            replyTv.maxEms=100
            //显示点赞
            llDianzan.visibility=View.VISIBLE
            // Draws the icon and count from the model's current likeStatus and likeCount, the same
            // call used after a tap.
            changeLike(dianzanComment,tvCommentCount,item)
        }else{
            //隐藏点赞
            llDianzan.visibility=View.GONE
            replyTv.maxLines=2
            replyTv.setEms(2)
        }

        val officalTv = helper.getView<TextView>(R.id.tvOfficial)
        //官方消息和其他消息分开来处理
        when (item.businessType) {
            9 -> {
                officalTv.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundImg(mContext, headImv, item.headId, R.mipmap.base_default_customer_service_head)
            }
            else -> {
                val replyContent = item.behavior + ":  " + item.businessText

                officalTv.visibility = View.GONE
                GlideUtils.getInstances().loadRoundImg(mContext, headImv,  item.headId)
            }
        }

        // Built for every type, including 9. With behavior "reply" and businessText "hi" this
        // gives "reply:  hi" with two spaces. The styled prefix "reply: " has one space, so the
        // span covers the word, the colon and the first space.
        val replyContent = item.behavior + ":  " + item.businessText
        //回复内容前缀的样式
        val spannerContent = item.behavior + ": "
        setTextStyle(replyContent, spannerContent, replyTv)

        //回复的内容
        helper.addOnClickListener(R.id.tvReplyContent)

        helper.addOnClickListener(R.id.llReplayComment)

        // Set again on every bind and capturing this row's item, so a tap edits the model that
        // convert will read on the next redraw. The model is updated before changeLike so the icon
        // and count show the new state at once.
        llDianzan.clickWithTrigger {
            // 1 means liked. For example, likeStatus 1 with likeCount 5 becomes 0 and 4, and 0
            // with 5 becomes 1 and 6.
            if (item.likeStatus==1){
                item.likeStatus=0
                item.likeCount -= 1
            }else{
                item.likeStatus=1
                item.likeCount +=1
            }
            showAnimotionDianzan(dianzanComment)
            changeLike(dianzanComment,tvCommentCount,item)
            // Sends subBusinessId with the status just set, so operate is 1 for a like and 0 for
            // an unlike. The error handler relies on this pairing.
            restLike(item.subBusinessId,item.likeStatus)
        }
    }

    private fun showAnimotionDianzan(dianzanComment: ImageView) {
        //播放动画
        var animation = AnimationUtils.loadAnimation(
            mContext,
            com.velvivio.lbpet.base.R.anim.anim_dianzan_start
        )
        // Overrides whatever duration the animation resource declares.
        animation.duration = 300
        dianzanComment.startAnimation(animation)
    }

    /**
     * Wraps the whole text and puts one ClickableSpan over its first spannerContent.length
     * characters. The span is used only for its drawing, since onClick does nothing. The end index
     * must not pass the text length. The caller's prefix is always one character shorter than the
     * full text, so the range fits.
     */
    fun setTextStyle(
        content: String,
        spannerContent: String,
        tv: TextView
    ) {
        //"回复:"的部分做颜色变化

        val spanText = SpannableStringBuilder(content)

        spanText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // TextPaint sizes are in pixels, so 12dp is converted for the current screen
                // density first.
                ds.textSize = DisplayUtil.dp2px(mContext, 12f)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(mContext, R.color.color_999999)

            }

            override fun onClick(widget: View) {
            }

        }, 0, spannerContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv.text = spanText
    }

    /**
     * A count of zero or below shows as blank, and otherwise the number is shown. A likeStatus of
     * exactly 1 picks the highlighted icon and pink-red count colour, and any other value gets the
     * grey pair.
     */
    fun changeLike(ivComment: ImageView, tvCommentCount: TextView, item: MyMessageDto.ContentBean) {
        //点赞数及是否已点赞的图标
        if (item.likeCount <= 0) {
            tvCommentCount.text = ""
        } else {
            tvCommentCount.text = "" + item.likeCount
        }

        if (item.likeStatus == 1) {
            ivComment.setImageResource(R.mipmap.base_icon_comment_dianzan)
            tvCommentCount.setTextColor(ContextCompat.getColor(mContext, com.velvivio.lbpet.base.R.color.text_fd5167))
        } else {
            ivComment.setImageResource(R.mipmap.base_icon_comment_dianzan_false)
            tvCommentCount.setTextColor(ContextCompat.getColor(mContext, com.velvivio.lbpet.base.R.color.my_color_999999))
        }
    }

    /**
     * Sends a like or unlike with businessType fixed at 5 and the given id. A successful response
     * body is ignored, because the row was already updated before the call.
     */
    fun restLike(id: Int, operate: Int) {
        val model = CommonLikeModel()
        model.businessType = 5
        model.businessId = id
        model.operate = operate

        RestUtil.getZcbPointApi(mContext).commonOperateLike(model, object : RestCallback<String>() {
            override fun success(s: String) {

                //--不做处理
            }

            override fun error(errorCode: String?, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                // Restore the row's previous like state and count when the request fails.
                val item = this@MyMessageAdapter.data.firstOrNull { it.subBusinessId == id && it.likeStatus == operate }
                if (item != null) {
                    item.likeStatus = if (operate == 1) 0 else 1
                    item.likeCount += if (operate == 1) -1 else 1
                    // The row's position is not known here, so every row is redrawn.
                    this@MyMessageAdapter.notifyDataSetChanged()
                }
            }
        })
    }
}
