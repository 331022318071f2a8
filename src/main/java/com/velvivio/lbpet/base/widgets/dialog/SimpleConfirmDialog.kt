/*
 * Shows a centered confirm dialog with a title, a message and one confirm control, sized from the
 * screen width. The title, message and confirm listener can be set before or after show(). Each
 * setter stores its value and writes it to the view only once the binding exists. onCreate then
 * applies the stored values through initView and initListener. Without a custom listener, the
 * confirm control just dismisses. A custom listener replaces that handler, so it must dismiss the
 * dialog itself if that is wanted.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.BaseDialogSimpleConfirmBinding
import com.velvivio.zcj_common_libs.utils.DisplayUtil

class SimpleConfirmDialog : Dialog {
    private lateinit var binding: BaseDialogSimpleConfirmBinding
    private var title: String = ""
    private var message: CharSequence = ""
    private var confirmListener: View.OnClickListener? = null

    constructor(context: Context) : super(context, R.style.transparent_style_dialog)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseDialogSimpleConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        val params = window?.attributes
        // The width is 74% of the screen width. For example, a 1080 px wide screen gives (1080 *
        // 0.74).toInt() = 799 px.
        params?.width = (DisplayUtil.getScreenWidth(context) * 0.74).toInt()
        // The attributes are assigned back so that the window applies the changed width.
        window?.attributes = params
        initView()
        initData()
        initListener()
    }

    @LayoutRes
    protected fun getLayoutId(): Int {
        return R.layout.base_dialog_simple_confirm
    }

    protected fun initView() {
        binding.tvTitle.text = title
        binding.tvMsg.text = message
    }

    protected fun initListener() {
        // This default handler only dismisses. setOnClickListener replaces rather than adds, so a
        // stored confirmListener set on the next line overrides it entirely.
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
        confirmListener?.let { binding.tvConfirm.setOnClickListener(it) }
    }

    fun setConfirmListener(l: View.OnClickListener) {
        confirmListener = l
        // Before onCreate the binding is unset, so the listener is only stored and is applied
        // later by initListener.
        if (::binding.isInitialized) binding.tvConfirm.setOnClickListener(l)
    }

    /**
     * May be called before onCreate; the stored value is applied there once binding is assigned.
     */
    fun setTitle(title: String) {
        this.title = title
        if (::binding.isInitialized) binding.tvTitle.text = title
    }

    /**
     * Follows the same deferred rule as setTitle. Taking a CharSequence lets styled text reach the
     * message view unchanged.
     */
    fun setMessage(message: CharSequence) {
        this.message = message
        if (::binding.isInitialized) binding.tvMsg.text = message
    }

    protected fun initData() {

    }

}
