/*
 * Holds the "/jinan/" path strings as compile-time constants, each made of the GROUP prefix plus a
 * relative path. Every field name in HSMapper also appears here. On top of those, this class adds
 * a flow-type selector, a set of findback paths and a delete-pet path. The values are inlined into
 * any class that reads them, so changing one means rebuilding those readers.
 */
package com.velvivio.lbpet.base.router.jinan;

public class JinanMapper {
    /**
     * The prefix is spelled out in full, while JNMapper uses "/jn/". So JinanMapper.JN_INDEX is
     * "/jinan/index" and JNMapper.JN_INDEX is "/jn/index": two different strings despite sharing a
     * field name.
     */
    private static final String GROUP = "/jinan/";
    public static final String JN_INDEX = GROUP + "index";//济南首页
    public static final String CERT_INDEX = GROUP + "cert/index";//证件办理首页
    public static final String CERT_WEB = GROUP + "cert/web";//证件办理web
    public static final String CERT_STEP1 = GROUP + "cert/step1";//登记信息
    public static final String CERT_STEP1_ACCEPT = GROUP + "cert/step1/accept";//相同品种犬资料
    public static final String CERT_REPEAT_COMMIT = GROUP + "cert/repeat";//重复申请  流程二
    public static final String CERT_REPEAT_COMMIT_OWNER = GROUP + "cert/owner_repeat";//重复申请  流程三
    public static final String CERT_STEP2 = GROUP + "cert/step2";//犬犬信息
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
    public static final String CERT_PET_ANNUAL_SURVER = GROUP + "cert/CertPetAnnualSurvey";//宠物年审
    public static final String CERT_PET_ANNUAL_LIST= GROUP + "cert/CertPetAnnualSurveyList";//年审列表
    public static final String CERT_PET_ANNUAL_INFO = GROUP + "cert/CertPetAnnualSurveyInfo";//年审详情
    public static final String FLOW_TYPE = GROUP + "cert/type_select";//流程类型选择
    /**
     * The findback keys form a flat set under "cert/" with a "findback_" prefix rather than their
     * own folder, for example "/jinan/cert/findback_step1" and "/jinan/cert/findback_result".
     * Nothing in this class ties them into a fixed order.
     */
    public static final String CERT_FINDBACK_PET = GROUP + "cert/findback_pet";//声明遗失宠物
    public static final String CERT_FINDBACK_PET_OWNER = GROUP + "cert/findback_pet_owner";//登记拾获信息
    /**
     * Differs from CERT_FINDBACK_PET_OWNER only by the trailing "2". That makes
     * "/jinan/cert/findback_pet_owner" a prefix of "/jinan/cert/findback_pet_owner2", so only
     * exact equality tells them apart.
     */
    public static final String CERT_FINDBACK_PET_OWNER2 = GROUP + "cert/findback_pet_owner2";//登记拾获信息2
    public static final String CERT_FINDBACK_STEP1 = GROUP + "cert/findback_step1";//证件找回第一步
    public static final String CERT_FINDBACK_RESULT = GROUP + "cert/findback_result";//证件找回结果页
    public static final String CERT_FINDBACK_SEARCH_RESULT = GROUP + "cert/findback_search_result";//找回中列表
    public static final String CERT_FINDBACK_ACCEPT = GROUP + "cert/findback_accept";//证件遗失注意事项
    public static final String BILL_RECORD = GROUP + "pet/bill_record";//账单记录
    public static final String BILL_DETAIL_WEBVIEW = GROUP + "pet/bill_detail";//账单详情
    /**
     * Resolves to "/jinan/pet/delete_pet", under the same "pet/" segment as the bill and violation
     * paths.
     */
    public static final String DELETE_PET = GROUP + "pet/delete_pet";
}
