/*
 * Adds a click handler to a help icon that opens a titled confirmation dialog describing the
 * electronic immune certificate. The dialog is built once and reused, and onDestroy dismisses it.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.text.Html
import android.widget.ImageView

import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.SimpleConfirmDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class ImmuneInfoViewHolder(private val mContext: Context, private val ivHelp: ImageView) {
    private var mConfrimDialog: SimpleConfirmDialog? = null

    init {
        ivHelp.clickWithTrigger { showHelpDialog() }
    }

    private fun showHelpDialog() {
        if (null == mConfrimDialog) {
            mConfrimDialog = SimpleConfirmDialog(mContext)
            mConfrimDialog?.setTitle("什么是电子免疫证？")
        }
        // The message is read from the local city config and parsed as HTML on every show.
        mConfrimDialog?.setMessage(Html.fromHtml(LocalData.getStandardCityConfigDto().electronicImmuneDesc))
        mConfrimDialog?.show()
    }

    fun onDestroy() {
        mConfrimDialog?.dismiss()
    }
}
