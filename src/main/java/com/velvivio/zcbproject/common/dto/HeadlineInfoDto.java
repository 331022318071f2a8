package com.velvivio.zcbproject.common.dto;

/**
 * 头条详情
 */
public class HeadlineInfoDto {
}
