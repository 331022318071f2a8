/*
 * Holds lost-pet data in two shapes at once. Content is a list of ContentBean entries with total
 * beside it, while the outer class also carries the same per-pet fields directly. ContentBean
 * implements Serializable but the outer class does not, so only single entries can go through Java
 * serialization. For that to succeed, each bean's fileIdList must also hold a serializable list
 * object. All fields are read-only.
 */
package com.velvivio.zcbproject.common.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 走失信息分页
 */
public class PetLostInfoDto {
    /**
     * Null unless filled, so check it before iterating.
     */
    private List<ContentBean> content;
    /**
     * Total is an int that reads 0 when absent, and nothing here ties it to content's size.
     */
    private int total;
    private String breed;
    private String birthday;
    private String lostAddress;
    private String lostTime;
    /**
     * Reward is a String, here and in each bean.
     */
    private String reward;
    private String userHeadId;
    private String userNickname;
    private List<String> fileIdList;
    private String easeMobUsername;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotal() {
        return total;
    }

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

    public String getUserHeadId() {
        return userHeadId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public List<String> getFileIdList() {
        return fileIdList;
    }

    public String getEaseMobUsername() {
        return easeMobUsername;
    }

    /**
     * Has the same eleven fields as LostDetailDto, and adds describe and nickname over the outer
     * class.
     */
    public static class ContentBean implements Serializable {
        private List<String> fileIdList;
        private String breed;
        private String birthday;
        private String lostTime;
        private String lostAddress;
        private String reward;
        private String describe;
        private String nickname;
        private String easeMobUsername;
        private String userNickname;
        private String userHeadId;

        public List<String> getFileIdList() {
            return fileIdList;
        }

        public String getBreed() {
            return breed;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getLostTime() {
            return lostTime;
        }

        public String getLostAddress() {
            return lostAddress;
        }

        public String getReward() {
            return reward;
        }

        public String getDescribe() {
            return describe;
        }

        public String getNickname() {
            return nickname;
        }

        public String getEaseMobUsername() {
            return easeMobUsername;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getUserHeadId() {
            return userHeadId;
        }
    }
}
