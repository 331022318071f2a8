package com.velvivio.zcbproject.common.dto;

/**
 * 点赞状态（后台回的是整条宠物秀详情）
 */
public class LikeStatusDto extends PetShowDetailDto {
}
