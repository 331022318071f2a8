/*
 * Registers the screens of the hs route group with the ARouter library: loadInto fills the map it
 * is handed, keyed by path string, with one RouteMeta per Activity. Each entry records the route
 * type, the target class, a path, the group name, a map from extra names to the library's integer
 * type codes (or null when none are declared), a priority of -1 and Integer.MIN_VALUE as the extra
 * flags. The router reads this map to resolve a path string to a class and to learn which named
 * extras to inject, so a path absent here cannot be reached through this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.hsregister.ui.BillWebViewActivity;
import com.velvivio.zcbproject.hsregister.ui.HSBillRecordActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCardListActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertChangeInfoActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertModifPetInfoActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertModifPetOwnerActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertPetAnnualSurveyActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertPetAnnualSurveyRecordActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertResultActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep1AcceptActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep1Activity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep2Activity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep2MiddleActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep3Activity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep5Activity;
import com.velvivio.zcbproject.hsregister.ui.HSChangeDetailActivity;
import com.velvivio.zcbproject.hsregister.ui.HSElecImmuneActivity;
import com.velvivio.zcbproject.hsregister.ui.HSImmunityPointActivity;
import com.velvivio.zcbproject.hsregister.ui.HSMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.hsregister.ui.HSMyPetLicenceActivity;
import com.velvivio.zcbproject.hsregister.ui.HSMyPetListActivity;
import com.velvivio.zcbproject.hsregister.ui.petcertservice.HSPetCertServiceActivity;
import com.velvivio.zcbproject.hsregister.ui.petcertservice.JNConveniencePointDetailActivity;
import com.velvivio.zcbproject.hsregister.ui.violation.HSViolationDetailActivity;
import com.velvivio.zcbproject.hsregister.ui.violation.HSViolationRecordActivity;

import java.util.Map;

/**
 * The class holds no state; all of its work happens inside loadInto, which adds entries to the
 * caller's map rather than keeping any of its own.
 */
