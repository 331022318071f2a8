// Stand-in for the AMap location SDK (com.amap.api:location): fixes come from Android's own LocationManager
// (GPS provider) and their address from Android's Geocoder; nothing is sent to any server.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final LocationListener forward = this::deliver;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Consent is not recorded in this stub, so locating works whether or not it was given, unlike
     * the AMap SDK, which will not locate without it.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        try {
            // Only Android's GPS provider is asked, at the option's interval, and the mode,
            // GPS-first, Wi-Fi and cache options are ignored, unlike AMap, which mixes network and
            // GPS sources.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0f, forward, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setErrorCode(12);
            failed.setErrorInfo(String.valueOf(e.getMessage()));
            if (listener != null) {
                listener.onLocationChanged(failed);
            }
        }
    }

    public void stopLocation() {
        manager.removeUpdates(forward);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location location) {
        AMapLocation fix = new AMapLocation(location);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    fix.setProvince(valueOf(address.getAdminArea()));
                    fix.setCity(valueOf(address.getLocality()));
                    fix.setDistrict(valueOf(address.getSubLocality()));
                    fix.setStreet(valueOf(address.getThoroughfare()));
                    fix.setAddress(valueOf(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null));
                    // The postal code stands in for the adCode here, whereas AMap fills it with an
                    // administrative division code.
                    fix.setAdCode(valueOf(address.getPostalCode()));
                }
            } catch (Exception e) {
                fix.setLocationDetail(String.valueOf(e.getMessage()));
            }
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }
}
