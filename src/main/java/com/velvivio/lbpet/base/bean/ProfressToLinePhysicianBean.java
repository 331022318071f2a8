package com.velvivio.lbpet.base.bean;

/**
 * 在线咨询医生列表
 */
public class ProfressToLinePhysicianBean {
}
