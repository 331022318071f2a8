/*
 * Wraps a single tag TextView, which is inflated from a layout and added as the only child during
 * construction; setTagText writes text into it.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.velvivio.lbpet.base.R

/**
 * 多边形tag
 *
 */
class ShapeTagLayout : FrameLayout {

    /**
     * Set once in initView. setTagText uses a safe call, so it does nothing if the view was not
     * found in the layout.
     */
    private var tvTag: TextView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        val root = LayoutInflater.from(context).inflate(R.layout.base_layout_disease_tag, this, false)
        tvTag = root.findViewById(R.id.tvTag)
        addView(root)
    }

    fun setTagText(tag: String) {
        tvTag?.text = tag
    }

}
