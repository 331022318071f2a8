/*
 * A horizontal row view that fills three text fields and shows or hides a detail arrow. The row's
 * child views come from LayoutRecordItemBinding. Callers fill the texts with setData and toggle
 * the arrow with showArrow.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velvivio.lbpet.base.databinding.LayoutRecordItemBinding

class BillRecordItemLayout : LinearLayout {

    /**
     * This initializer runs before any constructor body and uses the view's own context. It
     * attaches the inflated views directly to this layout.
     */
    private val binding = LayoutRecordItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var ctx: Context? = null
    private var listener: Listener? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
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

    fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
    }

    fun setListener(_listener: Listener) {
        this.listener = _listener
    }

    fun setData(time: String?, price: String?,project: String ?) {
        // The time value goes into tvWgType. A null argument leaves that field empty.
        binding.tvWgType.text = time
        binding.tvPrice.text = price
        binding.tvProject.text = project
    }

    fun showArrow(isShow: Boolean) {
        if (isShow) {
            binding.llDetailArrow.visibility = VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the arrow gives up its space in the row.
            binding.llDetailArrow.visibility = GONE
        }
    }


    interface Listener
}
