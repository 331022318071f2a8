/*
 * Builds the "jn" route table: loadInto puts one RouteMeta per path into the map the caller
 * passes, tying each path key to an Activity class, the group name "jn" and an optional map from
 * parameter name to integer code. The class keeps no state, and the caller owns the map and
 * decides when it is filled. All twenty-five entries are ACTIVITY routes with priority -1 and
 * extra Integer.MIN_VALUE, so they differ only in key, stored path, target class and parameter
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.jnregister.ui.JNCardListActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertChangeInfoActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertModifPetInfoActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertModifPetOwnerActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertPetAnnualSurveyActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertPetAnnualSurveyRecordActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertResultActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep1AcceptActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep1Activity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep2Activity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep2MiddleActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep3Activity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep5Activity;
import com.velvivio.zcbproject.jnregister.ui.JNChangeDetailActivity;
import com.velvivio.zcbproject.jnregister.ui.JNImmunityPointActivity;
import com.velvivio.zcbproject.jnregister.ui.JNMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.jnregister.ui.JNMyPetLicenceActivity;
import com.velvivio.zcbproject.jnregister.ui.JNMyPetListActivity;
import com.velvivio.zcbproject.jnregister.ui.JNRealNameCertActvity;
import com.velvivio.zcbproject.jnregister.ui.petcertservice.JNConveniencePointDetailActivity;
import com.velvivio.zcbproject.jnregister.ui.petcertservice.JNPetCertServiceActivity;
import com.velvivio.zcbproject.ycregister.ui.JNElecImmuneActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.JNViolationDetailActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.JNViolationRecordActivity;

import java.util.Map;

public class ARouter$$Group$$jn implements IRouteGroup {
  /**
   * loadInto only adds to atlas and never clears or reads it, so entries already there stay, and a
   * key already present is replaced by put. The keys here are all distinct, so no entry overwrites
   * another in one call; a new route that reused one of these keys would silently replace it. A
   * null atlas fails with a NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace literal creates an anonymous HashMap subclass and fills it in its
    // initializer. This route declares two parameters, nickName and headId, both with code 8.
    // Routes with no parameters, such as /jn/cert/index, pass null rather than an empty map.
    atlas.put("/jn/authentication/info", RouteMeta.build(RouteType.ACTIVITY, JNMyAuthenticationInfoActivity.class, "/jn/authentication/info", "jn", new java.util.HashMap<String, Integer>(){{put("nickName", 8); put("headId", 8); }}, -1, Integer.MIN_VALUE));
    // The map key keeps its mixed case ("CertPetAnnualSurvey"), while the path stored in the
    // RouteMeta is all lower case ("certpetannualsurvey"). The two strings are written separately,
    // so renaming a route means editing both. Because String equality is case-sensitive, a lookup
    // in atlas with the lower-case form does not find this key.
    atlas.put("/jn/cert/CertPetAnnualSurvey", RouteMeta.build(RouteType.ACTIVITY, JNCertPetAnnualSurveyActivity.class, "/jn/cert/certpetannualsurvey", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, JNCertPetAnnualSurveyInfoActivity.class, "/jn/cert/certpetannualsurveyinfo", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/CertPetAnnualSurveyList", RouteMeta.build(RouteType.ACTIVITY, JNCertPetAnnualSurveyRecordActivity.class, "/jn/cert/certpetannualsurveylist", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/change", RouteMeta.build(RouteType.ACTIVITY, JNCertChangeInfoActivity.class, "/jn/cert/change", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map means this route records no parameter names or codes for its Activity.
    atlas.put("/jn/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, JNConveniencePointDetailActivity.class, "/jn/cert/immunityplacedetail", "jn", null, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/index", RouteMeta.build(RouteType.ACTIVITY, JNRealNameCertActvity.class, "/jn/cert/index", "jn", null, -1, Integer.MIN_VALUE));
    // This route and /jn/cert/repeat on the next line take the same pair, petNo with code 8 and
    // status with code 3, but open different Activity classes.
    atlas.put("/jn/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, JNCertModifPetOwnerActivity.class, "/jn/cert/owner_repeat", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, JNCertModifPetInfoActivity.class, "/jn/cert/repeat", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/result", RouteMeta.build(RouteType.ACTIVITY, JNCertResultActivity.class, "/jn/cert/result", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/service", RouteMeta.build(RouteType.ACTIVITY, JNPetCertServiceActivity.class, "/jn/cert/service", "jn", null, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/step1", RouteMeta.build(RouteType.ACTIVITY, JNCertStep1Activity.class, "/jn/cert/step1", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, JNCertStep1AcceptActivity.class, "/jn/cert/step1/accept", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/step2", RouteMeta.build(RouteType.ACTIVITY, JNCertStep2Activity.class, "/jn/cert/step2", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, JNCertStep2MiddleActivity.class, "/jn/cert/step2-middle", "jn", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    // Step3 and step5 add optType with code 3 beside petNo with code 8; the earlier steps carry
    // only petNo. No step4 key exists in this group.
    atlas.put("/jn/cert/step3", RouteMeta.build(RouteType.ACTIVITY, JNCertStep3Activity.class, "/jn/cert/step3", "jn", new java.util.HashMap<String, Integer>(){{put("optType", 3); put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/cert/step5", RouteMeta.build(RouteType.ACTIVITY, JNCertStep5Activity.class, "/jn/cert/step5", "jn", new java.util.HashMap<String, Integer>(){{put("optType", 3); put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/immu/point", RouteMeta.build(RouteType.ACTIVITY, JNImmunityPointActivity.class, "/jn/immu/point", "jn", null, -1, Integer.MIN_VALUE));
    // pet_id has code 3, while petNo on the cert routes always has code 8. The names are matched
    // as exact strings, so the two are not interchangeable.
    atlas.put("/jn/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, JNMyPetLicenceActivity.class, "/jn/my/pet/licence", "jn", new java.util.HashMap<String, Integer>(){{put("pet_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/mypet/list", RouteMeta.build(RouteType.ACTIVITY, JNMyPetListActivity.class, "/jn/mypet/list", "jn", null, -1, Integer.MIN_VALUE));
    // The key has a capital D ("change_Detail") but the stored path is "/jn/pet/change_detail".
    // The single parameter id has code 4, the only use of that code in this group.
    atlas.put("/jn/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, JNChangeDetailActivity.class, "/jn/pet/change_detail", "jn", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jn/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, JNElecImmuneActivity.class, "/jn/pet/elec_immune", "jn", null, -1, Integer.MIN_VALUE));
    atlas.put("/jn/pet/violationDetail", RouteMeta.build(RouteType.ACTIVITY, JNViolationDetailActivity.class, "/jn/pet/violationdetail", "jn", null, -1, Integer.MIN_VALUE));
    atlas.put("/jn/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, JNViolationRecordActivity.class, "/jn/pet/violationrecord", "jn", null, -1, Integer.MIN_VALUE));
    // Keys run in ASCII order, with upper case sorting before lower case; that is why
    // "CertPetAnnualSurvey" comes before "change". Placing a new key where that order puts it
    // keeps the list easy to scan.
    atlas.put("/jn/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, JNCardListActivity.class, "/jn/pet_cart/list", "jn", null, -1, Integer.MIN_VALUE));
  }
}
