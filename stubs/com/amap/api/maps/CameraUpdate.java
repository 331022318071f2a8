// Stand-in for AMap's CameraUpdate (the AMap 3D map renderer is a host): a change of the map camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final CameraPosition position;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition applyTo(CameraPosition current, int width, int height) {
        if (position != null) {
            return position;
        }
        if (bounds != null) {
            LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(center, boundsZoom(current.zoom, width, height), current.tilt, current.bearing);
        }
        float newZoom = zoom != null ? clamp(zoom) : current.zoom;
        return new CameraPosition(target != null ? target : current.target, newZoom, current.tilt, current.bearing);
    }

    private float boundsZoom(float currentZoom, int width, int height) {
        int w = width - 2 * padding;
        int h = height - 2 * padding;
        if (w <= 0 || h <= 0) {
            return currentZoom;
        }
        double lonSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double latSpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
        if (lonSpan <= 0 && latSpan <= 0) {
            return MAX_ZOOM;
        }
        double zoomX = lonSpan > 0 ? log2(w * 360.0 / (256.0 * lonSpan)) : MAX_ZOOM;
        double zoomY = latSpan > 0 ? log2(h * 2 * Math.PI / (256.0 * latSpan)) : MAX_ZOOM;
        return clamp((float) Math.min(zoomX, zoomY));
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clamp(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }
}
