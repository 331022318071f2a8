/*
 * Displays the insurance detail guide: a centered dialog at 85% of the screen width showing txt
 * parsed as HTML. It ignores outside taps and is closed only by tvExit.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Activity
import android.text.Html
import android.view.Gravity
import android.view.View
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.DialogInsureQueryGuideBinding
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.utils.DisplayUtil

/**
 *@describe 保险具体内容引导弹窗
 */
class InsureDetailQueryGuideDialog(activity: Activity, private val txt: String)
    : BaseDialog(activity, R.style.transparent_style_dialog) {

    /**
     * Set only in getBindingView. initData and initEvent read it, and reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:DialogInsureQueryGuideBinding

    override fun getBindingView(): View {
        binding = DialogInsureQueryGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int  =R.layout.dialog_insure_query_guide

    override fun initView() {
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false) //用户不可点击外部关闭dialog
        val params =  this.window?.attributes
        params?.width = (DisplayUtil.getScreenWidth(context) * 0.85).toInt()
        // Writing the attributes back applies the new width to the window. If window is null,
        // nothing changes.
        this.window?.attributes = params
    }

    override fun initData() {
        binding.tvDetailTxt.setText(Html.fromHtml(txt))
    }

    override fun initEvent() {
        binding.tvExit.setOnClickListener {
            dismiss()
        }
    }
}
