/*
 * Makes a ViewPager take its height from its tallest attached child instead of from its parent
 * alone, while still respecting the parent's height constraint.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * The pager's height comes from the tallest loaded child. Each child is measured with
     * the pager's own specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var child: View? = null
        for (i in 0 until childCount) {
            val c = getChildAt(i)
            // When the height spec is UNSPECIFIED, each child reports its natural height here.
            c.measure(widthMeasureSpec, heightMeasureSpec)
            if (child == null || c.measuredHeight > child.measuredHeight) {
                child = c
            }
        }
        val height = measureHeight(heightMeasureSpec, child)
        // The width is kept as super.onMeasure computed it; only the height is replaced.
        setMeasuredDimension(measuredWidth, height)
    }

    private fun measureHeight(measureSpec: Int, view: View?): Int {
        var result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // An EXACTLY spec always wins. Under AT_MOST the child height is capped: a 600px child
        // with an at-most-400 spec gives 400. With no children the height is 0.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize
        } else {
            result = view?.measuredHeight ?: 0
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize)
            }
        }
        return result
    }
}
