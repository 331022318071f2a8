package com.velvivio.zcbproject.common.event;

/**
 * 点赞事件
 */

public class LikeEvent {
}
