/*
 * Carries no data; subscribers react to the event type alone.
 */
package com.velvivio.lbpet.base.event;

/**
 * Description: 提交电子免疫证成功通知事件
 */
public class ElectronicImmuneCommitSuccessEvent {
    public ElectronicImmuneCommitSuccessEvent() {
    }
}
