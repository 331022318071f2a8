/*
 * Carries a chat username paired with an integer status, with no validation; an unset status reads
 * 0 and an unset username reads null.
 */
package com.velvivio.zcbproject.common.dto;

public class ChatSetStatusDto {
    private String easeMobUsername ;
    private int status;                 //状态

    public String getEaseMobUsername() {
        return easeMobUsername;
    }

    public void setEaseMobUsername(String easeMobUsername) {
        this.easeMobUsername = easeMobUsername;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
