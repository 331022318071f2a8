/*
 * Holds one address search result (title, coordinates, selection flag and city) and flattens it
 * into a Parcel so it can be passed between Android components; the Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.velvivio.zcbproject.amap.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class SearchAddressInfo implements Parcelable {

    public String title;

    public LatLonPoint location;

    public boolean selected;

    public String city;

    public SearchAddressInfo(String city, String title, boolean selected, LatLonPoint location) {
        this.title = title;
        this.location = location;
        this.selected = selected;
        this.city = city;
    }

    /**
     * Reads title, location, selected and city in the same order writeToParcel writes them;
     * changing one order without the other shifts every later read onto the wrong field.
     */
    protected SearchAddressInfo(Parcel in) {
        title = in.readString();
        location = in.readParcelable(LatLonPoint.class.getClassLoader());
        selected = in.readByte() != 0;
        city = in.readString();
    }

    public static final Creator<SearchAddressInfo> CREATOR = new Creator<SearchAddressInfo>() {
        @Override
        public SearchAddressInfo createFromParcel(Parcel in) {
            return new SearchAddressInfo(in);
        }

        @Override
        public SearchAddressInfo[] newArray(int size) {
            return new SearchAddressInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeParcelable(location, i);
        // The flag is stored as one byte, 1 for true and 0 for false; the Parcel constructor
        // treats any nonzero byte as true.
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeString(city);
    }
}
