/*
 * Represents a city entry with id, name, shortname and an open-city flag, and turns a locally
 * stored CityBean into that form through the static dataConvert.
 */
package com.velvivio.lbpet.base.dto;

import com.velvivio.lbpet.base.city.db.CityBean;

import java.io.Serializable;

public class AllCityListDto implements Serializable {
    private String shortname;

    /** 本地城市表的城市转成 AllCityListDto；city 为 null 时返回 null */
    public static AllCityListDto dataConvert(CityBean city) {
        if (city == null) {
            return null;
        }
        // Only id, name and shortname are copied across; isOpenCity keeps its default false, so a
        // caller that needs the flag must set it after conversion.
        AllCityListDto dto = new AllCityListDto();
        dto.setId(city.getId());
        dto.setName(city.getName());
        dto.setShortname(city.getShortname());
        return dto;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    private int id;
    private String name;
    /**
     * The field is named isOpenCity but its accessors are isOpenCity and setOpenCity, so
     * bean-style tools expose the property as openCity.
     */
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
