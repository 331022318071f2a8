// Stand-in for AMap's HeatmapTileProvider (the AMap 3D map renderer is a host): keeps the points and gradient a heat map is drawn from.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This stub keeps the points and gradient but yields no tiles, unlike AMap, whose heat-map
 * provider renders tiles from them.
 */
public final class HeatmapTileProvider implements TileProvider {

    public static final Gradient DEFAULT_GRADIENT = new Gradient(
            new int[]{0xff0000ff, 0xff00ff00, 0xffff0000},
            new float[]{0.2f, 0.5f, 1f});

    private final List<LatLng> data;
    private final Gradient gradient;

    private HeatmapTileProvider(Builder builder) {
        this.data = new ArrayList<>(builder.data);
        this.gradient = builder.gradient;
    }

    public static class Builder {
        private final List<LatLng> data = new ArrayList<>();
        private Gradient gradient = DEFAULT_GRADIENT;

        public Builder data(Collection<LatLng> data) {
            this.data.addAll(data);
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public HeatmapTileProvider build() {
            if (data.isEmpty()) {
                throw new IllegalStateException("No input data: you must use .data before building");
            }
            return new HeatmapTileProvider(this);
        }
    }
}
