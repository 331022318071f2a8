/*
 * Builds display text for complaint replies. Two methods join a fixed Chinese label with a
 * nickname or reply and tint the label parts in the text_458DE7 colour with foreground spans. A
 * third picks the newest official reply text from a list.
 */
package com.velvivio.zcbproject.zhuzhou.ui.complain

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.velvivio.lbpet.base.dto.ComplaintReplyContentDTO
import com.velvivio.zcbproject.zhuzhou.R

object ComplainHelper {

    fun getOfficeReply(replyContent: String, context: Context): SpannableString{
        val officerStr = "官方回复："
        val content = officerStr + replyContent
        // The tint covers only the prefix: "官方回复：" is 5 characters, so for the reply "ok" the
        // 7-character text is tinted over [0, 5).
        val spannableString = SpannableString(content)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_458DE7)),
            0,
            officerStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    fun getUserReply(nickname: String, replyContent: String, context: Context): CharSequence {
        val officerStr = "官方："
        val hui = " 回复 "
        //昵称 回复 官方：填写的回复内容
        val content = nickname + hui + officerStr + replyContent
        val spannableString = SpannableString(content)
        // With the nickname "Tom" (3 characters), this span covers [0, 3). " 回复 " adds 4 more, so
        // the next span covers [7, 9), which is the two characters before the colon.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_458DE7)),
            0,
            nickname.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 只给“官方”着色，不含冒号
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_458DE7)),
            nickname.length + hui.length,
            nickname.length + hui.length + officerStr.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    //获取最后一条官方回复
    fun getLastOfficialReply(replyContents: List<ComplaintReplyContentDTO>): String{

        // Reversing and then taking the first match yields the last official entry in list order.
        // For example, [official A, user, official B] gives B. An empty string comes back when no
        // entry is official, including for an empty list.
        val officialReplies = replyContents.reversed().find { it.isOfficial }
        return officialReplies?.replyContent ?: ""
    }
}
