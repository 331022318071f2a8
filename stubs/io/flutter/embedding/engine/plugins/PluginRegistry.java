// Stand-in for Flutter's engine PluginRegistry (the Flutter engine is a host): no plugins are registered here.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void removeAll();
}
