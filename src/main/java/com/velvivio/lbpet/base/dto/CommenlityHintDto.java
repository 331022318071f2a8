/*
 * Wraps a single content string, null until setContent assigns it.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class CommenlityHintDto implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
