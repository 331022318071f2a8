package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 防疫记录分页
 */
public class QuarantineRecordDto {
    private List<ContentBean> content;
    private int total;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotal() {
        return total;
    }

    public static class ContentBean {
        private String headId;
        private String nickname;
        private String quarantineTime;
        private String id;

        public String getHeadId() {
            return headId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getQuarantineTime() {
            return quarantineTime;
        }

        public String getId() {
            return id;
        }
    }
}
