package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

/**
 * Description: 年检预约model
 */
public class AnnualSurveyAppointModel extends BaseHttpRequestModel {
}