public class ARouter$$Group$$hs implements IRouteGroup {
  /**
   * Each route is added with put, so an entry already in the map under the same key is replaced;
   * calling this twice leaves the same 26 entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys of the value map must match the extra names the Activity reads; nickName and headId
    // both carry code 8, so they are declared as the same kind.
    atlas.put("/hs/authentication/info", RouteMeta.build(RouteType.ACTIVITY, HSMyAuthenticationInfoActivity.class, "/hs/authentication/info", "hs", new java.util.HashMap<String, Integer>(){{put("nickName", 8); put("headId", 8); }}, -1, -2147483648));
    // The map key keeps its capital letters while the path stored inside RouteMeta is lower case,
    // e.g. key /hs/cert/CertPetAnnualSurvey against path /hs/cert/certpetannualsurvey, so the two
    // strings are not interchangeable.
    atlas.put("/hs/cert/CertPetAnnualSurvey", RouteMeta.build(RouteType.ACTIVITY, HSCertPetAnnualSurveyActivity.class, "/hs/cert/certpetannualsurvey", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hs/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, HSCertPetAnnualSurveyInfoActivity.class, "/hs/cert/certpetannualsurveyinfo", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hs/cert/CertPetAnnualSurveyList", RouteMeta.build(RouteType.ACTIVITY, HSCertPetAnnualSurveyRecordActivity.class, "/hs/cert/certpetannualsurveylist", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hs/cert/change", RouteMeta.build(RouteType.ACTIVITY, HSCertChangeInfoActivity.class, "/hs/cert/change", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, -2147483648));
    // A null parameter map means no extras are declared for injection on this route; the same
    // holds for each later entry that passes null.
    atlas.put("/hs/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, JNConveniencePointDetailActivity.class, "/hs/cert/immunityplacedetail", "hs", null, -1, -2147483648));
    // status is given code 3 while petNo has 8, so the two extras are registered as different
    // kinds and each must be supplied with the type its code stands for.
    atlas.put("/hs/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, HSCertModifPetOwnerActivity.class, "/hs/cert/owner_repeat", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/hs/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, HSCertModifPetInfoActivity.class, "/hs/cert/repeat", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/hs/cert/result", RouteMeta.build(RouteType.ACTIVITY, HSCertResultActivity.class, "/hs/cert/result", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hs/cert/service", RouteMeta.build(RouteType.ACTIVITY, HSPetCertServiceActivity.class, "/hs/cert/service", "hs", null, -1, -2147483648));
    atlas.put("/hs/cert/step1", RouteMeta.build(RouteType.ACTIVITY, HSCertStep1Activity.class, "/hs/cert/step1", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hs/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, HSCertStep1AcceptActivity.class, "/hs/cert/step1/accept", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hs/cert/step2", RouteMeta.build(RouteType.ACTIVITY, HSCertStep2Activity.class, "/hs/cert/step2", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hs/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, HSCertStep2MiddleActivity.class, "/hs/cert/step2-middle", "hs", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, -2147483648));
    // optType is written before petNo, but the map is a HashMap, so the order of these puts
    // carries no meaning.
    atlas.put("/hs/cert/step3", RouteMeta.build(RouteType.ACTIVITY, HSCertStep3Activity.class, "/hs/cert/step3", "hs", new java.util.HashMap<String, Integer>(){{put("optType", 3); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hs/cert/step5", RouteMeta.build(RouteType.ACTIVITY, HSCertStep5Activity.class, "/hs/cert/step5", "hs", new java.util.HashMap<String, Integer>(){{put("optType", 3); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hs/immu/point", RouteMeta.build(RouteType.ACTIVITY, HSImmunityPointActivity.class, "/hs/immu/point", "hs", null, -1, -2147483648));
    // This route names its extra pet_id rather than petNo, so callers must use that exact key for
    // it to be matched.
    atlas.put("/hs/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, HSMyPetLicenceActivity.class, "/hs/my/pet/licence", "hs", new java.util.HashMap<String, Integer>(){{put("pet_id", 3); }}, -1, -2147483648));
    atlas.put("/hs/mypet/list", RouteMeta.build(RouteType.ACTIVITY, HSMyPetListActivity.class, "/hs/mypet/list", "hs", null, -1, -2147483648));
    // Both url and param are declared with code 8, the same code petNo uses in the cert routes
    // above.
    atlas.put("/hs/pet/bill_detail", RouteMeta.build(RouteType.ACTIVITY, BillWebViewActivity.class, "/hs/pet/bill_detail", "hs", new java.util.HashMap<String, Integer>(){{put("param", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/hs/pet/bill_record", RouteMeta.build(RouteType.ACTIVITY, HSBillRecordActivity.class, "/hs/pet/bill_record", "hs", null, -1, -2147483648));
    // The key is spelled change_Detail with a capital D while the stored path is change_detail; id
    // is the only extra in this group registered with code 4.
    atlas.put("/hs/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, HSChangeDetailActivity.class, "/hs/pet/change_detail", "hs", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, -2147483648));
    atlas.put("/hs/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, HSElecImmuneActivity.class, "/hs/pet/elec_immune", "hs", null, -1, -2147483648));
    // Key and stored path differ only in case here, as they also do for violationRecord on the
    // next entry.
    atlas.put("/hs/pet/violationDetail", RouteMeta.build(RouteType.ACTIVITY, HSViolationDetailActivity.class, "/hs/pet/violationdetail", "hs", null, -1, -2147483648));
    atlas.put("/hs/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, HSViolationRecordActivity.class, "/hs/pet/violationrecord", "hs", null, -1, -2147483648));
    // Every entry passes hs as its group, which matches the first segment of each path key in this
    // method.
    atlas.put("/hs/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, HSCardListActivity.class, "/hs/pet_cart/list", "hs", null, -1, -2147483648));
  }
}
