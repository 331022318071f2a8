/*
 * Shows a centered insurance claim guide that renders the caller's txt as HTML and closes only
 * through tvExit. Taps outside the dialog do not close it. initData and initEvent both read the
 * binding created in getBindingView, so they must run after that call.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Activity
import android.text.Html
import android.view.Gravity
import android.view.View
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.DialogInsureClaimGuideBinding
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.utils.DisplayUtil

/**
 *@describe 保险索赔引导弹窗
 */
class InsureClaimGuideDialog(activity: Activity, private val txt: String)
    : BaseDialog(activity, R.style.transparent_style_dialog) {

    private lateinit var binding:DialogInsureClaimGuideBinding

    override fun getBindingView(): View {
        binding = DialogInsureClaimGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int  =R.layout.dialog_insure_claim_guide

    override fun initView() {
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false) //用户不可点击外部关闭dialog
        val params =  this.window?.attributes
        // Width is 85% of the screen width, cut down to an int. For example, 1080 px gives 918 px.
        // The height is left as the layout sets it.
        params?.width = (DisplayUtil.getScreenWidth(context) * 0.85).toInt()
        this.window?.attributes = params
    }

    override fun initData() {
        // Html.fromHtml turns tags in txt into styled text, so markup is rendered and not shown
        // literally.
        binding.tvTxt.setText(Html.fromHtml(txt))
    }

    override fun initEvent() {
        binding.tvExit.setOnClickListener {
            dismiss()
        }
    }
}
