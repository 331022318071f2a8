/*
 * Opens pet certification, immunity, annual survey, violation and change-record screens through
 * ARouter, each method building a postcard from a fixed path, attaching extras and calling
 * navigation. The object holds no state. Steps of the certification flow are linked only by the
 * petNo and KEY_IS_UNIT values the caller passes to each one. Every path and extra key here must
 * match what the receiving screen registers and reads, so renaming one on a single side breaks
 * that link.
 */
package com.velvivio.lbpet.base.router.bj

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object BJRouter {
    /**
     * isUnit defaults to false, so a caller that omits it opens the step with KEY_IS_UNIT set to
     * false. The same default applies to every cert step method below.
     */
    fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/bj/cert/step1")
                .withString("petNo", petNo)
                .withBoolean("KEY_IS_UNIT", isUnit)
                .navigation(ctx)
    }

    fun toCertStep1AcceptUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/bj/cert/step1/accept")
                .withString("petNo", petNo)
                .withBoolean("KEY_IS_UNIT", isUnit)
                .navigation(ctx)
    }

    fun toCertStep2UI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/bj/cert/step2")
                .withString("petNo", petNo)
                .withBoolean("KEY_IS_UNIT", isUnit)
                .navigation(ctx)
    }

    fun toCertStep2MiddleUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/bj/cert/step2-middle")
                .withString("petNo", petNo)
                .withBoolean("KEY_IS_UNIT", isUnit)
                .navigation(ctx)
    }

    /**
     * optType has a default and comes before petNo, so a caller that skips it must name petNo,
     * e.g. toCertStep3UI(ctx, petNo = no); passing no by position would bind it to optType and
     * fail to compile.
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance()
                .build("/bj/cert/step3")
                .withInt("optType", optType)
                .withString("petNo", petNo)
                .withBoolean("KEY_IS_UNIT", isUnit)
                .navigation(ctx)
    }

    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance()
                .build("/bj/cert/step5")
                .withInt("optType", optType)
                .withString("petNo", petNo)
                .withBoolean("KEY_IS_UNIT", isUnit)
                .navigation(ctx)
    }

    fun toCertResultUI(ctx: Context, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/bj/cert/result")
                .withString("petNo", petNo)
                .withBoolean("KEY_IS_UNIT", isUnit)
                .navigation(ctx)
    }

    /**
     * registerStatus is stored under the generic key status, the same key toCertModifPetInfoUI
     * uses for ownerAuthStatus, so the receiving screen sees only an Int named status.
     */
    fun toCertModifPetOwnerUI(ctx: Context, petNo: String, registerStatus: Int, isUnit: Boolean = false) {
        ARouter.getInstance().build("/bj/cert/owner_repeat")
                .withInt("status", registerStatus)
                .withString("petNo", petNo)
                .withBoolean("KEY_IS_UNIT", isUnit)
                .navigation(ctx)
    }

    fun toCertModifPetInfoUI(ctx: Activity, petNo: String, ownerAuthStatus: Int, isUnit: Boolean = false) {
        ARouter.getInstance().build("/bj/cert/repeat")
                .withInt("status", ownerAuthStatus)
                .withString("petNo", petNo)
                .withBoolean("KEY_IS_UNIT", isUnit)
                .navigation(ctx)
    }

    fun toCertChangeInfoUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/bj/cert/change")
                .withString("petNo", petNo)
                .withBoolean("KEY_IS_UNIT", isUnit)
                .navigation(ctx)
    }

    /**
     * oldId, policeStationId and districtId may be null; withString still puts each key, so the
     * target finds the key present with a null value.
     */
    fun toImmunityPointUI(ctx: Activity, optType: Int = 0, oldId: String?=null, policeStationId: String?,districtId:String?=null) {
        ARouter.getInstance()
                .build("/bj/immu/point")
                .withInt("optType", optType)
                .withString("oldId", oldId)
                .withString("policeStationId", policeStationId)
                .withString("districtId", districtId)
                .navigation(ctx)
    }

    /**
     * This route is under /app rather than /bj, and navigation() is called without ctx.
     */
    fun toSetPetNicenameUI(ctx: Activity) {
        ARouter.getInstance()
                .build("/app/pet/add_pet")
                .navigation()
    }

    fun toMyPetList(ctx: Context?) {
        ARouter.getInstance()
                .build("/bj/mypet/list")
                .navigation(ctx)
    }

    /**
     * The parameter is spelled latidude, but the extra key is latitude, which is the name the
     * receiver must read.
     */
    fun toImmunityPlaceDetailActivity(context: Context,name: String, address:String, latidude: Double,longitude: Double) {
        ARouter.getInstance()
                .build("/bj/cert/immunityPlaceDetail")
                .withString("name",name)
                .withString("address",address)
                .withDouble("latitude", latidude)
                .withDouble("longitude", longitude)
                .navigation(context)
    }

    fun toElecImmuneUI(ctx: Context?, petNo: String) {
        ARouter.getInstance()
                .build("/bj/pet/elec_immune")
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * A null id or type becomes 0 before it is put, e.g. toViolationDetailActivity(ctx, null, 2)
     * sends id = 0L and type = 2. Both extras are therefore always present as primitives.
     */
    fun toViolationDetailActivity(context: Context?, id: Long?, type: Int?) {
        ARouter.getInstance()
                .build("/bj/pet/violationDetail")
                .withLong("id", id ?: 0)
                .withInt("type", type ?: 0)
                .navigation(context)
    }

    fun toViolationRecordActivity(context: Context?) {
        ARouter.getInstance()
                .build("/bj/pet/violationRecord")
                .navigation(context)
    }

    /**
     * A null id is sent as 0L, the same way toViolationDetailActivity handles it.
     */
    fun toChangeDetailActivity(context: Context?, id: Long?) {
        ARouter.getInstance()
                .build("/bj/pet/change_Detail")
                .withLong("id", id ?: 0)
                .navigation(context)
    }

    fun toCertTypeSelectActivity(context: Context?) {
        ARouter.getInstance()
                .build("/bj/cert/type_select")
                .navigation(context)
    }

    /**
     * The three annual survey routes carry only petNo, with no KEY_IS_UNIT flag.
     */
    fun toCertPetAnnualSurverActivity(context: Context?,petNo: String) {
        ARouter.getInstance()
                .build("/bj/cert/CertPetAnnualSurvey")
                .withString("petNo", petNo)
                .navigation(context)
    }

    fun toCertPetAnnualSurveyListActivity(context: Context?,petNo: String) {
        ARouter.getInstance()
                .build("/bj/cert/CertPetAnnualSurveyList")
                .withString("petNo", petNo)
                .navigation(context)
    }

    fun toCertPetAnnualSurveyInfoActivity(context: Context?,petNo: String) {
        ARouter.getInstance()
                .build("/bj/cert/CertPetAnnualSurveyInfo")
                .withString("petNo", petNo)
                .navigation(context)
    }

    fun toChangeRecordListUI(ctx: Context, petNo: String) {
        ARouter.getInstance()
                .build("/bj/cert/changeRecordList")
                .withString("petNo", petNo)
                .navigation(ctx)
    }


}
