/*
 * Compound input field that inflates an EditText (etValue) and a clear icon (ivDel) into this
 * LinearLayout, then forwards its setters and its getter to that EditText. The clear icon shows
 * only while the field has focus, and tapping it empties the field. Each constructor inflates the
 * binding before calling initView, because the listeners set there read the binding.
 */
package com.velvivio.zcj_common_libs.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.velvivio.zcj_common_libs.databinding.EditTextViewBinding

class EditTextView : LinearLayout {

    private val binding: EditTextViewBinding

    constructor(context: Context?) : super(context) {
        binding = EditTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = EditTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = EditTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initView(context!!)
    }

    private fun initView(context: Context) {
        binding.etValue.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                binding.ivDel.visibility = VISIBLE
            } else {
                binding.ivDel.visibility = GONE
            }
        }
        binding.ivDel.setOnClickListener {
            binding.etValue.setText("")
        }
    }

    fun setEtGravity(gravity: Int) {
        binding.etValue.gravity = gravity
    }

    fun setHint(hint:String?){
        binding.etValue.hint = hint?:""
    }

    fun setText(value: String?) {
        binding.etValue.setText(value?:"")
        // Moves the cursor to the end of the new text. For example, setText("abc") leaves the
        // cursor at index 3, and null is written as "".
        binding.etValue.setSelection(binding.etValue.text.toString().length)
    }

    fun setTextSize(size : Float){
        // The size is in sp, so it follows the user's font scale.
        binding.etValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
    }

    fun getText(): String {
        return binding.etValue.text.toString()
    }

    /**
     * The inner EditText is changed as well, because enabling or disabling the container does not
     * reach its children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.etValue.isEnabled = enabled
    }
}
