package com.velvivio.lbpet.base.event;

/**
 * Description: 信息提交成功通知事件
 */
public class InfoCommitSuccessEvent {
}
