/*
 * Implements the CityRouter navigation interface for the RiZhao city variant and holds no state.
 * Most screen requests are forwarded to the RiZhaoRouter helpers. The pet cart, licence,
 * authentication-info and cert-service screens are opened directly through ARouter under paths
 * that start with /rizhao/. The change-record list uses a shared unprefixed path. Each method only
 * triggers navigation, so calls need no particular order and one instance can be shared.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter

class CityRouterRiZhaoImpl : CityRouter {
    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        RiZhaoRouter.toCertChangeInfoUI(ctx, petNo)
    }

    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        // This is the same unprefixed route the Jining and Taian routers build, so all three
        // cities reach one change-record screen, keyed by petNo.
        ARouter.getInstance().build("/operation/cert/changeRecordList")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toViolationRecordActivity(context: Context?) {
        RiZhaoRouter.toViolationRecordActivity(context)
    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        RiZhaoRouter.toChangeDetailActivity(ctx,id)
    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        RiZhaoRouter.toElecImmuneUI(ctx,petNo)
    }

    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {
        RiZhaoRouter.toCertStep1UI(ctx, petNo)
    }

    override fun toMyPetUI(ctx: Context?) {
        RiZhaoRouter.toMyPetList(ctx)
    }

    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        // The path carries the /rizhao/ prefix, which keeps this city's cart list apart from the
        // Jining, Taian and standard variants that build the same route shape.
        ARouter.getInstance().build("/rizhao/pet_cart/list")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {
        RiZhaoRouter.toCertStep3UI(ctx, optType, petNo)
    }

    override fun toCertResult(context: Context, petNo: String) {
        RiZhaoRouter.toCertResultUI(context, petNo)
    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
        RiZhaoRouter.toCertModifPetOwnerUI(context, petNo, registerStatus)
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
        RiZhaoRouter.toImmunityPointUI(ctx, optType, oldId, policeStationId)
    }

    override fun toMyPetLicence(context: Context, petNo: String) {
        // The pet number goes under pet_id here rather than petNo, so the licence screen must read
        // that key.
        ARouter.getInstance().build("/rizhao/my/pet/licence")
            .withString("pet_id",petNo)
            .navigation(context)
    }

    override fun toMyAuthenticationInfoActivity(context: Context, nickName: String, headId: String) {
        // Both strings ride as extras named nickName and headId, and the target screen reads them
        // by these exact keys.
        ARouter.getInstance().build("/rizhao/authentication/info")
            .withString("nickName", nickName)
            .withString("headId", headId)
            .navigation(context)
    }

    override fun toPetCertServiceActivity(context: Context?) {
        ARouter.getInstance().build("/rizhao/cert/service")
            .navigation(context)
    }

    /**
     * This lands in the same RiZhaoRouter.toCertResultUI call as toCertResult, so both methods
     * open one result screen.
     */
    override fun toCertResultUI(ctx: Context, petNo: String) {
        RiZhaoRouter.toCertResultUI(ctx,petNo)
    }

    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
        //空实现
    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
        //空实现
    }

    override fun toRessue(ctx: Context, petNo: String) {
        //空实现
    }
}
