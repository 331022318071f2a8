package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.electimmune.ElectImmuneCodeActivity;
import com.velvivio.zcbproject.electimmune.SearchNearImmuneActivity;
import com.velvivio.zcbproject.petgps.GpsDirectActivity;
import com.velvivio.zcbproject.petgps.RailWarnActivity;

import java.util.Map;

public class ARouter$$Group$$pet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pet/electimmune", RouteMeta.build(RouteType.ACTIVITY, ElectImmuneCodeActivity.class, "/pet/electimmune", "pet", null, -1, -2147483648));
    atlas.put("/pet/searchnearimmune", RouteMeta.build(RouteType.ACTIVITY, SearchNearImmuneActivity.class, "/pet/searchnearimmune", "pet", null, -1, -2147483648));
    atlas.put("/pet/railwarn", RouteMeta.build(RouteType.ACTIVITY, RailWarnActivity.class, "/pet/railwarn", "pet", null, -1, -2147483648));
    atlas.put("/pet/gpsdirect", RouteMeta.build(RouteType.ACTIVITY, GpsDirectActivity.class, "/pet/gpsdirect", "pet", null, -1, -2147483648));
  }
}
