package com.velvivio.lbpet.base.dto;

/**
 * 认证图片上传结果（同图片上传结果）
 */
public class PutCertifyImageDto extends PutImageDto {
}
