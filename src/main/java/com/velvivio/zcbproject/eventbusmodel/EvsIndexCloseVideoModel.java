package com.velvivio.zcbproject.eventbusmodel;

/**
 * 退出视频activity
 */

public class EvsIndexCloseVideoModel {
}
