/*
 * Holds one reply to a complaint, an official flag, the reply text, the replier's nickname and a
 * creation time, as independent mutable properties.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class ComplaintReplyContentDTO implements Serializable {
    /**
     * Accessed through isOfficial and setOfficial; it reads false, and createTime 0, when never
     * set.
     */
    private boolean official;
    private String replyContent;
    private String nickname;
    private long createTime;

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
