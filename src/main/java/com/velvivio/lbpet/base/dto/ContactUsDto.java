/*
 * Serializable holder for a typed title-and-content entry. The type is a plain int with no allowed
 * values defined here, and it reads 0 until set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class ContactUsDto implements Serializable {
    private int type;
    private String title;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
