/*
 * Describes a page of transfer requests by extending PageDto with ContentBean as its item type.
 * Each bean is read-only and keeps names, the card number, a status code and headId.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 转让列表分页
 */
public class TransferListDto extends PageDto<TransferListDto.ContentBean> {

    public static class ContentBean {
        private String id;
        private String realname;
        /**
         * Kept as its own field beside realname, and nothing here relates the two.
         */
        private String realnamePrev;
        private String nickname;
        private String cardNo;
        private String createTime;
        /**
         * An int code that reads 0 when absent, with no named values here.
         */
        private int status;
        private String headId;

        public String getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getRealnamePrev() {
            return realnamePrev;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getHeadId() {
            return headId;
        }
    }
}
