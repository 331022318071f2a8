/*
 * Confirmation dialog with a title, a message and cancel/ok buttons, built from a view binding.
 * The title and message come from the inherited titleStr and messageStr and are hidden when empty.
 * The button texts and colours can be changed through the properties below. The binding is
 * lateinit and only set in getBindingView, so every setter here that touches binding throws until
 * that method has run.
 */
package com.velvivio.lbpet.base.widgets

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import com.velvivio.lbpet.base.databinding.DialogHintTipLayoutBinding
import com.velvivio.zcj_common_libs.base.BaseDialog

/**
 * 标题 + 提示语 + 取消/确定 的确认框
 */
class HintTitleDialog(activity: Activity?) : BaseDialog(activity) {

    private lateinit var binding: DialogHintTipLayoutBinding

    override fun getLayoutId(): Int = 0

    override fun getBindingView(): View {
        binding = DialogHintTipLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
    }

    var leftTextColor: Int = 0
        set(value) {
            field = value
            binding.tvCancel.setTextColor(value)
        }

    var leftText: String = ""
        set(value) {
            field = value
            binding.tvCancel.text = value
        }

    var rightText: String = ""
        set(value) {
            field = value
            binding.tvOk.text = value
        }

    var rightTextColor: Int = 0
        set(value) {
            field = value
            binding.tvOk.setTextColor(value)
        }

    override fun initData() {
        // A null or empty title or message hides its view entirely, so the dialog shrinks instead
        // of showing a blank line.
        binding.tvTitle.text = titleStr ?: ""
        binding.tvTitle.visibility = if (TextUtils.isEmpty(titleStr)) View.GONE else View.VISIBLE
        binding.tvTip.text = messageStr ?: ""
        binding.tvTip.visibility = if (TextUtils.isEmpty(messageStr)) View.GONE else View.VISIBLE
        // The button labels are replaced only when yesStr or noStr is set; otherwise the layout's
        // own labels remain.
        if (!TextUtils.isEmpty(yesStr)) {
            binding.tvOk.text = yesStr
        }
        if (!TextUtils.isEmpty(noStr)) {
            binding.tvCancel.text = noStr
        }
    }

    /**
     * Stores the title as well as showing it, so a later initData keeps it. The title is made
     * visible even when the string is empty.
     */
    fun settitleContent(title: String) {
        titleStr = title
        binding.tvTitle.text = title
        binding.tvTitle.visibility = View.VISIBLE
    }

    fun setTitleStyle() {
        binding.tvTitle.setTypeface(null, Typeface.BOLD)
    }

    override fun initEvent() {
        // Each button closes the dialog first, then calls its listener if one is set. A missing
        // listener just dismisses.
        binding.tvOk.setOnClickListener {
            dismiss()
            onYesClickListener?.onYesClick()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            onNoClickListener?.onNoClick()
        }
    }
}
