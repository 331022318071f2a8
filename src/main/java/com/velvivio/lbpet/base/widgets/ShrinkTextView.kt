/*
 * Shows text collapsed to maxLines with a clickable expand marker at the end, and lets the user
 * expand it and collapse it again. setText stores the text and clears hasCalc. The next onLayout,
 * once the TextView has a Layout, checks the line count and, if it exceeds maxLines, swaps in the
 * collapsed text built by generateShrinkContent. Tapping the marker restores originContent and
 * shows the collapse hint; tapping the hint puts shrinkContent back and hides the hint. hasCalc
 * limits the measurement to one pass per text, because replacing the text starts further layouts.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.velvivio.lbpet.base.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 * @category 超过三行折叠的文本View
 */
class ShrinkTextView : FrameLayout {
    var maxLines = 3
    var originContent: CharSequence = ""
    var shrinkContent: CharSequence = ""
    var hasCalc: Boolean = false
    lateinit var tvShrinkContent: TextView
    lateinit var tvShrinkHint: TextView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    fun initView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        val root = LayoutInflater.from(context).inflate(R.layout.base_layout_shrink_textview, this, false)
        tvShrinkContent = root.findViewById(R.id.tvShrinkContent)
        tvShrinkHint = root.findViewById(R.id.tvShrinkHint)
        // Without LinkMovementMethod, the ClickableSpan on the expand marker would not receive
        // taps.
        tvShrinkContent.movementMethod = LinkMovementMethod.getInstance()
        // This collapses the text again after an expand, reusing the stored shrinkContent rather
        // than measuring again.
        tvShrinkHint.setOnClickListener {
            tvShrinkContent.text = shrinkContent
            tvShrinkHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_icon_shrink_arrow_down_white, 0)
            tvShrinkHint.visibility = View.GONE
        }
        addView(root)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The line count is read here because the TextView's layout exists only after a layout
        // pass. With maxLines 3, text laid out on 5 lines is collapsed and text on 3 lines is left
        // as it is.
        if (!hasCalc) {
            if (isMoreThanMax(tvShrinkContent)) {
                // This takes the text currently shown, so text set directly on tvShrinkContent is
                // handled as well as text from setText.
                originContent = tvShrinkContent.text
                shrinkContent = generateShrinkContent()
                tvShrinkContent.text = shrinkContent
                tvShrinkHint.visibility = View.GONE
            } else {
                tvShrinkHint.visibility = View.GONE
            }
            hasCalc = true
        }
    }

    private fun generateShrinkContent(): CharSequence {
        //拼接卡片折叠内容
        val extendContent = "...   展开 "
        val cardSpannable = SpannableString(extendContent)
        cardSpannable.setSpan(
            AbsoluteSizeSpan(DisplayUtil.dp2px(context, 14f).toInt()),
            0,
            cardSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val drawable = context.resources.getDrawable(R.mipmap.base_icon_shrink_arrow_down_white, null)
        drawable.setBounds(0, 0, DisplayUtil.dp2px(context, 13f).toInt(), DisplayUtil.dp2px(context, 13f).toInt())
        // Index 8, the trailing space, is drawn as the 13dp arrow icon.
        val beginIndex = cardSpannable.length - 1 //计算展开的下标
        cardSpannable.setSpan(
            MyImageSpan(drawable!!),
            beginIndex,
            cardSpannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        LogUtil.d("====dev extend length:${cardSpannable.length}")
        //计算折叠内容
        val textBuilder = SpannableStringBuilder()
        val content = tvShrinkContent.text
        val layout = tvShrinkContent.layout
        // Copies the first maxLines lines from the TextView's layout. A line whose range throws,
        // for example when its end falls before its start, is skipped by the catch.
        for (i in 0 until maxLines) {
            try {
                if (i == maxLines - 1) {
                    // The last line is shortened by the marker length minus 2 to make room for it:
                    // a final line spanning 40 to 60 keeps 40 to 53.
                    val subSequence = content.subSequence(
                        layout.getLineStart(i),
                        layout.getLineEnd(i) - cardSpannable.length + 2
                    )
                    LogUtil.d("===dev i=$i subSequence:$subSequence")
                    textBuilder.append(subSequence)
                } else {
                    val subSequence = content.subSequence(
                        layout.getLineStart(i),
                        layout.getLineEnd(i)
                    )
                    LogUtil.d("===dev i=$i subSequence:$subSequence")
                    textBuilder.append(subSequence)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        textBuilder.append(cardSpannable)
        // The span covers the last three characters, the label and the icon, so only they react to
        // taps; they are drawn bold with no underline.
        textBuilder.setSpan(//设置展开文字效果
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isFakeBoldText = true //字体加粗
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    tvShrinkContent.text = originContent
                    tvShrinkHint.text = "收起"
                    tvShrinkHint.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.base_icon_shrink_arrow_up_white,
                        0
                    )
                    tvShrinkHint.visibility = View.VISIBLE
                }
            },
            textBuilder.length - 3,
            textBuilder.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        return textBuilder
    }

    private fun isMoreThanMax(textView: TextView): Boolean {
        // This needs a laid-out TextView, because textView.layout is null before the first layout
        // pass.
        return textView.layout.lineCount > maxLines
    }

    fun setText(s: CharSequence) {
        originContent = s
        hasCalc = false
        tvShrinkContent.text = s
        requestLayout()
    }
}
