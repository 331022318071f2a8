/*
 * A header row showing a title, an optional count and a "more" tap target. Taps are passed to a
 * CommentNavListener. The click handler is attached once during construction, and the listener can
 * be supplied later with setCommentItemListener.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velvivio.lbpet.base.databinding.LayoutCommentItemNavWidgetBinding

class CommentItemlNavLayout : LinearLayout {

    /**
     * This initializer runs before initView, so binding is ready when the constructors attach the
     * click handler.
     */
    private val binding = LayoutCommentItemNavWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private var ctx: Context? = null
    private var listener: CommentNavListener? = null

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

    private fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
        binding.run {
            // The lambda reads listener at click time, so the listener may be set after
            // construction. Taps before that do nothing.
            tvMore.setOnClickListener{
                listener?.onNavClick()
            }
        }
    }

    /**
     * Both arguments default to null. A null title shows empty text, and a null count hides the
     * count view. For example, setData("Hot") shows the title and hides the count.
     */
    fun setData(vTopName: String ?=null,vCount :String? =null){
        binding.run {
            tvTopName.text = vTopName ?: ""
            // Any non-null count, even an empty string, is shown and made visible. Because both
            // branches set visibility, a reused view never keeps a stale count.
            vCount?.also {
                tvCount.text = it
                tvCount.visibility = VISIBLE
            } ?: run {
                tvCount.visibility = GONE
            }
        }
    }

    fun setCommentItemListener(listener: CommentNavListener) {
        this.listener = listener
    }

    interface CommentNavListener {
        fun onNavClick()
    }
}
