/*
 * Puts two groups, pet and physician, into the router's group map; the physician group class
 * registers a single activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$biz_pet implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routers) {
    routers.put("pet", ARouter$$Group$$pet.class);
    routers.put("physician", ARouter$$Group$$physician.class);
  }
}
