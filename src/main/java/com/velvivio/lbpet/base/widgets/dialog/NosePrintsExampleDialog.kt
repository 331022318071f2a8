/*
 * Shows a full-screen dialog that draws under a transparent status bar and pushes its content down
 * by the status bar height. The back control closes it, and the submit control calls an optional
 * listener. onCreate inflates the binding first, then sets the window flags and size, then wires
 * the views. The listener is read only at tap time, so it can be assigned before or after show().
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.ypx.imagepicker.utils.PStatusBarUtil
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.BaseDialogNosePrintsExampleBinding
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.common.extensions.click

class NosePrintsExampleDialog : Dialog {

    private lateinit var binding: BaseDialogNosePrintsExampleBinding

    /**
     * Tapping submit only calls this listener and does not dismiss the dialog, so the listener
     * must close it if needed. A null listener makes the submit tap do nothing.
     */
    var listener: BaseDialog.OnYesClickListener? = null

    constructor(activity: Activity, themeResId: Int) : super(activity, themeResId)
    /**
     * Without an explicit theme, the dialog uses this module's transparent dialog style.
     */
    constructor(activity: Activity) : super(activity, R.style.transparent_style_dialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseDialogNosePrintsExampleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar()
        // The match-parent window, combined with the layout-fullscreen flags, lets the content
        // reach under the status bar.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        initView()
        initData()
        initEvent()
    }

    @LayoutRes
    protected fun getLayoutId(): Int {
        return R.layout.base_dialog_nose_prints_example
    }

    protected fun initView() {
        // Only the top padding is replaced, with the status bar height. This keeps the first row
        // of content below the bar that setStatusBar made transparent.
        binding.llRoot.setPadding(binding.llRoot.paddingLeft, PStatusBarUtil.getStatusBarHeight(context), binding.llRoot.paddingRight, binding.llRoot.paddingBottom)
        binding.ivBack.click {
            dismiss()
        }
        binding.tvSubmit.click {
            listener?.onYesClick()
        }
    }

    /**
     * 处理通知栏部分
     */
    private fun setStatusBar() {
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // statusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the
        // flag is added before the color is assigned.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.TRANSPARENT
    }

    protected fun initData() {

    }

    protected fun initEvent() {

    }

}
