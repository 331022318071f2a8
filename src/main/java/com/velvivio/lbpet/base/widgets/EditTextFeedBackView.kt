/*
 * A feedback text box that keeps its content to MAX_NUM (150) characters and shows a live
 * "count/150" counter. getContent reads the current text.
 */
package com.velvivio.lbpet.base.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.velvivio.lbpet.base.databinding.BaseMeEdittextFeedbackCustomViewBinding
import com.velvivio.lbpet.base.utils.ToastUtils

class EditTextFeedBackView : LinearLayout {
    private val binding: BaseMeEdittextFeedbackCustomViewBinding
    val MAX_NUM = 150

    constructor(context: Context?) : super(context) {
        // binding is set before initView, because the watcher set up there writes to
        // binding.tvLengthLimit.
        binding = BaseMeEdittextFeedbackCustomViewBinding.inflate(LayoutInflater.from(this.context),this,true)
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = BaseMeEdittextFeedbackCustomViewBinding.inflate(LayoutInflater.from(this.context),this,true)
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = BaseMeEdittextFeedbackCustomViewBinding.inflate(LayoutInflater.from(this.context),this,true)
        initView(context!!)
    }
    private fun initView(context: Context){
        setOnClick()
    }
    @SuppressLint("SetTextI18n", "StringFormatMatches")
    fun setOnClick() {
        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                Log.i("afterTextChanged", s.toString())
                // Deleting characters inside afterTextChanged fires the watcher again. For
                // example, pasting up to 160 characters trims the text to 150; the nested call
                // shows "150/150", then the outer call, still holding 160, shows the toast.
                val nowLength = s!!.length
                if (nowLength > MAX_NUM) s.delete(MAX_NUM, nowLength)
                if (nowLength <= MAX_NUM) {
                    // The current count appears in dark #111111, followed by a plain "/150".
                    binding.tvLengthLimit.text = Html.fromHtml("<font color=\"#111111\">$nowLength</font>/$MAX_NUM")
                } else ToastUtils.showToast("您输入的字符超过最大限制!")
            }
        })
    }

    /**
     * Because the watcher trims input, the returned text is at most 150 characters long.
     */
    fun getContent() = binding.etFeedback.text.toString()
}
