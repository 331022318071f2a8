/*
 * Describes a page of lost-pet records by extending PageDto with ContentBean as its item type.
 * Each bean adds an id, photoFront and an int lostStatus to the usual lost-pet fields. Fields are
 * read-only and keep their defaults unless set reflectively.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

import java.util.List;

/**
 * 走失记录分页
 */
public class PetLostRecordDto extends PageDto<PetLostRecordDto.ContentBean> {

    public static class ContentBean {
        private String breed;
        private String birthday;
        private String lostAddress;
        private String lostTime;
        private String reward;
        private String photoFront;
        private String nickname;
        /**
         * Null when absent, so check it before iterating.
         */
        private List<String> fileIdList;
        private String id;
        /**
         * An int code with no named values here, so an absent value reads as 0.
         */
        private int lostStatus;

        public String getBreed() {
            return breed;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getLostAddress() {
            return lostAddress;
        }

        public String getLostTime() {
            return lostTime;
        }

        public String getReward() {
            return reward;
        }

        public String getPhotoFront() {
            return photoFront;
        }

        public String getNickname() {
            return nickname;
        }

        public List<String> getFileIdList() {
            return fileIdList;
        }

        public String getId() {
            return id;
        }

        public int getLostStatus() {
            return lostStatus;
        }
    }
}
