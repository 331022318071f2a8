/*
 * Centered dialog in which the user types a custom pet color and confirms it. Confirm closes the
 * dialog first. It then shows a toast if the text is empty, or passes the text to listener through
 * onConfirm.
 */
package com.velvivio.zcj_common_libs.widgets.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.velvivio.zcj_common_libs.R
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.databinding.ZcbDialogPetOtherColorBinding

/**
 * Description: 其他颜色，自定义颜色，数值
 *
 */
class PetOtherColorDialog(activity: Activity, styleId: Int) : BaseDialog(activity, styleId) {

    /**
     * Inflated when the dialog is constructed, and getBindingView hands its root to BaseDialog.
     */
    private val binding: ZcbDialogPetOtherColorBinding = ZcbDialogPetOtherColorBinding.inflate(layoutInflater)

    override fun getBindingView(): View? {
        return binding.root
    }

    /**
     * Uses a default dialog style that takes its soft-input settings from the style.
     */
    constructor(activity: Activity) : this(
        activity,
        R.style.transparent_style_dialog_windowSoftInputMode
    )

    override fun getLayoutId(): Int = R.layout.zcb_dialog_pet_other_color

    override fun initView() {
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun initData() {

    }

    override fun initEvent() {
        binding.tvConfirm.clickWithTrigger {
            dismiss()
            // The binding stays readable after dismiss, so the typed text can still be taken here.
            val colorStr = binding.etPetColor.text.toString()
            if (TextUtils.isEmpty(colorStr)) {
                Toast.makeText(context, "颜色不能为空", Toast.LENGTH_LONG).show()
                // Empty input shows the toast but does not reopen the dialog, so the user must
                // open it again to retry.
                return@clickWithTrigger
            }
            listener?.onConfirm(colorStr = colorStr)
        }
    }

    fun interface OnSelectListener {
        /**
         * @param colorStr String
         */
        fun onConfirm(colorStr: String)
    }

    /**
     * With no listener set, a confirmed color is dropped after the dialog closes.
     */
    var listener: OnSelectListener? = null

    fun setOnSelectListener(l: OnSelectListener) {
        listener = l
    }
}
