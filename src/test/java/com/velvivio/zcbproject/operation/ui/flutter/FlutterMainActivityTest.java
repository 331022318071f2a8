/*
 * Tests the native side of the Flutter method channel named my_native_channel by calling its
 * handler directly with a MethodCall and a Result that records replies. One test sends jumpToPage
 * to a running FlutterMainActivity and expects "ok" and a new FlutterMainActivity to be started.
 * The other sends getInitPath to the pre-warmed engine kept in FlutterEngineCache and expects a
 * single null success reply.
 */
package com.velvivio.zcbproject.operation.ui.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FlutterMainActivityTest {

    @Test
    public void jumpToPageFromDartOpensTheNamedScreen() {
        // The handler is taken from this activity's own engine, so the call runs on the activity
        // that will start the next screen.
        FlutterMainActivity activity = Robolectric.buildActivity(FlutterMainActivity.class).setup().get();
        MethodChannel.MethodCallHandler handler =
                activity.getFlutterEngine().getDartExecutor().getMethodCallHandler("my_native_channel");

        Map<String, Object> arguments = new HashMap<>();
        arguments.put("toPage", "main");
        arguments.put("params", new HashMap<String, Object>());
        List<Object> replies = new ArrayList<>();
        // Each callback adds one entry to replies, so the first entry shows which kind of answer
        // the handler gave.
        handler.onMethodCall(new MethodCall("jumpToPage", arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies.add(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                replies.add(errorCode);
            }

            @Override
            public void notImplemented() {
                replies.add(null);
            }
        });

        assertEquals("ok", replies.get(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlutterMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void getInitPathFromDartOnThePrewarmedEngineIsAnswered() {
        // Pre-warming stores an engine in FlutterEngineCache under ENGINE_ID, and the handler is
        // then read from that cached engine.
        FlutterUtil.preWarmFlutterEngine(Robolectric.buildActivity(Activity.class).setup().get());
        MethodChannel.MethodCallHandler handler = FlutterEngineCache.getInstance().get(FlutterUtil.ENGINE_ID)
                .getDartExecutor().getMethodCallHandler("my_native_channel");

        List<Object> replies = new ArrayList<>();
        handler.onMethodCall(new MethodCall("getInitPath", null), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies.add(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                replies.add(errorCode);
            }

            @Override
            public void notImplemented() {
                // Adds a marker string here instead of null, so a notImplemented reply cannot pass
                // as the null success checked below.
                replies.add("notImplemented");
            }
        });

        assertEquals(1, replies.size());
        // Exactly one reply is expected, and it must be a success with a null path.
        assertNull(replies.get(0));
    }
}
