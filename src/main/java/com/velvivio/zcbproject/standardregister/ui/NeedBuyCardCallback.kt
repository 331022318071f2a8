/*
 * Decides from a pet list whether the paying screen shows products or orders. It counts pets with
 * status 3 or below and passes "true" to setUINew when countOrder is positive and at least that
 * count; otherwise it passes an empty string.
 */
package com.velvivio.zcbproject.standardregister.ui

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.utils.ToastUtils

class NeedBuyCardCallback(private val countOrder: Int, var activity: STACertStep4PayingActivity) : RestCallback<List<PetInformationDto>>() {
    override fun success(t: List<PetInformationDto>?) {
        if (t != null) {
            var count = 0
            for (item in t) {
                if (item.petStatus <= 3) {
                    count++
                }
            }
            if (countOrder > 0 && countOrder >= count) {
                activity.setUINew("true")
            } else {
                activity.setUINew("")
            }
        } else {
            // With no list, or on error, the choice rests on countOrder alone: a positive value
            // shows orders, and zero or less shows products.
            if (countOrder > 0) {
                activity.setUINew("")
            } else {
                activity.setUINew("true")
            }
        }
    }

    override fun error(code: String?, errorMsg: String?) {
        ToastUtils.toast(errorMsg ?: "")
        if (countOrder > 0) {
            activity.setUINew("")
        } else {
            activity.setUINew("true")
        }
    }
}
