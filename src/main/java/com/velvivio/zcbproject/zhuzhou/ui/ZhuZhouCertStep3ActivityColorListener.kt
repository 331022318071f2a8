/*
 * Handles the confirm action of the other-colour dialog for ZhuZhouCertStep3Activity by storing
 * the typed colour text, showing it and setting the colour key.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

class ZhuZhouCertStep3ActivityColorListener(
    private val activity: ZhuZhouCertStep3Activity,
    private val arrayColorKeys: ArrayList<Int>,
    private val position: Int
) : PetOtherColorDialog.OnSelectListener {
    override fun onConfirm(data: String) {
        activity.colorOther = data
        activity.binding.tvDogColor.setText(data)
        // position must be a valid index into arrayColorKeys, or this line throws
        // IndexOutOfBoundsException.
        activity.selectColor = arrayColorKeys[position]
    }
}
