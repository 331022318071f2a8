/*
 * Registers the screens of the "yy" route group the same way: loadInto fills the caller's atlas
 * with one RouteMeta per path key, naming an Activity class, the lowercased path, the group "yy"
 * and the extras each screen declares. It keeps no state, so repeated calls put equal entries
 * again under the same 27 keys. Compared with the wh group it adds a KEY_IS_UNIT extra to most
 * certificate routes, plus CertStep4, type_select, changeRecordList and two violation routes, and
 * it has no reissue routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.yyregister.ui.YYCardListActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertChangeInfoActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertModifPetInfoActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertModifPetOwnerActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertPetAnnualSurveyActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertPetAnnualSurveyRecordActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertResultActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep1AcceptActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep1Activity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep2Activity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep2MiddleActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep3Activity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep4PayingActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep5Activity;
import com.velvivio.zcbproject.yyregister.ui.YYCertTypeSelectActivity;
import com.velvivio.zcbproject.yyregister.ui.YYChangeDetailActivity;
import com.velvivio.zcbproject.yyregister.ui.YYChangeRecordActivity;
import com.velvivio.zcbproject.yyregister.ui.YYElecImmuneActivity;
import com.velvivio.zcbproject.yyregister.ui.YYImmunityPointActivity;
import com.velvivio.zcbproject.yyregister.ui.YYMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.yyregister.ui.YYMyPetLicenceActivity;
import com.velvivio.zcbproject.yyregister.ui.YYMyPetListActivity;
import com.velvivio.zcbproject.yyregister.ui.petcertservice.JNConveniencePointDetailActivity;
import com.velvivio.zcbproject.yyregister.ui.petcertservice.YYPetCertServiceActivity;
import com.velvivio.zcbproject.yyregister.ui.violation.YYViolationDetailActivity;
import com.velvivio.zcbproject.yyregister.ui.violation.YYViolationRecordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless, like the wh group: any instance fills an atlas identically.
 */
