/*
 * Request body for adding or changing an electronic fence: a name, a pet number, a card number, a
 * centre point and a radius.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 电子围栏新增/修改参数
 */
public class FenceAddOrModifModel extends BaseReq {
    /**
     * Boxed Integer, unlike radius, so it can be left null rather than 0.
     */
    private Integer id;
    private String name;
    private String petNo;
    private String cardNo;
    /**
     * Latitude and longitude are kept as strings, so no parsing or range check happens in this
     * class.
     */
    private String pointLat;
    private String pointLon;
    /**
     * Plain int with no unit stated here; it reads 0 when never set.
     */
    private int radius;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPointLat() {
        return pointLat;
    }

    public void setPointLat(String pointLat) {
        this.pointLat = pointLat;
    }

    public String getPointLon() {
        return pointLon;
    }

    public void setPointLon(String pointLon) {
        this.pointLon = pointLon;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
