/*
 * Serializable bean for a label with an int id, a name, a cover string and a selection flag.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class FunDesktopLabelDto implements Serializable {
    private int id;
    private String name;
    private String cover;
    /**
     * Boxed Boolean set to false, so it starts non-null. setLabelSelect still accepts null, and
     * unboxing a null throws NullPointerException.
     */
    private Boolean labelSelect = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Boolean getLabelSelect() {
        return labelSelect;
    }

    public void setLabelSelect(Boolean labelSelect) {
        this.labelSelect = labelSelect;
    }
}
