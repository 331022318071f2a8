/*
 * Empty event type; posting an instance is the whole signal, with no payload.
 */
package com.velvivio.lbpet.base.event;

/**
 * Description: 跳转登录bus
 */

public class ToLoginEvent {
    public ToLoginEvent() {
    }
}
