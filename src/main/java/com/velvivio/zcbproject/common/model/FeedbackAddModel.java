/*
 * Request body with public fields: module starts at 2 and content starts null.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

/**
 * 新增反馈
 */
public class FeedbackAddModel extends EmptyRequestBody {
    public int module = 2;

    public String content;


}
