/*
 * Carries the details of one lost pet together with its poster's user fields. Every field is
 * read-only and defaults to null unless set reflectively.
 */
package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 走失详情
 */
public class LostDetailDto {
    private String easeMobUsername;
    private String userNickname;
    private String userHeadId;
    /**
     * Null when absent, so check it before use.
     */
    private List<String> fileIdList;
    private String breed;
    private String birthday;
    /**
     * Times are kept as Strings, with no format enforced here.
     */
    private String lostTime;
    private String lostAddress;
    /**
     * Reward is text, not a number, so any arithmetic on it needs parsing first.
     */
    private String reward;
    private String describe;
    private String nickname;

    public String getEaseMobUsername() {
        return easeMobUsername;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserHeadId() {
        return userHeadId;
    }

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
}
