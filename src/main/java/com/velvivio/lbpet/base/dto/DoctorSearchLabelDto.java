/*
 * Serializable id-and-label pair. The id reads 0 and the label null until set, and there is no
 * equals override, so equality is object identity.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class DoctorSearchLabelDto implements Serializable {
    private int id;
    private String label;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
