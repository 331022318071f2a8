/*
 * Carries three separate counters as plain ints with getters and setters; each reads 0 until set,
 * and no setter rejects negative values or keeps the counters related to each other.
 */
package com.velvivio.zcbproject.common.dto;

public class NoticeStatusDto {

    private int remindCount;
    private int warningCount;
    private int fineCount;


    public int getFineCount() {
        return fineCount;
    }

    public void setFineCount(int fineCount) {
        this.fineCount = fineCount;
    }


    public int getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }
}
