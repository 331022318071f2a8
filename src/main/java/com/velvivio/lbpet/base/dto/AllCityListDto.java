package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class AllCityListDto implements Serializable {
    private int id;
    private String name;
    private boolean isOpenCity;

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

    public boolean isOpenCity() {
        return isOpenCity;
    }

    public void setOpenCity(boolean openCity) {
        isOpenCity = openCity;
    }
}
