/*
 * Carries one hot search word as a String, null until setWordName is called.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class MainSearchHotDto implements Serializable {
    private String wordName;

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }
}
