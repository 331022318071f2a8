/*
 * Wraps one lazily created AMap location client, keeps the latest fix both in its own fields and
 * in a LocationMoudel, and broadcasts every callback. initLocation (or initLocationWithListener)
 * must run first: it discards any earlier client, applies getDefaultOption and starts continuous
 * locating. The internal listener copies each successful fix into the cached values, or records an
 * error text on failure, then posts a LocationEvent on EventBus and forwards the model to an
 * optional LocationDataLisnener. After the first fix with positive coordinates while logged in,
 * postCountdown starts a Handler loop that asks the server about the card binding and, on "true",
 * uploads the current coordinates.
 */
package com.velvivio.lbpet.base.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import cn.zalritra.restlib.RestCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapsInitializer;
import com.velvivio.lbpet.base.event.LocationEvent;
import com.velvivio.lbpet.base.model.InsertMotionTrackModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import de.greenrobot.event.EventBus;

public class LocationUtils {
    /**
     * Shared instance, created by the first getInstances call and returned by every later call.
     */
    public static LocationUtils locationUtils;
    private AMapLocationClient locationClient = null;
    private String error;
    private double latitude;
    private double longitude;
    private String street;
    private String district;
    private String city;
    private String province;
    private String adCode;
    private String address;
    private int addressFormat = 1;
    /**
     * The same object is updated on every fix and handed to every event and listener, so receivers
     * see later changes. It is null until an init method runs.
     */
    LocationMoudel locationMoudel;
    public LocationDataLisnener locationDataLisnener;
    private Context context;
    private TextView textView;
    Handler handler;
    /**
     * 0 until the upload loop has been started, then 1; postCountdown sends its first message only
     * while it is 0, and nothing in this class sets it back.
     */
    public int startPost = 0;
    /**
     * Created on the first upload and reused for every later one.
     */
    InsertMotionTrackModel model;

    public static LocationUtils getInstances() {
        if (locationUtils == null) {
            locationUtils = new LocationUtils();
        }
        return locationUtils;
    }

    public static LocationUtils getInstance() {
        return getInstances();
    }

    /**
     * Privacy display and consent are reported to the SDK before the client is built, because the
     * AMap client checks consent when it is created.
     */
    public void initLocation(Context context, TextView textView) {
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        this.context = context;
        this.textView = textView;
        // Stops and destroys the previous client so that only one client delivers fixes to the
        // listener.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.setLocationListener(null);
            locationClient.onDestroy();
        }
        try {
            locationClient = new AMapLocationClient(context.getApplicationContext());
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            locationMoudel = new LocationMoudel();
            // If anything in this block throws, the exception is only printed and no locating
            // starts.
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same setup, but fixes go to the caller's listener instead of the internal one, so the cached
     * fields, EventBus posts and upload loop are not fed by this client.
     */
    public void initLocationWithListener(Context context, AMapLocationListener listener) {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.setLocationListener(null);
        }
        try {
            locationClient = new AMapLocationClient(context.getApplicationContext());
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(listener);
            locationMoudel = new LocationMoudel();
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setAddressFormat(int addressFormat) {
        this.addressFormat = addressFormat;
    }

    private AMapLocationClientOption locationOption = null;

    /**
     * Needs locationClient and locationOption to be set, which both init methods do just before
     * calling this.
     */
    private void startLocation() {
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
        LogUtil.d("location: start");

    }

    /**
     * startLocation is private, so after this call locating resumes only through another init
     * call.
     */
    public void stopLocation() {
        if (locationClient != null)
            locationClient.stopLocation();
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                LogUtil.d("location: onLocationChanged:" + amapLocation);
                StringBuffer locationresult = new StringBuffer();
                // An error code of 0 means the fix succeeded.
                if (amapLocation.getErrorCode() == 0) {
                    locationMoudel.setLatitude(amapLocation.getLatitude());
                    locationMoudel.setLongitude(amapLocation.getLongitude());
                    locationMoudel.setAddress(amapLocation.getAddress());
                    locationMoudel.setProvince(amapLocation.getProvince());
                    locationMoudel.setCity(amapLocation.getCity());
                    locationMoudel.setDistrict(amapLocation.getDistrict());
                    locationMoudel.setStreet(amapLocation.getStreet());
                    locationMoudel.setAdCode(amapLocation.getAdCode());
                    locationMoudel.setError(null);
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    address = amapLocation.getAddress();
                    province = amapLocation.getProvince();
                    city = amapLocation.getCity();
                    district = amapLocation.getDistrict();
                    street = amapLocation.getStreet();
                    adCode = amapLocation.getAdCode();
                    locationresult.append(amapLocation.getAddress());
                    // Start the periodic upload once, after the first valid fix while logged in
                    if (startPost == 0) {
                        // A fix at 0,0 or with any negative coordinate does not start the loop;
                        // for example 31.2, 121.4 does.
                        if (amapLocation.getLatitude() > 0 && amapLocation.getLongitude() > 0) {
                            if (AppUtil.isLogin()) {
                                postCountdown();
                                startPost = 1;
                            }
                        }
                    }
                } else {
                    // On failure only the error text changes, so the model keeps the last good
                    // coordinates and postUserLocation can still upload them.
                    locationMoudel.setError("\u9519\u8bef\u7801\uff1a" + amapLocation.getErrorCode() + "\u9519\u8bef\u4fe1\u606f\uff1a" + amapLocation.getErrorInfo() + "\u9519\u8bef\u63cf\u8ff0\uff1a" + amapLocation.getLocationDetail());
                }
                if (addressFormat == 1) {
                    EventBus.getDefault().post(new LocationEvent(locationMoudel));
                    // locationDataLisnener is set only while a walk is recorded (WalkDogService).
                    if (locationDataLisnener != null) locationDataLisnener.LocationData(locationMoudel);
                } else {
                    EventBus.getDefault().post(new LocationEvent(locationMoudel));
                    if (locationDataLisnener != null) locationDataLisnener.LocationData(locationMoudel);
                }
            } else {
                // A null callback re-posts the unchanged model, which may still be null if no init
                // method has run.
                EventBus.getDefault().post(new LocationEvent(locationMoudel));
                if (locationDataLisnener != null) locationDataLisnener.LocationData(locationMoudel);
            }

        }
    };

