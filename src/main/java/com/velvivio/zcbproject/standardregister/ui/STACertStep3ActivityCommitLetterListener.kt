/*
 * Commitment-letter dialog callback: sets quarantineCommitmentLetter to 1 when checked, else 0,
 * then reruns checkNeedCommitLetter, even if model or petRegisterModel is null.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.velvivio.lbpet.base.utils.DialogUtils

class STACertStep3ActivityCommitLetterListener(
    private val activity: STACertStep3Activity
) :
    DialogUtils.CommitLetterListener {
    override fun onAgree(isChecked: Boolean) {
        if (isChecked) {
            activity.model?.petRegisterModel?.quarantineCommitmentLetter = 1
        } else {
            activity.model?.petRegisterModel?.quarantineCommitmentLetter = 0
        }
        activity.checkNeedCommitLetter()
    }
}
