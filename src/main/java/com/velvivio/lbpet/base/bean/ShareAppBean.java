package com.velvivio.lbpet.base.bean;

/**
 * 分享应用信息
 */
public class ShareAppBean {
}
