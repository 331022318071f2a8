// Stand-in for AMap's MyLocationStyle (the AMap 3D map renderer is a host): how the my-location dot is drawn.
package com.amap.api.maps.model;

/**
 * Stores style values only; the type starts at 4 and the anchor at the icon's centre.
 */
public final class MyLocationStyle {
    private int strokeColor;
    private int radiusFillColor;
    private int myLocationType = 4;
    private BitmapDescriptor myLocationIcon;
    private boolean showMyLocation = true;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }
}
