package com.velvivio.lbpet.base.model;

/**
 * 问诊记录条件
 */
public class ConsultationRecordsModel {
}
