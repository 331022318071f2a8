/*
 * Builds the "rizhao" route table in the same shape: loadInto puts twenty-two ACTIVITY RouteMeta
 * entries into the caller's map, each keyed by a path starting with "/rizhao" and carrying that
 * group name, priority -1 and extra Integer.MIN_VALUE. Its routes match the jn group suffix for
 * suffix, except for the three annual-survey routes, which it lacks. Each route's parameter names
 * and codes equal those of the jn route with the same suffix, so the same extras fit either group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCardListActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertChangeInfoActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertModifPetInfoActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertModifPetOwnerActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertResultActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep1AcceptActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep1Activity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep2Activity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep2MiddleActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep3Activity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep5Activity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoChangeDetailActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoElecImmuneActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoImmunityPointActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoMyPetLicenceActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoMyPetListActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoRealNameCertActvity;
import com.velvivio.zcbproject.rizhaoregister.ui.petcertservice.RiZhaoConveniencePointDetailActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.petcertservice.RiZhaoPetCertServiceActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.RiZhaoViolationDetailActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.RiZhaoViolationRecordActivity;

import java.util.Map;

/**
 * With no fields, calling loadInto twice on the same map puts equal entries again, replacing the
 * first set key by key rather than adding duplicates.
 */
public class ARouter$$Group$$rizhao implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // nickName and headId, both with code 8, are the only parameters of this screen. Names are
    // case-sensitive keys, so "nickName" and "nickname" would be separate entries in this
    // parameter map.
    atlas.put("/rizhao/authentication/info", RouteMeta.build(RouteType.ACTIVITY, RiZhaoMyAuthenticationInfoActivity.class, "/rizhao/authentication/info", "rizhao", new java.util.HashMap<String, Integer>(){{put("nickName", 8); put("headId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/cert/change", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCertChangeInfoActivity.class, "/rizhao/cert/change", "rizhao", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    // The mixed-case key and the lower-case stored path differ again, so under plain Map equality
    // "/rizhao/cert/immunityplacedetail" would not find this entry.
    atlas.put("/rizhao/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, RiZhaoConveniencePointDetailActivity.class, "/rizhao/cert/immunityplacedetail", "rizhao", null, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/cert/index", RouteMeta.build(RouteType.ACTIVITY, RiZhaoRealNameCertActvity.class, "/rizhao/cert/index", "rizhao", null, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCertModifPetOwnerActivity.class, "/rizhao/cert/owner_repeat", "rizhao", new java.util.HashMap<String, Integer>(){{put("petNo", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCertModifPetInfoActivity.class, "/rizhao/cert/repeat", "rizhao", new java.util.HashMap<String, Integer>(){{put("petNo", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/cert/result", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCertResultActivity.class, "/rizhao/cert/result", "rizhao", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/cert/service", RouteMeta.build(RouteType.ACTIVITY, RiZhaoPetCertServiceActivity.class, "/rizhao/cert/service", "rizhao", null, -1, Integer.MIN_VALUE));
    // From step1 through step2-middle, each step route takes only petNo with code 8.
    atlas.put("/rizhao/cert/step1", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCertStep1Activity.class, "/rizhao/cert/step1", "rizhao", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCertStep1AcceptActivity.class, "/rizhao/cert/step1/accept", "rizhao", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/cert/step2", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCertStep2Activity.class, "/rizhao/cert/step2", "rizhao", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCertStep2MiddleActivity.class, "/rizhao/cert/step2-middle", "rizhao", new java.util.HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    // optType is written before petNo, but in a HashMap the order of puts has no effect on lookups
    // by name.
    atlas.put("/rizhao/cert/step3", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCertStep3Activity.class, "/rizhao/cert/step3", "rizhao", new java.util.HashMap<String, Integer>(){{put("optType", 3); put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/cert/step5", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCertStep5Activity.class, "/rizhao/cert/step5", "rizhao", new java.util.HashMap<String, Integer>(){{put("optType", 3); put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/immu/point", RouteMeta.build(RouteType.ACTIVITY, RiZhaoImmunityPointActivity.class, "/rizhao/immu/point", "rizhao", null, -1, Integer.MIN_VALUE));
    // This is the only route in this group whose parameter is named pet_id, with code 3.
    atlas.put("/rizhao/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, RiZhaoMyPetLicenceActivity.class, "/rizhao/my/pet/licence", "rizhao", new java.util.HashMap<String, Integer>(){{put("pet_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/mypet/list", RouteMeta.build(RouteType.ACTIVITY, RiZhaoMyPetListActivity.class, "/rizhao/mypet/list", "rizhao", null, -1, Integer.MIN_VALUE));
    // The single parameter, id, uses code 4, the only use of that code in this group.
    atlas.put("/rizhao/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, RiZhaoChangeDetailActivity.class, "/rizhao/pet/change_detail", "rizhao", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, RiZhaoElecImmuneActivity.class, "/rizhao/pet/elec_immune", "rizhao", null, -1, Integer.MIN_VALUE));
    // Both violation Activities come from the violation subpackage of ycregister rather than from
    // rizhaoregister, so moving them means updating the imports above.
    atlas.put("/rizhao/pet/violationDetail", RouteMeta.build(RouteType.ACTIVITY, RiZhaoViolationDetailActivity.class, "/rizhao/pet/violationdetail", "rizhao", null, -1, Integer.MIN_VALUE));
    atlas.put("/rizhao/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, RiZhaoViolationRecordActivity.class, "/rizhao/pet/violationrecord", "rizhao", null, -1, Integer.MIN_VALUE));
    // This is the last entry; together with the twenty-one before it, it gives the twenty-two
    // puts, each to a distinct key.
    atlas.put("/rizhao/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, RiZhaoCardListActivity.class, "/rizhao/pet_cart/list", "rizhao", null, -1, Integer.MIN_VALUE));
  }
}
