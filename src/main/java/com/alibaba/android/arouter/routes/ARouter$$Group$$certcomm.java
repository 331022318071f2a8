/*
 * Puts one activity route, /certcomm/immu/point in group "certcomm", into the given map with no
 * declared parameters; a later put under the same key would replace it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.petcert.ui.CommImmunityPointActivity;

import java.util.Map;

public class ARouter$$Group$$certcomm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/certcomm/immu/point", RouteMeta.build(RouteType.ACTIVITY, CommImmunityPointActivity.class, "/certcomm/immu/point", "certcomm", null, -1, -2147483648));
  }
}
