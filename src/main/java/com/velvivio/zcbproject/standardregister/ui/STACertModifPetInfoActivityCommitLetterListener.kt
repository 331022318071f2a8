/*
 * Writes the commit-letter checkbox state into `petRegisterModel.quarantineCommitmentLetter` (1
 * checked, 0 unchecked), then calls the activity's `checkNeedCommitLetter`.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.velvivio.lbpet.base.utils.DialogUtils

class STACertModifPetInfoActivityCommitLetterListener(private val activity: STACertModifPetInfoActivity) :
    DialogUtils.CommitLetterListener {
    override fun onAgree(isChecked: Boolean) {
        if (isChecked) {
            // The value is stored only when both `model` and `petRegisterModel` are non-null.
            activity.model?.petRegisterModel?.quarantineCommitmentLetter = 1
        } else {
            activity.model?.petRegisterModel?.quarantineCommitmentLetter = 0
        }
        activity.checkNeedCommitLetter()
    }
}
