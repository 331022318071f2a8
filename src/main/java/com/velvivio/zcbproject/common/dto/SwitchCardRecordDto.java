/*
 * Describes a page of card-change records by extending PageDto with ContentBean as its item type.
 * Each bean has ApplyListDto's card, reason and time fields plus petNo, but no id, status or
 * petId.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 换卡记录分页
 */
public class SwitchCardRecordDto extends PageDto<SwitchCardRecordDto.ContentBean> {

    public static class ContentBean {
        private String nickname;
        private String petNo;
        private String cardNo;
        private String newCardNo;
        /**
         * An int code that reads 0 when absent.
         */
        private int reason;
        private String createTime;

        public String getNickname() {
            return nickname;
        }

        public String getPetNo() {
            return petNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getNewCardNo() {
            return newCardNo;
        }

        public int getReason() {
            return reason;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
