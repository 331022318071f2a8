package com.velvivio.zcj_common_libs.http.request;

/**
 * 没有业务参数的请求体，只带随机串与签名
 */
public class EmptyRequestBody extends BaseHttpRequestModel {
}
