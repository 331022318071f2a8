package com.velvivio.zcj_common_libs.event;

/**
 * Tells the open screens that data changed; status says what happened.
 */
public class DataSyncEvent {
    private final int status;

    public DataSyncEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
