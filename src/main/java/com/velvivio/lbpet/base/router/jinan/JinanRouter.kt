/*
 * Routes screens in the Jinan pet-registration module through ARouter, one helper per target
 * screen. Each helper builds a path, attaches the screen's extras under fixed string keys, and
 * starts navigation, so the receiving screen must read those same keys and types. Most certificate
 * and find-back helpers pass the pet number as "petNo" and a Boolean "KEY_IS_UNIT" that defaults
 * to false. The helpers keep no state, so any call order works.
 */
package com.velvivio.lbpet.base.router.jinan

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.RetrieveCheck2DTO

object JinanRouter {

    /**
     *证件办理-步骤一
     */
    fun toCertStep1UI(ctx: Context, petNo: String,isUnit: Boolean=false) {
        // The target screen reads these two extras by name, so renaming a key here without
        // renaming it in the screen silently gives it the default value.
        ARouter.getInstance().build("/jinan/cert/step1").withString("petNo",petNo).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }
    /**
     * 证件办理-步骤1-领取宠物证信息
     */
    fun toCertStep1AcceptUI(ctx: Activity,petNo: String,isUnit: Boolean=false) {
        ARouter.getInstance().build("/jinan/cert/step1/accept").withString("petNo",petNo).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)

    }

    /**
     * 证件办理-步骤二
     */
    fun toCertStep2UI(ctx: Activity,petNo: String,isUnit: Boolean=false) {
        ARouter.getInstance().build("/jinan/cert/step2").withString("petNo",petNo).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }

    /**
     * 证件办理-步骤二-中间页
     */
    fun toCertStep2MiddleUI(ctx: Activity,petNo: String,isUnit: Boolean=false) {
        ARouter.getInstance().build("/jinan/cert/step2-middle").withString("petNo",petNo).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }

    /**
     * 证件办理-步骤三
     * @param optType 0：进步骤一入口过来的 1：进找回入口过来的
     */
    fun toCertStep3UI(ctx: Context,optType: Int=0,petNo: String,isUnit: Boolean=false) {
        // The optType extra goes before petNo here; extra order does not matter, only the keys and
        // types do.
        ARouter.getInstance().build("/jinan/cert/step3").withInt("optType",optType).withString("petNo",petNo).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }

    /**
     * 证件办理-步骤五
     * @param optType 0：进步骤一入口过来的 1：进找回入口过来的
     */
    fun toCertStep5UI(ctx: Context,optType: Int=0,petNo: String,isUnit: Boolean=false) {
        ARouter.getInstance().build("/jinan/cert/step5").withInt("optType",optType).withString("petNo",petNo).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }

    /**
     * 证件办理-结果页
     */
    fun toCertResultUI(ctx: Context,petNo: String,isUnit: Boolean=false) {
        ARouter.getInstance().build("/jinan/cert/result").withString("petNo",petNo).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }

    /**
     * 证件办理-变更宠主信息
     * @param registerStatus 注册状态
     */
    fun toCertModifPetOwnerUI(ctx: Context,petNo: String,registerStatus: Int,isUnit: Boolean=false) {
        // registerStatus travels under the generic key "status", the same key the
        // supplementary-info route below uses for a different meaning.
        ARouter.getInstance().build("/jinan/cert/owner_repeat").withInt("status",registerStatus).withString("petNo",petNo).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }

    /**
     * 证件办理-补充信息
     * @param ownerAuthStatus 0:未上传 1:已上传 -1:重新上传
     */
    fun toCertModifPetInfoUI(ctx: Activity,petNo: String,ownerAuthStatus: Int,isUnit: Boolean=false) {
        // This screen reads ownerAuthStatus from "status", so a value of -1 arrives as -1 under
        // that key.
        ARouter.getInstance().build("/jinan/cert/repeat").withInt("status",ownerAuthStatus).withString("petNo",petNo).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }

    /**
     * 注册证件变更信息
     */
    fun toCertChangeInfoUI(ctx: Activity,petNo: String) {
        // Unlike the other certificate steps, this route sends no KEY_IS_UNIT, so the target sees
        // whatever default it uses for a missing Boolean.
        ARouter.getInstance().build("/jinan/cert/change").withString("petNo",petNo).navigation(ctx)
    }

    /**
     * 免疫相关
     */
    fun toImmunityPointUI(ctx: Activity,optType: Int=0,oldId: String?=null,policeStationId: String?) {
        // oldId defaults to null and is still put into the bundle, so the target gets a null
        // String rather than a missing key; policeStationId may also be null.
        ARouter.getInstance().build("/jinan/immu/point").withInt("optType",optType).withString("oldId",oldId).withString("policeStationId",policeStationId).navigation(ctx)
    }

    /**
     * 取名页
     */
    fun toSetPetNicenameUI(ctx: Activity) {
        // This path sits in the "/app" group rather than "/jinan", and navigation is started
        // without passing ctx.
        ARouter.getInstance().build("/app/pet/add_pet").navigation()
    }

    /**
     * 获取我的犬只界面
     */
    fun toMyPetList(ctx: Context?) {
        // ctx is nullable; when it is null, ARouter starts the screen from the context it was
        // initialised with.
        ARouter.getInstance().build("/jinan/mypet/list").navigation(ctx)
    }

    /**
     * Coordinates are sent as Double extras under "latitude" and "longitude", so the detail screen
     * must read them as Double.
     */
    fun toImmunityPlaceDetailActivity(context: Context, name: String, address: String, latidude: Double, longitude: Double){
        ARouter.getInstance().build("/jinan/cert/immunityPlaceDetail")
            .withString("name",name)
            .withString("address",address)
            .withDouble("latitude",latidude)
            .withDouble("longitude",longitude)
            .navigation(context)

    }

    fun toElecImmuneUI(ctx: Context?,petNo: String) {
        ARouter.getInstance().build("/jinan/pet/elec_immune").withString("petNo",petNo).navigation(ctx)
    }

    /**
     * A null id becomes 0L and a null type becomes 0, so the detail screen cannot tell a missing
     * value from a real zero.
     */
    fun toViolationDetailActivity(context: Context?,id:Long?,type:Int?) {
        ARouter.getInstance()
            .build("/jinan/pet/violationDetail")
            .withLong("id",id?:0)
            .withInt("type",type?:0)
            .navigation(context)
    }


    fun toViolationRecordActivity(context: Context?) {
        ARouter.getInstance()
            .build("/jinan/pet/violationRecord")
            .navigation(context)
    }

    fun toChangeDetailActivity(context: Context?,id:Long?) {
        // As with the violation detail, a null id is sent as 0L.
        ARouter.getInstance()
            .build("/jinan/pet/change_Detail")
            .withLong("id",id?:0)
            .navigation(context)
    }

    /**
     * The annual-survey list, info and survey screens each receive only the pet number under
     * "petNo".
     */
    fun toCertPetAnnualSurveyListActivity(context: Context?,petNo: String) {
        ARouter.getInstance().build("/jinan/cert/CertPetAnnualSurveyList")
            .withString("petNo",petNo)
            .navigation(context)
    }

    fun toCertPetAnnualSurveyInfoActivity(context: Context?,petNo: String) {
        ARouter.getInstance()
            .build("/jinan/cert/CertPetAnnualSurveyInfo")
            .withString("petNo",petNo)
            .navigation(context)
    }

    fun toCertPetAnnualSurverActivity(context: Context?,petNo: String) {
        ARouter.getInstance().build("/jinan/cert/CertPetAnnualSurvey").withString("petNo",petNo).navigation(context)
    }

    fun toBillRecordActivity(context: Context?) {
        ARouter.getInstance().build("/jinan/pet/bill_record").navigation(context)
    }

    fun toDeletePetReasonActivity(context: Context,petNo: String){
        ARouter.getInstance().build("/jinan/pet/delete_pet").withString("petNo",petNo).navigation(context)
    }


    /**
     * 失踪找回
     * @param isUnit 区分宠主版与执法版 false:宠主版
     */
    fun toFindbackStep1Activity(context: Context,isUnit: Boolean=false) {
        // This first find-back step carries only the KEY_IS_UNIT flag; the pet is chosen later in
        // the flow.
        ARouter.getInstance().build("/jinan/cert/findback_step1").withBoolean("KEY_IS_UNIT",isUnit).navigation(context)
    }
    /**
     * 失踪找回
     * @param isUnit 区分宠主版与执法版 false:宠主版
     */
    fun toFindbackAcceptActivity(ctx: Activity,dogId: String,isUnit: Boolean=false) {
        // dogId is stored under "petNo", the same key the certificate flow uses, so shared screens
        // can read one key for both flows.
        ARouter.getInstance().build("/jinan/cert/findback_accept").withString("petNo",dogId).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }

    /**
     * 失踪找回 变更宠主
     * @param isUnit 区分宠主版与执法版 false:宠主版
     */
    fun toFindbackPetOwnerActivity(ctx: Activity,dogId: String,isUnit: Boolean=false) {
        ARouter.getInstance().build("/jinan/cert/findback_pet_owner").withString("petNo",dogId).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }
    /**
     * 失踪找回 变更宠主 2page
     * @param isUnit 区分宠主版与执法版 false:宠主版
     */
    fun toFindbackPetOwner2Activity(ctx: Activity,dogId: String,isUnit: Boolean=false) {
        ARouter.getInstance().build("/jinan/cert/findback_pet_owner2").withString("petNo",dogId).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)
    }
    /**
     * 失踪找回 补充照片信息等
     * @param isUnit 区分宠主版与执法版 false:宠主版
     */
    fun toFindbackPetActivity(ctx: Context, optType: Int=0, dogId: String, isUnit: Boolean) {
        // Unlike the other find-back helpers, isUnit has no default here, so every caller must
        // pass it explicitly.
        ARouter.getInstance().build("/jinan/cert/findback_pet").withInt("optType",optType).withString("petNo",dogId).withBoolean("KEY_IS_UNIT",isUnit).navigation(ctx)

    }

    /**
     * 失踪找回 结果页
     */
    fun toFindbackResultActivity(ctx: Context) {
        // The result screen receives no extras, so any state it shows must come from elsewhere.
        ARouter.getInstance().build("/jinan/cert/findback_result").navigation(ctx)
    }

    /**
     * 证件办理类型选择界面
     */
    fun toCertTypeSelectActivity(context: Context?) {
        ARouter.getInstance().build("/jinan/cert/type_select").navigation(context)
    }
    /**
     * 宠犬搜索结果界面
     */
    fun toFindbackSearchResultActivity(context: Context?,list: java.util.ArrayList<RetrieveCheck2DTO>?,businessLicenseNo: String?,isUnit: Boolean=false) {
        // The list goes under "key_data" as a Parcelable ArrayList, so RetrieveCheck2DTO must stay
        // Parcelable. businessLicenseNo is sent under "id", and either value may be null.
        ARouter.getInstance().build("/jinan/cert/findback_search_result")
            .withParcelableArrayList("key_data",list)
            .withBoolean("KEY_IS_UNIT",isUnit)
            .withString("id",businessLicenseNo)
            .navigation(context)
    }

}
