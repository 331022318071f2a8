package com.velvivio.zcbproject.common.dto;

/**
 * 历史防疫
 */
public class PetHistoryQuarantineDto {
}
