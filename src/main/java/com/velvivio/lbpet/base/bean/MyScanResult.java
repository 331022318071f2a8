/*
 * Scan result with a public content string and an int type code, and no accessors.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 扫码结果
 */
public class MyScanResult {

    public String content;
    public int type;
}
