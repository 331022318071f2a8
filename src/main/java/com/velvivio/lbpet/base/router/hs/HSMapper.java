/*
 * Holds the "/hs/" path strings as compile-time constants, each made of the GROUP prefix plus a
 * relative path. Most field names and relative paths match DZMapper and JNMapper, and this class
 * adds two bill paths under "pet/". The values are inlined into any class that reads them, so a
 * changed string takes effect only after those readers are rebuilt.
 */
package com.velvivio.lbpet.base.router.hs;

public class HSMapper {

    /**
     * The prefix has a slash at each end, so COMMON keys join without doubling it: JN_INDEX is
     * "/hs/index".
     */
    private static final String GROUP = "/hs/";
    public static final String JN_INDEX = GROUP + "index";//首页
    public static final String CERT_INDEX = GROUP + "cert/index";//证件办理首页
    public static final String CERT_WEB = GROUP + "cert/web";//证件办理web
    public static final String CERT_STEP1 = GROUP + "cert/step1";//登记信息
    public static final String CERT_STEP1_ACCEPT = GROUP + "cert/step1/accept";//相同品种犬资料
    public static final String CERT_REPEAT_COMMIT = GROUP + "cert/repeat";//重复申请  流程二
    public static final String CERT_REPEAT_COMMIT_OWNER = GROUP + "cert/owner_repeat";//重复申请  流程三
    public static final String CERT_STEP2 = GROUP + "cert/step2";//犬犬信息
    /**
     * Uses a hyphen, not an underscore, and resolves to "/hs/cert/step2-middle".
     */
    public static final String CERT_STEP2_MIDDLE = GROUP + "cert/step2-middle";
    public static final String CERT_STEP3 = GROUP + "cert/step3";//驯养信息
    public static final String CERT_STEP5 = GROUP + "cert/step5";//信息确认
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
     * The three annual-survey values share the stem "cert/CertPetAnnualSurvey" and differ only in
     * a trailing "List" or "Info". A prefix test on "/hs/cert/CertPetAnnualSurvey" would therefore
     * also match the other two.
     */
    public static final String CERT_PET_ANNUAL_SURVER = GROUP + "cert/CertPetAnnualSurvey";//宠物年审
    public static final String CERT_PET_ANNUAL_LIST= GROUP + "cert/CertPetAnnualSurveyList";//年审列表
    public static final String CERT_PET_ANNUAL_INFO = GROUP + "cert/CertPetAnnualSurveyInfo";//年审详情
    /**
     * Both bill constants sit under "pet/", giving "/hs/pet/bill_record" and
     * "/hs/pet/bill_detail". The second is named for a webview, but its value is a plain path
     * string like the rest.
     */
    public static final String BILL_RECORD = GROUP + "pet/bill_record";
    public static final String BILL_DETAIL_WEBVIEW = GROUP + "pet/bill_detail";//账单详情
}
