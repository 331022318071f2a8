/*
 * Receives CameraHelper's frames, its chosen preview size and its error codes.
 */
package com.norsaro.code.camerapreview;

public interface OnPreviewCallbackListener {
    void onPreviewFrame(CameraData cameraData);

    void bestPreviewSize(int previewWidth, int previewHeight);

    void onError(int what, String msg);
}
