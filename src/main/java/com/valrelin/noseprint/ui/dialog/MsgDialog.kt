/*
 * Standard message dialog that always shows a confirm button and shows a cancel button only when
 * asked. It passes itself as the click listener for both, and both handlers are empty here.
 */
package com.valrelin.noseprint.ui.dialog

import android.app.Dialog
import android.content.Context
import com.valrelin.noseprint.R

/**
 * 通用消息弹窗
 */
class MsgDialog @JvmOverloads constructor(context: Context, showCancel: Boolean = false) : BaseAlertDialog(context),
        OnPositiveClickListener, OnNegativeClickListener {

    init {
        setPositiveButton(R.string.sure, this)
        if (showCancel) {
            setNegativeButton(R.string.cancel, this)
        }
    }

    override fun onPositiveClick(dialog: Dialog) {}

    override fun onNegativeClick(dialog: Dialog) {}
}
