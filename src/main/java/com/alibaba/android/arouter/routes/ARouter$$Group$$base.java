/*
 * Adds three activity routes of the "base" group to a map the caller supplies, keyed by path; the
 * method keeps no state, and each call builds new RouteMeta objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.lbpet.base.CityDataListActivity;
import com.velvivio.lbpet.base.CommVideoPlayActivity;
import com.velvivio.lbpet.base.CommWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/city_list_data", RouteMeta.build(RouteType.ACTIVITY, CityDataListActivity.class, "/base/city_list_data", "base", null, -1, -2147483648));
    atlas.put("/base/common_video_play", RouteMeta.build(RouteType.ACTIVITY, CommVideoPlayActivity.class, "/base/common_video_play", "base", null, -1, -2147483648));
    // Only this route declares parameters, through a new name-to-type-code map made on each call;
    // url carries code 8 while the other three names share code 0.
    atlas.put("/base/common_webview", RouteMeta.build(RouteType.ACTIVITY, CommWebViewActivity.class, "/base/common_webview", "base", new HashMap<String, Integer>() {{put("showH5Title", 0); put("isShare", 0); put("url", 8); put("showNav", 0); }}, -1, -2147483648));
  }
}
