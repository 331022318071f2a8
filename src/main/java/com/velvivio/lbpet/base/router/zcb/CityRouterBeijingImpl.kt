/*
 * Sends each CityRouter call to Beijing screens. Most calls delegate to BJRouter, and the rest
 * build ARouter paths under /bj directly with string extras. Nullable isUnit flags are turned into
 * false before they reach BJRouter. Some calls forward only part of the arguments the interface
 * supplies, so screens reached through this router receive less data than the interface signature
 * suggests.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.bj.BJRouter

/**
 * 北京城市跳转实现
 *
 */
class CityRouterBeijingImpl : CityRouter {
    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        BJRouter.toCertChangeInfoUI(ctx,petNo)
    }

    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        BJRouter.toChangeRecordListUI(ctx,petNo)
    }

    override fun toViolationRecordActivity(context: Context?) {
        BJRouter.toViolationRecordActivity(context)

    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        BJRouter.toChangeDetailActivity(ctx,id)
    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        BJRouter.toElecImmuneUI(ctx,petNo)
    }

    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {
        // A null isUnit becomes false here, so BJRouter always receives a non-null flag.
        BJRouter.toCertStep1UI(ctx,petNo,isUnit?:false)
    }

    override fun toMyPetUI(ctx: Context?) {
        BJRouter.toMyPetList(ctx)
    }

    /**
     * Only petNo is attached, under the key petNo; petCardNo is not sent to the route.
     */
    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        ARouter.getInstance()
                .build("/bj/pet_cart/list")
                .withString("petNo",petNo)
                .navigation(ctx)
    }

    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {
        // isUnit is treated the same way as in toCertStep1UI: null becomes false before the call.
        BJRouter.toCertStep3UI(ctx,optType,petNo,isUnit?:false)
    }

    override fun toCertResult(context: Context, petNo: String) {
        BJRouter.toCertResultUI(context,petNo)
    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
        BJRouter.toCertModifPetOwnerUI(context,petNo,registerStatus)
    }

    /**
     * Only optType, oldId, policeStationId and districtId reach BJRouter; streetId and isReissue
     * are not forwarded.
     */
    override fun toImmunityPointUI(ctx: Activity, optType: Int,oldId:String?,policeStationId:String?,
                                   districtId:String?,streetId:String?,isReissue: Boolean?) {
        BJRouter.toImmunityPointUI(ctx,optType,oldId,policeStationId,districtId)
    }

    /**
     * The pet number goes out under the key pet_id, unlike the petNo key that toMyPetCartUI uses.
     */
    override fun toMyPetLicence(context: Context, petNo: String) {
        ARouter.getInstance()
                .build("/bj/my/pet/licence")
                .withString("pet_id",petNo)
                .navigation(context)
    }

    /**
     * Both values are sent as string extras, with their parameter names nickName and headId as the
     * keys.
     */
    override fun toMyAuthenticationInfoActivity(context: Context, nickName:String, headId:String) {
        ARouter.getInstance()
                .build("/bj/authentication/info")
                .withString("nickName",nickName)
                .withString("headId",headId)
                .navigation(context)
    }

    override fun toPetCertServiceActivity(context: Context?) {
        ARouter.getInstance()
                .build("/bj/cert/service")
                .navigation(context)
    }

    override fun toRessue(ctx: Context, petNo: String) {
    }

    /**
     * This leads to the same BJRouter.toCertResultUI call as toCertResult, so the two methods open
     * the same screen for a given pet number.
     */
    override fun toCertResultUI(ctx: Context, petNo: String) {
        BJRouter.toCertResultUI(ctx,petNo)
    }

    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
        BJRouter.toCertPetAnnualSurveyListActivity(ctx,petNo)
    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
        BJRouter.toCertPetAnnualSurverActivity(ctx,petNo)
    }
}
