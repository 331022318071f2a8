// Stand-in for AMap's TileOverlayOptions (the AMap 3D map renderer is a host): what a tile overlay is made from.
package com.amap.api.maps.model;

public final class TileOverlayOptions {
    TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider provider) {
        this.tileProvider = provider;
        return this;
    }
}
