/*
 * Full-width help dialog whose layout height wraps its content. A tap on the root frame or on the
 * content image closes it.
 */
package com.valrelin.noseprint.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.valrelin.noseprint.R

class HelpDialog : Dialog {

    constructor(context: Context) : super(context, R.style.NoseprintBaseDialog) {
        initView(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView(context)
    }

    private fun initView(context: Context) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.noseprint_dialog_help)
        // The width and height are set after setContentView, on the window's existing attributes,
        // so the dialog spans the screen width.
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Tapping anywhere on the root frame, including the content image, dismisses the dialog.
        findViewById<FrameLayout>(R.id.flRoot).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.rivContent).setOnClickListener {
            dismiss()
        }
    }


}
