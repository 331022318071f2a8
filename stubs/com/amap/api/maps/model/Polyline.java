// Stand-in for AMap's Polyline (the AMap 3D map renderer is a host): a polyline kept on its map until removed.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Object> overlays;
    private final List<LatLng> points;

    public Polyline(PolylineOptions options, Collection<Object> overlays) {
        this.overlays = overlays;
        this.points = new ArrayList<>(options.points);
    }

    public void remove() {
        overlays.remove(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }
}
