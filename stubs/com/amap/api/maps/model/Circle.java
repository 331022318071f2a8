// Stand-in for AMap's Circle (the AMap 3D map renderer is a host): a circle kept on its map until removed.
package com.amap.api.maps.model;

import java.util.Collection;

/**
 * Fields copied from the options hold all state and nothing is drawn; remove() only deletes this
 * object from the overlays collection it was given.
 */
public final class Circle {
    private final Collection<Object> overlays;
    private LatLng center;
    private double radius;
    private int strokeColor;
    private int fillColor;
    private float strokeWidth;
    private boolean visible = true;

    public Circle(CircleOptions options, Collection<Object> overlays) {
        this.overlays = overlays;
        this.center = options.center;
        this.radius = options.radius;
        this.strokeColor = options.strokeColor;
        this.fillColor = options.fillColor;
        this.strokeWidth = options.strokeWidth;
    }

    public void remove() {
        overlays.remove(this);
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
