/*
 * Describes one category entry with an id, name, icon, hot and status ints and a forbid flag, all
 * plain properties with no logic linking them.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class AllTypeDto implements Serializable {
    private int id;
    private String name;
    private String icon;
    /**
     * hot and status are raw ints; no constants or checks here restrict their values, and both
     * read 0 when unset.
     */
    private int hot;
    private int status;
    /**
     * Accessed through isForbid and setForbid, the JavaBean form for a boolean, and false when
     * never set.
     */
    private boolean forbid;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isForbid() {
        return forbid;
    }

    public void setForbid(boolean forbid) {
        this.forbid = forbid;
    }
}
