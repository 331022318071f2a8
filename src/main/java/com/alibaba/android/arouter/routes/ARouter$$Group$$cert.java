/*
 * Fills a caller-owned route map with nine activity routes for the "cert" group, each stored under
 * its own path string as key. loadInto holds no state and may run more than once; each put
 * overwrites an equal key, so repeated loading still leaves nine entries from this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.petcert.ui.CommCertResultActivity;

import com.velvivio.zcbproject.mainui.petcertui.CertStep1Activity;
import com.velvivio.zcbproject.mainui.petcertui.CertStep1AcceptActivity;
import com.velvivio.zcbproject.mainui.petcertui.CertStep2Activity;
import com.velvivio.zcbproject.mainui.petcertui.CertStep2MiddleActivity;
import com.velvivio.zcbproject.mainui.petcertui.CertStep3Activity;
import com.velvivio.zcbproject.mainui.petcertservice.PetCertServiceActivity;
import com.velvivio.zcbproject.mainui.petcertservice.ImmunityPlaceDetailActivity;
import com.velvivio.zcbproject.mainui.petcertui.RealNameCertActvity;
import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The only cert route with a parameter map, declaring just petNo; the other eight pass null
    // and so declare none.
    atlas.put("/cert/result", RouteMeta.build(RouteType.ACTIVITY, CommCertResultActivity.class, "/cert/result", "cert", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // Every route here passes the group "cert", which is the first segment of its path, along with
    // the same priority -1 and an extra of -2147483648, which is Integer.MIN_VALUE.
    atlas.put("/cert/step1", RouteMeta.build(RouteType.ACTIVITY, CertStep1Activity.class, "/cert/step1", "cert", null, -1, -2147483648));
    atlas.put("/cert/step1-accept", RouteMeta.build(RouteType.ACTIVITY, CertStep1AcceptActivity.class, "/cert/step1-accept", "cert", null, -1, -2147483648));
    atlas.put("/cert/step2", RouteMeta.build(RouteType.ACTIVITY, CertStep2Activity.class, "/cert/step2", "cert", null, -1, -2147483648));
    atlas.put("/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, CertStep2MiddleActivity.class, "/cert/step2-middle", "cert", null, -1, -2147483648));
    atlas.put("/cert/step3", RouteMeta.build(RouteType.ACTIVITY, CertStep3Activity.class, "/cert/step3", "cert", null, -1, -2147483648));
    atlas.put("/cert/service", RouteMeta.build(RouteType.ACTIVITY, PetCertServiceActivity.class, "/cert/service", "cert", null, -1, -2147483648));
    atlas.put("/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, ImmunityPlaceDetailActivity.class, "/cert/immunityPlaceDetail", "cert", null, -1, -2147483648));
    // Maps to RealNameCertActvity from the mainui package, a different class from the csregist one
    // the cs group maps to /cs/cert/index.
    atlas.put("/cert/index", RouteMeta.build(RouteType.ACTIVITY, RealNameCertActvity.class, "/cert/index", "cert", null, -1, -2147483648));
  }
}
