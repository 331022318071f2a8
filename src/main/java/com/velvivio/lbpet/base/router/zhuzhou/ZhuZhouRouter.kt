/*
 * Each function opens one screen through ARouter: it builds a postcard for a fixed route path,
 * adds any extras, and calls navigation. All paths are under /zhuzhou except the one for
 * toSetPetNicenameUI. The object keeps no state, so the functions can be called in any order. The
 * destination screens must read the same extra keys used here, such as "petNo", "KEY_IS_UNIT",
 * "optType" and "status". If a key is renamed here, the target screen silently falls back to its
 * default value.
 */
package com.velvivio.lbpet.base.router.zhuzhou

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

/**
 * @ClassName ZhuZhouRouter
 * @Description 株洲相关界面转跳路由
 **/
object ZhuZhouRouter {
    /**
     * 首次登记（告知样板）
     */
    fun toCertStep1UI(ctx : Context,petNo : String,isUnit : Boolean = false){
        // Takes a plain Context instead of an Activity, so it can be called from places without an
        // Activity at hand. isUnit defaults to false and is always sent under "KEY_IS_UNIT", even
        // when the caller omits it.
        ARouter.getInstance()
            .build("/zhuzhou/cert/step1")
            .withString("petNo",petNo)
            .withBoolean("KEY_IS_UNIT",isUnit)
            .navigation(ctx)
    }

    /**
     * 修改登记信息（告知样板）
     */
    fun toCertStep1AcceptUI(ctx : Activity,petNo : String,isUnit : Boolean = false){
        ARouter.getInstance()
            .build("/zhuzhou/cert/step1/accept")
            .withString("petNo",petNo)
            .withBoolean("KEY_IS_UNIT",isUnit)
            .navigation(ctx)
    }

    /**
     * 首次登记（填写主人信息）
     */
    fun toCertStep2UI(ctx : Activity,petNo : String,isUnit : Boolean = false){
        ARouter.getInstance()
            .build("/zhuzhou/cert/step2")
            .withString("petNo",petNo)
            .withBoolean("KEY_IS_UNIT",isUnit)
            .navigation(ctx)
    }



    /**
     * 修改登记信息（修改主人信息）
     */
    fun toCertStep2MiddleUI(ctx : Activity,optType : Int=0,petNo : String,isUnit : Boolean = false,registerStatus: Int = 0){
        // registerStatus is sent under the key "status", not "registerStatus". optType and status
        // both default to 0, so a call with only ctx and a named petNo sends optType=0 and
        // status=0.
        ARouter.getInstance()
            .build("/zhuzhou/cert/step2-middle")
            .withString("petNo",petNo)
            .withInt("optType",optType)
            .withBoolean("KEY_IS_UNIT",isUnit)
            .withInt("status",registerStatus)
            .navigation(ctx)
    }

