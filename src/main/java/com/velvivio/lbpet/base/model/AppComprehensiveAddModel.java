package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.ArrayList;

/**
 * 综合自诊提交参数
 */
public class AppComprehensiveAddModel extends BaseReq {
    private int categoryId;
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
        private int questionId;
        private int optionId;

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }
    }
}
