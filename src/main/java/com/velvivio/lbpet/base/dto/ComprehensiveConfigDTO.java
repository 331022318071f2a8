/*
 * Holds a question list in which each QuestionListBean has an id, a description and its options,
 * each OptionsBean being an id and a name. Both list fields start as empty ArrayLists, so a
 * freshly constructed object can be iterated without null checks until a setter replaces a list.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComprehensiveConfigDTO implements Serializable {
    private List<QuestionListBean> questionList = new ArrayList<>();

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    /**
     * Stores the passed reference as is; passing null replaces the empty default, after which
     * getQuestionList returns null.
     */
    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public static class QuestionListBean implements Serializable {
        private int id;
        private String questionDescribe;
        private List<OptionsBean> diseaseQuestionOptionsList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestionDescribe() {
            return questionDescribe;
        }

        public void setQuestionDescribe(String questionDescribe) {
            this.questionDescribe = questionDescribe;
        }

        public List<OptionsBean> getDiseaseQuestionOptionsList() {
            return diseaseQuestionOptionsList;
        }

        public void setDiseaseQuestionOptionsList(List<OptionsBean> diseaseQuestionOptionsList) {
            this.diseaseQuestionOptionsList = diseaseQuestionOptionsList;
        }
    }

    /**
     * Declared at the outer level rather than inside QuestionListBean, though here only that
     * class's option list uses it.
     */
    public static class OptionsBean implements Serializable {
        private int id;
        private String optionsName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOptionsName() {
            return optionsName;
        }

        public void setOptionsName(String optionsName) {
            this.optionsName = optionsName;
        }
    }
}
