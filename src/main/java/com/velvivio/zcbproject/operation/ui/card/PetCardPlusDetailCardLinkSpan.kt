/*
 * Makes a span of text into a red, underlined link that opens a card page in the app's common web
 * view. onClick reads only the first card in cardList, so the list must hold at least one card or
 * the index throws. When that card's expireStatus is 3 it opens a fixed product-list page.
 * Otherwise it appends the URL-encoded card, pet and ICC query to the configured recharge URL.
 */
package com.velvivio.zcbproject.operation.ui.card

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.velvivio.lbpet.base.dto.CardInfoListDto
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import java.net.URLEncoder

class PetCardPlusDetailCardLinkSpan(val fragment: PetCardPlusDetailFragment, val cardList:MutableList<CardInfoListDto>) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = fragment.resources.getColor(R.color.red)
        ds.isUnderlineText = true
    }

    override fun onClick(widget: View) {
        val url =
            if (cardList[0].expireStatus != null && cardList[0].expireStatus == 3) {//过期卡
                "https://m.petshop.example/#/info/product-list"
            } else {
                // An expireStatus of 2 sends includeActivationFlag=1, and any other status, null
                // included, sends 0. The whole query, leading "?" included, is encoded as one
                // string.
                val activation = if (cardList[0].expireStatus != null && cardList[0].expireStatus == 2) 1 else 0
                LocalData.appGlobalConfigDto.dataRechargeUrl +
                        URLEncoder.encode(
                            "?cardNo=${cardList[0].cardNo}&petNo=${fragment.selectPetBean?.petNo}&iccId=${cardList[0].iccId}&includeActivationFlag=$activation"
                        )
            }
        ZCBRouter.toCommonWebViewActivity(
            fragment.mContext,
            url,
            false, false, false
        )
    }
}