    /**
     * optType has a default but comes before petNo. A call like toCertStep3UI(ctx, "A1") does not
     * compile, so callers must name petNo or pass optType first.
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance()
            .build("/zhuzhou/cert/step3")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * Sends the same four extras as toCertStep3UI. Only the route path differs.
     */
    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance()
            .build("/zhuzhou/cert/step5")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    fun toCertResultUI(ctx: Context, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance()
            .build("/zhuzhou/cert/result")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * registerStatus has no default and must always be passed. It travels under "status", the same
     * key toCertModifPetInfoUI uses for ownerAuthStatus, so the value's meaning depends on which
     * screen reads it.
     */
    fun toCertModifPetOwnerUI(ctx: Context, petNo: String, registerStatus: Int,isUnit: Boolean = false) {
        ARouter.getInstance()
            .build("/zhuzhou/cert/owner_repeat")
            .withInt("status", registerStatus)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 去修改登记信息（修改宠物信息和相关材料）
     */
    fun toCertModifPetInfoUI(ctx: Activity, petNo: String, ownerAuthStatus : Int, isUnit : Boolean = false) {
        // ownerAuthStatus is sent under "status". The reading screen cannot tell it apart from a
        // register status by key alone.
        ARouter.getInstance()
            .build("/zhuzhou/cert/repeat")
            .withInt("status", ownerAuthStatus)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 去变更登记信息（养犬变更申请）
     */
    fun toCertChangeInfoUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance()
            .build("/zhuzhou/cert/change")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 首次免疫登记（选择登记点）
     */
    fun toImmunityPointUI(ctx: Activity, optType: Int = 0,oldId : String?=null,policeStationId : String?,districtId : String? = null,streetId : String? = null) {
        // The String? values are put into the extras as they are, so a null argument arrives as a
        // null extra. policeStationId has no default and must be given explicitly, even when it is
        // null.
        ARouter.getInstance()
            .build("/zhuzhou/immu/point")
            .withInt("optType", optType)
            .withString("oldId",oldId)
            .withString("policeStationId", policeStationId)
            .withString("districtId", districtId)
            .withString("streetId", streetId)
            .navigation(ctx)
    }

    /**
     * 设置宠物绰号
     */
    fun toSetPetNicenameUI(ctx: Activity) {
        ARouter.getInstance()
            .build("/app/pet/add_pet")
            .navigation()
    }

    /**
     * 我的宠物列表
     */
    fun toMyPetList(ctx: Context?) {
          // The nullable ctx is passed straight to navigation.
          ARouter.getInstance()
              .build("/zhuzhou/mypet/list")
              .navigation(ctx)
    }

    /**
     * 免疫地点详情
     */
    fun toImmunityPlaceDetailActivity(context: Context,name:String,address:String,latidude:Double,longitude:Double){
        // The parameter latidude is written under the key "latitude". The screen must read
        // "latitude" and "longitude" as doubles.
        ARouter.getInstance().build("/zhuzhou/cert/immunityPlaceDetail").withString("name",name).withString("address",address).withDouble("latitude",latidude).withDouble("longitude",longitude).navigation(context)
    }

    /**
     * 电子免疫证
     */
    fun toElecImmuneUI(ctx: Context?,petNo: String) {
        ARouter.getInstance()
            .build("/zhuzhou/pet/elec_immune")
            .withString("petNo",petNo)
            .navigation(ctx)
    }

    /**
     * 宠物违法记录详情
     */
    fun toViolationDetailActivity(context: Context?,id: Long?,type:Int?) {
        // A null id becomes 0L and a null type becomes 0. For example, (ctx, null, 2) sends id=0
        // and type=2, so 0 is the target's only sign that no id was given.
        ARouter.getInstance().build("/zhuzhou/pet/violationDetail").withLong("id", id ?: 0L).withInt("type",type?:0).navigation(context)
    }

    /**
     * 宠物违法记录列表
     */
    fun toViolationRecordActivity(context: Context?) {
        ARouter.getInstance().build("/zhuzhou/pet/violationRecord").navigation(context)
    }

    /**
     * 变更详情
     */
    fun toChangeDetailActivity(context: Context?,id: Long?) {
        // A null id is sent as 0L, the same fallback used for violation details.
        ARouter.getInstance().build("/zhuzhou/pet/change_Detail").withLong("id", id ?: 0L).navigation(context)
    }

    /**
     * 登记分类选择
     */
    fun toCertTypeSelectActivity(context: Context?,petNo : String) {
        // Only petNo is sent. No isUnit or optType extra is added here.
        ARouter.getInstance().build("/zhuzhou/cert/type_select").withString("petNo", petNo).navigation(context)
    }

    //宠物年检申请
    fun toCertPetAnnualSurverActivity(context: Context?, petNo: String) {
        // The route path spells Survey correctly, although the function name does not. Callers
        // must use the name as written.
        ARouter.getInstance().build("/zhuzhou/cert/CertPetAnnualSurvey").withString("petNo",petNo).navigation(context)
    }

    //宠物年检记录列表
    fun toCertPetAnnualSurveyListActivity(context: Context?,petNo: String) {
        ARouter.getInstance().build("/zhuzhou/cert/CertPetAnnualSurveyList").withString("petNo",petNo).navigation(context)
    }

    //宠物年检详情
    fun toCertPetAnnualSurveyInfoActivity(context: Context?, petNo: String) {
        // This screen is keyed by petNo, not by a record id.
        ARouter.getInstance().build("/zhuzhou/cert/CertPetAnnualSurveyInfo").withString("petNo",petNo).navigation(context)
    }

    //宠物注销登记
    fun toCertStep4Activity(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        // Sends the same optType, petNo and KEY_IS_UNIT extras as steps 3 and 5.
        ARouter.getInstance()
            .build("/zhuzhou/cert/CertStep4")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    //变更记录列表界面
    fun toChangeRecordListUI(ctx: Context,petNo: String) {
        ARouter.getInstance().build("/zhuzhou/cert/changeRecordList").withString("petNo",petNo).navigation(ctx)
    }

    //投诉模块主入口界面
    fun toComplainMain(ctx: Context) {
        // Carries no extras, so the screen starts with no pet context.
        ARouter.getInstance()
            .build("/zhuzhou/cert/complain_main")
            .navigation(ctx)
    }

    //我的投诉
    fun toMyComplain(ctx: Context) {
        ARouter.getInstance()
            .build("/zhuzhou/cert/my_complain")
            .navigation(ctx)
    }

    //添加投诉
    fun toAddComplain(ctx: Context) {
        // Carries no extras. The screen begins with an empty form.
        ARouter.getInstance()
            .build("/zhuzhou/cert/add_complain")
            .navigation(ctx)
    }

    //投诉详情
    fun toComplainDetail(ctx: Context,id: Long?) {
        // A null id is sent as 0L, as in the other detail routes.
        ARouter.getInstance()
            .build("/zhuzhou/cert/complain_detail")
            .withLong("id",id?:0L)
            .navigation(ctx)
    }
}
