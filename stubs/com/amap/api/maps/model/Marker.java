// Stand-in for AMap's Marker (the AMap 3D map renderer is a host): a marker kept on its map until removed.
package com.amap.api.maps.model;

import java.util.Collection;

public final class Marker {
    private final Collection<Object> overlays;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private float anchorU;
    private float anchorV;
    private float zIndex;
    private boolean visible = true;
    private boolean infoWindowShown;
    private Object object;
    private final MarkerOptions options;

    public Marker(MarkerOptions options, Collection<Object> overlays) {
        this.overlays = overlays;
        this.options = options;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.snippet = options.snippet;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.zIndex = options.zIndex;
    }

    public MarkerOptions getOptions() {
        return options.position(position).icon(icon);
    }

    public void remove() {
        overlays.remove(this);
        infoWindowShown = false;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /**
     * This stub only records whether the marker is still in its overlay collection and draws
     * nothing, unlike AMap, which shows the marker's info window on the map.
     */
    public void showInfoWindow() {
        infoWindowShown = overlays.contains(this);
    }
}
