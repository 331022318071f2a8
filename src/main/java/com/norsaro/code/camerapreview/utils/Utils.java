/*
 * Helpers for NV21 camera frames: a check for rotations that swap width and height, and a rotate,
 * mirror and crop pass that maps each output pixel back to its source pixel.
 */
package com.norsaro.code.camerapreview.utils;

import android.graphics.Rect;

public class Utils {

    /** A rotation of 90 or 270 degrees swaps a frame's width and height. */
    public static boolean exchangeFrameSize(int rotationAngle) {
        // Negatives are normalized first: -90 becomes 270 and 450 becomes 90, and both give true.
        return ((rotationAngle % 360) + 360) % 180 == 90;
    }

    /**
     * Rotates an NV21 frame clockwise by the angle, mirrors it left to right if asked, then cuts
     * out the crop rect (in the turned frame's coordinates; null keeps the whole frame).
     */
    public static byte[] yuvTransform(byte[] nv21, int width, int height, int rotationAngle, Rect crop, boolean mirror) {
        if (nv21 == null) {
            return null;
        }
        int angle = ((rotationAngle % 360) + 360) % 360;
        boolean swap = exchangeFrameSize(angle);
        int outW = swap ? height : width;
        int outH = swap ? width : height;
        int left = 0, top = 0, cropW = outW, cropH = outH;
        if (crop != null) {
            // Crop edges and sizes are rounded down to even because each VU pair covers a 2x2
            // block, e.g. left 101 becomes 100 and width 641 becomes 640.
            left = crop.left & ~1;
            top = crop.top & ~1;
            cropW = Math.min(crop.width(), outW - left) & ~1;
            cropH = Math.min(crop.height(), outH - top) & ~1;
        }
        // NV21 size: a full Y plane plus half as many bytes of interleaved V and U.
        byte[] out = new byte[cropW * cropH * 3 / 2];
        for (int y = 0; y < cropH; y++) {
            for (int x = 0; x < cropW; x++) {
                int[] src = source(x + left, y + top, outW, outH, width, height, angle, mirror);
                out[y * cropW + x] = nv21[src[1] * width + src[0]];
            }
        }
        int uvBase = cropW * cropH;
        for (int y = 0; y < cropH / 2; y++) {
            for (int x = 0; x < cropW / 2; x++) {
                int[] src = source((x * 2) + left, (y * 2) + top, outW, outH, width, height, angle, mirror);
                // Chroma rows follow the Y plane and hold width bytes each, one VU pair per two
                // columns; each pair is sampled at its block's top-left output pixel.
                int srcIndex = width * height + (src[1] / 2) * width + (src[0] / 2) * 2;
                int dstIndex = uvBase + y * cropW + x * 2;
                out[dstIndex] = nv21[srcIndex];
                out[dstIndex + 1] = nv21[srcIndex + 1];
            }
        }
        return out;
    }

    private static int[] source(int x, int y, int outW, int outH, int width, int height, int angle, boolean mirror) {
        if (mirror) {
            // Mirroring flips the output x before the rotation is undone.
            x = outW - 1 - x;
        }
        switch (angle) {
            case 90:
                // Clockwise: in a 4x2 frame, output (0, 0) reads source (0, 1), the bottom-left
                // pixel.
                return new int[]{y, height - 1 - x};
            case 180:
                return new int[]{width - 1 - x, height - 1 - y};
            case 270:
                return new int[]{width - 1 - y, x};
            default:
                return new int[]{x, y};
        }
    }
}
