/*
 * Routes pet screens for Hengshui by forwarding most calls to HSRouter and building the rest as
 * ARouter paths under /hs/. The change record list is the exception and uses the shared
 * /operation/cert/changeRecordList path. The two annual survey routes and the reissue route open
 * ZCBRouter's common web view instead. That view gets an H5 URL read from
 * LocalData.standardCityConfigDto on every call, so these routes follow whatever city config is
 * loaded at that moment.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData

class CityRouterHengshuiImpl : CityRouter {
    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        HSRouter.toCertChangeInfoUI(ctx, petNo)
    }

    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        ARouter.getInstance()
            .build("/operation/cert/changeRecordList")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toViolationRecordActivity(context: Context?) {
        HSRouter.toViolationRecordActivity(context)
    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        HSRouter.toChangeDetailActivity(ctx, id)
    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        HSRouter.toElecImmuneUI(ctx, petNo)
    }

    /**
     * isUnit is dropped because HSRouter.toCertStep1UI is called with only ctx and petNo.
     */
    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {
        HSRouter.toCertStep1UI(ctx, petNo)
    }

    override fun toMyPetUI(ctx: Context?) {
        HSRouter.toMyPetList(ctx)
    }

    /**
     * Only petNo goes into the extras, and it may be null. petCardNo is ignored.
     */
    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        ARouter.getInstance()
            .build("/hs/pet_cart/list")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {
        HSRouter.toCertStep3UI(ctx, optType, petNo)
    }

    /**
     * toCertResult and toCertResultUI both end in HSRouter.toCertResultUI, so they open the same
     * screen.
     */
    override fun toCertResult(context: Context, petNo: String) {
        HSRouter.toCertResultUI(context, petNo);
    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
        HSRouter.toCertModifPetOwnerUI(context, petNo, registerStatus)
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
        // Only oldId and policeStationId are passed on. districtId, streetId and isReissue are
        // dropped here.
        HSRouter.toImmunityPointUI(ctx, optType, oldId, policeStationId)
    }

    /**
     * The pet number is sent under the key "pet_id", not "petNo", so the licence page has to read
     * that key.
     */
    override fun toMyPetLicence(context: Context, petNo: String) {
        ARouter.getInstance()
            .build("/hs/my/pet/licence")
            .withString("pet_id", petNo)
            .navigation(context)
    }

    override fun toMyAuthenticationInfoActivity(
        context: Context,
        nickName: String,
        headId: String
    ) {
        ARouter.getInstance()
            .build("/hs/authentication/info")
            .withString("nickName", nickName)
            .withString("headId", headId)
            .navigation(context)
    }

    override fun toPetCertServiceActivity(context: Context?) {
        ARouter.getInstance()
            .build("/hs/cert/service")
            .navigation(context)
    }

    override fun toCertResultUI(ctx: Context, petNo: String) {
        HSRouter.toCertResultUI(ctx, petNo)
    }

    /**
     * The query is appended with no separator, so annualUrl has to end in "?" or "&". For example,
     * a URL ending in "annual?" with petNo "A1" becomes "annual?petNo=A1".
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
     * This builds the same URL as the survey list route above, so both routes open the same web
     * page.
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
     * Works like the annual routes but uses reissueUrl. It has the same separator requirement on
     * the configured URL.
     */
    override fun toRessue(ctx: Context, petNo: String) {
        ZCBRouter.toCommonWebViewActivity(
            ctx,
            LocalData.standardCityConfigDto.getH5UrlConfigDto().reissueUrl + "petNo=${petNo}",
            false,
            false,
            false
        )
    }
}
