package com.velvivio.zcbproject.common.dto;

/**
 * 类型列表
 */
public class AllTypeListDto {
}
