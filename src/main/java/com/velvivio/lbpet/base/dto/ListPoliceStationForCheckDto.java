package com.velvivio.lbpet.base.dto;

/**
 * 可办年检的派出所（同派出所列表项：编号与名称）
 */
public class ListPoliceStationForCheckDto extends PoliceStationListDto {
}
