/*
 * Routes each CityRouter navigation request to a Zhuzhou screen by delegating to ZhuZhouRouter or
 * by building ARouter paths under the /zhuzhou prefix. The class holds no state, so every method
 * is a one-step hand-off that can be called in any order from the given context. Nullable isUnit
 * flags are resolved to false before forwarding, and a few interface arguments are not passed on.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter

class CityRouterZhuZhouImpl  : CityRouter{
    /**
     * 撤销宠物注册
     */
    override fun toDeletePetReasonActivity(context: Context, petNo: String) {
        // Defers to CityRouter's own implementation, so revoking a registration follows the
        // interface behaviour unchanged.
        super<CityRouter>.toDeletePetReasonActivity(context, petNo)
    }

    /**
     * 宠物档案信息变更
     */
    override fun toCertChangeInfoUI(ctx: Activity,petNo: String) {
        ZhuZhouRouter.toCertChangeInfoUI(ctx,petNo)
    }

    /**
     * 宠物档案变更记录
     */
    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        ZhuZhouRouter.toChangeRecordListUI(ctx,petNo)
    }
    /**
     * 违规记录
     */
    override fun toViolationRecordActivity(context: Context?) {
        ZhuZhouRouter.toViolationRecordActivity(context)
    }

    /**
     * 宠物档案变更详情
     */
    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        ZhuZhouRouter.toChangeDetailActivity(ctx, id)
    }

    /**
     * 电子免疫信息
     */
    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        ZhuZhouRouter.toElecImmuneUI(ctx, petNo)
    }

    /**
     * 宠物注册
     */
    override fun toCertStep1UI(ctx: Context, petNo: String,isUnit:Boolean?) {
        // isUnit ?: false maps null to false, so a caller that omits the flag gets the same step
        // as one that passes false.
        ZhuZhouRouter.toCertStep1UI(ctx, petNo, isUnit ?: false)
    }
    /**
     * 我的宠物
     */
    override fun toMyPetUI(ctx: Context?) {
        ZhuZhouRouter.toMyPetList(ctx)
    }

    /**
     * 我的免疫卡
     */
    override fun toMyPetCartUI(ctx: Context, petCardNo: String?,petNo: String?) {
        // Only petNo, which may be null, is sent under the key petNo; petCardNo is not used.
        ARouter.getInstance().build("/zhuzhou/pet_cart/list").withString("petNo",petNo).navigation(ctx)
    }

    /**
     * 宠物注册
     */
    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String,isUnit:Boolean?) {
        ZhuZhouRouter.toCertStep3UI(ctx, optType, petNo, isUnit ?: false)
    }

    /**
     * 宠物注册Result
     */
    override fun toCertResult(context: Context, petNo: String) {
        // toCertResult and toCertResultUI both call ZhuZhouRouter.toCertResultUI, so they open the
        // same screen.
        ZhuZhouRouter.toCertResultUI(context,petNo)
    }

    /**
     * 过户修改宠主信息
     */
    override fun toCertModifPetOwnerUI(context: Context, petNo: String,registerStatus:Int) {
        ZhuZhouRouter.toCertModifPetOwnerUI(context,petNo,registerStatus)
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
        // districtId and streetId are both forwarded here, while isReissue is dropped.
        ZhuZhouRouter.toImmunityPointUI(ctx,optType,oldId,policeStationId,districtId,streetId)
    }

    /**
     *我的宠物证件
     */
    override fun toMyPetLicence(context: Context, petNo: String) {
        // The pet number is sent under the extra key pet_id, not petNo.
        ARouter.getInstance().build("/zhuzhou/my/pet/licence")
            .withString("pet_id", petNo)
            .navigation(context)
    }


    /**
     *查看个人信息
     */
    override fun toMyAuthenticationInfoActivity(context: Context, nickName: String, headId: String) {
        // nickName and headId are passed through unchanged as string extras.
        ARouter.getInstance().build("/zhuzhou/authentication/info")
            .withString("nickName", nickName)
            .withString("headId", headId)
            .navigation(context)
    }

    /**
     *地方宠物管理相关的服务
     */
    override fun toPetCertServiceActivity(context:Context?) {
        ARouter.getInstance().build("/zhuzhou/cert/service").navigation(context)
    }

    /**
     * 显示宠物注册认证信息
     */
    override fun toCertResultUI(ctx: Context,petNo:String) {
        ZhuZhouRouter.toCertResultUI(ctx,petNo)
    }

    //-----------------------------年检
    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
        // The annual survey list and the single annual survey screen are reached through two
        // separate ZhuZhouRouter calls, each keyed by petNo.
        ZhuZhouRouter.toCertPetAnnualSurveyListActivity(ctx,petNo)
    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
        ZhuZhouRouter.toCertPetAnnualSurverActivity(ctx,petNo)
    }


    override fun toRessue(ctx: Context, petNo: String) {
    }
}
