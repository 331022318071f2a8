/*
 * Holds route path strings for the CS module, mostly GROUP plus a suffix that mirrors BJMapper,
 * e.g. CERT_STEP1 is /cs/cert/step1 against /bj/cert/step1. It adds nose-print preview, example,
 * supplement and check paths, plus CERT_STEP4, none of which BJMapper has. Three constants skip
 * GROUP: MAIN_ACT, CS_MY_PET and CERT_WEB, so they lie outside /cs/; CERT_WEB is /index/cert/web
 * rather than the /bj/cert/web of BJMapper.
 */
package com.velvivio.lbpet.base.router.cs;

/**
 * Description:  CS模块路由表
 */
public class CSMapper {
    /**
     * Paths built from this prefix are compile-time constants copied into each class that uses
     * them, so a change here needs every referencing module rebuilt before callers see the new
     * strings.
     */
    private static final String GROUP = "/cs/";

    /**
     * Written as a full literal, this path stays /main/index whatever GROUP holds.
     */
    public static final String MAIN_ACT = "/main/index";

    /**
     * 宠物电子证章选择
     */
    public static final String ELEC_IMMUNE = GROUP + "pet/elec_immune";
    /**
     * 变更信息
     */
    public static final String CHANGE_DETAIL = GROUP + "pet/change_Detail";
    /**
     * 鼻纹预览
     */
    public final static String NOSE_PRINTS_PREVIEW = GROUP + "cert/nose_prints_preview";
    /**
     * 申请使用鼻纹示例
     */
    public final static String NOSE_PRINTS_EXAMPLE = GROUP + "cert/nose_prints_example";
    /**
     * 我的宠物列表
     */
    public final static String MY_PET_LIST = GROUP + "mypet/list";

    /**
     * 我的宠物证
     */
    public final static String MY_PET_LICENCE = GROUP + "my/pet/licence";

    /**
     * 我的宠物
     */
    public final static String CS_MY_PET = "/index/app/mypet";
    /**
     * 注册登记申请
     */
    public final static String CERT_WEB = "/index/cert/web";
    /**
     * 注册/认领宠物登记申请入口头
     */
    public final static String CERT_INDEX = GROUP + "cert/index";
    /**
     * 注册登记申请第一步
     */
    public final static String CERT_STEP1 = GROUP + "cert/step1";
    /**
     * 认领宠物登记申请第一步
     */
    public final static String CERT_STEP1_ACCEPT = GROUP + "cert/step1/accept";
    /**
     * 注册/认领宠物待审核入口
     */
    public final static String CERT_STEP2 = GROUP + "cert/step2";
    /**
     * 注册/认领宠物已审核入口 -- 进度查询
     */
    public final static String CERT_STEP2_MIDDLE = GROUP + "cert/step2-middle";
    /**
     * 注册/认领宠物不通过入口
     */
    public final static String CERT_STEP3 = GROUP + "cert/step3";
    /**
     * 注册登记第四步
     */
    public final static String CERT_STEP4 = GROUP + "cert/CertStep4";
    /**
     * 注册登记免疫办证入口
     */
    public final static String CERT_STEP5 = GROUP + "cert/step5";
    /**
     * 年审，免疫，宠物变更
     */
    public final static String CERT_RESULT = GROUP + "cert/result";
    /**
     * 我的认证信息
     */
    public final static String MY_AUTHENTICATION_INFO = GROUP + "authentication/info";
    /**
     * 注册/认领宠物服务申请
     */
    public final static String PERT_CERT_SERVICE = GROUP + "cert/service";
    /**
     * 免疫防疫点
     */
    public static final String CS_IMMU_POINT = GROUP + "immu/point";
    /**
     * 补录鼻纹入口
     */
    public final static String SUPPLY_NOSE_PRINTS = GROUP + "cert/supply_nose_prints";
    /**
     * 上传补录鼻纹图片
     */
    public final static String CHECK_NOSE_PRINTS = GROUP + "cert/check_nose_prints";
    /**
     * 非领养宠物补证申请
     */
    public final static String CERT_REPEAT_COMMIT = GROUP + "cert/repeat";

    /**
     * 宠物证交易变更申请
     */
    public final static String CERT_CHANGE = GROUP + "cert/change";
    /**
     * 宠物证补证申请
     */
    public final static String CERT_REPEAT_COMMIT_OWNER = GROUP + "cert/owner_repeat";
    /**
     * 免疫防疫点
     */
    public static final String PERT_CERT_IMMUNITY_PLACE_DETAIL = GROUP + "cert/immunityPlaceDetail";

    /**
     * 我的惩戒
     */
    public final static String VIOLATION_RECORD = GROUP + "pet/violationRecord";
    /**
     * 惩戒详情
     */
    public final static String VIOLATION_DETAIL = GROUP + "pet/violationDetail";
}
