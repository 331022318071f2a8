package com.velvivio.zcbproject.common.dto;

/**
 * 用户地址
 */
public class GetAddressDto {
}
