/*
 * Reports an authorization check; only success carries the start and end dates.
 */
package com.garvinex.licenseclient.api;

import java.util.Date;

public interface CheckAuthorizationListener {
    void onSuccess(int code, String msg, Date startDate, Date endDate);

    void onFailure(int code, String msg);
}
