// Stand-in for Flutter's FlutterUiDisplayListener (the Flutter engine is a host).
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
