package com.velvivio.lbpet.base.event;

/**
 * Description: 视频评论事件
 */
public class VideoCommenEvent {
}
