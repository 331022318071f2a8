/*
 * Routes each CityRouter navigation request to a Weihai screen, either by delegating to WHRouter
 * or by building an ARouter path and attaching the pet number or profile fields as string extras.
 * The class holds no state, so calls can come in any order, and each one only starts navigation
 * from the given context. Several methods accept more arguments than they forward, so isUnit,
 * petCardNo, districtId and streetId have no effect in this class.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.wh.WHRouter

class CityRouterWeihaiImpl  : CityRouter{
    /**
     * 宠物档案信息变更
     */
    override fun toCertChangeInfoUI(ctx: Activity,petNo: String) {
        WHRouter.toCertChangeInfoUI(ctx,petNo)
    }

    /**
     * 宠物档案变更记录
     */
    override fun toChangeRecordListUI(ctx: Context, petNo: String) {
        // Unlike the other ARouter routes in this class, this path has no /wh prefix; the pet
        // number is sent under the extra key petNo.
        ARouter.getInstance().build("/operation/cert/changeRecordList")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 宠物档案变更详情
     */
    override fun toChangeDetailUI(ctx: Context?, id: Long) {
        WHRouter.toChangeDetailActivity(ctx, id)
    }

    /**
     * 电子免疫信息
     */
    override fun toElecImmuneUI(ctx: Context?, petNo: String) {
        WHRouter.toElecImmuneUI(ctx, petNo)
    }

    /**
     * 宠物注册
     */
    override fun toCertStep1UI(ctx: Context, petNo: String,isUnit:Boolean?) {
        // isUnit is accepted to satisfy the interface but is not forwarded, so Weihai registration
        // step 1 opens the same way whether it is true, false or null.
        WHRouter.toCertStep1UI(ctx, petNo)
    }

    /**
     * 我的宠物
     */
    override fun toMyPetUI(ctx: Context?) {
        WHRouter.toMyPetList(ctx)
    }

    /**
     * 我的免疫卡
     */
    override fun toMyPetCartUI(ctx: Context, petCardNo: String?,petNo: String?) {
        // petCardNo is dropped; the list screen receives only petNo, which may be null.
        ARouter.getInstance().build("/wh/pet_cart/list").withString("petNo",petNo).navigation(ctx)
    }

    /**
     * 宠物注册
     */
    override fun toCertStep3UI(ctx: Context, optType: Int, petNo: String,isUnit:Boolean?) {
        WHRouter.toCertStep3UI(ctx, optType, petNo)
    }

    /**
     * 宠物注册Result
     */
    override fun toCertResult(context: Context, petNo: String) {
        // toCertResult and toCertResultUI both end at WHRouter.toCertResultUI, so either entry
        // point shows the same result screen.
        WHRouter.toCertResultUI(context,petNo)
    }

    /**
     * 过户修改宠主信息
     */
    override fun toCertModifPetOwnerUI(context: Context, petNo: String,registerStatus: Int) {
        WHRouter.toCertModifPetOwnerUI(context,petNo,registerStatus);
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
        // districtId and streetId are not forwarded; only optType, oldId, policeStationId and
        // isReissue reach WHRouter.
        WHRouter.toImmunityPointUI(ctx, optType, oldId, policeStationId, isReissue)
    }

    /**
     *我的宠物证件
     */
    override fun toMyPetLicence(context: Context, petNo: String) {
        // The pet number is stored under the extra key pet_id here, not under petNo as in the
        // other routes.
        ARouter.getInstance().build("/wh/my/pet/licence")
            .withString("pet_id", petNo)
            .navigation(context)
    }

    /**
     *查看个人信息
     */
    override fun toMyAuthenticationInfoActivity(context: Context, nickName: String, headId: String) {
        ARouter.getInstance().build("/wh/authentication/info")
            .withString("nickName", nickName)
            .withString("headId", headId)
            .navigation(context)
    }
    /**
     *地方宠物管理相关的服务
     */
    override fun toPetCertServiceActivity(context:Context?) {
        ARouter.getInstance().build("/wh/cert/service").navigation(context)
    }

    /**
     * 显示宠物注册认证信息
     */
    override fun toCertResultUI(ctx: Context,petNo:String) {
        WHRouter.toCertResultUI(ctx,petNo)
    }

    //-----------------------------年检
    override fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String) {
        WHRouter.toCertPetAnnualSurveyListActivity(ctx,petNo)
    }

    override fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String) {
        WHRouter.toCertPetAnnualSurverActivity(ctx,petNo)
    }


    override fun toRessue(ctx: Context, petNo: String) {
        WHRouter.toReissueRecordActivity(ctx,petNo)
    }

    override fun toViolationRecordActivity(context: Context?) {
    }
}
