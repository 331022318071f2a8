// Stand-in for Flutter's DartExecutor (the Flutter engine is a host): no Dart code runs; it is the engine's messenger, keeping the handler set for each channel and the calls sent towards Dart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<MethodCall>> sent = new HashMap<>();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            return;
        }
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public MethodChannel.MethodCallHandler getMethodCallHandler(String channel) {
        return handlers.get(channel);
    }

    /**
     * The call is only recorded and the callback is never invoked, so no reply arrives. In Flutter
     * the message reaches Dart and its reply goes to the callback.
     */
    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        List<MethodCall> calls = sent.get(channel);
        if (calls == null) {
            calls = new ArrayList<>();
            sent.put(channel, calls);
        }
        calls.add(call);
    }

    @Override
    public List<MethodCall> getSentCalls(String channel) {
        List<MethodCall> calls = sent.get(channel);
        return calls == null ? Collections.<MethodCall>emptyList() : Collections.unmodifiableList(calls);
    }

    public void onDetachedFromJNI() {
        handlers.clear();
        entrypoint = null;
    }
}
