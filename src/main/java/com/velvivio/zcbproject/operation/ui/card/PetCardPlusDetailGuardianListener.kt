/*
 * Dialog listener where confirming calls the fragment's unGuradianState and cancelling does
 * nothing.
 */
package com.velvivio.zcbproject.operation.ui.card

import com.velvivio.lbpet.base.utils.DialogUtils

class PetCardPlusDetailGuardianListener(val fragment: PetCardPlusDetailFragment) :DialogUtils.OnCommConfirmListener{
    override fun onSure() {
        fragment.unGuradianState()
    }

    override fun onCancle() {
    }

}
