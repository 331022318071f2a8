package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.taregister.ui.TACertStep1AcceptActivity;
import com.velvivio.zcbproject.taregister.ui.TACertStep1Activity;
import com.velvivio.zcbproject.taregister.ui.TAMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.taregister.ui.TARealNameCertActvity;
import com.velvivio.zcbproject.ycregister.ui.TAElecImmuneActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.TAViolationRecordActivity;

import java.util.Map;

public class ARouter$$Group$$ta implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ta/authentication/info", RouteMeta.build(RouteType.ACTIVITY, TAMyAuthenticationInfoActivity.class, "/ta/authentication/info", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/index", RouteMeta.build(RouteType.ACTIVITY, TARealNameCertActvity.class, "/ta/cert/index", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/step1", RouteMeta.build(RouteType.ACTIVITY, TACertStep1Activity.class, "/ta/cert/step1", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, TACertStep1AcceptActivity.class, "/ta/cert/step1/accept", "ta", null, -1, -2147483648));
    atlas.put("/ta/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, TAElecImmuneActivity.class, "/ta/pet/elec_immune", "ta", null, -1, -2147483648));
    atlas.put("/ta/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, TAViolationRecordActivity.class, "/ta/pet/violationRecord", "ta", null, -1, -2147483648));
  }
}
