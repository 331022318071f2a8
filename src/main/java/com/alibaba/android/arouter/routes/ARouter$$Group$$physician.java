/*
 * Registers one activity route in the physician group. The atlas key keeps mixed case, while the
 * stored path is lower-cased. It declares no extras, with priority -1 and extra Integer.MIN_VALUE;
 * biz_pet's root index points here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.physician.ProfressLinePhysicianActivity;
import java.util.Map;

public class ARouter$$Group$$physician implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/physician/ProfressLinePhysician", RouteMeta.build(RouteType.ACTIVITY, ProfressLinePhysicianActivity.class, "/physician/profresslinephysician", "physician", null, -1, -2147483648));
  }
}
