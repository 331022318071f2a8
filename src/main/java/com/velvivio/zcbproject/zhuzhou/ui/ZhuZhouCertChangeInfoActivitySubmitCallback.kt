/*
 * Handles a successful change-info submission. When hasChange.element is false, it shows a toast,
 * posts ChangeRecordSubmitSuccess on the default EventBus and finishes the activity.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.utils.ToastUtils

import de.greenrobot.event.EventBus

import kotlin.jvm.internal.Ref

/**
 * hasChange is a shared Ref. Its element is read when the response arrives, not when the callback
 * is created.
 */
internal class ZhuZhouCertChangeInfoActivitySubmitCallback(
    private val hasChange: Ref.BooleanRef,
    private val activity: ZhuZhouCertChangeInfoActivity
) : RestCallback<String?>() {
    override fun success(t: String?) {
        if (!hasChange.element) {
            ToastUtils.toast("认证信息变更提交成功")
            EventBus.getDefault().post(ChangeRecordSubmitSuccess())
            activity.finish()
        }
    }
}
