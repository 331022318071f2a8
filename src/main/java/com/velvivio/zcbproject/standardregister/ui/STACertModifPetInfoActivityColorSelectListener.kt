/*
 * Applies a colour confirmed in `PetOtherColorDialog`: the text goes into `tvPetColor` and
 * `colorOther`, and `color` becomes the list position plus one.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

class STACertModifPetInfoActivityColorSelectListener(
    private val activity: STACertModifPetInfoActivity,
    private val position: Int
) : PetOtherColorDialog.OnSelectListener {
    override fun onConfirm(colorStr: String) {
        activity.binding.tvPetColor.setText(colorStr)
        // For example, position 0 is stored as 1, and `!!` throws if the activity has no model
        // yet.
        activity.model!!.petSaveModel.color = position + 1
        activity.model!!.petSaveModel.colorOther = colorStr
    }
}
