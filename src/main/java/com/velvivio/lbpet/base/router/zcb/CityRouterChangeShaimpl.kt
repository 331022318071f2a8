/*
 * Sends each CityRouter call to Changsha screens. It uses CSRouter for most certificate and
 * immunity pages, the shared CertCommRouter for certificate results, and ARouter paths under /cs
 * or the shared /operation group. Change records and the pet card list use /operation routes, not
 * city-specific ones. Several CSRouter calls receive fewer arguments than the interface supplies,
 * so values such as isUnit and the location ids never reach those screens.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.certcomm.CertCommRouter
import com.velvivio.lbpet.base.router.cs.CSRouter

/**
 * 长沙城市跳转实现
 *
 */
class CityRouterChangeShaimpl : CityRouter {
    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        CSRouter.toCertChangeInfoUI(ctx,petNo)
    }

    /**
     * This uses the shared /operation change-record route instead of a CSRouter method. The Dezhou
     * router builds the same route with the same petNo key.
     */
    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        ARouter.getInstance()
                .build("/operation/cert/changeRecordList")
                .withString("petNo",petNo)
                .navigation(ctx)
    }

    override fun toViolationRecordActivity(context: Context?) {
        CSRouter.toViolationRecordActivity(context)
    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        CSRouter.toChangeDetailActivity(ctx,id)
    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        CSRouter.toElecImmuneUI(ctx,petNo)
    }

    /**
     * isUnit is not passed on, so CSRouter gets only the context and the pet number.
     */
    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {
        CSRouter.toCertStep1UI(ctx,petNo)
    }

    override fun toMyPetUI(ctx: Context?) {
        CSRouter.toMyPetList(ctx)
    }

    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        // The extras are packed into a Bundle and attached with with(bundle). pet_card_flag is
        // always 0 here, and petNo may be null, as the interface allows.
        val bundle = Bundle()
        bundle.putInt("pet_card_flag", 0)
        bundle.putString("petNo", petNo)
        ARouter.getInstance()
                .build("/operation/my/pet_cart")
                .with(bundle)
                .navigation(ctx)
    }

    /**
     * optType and petNo are forwarded, but isUnit is not.
     */
    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {
        CSRouter.toCertStep3UI(ctx,optType,petNo)
    }

    /**
     * Both result methods here go to CertCommRouter.toCertResultUI rather than to CSRouter, so
     * they open the same screen.
     */
    override fun toCertResult(context: Context, petNo: String) {
        CertCommRouter.toCertResultUI(context,petNo)
    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
        CSRouter.toCertModifPetOwnerUI(context,petNo, registerStatus)
    }

    /**
     * Only optType and oldId reach CSRouter; the police station, district, street and reissue
     * values are dropped.
     */
    override fun toImmunityPointUI(ctx: Activity, optType: Int,oldId:String?,policeStationId:String?,
                                   districtId:String?,streetId:String?,isReissue: Boolean?) {
        CSRouter.toImmunityPointUI(ctx,optType,oldId)
    }

    /**
     * The pet number goes out under the key pet_id on a /cs path, mirroring the Beijing licence
     * route.
     */
    override fun toMyPetLicence(context: Context, petNo: String) {
        ARouter.getInstance()
                .build("/cs/my/pet/licence")
                .withString("pet_id",petNo)
                .navigation(context)
    }

    /**
     * nickName and headId are sent as string extras, keyed by their parameter names.
     */
    override fun toMyAuthenticationInfoActivity(context: Context, nickName:String, headId:String) {
        ARouter.getInstance()
                .build("/cs/authentication/info")
                .withString("nickName",nickName)
                .withString("headId",headId)
                .navigation(context)
    }

    override fun toPetCertServiceActivity(context: Context?) {
        ARouter.getInstance()
                .build("/cs/cert/service")
                .navigation(context)
    }

    override fun toCertResultUI(ctx: Context, petNo: String) {
        CertCommRouter.toCertResultUI(ctx,petNo)
    }

    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
    }

    override fun toRessue(ctx: Context, petNo: String) {
    }
}
