/*
 * Holds route path strings for the "/standard/" page group as public constants, with no state or
 * methods. Each value is the private prefix joined to a fixed suffix, which yields a compile-time
 * constant. Code in other classes that reads one takes the string itself, so those users must be
 * rebuilt when a value changes. This class covers the widest set of flows of the mappers shown:
 * certificate steps, reissue, change, transfer of ownership, annual survey, electronic immune
 * card, violations and complaints.
 */
package com.velvivio.lbpet.base.router.standard;

public class StandardMapper {
    /**
     * Ends with a slash, so suffixes must not begin with one, or the path would hold "//"; for
     * example, "index" gives "/standard/index".
     */
    private final static String GROUP = "/standard/";

    /**
     * Unlike the rizhao and ta mappers, this index path sits under the group prefix, giving
     * "/standard/index" rather than "/jn/index".
     */
    public final static String JN_INDEX = GROUP + "index";

    public final static String JN_IMMU_POINT = GROUP + "immu/point";

    public final static String MY_PET_LIST = GROUP + "mypet/list";


    public final static String CERT_INDEX = GROUP + "cert/index";
    public final static String CERT_STEP1 = GROUP + "cert/step1";
    public final static String CERT_STEP1_ACCEPT = GROUP + "cert/step1/accept";

    /**
     * Sits beside step1 with an underscore suffix, giving "/standard/cert/step1_immune", rather
     * than beneath the step1 path as CERT_STEP1_ACCEPT does with "/standard/cert/step1/accept".
     */
    public final static String CERT_STEP1_WITH_IMMUNE = GROUP + "cert/step1_immune";

    public final static String CERT_STEP2 = GROUP + "cert/step2";
    /**
     * The suffix uses a hyphen, "step2-middle", while other multi-word suffixes here use
     * underscores, so the string has to be matched exactly as written.
     */
    public final static String CERT_STEP2_MIDDLE = GROUP + "cert/step2-middle";
    public final static String CERT_STEP3 = GROUP + "cert/step3";

    /**
     * The suffix is mixed case, "cert/CertStep4", unlike step1 to step3 and step5, so it can't be
     * formed from their pattern.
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

    // 补发相关
    public static final String REISSUE_CARD_LIST = GROUP + "reissue_card_list";

    // 带免疫证补发证相关
    public static final String CERT_REISSUE = GROUP + "cert/CertReissue";
    public static final String CERT_REISSUE_LIST = GROUP + "cert/CertReissueList";

    // 变更相关
    public static final String CHANGE_RECORD_LIST = GROUP + "cert/changeRecordList";
    public static final String FLOW_TYPE = GROUP +  "cert/type_select"; //流程支持的流程列表

    // 过户相关
    public static final String TRANSFEROWNER_SHIP = GROUP + "cert/transferownership";
    public static final String TRANSFEROWNER_SHIP_SUCCESS = GROUP + "cert/transferownershipSuccess";

    public static final String CERT_PET_ANNUAL_LIST = GROUP + "cert/CertPetAnnualSurveyList";
    public static final String CERT_PET_ANNUAL_SURVER = GROUP + "cert/CertPetAnnualSurvey";
    public static final String CERT_PET_ANNUAL_INFO = GROUP + "cert/CertPetAnnualSurveyInfo";

    public static final String ELECTRONIC_IMMUNE_CARD = GROUP + "electronic_immune/card"; //补领电子证

    public static final String ELECTRONIC_IMMUNE_SELECT = GROUP + "electronic_immune/select"; //补领电子证选择码
    public static final String ELECTRONIC_IMMUNE_LIST = GROUP + "electronic_immune/list"; //补领电子证-生成列表
    public static final String ELECTRONIC_IMMUNE_STEP1  = GROUP  + "electronic_immune/step1"; //补领电子证-扫码录入
    public static final String ELECTRONIC_IMMUNE_STEP2 = GROUP + "electronic_immune/step2"; //宠物基本信息
    public static final String ELECTRONIC_IMMUNE_STEP3 = GROUP + "electronic_immune/step3";
    public static final String ADD_COMPLAIN = GROUP + "cert/add_complain";

    //违法违章
    public static final String VIOLATION_RECORD = GROUP + "pet/violationRecord";
    public static final String VIOLATION_DETAIL = GROUP + "pet/violationDetail";
    public static final String MY_PET_CART_LIST = GROUP + "pet_cart/list";

    /**
     * These three use the same GROUP + "cert/" form as ADD_COMPLAIN; for example, COMPLAIN_MAIN is
     * "/standard/cert/complain_main".
     */
    public final static String COMPLAIN_MAIN = GROUP +"cert/complain_main";
    public final static String COMPLAIN_DETAIL = GROUP + "cert/complain_detail";
    public final static String MY_COMPLAIN = GROUP + "cert/my_complain";
}
