// Stand-in for Flutter's FlutterRenderer (the Flutter engine is a host): nothing is drawn here; onFirstFrame/onRenderingStopped, called by whoever plays the Dart side, tell the listeners.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;
import java.util.List;

public class FlutterRenderer {

    private final List<FlutterUiDisplayListener> listeners = new ArrayList<>();
    private boolean displaying;

    public void addIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        listeners.add(listener);
        if (displaying) {
            listener.onFlutterUiDisplayed();
        }
    }

    public void removeIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        listeners.remove(listener);
    }

    public boolean isDisplayingFlutterUi() {
        return displaying;
    }

    public void onFirstFrame() {
        displaying = true;
        for (FlutterUiDisplayListener listener : new ArrayList<>(listeners)) {
            listener.onFlutterUiDisplayed();
        }
    }

    public void onRenderingStopped() {
        displaying = false;
        for (FlutterUiDisplayListener listener : new ArrayList<>(listeners)) {
            listener.onFlutterUiNoLongerDisplayed();
        }
    }
}
