/*
 * Implements the CityRouter navigation interface for the configurable standard city variant. Most
 * requests go to StandardRouter, and the two certificate-result entries go to CertCommRouter. The
 * pet cart, licence, authentication-info and cert-service screens are opened directly through
 * ARouter under /standard/ paths. Two methods read LocalData.standardCityConfigDto on each call
 * and choose the target from its flags, so the city configuration has to be loaded before they
 * run. A changed configuration takes effect on the next call without rebuilding the router.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.certcomm.CertCommRouter
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData

class CityRouterStandardImpl : CityRouter {
    override fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        StandardRouter.toCertChangeInfoUI(ctx, petNo)
    }

    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        StandardRouter.toChangeRecordListUI(ctx, petNo)
    }

    override fun toViolationRecordActivity(context: Context?) {
        StandardRouter.toViolationRecordActivity(context)
    }

    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        StandardRouter.toChangeDetailActivity(ctx, id)
    }

    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        StandardRouter.toElecImmuneUI(ctx, petNo)
    }

    override fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean?) {
        // electronicImmuneApplyFlag equal to 1 selects the step-1 screen variant that includes
        // immunisation. Any other value, such as 0, takes the plain step-1 screen. In both cases
        // isUnit == true turns a null isUnit into false, so a caller passing null gets the
        // non-unit flow.
        if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 1) {
            StandardRouter.toCertStep1WithImmueActivity(ctx, petNo, isUnit == true)
        } else {
            StandardRouter.toCertStep1UI(ctx, petNo, isUnit == true)
        }
    }

    override fun toMyPetUI(ctx: Context?) {
        StandardRouter.toMyPetList(ctx)
    }

    override fun toMyPetCartUI(ctx: Context, petCardNo: String?, petNo: String?) {
        ARouter.getInstance().build("/standard/pet_cart/list")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String, isUnit: Boolean?) {
        // The null-to-false conversion of isUnit is the same as in toCertStep1UI, so steps 1 and 3
        // agree on the unit flag when the caller passes null.
        StandardRouter.toCertStep3UI(ctx, optType, petNo, isUnit == true)
    }

    override fun toCertResult(context: Context, petNo: String) {
        // This city sends the result screen through CertCommRouter rather than StandardRouter, and
        // toCertResultUI below takes the same path.
        CertCommRouter.toCertResultUI(context, petNo)
    }

    override fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int) {
        StandardRouter.toCertModifPetOwnerUI(context, petNo, registerStatus)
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
        // This router hands on every parameter, including the district, street and reissue values.
        // StandardRouter therefore receives the full location selection.
        StandardRouter.toImmunityPointUI(
            ctx,
            optType,
            oldId,
            policeStationId,
            districtId,
            streetId,
            isReissue
        )
    }

    override fun toMyPetLicence(context: Context, petNo: String) {
        ARouter.getInstance().build("/standard/my/pet/licence")
            .withString("pet_id",petNo)
            .navigation(context)
    }

    override fun toMyAuthenticationInfoActivity(context: Context, nickName: String, headId: String) {
        ARouter.getInstance().build("/standard/authentication/info")
            .withString("nickName", nickName)
            .withString("headId", headId)
            .navigation(context)
    }

    override fun toPetCertServiceActivity(context: Context?) {
        ARouter.getInstance().build("/standard/cert/service")
            .navigation(context)
    }

    override fun toCertResultUI(ctx: Context, petNo: String) {
        CertCommRouter.toCertResultUI(ctx,petNo)
    }

    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
        StandardRouter.toCertPetAnnualSurveyListActivity(ctx,petNo)
    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
        StandardRouter.toCertPetAnnualSurverActivity(ctx,petNo)
    }

    override fun toRessue(ctx: Context, petNo: String) {
        // reissueTag picks the reissue entry screen: 1 opens the reissue card list and 2 opens the
        // reissue record screen. Any other value, for example 0, opens nothing, and the call
        // returns silently.
        if (LocalData.standardCityConfigDto.reissueTag == 1){
            StandardRouter.toReissueCardList(ctx, petNo)
        }
        if (LocalData.standardCityConfigDto.reissueTag == 2){
            StandardRouter.toReissueRecordActivity(ctx, petNo)
        }
    }
}
