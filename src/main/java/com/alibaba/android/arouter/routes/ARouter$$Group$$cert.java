package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.petcert.ui.CommCertResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group "cert" is separate from "certcomm" and "cs", so "/cert/result" does not collide with
    // "/cs/cert/result".
    atlas.put("/cert/result", RouteMeta.build(RouteType.ACTIVITY, CommCertResultActivity.class, "/cert/result", "cert", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
  }
}
