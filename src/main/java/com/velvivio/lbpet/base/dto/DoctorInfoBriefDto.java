/*
 * Serializable bean of five strings: a doctor's name, title, hospital name, photo and goodat. It
 * has no id field, so this class alone cannot match an object to another doctor record.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class DoctorInfoBriefDto implements Serializable {
    private String doctorName;
    private String title;
    private String hospitalName;
    /**
     * Only a string; nothing here loads or checks it.
     */
    private String photo;
    private String goodat;

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getGoodat() {
        return goodat;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }
}
