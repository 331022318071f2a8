/*
 * Handles the reply to binding a scanned card to a pet. Error code 11017 shows a fixed
 * already-bound message, and any other error shows the server's text. On success it saves the card
 * number as the selected one and posts an event with the pet number taken from the fragment's
 * shared companion field.
 */
package com.velvivio.zcbproject.operation.ui.card

import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.event.ToCardPlusPetInfoEvent
import com.velvivio.lbpet.base.utils.CardUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import de.greenrobot.event.EventBus

class PetCardPlusNodataBindCallback(val cardNo: String) : RestCallback<String>(){
    override fun error(code: String?, errorMsg: String?) {
        if ("11017"== code){
            ToastUtils.showToast("该犬牌已被绑定")
        }else {
            ToastUtils.showToast(errorMsg)
        }
    }

    override fun success(t: String?) {
        CardUtils.saveCardPlusSelectPetCardNo(cardNo)
        EventBus.getDefault().post(ToCardPlusPetInfoEvent(PetCardPlusNodataDetailFragment.selectPetBean?.petNo?:"",cardNo))
        ToastUtils.showToast("绑定成功")
    }
}
