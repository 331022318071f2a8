/*
 * Shows a dialog for editing a quantity, with a text field between minus and plus buttons and
 * cancel and confirm actions. The buttons step the value and clamp it to 1 through 99. A text
 * watcher normalises whatever lands in the field and enables or greys out the minus button.
 * Confirm hands the field's text to listener and closes the dialog. Cancel only hides the keyboard
 * and dismisses.
 */
package com.velvivio.zcbproject.operation.ui.order

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.InputTools

class EditGoodNumberDialog : Dialog {
    private var etNumber: EditText? = null
    private var ivSub: ImageView? = null
    private var ivPlus: ImageView? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    /**
     * Called only from the confirm button; when null, confirm just hides the keyboard and
     * dismisses.
     */
    var listener: OnConfirmListener? = null

    constructor(context: Context) : super(context, R.style.transparent_style_dialog_edit)

    constructor(context: Context, themeResId: Int) : super(context, R.style.transparent_style_dialog_edit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.operation_dialog_edit_good_number)
        etNumber = findViewById(R.id.etNumber)
        ivSub = findViewById(R.id.ivSub)
        ivPlus = findViewById(R.id.ivPlus)
        tvCancel = findViewById(R.id.tvCancel)
        tvConfirm = findViewById(R.id.tvConfirm)
        ivSub?.click {
            val str = etNumber?.text.toString()
            // Empty text counts as 1; otherwise the value is decremented, so "5" becomes 4 and "1"
            // becomes 0, which the next line raises back to 1.
            var number = if (TextUtils.isEmpty(str)) 1 else str.toInt() - 1
            number = if (number < 1) 1 else number
            etNumber?.setText("$number")
            // Putting the caret after the last digit lets typing continue at the end of the
            // number.
            etNumber?.setSelection("$number".length)
        }
        ivPlus?.click {
            val str = etNumber?.text.toString()
            var number = if (TextUtils.isEmpty(str)) 1 else str.toInt() + 1
            // "99" steps to 100 and is held at 99, while empty text becomes 1 rather than 2.
            number = if (number > 99) 99 else number
            etNumber?.setText("$number")
            etNumber?.setSelection("$number".length)
        }
        etNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps the number at least 1, strips leading zeros and toggles the minus button
            override fun afterTextChanged(s: Editable?) {
                val str = (s ?: "").toString()
                if (TextUtils.isEmpty(str)) return
                // Empty text returns early, so the field can be cleared while typing without being
                // refilled.
                val number = str.toInt()
                if (number > 1) {
                    ivSub?.isEnabled = true
                    ivSub?.setImageResource(R.mipmap.base_icon_sub_black)
                    if (str.startsWith("0")) {
                        // setText re-enters afterTextChanged, but the rewritten text has no
                        // leading zero, so the second pass changes nothing; "05" becomes "5".
                        etNumber?.setText("$number")
                        etNumber?.setSelection(etNumber?.length() ?: 0)
                    }
                } else {
                    ivSub?.isEnabled = false
                    ivSub?.setImageResource(R.mipmap.base_icon_sub_gray)
                    if (number < 1) {
                        // Zero in any form, such as "0" or "00", is replaced by "1".
                        etNumber?.setText("1")
                        etNumber?.setSelection(1)
                    } else {
                        if (str.startsWith("0")) {
                            etNumber?.setText("$number")
                            etNumber?.setSelection(etNumber?.length() ?: 0)
                        }
                    }
                }
            }

        })
        etNumber?.requestFocus()
        tvCancel?.click {
            etNumber?.apply {
                InputTools.HideKeyboard(this)
            }
            dismiss()
        }
        tvConfirm?.click {
            val numStr = etNumber?.text.toString()
            // An empty field leaves the dialog open and does not call the listener.
            if (TextUtils.isEmpty(numStr)) return@click
            etNumber?.apply {
                InputTools.HideKeyboard(this)
            }
            listener?.onConfirm(numStr)
            dismiss()
        }
    }

    /**
     * etNumber is assigned only in onCreate, so this call has no effect until the dialog has been
     * created, for example by show().
     */
    fun setNumber(text: CharSequence?) {
        etNumber?.setText(text ?: "")
        val length = etNumber?.text?.length ?: 0
        if (length > 0) {
            etNumber?.setSelection(length)
        }
    }

    interface OnConfirmListener {
        fun onConfirm(numStr: String)
    }
}
