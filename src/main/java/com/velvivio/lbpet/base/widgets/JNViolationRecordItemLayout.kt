/*
 * A row view for one violation record. The binding inflates the item layout into this LinearLayout
 * during construction, and setData writes the type name, time, description and address into four
 * text views. A Listener can be stored through setListener, but the interface declares no methods.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.velvivio.lbpet.base.databinding.LayoutJnViolationRecordItemBinding

class JNViolationRecordItemLayout : LinearLayout {

    private var listener: Listener? = null

    /**
     * This initializer runs after the super constructor and before any constructor body, so
     * getContext is already set and the child views exist when initView runs.
     */
    private val binding =
        LayoutJnViolationRecordItemBinding.inflate(LayoutInflater.from(getContext()), this, true)


    private var ctx: Context? = null

    interface Listener {

    }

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
        listener = _listener
    }

    /**
     * Each argument goes straight into its TextView, and a null argument shows as empty text.
     */
    fun setData(
        violationTypeName: String?,
        time: String?,
        desc: String?,
        addr: String?
    ) {

        binding.let { b ->
            b.tvWgType.text = violationTypeName
            b.tvTime.text = time
            b.tvDesc.text = desc
            b.tvAddr.text = addr
        }
    }
}
