/*
 * One inquiry-helper question, with an id, a sort key, a title, an int type and a list of
 * OptionsListBean choices, each holding an id, a name and a select flag. All members are plain
 * bean fields, and nothing here sorts, filters or limits how many options are selected.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 问诊助手问题选项
 */
public class InquiryHelperQuestionOptionsBean {
    private int id;
    /**
     * Ordering key stored as given; this class never sorts by it.
     */
    private int sort;
    private String title;
    private int type;
    /**
     * Null until set, so check for null before iterating.
     */
    private List<OptionsListBean> optionsList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<OptionsListBean> getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(List<OptionsListBean> optionsList) {
        this.optionsList = optionsList;
    }

    public static class OptionsListBean {
        private int id;
        private String name;
        private boolean select;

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

        /**
         * Uses a get prefix for a boolean, which bean naming still maps to a property named
         * select; it defaults to false.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
