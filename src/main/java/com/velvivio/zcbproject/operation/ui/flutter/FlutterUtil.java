/*
 * Builds one process-wide FlutterEngine ahead of time, runs its default Dart entrypoint and stores
 * it in FlutterEngineCache under ENGINE_ID, so a Flutter screen can attach to an engine that is
 * already running. A MethodChannel on that engine answers the same calls as
 * CustomFlutterActivity's channel except the exit request, and it navigates with the activity
 * handed to the latest preWarmFlutterEngine call. Engine, channel and activity are static, so
 * setAppEnvironment and setInitRoute need preWarmFlutterEngine to have run first. destroyEngine
 * tears the engine down and clears that state.
 */
package com.velvivio.zcbproject.operation.ui.flutter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.velvivio.lbpet.base.bean.PetCardParamBean;
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import de.greenrobot.event.EventBus;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class FlutterUtil {

    /**
     * Same name CustomFlutterActivity registers; each engine gets its own channel under it.
     */
    private static final String METHOD_CHANNEL = "my_native_channel";

    /**
     * Key of the cached engine; destroyEngine removes the entry under the same key.
     */
    public static final String ENGINE_ID = "default_engine_id";

    public static final String ROUTE_PAGE_A = "/page_a";

    public static final String ROUTE_PAGE_B = "/page_b";

    private static FlutterEngine sFlutterEngine;
    private static MethodChannel sMethodChannel;
    /**
     * Held weakly, so this static field does not keep a finished activity from being garbage
     * collected; jumpToPage checks for that case.
     */
    private static WeakReference<Activity> sActivity;

    public static void preWarmFlutterEngine(Activity activity) {
        // Only the first call builds anything. Later calls keep the engine and the channel, and
        // only update the activity used for navigation.
        sActivity = new WeakReference<>(activity);
        if (sFlutterEngine == null) {

            // The application context is used, so the long-lived engine holds no activity.
            sFlutterEngine = new FlutterEngine(activity.getApplicationContext());
            // The Dart entrypoint starts right away, before any screen attaches to the engine.
            sFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

            sMethodChannel =
                    new MethodChannel(sFlutterEngine.getDartExecutor(), METHOD_CHANNEL);
            sMethodChannel.setMethodCallHandler((call, result) -> {
                        switch (call.method) {
                            case "getInitPath":
                                result.success(null);
                                break;
                            case "jumpToPage":
                                String toPage = call.argument("toPage");
                                Map<String, Object> params = call.argument("params");
                                // Navigation uses the activity passed to the latest
                                // preWarmFlutterEngine call, if it is still alive.
                                Activity current = sActivity == null ? null : sActivity.get();
                                if (current == null) {
                                    // Without a live activity the call fails with code "-1" and no
                                    // navigation happens.
                                    result.error("-1", "no activity", null);
                                    break;
                                }
                                jumpTo(current, toPage, params, result);
                                break;
                            case "sentEvent":
                                String eventName = call.argument("eventName");
                                Map<String, Object> data = call.argument("data");
                                LogUtil.e("sentEvent eventName " + eventName + " data " + new Gson().toJson(data));
                                sentEvent(eventName, data);
                                result.success(null);
                                break;
                            case "getToken":
                                String token = LocalData.INSTANCE.getLoginUser().getToken();
                                // Same token rule as in CustomFlutterActivity: a null or empty
                                // token becomes error "-1".
                                if (token != null && !token.isEmpty()) {
                                    result.success(token);
                                } else {
                                    result.error("-1", "no token", null);
                                }
                                break;
                            // Any other method, including the exit request CustomFlutterActivity
                            // handles, is answered with notImplemented.
                            default:
                                result.notImplemented();
                                break;
                        }
                    }
            );


            // Cache the engine.
            FlutterEngineCache
                    .getInstance()
                    .put(ENGINE_ID, sFlutterEngine);
        }
    }

    public static void setAppEnvironment(boolean isProd) {
        Map<String, Object> data = new HashMap<>();
        data.put("isProd", isProd);
        data.put("cityId", LocalData.INSTANCE.getLoginUser().getCityId());
        // Needs preWarmFlutterEngine to have run with no destroyEngine since; otherwise
        // sMethodChannel is null and this throws NullPointerException.
        sMethodChannel.invokeMethod("setAppEnvironment", data);
    }

    public static void setInitRoute(String initRoute) {
        // Same precondition as setAppEnvironment; the route is sent to Dart as a plain string
        // argument.
        sMethodChannel.invokeMethod("setInitRoute", initRoute);
    }

    /**
     * sFlutterEngine and the cache entry are cleared, so a later preWarmFlutterEngine call builds
     * a new engine.
     */
    public static void destroyEngine() {
        // With no engine this does nothing; sActivity is left as it was in either case.
        if (sFlutterEngine != null) {
            sFlutterEngine.destroy();
            FlutterEngineCache.getInstance().remove(ENGINE_ID);
            sFlutterEngine = null;
            sMethodChannel = null;
        }
    }

    /**
     * 处理Flutter侧发送的事件，转发到EventBus
     * @param eventName 事件名
     * @param data      传递的数据 {@link Map<String, Object>}
     */
    static void sentEvent(String eventName, Map<String, Object> data) {
        switch (eventName) {
            case "refreshCardState":
                EventBus.getDefault().post(new EditPetInfoSuccess());
                break;
        }
    }

    /**
     * Same mapping as CustomFlutterActivity.jumpTo: each known page name casts its own keys from
     * params, a missing key passes null, and every name, known or not, gets "ok" back.
     */
    static void jumpTo(Activity activity, String toPage, Map<String, Object> params, MethodChannel.Result result) {
        switch (toPage) {
            case "account_watch":
                OperationRouter.INSTANCE.toMoreAccountActivity(
                        activity,
                        (String) params.get("cardNo"),
                        (String) params.get("petNo")
                );
                break;
            case "pet_print":
                OperationRouter.INSTANCE.toLocationPetPathActivity(
                        activity,
                        new PetCardParamBean(
                                (String)params.get("petNo"),
                                (String)params.get("cardNo"),
                                (String)params.get("nickname"),
                                false,
                                "",
                                (Integer)params.get("cardVersion"),
                                (String)params.get("isPushListVCEnter"),
                                (Long)params.get("timeValue")
                        )
                );
                break;
            case "pet_navigater":
                OperationRouter.INSTANCE.toPetTrackNavigationActivity(
                        activity,
                        (String) params.get("time"),
                        (String) params.get("headId"),
                        (Double) params.get("latitude"),
                        (Double) params.get("longitude"),
                        (String) params.get("address")
                );
                break;
            case "main":
                ARouter.getInstance().build("/app/zcb/main").navigation(activity);
                break;
            default:
                break;
        }
        result.success("ok");
    }
}