public class ARouter$$Group$$yy implements IRouteGroup {
  /**
   * atlas must be non-null; put overwrites an existing entry under the same key, and the 27 keys
   * below are all distinct, so statement order does not matter.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two arguments, priority -1 and extra Integer.MIN_VALUE, are the same on every
    // entry; only the type, class, keys and extras maps vary.
    atlas.put("/yy/authentication/info", RouteMeta.build(RouteType.ACTIVITY, YYMyAuthenticationInfoActivity.class, "/yy/authentication/info", "yy", new HashMap<String, Integer>() {{put("nickName", 8); put("headId", 8); }}, -1, -2147483648));
    atlas.put("/yy/cert/CertPetAnnualSurvey", RouteMeta.build(RouteType.ACTIVITY, YYCertPetAnnualSurveyActivity.class, "/yy/cert/certpetannualsurvey", "yy", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/yy/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, YYCertPetAnnualSurveyInfoActivity.class, "/yy/cert/certpetannualsurveyinfo", "yy", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/yy/cert/CertPetAnnualSurveyList", RouteMeta.build(RouteType.ACTIVITY, YYCertPetAnnualSurveyRecordActivity.class, "/yy/cert/certpetannualsurveylist", "yy", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // The key keeps "CertStep4" in mixed case while the stored path is "certstep4", so lookups in
    // atlas need the mixed-case key. The extras map holds three keys, and the order of its puts
    // does not affect lookups.
    atlas.put("/yy/cert/CertStep4", RouteMeta.build(RouteType.ACTIVITY, YYCertStep4PayingActivity.class, "/yy/cert/certstep4", "yy", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // KEY_IS_UNIT is declared here and on owner_repeat, repeat, result, step1, step1/accept,
    // step2, step2-middle, CertStep4, step3 and step5, but not on the annual survey routes,
    // changeRecordList or type_select, whose maps do not list it.
    atlas.put("/yy/cert/change", RouteMeta.build(RouteType.ACTIVITY, YYCertChangeInfoActivity.class, "/yy/cert/change", "yy", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // The key "changeRecordList" routes to YYChangeRecordActivity; the lowercased path
    // "changerecordlist" is not itself a key.
    atlas.put("/yy/cert/changeRecordList", RouteMeta.build(RouteType.ACTIVITY, YYChangeRecordActivity.class, "/yy/cert/changerecordlist", "yy", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // The destination class carries a JN prefix yet sits in the yy group, because the group comes
    // from the "yy" argument, not from the class. Like seven other entries here, it passes null
    // and records no extras.
    atlas.put("/yy/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, JNConveniencePointDetailActivity.class, "/yy/cert/immunityplacedetail", "yy", null, -1, -2147483648));
    // owner_repeat and repeat share the same three-key extras map and differ only by key and
    // destination class.
    atlas.put("/yy/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, YYCertModifPetOwnerActivity.class, "/yy/cert/owner_repeat", "yy", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/yy/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, YYCertModifPetInfoActivity.class, "/yy/cert/repeat", "yy", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/yy/cert/result", RouteMeta.build(RouteType.ACTIVITY, YYCertResultActivity.class, "/yy/cert/result", "yy", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/yy/cert/service", RouteMeta.build(RouteType.ACTIVITY, YYPetCertServiceActivity.class, "/yy/cert/service", "yy", null, -1, -2147483648));
    atlas.put("/yy/cert/step1", RouteMeta.build(RouteType.ACTIVITY, YYCertStep1Activity.class, "/yy/cert/step1", "yy", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // The map holds no hierarchy: "/yy/cert/step1/accept" is a separate key from "/yy/cert/step1".
    atlas.put("/yy/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, YYCertStep1AcceptActivity.class, "/yy/cert/step1/accept", "yy", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/yy/cert/step2", RouteMeta.build(RouteType.ACTIVITY, YYCertStep2Activity.class, "/yy/cert/step2", "yy", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/yy/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, YYCertStep2MiddleActivity.class, "/yy/cert/step2-middle", "yy", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/yy/cert/step3", RouteMeta.build(RouteType.ACTIVITY, YYCertStep3Activity.class, "/yy/cert/step3", "yy", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/yy/cert/step5", RouteMeta.build(RouteType.ACTIVITY, YYCertStep5Activity.class, "/yy/cert/step5", "yy", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/yy/cert/type_select", RouteMeta.build(RouteType.ACTIVITY, YYCertTypeSelectActivity.class, "/yy/cert/type_select", "yy", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/yy/immu/point", RouteMeta.build(RouteType.ACTIVITY, YYImmunityPointActivity.class, "/yy/immu/point", "yy", null, -1, -2147483648));
    // pet_id uses code 3 here but 8 in the wh group, so code shared between the two groups cannot
    // assume one type for this extra.
    atlas.put("/yy/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, YYMyPetLicenceActivity.class, "/yy/my/pet/licence", "yy", new HashMap<String, Integer>() {{put("pet_id", 3); }}, -1, -2147483648));
    atlas.put("/yy/mypet/list", RouteMeta.build(RouteType.ACTIVITY, YYMyPetListActivity.class, "/yy/mypet/list", "yy", null, -1, -2147483648));
    // As in wh, the key has "change_Detail" while the path is lowercase, and its single extra id
    // has code 4.
    atlas.put("/yy/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, YYChangeDetailActivity.class, "/yy/pet/change_detail", "yy", new HashMap<String, Integer>() {{put("id", 4); }}, -1, -2147483648));
    atlas.put("/yy/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, YYElecImmuneActivity.class, "/yy/pet/elec_immune", "yy", null, -1, -2147483648));
    // The two violation routes appear only in this group and declare no extras; their keys keep
    // capital letters that the paths drop.
    atlas.put("/yy/pet/violationDetail", RouteMeta.build(RouteType.ACTIVITY, YYViolationDetailActivity.class, "/yy/pet/violationdetail", "yy", null, -1, -2147483648));
    atlas.put("/yy/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, YYViolationRecordActivity.class, "/yy/pet/violationrecord", "yy", null, -1, -2147483648));
    // Last of the 27 entries; the key must match exactly, including "pet_cart", to find
    // YYCardListActivity.
    atlas.put("/yy/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, YYCardListActivity.class, "/yy/pet_cart/list", "yy", null, -1, -2147483648));
  }
}
