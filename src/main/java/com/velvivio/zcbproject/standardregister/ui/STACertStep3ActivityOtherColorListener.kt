/*
 * On confirming the other-colour dialog, stores the text as colorOther, shows it in tvDogColor and
 * sets selectColor to arrayColorKeys at the position captured when the dialog was opened.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

class STACertStep3ActivityOtherColorListener(
    private val activity: STACertStep3Activity,
    private val arrayColorKeys: ArrayList<Int>,
    private val position: Int
) :
    PetOtherColorDialog.OnSelectListener {
    override fun onConfirm(colorStr: String) {
        activity.colorOther = colorStr
        activity.binding.tvDogColor.text = colorStr
        activity.selectColor = arrayColorKeys[position]
    }
}
