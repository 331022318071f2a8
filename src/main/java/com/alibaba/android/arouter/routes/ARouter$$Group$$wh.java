/*
 * Registers the screens of the "wh" route group: loadInto writes into the caller's atlas map one
 * RouteMeta per path key, each naming an Activity class, the stored path, the group name and the
 * extras keys the screen declares. The class keeps no state, so each call builds new RouteMeta
 * objects and puts them into whichever map it is given. No navigation happens here; code holding
 * the filled map looks up a path string as a key and reads the destination from the RouteMeta it
 * finds.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.whregister.ui.WHCardListActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertChangeInfoActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertModifPetInfoActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertModifPetOwnerActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertPetAnnualSurveyActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertPetAnnualSurveyRecordActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertReissueActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertReissueRecordActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertResultActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep1AcceptActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep1Activity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep2Activity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep2MiddleActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep3Activity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep5Activity;
import com.velvivio.zcbproject.whregister.ui.WHChangeDetailActivity;
import com.velvivio.zcbproject.whregister.ui.WHElecImmuneActivity;
import com.velvivio.zcbproject.whregister.ui.WHImmunityPointActivity;
import com.velvivio.zcbproject.whregister.ui.WHMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.whregister.ui.WHMyPetLicenceActivity;
import com.velvivio.zcbproject.whregister.ui.WHMyPetListActivity;
import com.velvivio.zcbproject.whregister.ui.WHRealNameCertActvity;
import com.velvivio.zcbproject.whregister.ui.petcertservice.WHConveniencePointDetailActivity;
import com.velvivio.zcbproject.whregister.ui.petcertservice.WHPetCertServiceActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * With no fields, every instance behaves the same, and calling loadInto more than once just
 * overwrites the same 25 keys with equal entries.
 */
