/*
 * Opens the pages of the rizhao pet-certification flow and related pet pages through ARouter, with
 * one method per route. Each method builds a Postcard for a fixed path string, adds its arguments
 * as extras under fixed keys, and navigates at once with the given context. It returns nothing and
 * keeps no state. Target pages must be registered under these exact paths and read the same key
 * names, because a renamed path or key breaks the link only at runtime.
 */
package com.velvivio.lbpet.base.router.rizhao

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

object RiZhaoRouter {

    /**
     * 申报首页页第一步：选择养犬信息
     */
    fun toCertStep1UI(ctx: Context, petNo: String) {
        // petNo is the only extra, so the target page must load everything else about the pet from
        // this string.
        ARouter.getInstance().build("/rizhao/cert/step1")
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * 申报首页页第一步：选择养犬信息
     */
    fun toCertStep1AcceptUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/rizhao/cert/step1/accept")
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * 申报首页第二步：宠物基本信息
     */
    fun toCertStep2UI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/rizhao/cert/step2")
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * 申报首页第二步中间流程：宠物基本信息
     */
    fun toCertStep2MiddleUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/rizhao/cert/step2-middle")
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * 第三步：犬只免疫信息
     *
     * @param optType 操作类型 0 新增 1 修改
     */
    fun toCertStep3UI(ctx: Context, optType: Int = 0, petNo: String) {
        // optType is sent under the key optType, so a caller that leaves it out opens the page
        // with 0, the add mode described above.
        ARouter.getInstance().build("/rizhao/cert/step3")
                .withInt("optType", optType)
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * 第三步：加载免疫历史记录
     *
     * @param optType 操作类型 0 新增 1 修改
     */
    fun toCertStep5UI(ctx: Context, optType: Int = 0, petNo: String) {
        // The extras are the same as for step3 and only the path differs, so the two pages can be
        // told apart only by their route.
        ARouter.getInstance().build("/rizhao/cert/step5")
                .withInt("optType", optType)
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * 犬只异常||撤销||拒绝
     */
    fun toCertResultUI(ctx: Context, petNo: String) {
        ARouter.getInstance().build("/rizhao/cert/result")
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * 该犬已经被其他用户注册 -> 重新认证主人信息
     */
    fun toCertModifPetOwnerUI(ctx: Context, petNo: String, registerStatus: Int) {
        // The registration status goes under the generic key status, the same key
        // toCertModifPetInfoUI uses for the owner auth status, so each target must read it in the
        // meaning of its own route.
        ARouter.getInstance().build("/rizhao/cert/owner_repeat")
                .withInt("status", registerStatus)
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * 主人信息认证通过，修改犬只信息 -> 重新认证宠物信息
     */
    fun toCertModifPetInfoUI(ctx: Activity, petNo: String, ownerAuthStatus: Int) {
        ARouter.getInstance().build("/rizhao/cert/repeat")
                .withInt("status", ownerAuthStatus)
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * 犬只变更信息申报首页
     */
    fun toCertChangeInfoUI(ctx: Activity, petNo: String) {
        ARouter.getInstance().build("/rizhao/cert/change")
                .withString("petNo", petNo)
                .navigation(ctx)
    }

    /**
     * 免疫点选择
     *
     * @param optType 操作类型 0 新增 1 修改
     * @param oldId 修改时必传
     * @param policeStationId 免疫点必定携带派出所id
     */
    fun toImmunityPointUI(ctx: Activity, optType: Int = 0, oldId: String? = null, policeStationId: String?) {
        // oldId and policeStationId are passed as given, including null. A null string is stored
        // under its key and reads back as null, so the target must handle a missing id itself.
        ARouter.getInstance().build("/rizhao/immu/point")
                .withInt("optType", optType)
                .withString("oldId", oldId)
                .withString("policeStationId", policeStationId)
                .navigation(ctx)

    }

    /**
     * 设置昵称
     */
    fun toSetPetNicenameUI(ctx: Activity) {
        // The route is under the app group rather than rizhao, and navigation runs without a
        // context argument, so ARouter starts the page from the context it was initialised with.
        ARouter.getInstance().build("/app/pet/add_pet")
                .navigation()
    }

    /**
     * ctx may be null, and ARouter then falls back to its initialised context. For a non-Activity
     * context it starts the page in a new task.
     */
    fun toMyPetList(ctx: Context?) {
        ARouter.getInstance().build("/rizhao/mypet/list")
            .navigation(ctx)
    }

    fun toImmunityPlaceDetailActivity(context: Context, name: String?, address: String?, latidude: Double?, longitude: Double?) {
        // Null arguments become an empty string or 0.0, so the target always gets all four keys.
        // An unknown location arrives as latitude 0.0 and longitude 0.0. The extra is keyed
        // latitude while the parameter is named latidude.
        ARouter.getInstance().build("/rizhao/cert/immunityPlaceDetail")
            .withString("name", name ?: "")
            .withString("address", address ?: "")
            .withDouble("latitude", latidude ?: 0.0)
            .withDouble("longitude", longitude ?: 0.0)
            .navigation(context)
    }

    fun toElecImmuneUI(ctx: Context?, petNo: String) {
        ARouter.getInstance().build("/rizhao/pet/elec_immune")
            .withString("petNo", petNo)
            .navigation(ctx)
    }

    fun toViolationDetailActivity(context: Context?, id: Long?, type: Int?) {
        // A null id becomes 0L and a null type becomes 0, so the detail page cannot tell a missing
        // id from an id of 0.
        ARouter.getInstance().build("/rizhao/pet/violationDetail")
            .withLong("id", id ?: 0L)
            .withInt("type", type ?: 0)
            .navigation(context)
    }

    fun toViolationRecordActivity(context: Context?) {
        // This route sends no extras, so the record page must find which records to show without
        // arguments.
        ARouter.getInstance().build("/rizhao/pet/violationRecord")
            .navigation(context)
    }

    fun toChangeDetailActivity(context: Context?, id: Long?) {
        // A null id is sent as 0L, as in toViolationDetailActivity.
        ARouter.getInstance().build("/rizhao/pet/change_Detail").withLong("id", id ?: 0L).navigation(context)
    }
}
