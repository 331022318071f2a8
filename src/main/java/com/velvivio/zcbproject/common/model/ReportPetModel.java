/*
 * Bean extending EmptyRequestBody that gathers a pet id, an address String, latitude and longitude
 * doubles, a list of picture Strings and a reason String. Every member is a plain getter and
 * setter pair without validation.
 */
package com.velvivio.zcbproject.common.model;

import java.util.List;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class ReportPetModel extends EmptyRequestBody {

    private String petId;
    private String address;
    /**
     * Both coordinates read 0.0 when unset, which cannot be told apart from a real 0.0, 0.0
     * position.
     */
    private double latitude;
    private double longitude;
    /**
     * setPictures stores the given list reference directly, so the caller's later edits to that
     * list are visible here. It is null until set.
     */
    private List<String> pictures;
    private String reason;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
