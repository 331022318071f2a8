package com.norsaro.code.camerapreview;

import android.graphics.Color;

/** How the preview opens the camera, turns its frames and draws the detected rects. */
public class PreviewConfig {
    public int cameraId = 0;
    public int width = 1280;
    public int height = 720;
    public int viewRotationAngle = 0;
    public int dataRotationAngle = 0;
    public boolean viewMirror = false;
    public boolean dataMirror = false;
    public boolean showFaceRect = true;
    /** 1 square, 2 circle, anything else a rectangle. */
    public int faceRectType = 0;
    public int faceRectWidth = 2;
    public int faceRectColor = Color.GREEN;
}
