/*
 * On confirming another colour, shows the text and stores the colour as position + 1 together with
 * the text. For example, position 0 is stored as color 1.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

internal class ZhuZhouCertModifPetInfoActivityColorSelectListener(
    private val activity: ZhuZhouCertModifPetInfoActivity,
    private val position: Int
) : PetOtherColorDialog.OnSelectListener {
    override fun onConfirm(colorStr: String) {
        // The !! operators throw if the activity's binding or model is still null.
        val binding = activity.binding!!
        binding.tvPetColor.text = colorStr
        activity.model!!.petSaveModel.color = position + 1
        activity.model!!.petSaveModel.colorOther = colorStr
    }
}
