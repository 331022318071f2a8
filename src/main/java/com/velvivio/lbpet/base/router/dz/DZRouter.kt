/*
 * Provides the dz navigation calls for the certificate steps, re-certification and change pages,
 * immunity points, pet list, immunity card, violation and change records, and the annual survey
 * pages. Each method builds an ARouter postcard for a fixed path, all under /dz except one under
 * /app. It adds its arguments as extras under string keys that the receiving page must read by the
 * same names, then navigates from the given context. Unlike the cs router, every petNo parameter
 * here is non-null, so callers must have a pet number before navigating. No state is kept between
 * calls.
 */
package com.velvivio.lbpet.base.router.dz

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

object DZRouter {

    /**
     * petNo is a non-null String here, so the compiler rejects a null pet number at the call site.
     */
    fun toCertStep1UI(ctx: Context, petNo: String) {
        ARouter.getInstance()
            .build("/dz/cert/step1")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 已JJ，且JJ信息不需要变更
     */
    fun toCertStep1AcceptUI(ctx: Activity, petNo: String) {
        ARouter.getInstance()
            .build("/dz/cert/step1/accept")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 证书办理第一步
     */
    fun toCertStep2UI(ctx: Activity, petNo: String) {
        ARouter.getInstance()
            .build("/dz/cert/step2")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 证书办理第二步【预防接种】
     */
    fun toCertStep2MiddleUI(ctx: Activity, petNo: String) {
        ARouter.getInstance()
            .build("/dz/cert/step2-middle")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 证书办理第三步
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String) {
        // optType is 0 unless given. Since it comes before the required petNo, callers that skip
        // it have to pass petNo by name.
        ARouter.getInstance()
            .build("/dz/cert/step3")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 证书办理第五步
     */
    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String) {
        ARouter.getInstance()
            .build("/dz/cert/step5")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 认证完成结果页面
     */
    fun toCertResultUI(ctx: Context, petNo: String) {
        // Here petNo is required, while the certcomm and cs result helpers accept null and default
        // it.
        ARouter.getInstance()
            .build("/dz/cert/result")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 宠物主人认证重认证-change_register
     */
    fun toCertModifPetOwnerUI(ctx: Context, petNo: String, registerStatus: Int) {
        // registerStatus is sent under the key status, the same key the next helper uses for
        // ownerAuthStatus.
        ARouter.getInstance()
            .build("/dz/cert/owner_repeat")
            .withInt("status", registerStatus)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 宠物主人认证重认证【重新JJ】
     */
    fun toCertModifPetInfoUI(ctx: Activity, petNo: String, ownerAuthStatus: Int) {
        ARouter.getInstance()
            .build("/dz/cert/repeat")
            .withInt("status", ownerAuthStatus)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 证书变更
     */
    fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        ARouter.getInstance()
            .build("/dz/cert/change")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 免疫接种点列表
     */
    fun toImmunityPointUI(
        ctx: Activity,
        optType: Int = 0,
        oldId: String? = null,
        policeStationId: String?
    ) {
        // policeStationId has no default and follows two defaulted parameters, so a call that
        // omits optType or oldId must name it. A null value is still passed through.
        ARouter.getInstance()
            .build("/dz/immu/point")
            .withInt("optType", optType)
            .withString("oldId", oldId)
            .withString("policeStationId", policeStationId)
            .navigation(ctx)
    }

    fun toSetPetNicenameUI(ctx: Activity) {
        ARouter.getInstance()
            .build("/app/pet/add_pet")
            .navigation()
    }

    fun toMyPetList(ctx: Context?) {
        ARouter.getInstance()
            .build("/dz/mypet/list")
            .navigation(ctx)
    }

    fun toImmunityPlaceDetailActivity(
        context: Context,
        name: String, address: String,
        latidude: Double,
        longitude: Double
    ) {
        // The latidude argument is sent under the key latitude.
        ARouter.getInstance()
            .build("/dz/cert/immunityPlaceDetail")
            .withString("name", name)
            .withString("address", address)
            .withDouble("latitude", latidude)
            .withDouble("longitude", longitude)
            .navigation(context)
    }

    //去电子免疫卡
    fun toElecImmuneUI(
        ctx: Context?,
        petNo: String,
    ) {
        ARouter.getInstance()
            .build("/dz/pet/elec_immune")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 去违章详情列表
     */
    fun toViolationDetailActivity(context: Context?,id:Long?) {
        // A null id becomes 0L, so the detail page always receives a Long.
        ARouter.getInstance()
            .build("/dz/pet/violationDetail")
            .withLong("id", id?:0)
            .navigation(context)
    }

    /**
     * 去违章记录列表
     */
    fun toViolationRecordActivity(context: Context?) {
        ARouter.getInstance()
            .build("/dz/pet/violationRecord")
            .navigation(context)
    }


    /**
     * 去变更详情
     */
    fun toChangeDetailActivity(context: Context?,id:Long?) {
        // As with the violation detail, toChangeDetailActivity(ctx, null) sends id 0.
        ARouter.getInstance()
            .build("/dz/pet/change_Detail")
            .withLong("id", id?:0)
            .navigation(context)
    }

    /**
     * 去狗证年检列表
     */
    fun toCertPetAnnualSurveyListActivity(context: Context?, petNo: String) {
        // The three annual survey helpers differ only in path, and each passes just the non-null
        // petNo.
        ARouter.getInstance()
            .build("/dz/cert/CertPetAnnualSurveyList")
            .withString("petNo", petNo)
            .navigation(context)
    }

    /**
     * 去狗证年检信息
     */
    fun toCertPetAnnualSurveyInfoActivity(context: Context?, petNo: String) {
        ARouter.getInstance()
            .build("/dz/cert/CertPetAnnualSurveyInfo")
            .withString("petNo", petNo)
            .navigation(context)
    }

    /**
     * 去狗证年检
     */
    fun toCertPetAnnualSurverActivity(context: Context?, petNo: String) {
        // A nullable context is accepted and handed straight to navigation.
        ARouter.getInstance()
            .build("/dz/cert/CertPetAnnualSurvey")
            .withString("petNo", petNo)
            .navigation(context)
    }

}
