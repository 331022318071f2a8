/*
 * Fills the route table for the zhuzhou group, which the zhuzhou root index maps to this class.
 * Each of the 31 puts binds a path to an activity class with group zhuzhou, priority -1 and extra
 * Integer.MIN_VALUE. The stored path is always the key lower-cased. A route passes a map from
 * extra names to type codes, or null when it declares no extras. Each map is built by double-brace
 * initialization, an anonymous HashMap subclass filled in its instance initializer.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCardListActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertChangeInfoActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertModifPetInfoActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertModifPetOwnerActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertPetAnnualSurveyActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertPetAnnualSurveyRecordActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertResultActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep1AcceptActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep1Activity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep2Activity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep2MiddleActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep3Activity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep4PayingActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep5Activity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertTypeSelectActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouChangeDetailActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouChangeRecordActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouElecImmuneActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouImmunityPointActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouMyPetLicenceActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouMyPetListActivity;
import com.velvivio.zcbproject.zhuzhou.ui.complain.ZhuZhouAddComplainActivity;
import com.velvivio.zcbproject.zhuzhou.ui.complain.ZhuZhouComplainDetailActivity;
import com.velvivio.zcbproject.zhuzhou.ui.complain.ZhuZhouComplainMainActivity;
import com.velvivio.zcbproject.zhuzhou.ui.complain.ZhuZhouMyComplainListActivity;
import com.velvivio.zcbproject.zhuzhou.ui.petcertservice.ZhuZhouConveniencePointDetailActivity;
import com.velvivio.zcbproject.zhuzhou.ui.petcertservice.ZhuZhouPetCertServiceActivity;
import com.velvivio.zcbproject.zhuzhou.ui.violation.ZhuZhouViolationDetailActivity;
import com.velvivio.zcbproject.zhuzhou.ui.violation.ZhuZhouViolationRecordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route of the "zhuzhou" group: the paths of ZhuZhouMapper that have a screen, each
 * with the extras its injector reads (type codes are ARouter's TypeKind ordinals: 0 boolean, 3 int,
 * 4 long, 8 String).
 */
