// Stand-in for Flutter's BinaryMessenger (the Flutter engine is a host): holds the method-call handlers set per channel name and records the calls sent towards Dart.
package io.flutter.plugin.common;

import java.util.List;

public interface BinaryMessenger {

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    MethodChannel.MethodCallHandler getMethodCallHandler(String channel);

    void send(String channel, MethodCall call, MethodChannel.Result callback);

    List<MethodCall> getSentCalls(String channel);
}
