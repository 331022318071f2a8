/*
 * Registers twenty-six activity routes of group bj with ARouter. loadInto puts each RouteMeta into
 * the given map under a key equal to its own path. None of them declares parameters, so each
 * passes null, and all share priority -1 and extra Integer.MIN_VALUE. The group argument repeats
 * the first path segment, bj.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.bjregister.ui.BJCardListActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertChangeInfoActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertModifPetInfoActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertModifPetOwnerActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertPetAnnualSurveyActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertPetAnnualSurveyRecordActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertResultActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep1AcceptActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep1Activity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep2Activity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep2MiddleActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep3Activity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep5Activity;
import com.velvivio.zcbproject.bjregister.ui.BJCertTypeSelectActivity;
import com.velvivio.zcbproject.bjregister.ui.BJChangeDetailActivity;
import com.velvivio.zcbproject.bjregister.ui.BJChangeRecordActivity;
import com.velvivio.zcbproject.bjregister.ui.BJElecImmuneActivity;
import com.velvivio.zcbproject.bjregister.ui.BJImmunityPointActivity;
import com.velvivio.zcbproject.bjregister.ui.BJMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.bjregister.ui.BJMyPetLicenceActivity;
import com.velvivio.zcbproject.bjregister.ui.BJMyPetListActivity;
import com.velvivio.zcbproject.bjregister.ui.petcertservice.BJPetCertServiceActivity;
import com.velvivio.zcbproject.bjregister.ui.petcertservice.JNConveniencePointDetailActivity;
import com.velvivio.zcbproject.bjregister.ui.violation.BJViolationDetailActivity;
import com.velvivio.zcbproject.bjregister.ui.violation.BJViolationRecordActivity;

import java.util.Map;

public class ARouter$$Group$$bj implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are plain String map keys and therefore case-sensitive. A path such as
    // /bj/cert/CertPetAnnualSurvey or /bj/pet/change_Detail must be asked for exactly as written
    // here.
    atlas.put("/bj/authentication/info", RouteMeta.build(RouteType.ACTIVITY, BJMyAuthenticationInfoActivity.class, "/bj/authentication/info", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/CertPetAnnualSurvey", RouteMeta.build(RouteType.ACTIVITY, BJCertPetAnnualSurveyActivity.class, "/bj/cert/CertPetAnnualSurvey", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, BJCertPetAnnualSurveyInfoActivity.class, "/bj/cert/CertPetAnnualSurveyInfo", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/CertPetAnnualSurveyList", RouteMeta.build(RouteType.ACTIVITY, BJCertPetAnnualSurveyRecordActivity.class, "/bj/cert/CertPetAnnualSurveyList", "bj", null, -1, -2147483648));
    // /bj/cert/change and /bj/cert/changeRecordList are separate keys. The map does no prefix
    // matching, so a request for one never lands on the other's activity.
    atlas.put("/bj/cert/change", RouteMeta.build(RouteType.ACTIVITY, BJCertChangeInfoActivity.class, "/bj/cert/change", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/changeRecordList", RouteMeta.build(RouteType.ACTIVITY, BJChangeRecordActivity.class, "/bj/cert/changeRecordList", "bj", null, -1, -2147483648));
    // This route's destination comes from the petcertservice subpackage, as does the one for
    // /bj/cert/service. The two violation routes use classes from the violation subpackage.
    atlas.put("/bj/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, JNConveniencePointDetailActivity.class, "/bj/cert/immunityPlaceDetail", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, BJCertModifPetOwnerActivity.class, "/bj/cert/owner_repeat", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, BJCertModifPetInfoActivity.class, "/bj/cert/repeat", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/result", RouteMeta.build(RouteType.ACTIVITY, BJCertResultActivity.class, "/bj/cert/result", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/service", RouteMeta.build(RouteType.ACTIVITY, BJPetCertServiceActivity.class, "/bj/cert/service", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/step1", RouteMeta.build(RouteType.ACTIVITY, BJCertStep1Activity.class, "/bj/cert/step1", "bj", null, -1, -2147483648));
    // step1 and step1/accept are distinct entries even though one path begins with the other; each
    // names its own activity.
    atlas.put("/bj/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, BJCertStep1AcceptActivity.class, "/bj/cert/step1/accept", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/step2", RouteMeta.build(RouteType.ACTIVITY, BJCertStep2Activity.class, "/bj/cert/step2", "bj", null, -1, -2147483648));
    // The hyphen in step2-middle is part of the key, so callers must use that exact spelling.
    atlas.put("/bj/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, BJCertStep2MiddleActivity.class, "/bj/cert/step2-middle", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/step3", RouteMeta.build(RouteType.ACTIVITY, BJCertStep3Activity.class, "/bj/cert/step3", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/step5", RouteMeta.build(RouteType.ACTIVITY, BJCertStep5Activity.class, "/bj/cert/step5", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/type_select", RouteMeta.build(RouteType.ACTIVITY, BJCertTypeSelectActivity.class, "/bj/cert/type_select", "bj", null, -1, -2147483648));
    // Paths under /bj do not all share the cert segment. immu/point, my/pet/licence and mypet/list
    // are whole keys like any other, with no nesting behind them.
    atlas.put("/bj/immu/point", RouteMeta.build(RouteType.ACTIVITY, BJImmunityPointActivity.class, "/bj/immu/point", "bj", null, -1, -2147483648));
    atlas.put("/bj/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, BJMyPetLicenceActivity.class, "/bj/my/pet/licence", "bj", null, -1, -2147483648));
    atlas.put("/bj/mypet/list", RouteMeta.build(RouteType.ACTIVITY, BJMyPetListActivity.class, "/bj/mypet/list", "bj", null, -1, -2147483648));
    atlas.put("/bj/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, BJChangeDetailActivity.class, "/bj/pet/change_Detail", "bj", null, -1, -2147483648));
    atlas.put("/bj/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, BJElecImmuneActivity.class, "/bj/pet/elec_immune", "bj", null, -1, -2147483648));
    atlas.put("/bj/pet/violationDetail", RouteMeta.build(RouteType.ACTIVITY, BJViolationDetailActivity.class, "/bj/pet/violationDetail", "bj", null, -1, -2147483648));
    atlas.put("/bj/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, BJViolationRecordActivity.class, "/bj/pet/violationRecord", "bj", null, -1, -2147483648));
    // Adding a page means one more put with a new path. Putting an existing path again would
    // replace the earlier RouteMeta, because Map.put keeps the last value for a key.
    atlas.put("/bj/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, BJCardListActivity.class, "/bj/pet_cart/list", "bj", null, -1, -2147483648));
  }
}
