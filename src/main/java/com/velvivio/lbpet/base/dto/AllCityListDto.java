package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class AllCityListDto implements Serializable {
    private int id;
    private String name;
    private boolean openCity;

    public boolean isOpenCity() {
        return openCity;
    }

    public void setOpenCity(boolean openCity) {
        this.openCity = openCity;
    }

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
}
