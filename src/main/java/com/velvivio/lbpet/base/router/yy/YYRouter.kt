/*
 * Opens the "/yy" certificate, immunity, violation, change-record and annual-survey screens by
 * ARouter path. It mirrors WHRouter's routes under a different group, but the certificate-flow
 * pages also receive a "KEY_IS_UNIT" boolean that defaults to false. Each method builds one
 * Postcard, attaches its extras with with* calls and ends in navigation, which starts the page.
 * The object holds no state. Both routers send the same extras under the same key names, so target
 * pages in either group read the same keys.
 */
package com.velvivio.lbpet.base.router.yy

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object YYRouter {

    /**
     * 选择养殖情况
     */
    fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean = false) {
        // Every certificate-step method adds "KEY_IS_UNIT"; a caller that leaves isUnit out sends
        // false, so the unit variant of a page appears only when true is passed explicitly.
        ARouter.getInstance().build("/yy/cert/step1")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 养殖情况确认页
     */
    fun toCertStep1AcceptUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/yy/cert/step1/accept")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 个人信息
     */
    fun toCertStep2UI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/yy/cert/step2")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 个人信息
     */
    fun toCertStep2MiddleUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/yy/cert/step2-middle")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 电子围栏范围页面
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        // optType sits before the required petNo, so callers name later arguments:
        // toCertStep3UI(ctx, petNo = "B2", isUnit = true) sends optType 0, petNo "B2" and
        // KEY_IS_UNIT true.
        ARouter.getInstance().build("/yy/cert/step3")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 申请api
     */
    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/yy/cert/step5")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 审批状态页面
     */
    fun toCertResultUI(ctx: Context, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/yy/cert/result")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 修改持有人页面
     */
    fun toCertModifPetOwnerUI(
        ctx: Context,
        petNo: String,
        registerStatus: Int,
        isUnit: Boolean = false
    ) {
        // registerStatus is stored under "status" together with the unit flag; the pet-info edit
        // page below uses the same "status" key for ownerAuthStatus.
        ARouter.getInstance().build("/yy/cert/owner_repeat")
            .withInt("status", registerStatus)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 修改宠物信息页面
     */
    fun toCertModifPetInfoUI(ctx: Activity, petNo: String, ownerAuthStatus: Int, isUnit: Boolean = false) {
        ARouter.getInstance().build("/yy/cert/repeat")
            .withInt("status", ownerAuthStatus)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 变更记录的列表页
     */
    fun toCertChangeInfoUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/yy/cert/change")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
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
        districtId: String? = null
    ) {
        // Unlike the WH version, this page gets "districtId" and no "isReissue"; districtId, oldId
        // and policeStationId are passed through as given, null included.
        ARouter.getInstance().build("/yy/immu/point")
            .withInt("optType", optType)
            .withString("oldId", oldId)
            .withString("policeStationId", policeStationId)
            .withString("districtId", districtId)
            .navigation(ctx)
    }


    /**
     * 设置宠物名字界面
     */
    fun toSetPetNicenameUI(ctx: Activity) {
        // Routes to the shared "/app" add-pet path, so this opens the same page as
        // WHRouter.toSetPetNicenameUI.
        ARouter.getInstance().build("/app/pet/add_pet").navigation()
    }

    /**
     * 我的宠物列表
     */
    fun toMyPetList(ctx: Context?) {
        ARouter.getInstance().build("/yy/mypet/list").navigation(ctx)
    }
    /**
     * 获取免疫地址详情
     */
    fun toImmunityPlaceDetailActivity(context: Context, name: String, address: String, latidude: Double, longitude: Double) {
        // The value of the parameter latidude is stored under "latitude"; name and address go
        // under their own parameter names.
        ARouter.getInstance().build("/yy/cert/immunityPlaceDetail")
            .withString("name",name).withString("address",address)
            .withDouble("latitude",latidude).withDouble("longitude",longitude)
            .navigation(context)
    }

    /**
     * 免疫页面
     */
    fun toElecImmuneUI(ctx: Context?, petNo: String) {
        ARouter.getInstance().build("/yy/pet/elec_immune")
            .withString("petNo", petNo)
            .navigation(ctx)
    }
    /**
     * 违规详情页面
     */
    fun toViolationDetailActivity(context: Context?, id: Long?, type: Int?) {
        // Both nullable arguments get a default before they are stored: id = null, type = null
        // opens the page with id 0L and type 0.
        ARouter.getInstance().build("/yy/pet/violationDetail")
            .withLong("id", id ?: 0)
            .withInt("type", type ?: 0)
            .navigation(context)
    }

    /**
     * 变更记录列表
     */
    fun toChangeRecordListUI(ctx: Context, petNo: String) {
        // "/yy/cert/changeRecordList" is a different path from "/yy/cert/change" opened by
        // toCertChangeInfoUI, and it carries no unit flag.
        ARouter.getInstance().build("/yy/cert/changeRecordList")
            .withString("petNo",petNo)
            .navigation(ctx)
    }


    /**
     * 违法绑定记录
     */
    fun toViolationRecordActivity(context: Context?) {
        ARouter.getInstance().build("/yy/pet/violationRecord")
            .navigation(context)
    }

    /**
     * 变更记录详情
     */
    fun toChangeDetailActivity(context: Context?, id: Long?) {
        // A null id is sent as 0L, as in the violation detail above.
        ARouter.getInstance().build("/yy/pet/change_Detail")
            .withLong("id", id ?: 0)
            .navigation(context)
    }


    fun toCertTypeSelectActivity(context: Context?, petNo: String) {
        // Sends only petNo, with no "KEY_IS_UNIT" extra, so this page does not receive the unit
        // flag the certificate-step pages get.
        ARouter.getInstance().build("/yy/cert/type_select")
            .withString("petNo", petNo)
            .navigation(context)
    }

    /**
     * 养犬人年审界面
     */
    fun toCertPetAnnualSurverActivity(context: Context?, petNo: String) {
        ARouter.getInstance().build("/yy/cert/CertPetAnnualSurvey").withString("petNo", petNo).navigation(context)
    }

    /**
     * 养犬人年检记录界面
     */
    fun toCertPetAnnualSurveyListActivity(context: Context?, petNo: String) {
        ARouter.getInstance().build("/yy/cert/CertPetAnnualSurveyList")
            .withString("petNo", petNo).navigation(context)
    }

    /**
     * 养犬人年检信息界面
     */
    fun toCertPetAnnualSurveyInfoActivity(context: Context?, petNo: String) {
        ARouter.getInstance().build("/yy/cert/CertPetAnnualSurveyInfo").withString("petNo", petNo).navigation(context)
    }

    /**
     * Sends the same optType, petNo and unit-flag extras as steps 3 and 5, with the same defaults
     * (optType 0, isUnit false).
     */
    fun toCertStep4Activity(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false){
        //步骤四
        ARouter.getInstance().build("/yy/cert/CertStep4")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }
}
