/*
 * Describes one place in a location search: a title, address text and a LatLonPoint, plus an
 * optional region code, place id and distance. It implements Parcelable so it can travel between
 * Android components. Five public constructors fill different subsets of the public fields, and
 * those that take no adCode set it to an empty string instead of leaving it null. The Parcel
 * constructor and writeToParcel form a pair that must keep the same field order.
 */
package com.velvivio.lbpet.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class SearchAddressInfo implements Parcelable {
    public LatLonPoint latLonPoint;
    public boolean isChoose;
    public String title;
    public String addressName;
    public String adCode;
    public String id; //医院id
    public boolean couponFlag;
    public String hospitalId;
    /**
     * No constructor sets distance; it stays 0.0 unless assigned directly, and it is carried
     * through the parcel.
     */
    public double distance;

    /**
     * 初始化搜索对象
     *
     * @param title       标题
     * @param addressName 地址名
     * @param ischoose    当前位置是否选中
     * @param latLonPoint 位置信息
     */
    public SearchAddressInfo(String title, String addressName, boolean ischoose, LatLonPoint latLonPoint) {
        this.addressName = addressName;
        this.latLonPoint = latLonPoint;
        isChoose = ischoose;
        this.title = title;
        this.adCode = "";
    }

    /**
     * 初始化搜索对象
     *
     * @param title       标题
     * @param addressName 地址名
     * @param ischoose    当前位置是否选中
     * @param latLonPoint 位置信息
     */
    public SearchAddressInfo(String title, String addressName, boolean ischoose, LatLonPoint latLonPoint, String adCode) {
        this.addressName = addressName;
        this.latLonPoint = latLonPoint;
        isChoose = ischoose;
        this.title = title;
        this.adCode = adCode;
    }

    /**
     * 初始化搜索对象
     *
     * @param title       标题
     * @param addressName 地址名
     * @param ischoose    当前位置是否选中
     * @param latLonPoint 位置信息
     * @param id          诊所id
     */
    public SearchAddressInfo(String id, String title, String addressName, boolean ischoose, LatLonPoint latLonPoint) {
        this.addressName = addressName;
        this.latLonPoint = latLonPoint;
        isChoose = ischoose;
        this.title = title;
        this.id = id;
        this.adCode = "";
    }

    /**
     * 初始化搜索对象
     *
     * @param title       标题
     * @param addressName 地址名
     * @param ischoose    当前位置是否选中
     * @param latLonPoint 位置信息
     * @param id          诊所id
     * @param couponFlag  是否利宝券
     * @param hospitalId  医院id
     */
    public SearchAddressInfo(String id, String title, String addressName, boolean ischoose, LatLonPoint latLonPoint, boolean couponFlag, String hospitalId) {
        this.addressName = addressName;
        this.latLonPoint = latLonPoint;
        isChoose = ischoose;
        this.title = title;
        this.id = id;
        this.adCode = "";
        this.couponFlag = couponFlag;
        this.hospitalId = hospitalId;
    }


    /**
     * 初始位置
     */
    public SearchAddressInfo(String id, String title, String addressName, boolean ischoose, LatLonPoint latLonPoint, String adCode) {
        this.addressName = addressName;
        this.latLonPoint = latLonPoint;
        isChoose = ischoose;
        this.title = title;
        this.id = id;
        this.adCode = adCode;
    }

    // 实现Parcelable接口

    protected SearchAddressInfo(Parcel in) {
        addressName = in.readString();
        // LatLonPoint's own class loader is passed so the framework can rebuild that Parcelable
        // class when reading.
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        // Turns the byte written as 1 or 0 back into the boolean; any non-zero byte reads as true.
        isChoose = in.readByte() != 0;
        title = in.readString();
        id = in.readString();
        adCode = in.readString();
        distance = in.readDouble();
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is positional, so this write order must match the read order in the Parcel
        // constructor exactly; a field added on one side only shifts every later value.
        dest.writeString(addressName);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeByte((byte) (isChoose ? 1 : 0));
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(adCode);
        dest.writeDouble(distance);
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray returns
     * an array of the requested size with every slot null.
     */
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
}
