/*
 * Describes an insurance product by id and type, with a link, the link's description and a tip
 * text, each kept in a plain field with a getter and setter.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class InsuranceProductDto implements Serializable {
    /**
     * id and type are boxed Integers, so they read null when absent; unboxing such a value into an
     * int throws NullPointerException.
     */
    private Integer id;
    private Integer type;
    private String link;
    private String linkDescribe;
    private String abandonPopTips;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkDescribe() {
        return linkDescribe;
    }

    public void setLinkDescribe(String linkDescribe) {
        this.linkDescribe = linkDescribe;
    }

    public String getAbandonPopTips() {
        return abandonPopTips;
    }

    public void setAbandonPopTips(String abandonPopTips) {
        this.abandonPopTips = abandonPopTips;
    }
}