    /**
     * Continuous high-accuracy locating that prefers GPS, with a 30-second network timeout,
     * address lookup, Wi-Fi scanning and cached results allowed. setLocationProtocol is static and
     * so applies to every client.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(true);
        mOption.setHttpTimeOut(30000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    /**
     * Each call builds a new Handler on the calling thread's Looper and replaces the field;
     * messages already queued on an earlier handler keep running unless
     * removehandlerCallBackMessage ran first.
     */
    public void postCountdown() {
        // Checks the card binding now and then again every three minutes
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Removing pending "1" messages before scheduling the next one keeps at most one
                // queued on this handler, so the loop cannot multiply.
                if (msg.what == 1) {
                    isBindledcard();
                    removeMessages(msg.what);
                    sendEmptyMessageDelayed(1, 3 * 60 * 1000);
                }
            }
        };
        // The listener sets startPost to 1 right after this call, which is why the first message
        // is sent while it is still 0.
        if (startPost == 0) {
            handler.sendEmptyMessage(1);
        }
    }


    /**
     * Clears all queued messages, which ends the loop; because startPost stays 1, the listener
     * will not restart it.
     */
    public void removehandlerCallBackMessage() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Does nothing when logged out; only a reply that is exactly "true" triggers an upload, and
     * errors go only to the base callback.
     */
    public void isBindledcard() {
        if (!AppUtil.isLogin()) {
            return;
        }
        BaseReq req = new BaseReq();
        RestUtil.getZcbPointApi(context).isBindledcard(req, new RestCallback<String>() {
            @Override
            public void error(String code, String errorMsg) {
                super.error(code, errorMsg);
            }

            @Override
            public void success(String s) {
                if (s != null && s.equals("true")) {
                    postUserLocation();
                }
            }
        });
    }

    /**
     * Reads the coordinates from locationMoudel, so it sends the most recent successful fix, and
     * skips sending when either coordinate is 0 or negative.
     */
    public void postUserLocation() {
        LogUtil.e("getGpsData  : Latitude  " + locationMoudel.latitude + "Longitude  " + locationMoudel.longitude);
        if (!AppUtil.isLogin()) {
            return;
        }
        if (locationMoudel.latitude <= 0 || locationMoudel.longitude <= 0) {
            LogUtil.e("gps data  == 0");
            return;
        }
        if (model == null) {
            model = new InsertMotionTrackModel();
        }
        // Write time is the current epoch time in milliseconds, converted to a decimal string.
        model.setWriteTime(System.currentTimeMillis() + "");
        model.setLatitude(locationMoudel.latitude);
        model.setLongitude(locationMoudel.longitude);
        // The server reply is ignored; only errors are logged.
        RestUtil.getZcbPointApi(context).insertMotionTrack(model, new RestCallback<String>() {
            @Override
            public void error(String code, String errorMsg) {
                LogUtil.e("user gps post : " + errorMsg);
            }

            @Override
            public void success(String s) {

            }
        });
    }

    /**
     * Builds a static map URL with longitude before latitude and the size written as width*height;
     * for example, width 300 and height 200 give "size=300*200".
     */
    public static String getMapImageUrl(double longitude, double latitude, int zoom, int width, int height) {
        String url = "https://restapi.amap.com/v3/staticmap?location=" + longitude + "," + latitude + "&zoom=" + zoom + "&size=" + width + "*" + height + "&key=" + "YOUR_AMAP_KEY";
        return url;
    }

    public static void setCustomMapStyle(Context context, AMap aMap) {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAdress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    /**
     * Alias of getDistrict.
     */
    public String getArea() {
        return district;
    }

    /**
     * Alias of getCity.
     */
    public String getCityName() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }


    /**
     * True if either the GPS or the network provider is enabled in system settings; it does not
     * check whether the app holds a location permission.
     */
    public boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Checks only the GPS provider, so it returns false when only network locating is on.
     */
    public boolean isOpenGPS(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isOpenLocation = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpenLocation;
    }


    /**
     * A null argument is ignored, so to clear the listener the public field has to be set to null
     * directly.
     */
    public void setLocationDataLisnener(LocationDataLisnener locationDataLisnener) {
        if (null != locationDataLisnener) {
            this.locationDataLisnener = locationDataLisnener;
        }
    }

    public interface LocationDataLisnener {
        void LocationData(LocationMoudel Model);
    }

    /**
     * Non-static inner class, so it can only be created through a LocationUtils instance; error is
     * null after a successful fix and holds the failure text otherwise.
     */
    public class LocationMoudel {
        private double latitude;
        private double longitude;
        private String address;
        private String province;
        private String city;
        private String district;
        private String street;
        private String error;
        private String adCode;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getAdress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getStreet() {
            return street;
        }


        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getAdCode() {
            return adCode;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        @Override
        public String toString() {
            return "LocationMoudel{" +
                    "latitude=" + latitude +
                    ", " + "longitude=" + longitude +
                    ", " + "address='" + address + "'" +
                    ", " + "province='" + province + "'" +
                    ", " + "city='" + city + "'" +
                    ", " + "district='" + district + "'" +
                    ", " + "street='" + street + "'" +
                    ", " + "error='" + error + "'" +
                    "}";
        }
    }
}
