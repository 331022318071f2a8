package com.velvivio.lbpet.base.rest.entity;

import java.io.Serializable;

/**
 * 接口请求参数基类
 */
public class BaseReq implements Serializable {
}
