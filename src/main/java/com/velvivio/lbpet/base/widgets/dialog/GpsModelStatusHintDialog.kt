/*
 * Shows a centred, full-width hint dialog with a "don't remind again" toggle. selectNext holds the
 * toggle: 1 means unchecked and 0 means checked. Tapping the toggle row flips it and swaps the
 * icon. OK saves the choice as a boolean under "key_user_gps_model_hint" and dismisses. Touches
 * outside the dialog do not cancel it.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.DialogGpsModelStatusHintLayoutBinding
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.zcj_common_libs.base.BaseDialog

class GpsModelStatusHintDialog(activity: Activity) :
    BaseDialog(activity, R.style.transparent_style_dialog) {
    private lateinit var binding: DialogGpsModelStatusHintLayoutBinding
    /**
     * Starts at 1, the unchecked state. The matching starting icon comes from the layout, not from
     * this code.
     */
    var selectNext = 1
    override fun getBindingView(): View {
        binding = DialogGpsModelStatusHintLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_gps_model_status_hint_layout
    }

    override fun initView() {
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.CENTER)
        //获取对话框当前的参数值
        val lp = dialogWindow!!.attributes
        lp.width = MATCH_PARENT
        lp.height = WRAP_CONTENT
        dialogWindow.attributes = lp
        dialogWindow.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        binding.tvOk.setOnClickListener {
            // Example: one tap on the row moves selectNext from 1 to 0, so OK saves true. Two taps
            // bring it back to 1, and OK saves false.
            if (selectNext == 0) {
                //不在提示
                ShareUtil.getInstance().saveBoolean(
                    "key_user_gps_model_hint",
                    true
                )
            } else {
                ShareUtil.getInstance().saveBoolean(
                    "key_user_gps_model_hint",
                    false
                )
            }
            dismiss()
        }
        // Each tap flips selectNext between 0 and 1 and sets the icon for the new state.
        binding.llselect.setOnClickListener {
            if (selectNext == 0) {
                binding.ivSelect.setImageResource(R.mipmap.common_gps_model_hint_unselect)
                selectNext = 1
            } else {
                binding.ivSelect.setImageResource(R.mipmap.common_gps_model_hint_select)
                selectNext = 0
            }
        }
    }

    override fun initData() {}
    override fun initEvent() {}
}
