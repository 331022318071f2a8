/*
 * Registers RoutesSeen as the provider ARouter returns when it looks up PretreatmentService by
 * type, which its navigation consults before each jump; the meta repeats the basetest path and
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.velvivio.lbpet.base.RoutesSeen;

import java.util.Map;

public class ARouter$$Providers$$basetest implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, RoutesSeen.class, "/basetest/routes_seen", "basetest", null, -1, -2147483648));
  }
}
