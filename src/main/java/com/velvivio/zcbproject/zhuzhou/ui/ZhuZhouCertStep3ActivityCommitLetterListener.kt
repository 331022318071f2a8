/*
 * Stores the quarantine commitment-letter answer on the activity's pet register model, 1 for agree
 * and 0 for decline, and then asks the activity to check again.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.velvivio.lbpet.base.utils.DialogUtils

class ZhuZhouCertStep3ActivityCommitLetterListener(private val activity: ZhuZhouCertStep3Activity) :
    DialogUtils.CommitLetterListener {
    override fun onAgree(isAgree: Boolean) {
        if (isAgree) {
            activity.model?.petRegisterModel?.quarantineCommitmentLetter = 1
        } else {
            activity.model?.petRegisterModel?.quarantineCommitmentLetter = 0
        }
        // This runs even when model or petRegisterModel is null and the stored answer was skipped.
        activity.checkNeedCommitLetter()
    }

}
