/*
 * Shows a title, a message and two buttons, and calls back when either button is pressed. The
 * chainable setters store text and listeners in fields, and onCreate copies those fields into the
 * views once the layout is inflated, so values set before the dialog is first shown still appear.
 * setTitle and setMessage also update their views directly once created, but the button labels are
 * only read in onCreate, so a label given later has no visible effect. Each button dismisses the
 * dialog before calling its listener.
 */
package com.valrelin.noseprint.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.valrelin.noseprint.R

class ConfirmDialog : Dialog {
    /**
     * Default confirm label; replaced only by a non-empty string passed to
     * setOnSureClickListener(str, listener).
     */
    var sureStr: String = "确定"
    var cancelStr: String = "取消"
    private var titleTv: TextView? = null
    private var messageTv: TextView? = null
    var titleStr: String? = null
    var btn_cancel: Button? = null
    var btn_sure: Button? = null
    private var onSureClickListener: OnSureClickListener? = null
    private var onCancelClickListener: OnCancelClickListener? = null

    var messageStr: String? = null

    /**
     * The one-argument form applies the transparent dialog style; the other lets the caller pick
     * any theme.
     */
    constructor(context: Context) : super(context, R.style.Noseprint_transparent_style_dialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.noseprint_dialog_confirm)
        // Outside taps are ignored, so the user must choose one of the buttons.
        setCanceledOnTouchOutside(false)

        btn_sure = findViewById<View>(R.id.btnSure) as Button
        btn_cancel = findViewById<View>(R.id.btnCancel) as Button
        titleTv = findViewById<View>(R.id.title) as TextView
        messageTv = findViewById<View>(R.id.message) as TextView

        // Pushes values stored before the dialog was created; a null titleStr or messageStr leaves
        // that view blank.
        if (titleTv != null) {
            titleTv!!.text = titleStr
        }
        if (messageTv != null) {
            messageTv!!.text = messageStr
        }
        if (btn_cancel != null) {
            btn_cancel!!.text = cancelStr
        }
        if (btn_sure != null) {
            btn_sure!!.text = sureStr
        }

        // The dialog is dismissed first, so a listener that opens another dialog or screen does so
        // after this one is closing.
        if (btn_cancel != null) {
            btn_cancel!!.setOnClickListener {
                dismiss()
                onCancelClickListener?.onCancelClick()
            }
        }
        if (btn_sure != null) {
            btn_sure!!.setOnClickListener {
                dismiss()
                onSureClickListener?.onSureClick()
            }
        }
    }

    /**
     * Before onCreate titleTv is null, so only titleStr is saved and applied later; afterwards the
     * view changes at once.
     */
    fun setTitle(title: String): ConfirmDialog {
        titleStr = title
        titleTv?.text = title
        return this
    }

    fun setMessage(msg: String): ConfirmDialog {
        messageStr = msg
        messageTv?.text = msg
        return this
    }

    fun setOnSureClickListener(onSureClickListener: OnSureClickListener?): ConfirmDialog {
        this.onSureClickListener = onSureClickListener
        return this
    }

    /**
     * A null or empty str keeps the current label. For example, ("", l) keeps the default label
     * but still replaces the listener, and a null listener clears it.
     */
    fun setOnSureClickListener(str: String?, onSureClickListener: OnSureClickListener?): ConfirmDialog {
        if (!TextUtils.isEmpty(str)) {
            this.sureStr = str ?: ""
        }
        this.onSureClickListener = onSureClickListener
        return this
    }

    /**
     * Despite the "No" in its name, this sets the cancel button's listener.
     */
    fun setNoOnclickListener(onNoClickListener: OnCancelClickListener?): ConfirmDialog {
        this.onCancelClickListener = onNoClickListener
        return this
    }

    fun setNoOnclickListener(str: String?, onCancelClickListener: OnCancelClickListener?): ConfirmDialog {
        if (!TextUtils.isEmpty(str)) {
            this.cancelStr = str ?: ""
        }
        this.onCancelClickListener = onCancelClickListener
        return this
    }

    /**
     * Declared as fun interface so callers can pass a lambda.
     */
    fun interface OnSureClickListener {
        fun onSureClick()
    }

    fun interface OnCancelClickListener {
        fun onCancelClick()
    }
}
