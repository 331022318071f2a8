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
     * The pager's height comes from the child at index currentItem. That child is measured with
     * the pager's own specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val child = getChildAt(currentItem)
        if (child != null) {
            child.measure(widthMeasureSpec, heightMeasureSpec)
        }
        val height = measureHeight(heightMeasureSpec, child)
        setMeasuredDimension(measuredWidth, height)
    }

    /**
     * EXACTLY returns the spec size. AT_MOST returns the child's height capped at the spec size.
     * UNSPECIFIED returns the child's height. With no child the height is 0.
     */
    private fun measureHeight(measureSpec: Int, view: View?): Int {
        var result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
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
