package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PutImageDto;

/**
 * 上传视频返回（同上传图片返回：编号与地址）
 */
public class PutVideoDto extends PutImageDto {
}
