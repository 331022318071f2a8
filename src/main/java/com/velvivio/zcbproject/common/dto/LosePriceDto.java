package com.velvivio.zcbproject.common.dto;

/**
 * 挂失悬赏金额
 */
public class LosePriceDto {
}
