/*
 * Shows a vertical row with a label, a selected value and a bottom divider, inflated from a layout
 * into this view. The child views are public, so callers can style them directly. setLabel and
 * showItem turn null into an empty string, and hideLine removes the divider.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.lbpet.base.R

/**
 * 下拉选择器
 *
 */
class SelectItemLayout : LinearLayout {
    lateinit var llItemContainer: LinearLayout
    lateinit var tvItemLabel: TextView
    lateinit var tvItem: TextView
    lateinit var vItemLine: View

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
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        orientation = VERTICAL
        // The layout is attached directly to this view, so findViewById below searches the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.base_layout_select_item, this, true)
        llItemContainer = findViewById(R.id.llItemContainer)
        tvItemLabel = findViewById(R.id.tvItemLabel)
        tvItem = findViewById(R.id.tvItem)
        vItemLine = findViewById(R.id.vItemLine)
    }

    fun setLabel(label: String?) {
        tvItemLabel.text = label ?: ""
    }

    fun showItem(selectedItem: String?) {
        tvItem.text = selectedItem ?: ""
    }

    fun hideLine() {
        // GONE also frees the divider's space, unlike INVISIBLE.
        vItemLine.visibility = View.GONE
    }
}
