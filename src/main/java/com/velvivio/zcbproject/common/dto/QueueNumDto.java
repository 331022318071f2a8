package com.velvivio.zcbproject.common.dto;

/**
 * 排队号
 */
public class QueueNumDto {
}
