package com.velvivio.lbpet.base.bean;

/**
 * 宠粮搜索历史（同评测标签：编号、名称）
 */
public class FoodHisitorySearchBean extends TagBean {
}
