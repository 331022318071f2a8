/*
 * Registers the eight subTransfer screens: loadInto puts one RouteMeta per activity into the
 * caller's map. Each key begins with "/subTransfer", while the stored path and group name are
 * lowercased to "/subtransfer" and "subtransfer".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.subtransfer.ui.TransferCertResultActivity;
import com.velvivio.zcbproject.subtransfer.ui.TransferCertStep1AcceptActivity;
import com.velvivio.zcbproject.subtransfer.ui.TransferCertStep2Activity;
import com.velvivio.zcbproject.subtransfer.ui.TransferCertStep2MiddleActivity;
import com.velvivio.zcbproject.subtransfer.ui.TransferCertStep5Activity;
import com.velvivio.zcbproject.subtransfer.ui.TransferPetListActivity;
import com.velvivio.zcbproject.subtransfer.ui.TransferStartActivity;
import com.velvivio.zcbproject.subtransfer.ui.TransferSubmitSuccessActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$subTransfer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys keep the capital T, so a lookup with "/subtransfer/cert/result" misses this entry;
    // only the stored path carries the lowercase form.
    atlas.put("/subTransfer/cert/result", RouteMeta.build(RouteType.ACTIVITY, TransferCertResultActivity.class, "/subtransfer/cert/result", "subtransfer", null, -1, -2147483648));
    // The step1/accept, step2, step2-middle and step5 routes each declare a single extra,
    // transferId, with type code 8, so every step declares the same extra name and type.
    atlas.put("/subTransfer/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, TransferCertStep1AcceptActivity.class, "/subtransfer/cert/step1/accept", "subtransfer", new HashMap<String, Integer>() {{put("transferId", 8); }}, -1, -2147483648));
    atlas.put("/subTransfer/cert/step2", RouteMeta.build(RouteType.ACTIVITY, TransferCertStep2Activity.class, "/subtransfer/cert/step2", "subtransfer", new HashMap<String, Integer>() {{put("transferId", 8); }}, -1, -2147483648));
    atlas.put("/subTransfer/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, TransferCertStep2MiddleActivity.class, "/subtransfer/cert/step2-middle", "subtransfer", new HashMap<String, Integer>() {{put("transferId", 8); }}, -1, -2147483648));
    atlas.put("/subTransfer/cert/step5", RouteMeta.build(RouteType.ACTIVITY, TransferCertStep5Activity.class, "/subtransfer/cert/step5", "subtransfer", new HashMap<String, Integer>() {{put("transferId", 8); }}, -1, -2147483648));
    atlas.put("/subTransfer/mypet/list", RouteMeta.build(RouteType.ACTIVITY, TransferPetListActivity.class, "/subtransfer/mypet/list", "subtransfer", null, -1, -2147483648));
    // The start screen is the only route in this group that declares petNo instead of transferId.
    atlas.put("/subTransfer/start", RouteMeta.build(RouteType.ACTIVITY, TransferStartActivity.class, "/subtransfer/start", "subtransfer", new HashMap<String, Integer>() {{put("petNo", 8); }}, -1, -2147483648));
    // Null parameter maps here and on the result and mypet/list routes mean no extra types are
    // declared for those screens.
    atlas.put("/subTransfer/submit", RouteMeta.build(RouteType.ACTIVITY, TransferSubmitSuccessActivity.class, "/subtransfer/submit", "subtransfer", null, -1, -2147483648));
  }
}
