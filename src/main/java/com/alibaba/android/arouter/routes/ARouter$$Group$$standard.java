/*
 * Registers the screens of the "standard" route group. loadInto fills a map supplied by the
 * caller, from route key to RouteMeta, with one entry per activity. A later lookup by key then
 * finds the activity class, its group name and the declared types of its extras. Each entry is
 * built by RouteMeta.build from these arguments: the route type, the activity class, a lowercased
 * copy of the key as its path, the group "standard", an optional map from extra name to type code,
 * a priority of -1 and an extra value of Integer.MIN_VALUE. No state is kept between calls, and
 * the map passed in holds all results.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.standardregister.ui.STACardListActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertChangeInfoActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertModifPetInfoActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertModifPetOwnerActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertPetAnnualSurveyActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertPetAnnualSurveyRecordActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertReissueActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertReissueRecordActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertResultActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep1AcceptActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep1Activity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep1WithImmuneActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep2Activity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep2MiddleActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep3Activity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep4PayingActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep5Activity;
import com.velvivio.zcbproject.standardregister.ui.STACertTypeSelectActivity;
import com.velvivio.zcbproject.standardregister.ui.STAChangeDetailActivity;
import com.velvivio.zcbproject.standardregister.ui.STAChangeRecordActivity;
import com.velvivio.zcbproject.standardregister.ui.STAElecImmuneActivity;
import com.velvivio.zcbproject.standardregister.ui.STAImmunityPointActivity;
import com.velvivio.zcbproject.standardregister.ui.STAMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.standardregister.ui.STAMyPetLicenceActivity;
import com.velvivio.zcbproject.standardregister.ui.STAMyPetListActivity;
import com.velvivio.zcbproject.standardregister.ui.STAReissueCardListActivity;
import com.velvivio.zcbproject.standardregister.ui.complain.STAAddComplainActivity;
import com.velvivio.zcbproject.standardregister.ui.complain.STAComplainDetailActivity;
import com.velvivio.zcbproject.standardregister.ui.complain.STAComplainMainActivity;
import com.velvivio.zcbproject.standardregister.ui.complain.STAMyComplainListActivity;
import com.velvivio.zcbproject.standardregister.ui.immunity.STAElectronicImmuneCardActivity;
import com.velvivio.zcbproject.standardregister.ui.immunity.STAElectronicImmuneListActivity;
import com.velvivio.zcbproject.standardregister.ui.immunity.STAElectronicImmuneStep1Activity;
import com.velvivio.zcbproject.standardregister.ui.immunity.STAElectronicImmuneStep2Activity;
import com.velvivio.zcbproject.standardregister.ui.immunity.STAElectronicImmuneStep3Activity;
import com.velvivio.zcbproject.standardregister.ui.immunity.STAImmunityTypeSelectActivity;
import com.velvivio.zcbproject.standardregister.ui.petcertservice.STAConveniencePointDetailActivity;
import com.velvivio.zcbproject.standardregister.ui.petcertservice.STAPetCertServiceActivity;
import com.velvivio.zcbproject.standardregister.ui.transfer.PetTransferownershipActivity;
import com.velvivio.zcbproject.standardregister.ui.transfer.PetTransferownershipSuccessActivity;
import com.velvivio.zcbproject.standardregister.ui.violation.STAViolationDetailActivity;
import com.velvivio.zcbproject.standardregister.ui.violation.STAViolationRecordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the whole group can be added to a route table through the single
 * loadInto call; the class holds no fields.
 */
