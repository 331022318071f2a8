/*
 * Registers the twenty-six activity routes of the "cs" group into the route map the caller passes
 * in, each under a path string key. Most routes declare named parameters through small per-call
 * maps from name to type code, and many of them share a petNo entry. The method holds no state, so
 * the order of the puts would only matter for a repeated key, where the last one wins; here every
 * key is distinct.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.csregist.ui.CSChangeDetailActivity;
import com.velvivio.zcbproject.csregist.ui.CSMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.csregist.ui.CSMyPetLicenceActivity;
import com.velvivio.zcbproject.csregist.ui.CSMyPetListActivity;
import com.velvivio.zcbproject.csregist.ui.CertChangeInfoActivity;
import com.velvivio.zcbproject.csregist.ui.CertModifPetInfoActivity;
import com.velvivio.zcbproject.csregist.ui.CertModifPetOwnerActivity;
import com.velvivio.zcbproject.csregist.ui.CertResultActivity;
import com.velvivio.zcbproject.csregist.ui.CertStep1AcceptActivity;
import com.velvivio.zcbproject.csregist.ui.CertStep1Activity;
import com.velvivio.zcbproject.csregist.ui.CertStep2Activity;
import com.velvivio.zcbproject.csregist.ui.CertStep2MiddleActivity;
import com.velvivio.zcbproject.csregist.ui.CertStep3Activity;
import com.velvivio.zcbproject.csregist.ui.CertStep4PayingActivity;
import com.velvivio.zcbproject.csregist.ui.CertStep5Activity;
import com.velvivio.zcbproject.csregist.ui.ImmunityPointActivity;
import com.velvivio.zcbproject.csregist.ui.RealNameCertActvity;
import com.velvivio.zcbproject.csregist.ui.noseprints.NosePrintsExampleActivity;
import com.velvivio.zcbproject.csregist.ui.noseprints.NosePrintsPreviewActivity;
import com.velvivio.zcbproject.csregist.ui.noseprints.SupplyNosePrintsActivity;
import com.velvivio.zcbproject.csregist.ui.petcertservice.ConveniencePointDetailActivity;
import com.velvivio.zcbproject.csregist.ui.petcertservice.PetCertServiceActivity;
import com.velvivio.zcbproject.ycregister.ui.CSElecImmuneActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.CSViolationDetailActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.CSViolationRecordActivity;

import com.velvivio.zcbproject.mainui.meui.petinfoui.MyPetChangshaActivity;
import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the atlas key and the stored path match; nickName and headId share the same code.
    atlas.put("/cs/authentication/info", RouteMeta.build(RouteType.ACTIVITY, CSMyAuthenticationInfoActivity.class, "/cs/authentication/info", "cs", new HashMap<String, Integer>() {{put("nickName", 8); put("headId", 8); }}, -1, -2147483648));
    // The key keeps the capitals of CertStep4 but the stored path is all lowercase, so a lookup in
    // this map must use the mixed-case key; optType and petNo get two different codes.
    atlas.put("/cs/cert/CertStep4", RouteMeta.build(RouteType.ACTIVITY, CertStep4PayingActivity.class, "/cs/cert/certstep4", "cs", new HashMap<String, Integer>() {{put("optType", 3); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/cs/cert/change", RouteMeta.build(RouteType.ACTIVITY, CertChangeInfoActivity.class, "/cs/cert/change", "cs", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // Key and stored path again differ only in case, and the destination is
    // ConveniencePointDetailActivity rather than a class named after the key.
    atlas.put("/cs/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, ConveniencePointDetailActivity.class, "/cs/cert/immunityplacedetail", "cs", null, -1, -2147483648));
    atlas.put("/cs/cert/index", RouteMeta.build(RouteType.ACTIVITY, RealNameCertActvity.class, "/cs/cert/index", "cs", null, -1, -2147483648));
    atlas.put("/cs/cert/nose_prints_example", RouteMeta.build(RouteType.ACTIVITY, NosePrintsExampleActivity.class, "/cs/cert/nose_prints_example", "cs", null, -1, -2147483648));
    atlas.put("/cs/cert/nose_prints_preview", RouteMeta.build(RouteType.ACTIVITY, NosePrintsPreviewActivity.class, "/cs/cert/nose_prints_preview", "cs", null, -1, -2147483648));
    // owner_repeat and repeat take the same two parameters, petNo and status, but open different
    // activities.
    atlas.put("/cs/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, CertModifPetOwnerActivity.class, "/cs/cert/owner_repeat", "cs", new HashMap<String, Integer>() {{put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/cs/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, CertModifPetInfoActivity.class, "/cs/cert/repeat", "cs", new HashMap<String, Integer>() {{put("petNo", 8); put("status", 3); }}, -1, -2147483648));
    atlas.put("/cs/cert/result", RouteMeta.build(RouteType.ACTIVITY, CertResultActivity.class, "/cs/cert/result", "cs", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/cs/cert/service", RouteMeta.build(RouteType.ACTIVITY, PetCertServiceActivity.class, "/cs/cert/service", "cs", null, -1, -2147483648));
    // Steps 1, 1/accept, 2 and 2-middle each declare only petNo; the accept path uses a slash
    // where the cert group uses a hyphen.
    atlas.put("/cs/cert/step1", RouteMeta.build(RouteType.ACTIVITY, CertStep1Activity.class, "/cs/cert/step1", "cs", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/cs/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, CertStep1AcceptActivity.class, "/cs/cert/step1/accept", "cs", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/cs/cert/step2", RouteMeta.build(RouteType.ACTIVITY, CertStep2Activity.class, "/cs/cert/step2", "cs", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/cs/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, CertStep2MiddleActivity.class, "/cs/cert/step2-middle", "cs", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // Step 3 adds isUnit to optType and petNo, giving three distinct codes: 3, 0 and 8.
    atlas.put("/cs/cert/step3", RouteMeta.build(RouteType.ACTIVITY, CertStep3Activity.class, "/cs/cert/step3", "cs", new HashMap<String, Integer>() {{put("optType", 3); put("isUnit", 0); put("petNo", 8); }}, -1, -2147483648));
    // Step 5 repeats the parameter pair of the step 4 route; the only step 4 key is the mixed-case
    // one above.
    atlas.put("/cs/cert/step5", RouteMeta.build(RouteType.ACTIVITY, CertStep5Activity.class, "/cs/cert/step5", "cs", new HashMap<String, Integer>() {{put("optType", 3); put("petNo", 8); }}, -1, -2147483648));
    atlas.put("/cs/cert/supply_nose_prints", RouteMeta.build(RouteType.ACTIVITY, SupplyNosePrintsActivity.class, "/cs/cert/supply_nose_prints", "cs", null, -1, -2147483648));
    // Declares no parameters, like the certcomm immunity point route, but opens the csregist
    // ImmunityPointActivity.
    atlas.put("/cs/immu/point", RouteMeta.build(RouteType.ACTIVITY, ImmunityPointActivity.class, "/cs/immu/point", "cs", null, -1, -2147483648));
    // pet_id has code 8 here, whereas the hn group declares the same name with code 3, so callers
    // of the two routes must supply different kinds of value.
    atlas.put("/cs/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, CSMyPetLicenceActivity.class, "/cs/my/pet/licence", "cs", new HashMap<String, Integer>() {{put("pet_id", 8); }}, -1, -2147483648));
    atlas.put("/cs/mypet/list", RouteMeta.build(RouteType.ACTIVITY, CSMyPetListActivity.class, "/cs/mypet/list", "cs", null, -1, -2147483648));
    // The only cs route with code 4, for id; the key has a capital D while the stored path is
    // lowercase.
    atlas.put("/cs/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, CSChangeDetailActivity.class, "/cs/pet/change_detail", "cs", new HashMap<String, Integer>() {{put("id", 4); }}, -1, -2147483648));
    atlas.put("/cs/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, CSElecImmuneActivity.class, "/cs/pet/elec_immune", "cs", null, -1, -2147483648));
    // violationDetail and violationRecord also keep capitals in the key and lowercase in the
    // stored path.
    atlas.put("/cs/pet/violationDetail", RouteMeta.build(RouteType.ACTIVITY, CSViolationDetailActivity.class, "/cs/pet/violationdetail", "cs", null, -1, -2147483648));
    atlas.put("/cs/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, CSViolationRecordActivity.class, "/cs/pet/violationrecord", "cs", null, -1, -2147483648));
    // Unlike the lines above, which are in ascending key order, this entry comes last; since
    // /cs/mypet differs from /cs/mypet/list, neither entry replaces the other.
    atlas.put("/cs/mypet", RouteMeta.build(RouteType.ACTIVITY, MyPetChangshaActivity.class, "/cs/mypet", "cs", null, -1, -2147483648));
  }
}
