/*
 * Adds one entry to the caller's map, pairing the group name "subTransfer" with its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$biz_sub_transfer implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routers) {
    // Map.put replaces any class already stored under "subTransfer".
    routers.put("subTransfer", ARouter$$Group$$subTransfer.class);
  }
}
