/*
 * Registers the account screens with ARouter. loadInto puts one RouteMeta per path into the given
 * map, keyed by that same path, and each route is an activity in group account.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.account.ui.BindWeChatActivity;
import com.velvivio.zcbproject.account.ui.LoginActivity;
import com.velvivio.zcbproject.account.ui.PhoneLoginActivity;
import com.velvivio.zcbproject.account.ui.RegisterPhoneActivity;
import com.velvivio.zcbproject.account.ui.UpdatePasswordActivity;
import com.velvivio.zcbproject.account.ui.UserProfWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes the type, destination class, path, group, a map of parameter names to
    // type codes, the priority and an extra value; -2147483648 is Integer.MIN_VALUE. Here openId
    // is listed with code 8.
    atlas.put("/account/login/bind/wechat", RouteMeta.build(RouteType.ACTIVITY, BindWeChatActivity.class, "/account/login/bind/wechat", "account", new HashMap<String, Integer>() {{put("openId", 8); }}, -1, -2147483648));
    // Routes without parameters pass null instead of a map.
    atlas.put("/account/login/new", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/account/login/new", "account", null, -1, -2147483648));
    atlas.put("/account/login/phone/wechat", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/account/login/phone/wechat", "account", null, -1, -2147483648));
    atlas.put("/account/login/register/phone", RouteMeta.build(RouteType.ACTIVITY, RegisterPhoneActivity.class, "/account/login/register/phone", "account", null, -1, -2147483648));
    atlas.put("/account/login/update/password", RouteMeta.build(RouteType.ACTIVITY, UpdatePasswordActivity.class, "/account/login/update/password", "account", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass filled in its initializer; it lists type
    // with code 3.
    atlas.put("/account/user_agreement", RouteMeta.build(RouteType.ACTIVITY, UserProfWebViewActivity.class, "/account/user_agreement", "account", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
  }
}
