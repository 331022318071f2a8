/*
 * Registers two activity routes of the "app" group by putting one RouteMeta per path into the
 * caller's map. loadInto keeps no state and declares no parameters for either route, and a later
 * put under an equal key replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.loginui.LoginNewActivity;
import com.velvivio.zcbproject.operation.ui.flutter.FlutterMainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginNewActivity.class, "/app/login", "app", null, -1, -2147483648));
    atlas.put("/app/zcb/main", RouteMeta.build(RouteType.ACTIVITY, FlutterMainActivity.class, "/app/zcb/main", "app", null, -1, -2147483648));
  }
}
