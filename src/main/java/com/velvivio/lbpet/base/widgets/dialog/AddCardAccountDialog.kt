/*
 * A centered, full-width dialog that asks for a phone number to add to a card account. Tapping
 * send checks the typed number against an 11-character minimum and against the logged-in user's
 * phone from LocalData, and writes any problem into the hint text. It then calls
 * onYesClickListener. The caller reads the input with getEditPhone and can empty it with
 * clearEditPhone, and every dismissal closes the keyboard first.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.BaseDialogAddCardAccountLayoutBinding
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

/**
 * @Description: 添加卡账号手机号码
 */

class AddCardAccountDialog(mActivity: Activity?) : BaseDialog(mActivity) {

    /**
     * Assigned in getBindingView; every other member reads it directly and assumes it is already
     * inflated.
     */
    private lateinit var binding: BaseDialogAddCardAccountLayoutBinding

    override fun getBindingView(): View {
        binding = BaseDialogAddCardAccountLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.base_dialog_add_card_account_layout
    }

    override fun initView() {
        // The window is asserted non-null, so this throws if the dialog has no window yet.
        val window = window!!
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initData() {}

    override fun initEvent() {

        binding.ivCancel.clickWithTrigger {
            dismiss()
        }

        // ErrorLocalPhone only writes hint text and a background, so the listener call after it
        // runs whatever the check found.
        binding.tvSend.clickWithTrigger {
            ErrorLocalPhone()
            onYesClickListener?.onYesClick()
        }

        // Gaining focus switches the background to the 999 shape, replacing the 21212 shape that
        // ErrorLocalPhone sets for a matching number; losing focus changes nothing.
        binding.edit.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus){
                binding.edit.setBackgroundResource(R.drawable.base_dialog_shape_0_rc_1_999)
            }
        }

    }

    /**
     * Both checks use the trimmed text, so " 13800000000 " counts as 11 characters and passes the
     * length test. If the text also matches the stored phone, the second hint overwrites the
     * first.
     */
    fun ErrorLocalPhone(){

        if (binding.edit.text.trim().toString().length < 11){
            binding.tvHint.text = "请输入正确手机号码"
        }

        val phone = LocalData.loginDto.userInfo.phone

        if (phone == binding.edit.text.trim().toString()){
            binding.tvHint.text = "请勿输入本机号码"
            binding.edit.setBackgroundResource(R.drawable.base_dialog_shape_0_rc_1_21212)
        }

    }

    /**
     * Returns the raw text without trimming, unlike the values compared in ErrorLocalPhone.
     */
    fun getEditPhone():String{
        return binding.edit.text.toString()
    }

    override fun dismiss() {
        closeKeyboard(context, binding.edit)
        super.dismiss()
    }

    fun clearEditPhone(){
        binding.edit.setText("")
    }

}
