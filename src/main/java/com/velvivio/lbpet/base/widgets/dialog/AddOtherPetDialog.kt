/*
 * A screen-width dialog for typing a custom pet breed name. The caller stores an id with setData
 * and a callback with setAddListener. On confirm, non-empty text closes the keyboard, is passed to
 * onOkListener together with that id, and dismisses the dialog, while empty text only shows a
 * toast. Cancel closes the keyboard and dismisses without calling the listener.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.DialogOtherPetLayoutBinding
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.base.BaseDialog

class AddOtherPetDialog(context: Activity) : BaseDialog(context, R.style.transparent_style_dialog_windowSoftInputMode) {

    private lateinit var binding: DialogOtherPetLayoutBinding
    /**
     * Stays 0 if setData is never called, and is handed back unchanged in onOkListener.
     */
    private var id = 0
    private var listener: AddListener? = null

    /**
     * Callback that receives the stored id and the entered breed text on a successful confirm.
     */
    interface AddListener {
        fun onOkListener(id: Int, otherText: String)
    }

    override fun getBindingView(): View {
        binding = DialogOtherPetLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_other_pet_layout
    }

    fun setData(id: Int) {
        this.id = id
    }

    override fun initView() {
        this.setCanceledOnTouchOutside(true) // 外部点击消失
        this.window?.setGravity(Gravity.CENTER)

        val win = this.window
        // If the display cannot be read, the width falls back to 400 pixels.
        val d = activity.windowManager?.defaultDisplay // 获取屏幕宽、高值

        val lp = win?.attributes;

        if (lp != null) {
            lp.width = (d?.width ?: 400) // 宽度为屏幕宽度
        }

        window?.setAttributes(lp)

    }

    override fun initData() {

    }

    override fun initEvent() {


        binding.btOk.setOnClickListener(View.OnClickListener {
            // isNotEmpty does not trim, so text made only of spaces passes and is delivered to the
            // listener.
            if (binding.etPetPz.text.isNotEmpty()) {

                closeKeyboard(context, binding.etPetPz)
                listener?.onOkListener(id, binding.etPetPz.text.toString())

                dismiss()
            } else {
                ToastUtils.toast("请输入品种名称")
            }
        })
        binding.btCancle.setOnClickListener(View.OnClickListener {
            closeKeyboard(context, binding.etPetPz)
            dismiss()
        })
    }

    fun setAddListener(addListener: AddListener) {
        this.listener = addListener
    }
}
