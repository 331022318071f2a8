/*
 * Callback for the negative button; it receives the dialog that was clicked.
 */
package com.valrelin.noseprint.ui.dialog

import android.app.Dialog

fun interface OnNegativeClickListener {
    fun onNegativeClick(dialog: Dialog)
}
