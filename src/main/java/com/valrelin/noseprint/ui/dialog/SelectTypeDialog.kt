/*
 * Bottom sheet dialog for choosing between camera and album. The caller sets the onCamera and
 * onAlbum lambdas, and onCreate wires them to their rows. Only the cancel row closes the dialog
 * itself; after picking a source the caller must dismiss it.
 */
package com.valrelin.noseprint.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.valrelin.noseprint.R

class SelectTypeDialog : Dialog {

    constructor(context: Context) : super(context, R.style.NoseprintWhiteBgDialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * Each lambda receives the row that was tapped. A lambda left null makes its row do nothing
     * when tapped.
     */
    var onCamera: ((View) -> Unit)? = null
    var onAlbum: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.noseprint_dialog_select_type)
        // Full width, height wrapped to its content, and pinned to the bottom edge of the screen.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        // Unlike ConfirmDialog, a tap outside the dialog dismisses it.
        setCanceledOnTouchOutside(true)
        // The dialog stays open after this callback runs.
        findViewById<TextView>(R.id.tvCamera).setOnClickListener {
            onCamera?.invoke(it)
        }
        findViewById<TextView>(R.id.tvAlbum).setOnClickListener {
            onAlbum?.invoke(it)
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }
}
