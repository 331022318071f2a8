/*
 * Request body with no fields beyond EmptyRequestBody.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class PerOwnInfoModel extends EmptyRequestBody{
}
