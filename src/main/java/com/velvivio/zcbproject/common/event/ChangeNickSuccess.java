/*
 * Carries the new nickname after a successful change, set once in the constructor.
 */
package com.velvivio.zcbproject.common.event;

/**
 * 修改昵称成功
 */

public class ChangeNickSuccess {
    private String nickName;

    public ChangeNickSuccess(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
