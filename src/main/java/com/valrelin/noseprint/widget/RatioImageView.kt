/*
 * Keeps the measured width from normal measurement and sets the height to that width multiplied by
 * ratio. The ratio comes from the np_ratio attribute and defaults to 1, which makes the view
 * square. A ratio of 0 or less leaves the normal measurement unchanged.
 */
package com.valrelin.noseprint.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.valrelin.noseprint.R

class RatioImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    /**
     * A change to this value takes effect only on the next measure pass, because setting it does
     * not request layout.
     */
    public var ratio: Float = 1f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
    }

    /**
     * A null AttributeSet leaves ratio at its current value.
     */
    fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs != null) {
            var array = context?.obtainStyledAttributes(attrs, R.styleable.NP_RatioImageView)
            if (array != null) {
                ratio = array.getFloat(R.styleable.NP_RatioImageView_np_ratio, ratio)
            }
            array?.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratio > 0) {
            val width = measuredWidth
            // The height is truncated to an integer. For example, width 300 with ratio 0.75 gives
            // height 225.
            setMeasuredDimension(width, (width * ratio).toInt())
        }
    }

}