public class ARouter$$Group$$standard implements IRouteGroup {
  /**
   * Puts 43 entries into atlas with Map.put, so any existing entry under the same key is replaced,
   * and atlas must not be null. The keys here are all distinct, so the order of the calls does not
   * change the result.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map uses double-brace initialization: an anonymous HashMap subclass whose
    // initializer calls put once per extra name. The integer is the library's type code for that
    // extra, so equal codes mean equal declared types. Here nickName and headId both carry 8, the
    // same code petNo uses on other routes.
    atlas.put("/standard/authentication/info", RouteMeta.build(RouteType.ACTIVITY, STAMyAuthenticationInfoActivity.class, "/standard/authentication/info", "standard", new HashMap<String, Integer>() {{put("nickName", 8); put("headId", 8); }}, -1, -2147483648));
    // The map key keeps its capitals, "/standard/cert/CertPetAnnualSurvey", while the path stored
    // in RouteMeta is the lowercased "/standard/cert/certpetannualsurvey". Lookups in atlas are
    // exact string matches, so a caller must use the key's casing to find this entry.
    atlas.put("/standard/cert/CertPetAnnualSurvey", RouteMeta.build(RouteType.ACTIVITY, STACertPetAnnualSurveyActivity.class, "/standard/cert/certpetannualsurvey", "standard", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, STACertPetAnnualSurveyInfoActivity.class, "/standard/cert/certpetannualsurveyinfo", "standard", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/CertPetAnnualSurveyList", RouteMeta.build(RouteType.ACTIVITY, STACertPetAnnualSurveyRecordActivity.class, "/standard/cert/certpetannualsurveylist", "standard", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // Declares two extras, petNo and id, both with type code 8. The key id reappears on the
    // change-detail route with code 4, so the same extra name does not mean the same type across
    // routes.
    atlas.put("/standard/cert/CertReissue", RouteMeta.build(RouteType.ACTIVITY, STACertReissueActivity.class, "/standard/cert/certreissue", "standard", new HashMap<String, Integer>() {{put("petNo", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/CertReissueList", RouteMeta.build(RouteType.ACTIVITY, STACertReissueRecordActivity.class, "/standard/cert/certreissuelist", "standard", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // Declares three extras with three distinct codes (3, 0, 8), so optType, KEY_IS_UNIT and petNo
    // each have a different declared type. The step3 and step5 routes below declare the identical
    // set.
    atlas.put("/standard/cert/CertStep4", RouteMeta.build(RouteType.ACTIVITY, STACertStep4PayingActivity.class, "/standard/cert/certstep4", "standard", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // A null parameter map means no extra types are declared for this route; the complaint,
    // immune-card, pet-list and violation routes below do the same.
    atlas.put("/standard/cert/add_complain", RouteMeta.build(RouteType.ACTIVITY, STAAddComplainActivity.class, "/standard/cert/add_complain", "standard", null, -1, -2147483648));
    atlas.put("/standard/cert/change", RouteMeta.build(RouteType.ACTIVITY, STACertChangeInfoActivity.class, "/standard/cert/change", "standard", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/changeRecordList", RouteMeta.build(RouteType.ACTIVITY, STAChangeRecordActivity.class, "/standard/cert/changerecordlist", "standard", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/complain_detail", RouteMeta.build(RouteType.ACTIVITY, STAComplainDetailActivity.class, "/standard/cert/complain_detail", "standard", null, -1, -2147483648));
    atlas.put("/standard/cert/complain_main", RouteMeta.build(RouteType.ACTIVITY, STAComplainMainActivity.class, "/standard/cert/complain_main", "standard", null, -1, -2147483648));
    // The key names an immunity place detail while the destination is
    // STAConveniencePointDetailActivity. Renaming either side needs the other checked, because the
    // key, not the class name, is what callers look up.
    atlas.put("/standard/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, STAConveniencePointDetailActivity.class, "/standard/cert/immunityplacedetail", "standard", null, -1, -2147483648));
    atlas.put("/standard/cert/my_complain", RouteMeta.build(RouteType.ACTIVITY, STAMyComplainListActivity.class, "/standard/cert/my_complain", "standard", null, -1, -2147483648));
    // owner_repeat and repeat declare the same three extras and point at different activities. In
    // both, status shares code 3 with optType on the step routes.
    atlas.put("/standard/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, STACertModifPetOwnerActivity.class, "/standard/cert/owner_repeat", "standard", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/standard/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, STACertModifPetInfoActivity.class, "/standard/cert/repeat", "standard", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/standard/cert/result", RouteMeta.build(RouteType.ACTIVITY, STACertResultActivity.class, "/standard/cert/result", "standard", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/service", RouteMeta.build(RouteType.ACTIVITY, STAPetCertServiceActivity.class, "/standard/cert/service", "standard", null, -1, -2147483648));
    atlas.put("/standard/cert/step1", RouteMeta.build(RouteType.ACTIVITY, STACertStep1Activity.class, "/standard/cert/step1", "standard", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // step1/accept is its own key, not a child of step1: Map.put stores exact strings, so step1,
    // step1/accept and step1_immune each need their own entry.
    atlas.put("/standard/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, STACertStep1AcceptActivity.class, "/standard/cert/step1/accept", "standard", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/step1_immune", RouteMeta.build(RouteType.ACTIVITY, STACertStep1WithImmuneActivity.class, "/standard/cert/step1_immune", "standard", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/step2", RouteMeta.build(RouteType.ACTIVITY, STACertStep2Activity.class, "/standard/cert/step2", "standard", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // The hyphen in step2-middle survives lowercasing unchanged, so the key and the stored path
    // are identical here. Keys with capitals are the ones where the two differ.
    atlas.put("/standard/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, STACertStep2MiddleActivity.class, "/standard/cert/step2-middle", "standard", new HashMap<String, Integer>() {{put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/step3", RouteMeta.build(RouteType.ACTIVITY, STACertStep3Activity.class, "/standard/cert/step3", "standard", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/step5", RouteMeta.build(RouteType.ACTIVITY, STACertStep5Activity.class, "/standard/cert/step5", "standard", new HashMap<String, Integer>() {{put("optType", 3); put("KEY_IS_UNIT", 0); put("petNo", 8); }}, -1, -2147483648));
    // The ownership-transfer screens are registered in this group, under the /standard key prefix,
    // even though a separate subTransfer group exists. Moving one between groups means changing
    // both the key and the group argument.
    atlas.put("/standard/cert/transferownership", RouteMeta.build(RouteType.ACTIVITY, PetTransferownershipActivity.class, "/standard/cert/transferownership", "standard", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/cert/transferownershipSuccess", RouteMeta.build(RouteType.ACTIVITY, PetTransferownershipSuccessActivity.class, "/standard/cert/transferownershipsuccess", "standard", null, -1, -2147483648));
    atlas.put("/standard/cert/type_select", RouteMeta.build(RouteType.ACTIVITY, STACertTypeSelectActivity.class, "/standard/cert/type_select", "standard", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/standard/electronic_immune/card", RouteMeta.build(RouteType.ACTIVITY, STAElectronicImmuneCardActivity.class, "/standard/electronic_immune/card", "standard", null, -1, -2147483648));
    atlas.put("/standard/electronic_immune/list", RouteMeta.build(RouteType.ACTIVITY, STAElectronicImmuneListActivity.class, "/standard/electronic_immune/list", "standard", null, -1, -2147483648));
    atlas.put("/standard/electronic_immune/select", RouteMeta.build(RouteType.ACTIVITY, STAImmunityTypeSelectActivity.class, "/standard/electronic_immune/select", "standard", null, -1, -2147483648));
    atlas.put("/standard/electronic_immune/step1", RouteMeta.build(RouteType.ACTIVITY, STAElectronicImmuneStep1Activity.class, "/standard/electronic_immune/step1", "standard", null, -1, -2147483648));
    atlas.put("/standard/electronic_immune/step2", RouteMeta.build(RouteType.ACTIVITY, STAElectronicImmuneStep2Activity.class, "/standard/electronic_immune/step2", "standard", null, -1, -2147483648));
    atlas.put("/standard/electronic_immune/step3", RouteMeta.build(RouteType.ACTIVITY, STAElectronicImmuneStep3Activity.class, "/standard/electronic_immune/step3", "standard", null, -1, -2147483648));
    atlas.put("/standard/immu/point", RouteMeta.build(RouteType.ACTIVITY, STAImmunityPointActivity.class, "/standard/immu/point", "standard", null, -1, -2147483648));
    // This route names its only extra pet_id, not petNo, so a caller passing petNo supplies an
    // extra that is not declared here.
    atlas.put("/standard/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, STAMyPetLicenceActivity.class, "/standard/my/pet/licence", "standard", new HashMap<String, Integer>() {{put("pet_id", 8); }}, -1, -2147483648));
    atlas.put("/standard/mypet/list", RouteMeta.build(RouteType.ACTIVITY, STAMyPetListActivity.class, "/standard/mypet/list", "standard", null, -1, -2147483648));
    // The key "/standard/pet/change_Detail" has a capital D that the stored path
    // "/standard/pet/change_detail" drops. The extra id here has type code 4, unlike the id with
    // code 8 on the reissue route.
    atlas.put("/standard/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, STAChangeDetailActivity.class, "/standard/pet/change_detail", "standard", new HashMap<String, Integer>() {{put("id", 4); }}, -1, -2147483648));
    atlas.put("/standard/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, STAElecImmuneActivity.class, "/standard/pet/elec_immune", "standard", null, -1, -2147483648));
    atlas.put("/standard/pet/violationDetail", RouteMeta.build(RouteType.ACTIVITY, STAViolationDetailActivity.class, "/standard/pet/violationdetail", "standard", null, -1, -2147483648));
    atlas.put("/standard/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, STAViolationRecordActivity.class, "/standard/pet/violationrecord", "standard", null, -1, -2147483648));
    // The key segment pet_cart leads to STACardListActivity; as elsewhere, only the exact key
    // string matches at lookup.
    atlas.put("/standard/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, STACardListActivity.class, "/standard/pet_cart/list", "standard", null, -1, -2147483648));
    // A route added to this group needs its own put here, with the group "standard" and a key
    // starting with /standard, to sit with the rest.
    atlas.put("/standard/reissue_card_list", RouteMeta.build(RouteType.ACTIVITY, STAReissueCardListActivity.class, "/standard/reissue_card_list", "standard", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
  }
}
