// Stand-in for the Google CameraView sample's com.google.android.cameraview.CameraView: the camera is a device not available here, so it never opens and takes no picture.
package com.google.android.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private final AspectRatio aspectRatio = AspectRatio.of(4, 3);

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    /** No camera engine: the camera stays closed, so onCameraOpened is never called. */
    public void start() {
    }

    public void stop() {
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    /** Nothing is captured while the camera is closed. */
    public void takePicture() {
    }
}
