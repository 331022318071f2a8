/*
 * Image view whose measured height is its measured width times ratio. The ratio comes from the
 * RatioImageView_ratio XML attribute, or it can be set in code. It defaults to 1, which gives a
 * square.
 */
package com.velvivio.zcj_common_libs.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.velvivio.zcj_common_libs.R

class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var ratio: Float = 1F // 图片的高宽比

    init {
        initAttr(context, attrs)
    }

    private fun initAttr(context: Context?, attrs: AttributeSet?) {
        if (attrs != null) {
            val CT = context?.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
            CT?.let { parseAttrs(it) }
            // Returns the TypedArray to the framework once the ratio has been read.
            CT?.recycle()
        }
    }

    private fun parseAttrs(ta: TypedArray) {
        ratio = ta.getFloat(R.styleable.RatioImageView_ratio, ratio)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a width of 300 with a ratio of 0.5 gives a height of 150. A ratio of 0 or
        // less keeps the height the parent measured. A ratio set in code applies only at the next
        // measure pass.
        if (ratio > 0F)
            setMeasuredDimension(measuredWidth, (measuredWidth * ratio).toInt())
    }
}
