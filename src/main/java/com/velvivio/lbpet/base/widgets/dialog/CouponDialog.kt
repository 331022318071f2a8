/*
 * A coupon popup that inflates its own binding in onCreate and turns off outside-touch cancelling.
 * It then runs initView, initData and initEvent in that order. Tapping the get button invokes
 * gotoListener if one is set, while the close icon logs and dismisses. The get tap does not
 * dismiss the dialog by itself.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.BaseDialogHomeCouponDialogBinding
import com.velvivio.zcj_common_libs.common.extensions.click

class CouponDialog : Dialog {

    private lateinit var binding: BaseDialogHomeCouponDialogBinding

    /**
     * Read at tap time, so it can be set any time before the tap; while it is null, the get button
     * does nothing.
     */
    var gotoListener: (() -> Unit)? = null


    /**
     * With no theme given, the transparent_style_dialog style is used.
     */
    constructor(context: Context) : super(context, R.style.transparent_style_dialog) {}

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseDialogHomeCouponDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        initView()
        initData()
        initEvent()
    }

    protected fun getLayoutId(): Int {
        return R.layout.base_dialog_home_coupon_dialog
    }

    protected fun initEvent() {
        binding.tvGet.click {
            gotoListener?.invoke()
        }

        binding.ivClose.click {
            Log.d("CouponDialog", "关闭")
            dismiss()
        }

    }

    protected fun initData() {}

    protected fun initView() {}

}
