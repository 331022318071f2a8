/*
 * Opens account screens (login, phone and WeChat login, registration, user agreement, password
 * update, WeChat binding) by building an ARouter postcard from a fixed path and calling
 * navigation. The object holds no state, so call order does not matter. Extras go under string
 * keys that the target screens must read back by the same names.
 */
package com.velvivio.lbpet.base.router.account

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object AccountRouter {
    fun toLoginActivity(context: Context?) {
        val card = ARouter.getInstance().build("/account/login/new")
        card.navigation(context)
    }

    fun toPhotoLoginActivity(context: Context) {
        val card = ARouter.getInstance().build("/account/login/phone/wechat")
        card.navigation(context)
    }

    fun toRegisterPhoneActivity(context: Context) {
        val card = ARouter.getInstance().build("/account/login/register/phone")
        card.navigation(context)
    }

    fun toUserProfWebActivity(context: Context, type:Int) {
        val card = ARouter.getInstance().build("/account/user_agreement")
        // withInt changes the same postcard in place, so the extra is kept even though its return
        // value is dropped.
        card.withInt("type",type)
        card.navigation(context)
    }

    fun toUpdatePasswordActivity(context: Context) {
        val card = ARouter.getInstance().build("/account/login/update/password")
        card.navigation(context)
    }

    fun toBindWeChatActivity(openId: String, context: Context) {
        val card = ARouter.getInstance().build("/account/login/bind/wechat")
        card.withString("openId",openId).navigation(context)
    }
}
