/*
 * Collects ARouter navigation calls for the screens under the /hn path group. Each method builds
 * one route path, attaches its arguments as named extras and starts navigation with the given
 * context. The methods share no state and need no call order. A target screen sees only the extra
 * keys written here, so a key renamed on one side must be renamed on the other. The certification
 * step, result and repeat routes pass petNo with a KEY_IS_UNIT flag that defaults to false.
 */
package com.velvivio.lbpet.base.router.hn

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

object HNRouter {
    /**
     * The pet number goes under petNo and isUnit goes under KEY_IS_UNIT, so toCertStep1UI(ctx, no)
     * sends KEY_IS_UNIT = false.
     */
    fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/hn/cert/step1")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    fun toCertStep1AcceptUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/hn/cert/step1/accept")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    fun toCertStep2UI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/hn/cert/step2")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    fun toCertStep2MiddleUI(ctx: Activity, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/hn/cert/step2-middle")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * optType has a default but comes before the required petNo. A caller that leaves it out must
     * name petNo, as in toCertStep3UI(ctx, petNo = no), which sends optType 0.
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/hn/cert/step3")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/hn/cert/step5")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    fun toCertResultUI(ctx: Context, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance().build("/hn/cert/result")
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * The register status is put under the plain key status. toCertModifPetInfoUI puts an owner
     * auth status under the same key name, so the two routes carry different values in one key.
     */
    fun toCertModifPetOwnerUI(
        ctx: Context,
        petNo: String,
        registerStatus: Int,
        isUnit: Boolean = false
    ) {
        ARouter.getInstance().build("/hn/cert/owner_repeat")
            .withInt("status", registerStatus)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    fun toCertModifPetInfoUI(
        ctx: Activity,
        petNo: String,
        ownerAuthStatus: Int,
        isUnit: Boolean = false
    ) {
        ARouter.getInstance().build("/hn/cert/repeat")
            .withInt("status", ownerAuthStatus)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT", isUnit)
            .navigation(ctx)
    }

    /**
     * Only petNo is attached here, with no KEY_IS_UNIT extra, unlike the certification step
     * routes.
     */
    fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/hn/cert/change")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    fun toCertTypeSelectActivity(context: Context?){
        ARouter.getInstance().build("/hn/cert/type_select")
            .navigation(context)
    }

    /**
     * optType and oldId both have defaults and come before the required policeStationId. When they
     * are left out, policeStationId must be passed by name, and optType then goes as 0.
     */
    fun toImmunityPointUI(
        ctx: Activity,
        optType: Int = 0,
        oldId: String? = null,
        policeStationId: String?
    ) {
        ARouter.getInstance().build("/hn/immu/point")
            .withInt("optType", optType)
            .withString("oldId", oldId)
            .withString("policeStationId", policeStationId)
            .navigation(ctx)
    }

    /**
     * Opens a route in the /app path group, the same one HSRouter.toSetPetNicenameUI opens.
     */
    fun toSetPetNicenameUI(ctx: Activity) {
        ARouter.getInstance().build("/app/pet/add_pet")
            .navigation()
    }

    fun toMyPetList(ctx: Context?) {
        ARouter.getInstance().build("/hn/mypet/list")
            .navigation(ctx)
    }

    /**
     * The parameter latidude is written under the extra key latitude, so the target reads latitude
     * and longitude as doubles.
     */
    fun toImmunityPlaceDetailActivity(context: Context, name: String, address: String, latidude:Double, longitude:Double) {
        ARouter.getInstance().build("/hn/cert/immunityPlaceDetail")
            .withString("name", name)
            .withString("address", address)
            .withDouble("latitude", latidude)
            .withDouble("longitude", longitude)
            .navigation(context)
    }

    fun toElecImmuneUI(ctx:Context?, petNo: String){
        ARouter.getInstance().build("/hn/pet/elec_immune")
                .withString("petNo",petNo)
                .navigation(ctx)
    }

    /**
     * A null id or type is replaced by 0 before it is put, so the target always receives both
     * extras. For example, id = null and type = 2 send id 0L and type 2.
     */
    fun toViolationDetailActivity(context: Context?, id:Long?, type:Int?){
        ARouter.getInstance().build("/hn/pet/violationDetail")
                .withLong("id",id?:0)
                .withInt("type",type?:0)
                .navigation(context)
    }

    fun toViolationRecordActivity(context: Context?){
        ARouter.getInstance().build("/hn/pet/violationRecord")
                .navigation(context)
    }

    fun toChangeDetailActivity(context: Context?, id: Long?) {
        // A null id is sent as 0L, the same fallback toViolationDetailActivity uses.
        ARouter.getInstance().build("/hn/pet/change_Detail")
            .withLong("id", id?:0)
            .navigation(context)
    }

}
