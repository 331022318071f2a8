package com.velvivio.lbpet.base.model;

/**
 * 违规记录分页参数（同首页问诊参数：页码、每页条数）
 */
public class FineRecordModel extends IndexInqueryModel {
}
