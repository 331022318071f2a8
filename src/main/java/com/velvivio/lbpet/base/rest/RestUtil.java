/*
 * Creates API proxies through Rest.create, pairing each API interface with a route class that
 * supplies the base address, common headers and response filtering: PolicePointApi goes through
 * PolicePointRest and ZcbPointApi through ZcbPointRest.
 */
package com.velvivio.lbpet.base.rest;

import android.content.Context;

import cn.zalritra.restlib.Rest;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.rest.api.PolicePointApi;
import com.velvivio.lbpet.base.rest.api.ZcbPointApi;
import com.velvivio.lbpet.base.rest.route.PolicePointRest;
import com.velvivio.lbpet.base.rest.route.ZcbPointRest;

/**
 * 接口创建工具类
 */
public class RestUtil {
    public static PolicePointApi getPolicePointApi(Context context) {
        // A null context is accepted and replaced by the application instance, so callers without
        // a context still get a proxy.
        if (context == null) {
            context = CommBaseApplication.getInstance();
        }
        return new Rest<PolicePointApi>().create(context, PolicePointRest.class, PolicePointApi.class);
    }
    public static ZcbPointApi getZcbPointApi(Context context) {
        if (context == null) {
            context = CommBaseApplication.getInstance();
        }
        return new Rest<ZcbPointApi>().create(context, ZcbPointRest.class, ZcbPointApi.class);
    }

}
