/*
 * Hosts a Flutter screen and bridges it to the app through a MethodChannel named
 * "my_native_channel" on the activity's engine. configureFlutterEngine creates the channel and
 * answers calls from Dart: token and initial-path requests, page jumps routed to native
 * activities, events turned into EventBus posts, and a request to close. Once the first Flutter
 * frame is shown, onFlutterUiDisplayed pushes the environment and the route from the launch intent
 * back to Dart. The channel sits in a static field, so the static setters work only after
 * configureFlutterEngine has run, and they reach the engine configured last.
 */
package com.velvivio.zcbproject.operation.ui.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.bean.PetCardParamBean;
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess;
import com.velvivio.lbpet.base.event.NoseCollectResult;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import de.greenrobot.event.EventBus;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class CustomFlutterActivity extends FlutterActivity {

    private final static String CHANNEL = "my_native_channel";

    static final String EXTRA_ROUTE = "extra_route";

    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    /**
     * Overwritten on each configureFlutterEngine call, so with several instances it points at the
     * latest one's engine.
     */
    private static MethodChannel mChannel;

    /**
     * Starts the activity with the Dart route to open and the destroy-engine flag set to true.
     */
    public static void open(Context context, String path) {
        context.startActivity(new Intent(context, CustomFlutterActivity.class)
                .putExtra(EXTRA_ROUTE, path)
                .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, true)
        );
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        mChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL);
        mChannel.setMethodCallHandler((call, result) -> {
            switch (call.method) {
                // Dart gets null here; the real route arrives later through setInitRoute.
                case "getInitPath":
                    result.success(null);
                    break;
                case "jumpToPage":
                    String toPage = call.argument("toPage");
                    Map<String, Object> params = call.argument("params");
                    // jumpTo sends the reply itself, so none is sent in this branch.
                    jumpTo(this, toPage, params, result);
                    break;
                case "sentEvent":
                    String eventName = call.argument("eventName");
                    Map<String, Object> data = call.argument("data");
                    LogUtil.e("sentEvent eventName " + eventName + " data " + serialize(data));
                    sentEvent(eventName, data);
                    result.success(null);
                    break;
                case "getToken":
                    String token = LocalData.INSTANCE.getLoginUser().getToken();
                    // A null or empty token is reported as error code "-1" instead of a value.
                    if (token != null && !token.isEmpty()) {
                        result.success(token);
                    } else {
                        result.error("-1", "no token", null);
                    }
                    break;
                case "nativeExitFlutter":
                    finish();
                    break;
                default:
                    result.notImplemented();
                    break;
            }
        });
    }

    @Override
    public void onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed();
        // isProd is true unless the lowercased package name contains "test"; a package name ending
        // in ".Test", for example, gives false.
        setAppEnvironment(!CommBaseApplication.getInstance().packageName().toLowerCase().contains("test"));
        // The route comes from the extra written by open; a launch without it passes null.
        setInitRoute(getIntent().getStringExtra(EXTRA_ROUTE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 处理Flutter侧发送的事件，转发到EventBus
     * @param eventName 事件名
     * @param data      传递的数据 {@link Map<String, Object>}
     */
    static void sentEvent(String eventName, Map<String, Object> data) {
        // Event names other than the two below are ignored.
        switch (eventName) {
            case "refreshCardState":
                EventBus.getDefault().post(new EditPetInfoSuccess());
                break;
            case "noseCollectResult":
                LogUtil.e("sentEvent noseCollectResult " + new Gson().toJson(data));
                String json = new Gson().toJson(data);
                NoseCollectResult noseCollectResult = new Gson().fromJson(json, NoseCollectResult.class);
                EventBus.getDefault().post(noseCollectResult);
                break;
        }
    }

    public static void setAppEnvironment(boolean isProd) {
        Map<String, Object> data = new HashMap<>();
        data.put("isProd", isProd);
        data.put("cityId", LocalData.INSTANCE.getLoginUser().getCityId());
        // cityId comes from the logged-in user, and invokeMethod is called without a result
        // callback, so Dart's reply is not awaited.
        mChannel.invokeMethod("setAppEnvironment", data);
    }

    public static void setInitRoute(String initRoute) {
        mChannel.invokeMethod("setInitRoute", initRoute);
    }

    /**
     * Each known page name reads its own keys from params and casts them; a missing key passes
     * null, and a value of another type throws ClassCastException. Every page name, known or not,
     * is answered with "ok".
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
                // "main" navigates through ARouter by path rather than through OperationRouter.
                ARouter.getInstance().build("/app/zcb/main").navigation(activity);
                break;
            default:
                break;
        }
        result.success("ok");
    }

    /**
     * Used only to write the data of sentEvent calls to the log.
     */
    private String serialize(Object data) {
        return new Gson().toJson(data);
    }
}
