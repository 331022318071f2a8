package com.velvivio.zcj_common_libs.event;

/**
 * The outcome of a share: 0 done, 1 failed, 2 cancelled.
 */
public class ShareSuccessEvent {
    private final int shareFlag;

    public ShareSuccessEvent(int shareFlag) {
        this.shareFlag = shareFlag;
    }

    public int getShareFlag() {
        return shareFlag;
    }
}
