// Stand-in for AMap's heat-map Gradient (the AMap 3D map renderer is a host): colours at start points.
package com.amap.api.maps.model;

public final class Gradient {
    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        if (colors.length != startPoints.length) {
            throw new IllegalArgumentException("colors and startPoints should be same length");
        }
        this.colors = colors.clone();
        this.startPoints = startPoints.clone();
    }
}
