/*
 * Turns the commitment dialog's checkbox state into 1 (checked) or 0 in the activity's model, then
 * asks the activity to re-check the commitment state.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.velvivio.lbpet.base.utils.DialogUtils

internal class ZhuZhouCertChangeInfoActivityCommitLetterListener(
    private val activity: ZhuZhouCertChangeInfoActivity
) : DialogUtils.CommitLetterListener {
    override fun onAgree(isChecked: Boolean) {
        if (isChecked) {
            activity.model?.quarantineCommitmentLetter = 1
        } else {
            activity.model?.quarantineCommitmentLetter = 0
        }
        // This runs even when model is null. In that case the assignment above is skipped.
        activity.checkNeedCommitLetter()
    }
}