public class ARouter$$Group$$wh implements IRouteGroup {
  /**
   * atlas must be non-null, or the first put throws NullPointerException. Map.put replaces any
   * entry already held under the same key, and the 25 keys below are all distinct, so statement
   * order does not change the result.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: route type, destination class, stored path, group name, a
    // map from extras key to an integer type code, then priority -1 and extra Integer.MIN_VALUE,
    // both the same on every entry here. Each double-brace HashMap is an anonymous subclass built
    // anew on every call.
    atlas.put("/wh/authentication/info", RouteMeta.build(RouteType.ACTIVITY, WHMyAuthenticationInfoActivity.class, "/wh/authentication/info", "wh", new HashMap<String, Integer>() {{put("nickName", 8); put("headId", 8); }}, -1, -2147483648));
    // The key keeps the mixed case "CertPetAnnualSurvey" while the path argument is all lowercase,
    // so a lookup in atlas must use the mixed-case string; "/wh/cert/certpetannualsurvey" is not a
    // key. The next four entries, immunityPlaceDetail and change_Detail follow the same pattern.
    atlas.put("/wh/cert/CertPetAnnualSurvey", RouteMeta.build(RouteType.ACTIVITY, WHCertPetAnnualSurveyActivity.class, "/wh/cert/certpetannualsurvey", "wh", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/wh/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, WHCertPetAnnualSurveyInfoActivity.class, "/wh/cert/certpetannualsurveyinfo", "wh", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/wh/cert/CertPetAnnualSurveyList", RouteMeta.build(RouteType.ACTIVITY, WHCertPetAnnualSurveyRecordActivity.class, "/wh/cert/certpetannualsurveylist", "wh", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // Here petNo and id share one code, yet "id" carries a different code on
    // /wh/pet/change_Detail, so each route's extras must be read from its own map rather than
    // assumed from the key name.
    atlas.put("/wh/cert/CertReissue", RouteMeta.build(RouteType.ACTIVITY, WHCertReissueActivity.class, "/wh/cert/certreissue", "wh", new HashMap<String, Integer>() {{put("petNo", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/wh/cert/CertReissueList", RouteMeta.build(RouteType.ACTIVITY, WHCertReissueRecordActivity.class, "/wh/cert/certreissuelist", "wh", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/wh/cert/change", RouteMeta.build(RouteType.ACTIVITY, WHCertChangeInfoActivity.class, "/wh/cert/change", "wh", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // A null extras map records no parameter types for this destination; six more entries in this
    // group pass null the same way.
    atlas.put("/wh/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, WHConveniencePointDetailActivity.class, "/wh/cert/immunityplacedetail", "wh", null, -1, -2147483648));
    atlas.put("/wh/cert/index", RouteMeta.build(RouteType.ACTIVITY, WHRealNameCertActvity.class, "/wh/cert/index", "wh", null, -1, -2147483648));
    // owner_repeat and repeat carry identical extras maps, petNo plus status with a different
    // code, and differ only in their key and destination class.
    atlas.put("/wh/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, WHCertModifPetOwnerActivity.class, "/wh/cert/owner_repeat", "wh", new HashMap<String, Integer>() {{put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/wh/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, WHCertModifPetInfoActivity.class, "/wh/cert/repeat", "wh", new HashMap<String, Integer>() {{put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/wh/cert/result", RouteMeta.build(RouteType.ACTIVITY, WHCertResultActivity.class, "/wh/cert/result", "wh", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/wh/cert/service", RouteMeta.build(RouteType.ACTIVITY, WHPetCertServiceActivity.class, "/wh/cert/service", "wh", null, -1, -2147483648));
    atlas.put("/wh/cert/step1", RouteMeta.build(RouteType.ACTIVITY, WHCertStep1Activity.class, "/wh/cert/step1", "wh", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // Keys are flat strings: "/wh/cert/step1/accept" is an entry of its own, and the map holds no
    // link between it and "/wh/cert/step1".
    atlas.put("/wh/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, WHCertStep1AcceptActivity.class, "/wh/cert/step1/accept", "wh", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/wh/cert/step2", RouteMeta.build(RouteType.ACTIVITY, WHCertStep2Activity.class, "/wh/cert/step2", "wh", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/wh/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, WHCertStep2MiddleActivity.class, "/wh/cert/step2-middle", "wh", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // optType joins petNo on step3 and step5; the order of the two puts inside the HashMap has no
    // effect on lookups.
    atlas.put("/wh/cert/step3", RouteMeta.build(RouteType.ACTIVITY, WHCertStep3Activity.class, "/wh/cert/step3", "wh", new HashMap<String, Integer>() {{put("optType", 3); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/wh/cert/step5", RouteMeta.build(RouteType.ACTIVITY, WHCertStep5Activity.class, "/wh/cert/step5", "wh", new HashMap<String, Integer>() {{put("optType", 3); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/wh/immu/point", RouteMeta.build(RouteType.ACTIVITY, WHImmunityPointActivity.class, "/wh/immu/point", "wh", null, -1, -2147483648));
    // pet_id is registered here with code 8, while the yy group registers the same key with code
    // 3.
    atlas.put("/wh/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, WHMyPetLicenceActivity.class, "/wh/my/pet/licence", "wh", new HashMap<String, Integer>() {{put("pet_id", 8); }}, -1, -2147483648));
    atlas.put("/wh/mypet/list", RouteMeta.build(RouteType.ACTIVITY, WHMyPetListActivity.class, "/wh/mypet/list", "wh", null, -1, -2147483648));
    atlas.put("/wh/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, WHChangeDetailActivity.class, "/wh/pet/change_detail", "wh", new HashMap<String, Integer>() {{put("id", 4); }}, -1, -2147483648));
    atlas.put("/wh/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, WHElecImmuneActivity.class, "/wh/pet/elec_immune", "wh", null, -1, -2147483648));
    // Last of the 25 entries; a lookup needs the exact key, including "pet_cart", whatever the
    // class is named.
    atlas.put("/wh/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, WHCardListActivity.class, "/wh/pet_cart/list", "wh", null, -1, -2147483648));
  }
}
