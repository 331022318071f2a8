/*
 * Holds the "/hn/" path strings as compile-time constants, each made of the GROUP prefix plus a
 * relative path. The field names are the same as those in the other mappers, so one name gives a
 * different string per class: CERT_STEP1 is "/hn/cert/step1" here and "/dz/cert/step1" in
 * DZMapper.
 */
package com.velvivio.lbpet.base.router.hn;

public class HNMapper {
    /**
     * The trailing slash belongs to the prefix, which is why relative paths such as "index" are
     * written without a leading one.
     */
    private static final String GROUP = "/hn/";
    public static final String JN_INDEX = GROUP + "index";
    public static final String CERT_INDEX = GROUP + "cert/index";
    public static final String CERT_WEB = GROUP + "cert/web";
    public static final String CERT_STEP1 = GROUP + "cert/step1";
    public static final String CERT_STEP1_ACCEPT = GROUP + "cert/step1/accept";
    public static final String CERT_REPEAT_COMMIT = GROUP + "cert/repeat";
    public static final String CERT_REPEAT_COMMIT_OWNER = GROUP + "cert/owner_repeat";
    public static final String CERT_STEP2 = GROUP + "cert/step2";
    /**
     * Keeps the hyphenated form, giving "/hn/cert/step2-middle".
     */
    public static final String CERT_STEP2_MIDDLE = GROUP + "cert/step2-middle";
    public static final String CERT_STEP3 = GROUP + "cert/step3";
    public static final String CERT_STEP5 = GROUP + "cert/step5";
    public static final String CERT_RESULT = GROUP + "cert/result";
    public static final String MY_PET_LIST = GROUP + "mypet/list";//我的宠物管理（验证通过）
    public static final String MY_AUTHENTICATION_INFO = GROUP + "authentication/info";//身份认证信息
    public static final String MY_PET_CART_LIST = GROUP + "pet_cart/list";//芯片办理列表
    public static final String CERT_CHANGE = GROUP + "cert/change";//变更信息
    public static final String MY_PET_LICENCE = GROUP + "my/pet/licence";//我的纸质版档案
    public static final String PERT_CERT_SERVICE = GROUP + "cert/service";//证件服务
    public static final String PERT_CERT_IMMUNITY_PLACE_DETAIL = GROUP + "cert/immunityPlaceDetail";//证件免疫
    public static final String JN_IMMU_POINT = GROUP + "immu/point";//接种点
    public static final String VIOLATION_RECORD = GROUP + "pet/violationRecord";//违规记录
    public static final String VIOLATION_DETAIL = GROUP + "pet/violationDetail";//违规详情
    public static final String CHANGE_DETAIL = GROUP + "pet/change_Detail";//变更详情
    public static final String ELEC_IMMUNE = GROUP + "pet/elec_immune";//电子免疫
    /**
     * Has the same relative path "cert/type_select" as JinanMapper.FLOW_TYPE. Only the prefix
     * tells the two apart: "/hn/cert/type_select" versus "/jinan/cert/type_select".
     */
    public static final String FLOW_TYPE = GROUP + "cert/type_select";
}
