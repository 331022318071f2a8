/*
 * Request parameters for rating a consultation: the consultation id and a list of answered
 * questions, added to BaseReq. Each answer keeps both the question and option ids and their
 * display names.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.ArrayList;

/**
 * 问诊评价参数
 */
public class ConsultationCommentAddModel extends BaseReq {
    private int consultationId;
    /**
     * Starts as an empty list and the getter returns that same list, so callers can add beans to
     * it directly. It becomes null only if setQuestionOptionList is given null.
     */
    private ArrayList<QuestionOptionListBean> questionOptionList = new ArrayList<>();

    public int getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(int consultationId) {
        this.consultationId = consultationId;
    }

    public ArrayList<QuestionOptionListBean> getQuestionOptionList() {
        return questionOptionList;
    }

    public void setQuestionOptionList(ArrayList<QuestionOptionListBean> questionOptionList) {
        this.questionOptionList = questionOptionList;
    }

    /**
     * One question answered with one option; optionId is a single int, so each bean records
     * exactly one chosen option.
     */
    public static class QuestionOptionListBean {
        private int questionId;
        private String questionName;
        private int optionId;
        private String optionName;

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }
    }
}
