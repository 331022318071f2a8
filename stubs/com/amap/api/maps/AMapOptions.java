// Stand-in for AMap's AMapOptions (the AMap 3D map renderer is a host): how a map built in code starts.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class AMapOptions {
    CameraPosition camera;
    boolean tiltGesturesEnabled = true;

    public AMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public AMapOptions tiltGesturesEnabled(boolean enabled) {
        this.tiltGesturesEnabled = enabled;
        return this;
    }
}
