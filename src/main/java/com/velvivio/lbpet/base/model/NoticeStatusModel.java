/*
 * Holds three long ids in a request model, each with a plain getter and setter.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class NoticeStatusModel extends BaseHttpRequestModel {


    /**
     * As primitive longs, all three ids start at 0 when never set, so an unset id cannot be told
     * apart from an explicit 0.
     */
    private long remindId;
    private long warningId;
    private long fineId;

    public long getRemindId() {
        return remindId;
    }

    public void setRemindId(long remindId) {
        this.remindId = remindId;
    }

    public long getWarningId() {
        return warningId;
    }

    public void setWarningId(long warningId) {
        this.warningId = warningId;
    }

    public long getFineId() {
        return fineId;
    }

    public void setFineId(long fineId) {
        this.fineId = fineId;
    }
}
