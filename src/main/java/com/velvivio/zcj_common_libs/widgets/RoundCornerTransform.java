package com.velvivio.zcj_common_libs.widgets;

/**
 * Rounds the four corners of an image by the same radius in pixels.
 */
public class RoundCornerTransform extends CustomRoundCornerTransform {

    public RoundCornerTransform(int radius) {
        super(radius, radius, radius, radius);
    }
}
