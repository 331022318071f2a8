/*
 * Opens the "/wh" certificate, immunity, violation, change-record and annual-survey screens by
 * ARouter path. Each method chains a build(path) call, one with* call per extra and a final
 * navigation call that starts the page. Most pages are keyed by "petNo"; some also carry
 * "optType", "status", an "id" or map coordinates. Nullable arguments are either passed through or
 * replaced with a default before they are put in the bundle. The object holds no state, and the
 * methods do not depend on each other or on call order.
 */
package com.velvivio.lbpet.base.router.wh

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object WHRouter {

    /**
     * 选择养殖情况
     */
    fun toCertStep1UI(ctx: Context, petNo: String) {
        ARouter.getInstance().build("/wh/cert/step1").withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 养殖情况确认页
     */
    fun toCertStep1AcceptUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/wh/cert/step1/accept").withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 个人信息
     */
    fun toCertStep2UI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/wh/cert/step2").withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 个人信息
     */
    fun toCertStep2MiddleUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/wh/cert/step2-middle").withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 电子围栏范围页面
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String) {
        // optType is declared before the required petNo, so a caller that omits it must name
        // petNo: toCertStep3UI(ctx, petNo = "A1") sends optType 0 and petNo "A1".
        ARouter.getInstance().build("/wh/cert/step3")
            .withInt("optType", optType)
            .withString("petNo", petNo).navigation(ctx)
    }

    /**
     * 申请api
     */
    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String) {
        // Takes the same pair of arguments as the step 3 method and puts them under the same keys,
        // so each page reads "optType" and "petNo" in the same way.
        ARouter.getInstance().build("/wh/cert/step5")
            .withInt("optType", optType)
            .withString("petNo", petNo).navigation(ctx)
    }

    /**
     * 审批状态页面
     */
    fun toCertResultUI(ctx: Context, petNo: String) {
        ARouter.getInstance().build("/wh/cert/result").withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 修改持有人页面
     */
    fun toCertModifPetOwnerUI(ctx: Context, petNo: String, registerStatus: Int) {
        // The register status goes under the generic key "status", the same key the pet-info edit
        // page uses for a different value, so the page reading it must read "status", not
        // "registerStatus".
        ARouter.getInstance().build("/wh/cert/owner_repeat")
            .withInt("status", registerStatus)
            .withString("petNo", petNo).navigation(ctx)
    }

    /**
     * 修改宠物信息页面
     */
    fun toCertModifPetInfoUI(ctx: Activity, petNo: String, ownerAuthStatus: Int) {
        // ownerAuthStatus is sent under "status", so this page and the owner edit page each read a
        // key with the same name but a different meaning.
        ARouter.getInstance().build("/wh/cert/repeat").withInt("status", ownerAuthStatus)
            .withString("petNo", petNo).navigation(ctx)
    }

    /**
     * 变更记录的列表页
     */
    fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/wh/cert/change").withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 免疫点页面
     */
    fun toImmunityPointUI(
        ctx: Activity,
        optType: Int = 0,
        oldId: String? = null,
        policeStationId: String?,
        isReissue: Boolean? = false
    ) {
        // A null isReissue becomes false before it is put in the bundle, so the page always gets a
        // boolean; oldId and policeStationId are passed through as given, null included.
        ARouter.getInstance().build("/wh/immu/point")
            .withInt("optType", optType)
            .withString("oldId", oldId)
            .withBoolean("isReissue", isReissue ?: false)
            .withString("policeStationId", policeStationId).navigation(ctx)
    }

    /**
     * 设置宠物名字界面
     */
    fun toSetPetNicenameUI(ctx: Activity) {
        // The path is in the "/app" group, not "/wh", so this opens the same add-pet page as the
        // matching YYRouter method.
        ARouter.getInstance().build("/app/pet/add_pet").navigation()
    }

    /**
     * 我的宠物列表
     */
    fun toMyPetList(ctx: Context?) {
        ARouter.getInstance().build("/wh/mypet/list").navigation(ctx)
    }

    /**
     * 获取免疫地址详情
     */
    fun toImmunityPlaceDetailActivity(
        context: Context, name: String, address: String, latidude: Double, longitude: Double
    ) {
        // The parameter is spelled latidude, but the value is stored under "latitude", and that is
        // the key the detail page must read.
        ARouter.getInstance().build("/wh/cert/immunityPlaceDetail")
            .withString("name", name).withString("address", address)
            .withDouble("latitude", latidude).withDouble("longitude", longitude)
            .navigation(context)
    }

    /**
     * 免疫页面
     */
    fun toElecImmuneUI(ctx: Context?, petNo: String) {
        ARouter.getInstance().build("/wh/pet/elec_immune")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 违规详情页面
     */
    fun toViolationDetailActivity(context: Context?, id: Long?) {
        // A null id becomes 0 before it is stored with withLong, so a call with id = null opens
        // the page with id 0.
        ARouter.getInstance().build("/wh/pet/violationDetail")
            .withLong("id", id ?: 0)
            .navigation(context)
    }

    /**
     * 违法绑定记录
     */
    fun toViolationRecordActivity(context: Context?) {
        ARouter.getInstance().build("/wh/pet/violationRecord")
            .navigation(context)
    }

    /**
     * 变更记录详情
     */
    fun toChangeDetailActivity(context: Context?, id: Long?) {
        // Same null rule as the violation detail: a missing id is sent as 0L.
        ARouter.getInstance().build("/wh/pet/change_Detail")
            .withLong("id", id ?: 0)
            .navigation(context)
    }

    /**
     * 养犬人年检记录界面
     */
    fun toCertPetAnnualSurveyListActivity(context: Context?, petNo: String) {
        ARouter.getInstance().build("/wh/cert/CertPetAnnualSurveyList")
            .withString("petNo", petNo).navigation(context)
    }

    /**
     * 养犬人年检信息界面
     */
    fun toCertPetAnnualSurveyInfoActivity(context: Context?, petNo: String) {
        ARouter.getInstance().build("/wh/cert/CertPetAnnualSurveyInfo")
            .withString("petNo", petNo).navigation(context)
    }

    /**
     * 养犬人年检人识别页面
     */
    fun toCertPetAnnualSurverActivity(context: Context?, petNo: String) {
        ARouter.getInstance().build("/wh/cert/CertPetAnnualSurvey")
            .withString("petNo", petNo).navigation(context)
    }

    /**
     * 重领管理列表
     */
    fun toReissueRecordActivity(ctx: Context?, petNo: String) {
        ARouter.getInstance().build("/wh/cert/CertReissueList")
            .withString("petNo", petNo).navigation(ctx)
    }

    /**
     * 申请重领记录
     */
    fun toReissueActivity(ctx: Context?, petNo: String, id: String?) {
        // id is passed through as given, null included, unlike the Long ids above, which fall back
        // to 0.
        ARouter.getInstance().build("/wh/cert/CertReissue")
            .withString("petNo", petNo)
            .withString("id", id)
            .navigation(ctx)
    }
}
