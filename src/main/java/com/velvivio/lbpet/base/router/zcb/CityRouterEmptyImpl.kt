/*
 * Implements CityRouter with a single working route: toMyPetCartUI builds an ARouter request to
 * /operation/my/pet_cart carrying petNo. Every other override has an empty body, so calling it
 * opens no screen and raises no error. Callers holding this router can therefore call any route
 * without a null check, and all except the pet cart do nothing.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

class CityRouterEmptyImpl : CityRouter {
    /**
     * ctx and petCardNo are not used. navigation() is called without a context, so ARouter starts
     * the page from the context it was initialised with. A null petNo is still put into the
     * extras.
     */
    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        ARouter.getInstance()
            .build("/operation/my/pet_cart")
            .withString("petNo", petNo)
            .navigation()
    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {

    }

    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {

    }

    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {

    }

    override fun toImmunityPointUI(
        ctx: Activity,
        optType: Int,
        oldId: String?,
        policeStationId: String?,
        districtId: String?,
        streetId: String?,
        isReissue: Boolean?
    ) {

    }

    override fun toPetCertServiceActivity(context: Context?) {

    }

    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {

    }

    override fun toRessue(ctx: Context, petNo: String) {

    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {

    }

    override fun toCertResultUI(ctx: Context, petNo: String) {
    }

    override fun toChangeRecordListUI(ctx: Context, petNo: String) {

    }

    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {

    }

    override fun toViolationRecordActivity(context: Context?) {

    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {

    }

    override fun toMyPetUI(ctx: Context?) {

    }

    override fun toMyPetLicence(context: Context, petNo: String) {

    }

    override fun toCertResult(context: Context, petNo: String) {

    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
    }

    /**
     * Empty like the routes above it, so nickName and headId are dropped.
     */
    override fun toMyAuthenticationInfoActivity(
        context: Context,
        nickName: String,
        headId: String
    ) {

    }
}
