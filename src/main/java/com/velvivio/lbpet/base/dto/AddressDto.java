/*
 * Carries one address node with id, pid, name, shortname and an int level, either filled field by
 * field through setters or all at once by the five-argument constructor.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class AddressDto implements Serializable {
    private String id;
    private String pid;
    private String name;
    private String shortname;
    private int level;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Leaves every string null and level 0, so each value must then be set explicitly through its
     * setter.
     */
    public AddressDto() {
    }
    
    /**
     * Assigns all five fields in parameter order without checks, so null strings or any level
     * value are kept as passed.
     */
    public AddressDto(String id, String pid, String name, String shortname, int level) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.shortname = shortname;
        this.level = level;
    }
}
