/*
 * Holds route path strings for the BJ module's pet registration, licence, annual review, violation
 * and cart screens. Every path is GROUP plus a suffix, e.g. CERT_STEP2_MIDDLE is
 * /bj/cert/step2-middle. Many suffixes match those in CSMapper, so /bj/ and /cs/ carry parallel
 * paths, and the mapper a caller uses decides which one it gets. Constants with the same comment
 * are still distinct paths: JN_IMMU_POINT is /bj/immu/point, while PERT_CERT_IMMUNITY_PLACE_DETAIL
 * is /bj/cert/immunityPlaceDetail. CERT_RESULT here is /bj/cert/result, not the /cert/result of
 * CertCommMapper.
 */
package com.velvivio.lbpet.base.router.bj;

/**
 * Description:  BJ模块路由表
 */
public class BJMapper {
    /**
     * Each constant below is GROUP joined to a string literal, which makes it a compile-time
     * constant that Java copies into every class using it. After changing GROUP or a suffix, all
     * referencing modules must be rebuilt, and two constants that end up equal would name the same
     * route.
     */
    private static final String GROUP = "/bj/";
    /**
     * 我的宠物列表
     */
    public final static String MY_PET_LIST = GROUP + "mypet/list";
    /**
     * 注册/认领宠物登记申请入口头
     */
    public final static String CERT_INDEX = GROUP + "cert/index";
    /**
     * 注册/认领宠物服务申请
     */
    public final static String PERT_CERT_SERVICE = GROUP + "cert/service";
    /**
     * 注册登记申请第一步
     */
    public final static String CERT_STEP1 = GROUP + "cert/step1";
    /**
     * 首页
     */
    public static final String JN_INDEX = GROUP + "index";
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
     * 注册登记免疫办证入口
     */
    public final static String CERT_STEP5 = GROUP + "cert/step5";
    /**
     * 免疫防疫点
     */
    public static final String JN_IMMU_POINT = GROUP + "immu/point";
    /**
     * 宠物电子证章选择
     */
    public static final String ELEC_IMMUNE = GROUP + "pet/elec_immune";
    /**
     * 年审，免疫，宠物变更
     */
    public static final String CERT_RESULT = GROUP + "cert/result";
    /**
     * 我的认证信息
     */
    public final static String MY_AUTHENTICATION_INFO = GROUP + "authentication/info";
    /**
     * 登记申请
     */
    public final static String CERT_WEB = GROUP + "cert/web";
    /**
     * 非领养宠物补证申请
     */
    public final static String CERT_REPEAT_COMMIT = GROUP + "cert/repeat";
    /**
     * 我的宠物证
     */
    public final static String MY_PET_LICENCE = GROUP + "my/pet/licence";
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
     *  申请流程类型
     */
    public static final String FLOW_TYPE = GROUP + "cert/type_select";
    /**
     * 宠物年审
     */
    public final static String CERT_PET_ANNUAL_SURVER = GROUP + "cert/CertPetAnnualSurvey";
    /**
     * 宠物年审列表
     */
    public final static String CERT_PET_ANNUAL_LIST = GROUP + "cert/CertPetAnnualSurveyList";
    /**
     * 宠物年审详情
     */
    public final static String CERT_PET_ANNUAL_INFO = GROUP + "cert/CertPetAnnualSurveyInfo";
    /**
     * 宠物变更记录列表
     */
    public final static String CHANGE_RECORD_LIST = GROUP + "cert/changeRecordList";
    /**
     * 我的惩戒
     */
    public final static String VIOLATION_RECORD = GROUP + "pet/violationRecord";
    /**
     * 惩戒详情
     */
    public final static String VIOLATION_DETAIL = GROUP + "pet/violationDetail";


    //变更信息
    public final static String CHANGE_DETAIL = GROUP + "pet/change_Detail";
    /**
     * 宠物购物车列表
     */
    public final static String MY_PET_CART_LIST = GROUP + "pet_cart/list";
}
