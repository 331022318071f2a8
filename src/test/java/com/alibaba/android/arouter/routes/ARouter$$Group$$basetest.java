/*
 * Adds one entry to ARouter's route table: /basetest/routes_seen maps to RoutesSeen as a PROVIDER
 * in group basetest, with no parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.lbpet.base.RoutesSeen;

import java.util.Map;

public class ARouter$$Group$$basetest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/basetest/routes_seen", RouteMeta.build(RouteType.PROVIDER, RoutesSeen.class, "/basetest/routes_seen", "basetest", null, -1, -2147483648));
  }
}
