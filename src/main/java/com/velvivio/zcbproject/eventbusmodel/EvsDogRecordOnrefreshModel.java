package com.velvivio.zcbproject.eventbusmodel;

/**
 * 犬牌页面抢码刷新
 */
public class EvsDogRecordOnrefreshModel {
}
