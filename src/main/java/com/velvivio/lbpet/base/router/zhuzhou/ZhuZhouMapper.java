/*
 * Defines the route path strings for the "/zhuzhou/" group as public static final constants. Each
 * one joins a suffix to the private GROUP prefix, so every value resolves at compile time to a
 * fixed string such as "/zhuzhou/cert/step1". Some field names match ones in ZCBMapper but hold
 * different paths.
 */
package com.velvivio.lbpet.base.router.zhuzhou;

public class ZhuZhouMapper {

    /**
     * Every constant in this class is built from this prefix, so editing it moves all of them at
     * once, e.g. JN_INDEX is now "/zhuzhou/index".
     */
    private static final String GROUP = "/zhuzhou/";

    /**
     * 首页
     */
    public static final String JN_INDEX = GROUP + "index";
    /**
     * 业务类型选择
     */
    public static final String FLOW_TYPE = GROUP + "cert/type_select";

    /**
     * 宠物认证首页
     */
    public static final String CERT_INDEX = GROUP + "cert/index";

    /**
     * 认证第一步
     */
    public static final String CERT_STEP1 = GROUP + "cert/step1";

    /**
     * Resolves to "/zhuzhou/cert/step1/accept", one segment deeper than CERT_STEP1's
     * "/zhuzhou/cert/step1".
     */
    public static final String CERT_STEP1_ACCEPT = GROUP + "cert/step1/accept";
    /**
     * 认证第二步
     */
    public static final String CERT_STEP2 = GROUP + "cert/step2";

    /**
     * 认证第二步中间页
     */
    public static final String CERT_STEP2_MIDDLE = GROUP + "cert/step2-middle";

    /**
     * 认证第三步
     */
    public static final String CERT_STEP3 = GROUP + "cert/step3";

    /**
     * 认证第四步
     */
    public static final String CERT_STEP4 = GROUP + "cert/CertStep4";

    /**
     * 认证第五步
     */
    public static final String CERT_STEP5 = GROUP + "cert/step5";

    /**
     * 认证网页
     */
    public static final String CERT_WEB = GROUP + "cert/web";

    /**
     * 认证结果
     */
    public static final String CERT_RESULT = GROUP + "cert/result";


    /**
     * Resolves to "/zhuzhou/cert/change". CHANGE_DETAIL uses a separate "pet/change_Detail" path.
     */
    public static final String CERT_CHANGE = GROUP + "cert/change";

    /**
     * 重新提交认证
     */
    public static final String CERT_REPEAT_COMMIT = GROUP + "cert/repeat";

    /**
     * 犬主重新提交认证
     */
    public static final String CERT_REPEAT_COMMIT_OWNER = GROUP + "cert/owner_repeat";

    /**
     * 电子免疫
     */
    public static final String ELEC_IMMUNE = GROUP + "pet/elec_immune";

    /**
     * 免疫点
     */
    public static final String JN_IMMU_POINT = GROUP + "immu/point";


    /**
     * 违规记录
     */
    public static final String VIOLATION_RECORD = GROUP + "pet/violationRecord";

    /**
     * 违规详情
     */
    public static final String VIOLATION_DETAIL = GROUP + "pet/violationDetail";


    /**
     * Resolves to "/zhuzhou/mypet/list", while ZCBMapper.MY_PET_LIST is "/zcb/mypet/list", so the
     * qualifying class decides which path a caller gets.
     */
    public static final String MY_PET_LIST = GROUP + "mypet/list";

    /**
     * Resolves to "/zhuzhou/my/pet/licence", a three-segment suffix, unlike the two-segment
     * "mypet/list" above.
     */
    public static final String MY_PET_LICENCE = GROUP + "my/pet/licence";
    /**
     * 我的宠卡列表
     */
    public static final String MY_PET_CART_LIST = GROUP + "pet_cart/list";

    /**
     * 我的认证资料
     */
    public static final String MY_AUTHENTICATION_INFO = GROUP + "authentication/info";

    /**
     * 添加投诉
     */
    public static final String ADD_COMPLAIN = GROUP + "cert/add_complain";

    /**
     * 我的投诉
     */
    public static final String MY_COMPLAIN = GROUP + "cert/my_complain";

    /**
     * Resolves to "/zhuzhou/cert/complain_main", under the same "cert/" segment as ADD_COMPLAIN,
     * MY_COMPLAIN and COMPLAIN_DETAIL.
     */
    public static final String COMPLAIN_MAIN = GROUP + "cert/complain_main";

    /**
     * 投诉详情
     */
    public static final String COMPLAIN_DETAIL = GROUP + "cert/complain_detail";
    /**
     * 变更详情
     */
    public static final String CHANGE_DETAIL = GROUP + "pet/change_Detail";

    /**
     * 认证服务
     */
    public static final String PERT_CERT_SERVICE = GROUP + "cert/service";

    /**
     * 免疫点详情
     */
    public static final String PERT_CERT_IMMUNITY_PLACE_DETAIL = GROUP + "cert/immunityPlaceDetail";

    /**
     * 宠物年审列表
     */
    public static final String CERT_PET_ANNUAL_LIST = GROUP + "cert/CertPetAnnualSurveyList";

    /**
     * 宠物年审详情
     */
    public static final String CERT_PET_ANNUAL_INFO = GROUP + "cert/CertPetAnnualSurveyInfo";

    /**
     * 宠物年审
     */
    public static final String CERT_PET_ANNUAL_SURVER = GROUP + "cert/CertPetAnnualSurvey";

    /**
     * 宠物认证变更记录
     */
    public static final String CHANGE_RECORD_LIST = GROUP + "cert/changeRecordList";

}
