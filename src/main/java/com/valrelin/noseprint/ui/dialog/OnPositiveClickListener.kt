/*
 * Callback for the positive button; it receives the dialog that was clicked.
 */
package com.valrelin.noseprint.ui.dialog

import android.app.Dialog

fun interface OnPositiveClickListener {
    fun onPositiveClick(dialog: Dialog)
}
