package com.velvivio.zcbproject.common.dto;

/**
 * 身份认证
 */
public class IdAuthDto {
}