public class ARouter$$Group$$zhuzhou implements IRouteGroup {
  /**
   * loadInto keeps no state and only adds entries; a key already in the atlas is overwritten by a
   * later put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The authentication screen declares two String extras, nickName and headId; a map lists only
    // names and types, never values.
    atlas.put("/zhuzhou/authentication/info", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouMyAuthenticationInfoActivity.class, "/zhuzhou/authentication/info", "zhuzhou", new HashMap<String, Integer>() {{put("nickName", 8); put("headId", 8); }}, -1, -2147483648));
    // The key keeps the camel case CertPetAnnualSurvey while the stored path is
    // certpetannualsurvey; a map lookup hits this entry only with the key's exact spelling.
    atlas.put("/zhuzhou/cert/CertPetAnnualSurvey", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertPetAnnualSurveyActivity.class, "/zhuzhou/cert/certpetannualsurvey", "zhuzhou", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // The survey info and survey list routes, like the survey screen, declare just a String petNo.
    atlas.put("/zhuzhou/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertPetAnnualSurveyInfoActivity.class, "/zhuzhou/cert/certpetannualsurveyinfo", "zhuzhou", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/zhuzhou/cert/CertPetAnnualSurveyList", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertPetAnnualSurveyRecordActivity.class, "/zhuzhou/cert/certpetannualsurveylist", "zhuzhou", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // CertStep4 opens ZhuZhouCertStep4PayingActivity and declares optType as int, KEY_IS_UNIT as
    // boolean and petNo as String, the same three as step3 and step5.
    atlas.put("/zhuzhou/cert/CertStep4", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertStep4PayingActivity.class, "/zhuzhou/cert/certstep4", "zhuzhou", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // The complain routes sit under /zhuzhou/cert/ but declare no extras, so their maps are null.
    atlas.put("/zhuzhou/cert/add_complain", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouAddComplainActivity.class, "/zhuzhou/cert/add_complain", "zhuzhou", null, -1, -2147483648));
    atlas.put("/zhuzhou/cert/change", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertChangeInfoActivity.class, "/zhuzhou/cert/change", "zhuzhou", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // changeRecordList is stored lower-cased as changerecordlist, like the other camel-case keys
    // here.
    atlas.put("/zhuzhou/cert/changeRecordList", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouChangeRecordActivity.class, "/zhuzhou/cert/changerecordlist", "zhuzhou", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/zhuzhou/cert/complain_detail", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouComplainDetailActivity.class, "/zhuzhou/cert/complain_detail", "zhuzhou", null, -1, -2147483648));
    atlas.put("/zhuzhou/cert/complain_main", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouComplainMainActivity.class, "/zhuzhou/cert/complain_main", "zhuzhou", null, -1, -2147483648));
    atlas.put("/zhuzhou/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouConveniencePointDetailActivity.class, "/zhuzhou/cert/immunityplacedetail", "zhuzhou", null, -1, -2147483648));
    atlas.put("/zhuzhou/cert/my_complain", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouMyComplainListActivity.class, "/zhuzhou/cert/my_complain", "zhuzhou", null, -1, -2147483648));
    atlas.put("/zhuzhou/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertModifPetOwnerActivity.class, "/zhuzhou/cert/owner_repeat", "zhuzhou", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/zhuzhou/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertModifPetInfoActivity.class, "/zhuzhou/cert/repeat", "zhuzhou", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // The result route declares KEY_IS_UNIT and petNo but not optType.
    atlas.put("/zhuzhou/cert/result", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertResultActivity.class, "/zhuzhou/cert/result", "zhuzhou", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/zhuzhou/cert/service", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouPetCertServiceActivity.class, "/zhuzhou/cert/service", "zhuzhou", null, -1, -2147483648));
    // step1 and step1/accept declare the same boolean KEY_IS_UNIT and String petNo, yet they are
    // two unrelated keys in the atlas.
    atlas.put("/zhuzhou/cert/step1", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertStep1Activity.class, "/zhuzhou/cert/step1", "zhuzhou", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/zhuzhou/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertStep1AcceptActivity.class, "/zhuzhou/cert/step1/accept", "zhuzhou", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // step2 declares only KEY_IS_UNIT, so its map has one boolean entry and no petNo.
    atlas.put("/zhuzhou/cert/step2", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertStep2Activity.class, "/zhuzhou/cert/step2", "zhuzhou", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); }}, -1, -2147483648));
    // step2-middle has the largest map, with four entries: optType and status as int, KEY_IS_UNIT
    // as boolean, and petNo as String.
    atlas.put("/zhuzhou/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertStep2MiddleActivity.class, "/zhuzhou/cert/step2-middle", "zhuzhou", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/zhuzhou/cert/step3", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertStep3Activity.class, "/zhuzhou/cert/step3", "zhuzhou", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/zhuzhou/cert/step5", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertStep5Activity.class, "/zhuzhou/cert/step5", "zhuzhou", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // type_select declares just a String petNo, the same single extra as the owner_repeat and
    // repeat routes.
    atlas.put("/zhuzhou/cert/type_select", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCertTypeSelectActivity.class, "/zhuzhou/cert/type_select", "zhuzhou", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/zhuzhou/immu/point", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouImmunityPointActivity.class, "/zhuzhou/immu/point", "zhuzhou", null, -1, -2147483648));
    // pet_id is typed int (code 3) here, while the change detail route below types its id as long
    // (code 4). The two ids therefore travel as different extra types.
    atlas.put("/zhuzhou/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouMyPetLicenceActivity.class, "/zhuzhou/my/pet/licence", "zhuzhou", new HashMap<String, Integer>() {{put("pet_id", 3); }}, -1, -2147483648));
    atlas.put("/zhuzhou/mypet/list", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouMyPetListActivity.class, "/zhuzhou/mypet/list", "zhuzhou", null, -1, -2147483648));
    // The key ends in change_Detail with a capital D, the stored path in change_detail; the atlas
    // matches only the capitalised key.
    atlas.put("/zhuzhou/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouChangeDetailActivity.class, "/zhuzhou/pet/change_detail", "zhuzhou", new HashMap<String, Integer>() {{put("id", 4); }}, -1, -2147483648));
    atlas.put("/zhuzhou/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouElecImmuneActivity.class, "/zhuzhou/pet/elec_immune", "zhuzhou", null, -1, -2147483648));
    // Both violation keys are camel case with lower-cased stored paths, and both declare no
    // extras.
    atlas.put("/zhuzhou/pet/violationDetail", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouViolationDetailActivity.class, "/zhuzhou/pet/violationdetail", "zhuzhou", null, -1, -2147483648));
    atlas.put("/zhuzhou/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouViolationRecordActivity.class, "/zhuzhou/pet/violationrecord", "zhuzhou", null, -1, -2147483648));
    // pet_cart/list is already lower case, so key and stored path are the same string.
    atlas.put("/zhuzhou/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, ZhuZhouCardListActivity.class, "/zhuzhou/pet_cart/list", "zhuzhou", null, -1, -2147483648));
  }
}
