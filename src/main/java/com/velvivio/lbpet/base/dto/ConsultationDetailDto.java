/*
 * Models a consultation's detail: status and comment status codes, the pet's attributes, guide
 * answers, comment questions with their options, and a list of supplements. The nested types are
 * reused across levels: PetAttributeDTOBean describes the pet both at the top and inside each
 * supplement, and ConsultationGuideListBean holds question and option pairs at both levels too.
 * All nested types are static and Serializable, which Java serialization needs of every object
 * reached from an instance. Only consultationComments and each comment's optionList start as empty
 * lists; the other lists and the pet objects are null until set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultationDetailDto implements Serializable {
    /**
     * status and commentStatus are raw int codes with no constants or checks here, and both read 0
     * when unset.
     */
    private int status;
    private int commentStatus;
    /**
     * Null until set, unlike consultationComments, so callers reading pet fields must check it
     * first.
     */
    private PetAttributeDTOBean petAttributeDTO;
    private List<ConsultationGuideListBean> consultationGuideList;
    /**
     * Starts as an empty ArrayList so a new instance can be iterated directly;
     * setConsultationComments can still put null back.
     */
    private List<ConsultationCommentsBean> consultationComments = new ArrayList<>();
    private List<ConsultationSupplementsBean> consultationSupplements;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public PetAttributeDTOBean getPetAttributeDTO() {
        return petAttributeDTO;
    }

    public void setPetAttributeDTO(PetAttributeDTOBean petAttributeDTO) {
        this.petAttributeDTO = petAttributeDTO;
    }

    public List<ConsultationGuideListBean> getConsultationGuideList() {
        return consultationGuideList;
    }

    public void setConsultationGuideList(List<ConsultationGuideListBean> consultationGuideList) {
        this.consultationGuideList = consultationGuideList;
    }

    public List<ConsultationCommentsBean> getConsultationComments() {
        return consultationComments;
    }

    public void setConsultationComments(List<ConsultationCommentsBean> consultationComments) {
        this.consultationComments = consultationComments;
    }

    public List<ConsultationSupplementsBean> getConsultationSupplements() {
        return consultationSupplements;
    }

    public void setConsultationSupplements(List<ConsultationSupplementsBean> consultationSupplements) {
        this.consultationSupplements = consultationSupplements;
    }

    /**
     * Shared shape for a pet, used by the top-level petAttributeDTO and by each supplement's pet
     * field, so a change to this class affects both.
     */
    public static class PetAttributeDTOBean implements Serializable {
        private String headId;
        private String nickname;
        private int petType;
        /**
         * breed is an int code and breedOther a separate string; nothing here decides which of the
         * two applies.
         */
        private int breed;
        private String breedOther;
        private int sex;
        /**
         * birthday is a primitive long and sex an int code, both 0 when unset; no conversion to a
         * date happens in this class.
         */
        private long birthday;

        public String getHeadId() {
            return headId;
        }

        public void setHeadId(String headId) {
            this.headId = headId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getPetType() {
            return petType;
        }

        public void setPetType(int petType) {
            this.petType = petType;
        }

        public int getBreed() {
            return breed;
        }

        public void setBreed(int breed) {
            this.breed = breed;
        }

        public String getBreedOther() {
            return breedOther;
        }

        public void setBreedOther(String breedOther) {
            this.breedOther = breedOther;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }
    }

    /**
     * One question title paired with the chosen option name, both plain strings.
     */
    public static class ConsultationGuideListBean implements Serializable {
        private String questionTitle;
        private String optionName;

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

    /**
     * A comment question whose optionName holds one string while optionList holds several; nothing
     * here keeps the two consistent.
     */
    public static class ConsultationCommentsBean implements Serializable {
        private int id;
        private String questionContent;
        private String optionName;
        /**
         * Starts as an empty list, so getOptionList returns a non-null list until a setter passes
         * null.
         */
        private List<String> optionList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public List<String> getOptionList() {
            return optionList;
        }

        public void setOptionList(List<String> optionList) {
            this.optionList = optionList;
        }
    }

    /**
     * One supplement to the consultation, carrying a roleType code, text, a supplementFiles
     * string, a time, and optionally a pet and guide answers of its own.
     */
    public static class ConsultationSupplementsBean implements Serializable {
        private int roleType;
        private String supplementContent;
        /**
         * A single String rather than a list; this class does no splitting of it.
         */
        private String supplementFiles;
        private long supplementTime;
        /**
         * pet and consultationGuideList are null until set, since neither has an initializer.
         */
        private PetAttributeDTOBean pet;
        private List<ConsultationGuideListBean> consultationGuideList;

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public String getSupplementContent() {
            return supplementContent;
        }

        public void setSupplementContent(String supplementContent) {
            this.supplementContent = supplementContent;
        }

        public String getSupplementFiles() {
            return supplementFiles;
        }

        public void setSupplementFiles(String supplementFiles) {
            this.supplementFiles = supplementFiles;
        }

        public long getSupplementTime() {
            return supplementTime;
        }

        public void setSupplementTime(long supplementTime) {
            this.supplementTime = supplementTime;
        }

        public PetAttributeDTOBean getPet() {
            return pet;
        }

        public void setPet(PetAttributeDTOBean pet) {
            this.pet = pet;
        }

        public List<ConsultationGuideListBean> getConsultationGuideList() {
            return consultationGuideList;
        }

        public void setConsultationGuideList(List<ConsultationGuideListBean> consultationGuideList) {
            this.consultationGuideList = consultationGuideList;
        }
    }
}
