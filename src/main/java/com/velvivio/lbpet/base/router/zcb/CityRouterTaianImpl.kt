/*
 * Implements the CityRouter navigation interface for the Taian variant and keeps no state between
 * calls. Most screen requests are delegated to the TARouter helpers. The pet cart, licence,
 * authentication-info and cert-service screens are reached directly through ARouter under paths
 * prefixed /ta/. The change-record list uses the shared unprefixed path. Each method only starts
 * navigation and returns nothing, so there is no required call order.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.jn.TARouter

class CityRouterTaianImpl : CityRouter {
    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        TARouter.toCertChangeInfoUI(ctx, petNo)
    }

    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        // This route is identical to the one the Jining and RiZhao routers build. Changing it here
        // would separate Taian from the shared change-record screen, and the pet number must stay
        // under the key petNo.
        ARouter.getInstance().build("/operation/cert/changeRecordList")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toViolationRecordActivity(context: Context?) {
        TARouter.toViolationRecordActivity(context)
    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        TARouter.toChangeDetailActivity(ctx, id)
    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        TARouter.toElecImmuneUI(ctx, petNo)
    }

    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {
        TARouter.toCertStep1UI(ctx, petNo)
    }

    override fun toMyPetUI(ctx: Context?) {
        TARouter.toMyPetList(ctx)
    }

    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        // Only the path prefix /ta/ distinguishes this cart list from the other cities' versions.
        // The pet number is still sent under petNo.
        ARouter.getInstance().build("/ta/pet_cart/list")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {
        TARouter.toCertStep3UI(ctx, optType, petNo)
    }

    override fun toCertResult(context: Context, petNo: String) {
        TARouter.toCertResultUI(context, petNo)
    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
        TARouter.toCertModifPetOwnerUI(context, petNo, registerStatus)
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
        TARouter.toImmunityPointUI(ctx, optType, oldId, policeStationId)
    }

    override fun toMyPetLicence(context: Context, petNo: String) {
        // The licence screen receives the pet number under pet_id, not petNo, so renaming either
        // key would leave that screen without its pet.
        ARouter.getInstance().build("/ta/my/pet/licence")
            .withString("pet_id",petNo)
            .navigation(context)
    }

    override fun toMyAuthenticationInfoActivity(context: Context, nickName: String, headId: String) {
        // The extras keys nickName and headId must match what the authentication-info screen
        // reads.
        ARouter.getInstance().build("/ta/authentication/info")
            .withString("nickName", nickName)
            .withString("headId", headId)
            .navigation(context)
    }

    override fun toPetCertServiceActivity(context: Context?) {
        ARouter.getInstance().build("/ta/cert/service")
            .navigation(context)
    }

    /**
     * This and toCertResult both call TARouter.toCertResultUI with the same arguments and so open
     * one result screen.
     */
    override fun toCertResultUI(ctx: Context, petNo: String) {
        TARouter.toCertResultUI(ctx,petNo)
    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
        //空实现
    }

    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
        //空实现
    }

    override fun toRessue(ctx: Context, petNo: String) {
        //空实现
    }
}
