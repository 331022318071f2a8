/*
 * Route paths shared across modules: CERT_RESULT skips GROUP and is the bare /cert/result, while
 * IMMU_POINT is /certcomm/immu/point.
 */
package com.velvivio.lbpet.base.router.certcomm;

public class CertCommMapper {
    private static final String GROUP = "/certcomm/";

    /**
     * 注册/认领宠物登记申请结果
     */
    public final static String CERT_RESULT = "/cert/result";
    /**
     * 公共使用的免疫防疫点信息
     */
    public static final String IMMU_POINT = GROUP + "immu/point";
}
