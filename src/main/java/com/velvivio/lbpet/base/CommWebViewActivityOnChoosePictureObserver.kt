/*
 * Handles RxPermissions results for a picture request, checking each emitted permission in order.
 * A refusal the system may ask about again gives one toast, and any other refusal gives another. A
 * granted CAMERA permission calls takePhone with cut, while other granted permissions do nothing.
 */
package com.velvivio.lbpet.base

import android.Manifest

import com.tbruyelle.rxpermissions2.Permission
import com.velvivio.lbpet.base.utils.ToastUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CommWebViewActivityOnChoosePictureObserver(private val activity: CommWebViewActivity, private val cut: Boolean) : Observer<Permission> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(permission: Permission) {
            if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.toast("开启相机，请授予权限")
            } else if (!permission.granted) {
                ToastUtils.toast("开启相机，请前往权限管理中授予权限")
            } else if (Manifest.permission.CAMERA == permission.name) {
                activity.takePhone(cut)
            }
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }
