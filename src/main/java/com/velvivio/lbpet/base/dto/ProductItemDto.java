/*
 * Holds one product entry as six strings, name, pic, price, manufacturer, manufacturerWebsite and
 * picDetail, each behind a plain getter and setter.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class ProductItemDto implements Serializable {
    private String name;
    private String pic;
    /**
     * Price is kept as a String, so no numeric parsing, rounding or currency handling happens in
     * this class; code that computes with it has to parse it first.
     */
    private String price;
    private String manufacturer;
    private String manufacturerWebsite;
    private String picDetail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getManufacturerWebsite() {
        return manufacturerWebsite;
    }

    public void setManufacturerWebsite(String manufacturerWebsite) {
        this.manufacturerWebsite = manufacturerWebsite;
    }

    public String getPicDetail() {
        return picDetail;
    }

    public void setPicDetail(String picDetail) {
        this.picDetail = picDetail;
    }
}
