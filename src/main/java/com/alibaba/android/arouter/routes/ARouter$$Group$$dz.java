/*
 * Registers twenty-three activity routes of group dz with ARouter. loadInto puts each RouteMeta
 * into the given map under a key equal to its path. Every entry passes null parameters, priority
 * -1 and extra Integer.MIN_VALUE, and its group argument repeats the first path segment. Apart
 * from /dz/cert/index, each path here has the same suffix as one in the bj group, so the two
 * groups differ in prefix and destination classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.dzregister.ui.DZCardListActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertModifPetInfoActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertResultActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep1AcceptActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep1Activity;
import com.velvivio.zcbproject.dzregister.ui.DZRealNameCertActvity;
import com.velvivio.zcbproject.dzregister.ui.petcertservice.DZConveniencePointDetailActivity;
import com.velvivio.zcbproject.ycregister.ui.DZElecImmuneActivity;
import com.velvivio.zcbproject.dzregister.ui.DZMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertPetAnnualSurveyActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertPetAnnualSurveyRecordActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertChangeInfoActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertModifPetOwnerActivity;
import com.velvivio.zcbproject.dzregister.ui.petcertservice.DZPetCertServiceActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep2Activity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep2MiddleActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep3Activity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep5Activity;
import com.velvivio.zcbproject.dzregister.ui.DZImmunityPointActivity;
import com.velvivio.zcbproject.dzregister.ui.DZMyPetLicenceActivity;
import com.velvivio.zcbproject.dzregister.ui.DZMyPetListActivity;
import com.velvivio.zcbproject.dzregister.ui.DZChangeDetailActivity;

import java.util.Map;

public class ARouter$$Group$$dz implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The entries are not in path order. With distinct keys this does no harm, since the finished
    // map is the same whatever the put order.
    atlas.put("/dz/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, DZCertPetAnnualSurveyInfoActivity.class, "/dz/cert/CertPetAnnualSurveyInfo", "dz", null, -1, -2147483648));
    // This destination and the one for /dz/cert/service come from the petcertservice subpackage;
    // the rest come from the ui package.
    atlas.put("/dz/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, DZConveniencePointDetailActivity.class, "/dz/cert/immunityPlaceDetail", "dz", null, -1, -2147483648));
    // /dz/cert/index has no matching suffix under /bj, so a caller switching between the groups by
    // prefix has no bj page to reach from here.
    atlas.put("/dz/cert/index", RouteMeta.build(RouteType.ACTIVITY, DZRealNameCertActvity.class, "/dz/cert/index", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, DZCertModifPetInfoActivity.class, "/dz/cert/repeat", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/result", RouteMeta.build(RouteType.ACTIVITY, DZCertResultActivity.class, "/dz/cert/result", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/step1", RouteMeta.build(RouteType.ACTIVITY, DZCertStep1Activity.class, "/dz/cert/step1", "dz", null, -1, -2147483648));
    // step1/accept is its own key beside step1; the map never falls back from a longer path to a
    // shorter one.
    atlas.put("/dz/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, DZCertStep1AcceptActivity.class, "/dz/cert/step1/accept", "dz", null, -1, -2147483648));
    atlas.put("/dz/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, DZElecImmuneActivity.class, "/dz/pet/elec_immune", "dz", null, -1, -2147483648));
    atlas.put("/dz/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, DZCardListActivity.class, "/dz/pet_cart/list", "dz", null, -1, -2147483648));
    // Case and separators are part of each key, as with CertPetAnnualSurvey, step2-middle,
    // pet_cart and change_Detail.
    atlas.put("/dz/authentication/info", RouteMeta.build(RouteType.ACTIVITY, DZMyAuthenticationInfoActivity.class, "/dz/authentication/info", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/CertPetAnnualSurvey", RouteMeta.build(RouteType.ACTIVITY, DZCertPetAnnualSurveyActivity.class, "/dz/cert/CertPetAnnualSurvey", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/CertPetAnnualSurveyList", RouteMeta.build(RouteType.ACTIVITY, DZCertPetAnnualSurveyRecordActivity.class, "/dz/cert/CertPetAnnualSurveyList", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/change", RouteMeta.build(RouteType.ACTIVITY, DZCertChangeInfoActivity.class, "/dz/cert/change", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, DZCertModifPetOwnerActivity.class, "/dz/cert/owner_repeat", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/service", RouteMeta.build(RouteType.ACTIVITY, DZPetCertServiceActivity.class, "/dz/cert/service", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/step2", RouteMeta.build(RouteType.ACTIVITY, DZCertStep2Activity.class, "/dz/cert/step2", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, DZCertStep2MiddleActivity.class, "/dz/cert/step2-middle", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/step3", RouteMeta.build(RouteType.ACTIVITY, DZCertStep3Activity.class, "/dz/cert/step3", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/step5", RouteMeta.build(RouteType.ACTIVITY, DZCertStep5Activity.class, "/dz/cert/step5", "dz", null, -1, -2147483648));
    atlas.put("/dz/immu/point", RouteMeta.build(RouteType.ACTIVITY, DZImmunityPointActivity.class, "/dz/immu/point", "dz", null, -1, -2147483648));
    atlas.put("/dz/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, DZMyPetLicenceActivity.class, "/dz/my/pet/licence", "dz", null, -1, -2147483648));
    atlas.put("/dz/mypet/list", RouteMeta.build(RouteType.ACTIVITY, DZMyPetListActivity.class, "/dz/mypet/list", "dz", null, -1, -2147483648));
    // A new dz page needs one more put with an unused path. Repeating a path would silently
    // replace the earlier entry, as Map.put keeps the last value.
    atlas.put("/dz/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, DZChangeDetailActivity.class, "/dz/pet/change_Detail", "dz", null, -1, -2147483648));
  }
}
