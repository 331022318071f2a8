package com.velvivio.zcbproject.common.dto;

/**
 * 宠物主人信息
 */
public class PetOwnDto {
}
