package com.velvivio.zcbproject.eventbusmodel;

/**
 * 退出登陆后
 */

public class EvsExitLoginModel {
}
