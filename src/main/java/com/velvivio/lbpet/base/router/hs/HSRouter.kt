/*
 * Collects ARouter navigation calls for the screens under the /hs path group. Each method builds
 * one route path, attaches its arguments as named extras and navigates with the given context. No
 * state is shared and no call order is needed. The method set mirrors HNRouter, but the
 * certification routes send no KEY_IS_UNIT flag. Billing and annual survey routes are added here.
 */
package com.velvivio.lbpet.base.router.hs

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

object HSRouter {
    /**
     * Only petNo is attached; unlike the /hn version, there is no isUnit parameter or KEY_IS_UNIT
     * extra.
     */
    fun toCertStep1UI(ctx: Context, petNo: String) {
        ARouter.getInstance().build("/hs/cert/step1")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    fun toCertStep1AcceptUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/hs/cert/step1/accept")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    fun toCertStep2UI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/hs/cert/step2")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    fun toCertStep2MiddleUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/hs/cert/step2-middle")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * optType has a default but comes before the required petNo. Leaving it out means naming
     * petNo, as in toCertStep3UI(ctx, petNo = no), which sends optType 0.
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String) {
        ARouter.getInstance().build("/hs/cert/step3")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String) {
        ARouter.getInstance().build("/hs/cert/step5")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    fun toCertResultUI(ctx: Context, petNo: String) {
        ARouter.getInstance().build("/hs/cert/result")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * registerStatus is put under the generic key status. toCertModifPetInfoUI uses that same key
     * for ownerAuthStatus.
     */
    fun toCertModifPetOwnerUI(ctx: Context, petNo: String, registerStatus: Int) {
        ARouter.getInstance().build("/hs/cert/owner_repeat")
            .withInt("status", registerStatus)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    fun toCertModifPetInfoUI(ctx: Activity, petNo: String, ownerAuthStatus: Int) {
        ARouter.getInstance().build("/hs/cert/repeat")
            .withInt("status", ownerAuthStatus)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/hs/cert/change")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * optType and oldId default to 0 and null but come before the required policeStationId. When
     * they are skipped, policeStationId has to be passed by name.
     */
    fun toImmunityPointUI(
        ctx: Activity,
        optType: Int = 0,
        oldId: String? = null,
        policeStationId: String?
    ) {
        ARouter.getInstance().build("/hs/immu/point")
            .withInt("optType", optType)
            .withString("oldId", oldId)
            .withString("policeStationId", policeStationId)
            .navigation(ctx)
    }

    /**
     * Opens the /app route that HNRouter.toSetPetNicenameUI also opens.
     */
    fun toSetPetNicenameUI(ctx: Activity) {
        ARouter.getInstance().build("/app/pet/add_pet")
            .navigation()
    }

    fun toMyPetList(ctx: Context?) {
        ARouter.getInstance().build("/hs/mypet/list")
            .navigation(ctx)
    }

    fun toImmunityPlaceDetailActivity(context: Context, name: String, address: String, latidude:Double, longitude:Double) {
        ARouter.getInstance().build("/hs/cert/immunityPlaceDetail")
            .withString("name", name)
            .withString("address", address)
            .withDouble("latitude", latidude)
            .withDouble("longitude", longitude)
            .navigation(context)
    }

    fun toElecImmuneUI(ctx:Context?, petNo: String){
        ARouter.getInstance().build("/hs/pet/elec_immune")
            .withString("petNo",petNo)
            .navigation(ctx)
    }

    /**
     * A null id or type falls back to 0, so id = null and type = null send id 0L and type 0.
     */
    fun toViolationDetailActivity(context: Context?, id:Long?, type:Int?){
        ARouter.getInstance().build("/hs/pet/violationDetail")
            .withLong("id",id?:0)
            .withInt("type",type?:0)
            .navigation(context)
    }

    fun toViolationRecordActivity(context: Context?){
        ARouter.getInstance().build("/hs/pet/violationRecord")
            .navigation(context)
    }

    // 变更记录
    fun toChangeDetailActivity(context: Context?, id: Long?) {
        // A null id falls back to 0L before it is put as a long extra.
        ARouter.getInstance().build("/hs/pet/change_Detail")
            .withLong("id", id?:0)
            .navigation(context)
    }

    /**
     * Opens the bill record screen with no extras.
     */
    fun toBillRecordActivity(context: Context?){
        ARouter.getInstance().build("/hs/pet/bill_record")
            .navigation(context)
    }

    // 犬只登记年检
    fun toCertPetAnnualSurverActivity(context: Context?, petNo: String) {
        // All three annual survey routes pass only petNo. The list and the detail screens receive
        // no record id, only the pet number.
        ARouter.getInstance().build("/hs/cert/CertPetAnnualSurvey")
            .withString("petNo", petNo)
            .navigation(context)
    }

    // 犬只登记年检记录列表
    fun toCertPetAnnualSurveyListActivity(context: Context?, petNo: String) {
        // The list route uses the same petNo key as the annual survey entry route.
        ARouter.getInstance().build("/hs/cert/CertPetAnnualSurveyList")
            .withString("petNo", petNo)
            .navigation(context)
    }

    /**
     * 犬只登记年检记录详情
     */
    fun toCertPetAnnualSurveyInfoActivity(context: Context?, petNo: String) {
        // The detail screen is keyed by petNo alone, the same as the list.
        ARouter.getInstance().build("/hs/cert/CertPetAnnualSurveyInfo")
            .withString("petNo", petNo)
            .navigation(context)
    }
}
