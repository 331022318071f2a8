/*
 * Opens the transfer screens through ARouter by route path, so callers need no direct reference to
 * the target Activity classes. Each method builds a Postcard for one fixed path, attaches the ids
 * that page reads as extras and starts it with navigation(ctx). The object keeps no state, so
 * calls can come in any order. The start page takes "petNo", the submit-success page takes
 * nothing, and every "/subTransfer/cert/..." page takes "transferId".
 */
package com.velvivio.lbpet.base.router.subtransfer

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object SubTransferRouter {

    /**
     * Starts a transfer from a pet, so it sends the pet's number under "petNo" rather than a
     * transfer id; the target page must read that exact key.
     */
    fun toTransferStartActivity(ctx: Context, petNo: String) {
        ARouter.getInstance().build("/subTransfer/start").withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * Sends no extras, so the success page cannot tell which transfer was submitted.
     */
    fun toTransferSubmitSuccessActivity(ctx: Context) {
        ARouter.getInstance().build("/subTransfer/submit").navigation(ctx)
    }

    fun toTransferAcceptActivity(ctx: Context, transferId: String) {
        ARouter.getInstance().build("/subTransfer/cert/step1/accept")
            .withString("transferId", transferId)
            .navigation(ctx)
    }

    /**
     * 运输人信息
     */
    fun toTransferStep2UI(ctx: Activity, transferId: String) {
        ARouter.getInstance().build("/subTransfer/cert/step2").withString("transferId", transferId)
            .navigation(ctx)
    }

    /**
     * 运输人间接选择
     */
    fun toTransferStep2MiddleUI(ctx: Activity, transferId: String) {
        // The hyphen in "step2-middle" is part of the path string and must match the registered
        // route character for character, or ARouter finds no page.
        ARouter.getInstance().build("/subTransfer/cert/step2-middle").withString(
            "transferId",
            transferId
        ).navigation(ctx)
    }

    /**
     * 签名交易地点
     */
    fun toTransferStep5UI(ctx: Context, transferId: String) {
        ARouter.getInstance().build("/subTransfer/cert/step5")
            .withString("transferId", transferId).navigation(ctx)
    }

    /**
     * 交易结果查看
     */
    fun toTransferResult(ctx: Context, transferId: String) {
        ARouter.getInstance().build("/subTransfer/cert/result")
            .withString("transferId", transferId)
            .navigation(ctx)
    }

    /**
     * 我的宠物列表
     */
    fun toTransferList(ctx: Activity) {
        ARouter.getInstance().build("/subTransfer/mypet/list").navigation(ctx)
    }
}
