package com.velvivio.lbpet.base.bean;

/**
 * 问诊详情
 */
public class PhysicianDetailBean {
}
