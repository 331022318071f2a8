/*
 * Represents one evaluation question: an id, a title and its answer options, each option carrying
 * its own id and name.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InquiryEvaluateDto implements Serializable {
    private int id;
    private String title;
    /**
     * optionsList starts as an empty ArrayList, so getOptionsList returns a usable list before any
     * set; setOptionsList(null) replaces it with null.
     */
    private List<OptionsListBean> optionsList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<OptionsListBean> getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(List<OptionsListBean> optionsList) {
        this.optionsList = optionsList;
    }

    /**
     * An option's id and name stay 0 and null until they are set.
     */
    public static class OptionsListBean implements Serializable {
        private int id;
        private String name;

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
}
