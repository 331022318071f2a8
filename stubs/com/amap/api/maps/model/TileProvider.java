// Stand-in for AMap's TileProvider (the AMap 3D map renderer is a host): a source of overlay tiles.
package com.amap.api.maps.model;

public interface TileProvider {
}
