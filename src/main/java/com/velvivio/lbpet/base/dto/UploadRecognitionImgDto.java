/*
 * Holds the result tied to an uploaded image: an id, a path string and a nested
 * FileCertificateDTOBean, which in turn wraps a WordsResultBean of four text fields. Reaching
 * those fields takes two steps, getFileCertificateDTO and then getWordsResult, and either step
 * returns null if its field was never set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class UploadRecognitionImgDto implements Serializable {
    private String id;
    private String fullPath;
    private FileCertificateDTOBean fileCertificateDTO;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public FileCertificateDTOBean getFileCertificateDTO() {
        return fileCertificateDTO;
    }

    public void setFileCertificateDTO(FileCertificateDTOBean fileCertificateDTO) {
        this.fileCertificateDTO = fileCertificateDTO;
    }

    /**
     * Only a holder for the next level; it carries no data of its own beyond the WordsResultBean
     * reference.
     */
    public static class FileCertificateDTOBean implements Serializable {
        private WordsResultBean wordsResult;

        public WordsResultBean getWordsResult() {
            return wordsResult;
        }

        public void setWordsResult(WordsResultBean wordsResult) {
            this.wordsResult = wordsResult;
        }
    }

    /**
     * Declared as a sibling of FileCertificateDTOBean, not inside it, though in this file only
     * that class refers to it.
     */
    public static class WordsResultBean implements Serializable {
        private String nameChn;
        private String sex;
        /**
         * birthday is a String here, not a number, so this class does no date parsing or checking.
         */
        private String birthday;
        private String cardNum;

        public String getNameChn() {
            return nameChn;
        }

        public void setNameChn(String nameChn) {
            this.nameChn = nameChn;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }
    }
}
