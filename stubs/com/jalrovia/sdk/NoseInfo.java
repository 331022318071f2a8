// Stand-in for the noseprint engine's detection result (see Engine): one detected nose.
package com.jalrovia.sdk;

import android.graphics.RectF;

public class NoseInfo {
    public RectF rect = new RectF();
    public float confidence;
    public float quality;
    public float positive;
    public float angle;
    public byte[] alignImage;

    public RectF getRect() {
        return rect;
    }

    public float getConfidence() {
        return confidence;
    }

    public float getQuality() {
        return quality;
    }

    public float getPositive() {
        return positive;
    }

    public float getAngle() {
        return angle;
    }

    public byte[] getAlignImage() {
        return alignImage;
    }
}
