/*
 * Holds one exam question as plain strings, with a getter and a setter per field and no checks or
 * conversion. AnswerAdapter reads the question, the analysis, the correct answer and the five
 * options, and uses selected as its answered flag.
 */
package com.velvivio.zcbproject.mainui.answerui.bean;

/**
 * 一道题：题目、解析、正确答案、A~E 选项，selected 为 "1" 表示已作答
 */
public class AnswerItem {
    private String id;
    private String question;
    private String status;
    private String category;
    private String analysis;
    /**
     * AnswerAdapter treats an option as correct when this value, trimmed and upper-cased, starts
     * with that option's letter; a null value matches no option.
     */
    private String correctAnswer;
    /**
     * optionA to optionE fill the five option rows in order, and a null or empty option hides its
     * row.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    private String optionType;
    /**
     * AnswerAdapter treats only the exact string "1" as answered. null or any other value means
     * unanswered, and the options stay clickable.
     */
    private String selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public String getSelected() {
        return selected;
    }

    /**
     * Setting any value other than "1" makes the item answerable again in AnswerAdapter.
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }
}
