package com.velvivio.zcbproject.common.dto;

/**
 * 警告列表
 */
public class WarningListDto {
}
