/*
 * Holds route path strings for the "/yy/" page group as public constants, with no state or
 * methods. Each value is the private prefix joined to a fixed suffix, so it is a compile-time
 * constant. Users in other classes keep the string itself and must be rebuilt after a value
 * changes. Its suffixes largely match StandardMapper's for the certificate steps, change records
 * and annual survey, so the same page exists under both prefixes.
 */
package com.velvivio.lbpet.base.router.yy;

public class YYMapper {
    /**
     * Ends with a slash, so suffixes must not start with one; for example, "cert/step1" gives
     * "/yy/cert/step1".
     */
    private final static String GROUP = "/yy/";

    public final static String JN_INDEX = GROUP + "index";

    public final static String JN_IMMU_POINT = GROUP + "immu/point";

    public final static String MY_PET_LIST = GROUP + "mypet/list";


    public final static String CERT_INDEX = GROUP + "cert/index";
    public final static String CERT_STEP1 = GROUP + "cert/step1";
    public final static String CERT_STEP1_ACCEPT = GROUP + "cert/step1/accept";

    public final static String CERT_STEP2 = GROUP + "cert/step2";
    /**
     * The hyphen in "step2-middle" differs from the underscores used elsewhere, so the path must
     * be matched exactly as written.
     */
    public final static String CERT_STEP2_MIDDLE = GROUP + "cert/step2-middle";
    public final static String CERT_STEP3 = GROUP + "cert/step3";

    /**
     * The suffix is mixed case, "cert/CertStep4", unlike the other steps, so it can't be formed
     * from their pattern.
     */
    public final static String CERT_STEP4 = GROUP + "cert/CertStep4";
    public final static String CERT_STEP5 = GROUP + "cert/step5";

    public final static String CERT_RESULT = GROUP + "cert/result";

    public final static String CERT_WEB = GROUP + "cert/web";

    public final static String CERT_REPEAT_COMMIT = GROUP + "cert/repeat";
    public final static String CERT_REPEAT_COMMIT_OWNER = GROUP + "cert/owner_repeat";

    public final static String ELEC_IMMUNE = GROUP + "pet/elec_immune";


    public final static String CERT_CHANGE = GROUP + "cert/change";
    public final static String PERT_CERT_SERVICE = GROUP + "cert/service";
    public final static String PERT_CERT_IMMUNITY_PLACE_DETAIL = GROUP + "cert/immunityPlaceDetail";


    public static final String MY_PET_LICENCE = GROUP + "my/pet/licence";
    public static final String CHANGE_DETAIL = GROUP + "pet/change_Detail";

    // 认证相关
    public static final String MY_AUTHENTICATION_INFO = GROUP + "authentication/info";

    // 变更相关
    public static final String CHANGE_RECORD_LIST = GROUP + "cert/changeRecordList";
    public static final String FLOW_TYPE = GROUP +  "cert/type_select"; //流程支持的流程列表


    public static final String CERT_PET_ANNUAL_LIST = GROUP + "cert/CertPetAnnualSurveyList";
    public static final String CERT_PET_ANNUAL_SURVER = GROUP + "cert/CertPetAnnualSurvey";
    public static final String CERT_PET_ANNUAL_INFO = GROUP + "cert/CertPetAnnualSurveyInfo";

    //违法违章
    public static final String VIOLATION_RECORD = GROUP + "pet/violationRecord";
    public static final String VIOLATION_DETAIL = GROUP + "pet/violationDetail";
    public static final String MY_PET_CART_LIST = GROUP + "pet_cart/list";
}
