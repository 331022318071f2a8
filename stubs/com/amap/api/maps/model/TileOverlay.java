// Stand-in for AMap's TileOverlay (the AMap 3D map renderer is a host): a tile overlay kept on its map until removed.
package com.amap.api.maps.model;

import java.util.Collection;

public final class TileOverlay {
    private final Collection<Object> overlays;
    private final TileProvider tileProvider;

    public TileOverlay(TileOverlayOptions options, Collection<Object> overlays) {
        this.overlays = overlays;
        this.tileProvider = options.tileProvider;
    }

    public void remove() {
        overlays.remove(this);
    }
}
