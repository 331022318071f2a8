/*
 * Turns the commitment dialog's checkbox into 1 (checked) or 0 on model.petRegisterModel, then
 * asks the activity to re-check the commitment state.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.velvivio.lbpet.base.utils.DialogUtils

internal class ZhuZhouCertModifPetInfoActivityCommitLetterListener(
    private val activity: ZhuZhouCertModifPetInfoActivity
) : DialogUtils.CommitLetterListener {
    override fun onAgree(isChecked: Boolean) {
        if (isChecked) {
            activity.model?.petRegisterModel?.quarantineCommitmentLetter = 1
        } else {
            activity.model?.petRegisterModel?.quarantineCommitmentLetter = 0
        }
        // This runs even if model or petRegisterModel is null. In that case nothing above is set.
        activity.checkNeedCommitLetter()
    }
}
