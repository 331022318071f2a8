// Stand-in for the Google CameraView sample's com.google.android.cameraview.AspectRatio: a width-to-height ratio.
package com.google.android.cameraview;

public class AspectRatio {
    private final int x;
    private final int y;

    /**
     * Unlike the library, of(8, 6) stays unreduced.
     */
    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public float toFloat() {
        return (float) x / y;
    }
}
