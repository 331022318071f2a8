package com.velvivio.lbpet.base.bean;

/**
 * 最热评测
 */
public class HotReViewBean {
}
