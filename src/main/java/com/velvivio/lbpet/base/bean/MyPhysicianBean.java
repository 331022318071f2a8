package com.velvivio.lbpet.base.bean;

/**
 * 我的医生
 */
public class MyPhysicianBean {
}
