// Stand-in for Flutter's FlutterActivityAndFragmentDelegate (the Flutter engine is a host): gets the engine (cached by id or new), configures it and runs it for its screen.
package io.flutter.embedding.android;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

class FlutterActivityAndFragmentDelegate {

    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    interface Host extends FlutterUiDisplayListener {
        void configureFlutterEngine(FlutterEngine flutterEngine);
    }

    private final Activity activity;
    private final Host host;
    private FlutterEngine flutterEngine;
    private boolean engineFromCache;

    FlutterActivityAndFragmentDelegate(Activity activity, Host host) {
        this.activity = activity;
        this.host = host;
    }

    FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    void onCreate() {
        String cachedEngineId = activity.getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
        if (cachedEngineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(cachedEngineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + cachedEngineId + "'");
            }
            engineFromCache = true;
        } else {
            // The new engine here gets no FlutterView or surface, so this stub never draws a frame
            // and nothing makes the renderer report the UI as shown; in Flutter the delegate
            // creates a FlutterView and attaches it to the engine.
            flutterEngine = new FlutterEngine(activity);
        }
        flutterEngine.getRenderer().addIsDisplayingFlutterUiListener(host);
        host.configureFlutterEngine(flutterEngine);
    }

    void onStart() {
        if (!flutterEngine.getDartExecutor().isExecutingDart()) {
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
    }

    void onDestroy() {
        if (flutterEngine == null) {
            return;
        }
        flutterEngine.getRenderer().removeIsDisplayingFlutterUiListener(host);
        if (activity.getIntent().getBooleanExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, !engineFromCache)) {
            flutterEngine.destroy();
        }
    }
}
