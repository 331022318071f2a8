/*
 * Holds one question with its option list and the chosen answer.
 */
package com.velvivio.lbpet.base.bean;

import java.util.ArrayList;

/**
 * 问诊评价/自诊问题
 */
public class QuestionItem {
    private int id;
    private String question;
    /**
     * Starts at -1, which differs from the 0 an unset int would hold. This lets a question never
     * answered be told apart from one answered with 0.
     */
    private int answer = -1;
    /**
     * Created empty, so getOptions is non-null unless setOptions(null) is called. setOptions
     * replaces the list rather than copying it.
     */
    private ArrayList<OptionItem> options = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public ArrayList<OptionItem> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<OptionItem> options) {
        this.options = options;
    }

    public static class OptionItem {
        private int id;
        private String desc;

        public OptionItem() {
        }

        public OptionItem(String desc) {
            this.desc = desc;
        }

        /**
         * Only this constructor sets the option id; the no-argument and one-argument constructors
         * leave it at 0.
         */
        public OptionItem(String desc, int id) {
            this.desc = desc;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
