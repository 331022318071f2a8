/*
 * Handles the reply that lists a pet's safe fences and picks which fence screen to open. success
 * stops at the first fence whose isEnabled is 1. If it finds one, it opens the fence view screen.
 * If no fence is enabled, it opens the create/edit screen with 0 and an empty last argument. The
 * pet and card numbers come from the fragment and become empty strings when null. An error only
 * shows its message as a toast.
 */
package com.velvivio.zcbproject.operation.ui.card

import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.dto.PetSafeFenceDto
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils

class PetCardPlusDetailLocationCallback(val fragment: PetCardPlusDetailFragment) : RestCallback<MutableList<PetSafeFenceDto>>() {
    override fun error(code: String?, errorMsg: String?) {
        ToastUtils.toast(errorMsg)
    }

    override fun success(t: MutableList<PetSafeFenceDto>?) {
        if (t != null) {
            var isOpen = false
            for (safeFenceDto in t) {
                if (safeFenceDto.isEnabled == 1) {
                    isOpen = true
                    break
                }
            }

            if (isOpen)
                OperationRouter.toLocationPetEleFenceActivity(
                    fragment.mContext,
                    fragment.selectPetBean?.petNo ?: "",
                    fragment.cardInfoBean?.cardNo ?: ""
                )
            else
                OperationRouter.toLocationPetEleFenceCURDActivity(
                    fragment.mContext,
                    0,
                    fragment.selectPetBean?.petNo ?: "",
                    fragment.cardInfoBean?.cardNo ?: "",
                    ""
                )
        } else {
            // A null list is handled like a list with no enabled fence, so the create/edit screen
            // opens.
            OperationRouter.toLocationPetEleFenceCURDActivity(
                fragment.mContext,
                0,
                fragment.selectPetBean?.petNo ?: "",
                fragment.cardInfoBean?.cardNo ?: "",
                ""
            )
        }
    }
}
