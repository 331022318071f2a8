/*
 * Holds one nested comment as three strings, replayName, parentReplayName and replayCOontent, each
 * null until set and never combined or checked here; accessor names follow those field names
 * exactly.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class ChildCommentDto implements Serializable {
    private String replayName;
    private String parentReplayName;
    private String replayCOontent;

    public String getReplayName() {
        return replayName;
    }

    public void setReplayName(String replayName) {
        this.replayName = replayName;
    }

    public String getParentReplayName() {
        return parentReplayName;
    }

    public void setParentReplayName(String parentReplayName) {
        this.parentReplayName = parentReplayName;
    }

    public String getReplayCOontent() {
        return replayCOontent;
    }

    public void setReplayCOontent(String replayCOontent) {
        this.replayCOontent = replayCOontent;
    }
}
