/*
 * Draws each child reply as one styled line of text. A reply to someone reads "name 回复 parent:
 * content", and a plain reply reads "name:  content". In both forms, the part before the content
 * is bold and 12dp through a ClickableSpan whose click does nothing. In the reply form, the " 回复 "
 * between the two names is gray.
 */
package com.velvivio.lbpet.base.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.dto.ChildCommentDto
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.zcj_common_libs.utils.DisplayUtil

class ReportChildCommentAdapter(data: MutableList<out ChildCommentDto>) :
    BaseQuickAdapter<ChildCommentDto, BaseViewHolder>(
        R.layout.commen_report_recycle_item_childcomment,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: ChildCommentDto) {
        val tvsub = helper.getView<TextView>(R.id.replay_text)
        // The reply form is used when parentReplayName passes StringUtils.isNotEmpty; otherwise
        // the short form is used.
        val textSpan = if(StringUtils.isNotEmpty(item.parentReplayName)){
            SpannableStringBuilder("${item.replayName} 回复 ${item.parentReplayName}:  ${item.replayCOontent}")
        }else{
            SpannableStringBuilder("${item.replayName}:  ${item.replayCOontent}")
        }
        if(StringUtils.isNotEmpty(item.parentReplayName)){
            // The bold span ends where the content begins. For replayName "Amy" and parent "Bob",
            // the prefix "Amy 回复 Bob:  " is 13 chars long, so it covers 0 to 13.
            textSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {


                }

                override fun updateDrawState(ds: TextPaint) {


                    // Sets the span's size and weight and drops the underline a ClickableSpan
                    // would otherwise draw.
                    ds.textSize = DisplayUtil.dp2px(mContext, 12f).toFloat()
                    ds.typeface = Typeface.DEFAULT_BOLD
                    ds.isUnderlineText = false /*设置去掉下划线*/
                }
            }, 0, "${item.replayName} 回复 ${item.parentReplayName}:  ".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // " 回复 " is 4 chars (space, two characters, space), so for "Amy" the gray runs from 3
            // to 7. It is drawn over the bold span.
            textSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.my_color_999999
                    )
                ),
                item.replayName.length,
                item.replayName.length + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }else{
            // The short form bolds only "name:  ". For "Amy" that is 6 chars, 0 to 6.
            textSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {


                }

                override fun updateDrawState(ds: TextPaint) {


                    ds.textSize = DisplayUtil.dp2px(mContext, 12f).toFloat()
                    ds.typeface = Typeface.DEFAULT_BOLD
                    ds.isUnderlineText = false /*设置去掉下划线*/
                }
            }, 0, "${item.replayName}:  ".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvsub.text = textSpan
    }
}
