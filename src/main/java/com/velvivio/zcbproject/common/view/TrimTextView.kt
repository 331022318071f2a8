/*
 * Shows text collapsed to a given number of lines with a highlighted expand marker. It measures
 * line breaks itself with a StaticLayout rather than waiting for layout. When the text overflows,
 * it builds both a collapsed and an expanded spannable and keeps them in public fields, so callers
 * can swap the view's text between them.
 */
package com.velvivio.zcbproject.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import com.velvivio.zcj_common_libs.utils.DensityUtils

/**
 * 描述:自定义view
 */
class TrimTextView : TextView {

    /**
     * Both fields are assigned only when the text overflows. Because they are lateinit, reading
     * them before that throws.
     */
    lateinit var elipseString: SpannableString
    lateinit var notElipseString: SpannableString

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    fun showTrimmedText(content: String, maxLines: Int, horizontalMarginDp: Int, endOffset: Int) {
        val textPaints: TextPaint = paint
        // The wrap width is the full screen width minus the margin, not this view's own width.
        val screenWidth = context.resources.displayMetrics.widthPixels - DensityUtils.dp2px(horizontalMarginDp, context)
        val staticLayout = StaticLayout(content, textPaints, screenWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
        if (staticLayout.lineCount > maxLines) {
            val notElipseText = content+"    收起"
            notElipseString = SpannableString(notElipseText)
            notElipseString.setSpan(ForegroundColorSpan(Color.parseColor("#FF546C"))
                    , notElipseString.length - 2, notElipseString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Cuts the text one character plus endOffset before the start of line maxLines. For
            // example, a line start of 120 and an endOffset of 4 keeps 115 characters. A result
            // below zero makes substring throw.
            val elipseText = content.substring(0, staticLayout.getLineStart(maxLines) - 1 - endOffset) + "...查看全部" + ">>"
            elipseString = SpannableString(elipseText)
            // The last six characters cover the expand words and the arrows, colored with the same
            // highlight.
            elipseString.setSpan(ForegroundColorSpan(Color.parseColor("#FF546C"))
                    , elipseString.length - 6, elipseString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = elipseString
            isSelected = true
        } else {
            text = content
            // Short text clears any click listener, so a tap does nothing.
            setOnClickListener(null)
        }
    }
}
