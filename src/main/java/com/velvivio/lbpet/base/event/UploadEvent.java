/*
 * Describes one state of an upload for listeners: a status code, a content type code, and fields
 * that depend on the status. The private constructors are reached through static factories, each
 * of which fixes the status. Uploading events carry total and current, success events carry a
 * model object, and failed events carry a code and a message. Fields a factory does not set stay 0
 * or null.
 */
package com.velvivio.lbpet.base.event;

public class UploadEvent {

    public static final int   STATUS_START       = 0;
    public static final int   STATUS_UPLOADING = 1;
    public static final int   STATUS_SUCCESS = 2;
    /**
     * Failure is -1, so it sits apart from the non-negative progression 0, 1, 2.
     */
    public static final int   STATUS_FAILED  = -1;

    /**
     * Content type codes are not contiguous: 0, then 4 to 7.
     */
    public static final int CONTENT_TYPE_MONENT = 0;
    public static final int CONTENT_TYPE_TRANSFER = 4;
    public static final int CONTENT_TYPE_ADOPT = 5;
    public static final int CONTENT_TYPE_PET_LOVE = 6;
    public static final int CONTENT_TYPE_FIND_PET = 7;

    private int status;
    private int type;

    /**
     * Set only by getUploadingEvent. A receiver can derive progress as current over total, e.g.
     * 250 of 1000 gives 25%, but must guard against total being 0.
     */
    private long total;
    private long current;

    private Object model;

    private String code;
    private String errorMsg;



    private UploadEvent(int status, Object model, int type) {
        this.status = status;
        this.model = model;
        this.type = type;
    }


    private UploadEvent(int status, String code, String errorMsg, int type) {
        this.status = status;
        this.code = code;
        this.errorMsg = errorMsg;
        this.type = type;
    }

    private UploadEvent(int status, long total, long current, int type) {
        this.status = status;
        this.total = total;
        this.current = current;
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCurrent() {
        return current;
    }

    public long getTotal() {
        return total;
    }

    public static UploadEvent getUploadingEvent(long total, long current, int type) {
        return new UploadEvent(STATUS_UPLOADING, total, current, type);
    }

    public static UploadEvent getSuccessEvent(Object model, int type) {
        return new UploadEvent(STATUS_SUCCESS, model, type);
    }

    public static UploadEvent getFailedEvent(String code, String errorMsg, int type) {
        return new UploadEvent(STATUS_FAILED, code, errorMsg, type);
    }

    public Object getModel() {
        return model;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
