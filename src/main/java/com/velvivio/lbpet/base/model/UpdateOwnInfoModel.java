/*
 * Carries profile edits: a head image id, a nickname and an email. All three are strings that
 * start null, so any field left unset is sent as null.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 修改个人信息参数
 */
public class UpdateOwnInfoModel extends BaseReq {
    private String headId;
    private String nickname;
    private String email;

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
