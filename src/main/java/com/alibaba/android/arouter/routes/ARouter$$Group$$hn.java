/*
 * Fills the caller's route map with twenty-two activity routes of the "hn" group, keyed by path.
 * Ten of the cert routes declare KEY_IS_UNIT alongside petNo, and some add optType or status, so
 * the per-call parameter maps are larger than in the cs group. No state is kept; each call creates
 * new RouteMeta and HashMap objects and overwrites any equal keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.hnregister.ui.HNCardListActivity;
import com.velvivio.zcbproject.hnregister.ui.HNCertChangeInfoActivity;
import com.velvivio.zcbproject.hnregister.ui.HNCertModifPetInfoActivity;
import com.velvivio.zcbproject.hnregister.ui.HNCertModifPetOwnerActivity;
import com.velvivio.zcbproject.hnregister.ui.HNCertResultActivity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep1AcceptActivity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep1Activity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep2Activity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep2MiddleActivity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep3Activity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep5Activity;
import com.velvivio.zcbproject.hnregister.ui.HNCertTypeSelectActivity;
import com.velvivio.zcbproject.hnregister.ui.HNChangeDetailActivity;
import com.velvivio.zcbproject.hnregister.ui.HNElecImmuneActivity;
import com.velvivio.zcbproject.hnregister.ui.HNImmunityPointActivity;
import com.velvivio.zcbproject.hnregister.ui.HNMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.hnregister.ui.HNMyPetLicenceActivity;
import com.velvivio.zcbproject.hnregister.ui.HNMyPetListActivity;
import com.velvivio.zcbproject.hnregister.ui.petcertservice.HNPetCertServiceActivity;
import com.velvivio.zcbproject.hnregister.ui.petcertservice.JNConveniencePointDetailActivity;
import com.velvivio.zcbproject.hnregister.ui.violation.HNViolationDetailActivity;
import com.velvivio.zcbproject.hnregister.ui.violation.HNViolationRecordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$hn implements IRouteGroup {
  /**
   * Takes the map owned by the caller and returns nothing; the whole effect is the puts, which
   * replace any entry already stored under an equal key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Uses the same two parameter names as the cs authentication route, each with code 8.
    atlas.put("/hn/authentication/info", RouteMeta.build(RouteType.ACTIVITY, HNMyAuthenticationInfoActivity.class, "/hn/authentication/info", "hn", new HashMap<String, Integer>() {{put("nickName", 8); put("headId", 8); }}, -1, -2147483648));
    // KEY_IS_UNIT is declared with code 0, the same code isUnit has in the cs step 3 route, and
    // differs in spelling from the other camel-case names.
    atlas.put("/hn/cert/change", RouteMeta.build(RouteType.ACTIVITY, HNCertChangeInfoActivity.class, "/hn/cert/change", "hn", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // The destination class has a JN prefix rather than HN; key and stored path differ in case, so
    // lookups must use the mixed-case key.
    atlas.put("/hn/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, JNConveniencePointDetailActivity.class, "/hn/cert/immunityplacedetail", "hn", null, -1, -2147483648));
    // owner_repeat and repeat share one three-parameter set and differ only in destination.
    atlas.put("/hn/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, HNCertModifPetOwnerActivity.class, "/hn/cert/owner_repeat", "hn", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/hn/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, HNCertModifPetInfoActivity.class, "/hn/cert/repeat", "hn", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    // result, step1, step1/accept, step2 and step2-middle each declare the pair KEY_IS_UNIT and
    // petNo.
    atlas.put("/hn/cert/result", RouteMeta.build(RouteType.ACTIVITY, HNCertResultActivity.class, "/hn/cert/result", "hn", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hn/cert/service", RouteMeta.build(RouteType.ACTIVITY, HNPetCertServiceActivity.class, "/hn/cert/service", "hn", null, -1, -2147483648));
    atlas.put("/hn/cert/step1", RouteMeta.build(RouteType.ACTIVITY, HNCertStep1Activity.class, "/hn/cert/step1", "hn", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hn/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, HNCertStep1AcceptActivity.class, "/hn/cert/step1/accept", "hn", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hn/cert/step2", RouteMeta.build(RouteType.ACTIVITY, HNCertStep2Activity.class, "/hn/cert/step2", "hn", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hn/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, HNCertStep2MiddleActivity.class, "/hn/cert/step2-middle", "hn", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // Steps 3 and 5 add optType, so their maps hold three names; unlike the cs group, hn has no
    // step 4 route.
    atlas.put("/hn/cert/step3", RouteMeta.build(RouteType.ACTIVITY, HNCertStep3Activity.class, "/hn/cert/step3", "hn", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/hn/cert/step5", RouteMeta.build(RouteType.ACTIVITY, HNCertStep5Activity.class, "/hn/cert/step5", "hn", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // type_select has no counterpart in the cs group and declares no parameters.
    atlas.put("/hn/cert/type_select", RouteMeta.build(RouteType.ACTIVITY, HNCertTypeSelectActivity.class, "/hn/cert/type_select", "hn", null, -1, -2147483648));
    atlas.put("/hn/immu/point", RouteMeta.build(RouteType.ACTIVITY, HNImmunityPointActivity.class, "/hn/immu/point", "hn", null, -1, -2147483648));
    // pet_id uses code 3 here but 8 in the cs licence route, so a caller switching between the
    // groups must pass a value of the other kind.
    atlas.put("/hn/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, HNMyPetLicenceActivity.class, "/hn/my/pet/licence", "hn", new HashMap<String, Integer>() {{put("pet_id", 3); }}, -1, -2147483648));
    atlas.put("/hn/mypet/list", RouteMeta.build(RouteType.ACTIVITY, HNMyPetListActivity.class, "/hn/mypet/list", "hn", null, -1, -2147483648));
    // Besides id with code 4, this route also takes KEY_IS_UNIT, which the cs change_Detail route
    // lacks; the capital D of the key is lowercased in the stored path.
    atlas.put("/hn/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, HNChangeDetailActivity.class, "/hn/pet/change_detail", "hn", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("id", 4); }}, -1, -2147483648));
    atlas.put("/hn/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, HNElecImmuneActivity.class, "/hn/pet/elec_immune", "hn", null, -1, -2147483648));
    // Key and stored path again differ only in case.
    atlas.put("/hn/pet/violationDetail", RouteMeta.build(RouteType.ACTIVITY, HNViolationDetailActivity.class, "/hn/pet/violationdetail", "hn", null, -1, -2147483648));
    atlas.put("/hn/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, HNViolationRecordActivity.class, "/hn/pet/violationrecord", "hn", null, -1, -2147483648));
    // The last entry uses the segment pet_cart, opens HNCardListActivity and declares no
    // parameters.
    atlas.put("/hn/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, HNCardListActivity.class, "/hn/pet_cart/list", "hn", null, -1, -2147483648));
  }
}
