// Stand-in for Flutter's FlutterFragmentActivity (the Flutter engine is a host): the FlutterActivity stand-in, a FragmentActivity whose onCreate hands an engine to configureFlutterEngine; the Dart UI never draws here.
package io.flutter.embedding.android;

public class FlutterFragmentActivity extends FlutterActivity {
}
