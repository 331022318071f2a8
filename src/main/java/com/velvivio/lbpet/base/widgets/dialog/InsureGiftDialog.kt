/*
 * Offers an insurance gift that the user can claim only after ticking an agreement box. The prompt
 * text comes from the app's global config. onCreate inflates and shows the binding, then fills the
 * text and wires the clicks. Every user action is reported through the optional lisener.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.BaseDialogHomeInsureGiftDialogBinding
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcj_common_libs.common.extensions.click

/**
 * 保险领取礼品弹窗
 */
class InsureGiftDialog:Dialog{
    private lateinit var binding: BaseDialogHomeInsureGiftDialogBinding

    constructor(context: Context) : super(context, R.style.transparent_style_dialog)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BaseDialogHomeInsureGiftDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        initView()
        initData()
        initEvent()
    }

    fun getLayoutId(): Int {
        return R.layout.base_dialog_home_insure_gift_dialog
    }

    fun initView() {
        // The text is read from LocalData once, at creation, so later config changes do not reach
        // an open dialog.
        binding.tvProf.setText(LocalData.appGlobalConfigDto.insureGiftTxt)
    }

   fun initEvent() {
       binding.llCheck.click {
           binding.check.isChecked = !binding.check.isChecked
       }
       // With the box unticked, a toast is shown and sure() is not called. sure() itself does not
       // dismiss, so the listener decides whether to close.
       binding.tvGet.click {
           if(binding.check.isChecked){
               if(lisener!=null) lisener!!.sure()
           }else{
               ToastUtils.showToast("请勾选同意选项才可以领取")
           }
       }
       binding.tvProf.click {
           if(lisener!=null) lisener!!.toDetail()
       }
       // Dismisses before calling close(). With no listener set, the dialog just closes.
       binding.ivClose.click{
           dismiss()
           if(lisener!=null) lisener!!.close()
       }
    }

    fun initData() {
    }

    var lisener:InsureGiftDialogLinsener?=null
    interface  InsureGiftDialogLinsener{
        fun sure()
        fun toDetail()
        fun close()
    }
}
