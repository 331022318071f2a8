/*
 * Routes each CityRouter navigation request to a Yiyang screen, mostly through YYRouter, with a
 * few ARouter paths under the /yy prefix and the registration result handled by CertCommRouter. No
 * state is held, so each call is independent and only starts navigation from the given context.
 * Nullable isUnit flags are turned into false before they are forwarded, and some arguments that
 * the interface accepts are dropped.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.certcomm.CertCommRouter
import com.velvivio.lbpet.base.router.yy.YYRouter

class CityRouterYiyangImpl  : CityRouter{
    /**
     * 撤销宠物注册
     */
    override fun toDeletePetReasonActivity(context: Context, petNo: String) {
        // Explicitly calls the interface's own implementation, so revoking a registration behaves
        // exactly as CityRouter defines it by default.
        super<CityRouter>.toDeletePetReasonActivity(context, petNo)
    }

    /**
     * 宠物档案信息变更
     */
    override fun toCertChangeInfoUI(ctx: Activity,petNo: String) {
        YYRouter.toCertChangeInfoUI(ctx,petNo)
    }

    /**
     * 宠物档案变更记录
     */
    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        YYRouter.toChangeRecordListUI(ctx,petNo)
    }
    /**
     * 违规记录
     */
    override fun toViolationRecordActivity(context: Context?) {
        YYRouter.toViolationRecordActivity(context)
    }

    /**
     * 宠物档案变更详情
     */
    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        YYRouter.toChangeDetailActivity(ctx, id)
    }

    /**
     * 电子免疫信息
     */
    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        YYRouter.toElecImmuneUI(ctx, petNo)
    }

    /**
     * 宠物注册
     */
    override fun toCertStep1UI(ctx: Context, petNo: String,isUnit:Boolean?) {
        // A null isUnit is passed as false, so YYRouter always receives a definite flag; null and
        // false therefore open the same step.
        YYRouter.toCertStep1UI(ctx, petNo, isUnit ?: false)
    }
    /**
     * 我的宠物
     */
    override fun toMyPetUI(ctx: Context?) {
        YYRouter.toMyPetList(ctx)
    }

    /**
     * 我的免疫卡
     */
    override fun toMyPetCartUI(ctx: Context, petCardNo: String?,petNo: String?) {
        // petCardNo is ignored; only petNo, which may be null, is attached under the key petNo.
        ARouter.getInstance().build("/yy/pet_cart/list").withString("petNo",petNo).navigation(ctx)
    }

    /**
     * 宠物注册
     */
    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String,isUnit:Boolean?) {
        YYRouter.toCertStep3UI(ctx, optType, petNo, isUnit ?: false)
    }

    /**
     * 宠物注册Result
     */
    override fun toCertResult(context: Context, petNo: String) {
        // Both result entry points go to the shared CertCommRouter screen rather than to a
        // YYRouter screen.
        CertCommRouter.toCertResultUI(context,petNo)
    }

    /**
     * 过户修改宠主信息
     */
    override fun toCertModifPetOwnerUI(context: Context, petNo: String,registerStatus:Int) {
        YYRouter.toCertModifPetOwnerUI(context,petNo,registerStatus)
    }


    /**
     *申请免疫点
     */
    override fun toImmunityPointUI(
        ctx: Activity,
        optType: Int,
        oldId: String?,
        policeStationId: String?,
        districtId: String?,
        streetId: String?,
        isReissue: Boolean?
    ) {
        // streetId and isReissue are dropped, while districtId is forwarded, unlike in the Weihai
        // router.
        YYRouter.toImmunityPointUI(ctx,optType,oldId,policeStationId,districtId)
    }

    /**
     *我的宠物证件
     */
    override fun toMyPetLicence(context: Context, petNo: String) {
        // The pet number is sent under the extra key pet_id rather than petNo.
        ARouter.getInstance().build("/yy/my/pet/licence")
            .withString("pet_id", petNo)
            .navigation(context)
    }


    /**
     *查看个人信息
     */
    override fun toMyAuthenticationInfoActivity(context: Context, nickName: String, headId: String) {
        ARouter.getInstance().build("/yy/authentication/info")
            .withString("nickName", nickName)
            .withString("headId", headId)
            .navigation(context)
    }

    /**
     *地方宠物管理相关的服务
     */
    override fun toPetCertServiceActivity(context:Context?) {
        ARouter.getInstance().build("/yy/cert/service").navigation(context)
    }

    /**
     * 显示宠物注册认证信息
     */
    override fun toCertResultUI(ctx: Context,petNo:String) {
        // Same destination as toCertResult, so callers may use either name.
        CertCommRouter.toCertResultUI(ctx,petNo)
    }

    //-----------------------------年检
    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
        YYRouter.toCertPetAnnualSurveyListActivity(ctx,petNo)
    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
        YYRouter.toCertPetAnnualSurverActivity(ctx,petNo)
    }


    override fun toRessue(ctx: Context, petNo: String) {
    }
}
