/*
 * Opens the standard pet-certification, annual-survey, complaint, reissue and
 * electronic-immunisation pages through ARouter, with one method per route. Each method builds a
 * Postcard for a fixed path, adds its arguments as extras and navigates at once, and the object
 * keeps no state. Most certification-step methods also send KEY_IS_UNIT, which defaults to false.
 * Each caller must pass that flag on to the next step, or the next page gets false. Many nullable
 * ids are turned into 0 or an empty string before sending, but several are sent as null.
 */
package com.velvivio.lbpet.base.router.standard

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 通用页面
 */
object StandardRouter {

    /**
     * 申报首页页第一步：选择养犬信息
     */
    fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean = false) {
        // isUnit goes under the key KEY_IS_UNIT, unlike the lower-case keys. Example:
        // toCertStep1UI(ctx, petNo) with no flag sends petNo and KEY_IS_UNIT=false.
        ARouter.getInstance().build("/standard/cert/step1")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 养犬信息（电子免疫）
     */
    fun toCertStep1WithImmueActivity(ctx: Context, petNo: String, isUnit: Boolean = false) {
        // This sends the same extras as toCertStep1UI but to the step1_immune path.
        ARouter.getInstance().build("/standard/cert/step1_immune")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 申报首页页第一步：选择养犬信息
     */
    fun toCertStep1AcceptUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        // Only the path differs from toCertStep1UI. This method needs an Activity, while step1
        // accepts any Context.
        ARouter.getInstance().build("/standard/cert/step1/accept")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 申报首页第二步：宠物基本信息
     */
    fun toCertStep2UI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/standard/cert/step2")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 申报首页第二步中间流程：宠物基本信息
     */
    fun toCertStep2MiddleUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/standard/cert/step2-middle")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 第三步：犬只免疫信息
     *
     * @param optType 操作类型 0 新增 1 修改
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        // optType defaults to 0, the add mode, and it is sent together with petNo and the unit
        // flag.
        ARouter.getInstance().build("/standard/cert/step3")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 第三步：加载免疫历史记录
     *
     * @param optType 操作类型 0 新增 1 修改
     */
    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        // The extras match step3 exactly, so the route alone tells step5 apart from step3.
        ARouter.getInstance().build("/standard/cert/step5")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 犬只异常||撤销||拒绝
     */
    fun toCertResultUI(ctx: Context, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/standard/cert/result")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 该犬已经被其他用户注册 -> 重新认证主人信息
     */
    fun toCertModifPetOwnerUI(ctx: Context, petNo: String, registerStatus: Int, isUnit: Boolean = false) {
        // registerStatus is sent under the generic key status, the same key toCertModifPetInfoUI
        // uses for ownerAuthStatus.
        ARouter.getInstance().build("/standard/cert/owner_repeat")
            .withInt("status", registerStatus)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 主人信息认证通过，修改犬只信息 -> 重新认证宠物信息
     */
    fun toCertModifPetInfoUI(ctx: Activity, petNo: String, ownerAuthStatus: Int, isUnit: Boolean = false) {
        // ownerAuthStatus shares the status key with the owner_repeat route, so each target reads
        // it in the meaning of its own route.
        ARouter.getInstance().build("/standard/cert/repeat")
            .withInt("status", ownerAuthStatus)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 犬只变更信息申报首页
     */
    fun toCertChangeInfoUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/standard/cert/change")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * 免疫点选择
     *
     * @param optType 操作类型 0 新增 1 修改
     * @param oldId 修改时必传
     * @param policeStationId 免疫点必定携带派出所id
     */
    fun toImmunityPointUI(ctx: Activity, optType: Int = 0, oldId: String? = null, policeStationId: String?,
                          districtId: String? = null, streetId: String? = null, isReissue:Boolean? = false) {
        // oldId, districtId and streetId are written even when null. isReissue is nullable, so it
        // is turned into a plain Boolean first because withBoolean needs a non-null value.
        // Example: a call with optType=1, an oldId and a policeStationId sends districtId=null,
        // streetId=null and isReissue=false.
        ARouter.getInstance().build("/standard/immu/point")
            .withInt("optType", optType)
            .withString("oldId", oldId)
            .withString("policeStationId", policeStationId)
            .withString("districtId", districtId)
            .withString("streetId", streetId)
            .withBoolean("isReissue", isReissue?: false)
            .navigation(ctx)

    }

    /**
     * 设置昵称
     */
    fun toSetPetNicenameUI(ctx: Activity) {
        // This targets the same /app route as RiZhaoRouter and navigates without a context
        // argument.
        ARouter.getInstance().build("/app/pet/add_pet")
            .navigation()
    }

    fun toMyPetList(ctx: Context?) {
        // A null ctx makes ARouter use its initialised context.
        ARouter.getInstance().build("/standard/mypet/list")
            .navigation(ctx)
    }

    /**
     * Unlike the rizhao version, all four arguments are non-null and are sent unchanged, so
     * callers must supply any defaults themselves.
     */
    fun toImmunityPlaceDetailActivity(context: Context, name: String, address: String, latidude: Double, longitude: Double) {
        ARouter.getInstance().build("/standard/cert/immunityPlaceDetail")
            .withString("name", name)
            .withString("address", address)
            .withDouble("latitude", latidude)
            .withDouble("longitude", longitude)
            .navigation(context)
    }

    fun toElecImmuneUI(ctx: Context?, petNo: String) {
        // No KEY_IS_UNIT is sent here, so a target that reads the flag gets its own default.
        ARouter.getInstance().build("/standard/pet/elec_immune")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    fun toViolationDetailActivity(context: Context?, id: Long?, type: Int?) {
        // A null id becomes 0L and a null type becomes 0, so a missing id and an id of 0 look the
        // same to the page.
        ARouter.getInstance().build("/standard/pet/violationDetail")
            .withLong("id", id ?: 0L)
            .withInt("type", type ?: 0)
            .navigation(context)
    }

    fun toViolationRecordActivity(context: Context?) {
        ARouter.getInstance().build("/standard/pet/violationRecord")
            .navigation(context)
    }

    fun toChangeDetailActivity(context: Context?, id: Long?) {
        // A null id is sent as 0L.
        ARouter.getInstance().build("/standard/pet/change_Detail").withLong("id", id ?: 0L).navigation(context)
    }

    fun toCertTypeSelectActivity(context: Context?, petNo: String) {
        // Only petNo is sent, with no unit flag.
        ARouter.getInstance().build("/standard/cert/type_select").withString("petNo", petNo).navigation(context)
    }

    /**
     * 犬只年检信息申报
     */
    fun toCertPetAnnualSurverActivity(context: Context?, petNo: String) {
        // Path segments here are mixed-case, and ARouter matches paths as exact strings, so the
        // target must be registered with the same casing.
        ARouter.getInstance().build("/standard/cert/CertPetAnnualSurvey").withString("petNo", petNo).navigation(context)
    }

    /**
     * 犬只年检记录列表
     */
    fun toCertPetAnnualSurveyListActivity(context: Context?, petNo: String) {
        // petNo is the only extra, as for the survey entry page.
        ARouter.getInstance().build("/standard/cert/CertPetAnnualSurveyList").withString("petNo", petNo).navigation(context)
    }

    /**
     * 犬只年检记录
     */
    fun toCertPetAnnualSurveyInfoActivity(context: Context?, petNo: String) {
        ARouter.getInstance().build("/standard/cert/CertPetAnnualSurveyInfo").withString("petNo", petNo).navigation(context)
    }

    fun toCertStep4Activity(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        // The extras are the same set as step3 and step5, including the unit flag defaulting to
        // false.
        ARouter.getInstance().build("/standard/cert/CertStep4")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    fun toChangeRecordListUI(ctx: Context, petNo: String) {
        ARouter.getInstance().build("/standard/cert/changeRecordList").withString("petNo", petNo).navigation(ctx)
    }

    fun toComplainMain(ctx: Context) {
        // The complaint pages take no extras except the detail page's id.
        ARouter.getInstance().build("/standard/cert/complain_main").navigation(ctx)
    }

    fun toMyComplain(ctx: Context) {
        ARouter.getInstance().build("/standard/cert/my_complain").navigation(ctx)
    }

    fun toAddComplain(ctx: Context) {
        ARouter.getInstance().build("/standard/cert/add_complain").navigation(ctx)
    }

    fun toComplainDetail(ctx: Context, id: Long?) {
        // A null id is sent as 0L.
        ARouter.getInstance().build("/standard/cert/complain_detail").withLong("id", id ?: 0L).navigation(ctx)
    }

    /**
     * 犬只补证申报
     */
    fun toReissueCardList(ctx: Context, petNo: String) {
        // This path has no cert segment, unlike the other reissue routes.
        ARouter.getInstance().build("/standard/reissue_card_list").withString("petNo", petNo).navigation(ctx)
    }

    /**
     * 电子免疫类型选择
     */
    fun toImmunityTypeSelectActivity(ctx: Context) {
        // None of the electronic-immune selection and list routes carries any extras.
        ARouter.getInstance().build("/standard/electronic_immune/select").navigation(ctx)
    }

    fun toElectronicImmuneStep1Activity(ctx: Context) {
        ARouter.getInstance().build("/standard/electronic_immune/step1").navigation(ctx)
    }

    fun toElectronicImmuneStep2Activity(ctx: Context) {
        ARouter.getInstance().build("/standard/electronic_immune/step2").navigation(ctx)
    }

    fun toElectronicImmuneStep3Activity(ctx: Context, id: String?) {
        // A null id is sent as an empty string, not 0, because this key holds a String.
        ARouter.getInstance().build("/standard/electronic_immune/step3").withString("id", id ?: "").navigation(ctx)
    }

    fun toElectronicImmuneListActivity(ctx: Context) {
        ARouter.getInstance().build("/standard/electronic_immune/list").navigation(ctx)
    }

    fun toElectronicImmuneCardActivity(ctx: Context, quarantineNo: String?) {
        // quarantineNo is sent under the key id and is not defaulted, so a null number arrives as
        // a null string.
        ARouter.getInstance().build("/standard/electronic_immune/card").withString("id", quarantineNo).navigation(ctx)
    }

    fun toReissueRecordActivity(ctx: Context?, petNo: String) {
        // The reissue record list takes only petNo, and a null ctx falls back to ARouter's
        // context.
        ARouter.getInstance().build("/standard/cert/CertReissueList").withString("petNo", petNo).navigation(ctx)
    }

    fun toReissueActivity(ctx: Context?, petNo: String, id: String?) {
        // petNo is always sent, while id passes through as given, including null.
        ARouter.getInstance().build("/standard/cert/CertReissue").withString("petNo", petNo)
            .withString("id", id)
            .navigation(ctx)
    }
}
