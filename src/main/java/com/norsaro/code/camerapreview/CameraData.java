package com.norsaro.code.camerapreview;

/** One preview frame: NV21 bytes and their size. */
public class CameraData {
    public byte[] data;
    public int width;
    public int height;
}
