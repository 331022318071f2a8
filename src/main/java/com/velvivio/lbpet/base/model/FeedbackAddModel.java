/*
 * Feedback request with public fields; the constructor presets module to 2, while content stays
 * null.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class FeedbackAddModel extends BaseHttpRequestModel {
    public String content;
    public int module;

    public FeedbackAddModel() {
        module = 2;
    }
}
