/*
 * Implements the CityRouter navigation interface for one city by handing each screen request to a
 * target, and keeps no state of its own. Most calls delegate to the matching JNRouter helper. The
 * change-record list, pet cart, licence, authentication-info and cert-service screens are instead
 * opened directly through ARouter, by building a route path, attaching string extras and calling
 * navigation with the caller's context. Each method only starts navigation and returns nothing, so
 * the class needs no call order and one instance can be reused.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.jn.JNRouter

class CityRouterJiningImpl : CityRouter {
    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        JNRouter.toCertChangeInfoUI(ctx, petNo)
    }

    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        // This path has no city prefix and is the same one the RiZhao and Taian routers use. The
        // pet number goes under the key petNo, which the screen registered for that path has to
        // read.
        ARouter.getInstance().build("/operation/cert/changeRecordList")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toViolationRecordActivity(context: Context?) {
        JNRouter.toViolationRecordActivity(context)
    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        JNRouter.toChangeDetailActivity(ctx, id)
    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        JNRouter.toElecImmuneUI(ctx, petNo)
    }

    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {
        JNRouter.toCertStep1UI(ctx, petNo)
    }

    override fun toMyPetUI(ctx: Context?) {
        JNRouter.toMyPetList(ctx)
    }

    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        // The pet number goes under the key petNo here but under pet_id in toMyPetLicence, so each
        // target screen reads its own key name.
        ARouter.getInstance().build("/jn/pet_cart/list").withString("petNo", petNo).navigation(ctx)
    }

    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {
        JNRouter.toCertStep3UI(ctx, optType, petNo)
    }

    override fun toCertResult(context: Context, petNo: String) {
        JNRouter.toCertResultUI(context, petNo)
    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
        JNRouter.toCertModifPetOwnerUI(context, petNo, registerStatus)
    }

    override fun toImmunityPointUI(
        ctx: Activity,
        optType: Int,
        oldId: String?,
        policeStationId: String?,
        districtId: String?,
        streetId: String?,
        isReissue: Boolean?
    ) {
        JNRouter.toImmunityPointUI(ctx, optType, oldId, policeStationId)
    }

    override fun toMyPetLicence(context: Context, petNo: String) {
        ARouter.getInstance().build("/jn/my/pet/licence")
            .withString("pet_id",petNo)
            .navigation(context)
    }

    override fun toMyAuthenticationInfoActivity(context: Context, nickName: String, headId: String) {
        // Both values travel as string extras under the keys nickName and headId, and the target
        // screen must read exactly these keys.
        ARouter.getInstance().build("/jn/authentication/info")
            .withString("nickName", nickName)
            .withString("headId", headId)
            .navigation(context)
    }

    override fun toPetCertServiceActivity(context: Context?) {
        // No extras are attached, and the nullable context is passed through to navigation
        // unchanged.
        ARouter.getInstance().build("/jn/cert/service")
            .navigation(context)
    }

    /**
     * This and toCertResult both end in JNRouter.toCertResultUI with the same arguments, so either
     * entry point opens the same result screen.
     */
    override fun toCertResultUI(ctx: Context, petNo: String) {
        JNRouter.toCertResultUI(ctx, petNo)
    }

    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
        JNRouter.toCertPetAnnualSurveyListActivity(ctx, petNo)
    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
        JNRouter.toCertPetAnnualSurverActivity(ctx, petNo)
    }

    override fun toRessue(ctx: Context, petNo: String) {
        //空实现
    }
}
