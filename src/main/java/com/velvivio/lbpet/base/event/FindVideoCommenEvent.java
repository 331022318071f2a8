package com.velvivio.lbpet.base.event;

/**
 * Description: 发现页视频评论事件
 */
public class FindVideoCommenEvent {
}
