package com.velvivio.zcbproject.eventbusmodel;

/**
 * 通知跳转我的礼品
 */
public class EvsGiftToMainModel {
}
