/*
 * Declares no fields of its own, so it adds nothing beyond what BaseHttpRequestModel holds.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class PerOwnInfoModel extends BaseHttpRequestModel {

}
