/*
 * Routes pet screens for Jinan by forwarding most calls to JinanRouter and building the rest as
 * ARouter paths under /jinan/. The change record list uses the shared
 * /operation/cert/changeRecordList path. Both annual survey routes open ZCBRouter's common web
 * view with annualUrl from LocalData.standardCityConfigDto, read at call time. This class also
 * overrides toDeletePetReasonActivity, but its reissue route is empty.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData

class CityRouterJinanImpl : CityRouter {
    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        JinanRouter.toCertChangeInfoUI(ctx, petNo)
    }

    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        ARouter.getInstance()
            .build("/operation/cert/changeRecordList")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toViolationRecordActivity(context: Context?) {
        JinanRouter.toViolationRecordActivity(context)
    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        JinanRouter.toChangeDetailActivity(ctx, id)
    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        JinanRouter.toElecImmuneUI(ctx, petNo)
    }

    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {
        // A null isUnit counts as false because of the == true comparison.
        JinanRouter.toCertStep1UI(ctx, petNo, isUnit == true)
    }

    override fun toMyPetUI(ctx: Context?) {
        JinanRouter.toMyPetList(ctx)
    }

    /**
     * petCardNo is ignored and a possibly null petNo is passed as the extra.
     */
    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        ARouter.getInstance()
            .build("/jinan/pet_cart/list")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {
        JinanRouter.toCertStep3UI(ctx, optType, petNo)
    }

    /**
     * This shares its target with toCertResultUI, since both call JinanRouter.toCertResultUI.
     */
    override fun toCertResult(context: Context, petNo: String) {
        JinanRouter.toCertResultUI(context, petNo)
    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
        JinanRouter.toCertModifPetOwnerUI(context, petNo, registerStatus)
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
        // Only oldId and policeStationId are forwarded. districtId, streetId and isReissue are
        // dropped.
        JinanRouter.toImmunityPointUI(ctx, optType, oldId, policeStationId)
    }

    /**
     * The licence page receives the pet number under "pet_id".
     */
    override fun toMyPetLicence(context: Context, petNo: String) {
        ARouter.getInstance()
            .build("/jinan/my/pet/licence")
            .withString("pet_id", petNo)
            .navigation(context)
    }

    override fun toMyAuthenticationInfoActivity(
        context: Context,
        nickName: String,
        headId: String
    ) {
        ARouter.getInstance()
            .build("/jinan/authentication/info")
            .withString("nickName", nickName)
            .withString("headId", headId)
            .navigation(context)
    }

    override fun toPetCertServiceActivity(context: Context?) {
        ARouter.getInstance()
            .build("/jinan/cert/service")
            .navigation(context)
    }

    override fun toCertResultUI(ctx: Context, petNo: String) {
        JinanRouter.toCertResultUI(ctx, petNo);
    }

    /**
     * "petNo=" is appended directly, so annualUrl has to already end in "?" or "&". For example, a
     * URL ending in "survey?" with petNo "A1" becomes "survey?petNo=A1".
     */
    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
        ZCBRouter.toCommonWebViewActivity(
            ctx,
            LocalData.standardCityConfigDto.getH5UrlConfigDto().annualUrl + "petNo=${petNo}",
            false,
            false,
            false
        )
    }

    /**
     * This builds the same URL as the list route above, so both routes open one page.
     */
    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
        ZCBRouter.toCommonWebViewActivity(
            ctx,
            LocalData.standardCityConfigDto.getH5UrlConfigDto().annualUrl + "petNo=${petNo}",
            false,
            false,
            false
        )
    }

    /**
     * No other router shown overrides this method, so they fall back to the body declared in
     * CityRouter.
     */
    override fun toDeletePetReasonActivity(ctx: Context, petNo: String) {
        JinanRouter.toDeletePetReasonActivity(ctx, petNo)
    }

    /**
     * Empty, so the reissue route does nothing for Jinan, unlike Hengshui's web view.
     */
    override fun toRessue(ctx: Context, petNo: String) {
    }

}
