/*
 * Sends each CityRouter call to Dezhou screens. Most calls go through DZRouter, and the rest use
 * ARouter paths under /dz, plus the shared /operation change-record route. Unlike the Changsha
 * router, it sends the annual-survey screens and both certificate-result calls to DZRouter.
 * Several DZRouter calls receive fewer arguments than the interface supplies, so flags and
 * location ids after the first few are not passed on.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.dz.DZRouter

/**
 * 德州城市跳转实现
 *
 */
class CityRouterDezhouImpl : CityRouter {
    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        DZRouter.toCertChangeInfoUI(ctx,petNo)
    }

    /**
     * This builds the same shared /operation change-record route as the Changsha router, with the
     * pet number under the key petNo.
     */
    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        ARouter.getInstance()
                .build("/operation/cert/changeRecordList")
                .withString("petNo",petNo)
                .navigation(ctx)
    }

    override fun toViolationRecordActivity(context: Context?) {

    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        DZRouter.toChangeDetailActivity(ctx,id)
    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        DZRouter.toElecImmuneUI(ctx,petNo)
    }

    /**
     * isUnit is not forwarded; DZRouter gets only the context and the pet number.
     */
    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {
        DZRouter.toCertStep1UI(ctx,petNo)
    }

    override fun toMyPetUI(ctx: Context?) {
        DZRouter.toMyPetList(ctx)
    }

    /**
     * Only petNo is attached to the /dz pet card list; petCardNo is not sent.
     */
    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        ARouter.getInstance()
                .build("/dz/pet_cart/list")
                .withString("petNo",petNo)
                .navigation(ctx)
    }

    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {
        // optType and petNo reach DZRouter; isUnit is not forwarded.
        DZRouter.toCertStep3UI(ctx,optType,petNo)
    }

    /**
     * toCertResult and toCertResultUI both call DZRouter.toCertResultUI, so they open the same
     * screen for a given pet number.
     */
    override fun toCertResult(context: Context, petNo: String) {
        DZRouter.toCertResultUI(context,petNo)
    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
        DZRouter.toCertModifPetOwnerUI(context,petNo,registerStatus)
    }

    /**
     * Only optType, oldId and policeStationId reach DZRouter; districtId, streetId and isReissue
     * are not forwarded.
     */
    override fun toImmunityPointUI(ctx: Activity, optType: Int,oldId:String?,policeStationId:String?,
                                   districtId:String?,streetId:String?,isReissue: Boolean?) {
        DZRouter.toImmunityPointUI(ctx,optType,oldId,policeStationId)
    }

    /**
     * The pet number is sent under the key pet_id, not petNo.
     */
    override fun toMyPetLicence(context: Context, petNo: String) {
        ARouter.getInstance()
                .build("/dz/my/pet/licence")
                .withString("pet_id",petNo)
                .navigation(context)
    }

    /**
     * nickName and headId are sent as string extras with their parameter names as keys, as in the
     * Beijing and Changsha routers.
     */
    override fun toMyAuthenticationInfoActivity(context: Context, nickName:String, headId:String) {
        ARouter.getInstance()
                .build("/dz/authentication/info")
                .withString("nickName",nickName)
                .withString("headId",headId)
                .navigation(context)
    }

    override fun toPetCertServiceActivity(context: Context?) {
        ARouter.getInstance()
                .build("/dz/cert/service")
                .navigation(context)
    }

    override fun toCertResultUI(ctx: Context, petNo: String) {
        DZRouter.toCertResultUI(ctx,petNo)
    }

    /**
     * Both annual-survey methods pass only the context and pet number on to their DZRouter
     * counterparts.
     */
    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
        DZRouter.toCertPetAnnualSurveyListActivity(ctx,petNo)
    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
        DZRouter.toCertPetAnnualSurverActivity(ctx,petNo)
    }

    override fun toRessue(ctx: Context, petNo: String) {
    }
}
