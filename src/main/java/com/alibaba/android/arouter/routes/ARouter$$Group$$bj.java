package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.bjregister.ui.BJCardListActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep1AcceptActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep1Activity;
import com.velvivio.zcbproject.bjregister.ui.BJCertTypeSelectActivity;
import com.velvivio.zcbproject.bjregister.ui.BJChangeDetailActivity;
import com.velvivio.zcbproject.bjregister.ui.BJElecImmuneActivity;
import com.velvivio.zcbproject.bjregister.ui.BJMyAuthenticationInfoActivity;

import java.util.Map;

public class ARouter$$Group$$bj implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bj/authentication/info", RouteMeta.build(RouteType.ACTIVITY, BJMyAuthenticationInfoActivity.class, "/bj/authentication/info", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, BJCertPetAnnualSurveyInfoActivity.class, "/bj/cert/CertPetAnnualSurveyInfo", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/step1", RouteMeta.build(RouteType.ACTIVITY, BJCertStep1Activity.class, "/bj/cert/step1", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, BJCertStep1AcceptActivity.class, "/bj/cert/step1/accept", "bj", null, -1, -2147483648));
    atlas.put("/bj/cert/type_select", RouteMeta.build(RouteType.ACTIVITY, BJCertTypeSelectActivity.class, "/bj/cert/type_select", "bj", null, -1, -2147483648));
    atlas.put("/bj/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, BJChangeDetailActivity.class, "/bj/pet/change_Detail", "bj", null, -1, -2147483648));
    atlas.put("/bj/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, BJElecImmuneActivity.class, "/bj/pet/elec_immune", "bj", null, -1, -2147483648));
    atlas.put("/bj/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, BJCardListActivity.class, "/bj/pet_cart/list", "bj", null, -1, -2147483648));
  }
}
