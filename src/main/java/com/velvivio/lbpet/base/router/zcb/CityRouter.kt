/*
 * Declares the navigation calls each city router must supply, covering certificate, immunity and
 * personal pages. Each call takes a context plus identifiers such as a pet number. Callers get an
 * implementation from CityFactory and call these methods without knowing which city's screens they
 * open. The default values written here, such as isUnit false and optType 0, apply to calls made
 * through this interface, because Kotlin overrides inherit defaults and cannot redeclare them.
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 各城市Router跳转
 */
interface CityRouter {

    /*****************************证照相关******************************/
    fun toCertChangeInfoUI(ctx: Activity, petNo: String)

    fun toChangeRecordListUI(ctx: Context, petNo: String)

    fun toViolationRecordActivity(context: Context?)

    fun toChangeDetailUI(ctx: Context?, id: Long)

    /**
     * isUnit is nullable with a default of false, so an implementation may receive null and must
     * handle it itself.
     */
    fun toCertStep1UI(ctx: Context, petNo: String, isUnit: Boolean? = false)

    fun toMyPetUI(ctx: Context?)

    fun toMyPetCartUI(ctx: Context, petCardNo: String? = null, petNo:String? = null)

    /**
     * A caller that omits optType passes 0; the Beijing, Changsha and Dezhou routers forward
     * whatever value they receive unchanged.
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String, isUnit: Boolean? = false)

    fun toCertResult(context: Context, petNo: String)

    fun toCertModifPetOwnerUI(context: Context, petNo: String, registerStatus: Int)

    /*****************************免疫相关******************************/
    fun toImmunityPointUI(ctx: Activity, optType:Int = 0,oldId:String? = null,policeStationId:String?,
                          districtId:String? = null,streetId:String?=null,isReissue: Boolean? = false)

    fun toElecImmuneUI(ctx: Context?, petNo: String)

    /*****************************个人相关******************************/
    fun toMyPetLicence(context: Context, petNo: String)

    fun toMyAuthenticationInfoActivity(context: Context, nickName:String, headId:String)

    fun toPetCertServiceActivity(context: Context?)

    fun toCertResultUI(ctx: Context, petNo: String)

    fun toCertPetAnnualSurveyListActivity(ctx: Context, petNo: String)

    fun toCertPetAnnualSurverActivity(ctx: Context, petNo: String)

    fun toRessue(ctx: Context, petNo: String)

    /**
     * This is the only method with a body. The Beijing, Changsha and Dezhou routers do not
     * override it, so all three open the same delete-pet route. The pet number is sent under the
     * key petId rather than petNo.
     */
    fun toDeletePetReasonActivity(ctx: Context, petNo: String) {
        ARouter.getInstance().build("/operation/cert/delete_pet")
                .withString("petId", petNo).navigation(ctx)
    }
}
