/*
 * Builds colored reply text for complaint screens and picks the newest official reply from a reply
 * list. Both span builders color fixed parts of the text with text_458DE7 and return a
 * SpannableString ready for a TextView.
 */
package com.velvivio.zcbproject.standardregister.ui.complain

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.velvivio.lbpet.base.dto.ComplaintReplyContentDTO
import com.velvivio.zcbproject.standardregister.R

object ComplainHelper {


    fun getOfficeReply(replyContent: String, context: Context): SpannableString {
        val string = SpannableString("官方回复："+replyContent)

        // The range 0 until 5 covers exactly the five-character reply label, so the reply content
        // keeps its default color.
        string.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_458DE7
                )
            ),
            0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return  string
    }

    fun getUserReply(nickname:String,replyContent: String, context: Context): CharSequence {
        val string = SpannableString(nickname+" 回复 官方："+replyContent)

        string.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_458DE7
                )
            ),
            0, nickname.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The nickname is followed by a space, two characters, a space, and then the two-character
        // target name, so nickname.length+4 until +6 colors that name. For the nickname "Tom", the
        // two spans are 0..3 and 7..9.
        string.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_458DE7
                )
            ),
            nickname.length+4, nickname.length+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return  string
    }
    fun getLastOfficialReply(replyContents:List<ComplaintReplyContentDTO>):String{
       // Reversing the list first makes firstOrNull return the last official entry in list order.
       val complaintReplyContentDTO= replyContents.reversed().firstOrNull { it.isOfficial }
        // An empty list, no official entry and empty content all yield "".
        return if(complaintReplyContentDTO?.replyContent.isNullOrEmpty()){
            ""
        }else{
            complaintReplyContentDTO?.replyContent?:""
        }
    }


}
