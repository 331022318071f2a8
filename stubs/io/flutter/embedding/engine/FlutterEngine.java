// Stand-in for Flutter's FlutterEngine (the Flutter engine is a host): owns a DartExecutor (the channel registry), a FlutterRenderer and an empty plugin registry.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();
    private final FlutterRenderer renderer = new FlutterRenderer();
    private final PluginRegistry plugins = new PluginRegistry() {
        @Override
        public void removeAll() {
        }

        @Override
        public String toString() {
            return "PluginRegistry[]";
        }
    };
    private boolean destroyed;

    /**
     * The context is ignored and nothing native is loaded or attached, unlike Flutter, whose
     * engine loads its native library and attaches over JNI.
     */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public FlutterRenderer getRenderer() {
        return renderer;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        plugins.removeAll();
        dartExecutor.onDetachedFromJNI();
    }
}
