/*
 * Event wrapping one LocationUtils.LocationMoudel reference, stored as given. The setter lets the
 * carried location be swapped after construction.
 */
package com.velvivio.lbpet.base.event;

import com.velvivio.lbpet.base.utils.LocationUtils;

public class LocationEvent {
    private LocationUtils.LocationMoudel locationModel;

    public LocationEvent(LocationUtils.LocationMoudel locationModel) {
        this.locationModel = locationModel;
    }

    public LocationUtils.LocationMoudel getLocationModel() {
        return locationModel;
    }

    public void setLocationModel(LocationUtils.LocationMoudel locationModel) {
        this.locationModel = locationModel;
    }
}
