/*
 * Holds one selectable filter option: an int id, an int type, a label string and a select flag
 * that callers can toggle in place.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PetInfoFilterDto implements Serializable {
    private int id;
    private int type;
    private String label;
    /**
     * select defaults to false until setSelect is called.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
