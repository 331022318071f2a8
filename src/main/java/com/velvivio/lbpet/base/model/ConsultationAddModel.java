/*
 * Request parameters for starting a consultation: the pet id, an optional city id, the text, a
 * files String and a list of guide answers, all added to BaseReq. Each guide answer copies a
 * question's id, sort order and title together with the chosen option ids and option name. That
 * way each answer keeps its question text next to the ids.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.List;

/**
 * 添加问诊参数
 */
public class ConsultationAddModel extends BaseReq {
    private int petId;
    /**
     * cityId is a boxed Integer and stays null when no city is set, whereas petId is an int that
     * reads 0.
     */
    private Integer cityId;
    private String content;
    /**
     * files is held as one String rather than a list.
     */
    private String files;
    /**
     * No initial value, so the getter returns null until a list is set.
     */
    private List<ConsultationGuideModel> consultationGuideModelList;

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public List<ConsultationGuideModel> getConsultationGuideModelList() {
        return consultationGuideModelList;
    }

    public void setConsultationGuideModelList(List<ConsultationGuideModel> consultationGuideModelList) {
        this.consultationGuideModelList = consultationGuideModelList;
    }

    public static class ConsultationGuideModel {
        /**
         * optionIds is held as one String, while questionId and questionSort are ints that read 0
         * until set.
         */
        private String optionIds;
        private int questionId;
        private int questionSort;
        private String questionTitle;
        private String optionName;

        public String getOptionIds() {
            return optionIds;
        }

        public void setOptionIds(String optionIds) {
            this.optionIds = optionIds;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public int getQuestionSort() {
            return questionSort;
        }

        public void setQuestionSort(int questionSort) {
            this.questionSort = questionSort;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }
    }
}
