/*
 * A GIF image view whose height follows its measured width times a ratio. The ratio is read from
 * the RatioImageView styleable at construction and can also be set directly through the public
 * property.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.velvivio.zcj_common_libs.R

import pl.droidsonroids.gif.GifImageView

class RatioGifImageView : GifImageView {
    /**
     * Height divided by width, defaulting to 1, which gives a square view.
     */
    var ratio = 1f
    constructor(context: Context?) : super(context) {
        init(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }
    /**
     * Attributes are parsed only when both attrs and context are non-null; otherwise the ratio
     * stays at its current value.
     */
    private fun init(context: Context?,attrs: AttributeSet?) {
        if(attrs!=null){
            var ta : TypedArray? = null
            if (context != null) {
                ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
            }
            if(ta!=null){
                parseAttrs(ta)
            }
            ta?.recycle()
        }
    }
    private fun parseAttrs(ta: TypedArray) {
        ratio = ta.getFloat(R.styleable.RatioImageView_ratio, ratio)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is kept from super's measurement and the height is replaced with width ×
        // ratio, truncated. For example, width 300 with ratio 0.75 gives height 225. A ratio of 0
        // or less keeps super's measurement unchanged.
        if(ratio > 0) {
            val width: Int = measuredWidth
            val height: Int = (width * ratio).toInt()
            setMeasuredDimension(width,height)
        }
    }
}
