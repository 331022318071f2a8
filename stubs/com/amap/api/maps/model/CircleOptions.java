// Stand-in for AMap's CircleOptions (the AMap 3D map renderer is a host): what a circle is made from.
package com.amap.api.maps.model;

public final class CircleOptions {
    LatLng center;
    double radius;
    int strokeColor;
    int fillColor;
    float strokeWidth = 10f;
    int strokeDottedLineType = -1;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public CircleOptions setStrokeDottedLineType(int type) {
        this.strokeDottedLineType = type;
        return this;
    }
}
