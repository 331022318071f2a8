/*
 * Detail of one customer-service question, holding the question text, the answer text and a
 * feedback flag as plain bean fields.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 客服问题详情
 */
public class CustomServiceProblemDetailBean {
    private String question;
    private String answer;
    /**
     * The accessors are isFeedbackFlag and setFeedbackFlag, so bean naming exposes the property as
     * feedbackFlag; it defaults to false.
     */
    private boolean isFeedbackFlag;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isFeedbackFlag() {
        return isFeedbackFlag;
    }

    public void setFeedbackFlag(boolean isFeedbackFlag) {
        this.isFeedbackFlag = isFeedbackFlag;
    }
}
