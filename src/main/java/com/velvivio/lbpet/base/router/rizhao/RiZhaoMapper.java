/*
 * Holds route path strings for the "/rizhao/" page group as public constants, with no state or
 * methods, so callers only read the fields. Each value joins the private prefix to a fixed suffix
 * and is a compile-time constant. Code in other classes that reads one takes the string itself, so
 * it must be rebuilt when a value here changes.
 */
package com.velvivio.lbpet.base.router.rizhao;

public class RiZhaoMapper {

    /**
     * Ends with a slash, so every suffix joined to it must not start with one; for example,
     * "cert/step1" gives "/rizhao/cert/step1".
     */
    private final static String GROUP = "/rizhao/";

    /**
     * Not built from GROUP: the value is the literal "/jn/index", the same string as
     * TAMapper.JN_INDEX, so both classes point at one path.
     */
    public final static String JN_INDEX = "/jn/index";

    public final static String JN_IMMU_POINT = GROUP + "immu/point";

    public final static String MY_PET_LIST = GROUP + "mypet/list";


    public final static String CERT_INDEX = GROUP + "cert/index";
    public final static String CERT_STEP1 = GROUP + "cert/step1";
    public final static String CERT_STEP1_ACCEPT = GROUP + "cert/step1/accept";
    public final static String CERT_STEP2 = GROUP + "cert/step2";
    public final static String CERT_STEP2_MIDDLE = GROUP + "cert/step2-middle";
    public final static String CERT_STEP3 = GROUP + "cert/step3";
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

    //违法违章
    public static final String VIOLATION_RECORD = GROUP+ "pet/violationRecord";
    public static final String VIOLATION_DETAIL = GROUP+ "pet/violationDetail";
    public static final String MY_PET_CART_LIST = GROUP+ "pet_cart/list";

}
