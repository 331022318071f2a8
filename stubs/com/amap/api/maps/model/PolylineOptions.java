// Stand-in for AMap's PolylineOptions (the AMap 3D map renderer is a host): what a polyline is made from.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Points go into one list that getPoints() returns itself, so changing that list changes the
 * options; setPoints() clears and then copies, leaving the list empty for null. Defaults are width
 * 10, opaque black, bevel joins and butt caps.
 */
public final class PolylineOptions {

    public enum LineJoinType {
        LineJoinBevel, LineJoinMiter, LineJoinRound
    }

    public enum LineCapType {
        LineCapButt, LineCapSquare, LineCapArrow, LineCapRound
    }

    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xff000000;
    boolean useTexture = true;
    BitmapDescriptor customTexture;
    List<BitmapDescriptor> customTextureList;
    List<Integer> customTextureIndex;
    LineJoinType lineJoinType = LineJoinType.LineJoinBevel;
    LineCapType lineCapType = LineCapType.LineCapButt;

    public PolylineOptions add(LatLng... points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        if (points != null) {
            this.points.addAll(points);
        }
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public boolean isUseTexture() {
        return useTexture;
    }

    public void setUseTexture(boolean useTexture) {
        this.useTexture = useTexture;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        this.customTexture = texture;
        return this;
    }

    public List<BitmapDescriptor> getCustomTextureList() {
        return customTextureList;
    }

    public void setCustomTextureList(List<BitmapDescriptor> list) {
        this.customTextureList = list;
    }

    public List<Integer> getCustomTextureIndex() {
        return customTextureIndex;
    }

    public void setCustomTextureIndex(List<Integer> index) {
        this.customTextureIndex = index;
    }

    public PolylineOptions lineJoinType(LineJoinType type) {
        this.lineJoinType = type;
        return this;
    }

    public PolylineOptions lineCapType(LineCapType type) {
        this.lineCapType = type;
        return this;
    }
}
