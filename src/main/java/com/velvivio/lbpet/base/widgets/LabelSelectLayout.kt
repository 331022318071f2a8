/*
 * A horizontal label-and-value row. Each constructor inflates the layout into this view and caches
 * its two TextViews, and callers set their text directly through the public properties. Attributes
 * and style values are passed to the superclass but not read here.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.velvivio.lbpet.base.R

class LabelSelectLayout : LinearLayout {

    /**
     * Assigned by initView inside every constructor, so both are set before any caller can reach
     * them.
     */
    lateinit var tvLabel: TextView
    lateinit var tvValue: TextView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    fun initView(context: Context) {
        orientation = HORIZONTAL
        // Inflating with a root and no attachToRoot flag attaches the layout to this view, so
        // findViewById searches inside it.
        LayoutInflater.from(context).inflate(R.layout.base_layout_label_select, this).apply {
            tvLabel = findViewById(R.id.tvLabel)
            tvValue = findViewById(R.id.tvValue)
        }
    }



}
