/*
 * Request parameters for submitting a self-diagnosis: a category id plus a list of answered
 * questions, each question holding the ids of its chosen options. Callers build the tree by
 * creating QuestionsBean entries and adding DiseaseQuestionOptionsListBean ids to each. They then
 * add the questions to the outer list.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.ArrayList;

/**
 * 综合自诊提交参数
 */
public class AppComprehensiveAddModel extends BaseReq {
    private int categoryId;
    /**
     * Starts as an empty list, so getQuestions never returns null unless setQuestions is given
     * null. The getter returns this same list, so adding to it changes the model directly.
     */
    private ArrayList<QuestionsBean> questions = new ArrayList<>();

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public ArrayList<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<QuestionsBean> questions) {
        this.questions = questions;
    }

    public static class QuestionsBean {
        private int id;
        /**
         * Also starts empty and is returned as the live list, so options can be appended to a
         * question without calling the setter.
         */
        private ArrayList<DiseaseQuestionOptionsListBean> diseaseQuestionOptionsList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ArrayList<DiseaseQuestionOptionsListBean> getDiseaseQuestionOptionsList() {
            return diseaseQuestionOptionsList;
        }

        public void setDiseaseQuestionOptionsList(ArrayList<DiseaseQuestionOptionsListBean> diseaseQuestionOptionsList) {
            this.diseaseQuestionOptionsList = diseaseQuestionOptionsList;
        }

        public static class DiseaseQuestionOptionsListBean {
            private int id;

            /**
             * This is the only constructor, so every option object is created with its id already
             * set.
             */
            public DiseaseQuestionOptionsListBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
