/*
 * Describes a page of fine records by extending PageDto with ContentBean as its item type. Each
 * bean repeats the FineDetailDto fields and adds nickname, petNo, fineTime and status. There are
 * no setters, so unset fields remain null, 0 or a null list.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

import java.util.List;

/**
 * 罚款记录分页
 */
public class FineListDto extends PageDto<FineListDto.ContentBean> {

    public static class ContentBean {
        private List<String> pictures;
        private String nickname;
        private String petNo;
        private String fineTime;
        private String content;
        private String operator;
        private String addressDetail;
        /**
         * Credit and fine are ints, so a missing value reads as 0 and cannot be told apart from a
         * real zero.
         */
        private int credit;
        private int fine;
        private int status;

        public List<String> getPictures() {
            return pictures;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPetNo() {
            return petNo;
        }

        public String getFineTime() {
            return fineTime;
        }

        public String getContent() {
            return content;
        }

        public String getOperator() {
            return operator;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public int getCredit() {
            return credit;
        }

        public int getFine() {
            return fine;
        }

        public int getStatus() {
            return status;
        }
    }
}
