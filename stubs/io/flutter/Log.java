// Stand-in for Flutter's io.flutter.Log (the Flutter engine is a host): forwards to android.util.Log.
package io.flutter;

public final class Log {
    private Log() {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
