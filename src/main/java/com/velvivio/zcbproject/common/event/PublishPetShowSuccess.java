package com.velvivio.zcbproject.common.event;

/**
 * 发布视频成功
 */

public class PublishPetShowSuccess {
}
