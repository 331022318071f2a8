/*
 * Routes pet screens for Huainan by forwarding most calls to HNRouter. The rest are built as
 * ARouter paths under /hn/, apart from the change record list, which uses the shared
 * /operation/cert/changeRecordList path. The annual survey and reissue routes have empty bodies,
 * so in this city they do nothing.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.hn.HNRouter

class CityRouterHuainanImpl : CityRouter {
    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        HNRouter.toCertChangeInfoUI(ctx, petNo)
    }

    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        ARouter.getInstance()
            .build("/operation/cert/changeRecordList")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toViolationRecordActivity(context: Context?) {
        HNRouter.toViolationRecordActivity(context)
    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        HNRouter.toChangeDetailActivity(ctx, id)
    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        HNRouter.toElecImmuneUI(ctx, petNo)
    }

    /**
     * isUnit == true turns a null isUnit into false, so HNRouter always receives a non-null flag.
     */
    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {
        HNRouter.toCertStep1UI(ctx, petNo, isUnit == true)
    }

    override fun toMyPetUI(ctx: Context?) {
        HNRouter.toMyPetList(ctx)
    }

    /**
     * Only petNo is sent, and it may be null. petCardNo is ignored.
     */
    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        ARouter.getInstance()
            .build("/hn/pet_cart/list")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {
        HNRouter.toCertStep3UI(ctx, optType, petNo)
    }

    /**
     * This has the same target as toCertResultUI below, since both call HNRouter.toCertResultUI.
     */
    override fun toCertResult(context: Context, petNo: String) {
        HNRouter.toCertResultUI(context, petNo);
    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
        HNRouter.toCertModifPetOwnerUI(context, petNo, registerStatus)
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
        // districtId, streetId and isReissue are not forwarded. Only oldId and policeStationId
        // reach HNRouter.
        HNRouter.toImmunityPointUI(ctx, optType, oldId, policeStationId)
    }

    /**
     * The extra key is "pet_id" rather than "petNo", matching the other city licence routes.
     */
    override fun toMyPetLicence(context: Context, petNo: String) {
        ARouter.getInstance()
            .build("/hn/my/pet/licence")
            .withString("pet_id", petNo)
            .navigation(context)
    }

    override fun toMyAuthenticationInfoActivity(
        context: Context,
        nickName: String,
        headId: String
    ) {
        ARouter.getInstance()
            .build("/hn/authentication/info")
            .withString("nickName", nickName)
            .withString("headId", headId)
            .navigation(context)
    }

    override fun toPetCertServiceActivity(context: Context?) {
        ARouter.getInstance()
            .build("/hn/cert/service")
            .navigation(context)
    }

    override fun toCertResultUI(ctx: Context, petNo: String) {
        HNRouter.toCertResultUI(ctx, petNo)
    }

    /**
     * The annual survey, survey list and reissue routes are empty, so no page opens for them here.
     */
    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
    }

    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
    }

    override fun toRessue(ctx: Context, petNo: String) {
    }
}
