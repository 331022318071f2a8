package com.velvivio.zcbproject.common.event;

/**
 * 宠物牌放入丢失箱成功事件
 */

public class LosePutSuccessEvent {
}
