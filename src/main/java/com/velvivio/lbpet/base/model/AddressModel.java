/*
 * Request model adding no fields of its own to BaseHttpRequestModel.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class AddressModel extends BaseHttpRequestModel {
}
