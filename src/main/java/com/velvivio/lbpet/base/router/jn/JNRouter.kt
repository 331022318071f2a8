/*
 * Provides one stateless object of navigation helpers for the /jn screens: the certificate steps,
 * immunity point selection, the pet list, violation and change records, and the annual survey.
 * Each method builds an ARouter postcard from a fixed path and adds its arguments as extras under
 * fixed keys. It then navigates with the given context. No state is kept between calls, and no
 * step order is enforced here. Path strings and extra keys must match what the target screens
 * register and read.
 */
package com.velvivio.lbpet.base.router.jn

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object JNRouter {

    //1. () 跳转到狗证节1的界面，需要传入petNo
    fun toCertStep1UI(ctx: Context, petNo: String) {
        // The pet number is sent as the String extra "petNo", and the target screen must read that
        // exact key.
        ARouter.getInstance().build("/jn/cert/step1")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    //1.1 申请果证步骤1 --狗证受理
    fun toCertStep1AcceptUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/jn/cert/step1/accept")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    //2. 跳转到打证步骤2的界面, 需要传入petNo

    fun toCertStep2UI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/jn/cert/step2")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    //2.1 过渡界面
    fun toCertStep2MiddleUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/jn/cert/step2-middle")
            .withString("petNo", petNo)
            .navigation(ctx)
    }


    //3. () 狗证步骤3, 传入optType和petNo
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String) {
        // optType defaults to 0 ahead of the required petNo, so a caller that omits it must name
        // the argument: toCertStep3UI(ctx, petNo = "A1") sends optType=0 and petNo="A1".
        ARouter.getInstance().build("/jn/cert/step3")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    //5. () 狗证步骤5, 传入optType和petNo
    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String) {
        ARouter.getInstance().build("/jn/cert/step5")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    //7. () 跳转结果通知界面
    fun toCertResultUI(ctx: Context, petNo: String) {
        ARouter.getInstance().build("/jn/cert/result")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    //7.0 () 跳转到修改主人 信息状态提示界面
    fun toCertModifPetOwnerUI(ctx: Context, petNo: String, registerStatus: Int) {
        // This method and toCertModifPetInfoUI both put their status under the key "status"
        // (registerStatus here, ownerAuthStatus there), so the two screens are told apart by
        // route, not by key.
        ARouter.getInstance().build("/jn/cert/owner_repeat")
            .withInt("status", registerStatus)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    //7. () 跳转到修改宠物信息状态提示界面
    fun toCertModifPetInfoUI(ctx: Activity, petNo: String, ownerAuthStatus: Int) {
        ARouter.getInstance().build("/jn/cert/repeat")
            .withInt("status", ownerAuthStatus)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    //8.() 跳转到犬主变更信息
    fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/jn/cert/change")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    //9. () 免疫点选择界面
    fun toImmunityPointUI(
        ctx: Activity,
        optType: Int = 0,
        oldId: String? = null,
        policeStationId: String?
    ) {
        // oldId defaults to null and policeStationId may be null. withString stores a null value
        // as it is, so the target must cope with either extra being absent.
        ARouter.getInstance().build("/jn/immu/point")
            .withInt("optType", optType)
            .withString("oldId", oldId)
            .withString("policeStationId", policeStationId)
            .navigation(ctx)
    }

    //11. () 添加宠物界面
    fun toSetPetNicenameUI(ctx: Activity) {
        // The path is under /app, not /jn, and navigation is called without a context, so ARouter
        // uses the context it was initialised with.
        ARouter.getInstance().build("/app/pet/add_pet")
            .navigation()
    }

    //12. () 获取我的宠物列表
    fun toMyPetList(ctx: Context?) {
        ARouter.getInstance().build("/jn/mypet/list")
            .navigation(ctx)
    }

    //13. () 免疫点详情
    fun toImmunityPlaceDetailActivity(
        context: Context,
        name: String,
        address: String,
        latidude: Double,
        longitude: Double
    ) {
        // The parameter latidude is sent under the key "latitude", so the receiving screen reads
        // "latitude" and "longitude" as Double extras.
        ARouter.getInstance().build("/jn/cert/immunityPlaceDetail")
            .withString("name", name)
            .withString("address", address)
            .withDouble("latitude", latidude)
            .withDouble("longitude", longitude)
            .navigation(context)
    }

    //14. () 电子免疫卡
    fun toElecImmuneUI(ctx: Context?, petNo: String) {
        ARouter.getInstance().build("/jn/pet/elec_immune")
            .withString("petNo", petNo)
            .navigation(ctx)
    }


    //15. () 违规详情
    fun toViolationDetailActivity(context: Context?, id: Long?, type: Int?) {
        // A null id or type becomes 0 because the extras are a primitive Long and Int. For
        // example, id=null and type=2 send id=0L and type=2.
        ARouter.getInstance().build("/jn/pet/violationDetail")
            .withLong("id",(id?:0))
            .withInt("type",(type?:0))
            .navigation(context)
    }

    //16. () 违规记录
    fun toViolationRecordActivity(context: Context?) {
        ARouter.getInstance().build("/jn/pet/violationRecord")
            .navigation(context)
    }

    //17. () 变更详情
    fun toChangeDetailActivity(context: Context?, id: Long?) {
        ARouter.getInstance().build("/jn/pet/change_Detail")
            .withLong("id",(id?:0))
            .navigation(context)
    }

    //18. () 狗证年检
    fun toCertPetAnnualSurveyListActivity(context: Context?,petNo: String) {
        // The three annual survey helpers (list, info and apply) each pass only petNo and differ
        // only in their target path.
        ARouter.getInstance().build("/jn/cert/CertPetAnnualSurveyList")
            .withString("petNo",petNo)
            .navigation(context)
    }

    //19. () 狗证年检详情
    fun toCertPetAnnualSurveyInfoActivity(context: Context?,petNo: String) {
        ARouter.getInstance().build("/jn/cert/CertPetAnnualSurveyInfo")
            .withString("petNo",petNo)
            .navigation(context)
    }
    //20. () 狗证年检申请
    fun toCertPetAnnualSurverActivity(context: Context?,petNo: String) {
        ARouter.getInstance().build("/jn/cert/CertPetAnnualSurvey")
            .withString("petNo",petNo)
            .navigation(context)
    }

}
