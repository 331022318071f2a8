/*
 * Fixes PageDto's item type to a nested row bean, so one page carries a list of pet rows with the
 * inherited page number and total.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PetBizPaggingDto extends PageDto<PetBizPaggingDto.ContentBean> {

    /**
     * Rows must remain Serializable since the inherited content list is serialized element by
     * element along with the page.
     */
    public static class ContentBean implements Serializable {
        private String petNo;
        private String cardNo;
        /**
         * petStatus and breed are primitive ints, so a missing value reads as 0 and cannot be told
         * apart from a real 0 code.
         */
        private int petStatus;
        private String nickname;
        private String headId;
        private String photoFront;
        private int breed;
        /**
         * breedOther is a separate string next to the int breed code; nothing here keeps the two
         * consistent.
         */
        private String breedOther;
        /**
         * birthday is kept as a String here, unlike the long birthday in PetInformationDto, so
         * callers must convert between the two forms themselves.
         */
        private String birthday;

        public String getPetNo() {
            return petNo;
        }

        public void setPetNo(String petNo) {
            this.petNo = petNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getPetStatus() {
            return petStatus;
        }

        public void setPetStatus(int petStatus) {
            this.petStatus = petStatus;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadId() {
            return headId;
        }

        public void setHeadId(String headId) {
            this.headId = headId;
        }

        public String getPhotoFront() {
            return photoFront;
        }

        public void setPhotoFront(String photoFront) {
            this.photoFront = photoFront;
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }
}
