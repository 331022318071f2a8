/*
 * A plain mutable holder for one user record in the shape UserInfoDaoImp stores it. It carries the
 * username used as the table key, a nickname, an avatar id and an integer status.
 */
package com.velvivio.lbpet.base.db.userinfodao;

/**
 * 用户信息实体类
 */
public class EMUserInfoDto {

    //环信用户名
    private String easeMobUsername;
    //用户昵称
    private String userNickname;
    //环信头像ID
    private String userHeadId;
    //用户状态
    private int status;

    /**
     * Leaves all three strings null and status at 0.
     */
    public EMUserInfoDto() {
    }

    /**
     * Sets status to 0; callers that need another value use the four-argument constructor or
     * setStatus.
     */
    public EMUserInfoDto(String easeMobUsername, String userNickname, String userHeadId ) {
        this.easeMobUsername = easeMobUsername;
        this.userNickname = userNickname;
        this.userHeadId = userHeadId;
        this.status = 0;
    }

    public EMUserInfoDto(String easeMobUsername, String userNickname, String userHeadId, int status) {
        this.easeMobUsername = easeMobUsername;
        this.userNickname = userNickname;
        this.userHeadId = userHeadId;
        this.status = status;
    }

    public String getEaseMobUsername() {
        return easeMobUsername;
    }

    public void setEaseMobUsername(String easeMobUsername) {
        this.easeMobUsername = easeMobUsername;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserHeadId() {
        return userHeadId;
    }

    public void setUserHeadId(String userHeadId) {
        this.userHeadId = userHeadId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
