/*
 * Dialog listener that finishes a purchase in STACertStep4PayingActivity: confirming buys the
 * product with its insurance, and cancelling buys it without.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.utils.DialogUtils

class BuyConfirmListener(var activity: STACertStep4PayingActivity,var bean: GoodListBean) : DialogUtils.OnCommConfirmListener {
    override fun onSure() {
        activity.buy(bean,true)
    }

    override fun onCancle() {
        activity.buy(bean)
    }

}
