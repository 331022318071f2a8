package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.dzregister.ui.DZCardListActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep1AcceptActivity;
import com.velvivio.zcbproject.dzregister.ui.DZRealNameCertActvity;
import com.velvivio.zcbproject.dzregister.ui.petcertservice.DZConveniencePointDetailActivity;
import com.velvivio.zcbproject.ycregister.ui.DZElecImmuneActivity;

import java.util.Map;

public class ARouter$$Group$$dz implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dz/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, DZCertPetAnnualSurveyInfoActivity.class, "/dz/cert/CertPetAnnualSurveyInfo", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, DZConveniencePointDetailActivity.class, "/dz/cert/immunityPlaceDetail", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/index", RouteMeta.build(RouteType.ACTIVITY, DZRealNameCertActvity.class, "/dz/cert/index", "dz", null, -1, -2147483648));
    atlas.put("/dz/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, DZCertStep1AcceptActivity.class, "/dz/cert/step1/accept", "dz", null, -1, -2147483648));
    atlas.put("/dz/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, DZElecImmuneActivity.class, "/dz/pet/elec_immune", "dz", null, -1, -2147483648));
    atlas.put("/dz/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, DZCardListActivity.class, "/dz/pet_cart/list", "dz", null, -1, -2147483648));
  }
}
