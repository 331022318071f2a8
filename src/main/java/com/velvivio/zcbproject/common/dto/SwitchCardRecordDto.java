package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 换卡记录分页
 */
public class SwitchCardRecordDto {
    private List<ContentBean> content;
    private int total;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotal() {
        return total;
    }

    public static class ContentBean {
        private String nickname;
        private String petNo;
        private String cardNo;
        private String newCardNo;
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
