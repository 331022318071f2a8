package com.velvivio.lbpet.base.event;

/**
 * Description: 围栏操作成功事件
 */
public class FenceOptSuccess {
}
