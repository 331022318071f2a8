/*
 * Serializable pair of a title and a content string, with plain getters and setters and no checks;
 * either may be null.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class CopywritingDto implements Serializable {
    private String title;
    private String content;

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
