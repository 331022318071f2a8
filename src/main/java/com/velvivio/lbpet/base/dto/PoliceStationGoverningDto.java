/*
 * Carries an int id, a fullPath string and a policeStationNew id and name pair, all exposed
 * through plain accessors with no validation.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PoliceStationGoverningDto implements Serializable {
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int id;
    private String fullPath;
    /**
     * Held as a String, unlike the int id above, so no numeric parsing happens here and null marks
     * an unset value.
     */
    private String policeStationNewId;
    private String policeStationNewName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public String getPoliceStationNewId() {
        return policeStationNewId;
    }

    public void setPoliceStationNewId(String policeStationNewId) {
        this.policeStationNewId = policeStationNewId;
    }

    public String getPoliceStationNewName() {
        return policeStationNewName;
    }

    public void setPoliceStationNewName(String policeStationNewName) {
        this.policeStationNewName = policeStationNewName;
    }
}
