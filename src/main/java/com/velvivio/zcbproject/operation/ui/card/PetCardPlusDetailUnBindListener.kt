/*
 * Confirming the dialog unbinds the fragment's card from its selected pet, and both must be set by
 * then because of the !!.
 */
package com.velvivio.zcbproject.operation.ui.card

import com.velvivio.lbpet.base.utils.DialogUtils

class PetCardPlusDetailUnBindListener(val fragment: PetCardPlusDetailFragment) :DialogUtils.OnCommConfirmListener{
    override fun onSure() {
        fragment.unBindPetCard(fragment.selectPetBean!!.petNo, fragment.cardInfoBean!!.cardNo?:"")
    }

    override fun onCancle() {
    }

}
