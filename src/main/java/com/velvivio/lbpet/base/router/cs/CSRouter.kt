/*
 * Gathers the cs navigation entry points for the certificate steps, pet list, immunity card,
 * violation and change records, and nose-print capture. Every method builds an ARouter postcard
 * for a fixed path, all under /cs except one under /app. It puts its arguments in as extras under
 * string keys that the receiving page has to read by the same names, then navigates from the given
 * context. Methods taking a requestCode open the page for a result, so the answer comes back to
 * that Activity with the same code. The object holds no state, so calls can be made in any order.
 */
package com.velvivio.lbpet.base.router.cs

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.PutImageDto

import java.io.Serializable

object CSRouter {

    /**
     * A null petNo is still put in as the petNo extra.
     */
    fun toCertStep1UI(ctx: Context, petNo: String? = null) {
        ARouter.getInstance()
            .build("/cs/cert/step1")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 已JJ，且JJ信息不需要变更
     */
    fun toCertStep1AcceptUI(ctx: Activity, petNo: String? = null) {
        ARouter.getInstance()
            .build("/cs/cert/step1/accept")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 证书办理第一步
     */
    fun toCertStep2UI(ctx: Activity, petNo: String? = null) {
        ARouter.getInstance()
            .build("/cs/cert/step2")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 证书办理第二步【预防接种】
     */
    fun toCertStep2MiddleUI(ctx: Activity, petNo: String? = null) {
        ARouter.getInstance()
            .build("/cs/cert/step2-middle")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 证书办理第三步
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String? = null) {
        // optType is always sent and is 0 unless the caller passes another value.
        ARouter.getInstance()
            .build("/cs/cert/step3")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 证书办理第四步
     */
    fun toCertStep4Activity(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        // Step four and step five both send KEY_IS_UNIT next to optType and a non-null petNo, and
        // KEY_IS_UNIT is false unless the caller says otherwise.
        ARouter.getInstance()
            .build("/cs/cert/CertStep4")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT",isUnit)
            .navigation(ctx)
    }

    /**
     * 证书办理第五步
     */
    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean = false) {
        ARouter.getInstance()
            .build("/cs/cert/step5")
            .withInt("optType", optType)
            .withString("petNo", petNo)
            .withBoolean("KEY_IS_UNIT",isUnit)
            .navigation(ctx)
    }

    /**
     * 认证完成结果页面
     */
    fun toCertResultUI(ctx: Context?, petNo: String? = null) {
        ARouter.getInstance()
            .build("/cs/cert/result")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 宠物主人认证重认证
     */
    fun toCertModifPetOwnerUI(ctx: Context, petNo: String, ownerAuthStatus: Int) {
        // ownerAuthStatus goes out under the key status, not under its own name.
        ARouter.getInstance()
            .build("/cs/cert/owner_repeat")
            .withInt("status", ownerAuthStatus)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 宠物主人认证重认证【重新JJ】
     */
    fun toCertModifPetInfoUI(ctx: Activity, petNo: String, ownerAuthStatus: Int) {
        ARouter.getInstance()
            .build("/cs/cert/repeat")
            .withInt("status", ownerAuthStatus)
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 证书变更
     */
    fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        ARouter.getInstance()
            .build("/cs/cert/change")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 免疫接种点列表
     */
    fun toImmunityPointUI(ctx: Activity, optType: Int = 0, oldId: String? = null) {
        // Uses the /cs/immu/point path with only optType and oldId. The certcomm helper of the
        // same name also sends area ids.
        ARouter.getInstance()
            .build("/cs/immu/point")
            .withInt("optType", optType)
            .withString("oldId", oldId)
            .navigation(ctx)
    }

    fun toSetPetNicenameUI(ctx: Activity) {
        ARouter.getInstance()
            .build("/app/pet/add_pet")
            .navigation()
    }

    fun toImmunityPlaceDetailActivity(
        context: Context,
        name: String, address: String,
        latidude: Double,
        longitude: Double
    ) {
        // The latidude parameter is sent under the key latitude, so the receiving page reads it by
        // that spelling.
        ARouter.getInstance()
            .build("/cs/cert/immunityPlaceDetail")
            .withString("name", name)
            .withString("address", address)
            .withDouble("latitude", latidude)
            .withDouble("longitude", longitude)
            .navigation(context)
    }

    fun toMyPetList(ctx:Context?){
        ARouter.getInstance()
            .build("/cs/mypet/list")
            .navigation(ctx)
    }

    //去电子免疫卡
    fun toElecImmuneUI(
        ctx: Context?,
        petNo: String,
    ) {
        ARouter.getInstance()
            .build("/cs/pet/elec_immune")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 去违章详情列表
     */
    fun toViolationDetailActivity(context: Context?,id:Long?) {
        // A null id is sent as 0L. For example, toViolationDetailActivity(ctx, null) opens the
        // page with id 0.
        ARouter.getInstance()
            .build("/cs/pet/violationDetail")
            .withLong("id", id?:0)
            .navigation(context)
    }

    /**
     * 去违章记录列表
     */
    fun toViolationRecordActivity(context: Context?) {
        ARouter.getInstance()
            .build("/cs/pet/violationRecord")
            .navigation(context)
    }

    /**
     * 去变更详情
     */
    fun toChangeDetailActivity(context: Context?,id:Long?) {
        // This follows the same null-to-0 rule as the violation detail, so a null id arrives as 0.
        ARouter.getInstance()
            .build("/cs/pet/change_Detail")
            .withLong("id", id?:0)
            .navigation(context)
    }

    /**
     * 补录鼻纹
     */
    fun toSupplyNosePrintsActivity(ctx: Context, petNo: String?) {
        ARouter.getInstance()
            .build("/cs/cert/supply_nose_prints")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    /**
     * 检查鼻纹
     */
    fun toCheckNosePrintsActivity(ctx: Activity, imagePath: PutImageDto, requestCode: Int) {
        // The cast needs PutImageDto to be Serializable, otherwise it throws ClassCastException
        // before navigation. The result comes back to ctx with requestCode.
        ARouter.getInstance()
            .build("/cs/cert/check_nose_prints")
            .withSerializable("images", imagePath as Serializable)
            .navigation(ctx,requestCode)
    }


    /**
     * 鼻纹示例
     */
    fun toNosePrintsExampleActivity(ctx: Activity, petNo: String?,position:Int,requestCode:Int) {
        // position is sent under the key key_position, and the page is started for a result with
        // requestCode.
        ARouter.getInstance()
            .build("/cs/cert/nose_prints_example")
            .withString("petNo", petNo)
            .withInt("key_position",position)
            .navigation(ctx,requestCode)
    }

    /**
     * 上传结果
     */
    fun toNosePrintsPreviewActivity(ctx: Activity, url: String,requestCode: Int) {
        // The url string is sent as is, and the preview page returns its result to ctx under
        // requestCode.
        ARouter.getInstance()
            .build("/cs/cert/nose_prints_preview")
            .withString("url", url)
            .navigation(ctx,requestCode)
    }
}
