/*
 * A dialog for typing a comment, held at the bottom of the screen at full width. The soft keyboard
 * is requested once the dialog is shown. Tapping the send view passes the trimmed text to the
 * registered SendCommenOnClickLisener. The text is passed as it is, so an empty string reaches the
 * listener if nothing was typed.
 */
package com.velvivio.zcbproject.operation.ui.article

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class VideoInPutCommenDialog(ac: Activity) :
    BaseDialog(ac, R.style.transparent_style_dialog_windowSoftInputMode) {
    internal lateinit var send_tv: TextView
    internal lateinit var editText: EditText
    /**
     * Must be set through setSendCommenOnClickLisener before send is tapped; it is lateinit, so
     * reading it while still unset throws.
     */
    internal lateinit var sendCommenOnClickLisener: SendCommenOnClickLisener
    interface SendCommenOnClickLisener{
        fun onClick(msg:String)
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_eveludetail_comment_layout
    }

    override fun getBindingView(): View? {
        return null
    }

    override fun initView() {


        // Width MATCH_PARENT and height WRAP_CONTENT let the dialog span the screen bottom and
        // grow only as tall as its content.
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    override fun initEvent() {
        editText = findViewById(R.id.edittext)
        send_tv = findViewById(R.id.tv_send_comment)
        send_tv.clickWithTrigger {
            // Trimming with it <= ' ' strips leading and trailing spaces and control characters.
            sendCommenOnClickLisener.onClick(editText.text.toString().trim { it <= ' ' })
        }
        // The keyboard is requested on show, once editText sits in a displayed window.
        setOnShowListener {
            showKeyboard()
        }
    }

    override fun initData() {

    }

    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        val inputManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
    fun setSendCommenOnClickLisener(sendCommenOnClickLisener: SendCommenOnClickLisener?) {
        // A null listener is ignored, so any listener set earlier is kept.
        if (sendCommenOnClickLisener != null) {
            this.sendCommenOnClickLisener = sendCommenOnClickLisener
        }
    }
}
