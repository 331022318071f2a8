/*
 * Wraps one camera: open releases any earlier camera, sets the preview size nearest in pixel area
 * to the wanted one, applies the stored display rotation and installs a per-frame callback.
 * startPreview then binds a SurfaceTexture and starts frames. Every outcome goes to the one
 * listener: the chosen size, each frame as CameraData, or error code 1 (open) or 2 (texture).
 * close undoes all of it.
 */
package com.norsaro.code.camerapreview;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;
import java.util.List;

/** Opens an android.hardware.Camera, picks the preview size nearest the wanted one and hands on its frames. */
public class CameraHelper {
    private static final String TAG = "CameraHelper";
    private final OnPreviewCallbackListener listener;
    private Camera camera;
    private boolean previewing;
    /**
     * Kept so that an angle set before open still applies once the camera opens.
     */
    private int rotationAngle;

    public CameraHelper(OnPreviewCallbackListener listener) {
        this.listener = listener;
    }

    public void open(int cameraId, int width, int height) {
        // Releases any camera already held, so reopening with another id does not leave the first
        // one open.
        close();
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera " + cameraId + " failed", e);
            listener.onError(1, e.getMessage());
            return;
        }
        if (camera == null) {
            listener.onError(1, "no camera " + cameraId);
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = bestSize(parameters.getSupportedPreviewSizes(), width, height);
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
            listener.bestPreviewSize(best.width, best.height);
        } else {
            // With no size list the wanted size is reported, and the camera keeps its default
            // preview size.
            listener.bestPreviewSize(width, height);
        }
        camera.setDisplayOrientation(rotationAngle);
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                // Read back on each frame, so CameraData carries the size actually set.
                Camera.Size size = cam.getParameters().getPreviewSize();
                CameraData cameraData = new CameraData();
                cameraData.data = data;
                cameraData.width = size.width;
                cameraData.height = size.height;
                listener.onPreviewFrame(cameraData);
            }
        });
    }

    /**
     * Closest by pixel area, not aspect ratio: for 1280x720 (921600), 1920x1080 (diff 1152000)
     * loses to 640x480 (diff 614400). Longs keep the products from overflowing; ties keep the
     * earlier size, and an empty list gives null.
     */
    private static Camera.Size bestSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long diff = Math.abs((long) size.width * size.height - (long) width * height);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    public void startPreview(SurfaceTexture surfaceTexture) {
        if (camera == null || surfaceTexture == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
            // Set only after startPreview returns, so focus is refused until frames flow.
            previewing = true;
        } catch (IOException e) {
            listener.onError(2, e.getMessage());
        }
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void focus(Camera.AutoFocusCallback callback) {
        if (camera != null && previewing) {
            camera.autoFocus(callback);
        }
    }

    public void setRotationAngle(int rotationAngle) {
        this.rotationAngle = rotationAngle;
        if (camera != null) {
            camera.setDisplayOrientation(rotationAngle);
        }
    }

    public void turnLightOn() {
        setFlash(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnLightOff() {
        setFlash(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlash(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // A null list means the camera reports no flash modes; an unsupported mode leaves the
        // parameters untouched.
        if (modes == null || !modes.contains(mode)) {
            return;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }

    public void close() {
        if (camera != null) {
            // The callback is cleared first so that no frame is delivered while the camera is
            // released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewing = false;
    }
}
