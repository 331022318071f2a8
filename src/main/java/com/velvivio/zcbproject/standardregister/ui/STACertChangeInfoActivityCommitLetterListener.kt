/*
 * Turns the commit-letter dialog's checkbox into `quarantineCommitmentLetter` (1 when checked, 0
 * otherwise) on the activity's model, then has the activity re-run `checkNeedCommitLetter`.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.velvivio.lbpet.base.utils.DialogUtils

class STACertChangeInfoActivityCommitLetterListener(private val activity: STACertChangeInfoActivity) :
    DialogUtils.CommitLetterListener {
    override fun onAgree(isChecked: Boolean) {
        if (isChecked) {
            // With a null model, nothing is stored, but the check below still runs.
            activity.model?.quarantineCommitmentLetter = 1
        } else {
            activity.model?.quarantineCommitmentLetter = 0
        }
        activity.checkNeedCommitLetter()
    }
}
