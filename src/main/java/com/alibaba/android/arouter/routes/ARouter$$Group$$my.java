/*
 * Registers a single route, /my/pet_cart, as an activity in group my with no parameters, by
 * putting it into the given map under the same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetCardActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/my/pet_cart", RouteMeta.build(RouteType.ACTIVITY, PetCardActivity.class, "/my/pet_cart", "my", null, -1, -2147483648));
  }
}
