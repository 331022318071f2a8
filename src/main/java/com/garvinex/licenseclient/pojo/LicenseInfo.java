/*
 * Holds a start and end date and answers whether the end has passed. A null end date counts as
 * expired, and the check reads the clock on every call.
 */
package com.garvinex.licenseclient.pojo;

import java.util.Date;

/** The validity period of the local authorization file. */
public class LicenseInfo {
    private final Date startDate;
    private final Date endDate;

    public LicenseInfo(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public boolean isOutDate() {
        return endDate == null || endDate.before(new Date());
    }

    @Override
    public String toString() {
        return "LicenseInfo{startDate=" + startDate + ", endDate=" + endDate + "}";
    }
}
